/*
 * Hides the finance bottom sheet on tap; hide() suspends, so it runs in a coroutine launched in
 * the given scope.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideFinanceBottomSheet(
    private val scope: CoroutineScope,
    private val financeBottomSheetState: ModalBottomSheetState
): () -> Unit {
    override fun invoke() {
        scope.launch {
            financeBottomSheetState.hide()
        }
    }
}
