package com.melvazo.composeComponents.newcars

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the finance opener, this suspends and must be called from a coroutine; the scope argument
 * goes unused.
 */
class InsuranceSheetOpener(
    private val insuranceBottomSheetState: ModalBottomSheetState
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        insuranceBottomSheetState.show()
    }
}
