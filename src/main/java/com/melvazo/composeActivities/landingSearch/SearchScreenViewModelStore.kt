/*
 * Function object that returns the activity's view model store on each call, for obtaining view
 * models scoped to that activity.
 */
package com.melvazo.composeActivities.landingSearch

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SearchScreenViewModelStore(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
