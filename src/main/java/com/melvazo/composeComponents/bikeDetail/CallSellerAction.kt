/*
 * This callback closes the call-seller bottom sheet. It then reads the seller's phone number from
 * the detail response in useBikeState through usedBikeDetailState and hands it to
 * NavigationMediator to start the call screen.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context

import androidx.compose.runtime.State

import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.methods.NavigationMediator

internal class CallSellerAction(
    usedBikesViewModel: UsedBikesViewModel,
    context: Context,
    useBikeState: State<*>,
) : () -> Unit {
    private val usedBikesViewModel: UsedBikesViewModel

    private val context: Context

    private val useBikeState: State<*>

    init {
        this.usedBikesViewModel = usedBikesViewModel
        this.context = context
        this.useBikeState = useBikeState
    }

    override fun invoke() {
        usedBikesViewModel.showCallSellerBottomSheet.value = false
        // This step expects a loaded response with a phone number, because the !! throws when the
        // state holds no response.
        NavigationMediator.navigateToCallScreen(
            context,
            usedBikeDetailState(useBikeState).response!!.phone
        )
    }
}
