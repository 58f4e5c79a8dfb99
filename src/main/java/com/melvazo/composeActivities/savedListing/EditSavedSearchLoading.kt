package com.melvazo.composeActivities.savedListing

import com.google.gson.JsonElement
import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

// Signals the start of an edit request so the progress dialog is shown
internal suspend fun FlowCollector<Resource<JsonElement>>.emitLoading() {
    // It carries no data, and the collectors only react by showing progress and clearing
    // errorMessage.
    emit(Resource.Loading(null))
}
