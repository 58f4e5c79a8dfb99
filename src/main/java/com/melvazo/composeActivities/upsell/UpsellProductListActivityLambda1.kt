/*
 * Holds the content lambda for one lazy-list item, which shows the ad_live_for_30_days string
 * through Dt with 16dp side padding, 4dp top and 24dp bottom, in the theme's primaryText color.
 */
package com.melvazo.composeActivities.upsell

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.themes.AppTheme
import com.melvazo.composeComponents.typography.Dt

/**
 * Because its receiver is LazyItemScope, this value can be passed wherever item content is
 * expected; the string and the color are read on each composition.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Dt(
        stringResource(R.string.ad_live_for_30_days),
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp,
                top = 4.dp, bottom = 24.dp
            ),
        color = AppTheme.colors.primaryText)
}
