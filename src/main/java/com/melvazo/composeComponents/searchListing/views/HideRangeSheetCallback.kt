/*
 * Callback object that closes the range bottom sheet by calling hideRangeBottomSheet on the held
 * view model.
 */
package com.melvazo.composeComponents.searchListing.views

import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

internal class HideRangeSheetCallback(
	private val vm: AccessorySearchViewModel
) : () -> Unit {

	override fun invoke() {
		vm.hideRangeBottomSheet()
	}
}
