/*
 * Starts a background cart sync. The flag on CartHelperNew is raised before a one-time
 * CartSyncWorker request is queued with WorkManager, so it is already set when the worker runs.
 * The call returns without waiting for the sync.
 */
package com.melvazo.utils

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.melvazo.checkout.cart.CartHelperNew
import com.melvazo.checkout.cart.services.CartSyncWorker

open class CartUtils {
    companion object {
        fun syncLocalCartAndReleaseBroadcastForSuccessOrFailure(context: Context) {

            CartHelperNew.isSyncingInProgress = true

            val workManager = WorkManager.getInstance(context)
            val cardSyncWorkRequest : WorkRequest =
                OneTimeWorkRequest.Builder(CartSyncWorker::class.java)
                    .build()
            workManager.enqueue(cardSyncWorkRequest)

        }
    }
}
