/*
 * Returns the activity's default ViewModel factory when invoked, so the factory is read at call
 * time.
 */
package com.melvazo.composeActivities.myOrders

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OrderReviewActivityDefaultFactory(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
