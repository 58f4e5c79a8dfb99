/*
 * Cart refresh action that updates the cart count first, then sets the view-cart flag to whether
 * the loaded ad is already in the cart.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailState

class AutoStoreDetailViewCartStateUpdate(
    private val updateCartCount: () -> Unit,
    private val viewCartState: MutableState<Boolean>,
    private val accessoriesState: State<AutoStoreAdDetailState>
) : () -> Unit {
    override fun invoke() {
        updateCartCount()
        // Requires a loaded response, because the !! on it throws when no ad detail is present.
        viewCartState.value = CartServiceNew.alreadyExistsInCart(
            accessoriesState.value.response!!.adId
        )
    }
}
