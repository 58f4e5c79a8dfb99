/*
 * Returns the lazily resolved owner's ViewModelStore; the owner is first resolved on the first
 * call.
 */
package com.melvazo.composeActivities.homeScreenMore

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
