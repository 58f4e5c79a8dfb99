/*
 * Lazy-list item content that shows the view model's search suggestions, together with its
 * suggestion type, in a SearchSuggestionWidget. While the suggestion list is empty it emits
 * nothing.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melvazo.composeComponents.general.SearchSuggestionWidget
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

internal class SearchSuggestionItems(
	private val vm: AccessorySearchViewModel
) {

	@Composable
	operator fun LazyItemScope.invoke() {
		if (vm.searchSuggestionList.isNotEmpty()) {
			SearchSuggestionWidget(vm.searchSuggestionList.toList(), vm.suggestionType)
		}
	}
}
