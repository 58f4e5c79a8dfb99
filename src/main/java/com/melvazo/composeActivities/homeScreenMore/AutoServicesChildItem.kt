/*
 * Renders the auto-services group of the navigation drawer. It builds a header from a string and a
 * drawable, passes the drop-down list, and shows the group as expanded when the shared
 * expandedItem state equals 3. The click handler is a ToggleExpandedItemAction cached in the
 * composition, so one instance survives recompositions and writes back into that same state.
 */
package com.melvazo.composeActivities.homeScreenMore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.dto.homescreen.NavigationDrawerGroupItem

internal class AutoServicesChildItem(
    private val autoServicesDropDownList: List<NavigationDrawerGroupItem>,
    private val expandedItem: MutableState<Int>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i2: Int) {
        // Renders when the change-flags check fails or the composer is not skipping; otherwise
        // skipToGroupEnd keeps the earlier output.
        if ((i2 and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -84650110,
                    i2,
                    -1,
                    "com.melvazo.composeActivities.homeScreenMore.HomeScreenMoreActivity.MoreScreen.<anonymous> (HomeScreenMoreActivity.kt:390)"
                )
            }
            NavigationDrawerChildItem(
                NavigationDrawerGroupItem(
                    stringResource(R.string.auto_services, composer, 6),
                    R.drawable.more_parts
                ),
                autoServicesDropDownList,
                expandedItem.value == 3,
                composer.startReplaceableGroup(-1060747333).let {
                    // cache(false) creates the toggle action only once and returns the stored
                    // instance on later recompositions; the group must then be closed.
                    val currentComposer = composer.cache(false) {
                        ToggleExpandedItemAction(expandedItem)
                    }
                    composer.endReplaceableGroup()
                    currentComposer
                },
                composer,
                3128,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
