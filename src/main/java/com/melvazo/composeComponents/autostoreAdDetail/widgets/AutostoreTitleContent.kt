/*
 * Draws the ad detail title from the current accessories state response, together with the reviews
 * held by the view model.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.melvazo.composeComponents.autostoreAdDetail.AccessoriesState
import com.melvazo.composeComponents.autostoreAdDetail.AutostoreAdDetailTitle
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

internal class AutostoreTitleContent(
    private val accessoriesViewModel: AutoStoreAdDetailViewModel,
    private val accesssoriesState: State<AccessoriesState>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The cast throws unless the response is a non-null UsedAccessorySearchResult, so this
        // item belongs only after such a response has loaded.
        AutostoreAdDetailTitle(
            (accesssoriesState.value.response as UsedAccessorySearchResult),
            accessoriesViewModel.reviews.value
        )
    }
}
