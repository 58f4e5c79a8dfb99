/*
 * Keeps a shopping cart of sub-orders, each holding line items, in the companion's cartCacheObj
 * and in a local file named CARTTEST. Reads go through getCart, which falls back to the file while
 * the cache is empty and does not store what it loads. Every mutating method edits the object
 * getCart returns and then calls saveCart, which sets the cache and rewrites the file. Totals,
 * counts and request payloads are recomputed by walking all sub-orders and their items on each
 * call. Adding an item through the context overload also cancels and re-arms an AlarmManager
 * broadcast to AbandonedCartPushNotificationReceiver, whose delay comes from a stored push time.
 */
package com.melvazo.Cart

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.melvazo.application.MelvaZoApplication
import com.melvazo.dto.AdResult
import com.melvazo.dto.Cart.CartDTO
import com.melvazo.dto.Cart.CartItemWithPosition
import com.melvazo.dto.Cart.CartItemsRequestsDTO
import com.melvazo.dto.Cart.CartRequestItem
import com.melvazo.dto.Cart.CartSubOrder
import com.melvazo.dto.Cart.CartSubOrderItem
import com.melvazo.helper.CartHelper
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.helper.remoteconfig.RemoteConfigHelper
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.receiver.AbandonedCartPushNotificationReceiver
import com.melvazo.utils.Config
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.LocalPersistence
import com.melvazo.utils.RCValues
import com.melvazo.utils.Util

import java.util.ArrayList
import java.util.Calendar

class CartHelperNew {

