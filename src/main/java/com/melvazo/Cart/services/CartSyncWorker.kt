/*
 * Runs as a WorkManager worker that pushes the local cart to the server and stores the cart the
 * server sends back. While it works it sets the shared CartHelperNew.isSyncingInProgress flag.
 * Before sending, it moves any items from the older cart store into the new one, so they go out
 * with the request. After the response is handled it resets the flag. It then either saves the
 * result and broadcasts SYNC_CART, or returns failure without broadcasting.
 */
package com.melvazo.Cart.services

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melvazo.Cart.CartHelperNew
import com.melvazo.application.MelvaZoApplication
import com.melvazo.dto.Cart.CartDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.helper.BroadCastHelper
import com.melvazo.helper.CartHelper
import com.melvazo.receiver.PWActions
import com.melvazo.services.CartService
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DebugHelper

class CartSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {

        DebugHelper.printData("CartSyncWorker: Start cart sync in CartSyncWorker")
        CartHelperNew.isSyncingInProgress = true
        val url = BuildURLConfig.getSyncCartUrl()
        val request = NetworkRequestFactory.getRequestObject()

        // Migration logic if old cart data is stored
        if (!CartService.isCartEmpty()) {
            // The migration runs before the request is built, so items from the older store are
            // included in what the server receives.
            CartHelperNew.migrateFromPreviousCartToNewCart()
            CartHelper.clearCart()
        }

        DebugHelper.printData("CartSyncWorker: Sending local cart to server for sync : " )
        DebugHelper.printObjectAsJson(CartHelperNew.getCart())
        val o = request!!.performSynchronousPostRequest(
            CartDTO::class.java,
            url,
            CartHelperNew.getCartItemsForRequest()
        )

        try {
            // A null response or one of another type makes this cast throw. In that case the local
            // cart is left unchanged and the worker reports failure.
            val newCart = o as CartDTO
            DebugHelper.printData("CartSyncWorker: This is the new Cart AFTER SERVER SYNC : ")
            DebugHelper.printObjectAsJson(newCart)

            CartHelperNew.saveCart(newCart)
        } catch (e: Exception) {
            CartHelperNew.isSyncingInProgress = false
            DebugHelper.printData("CartSyncWorker: Exception in syncing cart "+e.message)
            return Result.failure()
        }

        CartHelperNew.isSyncingInProgress = false

        broadCastIntent(PWActions.PostDataActions.SYNC_CART)

        return Result.success()
    }

    /**
     * Wraps the action key in a bare Intent and sends it through BroadCastHelper with the
     * application context, because a worker has no activity context of its own.
     */
    fun broadCastIntent(intentKey: String?) {
        val updateCartIntent = Intent(intentKey)
        DebugHelper.printData("CartSyncWorker: Broadcasting sync cart")
        BroadCastHelper.sendBroadcast(MelvaZoApplication.getAppContext(), updateCartIntent)
    }

}
