/*
 * Dismiss path for the review-submitted sheet, used when it is closed without the Done button.
 */
package com.melvazo.composeActivities.myOrders

import android.app.Activity
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReviewSubmittedSheetHideAction(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val activity: OrderReviewActivity,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends, so it is launched in the scope and not awaited. The flag reset and
        // finish below run at once, without waiting for the animation.
        scope.launch { sheetState.hide() }
        state.value = false
        // RESULT_OK is set before finish so the launching screen still sees a successful review.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
