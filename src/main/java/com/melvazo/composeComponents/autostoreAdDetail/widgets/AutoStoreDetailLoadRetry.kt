/*
 * Retry action that reloads the ad detail for the stored slug, and does nothing when the slug is
 * null.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailLoadRetry(
    private val urlSlug: String?,
    private val accessoriesViewModel: AutoStoreAdDetailViewModel
) : () -> Unit {
    override fun invoke() {
        urlSlug?.let { 
            accessoriesViewModel.loadAutoStoreAdDetail(it) 
        }
    }
}
