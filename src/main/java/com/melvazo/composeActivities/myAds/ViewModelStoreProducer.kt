/*
 * Returns the viewModelStore of the owner held in ownerDelegate. The first call forces the lazy
 * owner to be resolved.
 */
package com.melvazo.composeActivities.myAds

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
