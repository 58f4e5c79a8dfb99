/*
 * Browse-more action that reads the browse-more URL from the loaded ad detail response, turns it
 * into a relative path and opens the used-parts screen with an analytics event name.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context

import androidx.compose.runtime.State

import com.melvazo.core.analytics.EventParamValues
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Config
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailState

class AutoStoreDetailBrowseMoreClick(
    private val context: Context,
    private val accessoriesState: State<AutoStoreAdDetailState>
) : () -> Unit {
    override fun invoke() {
        // This is null when no response has loaded, and the null is passed on to navigation
        // unchanged.
        val browseMoreUrl = accessoriesState.value.response?.browseMoreUrl

        // Strip the base URL so only the relative path is passed on
        val relativeUrl = browseMoreUrl?.replace(Config.getBaseURL(), "")
        // The event name passed along with the navigation.
        val eventName = EventParamValues.AdDetailClosedAdBrowseMoreBtn.toString()
        NavigationMediator.navigateToUsedParts(context, relativeUrl, eventName)
    }
}
