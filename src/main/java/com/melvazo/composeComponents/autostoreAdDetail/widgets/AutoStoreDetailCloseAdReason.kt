/*
 * Reason-taking callback that closes the ad through the view model with the chosen reason, then
 * hides the close-ad bottom sheet.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailCloseAdReason(
    private val accessoriesViewModel: AutoStoreAdDetailViewModel
) : (String) -> Unit {
    override fun invoke(reason: String) {
        accessoriesViewModel.closeAd(reason)
        accessoriesViewModel.showCloseAdBottomSheet.value = false
    }
}
