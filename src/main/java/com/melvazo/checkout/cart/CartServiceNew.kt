/*
 * Provides static entry points to the cart that forward to CartHelperNew, converting ad results
 * into cart items where needed. performBuyNowOperations chains conversion, saving and navigation
 * to the order page.
 */
package com.melvazo.checkout.cart

import android.content.Context
import com.melvazo.checkout.dto.CartSubOrderItem
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.dto.AdResult
import com.melvazo.methods.NavigationMediator

class CartServiceNew {
    companion object {
        fun addToCart(context: Context?, item: CartSubOrderItem?) {
            // A null item throws NullPointerException before anything is saved.
            CartHelperNew.saveObjectToCart(context, item!!)
        }

        fun addToCart(context: Context?, adResult: AdResult?) {
            val item = CartHelperNew.convertAdResultToCartItem(adResult!!)
            CartHelperNew.saveObjectToCart(context, item)
        }

        fun goToCheckoutPage(context: Context?) {
            NavigationMediator.addToCartAndNavigateToPlaceYourOrderActivity(context, null, EventParamValues.BuyNow.toString())
        }

        fun performBuyNowOperations(context: Context?, adResult: AdResult) {
            val item = CartHelperNew.convertAdResultToCartItem(adResult)
            // The item is saved before navigation, which is itself given a null item and the
            // BuyNow event value.
            addToCart(context, item)
            goToCheckoutPage(context)
        }

        fun alreadyExistsInCart(id: Int): Boolean {
            return CartHelperNew.isExist(id)
        }

        fun removeFromCart(adId: Int?) {
            CartHelperNew.removeFromCart(adId!!)
        }

        fun getCartCount(): Int {
            return CartHelperNew.getCartSize()
        }

        fun isCartEmpty(): Boolean {
            // The result comes from the count: a size of 0 gives true, and any other size gives
            // false.
            return getCartCount() == 0
        }
    }
}
