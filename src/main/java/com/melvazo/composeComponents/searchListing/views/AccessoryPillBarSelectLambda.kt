/*
 * Click handler for one bar pill. It first passes the pill's index to setCurrentPage, then passes
 * its record, cast to AccessoryAdInformationForSearch, to setCategory together with the stored
 * Context.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
import com.melvazo.dto.search.AccessoryAdInformationForSearch
import com.melvazo.interfaces.selection.ISelectionListRecord

class AccessoryPillBarSelectLambda(private val vm: AccessorySearchViewModel, private val index: Int, private val item: ISelectionListRecord, private val context: Context): Function0<Unit> {
    override fun invoke() {
        vm.setCurrentPage(index)
        vm.setCategory(item as AccessoryAdInformationForSearch,context)
    }
}
