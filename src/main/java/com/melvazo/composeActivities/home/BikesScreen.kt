/*
 * Builds the bikes tab as one vertically scrolling column fed by HomeViewModel. The landing state
 * and the bike blog state are collected as Compose state, so each new emission recomposes the
 * column, and any section whose data is null is skipped. The recent searches are read once and
 * remembered, while the browse more builder is rebuilt from the latest landing state on every
 * recomposition. Ad banners sit at fixed places between the sections, and one source label tags
 * both the widgets and the analytics event.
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
import com.melvazo.composeComponents.RecentSearchLazyColumn
import com.melvazo.analytics.trackEventForHomeOnClick
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.components.LatestVideosWidget
import com.melvazo.core.components.general.LazyMobileAdsWidget
import com.melvazo.utils.AdUnitIds

/**
 * Bikes tab of the home screen: recent bike searches, browse more, latest bike videos and news.
 * Sections without data are left out.
 */
@Composable
fun BikesScreen(
    model: HomeViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val landingPageState = model.uiLandingState.collectAsState()
    val bikeBlogState = model.uiBikeBlogState.collectAsState()
    // The same label is given to the video widget, the news widget and the video click event, so
    // all of this tab's events share one source.
    val source = EventParamValues.BikeLanding.toString()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .wrapContentHeight()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // remember has no keys, so the searches are read when the column first enters composition
        // and are not read again on later recompositions.
        val recentSearches = remember { model.getBikeRecentSearch(context) }
        // A null list and an empty list both leave the section out.
        if (!recentSearches.isNullOrEmpty()) {
            RecentSearchLazyColumn(recentSearches)
        }

        LazyMobileAdsWidget(AdSize.LARGE_BANNER, AdUnitIds.MELVAZO_HOMEPAGE_USEDBIKE_TOP_BANNER)

        // This is not remembered, so the builder is rebuilt on every recomposition. The browse
        // more value stays null until the landing state carries it.
        val browseMoreBuilder = model.getBikeBrowseMoreBuilder(context, landingPageState.value.browseMore?.value)
        // The tab titles are the keys of the builder's tab data map, in that map's iteration
        // order.
        BrowseMoreTabs(browseMoreBuilder, browseMoreBuilder.browseMoreTabsData.keys.toList())

        LazyMobileAdsWidget(AdSize.LARGE_BANNER, AdUnitIds.MELVAZO_HOMEPAGE_USEDBIKE_CENTER_BANNER)

        // The spacer sits inside let, so the gap appears only together with the video section.
        landingPageState.value.latestBikeVideos?.let { videos ->
            Spacer(modifier = Modifier.height(16.dp))
            // Besides its own handling, each video click logs a ViewVideo event labelled "bikes".
            LatestVideosWidget(videos, stringResource(R.string.lbl_latest_videos), source) {
                trackEventForHomeOnClick(Events.ViewVideo.toString(), "bikes", source)
            }
        }

        bikeBlogState.value.blogUsedBike?.let { blogs ->
            Spacer(modifier = Modifier.height(16.dp))
            // toMutableList gives the widget a new list rather than the state's own list.
            LatestNewsWidget(blogs.toMutableList(), source)
        }
        // Extra space at the end of the scroll, so the last section is not flush with the bottom.
        Spacer(modifier = Modifier.height(60.dp))
    }
}
