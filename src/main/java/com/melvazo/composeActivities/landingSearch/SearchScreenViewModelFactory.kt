/*
 * Function object that returns the activity's default view model provider factory on each call,
 * read fresh from the activity every time.
 */
package com.melvazo.composeActivities.landingSearch

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SearchScreenViewModelFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {

        return activity.defaultViewModelProviderFactory
    }

}
