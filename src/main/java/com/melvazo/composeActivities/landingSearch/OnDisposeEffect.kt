/*
 * Disposal result that removes the given observer from the owner's lifecycle when the effect
 * leaves composition, undoing the registration made in SearchScreenEffect.
 */
package com.melvazo.composeActivities.landingSearch

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnDisposeEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
