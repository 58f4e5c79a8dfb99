/*
 * Fills a lazy column with one listing card per pending ad, then appends a single fixed item after
 * them. Each card gets its own set of action objects, most of them bound to that card's ad, so a
 * tap routes back to the view model with the right ad.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.melvazo.composeActivities.myAds.views.MyAdsListingCard

class PendingAdsListScope(val vm: MyAdsViewModel, val context: Context) :  Function1<LazyListScope, Unit> {
    override fun invoke(thisLazyColumn: LazyListScope) {
        // The list is read once per invoke, so the count and the index lookups below use the same
        // list reference.
        val pendingAdsList = vm.pendingAdsList
        // With an empty list the count is zero, and only the trailing item is emitted.
        thisLazyColumn.items(
            count = pendingAdsList.size,
            contentType = { _ -> null },
            itemContent = { index ->
                val ad = pendingAdsList[index]
                MyAdsListingCard(
                    adResult = ad,
                    onCardClick = OpenAdDetail(vm, context, ad),
                    onAdStatsClick = NoOpAdAction,
                    onActivateClick = ActivateAd(vm, context),
                    onEditClick = EditAd(vm, context, ad),
                    onRemoveClick = RemoveAd(vm, ad),
                    onFeatureClick = FeatureAd(vm, context, ad),
                    onNumberVerifyClick = VerifyNumber(vm, context, ad),
                    onShareClick = ShareAd(vm, ad),
                    onMoreActionsBottomSheetClick = MoreActions(vm, ad),
                )
            }
        )

        // Added after the ad items, so it always renders last.
        thisLazyColumn.item(content = ComposableSingletonsMyAdsScreen.lambda4)
    }
}
