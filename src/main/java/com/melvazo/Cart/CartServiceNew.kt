/*
 * Entry points for cart actions, each delegating to CartHelperNew. Both addToCart overloads go
 * through the context overload of saveObjectToCart, so every add also re-arms the abandoned-cart
 * alarm.
 */
package com.melvazo.Cart

import android.content.Context

import com.melvazo.dto.AdResult
import com.melvazo.dto.Cart.CartSubOrderItem
import com.melvazo.methods.NavigationMediator

class CartServiceNew {

    companion object {

        fun addToCart(context: Context?, newItem: CartSubOrderItem?) {
            CartHelperNew.saveObjectToCart(context, newItem!!)
        }

        fun addToCart(context: Context?, newItem: AdResult?) {

            CartHelperNew.saveObjectToCart(context, CartHelperNew.convertAdResultToCartItem(newItem!!))
        }

        fun goToCheckoutPage(context: Context?) {
            NavigationMediator.addToCartAndNavigateToPlaceYourOrderActivity(context, null, null)
        }

        /**
         * Adds the ad as a quantity-1 item, or raises its quantity if it is already present, and
         * then opens checkout.
         */
        fun performBuyNowOperations(context: Context?, adResult: AdResult) {
            val cartItem = CartHelperNew.convertAdResultToCartItem(adResult)
            CartServiceNew.addToCart(context, cartItem)
            CartServiceNew.goToCheckoutPage(context)
        }

        fun alreadyExistsInCart(id : Int):Boolean{
            return CartHelperNew.isExist(id)
        }

        /**
         * A null adId makes `!!` throw before anything is removed.
         */
        fun removeFromCart(adId: Int?) {
            CartHelperNew.removeFromCart(adId!!)
        }

        /**
         * Counts line items, not quantities, so isCartEmpty is true only when no sub-order holds
         * any item.
         */
        val cartCount: Int
            get() = CartHelperNew.getCartSize()

        fun isCartEmpty():Boolean {
            return cartCount == 0
        }
    }

}