    /**
     * All state and methods live in the companion, so one cart is shared by every caller in the
     * process.
     */
    companion object {

        /**
         * In-memory cart; it stays null until saveCart runs, and once set, getCart returns it
         * without touching the file.
         */
        var cartCacheObj: CartDTO? = null

        var isSyncingInProgress: Boolean? = false

        /**
         * Returns the cached cart, else the deserialized file contents, else a new empty CartDTO.
         * The loaded object is not assigned to cartCacheObj, so until the first saveCart each call
         * reads the file again and returns a separate instance; edits to one instance are kept
         * only if that same instance is passed to saveCart.
         */
        fun getCart(): CartDTO {
            if (cartCacheObj == null) {
                val obj = LocalPersistence.readObjectFromFile(MelvaZoApplication.getAppContext(), "CARTTEST")
                if (obj == null) { // no cart object exists in local storage
                    return CartDTO()
                } else {
                    DebugHelper.printData("Calling get cart ")
                    // The `as` cast throws ClassCastException if the file holds some other type of
                    // object.
                    return obj as CartDTO
                }
            }
            return cartCacheObj!!
        }

        /**
         * Adds a product. A product id not yet in the cart goes into a new sub-order of its own
         * with zero shipping, while one already present only has its stored quantity raised by
         * one, whatever quantity cartItem carries; adding a quantity-1 item for product 7 twice
         * leaves one line item of quantity 2. After saving, it re-arms the abandoned-cart alarm,
         * so context must be non-null or `!!` throws.
         */
        fun saveObjectToCart(context: Context?, cartItem: CartSubOrderItem) {
            val cartObj = getCart()

            // productId must be non-null, or `!!` throws NullPointerException before anything is
            // changed.
            val pid = cartItem.productId!!
            if (!checkIfAlreadyInCart(pid, cartObj)) {
                val subOrder = CartSubOrder()
                subOrder.shipping_Charges = 0
                subOrder.cartSubOrderItems.add(cartItem)
                cartObj.addSubOrder(subOrder)
            } else {
                val itemInCart = this.getCartItem(cartItem.productId!!, cartObj)
                val qty = itemInCart.quantity
                // A stored null quantity is left as it is rather than incremented, but the cart is
                // still saved.
                if (qty != null) {
                    itemInCart.quantity = qty + 1
                }
            }

            saveCart(cartObj)
            updatePushNotificationPreferences(context!!)
        }

        /**
         * Same merge rules as the context overload, but it saves without touching the alarm;
         * migrateFromPreviousCartToNewCart uses this one.
         */
        fun saveObjectToCart(cartItem: CartSubOrderItem) {
            val cartObj = getCart()

            val pid = cartItem.productId!!

            if (!checkIfAlreadyInCart(pid, cartObj)) {
                val subOrder = CartSubOrder()
                subOrder.shipping_Charges = 0
                subOrder.cartSubOrderItems.add(cartItem)
                cartObj.addSubOrder(subOrder)
            } else {
                val itemInCart = this.getCartItem(cartItem.productId!!, cartObj)
                val qty = itemInCart.quantity
                if (qty != null) {
                    itemInCart.quantity = qty + 1
                }
            }

            saveCart(cartObj)
        }

        /**
         * Sole writer of cartCacheObj; the cache is set before writeToFile because writeToFile
         * persists cartCacheObj, not this argument.
         */
        fun saveCart(cartObj: CartDTO) {
            this.cartCacheObj = cartObj
            DebugHelper.printData("Saving cart")
            DebugHelper.printObjectAsJson(this.cartCacheObj)
            writeToFile()
        }

        /**
         * Sums quantities over every line item, so quantities 2 and 3 give 5, whereas getCartSize
         * counts line items and gives 2. A null quantity makes `!!` throw.
         */
        fun getItemsQuantity(): Int {
            var quantity = 0
            val cartSubOrders = getCart().cartSubOrders
            for (cartSubOrder in cartSubOrders) {
                for (cartSubOrderItem in cartSubOrder.cartSubOrderItems) {
                    quantity += cartSubOrderItem.quantity!!
                }

            }
            return quantity
        }

        /**
         * Lowers the matching item's quantity and the cart's itemsCount by one, both only while
         * the quantity is above zero, so a quantity of 0 stays 0. An unknown id yields the -1
         * marker from returnItemIfAlreadyInCart, which the check skips; the cart is saved in every
         * case.
         */
        fun decrementQuantity(id: Int) {
            val cart = getCart()
            val item = returnItemIfAlreadyInCart(id, cart)
            if (item.productId == null || item.productId != -1) {
                if (item.quantity!! > 0) {
                    item.quantity = item.quantity!! - 1
                    decrementTotalItemsCount(cart)
                }
            }
            CartHelperNew.saveCart(cart)
        }

        /**
         * Raises the matching item's quantity by one without touching itemsCount; an unknown id
         * changes nothing but still saves. A found item with a null quantity makes `!!` throw.
         */
        fun incrementQuantity(id: Int) {
            val cart = getCart()
            val item = CartHelperNew.returnItemIfAlreadyInCart(id, cart)
            if (item.productId == null || item.productId != -1) {
                DebugHelper.printData("Cart id is not null")
                item.quantity = item.quantity!! + 1
            }
            CartHelperNew.saveCart(cart)
        }

        /**
         * Sum of price times quantity over all line items, shipping excluded: 150×2 plus 40×1
         * gives 340. It never returns null despite the nullable return type.
         */
        fun calculateAndGetTotalPrice(): Int? {
            var total = 0
            val cartSubOrders = getCart().cartSubOrders
            for (cartSubOrder in cartSubOrders) {
                for (cartSubOrderItem in cartSubOrder.cartSubOrderItems) {
                    total += getSingleItemsTotal(cartSubOrderItem)
                }
            }
            return total
        }

        /**
         * Adds every sub-order's shippingCharges to the item total: shipping of 50 and 0 with
         * items at 340 gives 390.
         */
        fun calculateAndGetGrandTotalPrice(): Int {
            var totalShippingCharges = 0
            var totalPrice = 0
            val cartSubOrders = getCart().cartSubOrders
            for (cartSubOrder in cartSubOrders) {
                DebugHelper.printData("Shioping charges" + cartSubOrder.shippingCharges)
                totalShippingCharges += cartSubOrder.shippingCharges
            }
            val cartSubOrderItems = calculateAndGetTotalPrice()!!

            totalPrice = totalShippingCharges + cartSubOrderItems
            return totalPrice
        }

        /**
         * The shipping sum alone, as in calculateAndGetGrandTotalPrice; 0 for a cart with no
         * sub-orders.
         */
        fun calculateAndGetSHippingCharges(): Int {
            var totalShippingCharges = 0
            val cartSubOrders = getCart().cartSubOrders
            for (cartSubOrder in cartSubOrders) {
                totalShippingCharges = totalShippingCharges + cartSubOrder.shippingCharges
            }
            return totalShippingCharges
        }

        /**
         * Persists cartCacheObj rather than a parameter, so the cache must be assigned first, as
         * saveCart does.
         */
        fun writeToFile() {
            LocalPersistence.writeObjectToFile(MelvaZoApplication.getAppContext(), cartCacheObj, "CARTTEST")
        }

        /**
         * Returns the first line item whose productId equals id, scanning subOrders, which must be
         * non-null. The local item is never assigned, so when nothing matches, `item!!` throws
         * NullPointerException; saveObjectToCart calls it only after checkIfAlreadyInCart returned
         * true.
         */
        fun getCartItem(id: Int, cartObj: CartDTO): CartSubOrderItem {
            var item: CartSubOrderItem? = null
            for (subOrder in cartObj.subOrders!!) {
                for (singleItem in subOrder.cartSubOrderItems) {
                    if (singleItem.productId != null) {
                        if (id == singleItem.productId) {
                            return singleItem
                        }
                    }
                }
            }
            return item!!
        }

        /**
         * Counts line items across the given sub-orders, not quantities: sub-orders holding 1 and
         * 3 items give 4.
         */
        fun getCartSize(cartSubOrders: List<CartSubOrder>): Int {
            var count = 0
            for (cartSubOrder in cartSubOrders) {
                count = count + cartSubOrder.cartSubOrderItems.size
            }
            return count
        }

        /**
         * Builds one request entry per line item from its productId and quantity; a null in either
         * makes `!!` throw, and an empty cart gives an empty request.
         */
        fun getCartItemsForRequest(): CartItemsRequestsDTO {

            val cart = getCart()
            val cartItemsRequestsDTO = CartItemsRequestsDTO()
            val cartSubOrders = cart.cartSubOrders
            for (cartSubOrder in cartSubOrders) {
                for (cartSubOrderItemDTO in cartSubOrder.cartSubOrderItems) {
                    cartItemsRequestsDTO.addCartRequestItem(CartRequestItem(cartSubOrderItemDTO.productId!!, cartSubOrderItemDTO.quantity!!))
                }

            }

            return cartItemsRequestsDTO

        }

        /**
         * Moves each entry of the older CartHelper cart into this one through the no-context
         * saveObjectToCart, so no alarm is set. Each entry becomes a quantity-1 item, and a
         * repeated product raises the existing quantity instead. An entry without an adResult
         * makes `!!` throw after the earlier entries were already saved.
         */
        fun migrateFromPreviousCartToNewCart() {
            val oldCart = CartHelper.getCart()
            for (obj in oldCart.values) {
                val adResult = obj.adResult!!
                CartHelperNew.saveObjectToCart(CartHelperNew.convertAdResultToCartItem(adResult))
            }

        }

        /**
         * Keeps itemsCount from going below zero.
         */
        fun decrementTotalItemsCount(cartObj: CartDTO) {
            if (cartObj.itemsCount > 0) {
                cartObj.itemsCount = cartObj.itemsCount - 1
            }
        }

        /**
         * Uses request code 0 and the same receiver intent every time, so
         * setAlarmManagerForAbandonedCart and cancelAlarmManager address the same PendingIntent.
         */
        fun getPendingIntent(context: Context): PendingIntent? {
            val alarmIntent = Intent(context, AbandonedCartPushNotificationReceiver::class.java)
            return PendingIntent.getBroadcast(context, 0, alarmIntent, 0)
        }

        fun isExist(id: Int): Boolean {
            return checkIfAlreadyInCart(id, getCart())
        }

        /**
         * Linear scan of every sub-order's items that skips items with a null productId and logs
         * the whole cart on each call; it throws if subOrders is null.
         */
        fun checkIfAlreadyInCart(id: Int, cartObj: CartDTO): Boolean {
            DebugHelper.printData("This is cart obj")
            DebugHelper.printObjectAsJson(cartObj)
            for (subOrder in cartObj.subOrders!!) {
                for (singleItem in subOrder.cartSubOrderItems) {

                    if (singleItem.productId == null) {
                        continue
                    }

                    if (id == singleItem.productId) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Returns the item matching id, or a fresh item with productId -1 as a not-found marker
         * that decrementQuantity and incrementQuantity test for. The indices come from scanning
         * subOrders, but the returned element is read from cartSubOrders at those same indices, so
         * the two must list sub-orders in the same order.
         */
        fun returnItemIfAlreadyInCart(id: Int, cartObj: CartDTO): CartSubOrderItem {
            val returnCartNotExists = CartSubOrderItem()
            returnCartNotExists.productId = -1
            for (i in cartObj.subOrders!!.indices) {
                val subOrder = cartObj.subOrders!![i]
                for (j in subOrder.cartSubOrderItems.indices) {
                    val singleItem = subOrder.cartSubOrderItems[j]
                    if (singleItem.productId != null) {
                        if (id == singleItem.productId) {
                            return cartObj.cartSubOrders[i].cartSubOrderItems[j]
                        }
                    }
                }
            }
            return returnCartNotExists
        }

        /**
         * Line-item count of the stored cart, computed as in the list overload;
         * CartServiceNew.cartCount reads this.
         */
        fun getCartSize(): Int {
            var count = 0
            val cartSubOrders = getCart().cartSubOrders
            for (cartSubOrder in cartSubOrders) {
                count = count + cartSubOrder.cartSubOrderItems.size
            }
            return count
        }

        /**
         * Removes only the first line item whose productId equals adId, then saves; an id that is
         * not found still causes a save.
         */
        fun removeFromCart(adId: Int) {
            val cartObj = getCart()
            val cartSubOrders = cartObj.cartSubOrders
            for (cartSubOrder in cartSubOrders) {
                for (cartSubOrderItem in cartSubOrder.cartSubOrderItems) {
                    val productId = cartSubOrderItem.productId
                    if (productId != null) {
                        if (productId == adId) {
                            // The method saves and returns right after this removal instead of
                            // continuing to iterate the list it has just modified.
                            cartSubOrder.cartSubOrderItems.remove(cartSubOrderItem)

                            //if this is last cart item of the suborder which contains it, then it is safe to remove shipping charges
                            // for that suborder as user will not have to pay any shipping charges
                            if (cartSubOrder.cartSubOrderItems.size == 0) {
                                // The emptied sub-order has its shipping zeroed only when the
                                // cart-level totalShippingCharges is present according to
                                // ValueVerificationHelper; the empty sub-order itself stays in the
                                // list.
                                if (!ValueVerificationHelper.isValueMissing(cartObj.totalShippingCharges)) {
                                    cartSubOrder.shipping_Charges = 0
                                }
                            }
                            saveCart(cartObj)
                            return
                        }
                    }
                }
            }
            saveCart(cartObj)

        }

        /**
         * Flattens sub-orders into rows, flagging each item as first and/or last within its own
         * sub-order and attaching that sub-order's shipping charges. A sub-order of three items
         * yields (first), (neither), (last), and a single item is both first and last.
         */
        fun getCartItemsWithPositionArray(subOrders: ArrayList<CartSubOrder>): ArrayList<CartItemWithPosition> {
            val cartItems = ArrayList<CartItemWithPosition>()

            for (subOrder in subOrders) {
                var i = 0
                for (subOrderItem in subOrder.cartSubOrderItems) {
                    cartItems.add(CartItemWithPosition(subOrderItem, i == 0, i == subOrder.cartSubOrderItems.size - 1, subOrder.shippingCharges))
                    i++
                }
            }

            return cartItems
        }

        /**
         * Same flattening, applied to the stored cart's sub-orders.
         */
        fun getCartItemsWithPositionArray(): ArrayList<CartItemWithPosition> {
            val subOrders = getCart().cartSubOrders
            val cartItems = ArrayList<CartItemWithPosition>()

            for (subOrder in subOrders) {
                var i = 0
                for (subOrderItem in subOrder.cartSubOrderItems) {
                    cartItems.add(CartItemWithPosition(subOrderItem, i == 0, i == subOrder.cartSubOrderItems.size - 1, subOrder.shippingCharges))
                    i++
                }
            }

            return cartItems
        }

        /**
         * Price times quantity, e.g. 150 × 2 = 300; either value being null makes `!!` throw.
         */
        fun getSingleItemsTotal(singleItem: CartSubOrderItem): Int {
            return singleItem.price!! * singleItem.quantity!!
        }

        /**
         * Resets the stored push time to 1, so the next getTime in a production build schedules
         * one hour ahead. It then cancels the PendingIntent and any alarm using it and dismisses
         * notification id 0.
         */
        fun cancelAlarmManager(context: Context) {
            DebugHelper.printData("cancelAlarmManager called at" + Util.getTime())
            SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE").setInt("CURRENT_PUSH_TIME", 1)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = getPendingIntent(context)
            pendingIntent?.cancel()
            alarmManager.cancel(pendingIntent)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(0)
        }

        fun setAlarmManagerForAbandonedCart(context: Context) {

            // When the remote-config switch is off, nothing is scheduled, and an alarm cancelled
            // just before stays cancelled.
            val isOn = RemoteConfigHelper.getBoolean(RCValues.enableLocalPushNotifications.toString())
            if (!isOn) {
                return
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = getPendingIntent(context)

            // RTC_WAKEUP fires at the wall-clock time from getTime() and can wake the device;
            // setting it again with the same PendingIntent replaces the earlier alarm.
            alarmManager.set(AlarmManager.RTC_WAKEUP, getTime(), pendingIntent)

        }

        /**
         * Returns now plus a delay: 3,600,000 ms by default, 86,400,000 ms for a push time of 24
         * and 259,200,000 ms for 72. Non-production builds use 20,000 ms instead, whatever is
         * stored.
         */
        fun getTime(): Long {
            val pushTime = SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE").getInt("CURRENT_PUSH_TIME", 1)
            // delay in hours taken from the stored push time, one hour otherwise
            var factorToAdd = (1000 * 60 * 60).toLong()
            when (pushTime) {
                24 -> factorToAdd = 24 * factorToAdd
                72 -> factorToAdd = 72 * factorToAdd
            }
            if (!Config.isProductionBuild()) {
                factorToAdd = 20000.toLong()
            }
            DebugHelper.printData("factorToAdd : $factorToAdd")
            val millis = Calendar.getInstance().timeInMillis
            return millis + factorToAdd
        }

        /**
         * Order matters: cancelAlarmManager resets the push time to 1 before
         * setAlarmManagerForAbandonedCart reads it, so each call re-arms the alarm one hour out in
         * production builds.
         */
        fun updatePushNotificationPreferences(context: Context) {
            CartHelperNew.cancelAlarmManager(context)
            CartHelperNew.setAlarmManagerForAbandonedCart(context)
        }

        /**
         * Replaces both the cache and the file with an empty CartDTO; any scheduled alarm is left
         * as it is.
         */
        fun clearCart() {
            DebugHelper.printData("Clearing Cart")
            CartHelperNew.saveCart(CartDTO())
        }

        /**
         * Builds a quantity-1, in-stock line item whose productId and id are both the ad id; price
         * must be non-null or `!!` throws. The thumbnail is the first picture's thumbnail, or "-1"
         * when pictures is null or empty.
         */
        fun convertAdResultToCartItem(adResult: AdResult): CartSubOrderItem {
            val tempItem = CartSubOrderItem()
            tempItem.productId = adResult.adId
            tempItem.id = adResult.adId
            tempItem.price = adResult.price!!.toInt()
            tempItem.quantity = 1
            tempItem.title = adResult.title
            tempItem.outOfStock = false
            if (adResult.pictures != null) {
                if (adResult.pictures.size == 0) {
                    tempItem.pictureThumbnail = "-1"
                } else {
                    tempItem.pictureThumbnail = adResult.pictures[0].thumbnail
                }
            } else {
                tempItem.pictureThumbnail = "-1"
            }


            tempItem.urlSlug = adResult.urlSlug
            return tempItem
        }

    }


}
