/*
 * Shows a videos row under a fixed localized title taken from string resources. The state's video
 * list is handed to VideoLayout, and nothing is emitted when that list is null or empty.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.composeComponents.newcars.uiState.CarModelDetailUiStates
import com.melvazo.composeComponents.newcars.widgets.VideoLayout

class VideoItem(private val uiNewCarState: State<CarModelDetailUiStates?>) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        if (uiNewCarState.uiStateOf()?.response?.videos?.isNotEmpty() == true) {
            VideoLayout(
                stringResource(R.string.learn_more_with_melvazo_beta),
                uiNewCarState.uiStateOf()?.response?.videos
            )
        }
    }
}
