/*
 * Supplies view model creation extras, preferring a caller-given producer and falling back to the
 * activity's defaults.
 */
package com.melvazo.composeActivities.carReviews

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was given.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
