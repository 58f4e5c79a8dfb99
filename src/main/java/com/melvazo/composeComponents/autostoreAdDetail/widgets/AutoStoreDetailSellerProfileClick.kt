/*
 * Profile-tap handler that forwards the given profile URL to the view model's
 * showUserProfileAndAds and always passes true as the second argument.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailSellerProfileClick(
    private val accessoriesViewModel: AutoStoreAdDetailViewModel
) : (String) -> Unit {
    override fun invoke(profileUrl: String) {
        accessoriesViewModel.showUserProfileAndAds(profileUrl, true)
    }
}
