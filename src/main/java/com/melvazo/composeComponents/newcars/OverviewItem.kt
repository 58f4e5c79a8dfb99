/*
 * Shows the model's overview heading and description as one lazy-list row, taken from the observed
 * UI state.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.newcars.uiState.CarModelDetailUiStates
import com.melvazo.composeComponents.newcars.widgets.OverViewLayout

class OverviewItem(private val uiNewCarState: State<CarModelDetailUiStates?>) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A null or empty description hides the row. The heading is not checked and may reach the
        // layout as null.
        if (uiNewCarState.uiStateOf()?.response?.overviewDTO?.description != null
            && uiNewCarState.uiStateOf()?.response?.overviewDTO?.description?.isNotEmpty() == true
        ) {
            OverViewLayout(
                uiNewCarState.uiStateOf()?.response?.overviewDTO?.heading,
                uiNewCarState.uiStateOf()?.response?.overviewDTO?.description,
                false,
            )
        }
    }
}
