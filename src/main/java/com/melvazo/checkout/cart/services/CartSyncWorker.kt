/*
 * Pushes the locally held cart to the server as a WorkManager job and stores the cart the server
 * returns. Items still in the older cart store are first moved into CartHelperNew, then posted
 * synchronously; CartHelperNew.isSyncingInProgress stays raised until the response is handled, and
 * a SYNC_CART broadcast follows only a saved result.
 */
package com.melvazo.checkout.cart.services

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melvazo.application.MelvaZoApplication
import com.melvazo.checkout.cart.CartHelperNew
import com.melvazo.checkout.dto.CartDTO
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.helper.BroadCastHelper
import com.melvazo.helper.CartHelper
import com.melvazo.receiver.PWActions
import com.melvazo.services.CartService
import com.melvazo.utils.BuildURLConfig

class CartSyncWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    /**
     * Runs on WorkManager's background thread, so the blocking POST below does not hold up the UI
     * thread.
     */
    override fun doWork(): Result {
        DebugHelper.printData("CartSyncWorker: Start cart sync in CartSyncWorker")
        CartHelperNew.isSyncingInProgress = true
        val url = BuildURLConfig.getSyncCartUrl()
        val request = NetworkRequestFactory.getRequestObject()
        if (!CartService.isCartEmpty()){
            //update the local shopping cart
            CartHelperNew.migrateFromPreviousCartToNewCart()
            // Cleared only after the migration, so the migration still reads the old cart's items.
            CartHelper.clearCart()
        }
        DebugHelper.printData("CartSyncWorker: Sending local cart to server for sync : ")
        DebugHelper.printObjectAsJson(CartHelperNew.getCart())
        val response =
            request.performSynchronousPostRequest(CartDTO::class.java, url, CartHelperNew.getCartItemsForRequest())
        try {
            // A null or non-CartDTO response makes this cast throw, which lands in the catch and
            // reports failure.
            val cart = response as CartDTO
            DebugHelper.printData("CartSyncWorker: This is the new Cart AFTER SERVER SYNC : ")
            DebugHelper.printObjectAsJson(cart)
            CartHelperNew.saveCart(cart)
        }
        catch (ex : Exception){
            CartHelperNew.isSyncingInProgress = false
            DebugHelper.printData("CartSyncWorker: Exception in syncing cart " + ex.message)
            return Result.failure()
        }
        CartHelperNew.isSyncingInProgress = false
        // Sent only after saveCart, so listeners read the synced cart.
        broadCastIntent(PWActions.PostDataActions.SYNC_CART);
        return Result.success()
    }

    fun broadCastIntent(intentKey : String?) {
        val localIntent = Intent(intentKey)
        DebugHelper.printData("CartSyncWorker: Broadcasting sync cart")
        BroadCastHelper.sendBroadcast(MelvaZoApplication.getAppContext(), localIntent)
    }
}
