/*
 * Disposal result for a Compose disposable effect; when the effect leaves composition, it removes
 * the observer from the owner's lifecycle so the observer stops receiving events.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class LifecycleObserverDisposer(
	private val lifecycleOwner: LifecycleOwner,
	private val observer: LifecycleEventObserver
) : DisposableEffectResult {

	override fun dispose() {
		lifecycleOwner.lifecycle.removeObserver(observer)
	}
}
