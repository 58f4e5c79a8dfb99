/*
 * Callback holding a view model and a context; each invocation starts a search request on the view
 * model with that context.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context

import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

private class PerformSearchOnChange(
	private val vm: AccessorySearchViewModel,
	private val context: Context
) : () -> Unit {

	override fun invoke() {
		vm.performSearchRequest(context)
	}
}
