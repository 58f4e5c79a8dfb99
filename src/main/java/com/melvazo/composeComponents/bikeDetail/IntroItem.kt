/*
 * Composes the intro block of the bike detail list from the current bike response, reading its
 * title, price, city area and city name. The price goes through
 * DetailActivitiesUtils.getPriceLabel and the location through formatCityAreaAndName before
 * UsedVehicleIntro receives them. Skipping follows the same changed-flags check as the other list
 * items.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melvazo.composeComponents.bikeDetail.widgets.UsedVehicleIntro
import com.melvazo.utils.DetailActivitiesUtils

class IntroItem(
    private val useBikeState: State<BaseRequestState<UsedBike>>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -63096101,
                    changed,
                    -1,
                    "com.melvazo.composeComponents.bikeDetail.UsedBikesDetail.<anonymous>.<anonymous>.<anonymous> (UsedBikesDetail.kt:329)")
            }
            // Every field is read with a safe call. A null response therefore gives a null title
            // and null inputs to the price and location helpers instead of failing in this method.
            UsedVehicleIntro(
                title = useBikeState.value.response?.title,
                price = DetailActivitiesUtils.getPriceLabel(useBikeState.value.response?.price),
                location = formatCityAreaAndName(
                    useBikeState.value.response?.cityArea,
                    useBikeState.value.response?.cityName
                ),
                composable = composer,
                changed = 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
