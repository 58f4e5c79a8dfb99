/*
 * Returns the activity's ViewModelStore when invoked, reading it at call time instead of at
 * construction.
 */
package com.melvazo.composeActivities.myOrders

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderReviewActivityViewModelStore(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
