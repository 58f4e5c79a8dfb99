/*
 * Receives the chosen min and max as strings and passes them with the context to the view model.
 * It then hides the range bottom sheet.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context

import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

internal class PriceRangeSelectedCallback(
	private val vm: AccessorySearchViewModel,
	private val context: Context
) : (String, String) -> Unit {

	override fun invoke(min: String, max: String) {
		vm.onSettingPriceRange(min, max, context)
		vm.hideRangeBottomSheet()
	}
}
