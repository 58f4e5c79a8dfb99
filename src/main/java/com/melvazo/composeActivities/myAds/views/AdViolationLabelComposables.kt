/*
 * Holds a composable lambda that shows AdViolationLabel with the free_ad_limit_exceeded string
 * across the full available width.
 */
package com.melvazo.composeActivities.myAds.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvazo.R

/**
 * The text is looked up during composition, so it follows the current locale.
 */
internal val adViolationLabelContent: @Composable () -> Unit = {
    AdViolationLabel(
        stringResource(R.string.free_ad_limit_exceeded),
        Modifier.fillMaxWidth(),
    )
}
