/*
 * Renders the new-cars home tab as one vertically scrolling column fed by three StateFlows of
 * HomeViewModel: landing data, reviews and comparisons. Each section is emitted only when its
 * slice of state is non-null, so sections appear as data arrives, and every emission recomposes
 * the whole column body. Brand logos start from a static cache and are replaced by landing data
 * once that holds makes. Click handlers navigate through NavigationMediator with the captured
 * context and then log an analytics event with trackEventForHomeOnClick, tagged "new_cars" and a
 * per-widget source.
 */
package com.melvazo.composeActivities.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.ads.AdSize
import com.melvazo.R
import com.melvazo.analytics.trackEventForHomeOnClick
import com.melvazo.composeComponents.LogoAndMakeWidget
import com.melvazo.composeComponents.carComparison.CarComparisonSliderWidget
import com.melvazo.composeComponents.carReviews.ReviewCard
import com.melvazo.composeComponents.general.ToolsWidget
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.components.LatestVideosWidget
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.components.general.HorizontalListViewWidget
import com.melvazo.core.components.general.HorizontalWidgetType
import com.melvazo.core.components.general.LazyMobileAdsWidget
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H1
import com.melvazo.dto.newcar.MakeAndLogoDTO
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.AdUnitIds

/**
 * The default model comes from hiltViewModel, so callers normally pass nothing and get the
 * instance scoped to the current ViewModelStoreOwner.
 */
