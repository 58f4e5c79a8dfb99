/*
 * Shows a horizontally swipeable strip of listing photos loaded with Coil, in two forms.
 * ImageSliderDetailLayout takes plain URLs and draws each page into a fixed 281.dp white surface,
 * using the file's private loading and error slots. ImageSliderDetailLayoutWidget takes a picture
 * array and a listing record and stacks layers in one Box: the pager or a placeholder, a sold
 * overlay, a bottom strip with owner statistics, a page counter and an expiry notice, and a
 * top-end column with a featured badge and a finance banner. Taps on a photo and on the finance
 * banner go back to the caller through its two callback parameters.
 */
package com.melvazo.composeComponents.newcars.widgets

import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.Picture
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.utils.Util

/**
 * The caller's modifier goes to the inner Column, not the Surface, so the Surface keeps full width
 * and the 281.dp height whatever the caller passes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageSliderDetailLayout(
    data: List<String>,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The page count is read through a lambda, so the pager picks up a new list size on
    // recomposition; an empty list gives zero pages and leaves only the white surface.
    val pagerState = rememberPagerState(pageCount = { data.size })

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(areaLayoutHeight),
        color = Color.White
    ) {
        // Each page builds a request for data[currentPage] with crossfade and hands the loading
        // and error states to imageLoading and imageError below.
        Column(modifier = modifier.fillMaxWidth()) {
            //Images Slider
            HorizontalPager(
                state = pagerState
            ) { currentPage ->
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(data[currentPage])
                        .crossfade(true)
                        .build(),
                    loading = imageLoading,
                    error = imageError,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(areaLayoutHeight)
                )

            }
        }
    }
}

/**
 * Height shared by the surface and every page image here; the error slot repeats 281.dp as a
 * literal, so the two must be changed together.
 */
private val areaLayoutHeight = 281.dp
/**
 * Loading slot for SubcomposeAsyncImage, held in a top-level value so all pages and compositions
 * share the same lambda; it centres an 80.dp indicator.
 */
