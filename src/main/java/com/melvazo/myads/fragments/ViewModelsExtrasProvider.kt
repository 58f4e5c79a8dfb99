/*
 * Picks the CreationExtras for a ViewModel: the optional producer's result wins when it is
 * non-null, otherwise the owner's default extras are used, or empty extras if the owner has no
 * default factory.
 */
package com.melvazo.myads.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

public class ViewModelsExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras: CreationExtras? = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // The owner is read only on this fallback, so a producer that returns extras leaves the
        // lazy owner unresolved.
        val owner = ownerDelegate.value
        val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
