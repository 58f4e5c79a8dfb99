/*
 * Adds the rows of the used-bike detail page to a LazyListScope. The loaded response is read once
 * to decide which rows exist, and each row reads dataState again when it composes. Fixed rows come
 * first (like button, bottom bar, image slider, intro and top icons). Next come rows that depend
 * on ownership, status and seller actions, and then seller comments, features, seller details, an
 * MREC ad and the sell service card. The similar-ads row comes last. Its layout callback calls
 * loadSimilarAdsWhenShown, which starts the fetch once and copies the result into similarAds, and
 * similarAdItem turns each record into a card.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdSize
import com.melvazo.R
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesSimilarUiStates
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.composeComponents.bikeDetail.widgets.UsedVehicleIntro
import com.melvazo.composeComponents.newcars.widgets.ImageSliderDetailLayoutWidget
import com.melvazo.composeComponents.newcars.widgets.TopIconsLayout
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.components.general.HorizontalListViewWidget
import com.melvazo.core.components.general.LazyMobileAdsWidget
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.utils.AdUnitIds
import com.melvazo.utils.DetailActivitiesUtils
import com.melvazo.utils.Util

/**
 * The items of the bike detail list, in on-screen order (the order of UsedBikesListContent), from
 * the non-lowered item pieces of this package. The conditions read the loaded response, so this
 * runs only once dataState holds one.
 */
internal fun LazyListScope.similarAdsList(
    viewModel: UsedBikesViewModel,
    context: Context,
    dataState: State<UsedBikesDetailUiStates>,
    carouselActivity: (position: Int) -> Unit,
    onFeaturedClicked: () -> Unit,
    onBoostClicked: () -> Unit,
    similarAds: MutableState<List<UsedBikeSearchRecord?>?>,
    similarUiState: State<UsedBikesSimilarUiStates>
) {
    // The row conditions below use this snapshot. The item lambdas read dataState.value again, so
    // their content follows later state while the set of rows stays as decided here.
    val response = dataState.value.response!!

    item { LikeButtonItem(viewModel, dataState) }
    item { initBottomBar(viewModel, dataState) }
    item {
        // Cast to UsedBikeSearchRecord for the bike-only fields: isFeatured, pictures, modelYear,
        // mileage and engineType.
        val record = dataState.value.response as UsedBikeSearchRecord
        ImageSliderDetailLayoutWidget(record, record.isFeatured, record.pictures, null, {}, carouselActivity)
    }
    item {
        val current = dataState.value.response
        UsedVehicleIntro(
            title = current?.title,
            price = DetailActivitiesUtils.getPriceLabel(current?.price),
            cityName = formatCityAreaAndName(current?.cityArea, current?.cityName)
        )
    }
    item {
        val record = dataState.value.response as UsedBikeSearchRecord
        TopIconsLayout(
            Modifier.fillMaxWidth(),
            record.modelYear, R.drawable.calender_b_new,
            record.mileage, R.drawable.icn_mileage,
            record.engineType, R.drawable.icn_transmission_new,
            null, null
        )
    }
    // Manage section: the owner's ad in status 4 or 5 that can't be reactivated, not pending, not active
    if (!response.canReactivate && response.isLoggedInUserAd() &&
        (response.status == 4 || response.status == 5) &&
        !response.isAdPending() && !response.isAdActive()
    ) {
        // ReactivateAdContent and the other ...Content objects are passed as the item's content
        // itself, not called inside a lambda.
        item(content = ReactivateAdContent(context, dataState))
    }
    if (response.isLoggedInUserAd()) {
        // A result of -1 means no feature status row. Any other value is handed to
        // FeatureStatusContent.
        val adStateBasedActions = viewModel.getAdStateBasedActions(false)
        if (adStateBasedActions != -1) {
            item(content = FeatureStatusContent(adStateBasedActions, dataState))
        }
    }
    // BUYER SELLER BLOCK
    if (response.showSellerActions()) {
        // Inside the seller-actions block, the owner's ad gets the status buttons. The report row
        // is added only while that ad is active.
        if (response.isLoggedInUserAd()) {
            item(content = AdStatusButtonContent(dataState, viewModel))
            if (response.isAdActive()) {
                item(content = ReportSpamContent(viewModel))
            }
        }
        if (shouldShowMarketingWidget(dataState)) {
            item { FeaturedServiceItem(onFeaturedClicked, dataState) }
            // Boost is nested inside the marketing check, so it needs both
            // shouldShowMarketingWidget and shouldShowBoostAd to be true.
            if (shouldShowBoostAd(dataState)) {
                item { BoostServiceItem(onBoostClicked) }
            }
        }
    }
    // END: BUYER SELLER BLOCK
    item { UsedVehicleRowItem(dataState) }
    item { SellerCommentsItem(dataState) }
    // The features row is left out when the features hash is null or empty.
    if (!response.getFeaturesHash(context).isNullOrEmpty()) {
        item(content = FeaturesItemContent(context, dataState))
    }
    // Seller details show only on other people's ads, never on the user's own.
    if (!response.isLoggedInUserAd()) {
        item(content = SellerDetailsItemContent(viewModel, dataState, context))
    }
    // The no-argument item of UsedBikesListContent's order: the below-the-fold MREC of this page
    item { LazyMobileAdsWidget(AdSize.MEDIUM_RECTANGLE, AdUnitIds.MELVAZO_MOBILEAPP_USEDBIKES_DETAIL_MREC) }
    item(content = SellServiceCardItemContent(context))
    item { Divider(color = AppTheme.colors.borderDisabled, thickness = 1.dp) }
    item {
        // onGloballyPositioned fires after layout whenever this column's position changes,
        // including while it scrolls. That is what drives the similar-ads fetch.
        Column(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                loadSimilarAdsWhenShown(coordinates, viewModel, similarAds, dataState, similarUiState)
            }
        ) {
            HorizontalListViewWidget(
                stringResource(R.string.similar_ads),
                similarUiState.value.similarUsedBikes?.map { similarAdItem(it, context) } ?: emptyList(),
                false,
                {}
            )
        }
    }
}

