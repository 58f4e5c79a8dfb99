/*
 * Checkout-button action that opens the checkout page through the cart service, making the same
 * call as buy-now.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context

import com.melvazo.checkout.cart.CartServiceNew

class AutoStoreDetailCheckoutButtonClick(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        CartServiceNew.goToCheckoutPage(context)
    }
}
