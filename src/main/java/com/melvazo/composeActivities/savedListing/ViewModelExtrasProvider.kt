/*
 * Supplies view model creation extras: the producer's result when the producer and its result are
 * both non-null, otherwise the activity's default extras.
 */
package com.melvazo.composeActivities.savedListing

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies CreationExtras for viewModels(). */
class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }
        return activity.defaultViewModelCreationExtras
    }
}
