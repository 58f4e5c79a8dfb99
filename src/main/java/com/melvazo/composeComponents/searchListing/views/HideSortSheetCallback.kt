/*
 * Callback object that closes the sort-by bottom sheet by calling hideSortByBottomSheet on the
 * held view model.
 */
package com.melvazo.composeComponents.searchListing.views

import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

internal class HideSortSheetCallback(
	private val vm: AccessorySearchViewModel
) : () -> Unit {

	override fun invoke() {
		vm.hideSortByBottomSheet()
	}
}
