/*
 * Composable content for one item of a lazy list of pills. For an index, it casts the list entry
 * to ISelectionListRecord and works out whether that index is selected from the view model's
 * currentPosition. It then renders a RoundPWPill whose label comes from AccessoryPillBarItemLambda
 * and whose click goes to AccessoryPillBarSelectLambda.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
import com.melvazo.core.components.formFields.RoundPWPill
import com.melvazo.interfaces.selection.ISelectionListRecord

class AccessoryPillBarItemContent(
    private val items: List<Any?>,
    private val vm: AccessorySearchViewModel,
    private val context: Context
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as ISelectionListRecord
        // The non-null assertion throws if currentPosition holds null, so it must be set before
        // the bar is composed.
        val position = vm.currentPosition.value!!
        // A negative position selects no pill, so -1 leaves every pill unselected; position 2
        // selects only index 2.
        val isSelected = position >= 0 && position == index

        RoundPWPill(
            { AccessoryPillBarItemLambda(item, isSelected).invoke() },
            isSelected,
            false,
            Modifier.padding(end = 4.dp),
            AccessoryPillBarSelectLambda(vm, index, item, context),
            AccessoryPillBarEmptyLambda
        )
    }
}
