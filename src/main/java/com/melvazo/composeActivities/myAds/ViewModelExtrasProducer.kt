/*
 * Supplies CreationExtras for view-model creation through a fallback chain that ends in an empty
 * set of extras.
 */
package com.melvazo.composeActivities.myAds

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {

        // The caller's producer wins when it is given. Otherwise the owner's default extras are
        // used if the owner implements HasDefaultViewModelProviderFactory, and if not,
        // CreationExtras.Empty. ownerDelegate is resolved only when extrasProducer is null.
        val extras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

        return extras
    }
}