private val imageLoading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    {
        Box(
            modifier = Modifier
                .size(80.dp),
            contentAlignment = Alignment.Center
        ) {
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
 * Error slot shown when a page's request fails: the bundled detail placeholder, full width, 281.dp
 * high and cropped to that box.
 */
private val imageError: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
    {
        Image(
            painter = painterResource(id = R.drawable.no_image_available_detail),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(281.dp)
                .aspectRatio(1.3333f),
            contentScale = ContentScale.Crop
        )
    }


/**
 * adResult drives the sold overlay, owner statistics and expiry notice; a null or empty response
 * shows the placeholder; isFeatured and carFinanceWidgetDetail each control one top-end element
 * independently.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageSliderDetailLayoutWidget(adResult: UsedBikeSearchRecord, isFeatured: Boolean?, response: Array<Picture>?,
                                  carFinanceWidgetDetail: CarFinanceWidgetResultDTO?, openBottomSheet: () -> Unit, showImageCarsolActivity: (Int) -> Unit) {
    // A null array gives a page count of 0; the counter below checks this count, so it disappears
    // together with the pager.
    val pagerState = rememberPagerState(
        pageCount = {
            response?.size?:0
        }
    )
    val context = LocalContext.current

    // Forces left-to-right layout for the whole stack, so the TopEnd and BottomCenter anchors, the
    // start and end paddings and the swipe direction stay the same in right-to-left locales.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {

        // Box draws its children in order, so each later block (sold overlay, bottom strip,
        // top-end badges) is drawn over the photos.
        Box(Modifier.fillMaxWidth()) {
            // A null or empty picture array takes the placeholder branch and shows the placeholder
            // image instead.
            if (response != null && response.size > 0) {
                // Only reached with at least one picture; the page count comes from response.size,
                // so response[page] stays within bounds.
                HorizontalPager(state = pagerState,Modifier.fillMaxWidth()) { page ->
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            // Load the image using Coil
                            val imageRequest = remember(response, page) {
                                // The request is remembered per page composition, keyed on response
                                // and page, so a new picture array rebuilds it for a composed page.
                                ImageRequest.Builder(context)
                                    .data(response[page].original)
                                    .crossfade(true)
                                    .build()
                            }

                            SubcomposeAsyncImage(
                                model = imageRequest,
                                contentDescription = "",
                                modifier = Modifier
                                    .clickable {
                                        // Passes the zero-based index of the tapped photo, e.g. 0
                                        // for the first picture, one less than the number shown in
                                        // the counter.
                                        showImageCarsolActivity(
                                            page
                                        )
                                    }
                                    .fillMaxWidth()
                                    .height(281.dp),
                                loading = {
                                    CircularProgressIndicator()
                                },
                                error = {
                                    Image(
                                        painter = painterResource(id = R.drawable.no_image_available_detail),
                                        contentDescription = ""
                                    )
                                },
                                contentScale = ContentScale.Crop
                            )
                    }
                }
            } else {
                // Placeholder stretched with FillWidth to the same 281.dp height the pager uses,
                // so the overlays below land in the same place with or without photos.
                Image(
                    painter = painterResource(id = R.drawable.no_image_available_detail),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(281.dp)
                )
            }

            // Full-width strip in the theme overlay colour, centred over the image area, with the
            // sold text centred inside it.
            if(adResult.isShowingSoldAd) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .background(color = AppTheme.colors.overlay)
                    .align(Alignment.Center)){
                    Text(modifier = Modifier
                        .padding(10.dp)
                        .align(Alignment.Center), text = stringResource(id = R.string.sold_out_word), color = AppTheme.colors.mainWhite, fontSize = 14.dp.dpToSp())
                }
            }

            // Bottom strip anchored to BottomCenter. Its first row uses SpaceBetween to put the
            // owner statistics on the start side and the page counter on the end side; its
            // optional second row holds the expiry notice.
            Column(Modifier.fillMaxWidth().align(Alignment.BottomCenter),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(Modifier.fillMaxWidth().padding(end = 12.dp, bottom = 16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    Row(Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 0.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // Statistics appear only on the viewer's own listing: view count, search
                        // view count and call count, in that order, each an icon followed by its
                        // number.
                        if (adResult.isLoggedInUserAd) {
                            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_view_count_detail),
                                    contentDescription = "",
                                    modifier = Modifier.padding(top = 3.dp)
                                )
                                Text(
                                    modifier = Modifier.padding(start = 4.dp),
                                    text = adResult.viewCount.toString(),
                                    color = AppTheme.colors.mainWhite,
                                    fontSize = 12.dp.dpToSp()
                                )
                                Image(
                                    painter = painterResource(id = R.drawable.ic_search_views_count),
                                    contentDescription = "",
                                    modifier = Modifier.padding(top = 1.dp, start = 12.dp)
                                )
                                Text(
                                    modifier = Modifier.padding(start = 4.dp),
                                    text = adResult.searchViewCount.toString(),
                                    color = AppTheme.colors.mainWhite,
                                    fontSize = 12.dp.dpToSp()
                                )
                                Image(
                                    painter = painterResource(id = R.drawable.ic_call_count_detail),
                                    contentDescription = "",
                                    modifier = Modifier.padding(top = 1.dp, start = 12.dp)
                                )
                                Text(
                                    modifier = Modifier.padding(start = 4.dp),
                                    text = adResult.phoneCount.toString(),
                                    color = AppTheme.colors.mainWhite,
                                    fontSize = 12.dp.dpToSp()
                                )
                            }
                        }
                    }

                    // Counts through the pager state rather than response, with the same result:
                    // zero for a null or empty array hides the counter.
                    if(pagerState.pageCount > 0) {
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .padding(0.dp, 0.dp, 0.dp, 0.dp)
                                .background(color = AppTheme.colors.overlay),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // currentPage is zero-based, hence the +1; on the first of five photos
                            // the label reads "1 / 5", on the last "5 / 5".
                            Text(
                                modifier = Modifier.padding(3.dp),
                                text = "${pagerState.currentPage + 1} / ${pagerState.pageCount}",
                                color = AppTheme.colors.mainWhite,
                                fontSize = 12.dp.dpToSp()
                            )
                        }
                    }
                }

                // Needs both the viewer's own listing and an active listing; expiryDate is passed
                // as the format argument of the ad_will_expire_in_days string.
                if (adResult.isLoggedInUserAd && adResult.isAdActive) {
                    Box(modifier = Modifier.fillMaxWidth().background(color = AppTheme.colors.overlay)){
                        val str = context.getString(R.string.ad_will_expire_in_days, adResult.expiryDate)
                        Text(modifier = Modifier
                            .padding(10.dp)
                            .align(Alignment.Center), text = str, color = AppTheme.colors.mainWhite, fontSize = 14.dp.dpToSp())
                    }
                }
            }

            // Top-end column stacks the featured badge above the finance banner, each shown on its
            // own condition.
            Column(Modifier.align(Alignment.TopEnd).padding(top = 16.dp, end = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Comparing with true treats a null isFeatured as not featured.
                if (isFeatured == true) {
                    Image(
                        painter = painterResource(id = R.drawable.featured_detail),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize()
                    )
                }

                if(carFinanceWidgetDetail != null) {
                    // Concatenating with "" turns the monthly installment into a string for
                    // formatting; the formatted price is then placed into the financing_at_rate
                    // template.
                    val financeText = Util.getFormattedPrice("" + carFinanceWidgetDetail.monthlyInstallment)
                    val bannerText = stringResource(id = R.string.financing_at_rate, financeText)
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // The banner calls openBottomSheet only after its first automatic
                        // expand-and-collapse cycle and only while expanded; see ExpandableBanner.
                        ExpandableBanner(bannerText){ openBottomSheet() }
                    }
                }
            }
        }
    }
}
