/*
 * Callback object that, when invoked, asks the held view model to hide its loader.
 */
package com.melvazo.composeComponents.searchListing.views

import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

internal class HideLoaderCallback(
	private val vm: AccessorySearchViewModel
) : () -> Unit {

	override fun invoke() {
		vm.hideLoader()
	}
}
