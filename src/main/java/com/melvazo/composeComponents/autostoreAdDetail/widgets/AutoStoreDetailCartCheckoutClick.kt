/*
 * Cart-checkout action that opens the checkout page through the cart service with this context.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context

import com.melvazo.checkout.cart.CartServiceNew

class AutoStoreDetailCartCheckoutClick(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        CartServiceNew.goToCheckoutPage(context)
    }
}
