/*
 * Shows the limited-sale banner for the loaded ad, passing its promotion end time and the
 * dark-mode flag fixed at construction.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.melvazo.composeComponents.autostore.LimitedSaleBanner
import com.melvazo.composeComponents.autostoreAdDetail.AccessoriesState
import com.melvazo.dto.UsedAccessorySearchResult

internal class LimitedSaleBannerContent(
    private val darkMode: Boolean,
    private val accesssoriesState: State<AccessoriesState>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // This throws unless the state's response is a non-null UsedAccessorySearchResult. Reading
        // the state here recomposes the banner whenever it changes.
        LimitedSaleBanner(
            promotionEndTime = (accesssoriesState.value.response as UsedAccessorySearchResult)
                                .promotionEndTime,
            darkMode = darkMode
        )
    }
}
