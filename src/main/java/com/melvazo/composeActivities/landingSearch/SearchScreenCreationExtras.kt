/*
 * Supplies creation extras for building view models, preferring the caller's producer and
 * otherwise falling back to the activity's defaults.
 */
package com.melvazo.composeActivities.landingSearch

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SearchScreenCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer and a producer returning null both fall back.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }

}
