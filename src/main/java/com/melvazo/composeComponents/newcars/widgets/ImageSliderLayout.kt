/*
 * Shows the new-car photo slider and the collapsible financing banner that the detail widget also
 * uses. ImageSliderLayout pages through DisplayPic originals with Coil, shows a shimmer while
 * loading and a bundled placeholder on failure, and overlays a page counter and, when finance data
 * is present, an ExpandableBanner. ExpandableBanner runs a small timed state machine: it expands
 * once by itself, then expands on a tap, collapses two seconds later, and forwards a tap to
 * openBottomSheet only while expanded. imageView is a design-time preview of the loading and error
 * slots.
 */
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
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.newcar.DisplayPic
import com.melvazo.utils.Util
import kotlinx.coroutines.delay


/**
 * Loading slot of 80.dp with a static drawable below API 24 and an AnimatedPreloader otherwise;
 * being private to this file, it does not clash with the same-named value in
 * ImageSliderDetailLayoutWidget.kt.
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
                Image(
                    painter = painterResource(id = R.drawable.loader),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                AnimatedPreloader(
                    animationSize = 80.dp,
                    animationName = "progress_spinner.json"
                )
            }
        }
    }
/**
 * Error slot drawing the noimage drawable at full width and 281.dp; the detail file's slot of the
 * same name uses another drawable and crop scaling.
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


/**
 * A null or empty list skips the pager, counter and finance banner and shows only the placeholder;
 * a null dto hides only the banner.
 */
