/*
 * Opens the review-submitted sheet. show() suspends, so it is launched in the given scope, and
 * this call returns without waiting.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReviewSubmittedSheetShow(
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) {
    operator fun invoke() {
        scope.launch { sheetState.show() }
    }
}
