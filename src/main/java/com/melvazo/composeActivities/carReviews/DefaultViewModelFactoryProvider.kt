/*
 * Supplies the activity's default view model factory, read on each invoke rather than captured at
 * construction.
 */
package com.melvazo.composeActivities.carReviews

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
