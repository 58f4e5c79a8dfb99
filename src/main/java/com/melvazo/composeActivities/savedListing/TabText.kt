package com.melvazo.composeActivities.savedListing

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H3

/**
 * Label of one tab of the saved screen (Saved Searches / Saved Ads).
 */
@Composable
internal fun TabText(text: String) {
    H3(
        text = text,
        modifier = Modifier.padding(vertical = 12.dp),
        color = AppTheme.colors.textPrimary
    )
}
