/*
 * Turns end-of-list signals into page requests, but only when the data service is a saved-cars
 * service.
 */
package com.melvazo.composeComponents.general

import com.melvazo.activities.savedcars.SavedCarsDataService
import com.melvazo.interfaces.selection.IDataService
import kotlinx.coroutines.flow.FlowCollector

internal class ListEndReachedCollector(private val dataService: IDataService) :
    FlowCollector<Boolean> {
    override suspend fun emit(reachedEnd: Boolean) {
        // False signals and every other IDataService type do nothing; the is-check smart-casts so
        // getNewPageData can be called.
        if (reachedEnd && dataService is SavedCarsDataService) {
            dataService.getNewPageData()
        }
    }

}