@Composable
fun NewCarsScreen(
    model: HomeViewModel = hiltViewModel()
) {
    // Captured during composition so the click lambdas below can hand an Android context to
    // NavigationMediator.
    val context = LocalContext.current

    // Each collectAsState result is read through .value inside the Column, so a new value in any
    // of the three flows reruns the entire layout block.
    val landingPageState = model.uiLandingState.collectAsState()
    val newCarReviewState = model.uiReviewsState.collectAsState()
    val newCarComparisonState = model.uiComparisonState.collectAsState()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .wrapContentHeight()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {



        //logo and make data
        var logoAndMakes: MutableList<MakeAndLogoDTO> = ArrayList()

        // Read straight from a static holder during composition and not observed, so a later
        // change to the cache alone does not trigger recomposition.
        val browseMoreResponse = BrowseMoreResponseLocalCacheHelper.browseMoreLogos

        // Converts each cached make into a MakeAndLogoDTO by copying logo, name and slug; when any
        // link in the chain is null the list stays empty.
        browseMoreResponse?.cars?.makes?.let { browseMoreMakes ->
            logoAndMakes.addAll(browseMoreMakes.map { item ->
                MakeAndLogoDTO().apply {
                    logo = item.logo
                    name = item.name
                    slug = item.slug
                }
            })
        }

        // Replaces the cached list rather than merging with it: with 10 cached makes and 12 from
        // the landing state, 12 are shown. A non-null but empty landing list also wins, leaving
        // nothing to show.
        landingPageState.value.logo?.cars?.makes?.let { makes ->
            logoAndMakes = makes.toMutableList()
        }

        // The brand widget is skipped when both sources were null or empty.
        if (logoAndMakes.isNotEmpty()) {
            LogoAndMakeWidget(stringResource(R.string.lbl_new_cars_by_brand), logoAndMakes)
        }

        // Always emitted, even when the brand widget is absent, so the column keeps a top gap.
        Spacer(modifier = Modifier.height(16.dp))

        //popular new cars
        landingPageState.value.popularNewCars?.let { popularNewCars ->

            val horizontalViewList = popularNewCars.map { item ->
                HorizontalListViewDataItem(
                    title = item.title,
                    price = item.price,
                    image = item.pictureCarReviewDTO?.mediumPic,
                    rating = item.rating.toFloat(),
                    slug = item.url,
                    type = HorizontalWidgetType.NEW_CAR,
                    source = "home_popular_newcars"
                )
            }

            // Placed inside the let so the gap exists only when this section renders; the popular
            // items carry a rating converted to Float, while the newly launched items below show
            // launchDate instead.
            Spacer(modifier = Modifier.height(16.dp))

            HorizontalListViewWidget(
                stringResource(R.string.lbl_popular_new_cars),
                data = horizontalViewList,
                showAll = false

            ) {}

        }

        // NewlyLaunchedCars
        landingPageState.value.newlyLaunchedCars?.let { newlyLaunchedCars ->

            val horizontalViewList = newlyLaunchedCars.map { item ->
                HorizontalListViewDataItem(
                    title = item.title,
                    price = item.price,
                    image = item.pictureCarReviewDTO?.mediumPic,
                    firstDescription = item.launchDate,
                    slug = item.url,
                    type = HorizontalWidgetType.NEW_CAR,
                    source = "home_newlylaunched_cars"

                )
            }

            // Same pattern as the popular section, but each item's first description line is its
            // launch date and its source tag differs for tracking.
            Spacer(modifier = Modifier.height(16.dp))

            // Newly Launched Cars Widget
            HorizontalListViewWidget(
                stringResource(R.string.lbl_newly_launched_cars),
                data = horizontalViewList,
                showAll = false
            ) {}

        }

        // mobile ad

        LazyMobileAdsWidget(AdSize.LARGE_BANNER, AdUnitIds.MELVAZO_HOMEPAGE_NEW_CAR_LANDING_PAGE_BANNER)

        //upcoming cars
        landingPageState.value.upcomingCars?.let { upcomingCars ->
            val horizontalViewList = upcomingCars.map { item ->
                HorizontalListViewDataItem(
                    title = item.title,
                    image = item.pictureDTO?.mediumPic,
                    firstDescription = item.launchDate,
                    slug = item.url,
                    type = HorizontalWidgetType.UPCOMING,
                    source = "home_upcoming_newcars"

                )
            }

            // Upcoming items take their image from pictureDTO rather than pictureCarReviewDTO and
            // have no price, and they are typed UPCOMING instead of NEW_CAR.
            Spacer(modifier = Modifier.height(16.dp))

            // Upcoming Cars Widget
            HorizontalListViewWidget(
                stringResource(R.string.lbl_upcoming_new_cars),
                data = horizontalViewList,
                showAll = false
            ) {}

        }

        // latest new car comparisons
        val comparisonList = newCarComparisonState.value.newCarComparisons
        // Only null hides this section; an empty comparison list still emits the slider and both
        // spacers.
        comparisonList?.let {
            Spacer(modifier = Modifier.height(16.dp))

            CarComparisonSliderWidget(it)

            Spacer(modifier = Modifier.height(24.dp))
        }


        // new car review
        val reviewDTO = newCarReviewState.value.newCarReviews?.recentReviewsDTO
        // Recent reviews draw a header row, at most three cards and a trailing spacer.
        reviewDTO?.let {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The title and the "see all" link share one Box: the title sits top-start and the
                // link is aligned bottom-end, so they occupy opposite corners of the same area.
                H1(text = stringResource(R.string.lbl_car_reviews), color = AppTheme.colors.textPrimary)

                // View All Option
                Dt(
                    text = stringResource(R.string.see_all),
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .clickable {
                            // Navigation is started first and the analytics event is logged
                            // afterward in the same click.
                            NavigationMediator.navigateToCarReviewLandingPage(context)
                            trackEventForHomeOnClick(" view_car_reviews_all", "new_cars", "home_car_reviews_newcars")
                        },
                    color = AppTheme.colors.mainLight
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Caps the list at three cards: with 5 reviews, indices 0 to 2 are shown; with 2, both
            // are shown. subList returns a view over the original list, not a copy.
            val reviews = if(reviewDTO.size > 3) {
                reviewDTO.subList(0, 3)
            } else {
                reviewDTO
            }

            // The index forms per-card strings "review-0", "review-1" and "review-2"; each card's
            // click opens the detail page for that review and then logs a tracking event.
            reviews.forEachIndexed { index, item ->
                ReviewCard(
                    data = item,
                    showFullText = true,
                    16,
                    "review-$index",
                    onClick = {
                        NavigationMediator.navigateToCarReviewDetailPage(context,item)
                        trackEventForHomeOnClick(" view_car_review", "new_cars", "home_car_reviews_newcars")

                    }
                )
            }

            // Trailing gap after the review cards, emitted only when the review section renders.
            Spacer(modifier = Modifier.height(16.dp))

        }

        //latest Videos

        landingPageState.value.latestCarVideos?.let { latestCarVideos ->

            LatestVideosWidget(
                list = latestCarVideos,
                videoWidgetHeading = stringResource(R.string.lbl_latest_videos),
                eventSource = "new_cars",
                trackEvent = {
                    trackEventForHomeOnClick(Events.ViewVideo.toString(),"new_cars", "new_cars")
                }
            )

            // Gap after the video widget, present only when the landing state has latest videos.
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Tools Widgets
        H1(text = stringResource(R.string.tools_you_may_need),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = AppTheme.colors.textPrimary)


        // Three tool entries are spread across the width with SpaceBetween, and the 60 dp bottom
        // padding keeps them clear of the column's end. Each one navigates and then logs
        // "tools_you_need", with the third argument naming which tool was tapped.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 60.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // Tools 1
            ToolsWidget(
                drawableID = R.drawable.ic_car_insurance_svg,
                title = stringResource(R.string.small_get_on_road_price),
                onClickAction = {
                    NavigationMediator.navigateToGetOnPriceForm(context)
                    trackEventForHomeOnClick("tools_you_need", "new_cars", "home_get_onroadprice_newcars")
                }
            )


            // Tools 2
            ToolsWidget(
                drawableID = R.drawable.ic_car_finance_logo,
                title = stringResource(R.string.car_finance),
                onClickAction = {
                    NavigationMediator.navigateToCarFinanceInitCriteria(context)
                    trackEventForHomeOnClick("tools_you_need", "new_cars", "home_car_finance_newcars")
                }

            )

            //Tools 3
            ToolsWidget(
                drawableID = R.drawable.ic_car_insurance_svg,
                title = stringResource(R.string.lbl_car_insurance),
                onClickAction = {
                    NavigationMediator.navigateToCarInsuranceLandingScreen(context, EventParamValues.NewCarLanding.toString())
                    trackEventForHomeOnClick("tools_you_need", "new_cars", "home_car_insurance_newcars")

                }
            )
        }

    }
}
