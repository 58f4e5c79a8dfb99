package com.melvazo.composeActivities.userCredits

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2

/**
 * Section heading of the credits list, drawn as the package's ComposableSingletons headings are:
 * H2 in the primary text colour, 16dp in from both sides.
 */
@Composable
fun CreditsSubHeadingSemiBold(text: String) {
    H2(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = AppTheme.colors.textPrimary
    )
}
