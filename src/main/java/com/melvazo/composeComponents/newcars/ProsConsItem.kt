/*
 * Shows the pros and cons layout as a lazy list item, passing the whole response to
 * ProsConsLayout.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.newcars.widgets.ProsConsLayout

class ProsConsItem(
    private val uiNewCarState: State<UiNewCarState>
) {

    @Composable
    fun LazyItemScope.Content() {

        if (uiState(uiNewCarState).response?.prosAndCons != null)
            // Both lists must hold at least one entry, so a response with only pros or only cons
            // draws nothing. A null prosData or consData throws through !! once prosAndCons is
            // non-null.
            if (uiState(uiNewCarState).response?.prosAndCons?.prosData?.size!! > 0
                && uiState(uiNewCarState).response?.prosAndCons?.consData?.size!! > 0
            )
                ProsConsLayout(dto = uiState(uiNewCarState).response)
    }
}
