/*
 * Draws the reactivate-ad prompt for the loaded ad inside a full-width column on the secondary
 * background, the same container the status section uses. The Android context given at
 * construction is passed straight to ReactivateAd, together with the current response from the
 * shared accessories state.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melvazo.composeComponents.autostoreAdDetail.AccessoriesState
import com.melvazo.composeComponents.autostoreAdDetail.ReactivateAd
import com.melvazo.core.theme.AppTheme

internal class ReactivateAdContent(
    private val context: Context,
    private val accesssoriesState: State<AccessoriesState>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The !! throws when no response has loaded yet, so this item must only be shown after
            // one arrives.
            ReactivateAd(
                context = context,
                ad = accesssoriesState.value.response!!
            )
        }
    }
}
