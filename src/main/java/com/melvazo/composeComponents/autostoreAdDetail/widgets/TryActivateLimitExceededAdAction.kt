/*
 * Wraps the view model's attempt to activate a limit-exceeded ad as an action object that can be
 * invoked.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

internal class TryActivateLimitExceededAdAction(
    private val accessoriesViewModel: AutoStoreAdDetailViewModel,
) {
    operator fun invoke() {
        accessoriesViewModel.tryToActivateLimitExceededAd()
    }
}
