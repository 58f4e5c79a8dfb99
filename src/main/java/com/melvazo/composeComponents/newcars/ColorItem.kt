/*
 * Renders the colour layout as a lazy list item, passing the given colour details and car together
 * with the response's pictures.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.newcars.dataclass.CarColorDetail
import com.melvazo.composeComponents.newcars.dataclass.CarDetail
import com.melvazo.composeComponents.newcars.widgets.ColorLayout

class ColorItem(
    private val carDetail: CarDetail,
    private val carColorDetail: CarColorDetail,
    private val uiNewCarState: State<UiNewCarState>
) {
    @Composable
    fun LazyItemScope.Content() {

        // This item draws without any condition; pictures is null while there is no response, and
        // ColorLayout receives that null as it is.
        ColorLayout(
            carColorDetail = carColorDetail,
            pictures = uiState(uiNewCarState).response?.pictures,
            carDetail = carDetail
        )
    }
}
