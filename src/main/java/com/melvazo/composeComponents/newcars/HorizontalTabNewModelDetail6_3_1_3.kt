/*
 * Hides the insurance bottom sheet when invoked. Because hide is a suspend function, it runs in a
 * coroutine launched on the given scope, so invoke returns immediately.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Lambda: 6_3_1_3
@OptIn(ExperimentalMaterialApi::class)
@Suppress("NOTHING_TO_INLINE")
class HorizontalTabNewModelDetail6_3_1_3(
    private val scope: CoroutineScope,
    private val insuranceBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            insuranceBottomSheetState.hide()
        }
    }
}
