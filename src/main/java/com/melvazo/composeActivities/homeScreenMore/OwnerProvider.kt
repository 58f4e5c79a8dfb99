/*
 * Forwards each call to the given producer and returns whatever ViewModelStoreOwner it yields.
 */
package com.melvazo.composeActivities.homeScreenMore

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
