/*
 * Suspend handler for a pull-to-refresh gesture. It first ends the refresh indicator on the given
 * state, then asks the view model to refresh data with an empty string and the context.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context

import androidx.compose.material3.pulltorefresh.PullToRefreshState

import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

internal class RefreshOnPull(
	private val pullToRefreshState: PullToRefreshState,
	private val vm: AccessorySearchViewModel,
	private val context: Context
) {

	suspend operator fun invoke() {
		pullToRefreshState.endRefresh()
		vm.refreshData("", context)
	}
}
