/*
 * Supplies ViewModel creation extras from the given producer, or from the activity's defaults when
 * no producer is given.
 */
package com.melvazo.composeActivities.myOrders

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OrderReviewActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The elvis fallback applies only when extrasProducer is null, because the producer's
        // return type is non-null.
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
