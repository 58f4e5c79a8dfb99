/*
 * Handles a bank tap by first storing the tapped position in the shared selection state and then
 * reporting it to the caller.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.runtime.MutableIntState

internal class FinanceBankSelectAction(
    private val index: Int,
    private val onBankSelection: (Int) -> Unit,
    private val selectedIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = index
        onBankSelection(index)
    }
}
