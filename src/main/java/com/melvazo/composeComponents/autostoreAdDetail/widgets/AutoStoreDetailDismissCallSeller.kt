/*
 * Dismiss action for the call-seller bottom sheet that only clears the view model's visibility
 * flag and does no navigation.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailDismissCallSeller(
    private val accessoriesViewModel: AutoStoreAdDetailViewModel
) : () -> Unit {
    override fun invoke() {
        accessoriesViewModel.showCallSellerBottomSheet.value = false
    }
}
