/*
 * Lazy-list item that draws a UsedVehicleRowWidget for the loaded listing.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.bikeDetail.widgets.UsedVehicleRowWidget
import com.melvazo.dto.UsedBikeSearchRecord

@Composable
fun LazyItemScope.UsedVehicleRowItem(
    useBikeState: State<UsedBikeDetailState>,
) {
    val useBikeState = bikeDetailState(useBikeState)
    UsedVehicleRowWidget(
        record = useBikeState.response as UsedBikeSearchRecord
    )
}
