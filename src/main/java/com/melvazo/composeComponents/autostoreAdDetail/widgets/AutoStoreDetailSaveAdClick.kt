/*
 * Save-ad action that flips the liked flag in the view model, then runs the caller's save
 * callback.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailSaveAdClick(
    private val accessoriesViewModel: AutoStoreAdDetailViewModel,
    private val onSaveAdsClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The flag is toggled first, so the callback sees the flipped value if it reads it.
        accessoriesViewModel.isLiked.value = !accessoriesViewModel.isLiked.value
        onSaveAdsClick()
    }
}
