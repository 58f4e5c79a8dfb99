/*
 * Effect body that reloads recent searches whenever the lifecycle owner resumes, unless the
 * activity is destroyed. It returns an OnDisposeEffect that removes the observer when the effect
 * is disposed.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class SearchScreenEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: SearchScreenActivity,
    private val vm: FreehandSearchViewModel,
    private val context: Context,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && activity.isDestroyed.not()) {
                vm.getRecentSearchListData(context)
            }
        }
        // A newly added observer is brought up to the owner's current state, so if the owner is
        // already resumed, ON_RESUME fires right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        return OnDisposeEffect(lifecycleOwner = lifecycleOwner, observer = observer)
    }
}
