/*
 * Fires the click listener of the data service, cast to SavedCarsDataService, with a new View
 * built from the context; any other IDataService type throws ClassCastException.
 */
package com.melvazo.composeComponents.general

import android.content.Context
import android.view.View
import com.melvazo.activities.savedcars.SavedCarsDataService
import com.melvazo.interfaces.selection.IDataService

class ClearSearchClickAction(private val dataService: IDataService, private val context: Context) : () -> Unit {
    override fun invoke() {
        (dataService as SavedCarsDataService).onClickListener.onClick(View(context))
    }
}
