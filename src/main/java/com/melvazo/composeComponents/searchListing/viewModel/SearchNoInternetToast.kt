/*
 * Extension that posts a toast event with the no-internet string and 0 as its second argument.
 */
package com.melvazo.composeComponents.searchListing.viewModel

import com.melvazo.R
import com.melvazo.viewModels.autostoreAdDetailViewModel.ToastEvent

suspend fun AccessorySearchViewModel.showNoInternetToast() {
    _toastEvent.value = ToastEvent(appContext.getString(R.string.no_internet_available), 0)
}