@Composable
fun ImageSliderLayout(
    list: List<DisplayPic>?,
    dto: CarFinanceWidgetResultDTO?,
    openBottomSheet: () -> Unit,
    showImageCarsolActivity: (Int) -> Unit,
) {
    // Initialize pager state
    val state = rememberPagerState(initialPage = 0) { list?.size ?: 0 }
    val localContext = LocalContext.current

    Box(modifier = Modifier.fillMaxWidth()) {
        // The counter and the finance banner sit inside this branch, so they exist only when there
        // is at least one picture.
        if (!list.isNullOrEmpty()) {
            // Horizontal pager with images
            HorizontalPager(
                state = state,
                modifier = Modifier.fillMaxWidth(),
                pageContent = { page ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        val imageModel = remember {
                            ImageRequest.Builder(localContext)
                                .data(list[page].pictureOriginal)
                                .crossfade(true)
                                .build()
                        }
                        // The click lambda is remembered per callback and page, so each page keeps
                        // a stable lambda across recompositions; it passes the zero-based page
                        // index.
                        var onClick = remember(showImageCarsolActivity, page) { { showImageCarsolActivity(page) } }
                        // On failure, a second SubcomposeAsyncImage loads the placeholder drawable
                        // resource through Coil with the same size and crop as the photo.
                        SubcomposeAsyncImage(
                            model = imageModel,
                            contentDescription = "",
                            modifier = Modifier
                                .clickable(onClick = onClick)
                                .fillMaxWidth()
                                .height(281.dp),
                            loading = {
                                // Shimmer loading effect
                                Box(
                                    Modifier
                                        .fillMaxWidth()
                                        .height(281.dp)
                                        .padding(0.dp),
                                ) {
                                    // The shimmer fills the same 281.dp box as the final image, so
                                    // the page height does not change when the photo arrives.
                                    ShimmerView(
                                        isDark = false,
                                        modifier = Modifier.fillMaxWidth().height(281.dp)
                                    )
                                }
                            },
                            error = {
                                // Placeholder image on error
                                SubcomposeAsyncImage(
                                    model = R.drawable.no_image_available_detail,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(281.dp),
                                    contentScale = ContentScale.Crop
                                )
                            },
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            )

            // Bottom end alignment for pager indicator (e.g., "1 / 4")
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 12.dp)
                    .background(
                        AppTheme.colors.overlay
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Zero-based currentPage plus one: the second of four photos reads "2 / 4".
                Text(
                    text = "${state.currentPage + 1} / ${state.pageCount}",
                    modifier = Modifier.padding(3.dp),
                    color = AppTheme.colors.mainWhite,
                    fontSize = 12.dp.dpToSp()
                )
            }

            // Top end alignment for financing rate banner
            if (dto != null) {
                // The installment goes through toString before formatting, and the formatted text
                // is placed into the financing_at_rate template.
                val formattedPriceText =
                    Util.getFormattedPrice(dto.monthlyInstallment.toString())
                val financingText = stringResource(id = R.string.financing_at_rate, formattedPriceText!!)
                Row(
                    modifier = Modifier.align(Alignment.TopEnd),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Anchored at the top end of the Box and drawn after the pager, so it sits
                    // over the photos.
                    ExpandableBanner(
                        formattedPriceText = financingText,
                        openBottomSheet = openBottomSheet
                    )
                }
            }
        } else {
            // Placeholder image when list is empty
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Placeholder for a null or empty list, cropped to the slider's 281.dp height so
                // the screen below keeps the same offset.
                Image(
                    painter = painterResource(id = R.drawable.no_image_available_detail),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(281.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Two remembered flags drive the banner: expanded picks between the price text and the bare arrow,
 * and hasExpandedOnce gates taps until the automatic first cycle ends. After that, a tap on the
 * collapsed banner expands it, a tap on the expanded banner calls openBottomSheet, and a timed
 * effect collapses it two seconds after each expansion.
 */
@Composable
fun ExpandableBanner(
    formattedPriceText: String,
    openBottomSheet: () -> Unit,
) {
    // Initial state: collapsed
    var expanded by remember { mutableStateOf(false) }
    // Stays false until the automatic cycle finishes; taps before then do nothing, because both
    // branches of onClick require it.
    var hasExpandedOnce by remember { mutableStateOf(false) }

    // First auto-expand for 2 seconds, then collapse
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the banner enters composition: expanded at t=0,
        // collapsed at t=2000 ms, and only then are taps enabled.
        expanded = true
        delay(2000) // Show expanded for 2 seconds
        expanded = false
        hasExpandedOnce = true
    }

    // Auto-collapse after user expands
    if (hasExpandedOnce && expanded) {
        // Enters composition when a tap expands the banner and is cancelled if the banner
        // collapses sooner. Its Unit key keeps recompositions from restarting it, so a tap at t=5
        // s collapses the banner at t=7 s even if the sheet was opened in between.
        LaunchedEffect(Unit) {
            delay(2000) // Wait 2 seconds after expand click
            expanded = false
        }
    }

    // Toggle expanded state on click, open bottom sheet after first interaction
    val onClick = remember(openBottomSheet) {
        {
            // onClick is remembered only on openBottomSheet, but it reads the delegated states at
            // tap time, so it always sees the current flags.
            if (hasExpandedOnce && !expanded) {
                expanded = true
            } else if (hasExpandedOnce && expanded) {
                // Opening the sheet does not collapse the banner; the pending timer does that
                // later.
                openBottomSheet() // Open bottom sheet after first interaction
            }
        }
    }

    // Rounded corner box containing the banner
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(16.dp)
            .clickable(onClick = onClick)
            .background(
                AppTheme.colors.informationSecondary,
                shape = RoundedCornerShape(6.dp)
            )
            .border(
                1.dp,
                color = AppTheme.colors.activeBorderColor,
                shape = RoundedCornerShape(6.dp)
            )
    ) {
        // The Box applies padding(16.dp) before clickable and background, so the 16 dp margin
        // around the pill is neither tinted nor tappable; this Row fixes the pill's height at
        // 27.dp.
        Row(
            modifier = Modifier
                .height(27.dp)
                .padding(end = 7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Expanded UI with icon and text
            AnimatedVisibility(
                visible = expanded,
                enter = expandHorizontally(expandFrom = Alignment.End),
                exit = shrinkHorizontally(shrinkTowards = Alignment.End)
            ) {
                // Expanded content is the finance icon and the price text, cut to one line with an
                // ellipsis.
                Row(verticalAlignment = Alignment.Top) {
                    Icon(
                        painter = painterResource(id = R.drawable.car_finance_link_image),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = 6.dp),
                        tint = AppTheme.colors.iconGreyPrimary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Dt(
                        formattedPriceText,
                        color = AppTheme.colors.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // This spacer sits outside both AnimatedVisibility blocks, so the 8 dp gap stays in
            // both states.
            Spacer(modifier = Modifier.width(8.dp))

            // Collapsed UI with only an arrow icon
            AnimatedVisibility(
                visible = !expanded,
                enter = expandHorizontally(expandFrom = Alignment.End),
                exit = shrinkHorizontally(shrinkTowards = Alignment.End)
            ) {
                // The auto-mirrored arrow is all the collapsed state shows; both blocks animate
                // anchored at the end edge, so the pill grows and shrinks on its start side.
                Icon(
                    Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = AppTheme.colors.iconGreyPrimary
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun imageView() {
    // Preview only: the loading slot shows Loader, and the error slot loads the placeholder
    // drawable in the same way as ImageSliderLayout's error slot.
    SubcomposeAsyncImage(
        model = "",
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .height(281.dp),
        loading = {
            // Show placeholder during loading
            Loader()
        },
        error = {
            // Show fallback image on error
            SubcomposeAsyncImage(
                model = R.drawable.no_image_available_detail,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(281.dp),
                contentScale = ContentScale.Crop
            )
        },
        contentScale = ContentScale.Crop
    )
}
