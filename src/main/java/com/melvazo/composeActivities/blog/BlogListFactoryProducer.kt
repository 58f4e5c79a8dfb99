/*
 * Function object that returns the activity's default view-model provider factory, read from the
 * activity on every call.
 */
package com.melvazo.composeActivities.blog

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BlogListFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
