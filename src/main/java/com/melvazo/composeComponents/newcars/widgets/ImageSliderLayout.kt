package com.melvazo.composeComponents.newcars.widgets

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader
import com.melvazo.core.theme.AppTheme

/**
 * Image pager with a dots indicator and, on the first page only, a photo-count badge and a finance
 * icon.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageSliderLayout(
    data: List<String>,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The count is remembered once, on first composition, so a later data list of a different
    // length does not change the page count. Passing a longer list still shows only the first
    // pages, and passing a shorter one makes data[index] go out of range.
    val imagesSize = remember {
        data.size
    }
    val pagerState = rememberPagerState()

    Column(modifier = modifier.fillMaxWidth()) {
        // FillBounds stretches each image to the 281dp height, so the aspect ratio is not kept
        // here, unlike the Crop used in the detail slider.
        HorizontalPager(state = pagerState, pageCount = imagesSize) { index ->
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(context)
                    .data(data[index])
                    .crossfade(true)
                    .build(),
                loading = imageLoading,
                error = imageError,
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(281.dp)
            )
        }

        //Pager Indicator
        Box(modifier = Modifier.fillMaxWidth())
        {
            // The indicator is a classic Android view inside Compose; factory runs once, so it is
            // bound to this pagerState only when first created.
            AndroidView(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp, vertical = 13.dp),
                factory = {
                DotsIndicator(
                    context = context
                ).apply {
                    // Binds the dots to the pager state so they follow the page being shown.
                    attachTo(pagerState)
                }
            })

            //Media Sub Icon
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 16.dp, vertical = 13.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The count badge shows only while page 0 is current and fades out once the user
                // swipes.
                AnimatedVisibility(visible = pagerState.currentPage ==  0) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                        ) {
                        Icon(
                            modifier = Modifier.wrapContentSize().height(13.dp).padding(start = 5.dp),
                            painter = painterResource(id = R.drawable.camera_white_icon),
                            contentDescription = null,
                            tint = AppTheme.colors.primaryAccent
                            )

                        // Shows the total number of photos from the current list, which can differ
                        // from the remembered imagesSize if data changes.
                        Text(
                            text = data.size.toString(),
                            style = AppTheme.typography.bookStyles.style12,
                            color = Color.White
                        )

                    }
                }
            }

            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(horizontal = 16.dp, vertical = 13.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The finance icon follows the same page 0 rule as the count badge.
                AnimatedVisibility(visible = pagerState.currentPage ==  0) {
                    Icon(
                        modifier = Modifier.wrapContentSize().height(27.dp),
                        painter = painterResource(id = R.drawable.car_finance_link_image),
                        contentDescription = null,
                        tint = AppTheme.colors.iconGreyPrimary,
                        )
                }
            }
        }
    }
}

/**
 * Loading placeholder for each page while Coil fetches the image.
 */
private val imageLoading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    {
        Box(
            modifier = Modifier
                .size(80.dp),
            contentAlignment = Alignment.Center
        ){
            // Static loader below API 24, animated Lottie spinner otherwise
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Static drawable used where the animated spinner is not used, below API 24.
                Image(
                    painter = painterResource(id = R.drawable.loader),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                AnimatedPreloader(
                    size = 80.dp,
                    lottieFileName = "progress_spinner.json"
                )
            }
        }
    }
/**
 * On a failed load, a placeholder at the same 281dp height as a page keeps the layout steady.
 */
private val imageError: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
    {
        Image(
            painter = painterResource(id = R.drawable.noimage),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(281.dp)
        )
    }
