/*
 * Picks the ViewModelProvider.Factory for view-model creation. It prefers the store owner's
 * default factory and falls back to the Fragment's own.
 */
package com.melvazo.composeActivities.myAds

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {

        // Reading ownerDelegate.value forces the lazy owner to be resolved if that has not
        // happened yet.
        val storeOwner = ownerDelegate.value

        // The owner's factory is used only if the owner implements
        // HasDefaultViewModelProviderFactory. In every other case the Fragment's
        // defaultViewModelProviderFactory is used.
        val factory =
            ((storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory)!!

        return factory
    }
}
