/*
 * Buy-now action that opens the checkout page through the cart service, using the given context.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context

import com.melvazo.checkout.cart.CartServiceNew

class AutoStoreDetailBuyNowClick(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        CartServiceNew.goToCheckoutPage(context)
    }
}
