/*
 * Builds the rows of a lazy ads list: one listing card for each entry of the view model's
 * removed-ads list, then a 100 dp spacer at the end. Each card's actions go to handlers built from
 * the view model, the context and that entry.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.composeActivities.myAds.views.MyAdsListingCard

/**
 * Returns a LazyListScope builder instead of emitting rows itself, so the caller passes it as a
 * lazy list's content and the list is read when that builder runs.
 */
fun MyAdsListContent(
    vm: MyAdsViewModel,
    context: Context
): LazyListScope.() -> Unit = {
    items(
        items = vm.removedAdsList
    ) { dto ->
        MyAdsListingCard(
            adResult = dto,
            onCardClick = AdDetailClick(vm, context, dto),
            onAdStatsClick = SifmStatsClick(dto, vm),
            onActivateClick = ActivateAdClick(vm, context),
            onEditClick = EditAdClick(vm, context, dto),
            onRemoveClick = RemoveAdClick(vm, dto),
            onFeatureClick = FeatureAdClick(vm, context, dto),
            onNumberVerifyClick = VerifyNumberClick(vm, context, dto),
            onShareClick = ShareAd(vm, dto),
            onMoreActionsBottomSheetClick = MoreActions(vm, dto)
        )
    }

    item { Spacer(modifier = Modifier.height(100.dp)) }
}
