/*
 * Renders the image slider at the top of a new car model detail screen as one lazy list item. It
 * passes the response's pictures and car finance widget detail to the slider layout, together with
 * two callbacks. The finance callback is built from the coroutine scope and the finance bottom
 * sheet state. The specifications callback is built from the state delegate and the activity. It
 * skips the body when the composer reports unchanged input and allows skipping.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.composeComponents.newcars.widgets.ImageSliderLayout

import kotlinx.coroutines.CoroutineScope

/**
 * The scope, sheet state and activity are stored only so they can be passed to the callbacks built
 * on each pass.
 */
internal class ImageSliderItem(
    private val uiNewCarStateDelegate: State<UiState<ResponseHolder<NewCarModelDetail>?>>,
    private val scope: CoroutineScope,
    private val financeBottomSheetState: ModalBottomSheetState,
    private val context: NewCarsActivity
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer2: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51 != 16 || !composer2.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1335287276,
                    changed,
                    -1,
                    "com.melvazo.composeComponents.newcars.HorizontalTabNewModelDetail.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HorizontalTabNewModelDetail.kt:568)"
                );
            }
            // Pictures and finance detail are both null when no response is loaded; the layout
            // receives them as they are.
            ImageSliderLayout(
                images = horizontalTabNewModelDetailState(uiNewCarStateDelegate).response?.pictures,
                carFinanceDetailWidget = horizontalTabNewModelDetailState(uiNewCarStateDelegate).response?.carFinanceWidgetDetail,
                financeAction = ImageSliderFinanceAction(scope, financeBottomSheetState),
                specificationsAction = ImageSliderDetailsAction(uiNewCarStateDelegate, context),
                composer2,
                72
            )
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        } else {
            // Skipping keeps the slider that was drawn before.
            composer2.skipToGroupEnd();
        }
    }
}
