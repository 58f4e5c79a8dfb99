package com.melvazo.composeActivities.savedListing

import com.google.gson.JsonElement
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a Loading state with no data before the saved-searches flow produces any values.
 */
suspend fun FlowCollector<Resource<JsonElement>>.fetchSavedSearchesOnStart() {
    emit(Resource.Loading(null))
}
