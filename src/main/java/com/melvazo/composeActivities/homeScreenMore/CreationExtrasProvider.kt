/*
 * Supplies the CreationExtras for a ViewModel lookup. An explicit producer result wins. Otherwise
 * the extras come from the lazily resolved owner's default, or are Empty when the owner has no
 * default factory.
 */
package com.melvazo.composeActivities.homeScreenMore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner.
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
