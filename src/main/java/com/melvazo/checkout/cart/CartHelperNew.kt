/*
 * Keeps a shopping cart as sub-orders of items in memory, writes it to local storage, and derives
 * counts, prices, shipping totals and display rows from it. Most reads go through getCart, and
 * each change goes through saveCart, which replaces the in-memory cart and writes it to file.
 * Adding an item with a context also resets and reschedules an abandoned-cart alarm, which fires a
 * broadcast after a delay chosen by getTime. A second, separate cart set from outside through
 * setCartNonCacheDto has its own set of totals and rows and is never written to file.
 */
package com.melvazo.checkout.cart

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.melvazo.application.MelvaZoApplication
import com.melvazo.checkout.dto.CartDTO
import com.melvazo.checkout.dto.CartItemWithPosition
import com.melvazo.checkout.dto.CartItemsRequestsDTO
import com.melvazo.dto.Cart.CartRequestItem
import com.melvazo.checkout.dto.CartSubOrder
import com.melvazo.checkout.dto.CartSubOrderItem
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.AdResult
import com.melvazo.helper.CartHelper
import com.melvazo.receiver.AbandonedCartPushNotificationReceiver
import com.melvazo.utils.Config
import com.melvazo.utils.LocalPersistence
import com.melvazo.utils.Util

import java.util.Calendar
import java.util.Locale

class CartHelperNew {

