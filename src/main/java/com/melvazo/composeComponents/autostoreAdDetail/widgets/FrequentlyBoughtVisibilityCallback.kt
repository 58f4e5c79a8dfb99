/*
 * Layout callback that starts the frequently-bought-together fetch the first time the section's
 * top edge lies above the bottom of its parent. The shared flag makes sure the fetch starts only
 * once.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class FrequentlyBoughtVisibilityCallback(
  private val frequentlyBoughtTogetherVisible: MutableState<Boolean>,
  private val accessoriesViewModel: AutoStoreAdDetailViewModel
) : (LayoutCoordinates) -> Unit {
  // Loads the section once, when its top is laid out within the parent's height
  override fun invoke(coordinates: LayoutCoordinates) {
    // Without a parent the height is 0, so only a negative top would pass the check. Example:
    // parent height 1200, top 1500 gives no fetch; top 900 fetches.
    val parentHeight =
      coordinates.parentLayoutCoordinates?.size?.height ?: 0
    val top = coordinates.boundsInParent().top
    if (top < parentHeight) {
      if (!frequentlyBoughtTogetherVisible.value) {
        // The flag is set before fetching, so later layout passes skip the fetch.
        frequentlyBoughtTogetherVisible.value = true
        accessoriesViewModel.fetchFrequentlyBoughtTogether()
      }
    }
  }
}
