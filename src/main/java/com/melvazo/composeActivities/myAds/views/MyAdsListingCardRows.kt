/*
 * Each function only wraps an instance of a content class in with and calls its content member, so
 * the drawing lives in those classes while FlowRowScope stays in scope as the receiver. Because
 * these are FlowRowScope extensions, they can only be called from inside a FlowRow.
 */
package com.melvazo.composeActivities.myAds.views

import android.content.Context
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.AdResultThinVersionDTO

/**
 * Rows of the my-ads card drawn inside its FlowRows: the struck price with discount badge
 * (PriceLabelsContent), the badges (BadgeRowContent) and the action buttons
 * (MyAdsListingCardActions).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.DiscountLabels(context: Context, adData: AdResult) {
    with(PriceLabelsContent(context, adData)) { invoke() }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.CarFeatures(adData: UsedCarSearchRecord, adResult: AdResultThinVersionDTO) {
    // The badges draw from both the search record and the thin ad, so both must describe the same
    // ad.
    with(BadgeRowContent(adData, adResult)) { invoke() }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ActionRow(
    adData: AdResult,
    adResult: AdResultThinVersionDTO,
    onEditClick: (AdResultThinVersionDTO) -> Unit,
    onRemoveClick: (AdResultThinVersionDTO) -> Unit,
    onShareClick: (AdResultThinVersionDTO) -> Unit,
    onFeatureClick: (AdResultThinVersionDTO) -> Unit,
    onMoreActionsBottomSheetClick: (AdResultThinVersionDTO) -> Unit,
    onNumberVerifyClick: (AdResultThinVersionDTO) -> Unit,
    onActivateClick: (AdResultThinVersionDTO) -> Unit,
) {
    // All seven callbacks share one type, so the compiler cannot catch a swap. This positional
    // order must match the class constructor exactly, or clicks will call the wrong action.
    with(
        MyAdsListingCardActions(
            adData, adResult, onEditClick, onRemoveClick, onShareClick, onFeatureClick,
            onMoreActionsBottomSheetClick, onNumberVerifyClick, onActivateClick
        )
    ) { Content() }
}
