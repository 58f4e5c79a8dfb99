/*
 * Receives the id of the chosen sort option and hands it with the context to the view model. It
 * then hides the sort-by bottom sheet.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context

import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

internal class SortOptionSelectedCallback(
	private val vm: AccessorySearchViewModel,
	private val context: Context
) : (Int) -> Unit {

	override fun invoke(id: Int) {
		vm.onSelectingSortOption(id, context)
		vm.hideSortByBottomSheet()
	}
}
