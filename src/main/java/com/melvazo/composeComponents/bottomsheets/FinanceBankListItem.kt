/*
 * Renders one bank entry of a lazy list. The entry is shown selected when the bank's position in
 * the full bank list equals the shared selected index. Taps go through a remembered select action,
 * which updates that shared index and then calls back.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO

private class FinanceBankListItem(
    private val items: List<Any?>,
    private val financeBandList: List<CarFinanceWidgetResultDTO.FeaturedBanks>,
    private val onBankSelection: (Int) -> Unit,
    private val selectedIndex: MutableIntState,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // The cast throws if the item at this index is not a featured bank.
        val banks = items[itemIndex] as CarFinanceWidgetResultDTO.FeaturedBanks
        // Selection is tracked by the bank's position in the full list
        val index = financeBandList.indexOf(banks)
        bankListItem(
            banks.logo.toString(),
            selectedIndex.intValue == index,
            remember(index, onBankSelection) {
                FinanceBankSelectAction(index, onBankSelection, selectedIndex)
            },
        )
    }
}
