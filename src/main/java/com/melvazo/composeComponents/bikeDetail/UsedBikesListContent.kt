/*
 * This class builds the rows of the used-bike detail LazyColumn from the ad response in
 * useBikeState. Each section is appended as one item in a fixed order: bike, price, images,
 * featured and bump-up come first. Owner-only or buyer-facing sections follow, chosen by flags on
 * the response. Location, description, features, seller, the Ts message, ad info, a divider and
 * similar ads come last. The view model, context and click callbacks are only forwarded to the
 * section composables, and the class keeps no state beyond its constructor arguments.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.dto.PhotoSlideDTO

internal class UsedBikesListContent(
    private val usedBikesViewModel: UsedBikesViewModel,
    private val context: Context,
    private val useBikeState: State<*>,
    private val navigateToCarouselActivity: (images: List<PhotoSlideDTO?>?) -> Unit,
    private val onFeaturedClicked: () -> Unit,
    private val onBoostClicked: () -> Unit,
    private val rememberedSimilarAds: MutableState<*>,
    private val similarState: State<*>,
) : (LazyListScope) -> Unit {
    /**
     * Items appear in the order their item calls run, so moving a call here moves that section on
     * screen.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            UsedBikesBike(
                usedBikesViewModel = usedBikesViewModel,
                usedBikeDetailState = useBikeState
            )
        }
        LazyColumn.item {
            UsedBikesPrice(
                usedBikesViewModel = usedBikesViewModel,
                usedBikeDetailState = useBikeState
            )
        }
        LazyColumn.item {
            UsedBikesImage(
                navigateToCarouselActivity = navigateToCarouselActivity,
                usedBikeDetailState = useBikeState
            )
        }
        LazyColumn.item { UsedBikesFeatured(usedBikeDetailState = useBikeState) }
        LazyColumn.item { UsedBikesBumpup(usedBikeDetailState = useBikeState) }
        // Manage section for the owner's ad in status 4 or 5 that can't be reactivated and is neither pending nor active
        if (
            !usedBikeDetailState(useBikeState).response?.canReactivate!! &&
            usedBikeDetailState(useBikeState).response?.isLoggedInUserAd == true &&
            (
                usedBikeDetailState(useBikeState).response?.status == 4 ||
                    usedBikeDetailState(useBikeState).response?.status == 5
                ) &&
            !usedBikeDetailState(useBikeState).response?.isAdPending!! &&
            !usedBikeDetailState(useBikeState).response?.isAdActive!!
        ) {
            // Evaluating the condition above needs a loaded response, because the !! on
            // canReactivate, isAdPending and isAdActive requires those values to be non-null. For
            // example, an own ad with status 5, canReactivate false, not pending and not active
            // adds the manage row. The same ad with status 3 does not.
            LazyColumn.item {
                UsedBikesManageAd(
                    context = context,
                    usedBikeDetailState = useBikeState
                )
            }
        }
        if (usedBikeDetailState(useBikeState).response?.isLoggedInUserAd == true) {
            val adStateBasedActions = usedBikesViewModel.getAdStateBasedActions(false)
            // A value of -1 from getAdStateBasedActions means no button row is added. Any other
            // value is passed on to UsedBikesBtns as actionId.
            if (adStateBasedActions != -1) {
                LazyColumn.item {
                    UsedBikesBtns(
                        actionId = adStateBasedActions,
                        usedBikeDetailState = useBikeState
                    )
                }
            }
        }
        // BUYER SELLER BLOCK
        if (usedBikeDetailState(useBikeState).response?.showSellerActions() == true) {
            // Inside the seller-actions block, owners always get the price-change row, and they
            // get the report row only while the ad is active.
            if (usedBikeDetailState(useBikeState).response?.isLoggedInUserAd == true) {
                LazyColumn.item {
                    SellerSection
                        .Change_Price(
                            usedBikeDetailState = useBikeState,
                            usedBikesViewModel = usedBikesViewModel
                        )
                }
                if (usedBikeDetailState(useBikeState).response?.isAdActive == true) {
                    LazyColumn.item {
                        SellerSection
                            .Report_Ad(
                                usedBikesViewModel = usedBikesViewModel
                            )
                    }
                }
            }
            // The boost row is nested inside the marketing check, so it can appear only when the
            // marketing widget is also shown.
            if (shouldShowMarketingWidget(useBikeState)) {
                LazyColumn.item {
                    Marketing_WIDGET(
                        onFeaturedClicked = onFeaturedClicked,
                        usedBikeDetailState = useBikeState
                    )
                }
                if (shouldShowBoostAd(useBikeState)) {
                    LazyColumn.item {
                        SellerSection
                            .BoostAd(
                                onBoostClicked = onBoostClicked
                            )
                    }
                }
            }
        }
        // END: BUYER SELLER BLOCK
        LazyColumn.item { UsedBikesLocation(usedBikeDetailState = useBikeState) }
        LazyColumn.item {
            UsedBikesDescription(
                usedBikeDetailState = useBikeState
            )
        }
        // A null response, or a null or empty features hash, makes isNullOrEmpty true, so the
        // features row is left out.
        if (
            !usedBikeDetailState(useBikeState).response?.getFeaturesHash(context).isNullOrEmpty()
        ) {
            LazyColumn.item { UsedBikesFeatures(context = context, usedBikeDetailState = useBikeState) }
        }
        // The seller card is shown only on ads that are not the user's own, and the !! expects
        // isLoggedInUserAd to be set.
        if (
            !usedBikeDetailState(useBikeState).response?.isLoggedInUserAd!!
        ) {
            LazyColumn.item {
                UsedBikesSeller(
                    usedBikesViewModel = usedBikesViewModel,
                    useBikeState = useBikeState,
                    context = context,
                )
            }
        }

        // These closing rows are added unconditionally. They end with the similar-ads list, which
        // receives both rememberedSimilarAds and similarState.
        LazyColumn.item { UsedBikesTsMessage() }
        LazyColumn.item { UsedBikesAdInfo(context = context) }
        LazyColumn.item { Divider(color = Gray5, thickness = 1.dp) }
        LazyColumn.item {
            UsedBikesSimilarAds(
                usedBikesViewModel = usedBikesViewModel,
                rememberedSimilarAds = rememberedSimilarAds,
                usedBikeDetailState = useBikeState,
                similarState = similarState,
                context = context
            )
        }
    }
}
