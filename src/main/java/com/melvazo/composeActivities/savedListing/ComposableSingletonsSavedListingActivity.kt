/*
 * Holds three reusable composable lambdas for the saved-listing screen: one empty, and two that
 * draw a section heading for searches or ads with 8dp vertical padding.
 */
package com.melvazo.composeActivities.savedListing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.typography.DisplayText

/**
 * Renders nothing when invoked.
 */
internal val lambda1: @Composable () -> Unit = {
}
/**
 * The ColumnScope receiver means this can only be called inside a column layout. The heading comes
 * from string resources, so it follows the device locale.
 */
internal val lambda2: @Composable ColumnScope.() -> Unit = {
    DisplayText(
        text = stringResource(R.string.lbl_searches),
        modifier = Modifier.padding(vertical = 8.dp)
    )
}
internal val lambda3: @Composable ColumnScope.() -> Unit = {
    DisplayText(
        text = stringResource(R.string.lbl_ads),
        modifier = Modifier.padding(vertical = 8.dp)
    )
}
