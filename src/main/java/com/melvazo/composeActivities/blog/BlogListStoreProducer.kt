/*
 * Function object returning the activity's view-model store, fetched from the activity on every
 * call.
 */
package com.melvazo.composeActivities.blog

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BlogListStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
