/*
 * Reloads the ad detail through the view model for the stored slug, and a null slug makes the call
 * a no-op.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailReloadAfterClose(
    private val urlSlug: String?,
    private val accessoriesViewModel: AutoStoreAdDetailViewModel
) : () -> Unit {
    override fun invoke() {
        urlSlug?.let { accessoriesViewModel.loadAutoStoreAdDetail(it) }
    }
}
