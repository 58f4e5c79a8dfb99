/*
 * Returns the activity's default view model factory, reading it from the activity again on each
 * invocation.
 */
package com.melvazo.composeActivities.savedListing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Provides the default ViewModelProvider factory. */
class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
