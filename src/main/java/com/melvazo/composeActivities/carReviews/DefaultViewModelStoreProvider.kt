/*
 * Supplies the activity's view model store, looked up on each invoke rather than held from
 * construction.
 */
package com.melvazo.composeActivities.carReviews

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
