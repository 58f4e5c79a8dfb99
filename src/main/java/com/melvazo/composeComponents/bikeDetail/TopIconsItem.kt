/*
 * Composes the top icon row of the bike detail list, taking model year, mileage and engine type
 * from the current bike response. Each value is paired with its drawable: a calendar, a mileage
 * icon and a transmission icon. TopIconsLayout fills the available width and receives null for two
 * further arguments. Skipping follows the same changed-flags check as the other list items.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.melvazo.R
import com.melvazo.composeComponents.newcars.widgets.TopIconsLayout
import com.melvazo.dto.UsedBikeSearchRecord

class TopIconsItem(
    private val useBikeState: State<BaseRequestState<UsedBike>>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // The item composes unless both the changed flags and the composer's skipping mode allow
        // the previous output to be kept.
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    793554042,
                    changed,
                    -1,
                    "com.melvazo.composeComponents.bikeDetail.UsedBikesDetail.<anonymous>.<anonymous>.<anonymous> (UsedBikesDetail.kt:340)")
            }
            TopIconsLayout(
                Modifier.fillMaxWidth(),
                (useBikeState.value.response as UsedBikeSearchRecord).modelYear,
                R.drawable.calender_b_new,
                (useBikeState.value.response as UsedBikeSearchRecord).mileage,
                R.drawable.icn_mileage,
                (useBikeState.value.response as UsedBikeSearchRecord).engineType,
                R.drawable.icn_transmission_new,
                null,
                null,
                composer,
                114844038
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
