/*
 * Click handler bound to one related-results entry; invoking it passes that entry and the context
 * to the view model's related-search handler.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context

import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
import com.melvazo.dto.SearchRelatedResults

internal class RelatedSearchClick(
	private val vm: AccessorySearchViewModel,
	private val results: SearchRelatedResults,
	private val context: Context
) : () -> Unit {

	override fun invoke() {
		vm.onClickOnRelatedSearch(results, context)
	}
}