    /**
     * All state and methods live in the companion, so every caller in the process shares one
     * cached cart and one non-cache cart.
     */
    companion object {
        var isSyncingInProgress:Boolean? = false
        /**
         * The in-memory cart that saveCart replaces and writeToFile persists; getCart returns it
         * directly whenever it is not null.
         */
        var cartCacheObj : CartDTO? = CartDTO()

        /**
         * Kept apart from the cached cart: only setCartNonCacheDto assigns it, and only the
         * NonCache methods read it.
         */
        var cartNonCacheObj : CartDTO? = CartDTO()

        /**
         * Only when the cache field is null is the stored object read under the "CARTTEST" key,
         * and that result is not put back into the field, so every such call reads the file again.
         * If nothing is stored, a new empty CartDTO is returned instead.
         */
        fun getCart(): CartDTO {
            if(cartCacheObj == null) {
                val cartObject = LocalPersistence.readObjectFromFile(
                    MelvaZoApplication.getAppContext(), "CARTTEST"
                )
                if(cartObject == null) {
                    return CartDTO()
                }
                DebugHelper.printData("Calling get cart ")
                return cartObject as CartDTO
            }
            else{
                return cartCacheObj!!
            }
        }

        /**
         * A product not yet in the cart gets its own new sub-order with zero shipping. For a
         * product already present, the matching item's quantity goes up by one and the passed item
         * is dropped, so its quantity and price are ignored. The context must not be null, because
         * it is needed to reschedule the abandoned-cart alarm after saving.
         */
        fun saveObjectToCart(context: Context?, cartItem: CartSubOrderItem) {
            val cart=getCart()
            val id= cartItem.productId!!

            if (!checkIfAlreadyInCart(id,cart)) {
                val cartSubOrder= CartSubOrder()
                cartSubOrder.shipping_Charges=0
                cartSubOrder.cartSubOrderItems.add(cartItem)
                cart.addSubOrder(cartSubOrder)

            }
            else{
                val itemInCart= getCartItem(cartItem.productId!!,cart)
                val currentQuantity= itemInCart.quantity
                if (currentQuantity != null) {
                    itemInCart.quantity=currentQuantity +1
                }
            }

            saveCart(cart)
            updatePushNotificationPreferences(context!!)


        }
        /**
         * Same add-or-increment rule as the overload above, but it does not touch the
         * abandoned-cart alarm.
         */
        fun saveObjectToCart(cartItem: CartSubOrderItem) {
            val cart=getCart()
            val id= cartItem.productId!!

            if (!checkIfAlreadyInCart(id,cart)) {
                val cartSubOrder= CartSubOrder()
                cartSubOrder.shipping_Charges=0
                cartSubOrder.cartSubOrderItems.add(cartItem)
                cart.addSubOrder(cartSubOrder)

            }
            else{
                val itemInCart= getCartItem(cartItem.productId!!,cart)
                val currentQuantity= itemInCart.quantity
                if (currentQuantity != null) {
                    itemInCart.quantity=currentQuantity +1
                }


            }
            saveCart(cart)

        }

        /**
         * Every change to the cart ends here, so the file under "CARTTEST" always matches the last
         * cart saved.
         */
        fun saveCart(cartObj : CartDTO) {
            cartCacheObj = cartObj
            DebugHelper.printData("Saving cart")
            DebugHelper.printObjectAsJson(cartCacheObj)
            writeToFile()
        }
        /**
         * Sums quantities rather than counting entries: items with quantities 2 and 3 give 5. A
         * null quantity throws.
         */
        fun getItemsQuantity(): Int {
            var size=0;
            val cartObj=getCart()
            for (cartOrder: CartSubOrder? in cartObj.cartSubOrders) {
                for (cartSubOrderItem  in cartOrder!!.cartSubOrderItems) {
                    size += cartSubOrderItem.quantity!!
                }
            }
            return size

        }
        fun decrementQuantity(id: Int) {
            val cartObj=getCart()

            val cartItem = returnItemIfAlreadyInCart(id,cartObj)
            if (cartItem.productId!=-1 && cartItem.quantity!! > 0) {
                cartItem.quantity = cartItem.quantity!! - 1
                decrementTotalItemsCount(cartObj)
            }
            saveCart(cartObj)
        }
        /**
         * Adds price times quantity over every item: an item at 150 with quantity 2 plus an item
         * at 40 with quantity 1 gives 340. The result is never null despite the nullable return
         * type.
         */
        fun calculateAndGetTotalPrice():Int? {
            val cartObj=getCart()
            var totalPrice  = 0
            cartObj.cartSubOrders.forEach {
                it.cartSubOrderItems.forEach {
                    totalPrice += getSingleItemsTotal(it)
                }

            }
            return totalPrice
        }
        /**
         * Same summation as calculateAndGetTotalPrice, but it uses originalPrice, so the gap
         * between the two totals is the discount on the whole cart.
         */
        fun calculateAndGetOriginalPrice():Int? {
            val cartObj=getCart()
            var totalOriginalPrice  = 0
            cartObj.cartSubOrders.forEach {
                it.cartSubOrderItems.forEach {
                    totalOriginalPrice += getSingleItemsOriginalPriceTotal(it)
                }

            }
            return totalOriginalPrice
        }

        /**
         * Adds each sub-order's shippingCharges to the item total. With items totalling 340 and
         * sub-orders charging 50 and 0, the result is 390.
         */
        fun calculateAndGetGrandTotalPrice():Int {
            val cartObj=getCart()
            var totalShippingCharges=0
            cartObj.cartSubOrders.forEach {
                DebugHelper.printData("Shioping charges" + it.shipping_Charges)
                totalShippingCharges += it.shippingCharges
            }
            var grandTotal = calculateAndGetTotalPrice()!!+totalShippingCharges
            return grandTotal

        }
        /**
         * Sums shippingCharges over the sub-orders only, which is the same figure
         * calculateAndGetGrandTotalPrice adds to the item total.
         */
        fun calculateAndGetSHippingCharges():Int {
            val cartObj=getCart()
            var totalShippingCharges=0
            cartObj.cartSubOrders.forEach {

                totalShippingCharges += it.shippingCharges
            }
            return totalShippingCharges

        }

        /**
         * Writes under the same key that getCart reads, so a later file read returns this cart.
         */
        fun writeToFile(){
            LocalPersistence.writeObjectToFile(MelvaZoApplication.getAppContext(), cartCacheObj, "CARTTEST")
        }
        /**
         * Returns the first item whose productId equals id, searching sub-orders in order. When no
         * item matches, the non-null assertion on null throws, so callers must first check
         * membership, as saveObjectToCart does with checkIfAlreadyInCart.
         */
        fun getCartItem(id: Int, cartObj:CartDTO):CartSubOrderItem {
            for (cartOrder: CartSubOrder? in cartObj.subOrders!!) {
                for (cartSubOrderItem  in cartOrder!!.cartSubOrderItems) {
                    if (cartSubOrderItem.productId!= null && id == cartSubOrderItem.productId) {

                        return cartSubOrderItem
                    }
                }
            }
            var cartItem : CartSubOrderItem? = null

            return cartItem!!
        }
        /**
         * Counts entries, not quantities: one item with quantity 3 counts as 1.
         */
        fun getCartSize(cartSubOrders:List<CartSubOrder>): Int {
            var size=0;
            for (cartOrder: CartSubOrder? in cartSubOrders) {
                for (cartSubOrderItem  in cartOrder!!.cartSubOrderItems) {
                    size++
                }
            }
            return size

        }

        /**
         * Builds one request entry per cart item, pairing productId with quantity. Both must be
         * non-null or this throws.
         */
        fun getCartItemsForRequest():CartItemsRequestsDTO{
            val cartObj=getCart()
            var cartRequestObj= CartItemsRequestsDTO()
            cartObj.cartSubOrders.forEach {
                it.cartSubOrderItems.forEach {
                    cartRequestObj.addCartRequestItem(CartRequestItem(it.productId!!,it.quantity!!))
                }
            }
            return cartRequestObj
        }

        /**
         * Each entry of the other cart's map becomes a one-quantity item through
         * convertAdResultToCartItem. Because the overload without a context is used, no alarm is
         * rescheduled. Two entries with the same ad id leave that item at quantity 2.
         */
        fun migrateFromPreviousCartToNewCart() {
            val buyNowCartsArray= CartHelper.getCart()
            buyNowCartsArray.values.forEach {
                saveObjectToCart(convertAdResultToCartItem(it.adResult))
            }

        }

        /**
         * Keeps itemsCount from going below zero, whatever the item quantities are.
         */
        fun decrementTotalItemsCount(cartObj: CartDTO) {
            if (cartObj.itemsCount > 0) cartObj.itemsCount = cartObj.itemsCount - 1

        }

        /**
         * Request code 0 and an intent for the same receiver give the same PendingIntent identity
         * on every call. That lets cancelAlarmManager cancel the alarm that
         * setAlarmManagerForAbandonedCart scheduled. From API level S, a mutability flag is
         * required, so FLAG_IMMUTABLE is passed there.
         */
        fun getPendingIntent(context: Context): PendingIntent? {
            val myIntent = Intent(context, AbandonedCartPushNotificationReceiver::class.java)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    myIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    myIntent,
                    0
                )
            }

        }

        fun isExist(id:Int):Boolean {
            return checkIfAlreadyInCart(id,getCart())
        }

        /**
         * Logs the whole cart as JSON on each call, and it is called on every add.
         */
        fun checkIfAlreadyInCart(id: Int, cartObj: CartDTO):Boolean {
            DebugHelper.printData("This is cart obj")
            DebugHelper.printObjectAsJson(cartObj)
            for (cartOrder: CartSubOrder? in cartObj.subOrders!!) {
                for (cartSubOrderItem  in cartOrder!!.cartSubOrderItems) {
                    if (cartSubOrderItem.productId!= null && id == cartSubOrderItem.productId) {

                        return true
                    }
                }
            }
            return false
        }
        /**
         * When found, this returns the item object held in the cart, so changes made to it by
         * decrementQuantity persist when the cart is saved. When not found, it returns a new item
         * whose productId is -1.
         */
        fun returnItemIfAlreadyInCart(id: Int, cartObj: CartDTO):CartSubOrderItem{
            val element = CartSubOrderItem()
            element.productId=-1

            var i=0
            for (cartOrder: CartSubOrder? in cartObj.subOrders!!) {
                var j=0
                for (cartSubOrderItem in cartOrder!!.cartSubOrderItems) {
                    if (cartSubOrderItem.productId != null && id == cartSubOrderItem.productId) {
                        return cartObj.cartSubOrders[i].cartSubOrderItems[j]
                    }
                    j++
                }
                i++
            }

            return element
        }
        /**
         * Like the list overload, this counts entries, not quantities, but it reads the current
         * cart.
         */
        fun getCartSize(): Int {
            var size=0;
            val cartObj=getCart()
            for (cartOrder: CartSubOrder? in cartObj.cartSubOrders) {
                for (cartSubOrderItem  in cartOrder!!.cartSubOrderItems) {
                    size++
                }
            }
            return size

        }

        /**
         * Removes only the first item matching adId. It saves and returns at once, so the loop
         * never moves on over the list it has just changed. A sub-order left empty stays in the
         * cart, and its shipping is set to 0 only when totalShippingCharges passes the
         * missing-value check. The cart is saved even when nothing matched.
         */
        fun removeFromCart(adId:Int) {
            val cartObj = getCart()
            for (cartOrder: CartSubOrder? in cartObj.cartSubOrders) {
                for (cartSubOrderItem in cartOrder!!.cartSubOrderItems) {
                    if (cartSubOrderItem.productId != null && cartSubOrderItem.productId == adId) {
                        cartOrder.cartSubOrderItems.remove(cartSubOrderItem)
                        if (cartOrder.cartSubOrderItems.size == 0 && !ValueVerificationHelper.isValueMissing(
                                cartObj.totalShippingCharges.toString()
                            )
                        ) {
                            cartOrder.shipping_Charges = 0
                        }
                        saveCart(cartObj)
                        return
                    }
                }
            }
            saveCart(cartObj)
        }

        /**
         * Marks each item's position within its own sub-order. A sub-order of three items gives
         * (first, not last), (neither), (not first, last), and a single item gives (first, last).
         * Each row carries its sub-order's shippingCharges.
         */
        fun getCartItemsWithPositionArray(subOrders : ArrayList<CartSubOrder>) :ArrayList<CartItemWithPosition>{
            val toReturn= ArrayList<CartItemWithPosition>()
            for (cartOrder: CartSubOrder? in subOrders) {
                var i=0
                for (cartSubOrderItem in cartOrder!!.cartSubOrderItems) {
                    val cartItemWithPosition : CartItemWithPosition

                    if(i==0) {
                        if(i== cartOrder.cartSubOrderItems.size-1)
                            cartItemWithPosition = CartItemWithPosition(cartSubOrderItem,true, true,cartOrder.shippingCharges)
                        else
                            cartItemWithPosition = CartItemWithPosition(cartSubOrderItem,true, false,cartOrder.shippingCharges)

                    }
                    else
                    {
                        if(i== cartOrder.cartSubOrderItems.size-1)
                            cartItemWithPosition = CartItemWithPosition(cartSubOrderItem,false, true,cartOrder.shippingCharges)
                        else
                            cartItemWithPosition = CartItemWithPosition(cartSubOrderItem,false, false,cartOrder.shippingCharges)

                    }
                    toReturn.add(cartItemWithPosition)
                    i++
                }
            }
            return toReturn
        }

        /**
         * Same first and last marking as the overload above, but applied to the sub-orders of the
         * current cart.
         */
        fun getCartItemsWithPositionArray() :ArrayList<CartItemWithPosition>{

            val subOrders = getCart().cartSubOrders

            val toReturn= ArrayList<CartItemWithPosition>()
            for (cartOrder: CartSubOrder? in subOrders) {
                var i=0
                for (cartSubOrderItem in cartOrder!!.cartSubOrderItems) {
                    val cartItemWithPosition : CartItemWithPosition

                    if(i==0) {
                        if(i== cartOrder.cartSubOrderItems.size-1)
                            cartItemWithPosition = CartItemWithPosition(cartSubOrderItem,true, true,cartOrder.shippingCharges)
                        else
                            cartItemWithPosition = CartItemWithPosition(cartSubOrderItem,true, false,cartOrder.shippingCharges)

                    }
                    else
                    {
                        if(i== cartOrder.cartSubOrderItems.size-1)
                            cartItemWithPosition = CartItemWithPosition(cartSubOrderItem,false, true,cartOrder.shippingCharges)
                        else
                            cartItemWithPosition = CartItemWithPosition(cartSubOrderItem,false, false,cartOrder.shippingCharges)

                    }
                    toReturn.add(cartItemWithPosition)
                    i++
                }
            }
            return toReturn
        }

        /**
         * Plain Int multiplication, so an oversized price times quantity wraps around instead of
         * failing. A null price or quantity throws.
         */
        fun getSingleItemsTotal(singleItem: CartSubOrderItem):Int{
            return singleItem.price!! * singleItem.quantity!!
        }
        /**
         * Same multiplication as getSingleItemsTotal, using originalPrice instead of price.
         */
        fun getSingleItemsOriginalPriceTotal(singleItem: CartSubOrderItem):Int{
            return singleItem.originalPrice!! * singleItem.quantity!!
        }

        /**
         * The stored push-time counter goes back to 1, so the next getTime call picks the one-hour
         * delay. The PendingIntent itself is cancelled as well as the alarm, and any posted
         * notification with id 0 is removed.
         */
        fun cancelAlarmManager(context: Context) {
            DebugHelper.printData("cancelAlarmManager called at" + Util.getTime())
            val sharedPreferencesirst =
                SharedPreferencesHelper(
                    MelvaZoApplication.getAppContext(),
                    "GENERAL_SHARED_PREFERENCE"
                )
            sharedPreferencesirst.setInt("CURRENT_PUSH_TIME", 1)

            val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent: PendingIntent? = this.getPendingIntent(context)
            pendingIntent?.cancel()
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent)
            }

            val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(0)
        }

        /**
         * Schedules nothing unless the remote-config flag for local push notifications is on.
         * RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
         */
        fun setAlarmManagerForAbandonedCart(context: Context) {
            if(RemoteConfigHelper.getBoolean(RCValues.enableLocalPushNotifications.toString())){
                val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val pendingIntent: PendingIntent? = this.getPendingIntent(context)
                val time = this.getTime()

                alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent!!)
            }
        }

        /**
         * Turns the stored counter into a delay from now. The value 72 gives 72 hours, 24 gives 24
         * hours, and anything else, including the default 1, gives one hour. For example, a count
         * of 24 adds 86,400,000 ms to the current time.
         */
        fun getTime(): Long {
            val sharedPreferencesHelper =
                SharedPreferencesHelper(
                    MelvaZoApplication.getAppContext(),
                    "GENERAL_SHARED_PREFERENCE"
                )
            val currentTimeCount = sharedPreferencesHelper.getInt("CURRENT_PUSH_TIME", 1)
            // Delay before the next abandoned cart push: 72 hours, 24 hours, or 1 hour by default
            val factorToAdd: Long = if(currentTimeCount == 72 ){
                3600000L * 72
            }else if(currentTimeCount == 24){
                3600000L * 24
            }else{
                3600000L
            }

            // Non-production builds fire after 20 seconds
            var factorToAdd2 = factorToAdd
            if(!Config.isProductionBuild()) {
                factorToAdd2 = 20000L
            }

            DebugHelper.printData("factorToAdd : $factorToAdd2")

            val cal = Calendar.getInstance()
            return cal.timeInMillis + factorToAdd2
        }

        /**
         * Cancelling first resets the counter to 1, so an alarm scheduled this way in a production
         * build fires one hour from now.
         */
        fun updatePushNotificationPreferences(context: Context) {
            this.cancelAlarmManager(context)
            this.setAlarmManagerForAbandonedCart(context)
        }


        /**
         * Saving a new empty cart also overwrites the stored file, so the cart stays empty after
         * the app restarts.
         */
        fun clearCart(){
            DebugHelper.printData("Clearing Cart")
            saveCart(CartDTO())
        }

        /**
         * Both productId and id take the ad id. A price string containing "price" in any case is
         * set to "0" on the passed AdResult itself. Any other string that is not a whole number
         * makes toInt throw. Without pictures, the thumbnail is set to "-1".
         */
        fun convertAdResultToCartItem(adResult: AdResult):CartSubOrderItem{
            val cartItem = CartSubOrderItem()
            cartItem.productId = adResult.getAdId()
            cartItem.id = adResult.getAdId()
            if(adResult.getPrice().lowercase(Locale.ROOT).contains("price")) adResult.setPrice("0")
            cartItem.price = adResult.getPrice().toInt()
            cartItem.quantity = 1
            cartItem.title = adResult.getTitle()
            cartItem.outOfStock = false
            if(adResult.getPictures()!=null && adResult.getPictures().isNotEmpty()) cartItem.pictureThumbnail = adResult.getPictures()[0].getThumbnail()
            else cartItem.pictureThumbnail = "-1"
            cartItem.urlSlug = adResult.getUrlSlug()
            return cartItem
        }

        /**
         * Stores the given object itself, so later changes to it show up in every NonCache method.
         */
        fun setCartNonCacheDto(cartdto: CartDTO) {
            cartNonCacheObj = cartdto
            cartNonCacheObj?.grandTotal = cartdto.grandTotal
        }

        fun getCartNonCacheDto(): CartDTO? {
            return cartNonCacheObj
        }

        /**
         * Same first and last marking as getCartItemsWithPositionArray, but read from the
         * non-cache cart. When that cart is null, it returns an empty list.
         */
        fun getCartItemsWithPositionArrayNonCache() :ArrayList<CartItemWithPosition>{

            val subOrders = getCartNonCacheDto()?.cartSubOrders

            val toReturn= ArrayList<CartItemWithPosition>()
            if(subOrders!=null) {
                for (cartOrder: CartSubOrder? in subOrders) {
                    var i = 0
                    for (cartSubOrderItem in cartOrder!!.cartSubOrderItems) {
                        val cartItemWithPosition: CartItemWithPosition

                        if (i == 0) {
                            if (i == cartOrder.cartSubOrderItems.size - 1)
                                cartItemWithPosition = CartItemWithPosition(
                                    cartSubOrderItem,
                                    true,
                                    true,
                                    cartOrder.shippingCharges
                                )
                            else
                                cartItemWithPosition = CartItemWithPosition(
                                    cartSubOrderItem,
                                    true,
                                    false,
                                    cartOrder.shippingCharges
                                )

                        } else {
                            if (i == cartOrder.cartSubOrderItems.size - 1)
                                cartItemWithPosition = CartItemWithPosition(
                                    cartSubOrderItem,
                                    false,
                                    true,
                                    cartOrder.shippingCharges
                                )
                            else
                                cartItemWithPosition = CartItemWithPosition(
                                    cartSubOrderItem,
                                    false,
                                    false,
                                    cartOrder.shippingCharges
                                )

                        }
                        toReturn.add(cartItemWithPosition)
                        i++
                    }
                }
            }
            return toReturn
        }

        /**
         * Sums quantities like getItemsQuantity, but over the non-cache cart. It returns 0 when
         * that cart is null.
         */
        fun getItemsQuantityNonCache(): Int {
            var size=0;
            val cartObj=getCartNonCacheDto()
            if (cartObj != null) {
                for (cartOrder: CartSubOrder? in cartObj.cartSubOrders) {
                    for (cartSubOrderItem  in cartOrder!!.cartSubOrderItems) {
                        size += cartSubOrderItem.quantity!!
                    }
                }
            }
            return size

        }

        /**
         * With no non-cache cart, shipping is 0 and the item total is also 0, so the result is 0.
         */
        fun calculateAndGetGrandTotalPriceNonCache():Int {
            val cartObj=getCartNonCacheDto()
            var totalShippingCharges=0
            if (cartObj != null) {
                cartObj.cartSubOrders.forEach {
                    DebugHelper.printData("Shioping charges" + it.shipping_Charges)
                    totalShippingCharges += it.shippingCharges
                }
            }
            var grandTotal = calculateAndGetTotalPriceNonCache()!!+totalShippingCharges
            return grandTotal

        }

        /**
         * Same price-times-quantity sum as calculateAndGetTotalPrice, but over the non-cache cart,
         * giving 0 when that cart is null.
         */
        fun calculateAndGetTotalPriceNonCache():Int? {
            val cartObj=getCartNonCacheDto()
            var totalPrice  = 0
            if (cartObj != null) {
                cartObj.cartSubOrders.forEach {
                    it.cartSubOrderItems.forEach {
                        totalPrice += getSingleItemsTotal(it)
                    }

                }
            }
            return totalPrice
        }

        /**
         * Sums originalPrice times quantity over the non-cache cart, giving 0 when that cart is
         * null.
         */
        fun calculateAndGetOriginalPriceNonCache():Int? {
            val cartObj=getCartNonCacheDto()
            var totalOriginalPrice  = 0
            if (cartObj != null) {
                cartObj.cartSubOrders.forEach {
                    it.cartSubOrderItems.forEach {
                        totalOriginalPrice += getSingleItemsOriginalPriceTotal(it)
                    }

                }
            }
            return totalOriginalPrice
        }

        /**
         * Sums the non-cache cart's sub-order shipping charges, giving 0 when that cart is null.
         */
        fun calculateAndGetSHippingChargesNonCache():Int{
            val cartObj=getCartNonCacheDto()
            var totalShippingCharges=0
            if (cartObj != null) {
                cartObj.cartSubOrders.forEach {

                    totalShippingCharges += it.shippingCharges
                }
            }
            return totalShippingCharges

        }
    }

}
