/*
 * Call-seller action that first hides the call-seller bottom sheet in the view model, then opens
 * the call screen with the seller's phone from the loaded response.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context

import androidx.compose.runtime.State

import com.melvazo.methods.NavigationMediator
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailState
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailCallSellerClick(
    private val accessoriesViewModel: AutoStoreAdDetailViewModel,
    private val context: Context,
    private val accessoriesState: State<AutoStoreAdDetailState>
) : () -> Unit {
    override fun invoke() {
        accessoriesViewModel.showCallSellerBottomSheet.value = false
        // Requires a loaded response, because the !! throws when it is null.
        NavigationMediator.navigateToCallScreen(context, accessoriesState.value.response!!.phone)
    }
}
