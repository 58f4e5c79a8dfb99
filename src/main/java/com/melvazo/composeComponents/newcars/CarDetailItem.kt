/*
 * Renders the car detail block as a lazy list item, drawn only once the state's response carries
 * used-car info. The slug and the make and model IDs are taken from that response.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.melvazo.composeComponents.newcars.dataclass.CarDetail
import com.melvazo.composeComponents.newcars.widgets.CarDetailLayout

class CarDetailItem(
    private val widgetModifier: Modifier,
    private val carDetail: CarDetail,
    private val isDarkTheme: Boolean,
    private val uiNewCarState: State<UiNewCarState>
) {
    @Composable
    fun LazyItemScope.Content() {

        // Nothing is drawn while usedCarsInfoDTOs is null, so the item takes no space until the
        // response has it.
        if (uiState(uiNewCarState).response?.usedCarsInfoDTOs != null) {
            CarDetailLayout(
                widgetModifier = widgetModifier,
                carDetail = carDetail,
                urlSlug = uiState(uiNewCarState).response?.usedCarsInfoDTOs?.urlSlug!!,
                makeID = uiState(uiNewCarState).response?.makeId!!,
                modelID = uiState(uiNewCarState).response?.modelId!!,
                isDarkTheme = isDarkTheme
            )
        }
    }
}
