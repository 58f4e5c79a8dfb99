/*
 * Builds the used cars tab with the same pattern as the bikes tab, and adds two horizontal card
 * lists and the products grid. The certified and sell-it-for-me lists turn each
 * UsedCarSearchRecord into card data through usedCarItems, which reads the text through
 * HorizontalCarWidgetDataHolder. The landing state and the car blog state are collected as Compose
 * state, so each emission recomposes the column and skips sections whose data is null. The auto
 * store callback is not handled here; it goes straight to the products grid.
 */
package com.melvazo.composeActivities.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.ads.AdSize
import com.melvazo.R
import com.melvazo.composeComponents.BrowseMoreTabs
import com.melvazo.composeComponents.LatestNewsWidget
import com.melvazo.composeComponents.MelvaZoOfferingsGridColumn
import com.melvazo.composeComponents.RecentSearchLazyColumn
import com.melvazo.analytics.trackEventForHomeOnClick
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.components.LatestVideosWidget
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.components.general.HorizontalListViewWidget
import com.melvazo.core.components.general.HorizontalWidgetType
import com.melvazo.core.components.general.LazyMobileAdsWidget
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.utils.AdUnitIds

/**
 * Used cars tab of the home screen: recent searches, browse more, certified and sell-it-for-me
 * cars, the products grid, latest videos and news. Sections without data are left out.
 * onAutoStoreClick is called by the auto store card of the products grid (the host switches tabs).
 */
@Composable
fun UsedCarsScreen(
    model: HomeViewModel = hiltViewModel(),
    onAutoStoreClick: () -> Unit
) {
    // The context is needed by the view model calls for the recent searches and the browse more
    // builder, and by usedCarItems.
    val context = LocalContext.current
    val landingPageState = model.uiLandingState.collectAsState()
    val carBlogState = model.uiCarBlogState.collectAsState()
    // One label for the whole tab, used by the card items, the video and news widgets and the
    // video click event.
    val source = EventParamValues.UsedCarLanding.toString()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .wrapContentHeight()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // remember has no keys, so the car searches are read once when the column enters
        // composition. Later recompositions keep that first list.
        val recentSearches = remember { model.getCarRecentSearch(context) }
        if (!recentSearches.isNullOrEmpty()) {
            RecentSearchLazyColumn(recentSearches)
        }

        LazyMobileAdsWidget(AdSize.LARGE_BANNER, AdUnitIds.MELVAZO_HOMEPAGE_USEDCAR_TOP_BANNER)

        // Rebuilt on every recomposition from the current browse more value, which may still be
        // null.
        val browseMoreBuilder = model.getCarBrowseMoreBuilder(context, landingPageState.value.browseMore?.value)
        BrowseMoreTabs(browseMoreBuilder, browseMoreBuilder.browseMoreTabsData.keys.toList())

        // let runs for any non-null list, so an empty certified list still draws the widget with
        // its title and no cards. The cards are mapped again on every recomposition.
        landingPageState.value.certifiedCars?.let { cars ->
            HorizontalListViewWidget(
                stringResource(R.string.lbl_melvazo_certified_cars),
                usedCarItems(cars, context, source),
                false
            ) {}
        }

        // This works like the certified list: only a null value hides it.
        landingPageState.value.sellItForMeCars?.let { cars ->
            HorizontalListViewWidget(
                stringResource(R.string.lbl_sell_it_for_me),
                usedCarItems(cars, context, source),
                false
            ) {}
        }

        // The center banner comes after both card lists and before the products grid.
        LazyMobileAdsWidget(AdSize.LARGE_BANNER, AdUnitIds.MELVAZO_HOMEPAGE_USEDCAR_CENTER_BANNER)

        // The grid gets the caller's callback unchanged. Any tab switch happens in the host.
        MelvaZoOfferingsGridColumn(onClick = onAutoStoreClick)

        landingPageState.value.latestCarVideos?.let { videos ->
            Spacer(modifier = Modifier.height(16.dp))
            // The spacer above is inside let, so no gap is left when there are no videos.
            LatestVideosWidget(videos, stringResource(R.string.lbl_latest_videos), source) {
                // Each video click logs a ViewVideo event labelled "used_cars" under this tab's
                // source.
                trackEventForHomeOnClick(Events.ViewVideo.toString(), "used_cars", source)
            }
        }

        carBlogState.value.blogUsedCar?.let { blogs ->
            Spacer(modifier = Modifier.height(16.dp))
            // toMutableList gives the widget a new list rather than the state's own list.
            LatestNewsWidget(blogs.toMutableList(), source)
        }

        // This tab also has a bottom banner, placed just before the closing space.
        LazyMobileAdsWidget(AdSize.LARGE_BANNER, AdUnitIds.MELVAZO_HOMEPAGE_USEDCAR_BOTTOM_BANNER)
        Spacer(modifier = Modifier.height(60.dp))
    }
}

/**
 * Card data for used car records: title, price, first picture, city, and "year | mileage | engine".
 */
fun usedCarItems(
    cars: List<UsedCarSearchRecord>,
    context: android.content.Context,
    source: String
): List<HorizontalListViewDataItem> =
    cars.map { record ->
        val holder = HorizontalCarWidgetDataHolder(record, context)
        // The title falls back to an empty string when the holder returns none. listOfNotNull
        // drops any missing part before joining, so year "2018", no mileage and engine "Petrol"
        // give "2018 | Petrol". If all three are missing, the second line is an empty string.
        HorizontalListViewDataItem(
            title = holder.getTitle() ?: "",
            price = holder.getPrice(),
            image = holder.getImageUrl(),
            firstDescription = record.cityName,
            secondDescription = listOfNotNull(holder.getModelYear(), holder.getMileage(), holder.getEngineType())
                .joinToString(" | "),
            slug = record.urlSlug,
            isCertified = record.isCertifiedAd,
            isFeatured = record.isFeatured,
            type = HorizontalWidgetType.DETAIL,
            source = source
        )
    }
