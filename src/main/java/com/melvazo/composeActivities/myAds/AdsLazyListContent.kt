/*
 * Fills a lazy list with one MyAdsListingCard per ad in the view model's activeAdsList, then
 * appends one trailing item. Each card's callbacks are action objects built fresh for that card,
 * holding the view model, the context and that card's ad.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.melvazo.composeActivities.myAds.views.MyAdsListingCard

class AdsLazyListContent(
    private val vm: MyAdsViewModel,
    private val context: Context,

    ) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyListScope: LazyListScope) {

        // Read once so the count, the content types and each card's index all refer to the same
        // list.
        val listToRender = vm.activeAdsList
        lazyListScope.items(
            count = listToRender.size,
            key = null,
            contentType = AdItemContentType(
                NullContentType,
                listToRender
            )
        ) { index ->

            val listItem = listToRender[index]
            MyAdsListingCard(
                adResult = listItem,
                onCardClick = OpenAdDetailAction(vm, context, listItem),
                onAdStatsClick = SellItForMeCheck(listItem, vm),
                onActivateClick = ActivateAdAction(vm, context),
                onEditClick = EditAdAction(vm, context, listItem),
                onRemoveClick = RemoveAdAction(vm, listItem),
                onFeatureClick = FeatureAdAction(vm, context, listItem),
                onNumberVerifyClick = VerifyNumberAction(vm, context, listItem),
                onShareClick = ShareAdAction(vm, listItem),
                onMoreActionsBottomSheetClick = MoreActionsAction(vm, listItem),
            )

        }
        // Added after the ads, so three ads give four list entries, with indices 0 to 2 being
        // cards.
        lazyListScope.item(content = ComposableSingletonsMyAdsScreen.lambda3)
    }
}
