/*
 * Returns the ViewModelStore of the lazily resolved owner, and the owner is resolved on the first
 * invoke only.
 */
package com.melvazo.myads.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public class ViewModelsStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
