/*
 * Adapts a ViewModelStoreOwner producer into a function that calls it again on each invoke.
 */
package com.melvazo.myads.fragments

import androidx.lifecycle.ViewModelStoreOwner


public class ViewModelsOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
