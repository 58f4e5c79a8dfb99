/*
 * Picks the ViewModel factory. It uses the lazily resolved owner's default factory when the owner
 * offers one, and otherwise falls back to the fragment's own default factory.
 */
package com.melvazo.composeActivities.homeScreenMore

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the delegate here resolves the owner if no earlier call has done so.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory = factory?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
        // Fall back to the fragment's own factory
        return thisViewModels.defaultViewModelProviderFactory
    }
}
