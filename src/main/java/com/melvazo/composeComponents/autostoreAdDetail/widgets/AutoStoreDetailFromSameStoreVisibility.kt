/*
 * Layout callback that, the first time its widget's top edge sits above the parent's bottom edge,
 * sets the shared same-store flag to true and asks the view model to fetch that section.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailFromSameStoreVisibility(
    private val fromTheSameStoreVisible: MutableState<Boolean>,
    private val accessoriesViewModel: AutoStoreAdDetailViewModel
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // With no parent, the height falls back to 0. The flag check stops later layout passes
        // from fetching again.
        if (coordinates.boundsInParent().top < (coordinates.parentLayoutCoordinates?.size?.height
                ?: 0) && !fromTheSameStoreVisible.value
        ) {
            fromTheSameStoreVisible.value = true
            accessoriesViewModel.fetchFromTheSameStore()
        }
    }
}
