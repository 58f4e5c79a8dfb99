package com.melvazo.composeActivities.savedListing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Provides the ViewModelStore owned by this activity. */
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Returns the activity's own store, so view models live as long as it does.
     */
    override fun invoke() = activity.viewModelStore
}