/**
 * Once the similar-ads item lies within its parent's height, asks the view model for the similar
 * ads of this ad (once) and keeps what has arrived in similarAds; while that stays null, later
 * layout passes try again.
 */
private fun loadSimilarAdsWhenShown(
    coordinates: LayoutCoordinates,
    viewModel: UsedBikesViewModel,
    similarAds: MutableState<List<UsedBikeSearchRecord?>?>,
    dataState: State<UsedBikesDetailUiStates>,
    similarUiState: State<UsedBikesSimilarUiStates>
) {
    // With no parent, the height counts as 0. Example: with a parent height of 1800px, a top of
    // 1500px counts as shown and a top of 2100px does not.
    val parentHeight = coordinates.parentLayoutCoordinates?.size?.height ?: 0
    if (coordinates.boundsInParent().top < parentHeight && similarAds.value == null) {
        dataState.value.response?.adId?.let { adId ->
            if (!viewModel.similarAdsRequested()) {
                viewModel.setSimilarAdsRequested(true)
                viewModel.fetchSimilarAds(adId)
            }
            // This copies whatever the similar state holds now. Right after the first request it
            // may still be null, so a later pass copies again.
            similarAds.value = similarUiState.value.similarUsedBikes
        }
    }
}

/** One card of the similar-ads row; "Call for price" is shown as it stands. */
private fun similarAdItem(bike: UsedBikeSearchRecord, context: Context): HorizontalListViewDataItem {
    // A null price becomes "0" and is formatted like any other number. "Call for price" is matched
    // ignoring case.
    val price = bike.price ?: "0"
    return HorizontalListViewDataItem(
        title = bike.title ?: "",
        price = if (price.equals("Call for price", true)) price
        else "${Util.getCurrency(context)} ${Util.getPriceInLacsOrProperlyFormatted(price.toLong(), context)}",
        image = if (bike.pictures.isNotEmpty()) bike.pictures[0].medium else "",
        firstDescription = bike.cityName,
        secondDescription = "${bike.modelYear} | ${bike.mileage} | ${bike.engineType}",
        slug = bike.urlSlug,
        isFeatured = bike.isFeatured
    )
}
