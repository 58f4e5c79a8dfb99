/*
 * Keeps three composable lambdas as fields of one singleton object, each created once and then
 * shared; one draws nothing, and two draw full-width fixed text in the tertiary text color.
 */
package com.melvazo.composeComponents.pushNotificationPermission

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para

internal object `ComposableSingletons$AuctionSheetComposablesKt` {

    // Composable slot that renders nothing
    internal val `lambda-1`: @Composable () -> Unit = {}

    /**
     * Reads AppTheme.colors during composition, so the color follows whichever theme is active.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Para(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textTertiary,
            text = "03xxxxxxxxx"
        )
    }

    /**
     * Same styling as lambda-2; only the text differs.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Para(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textTertiary,
            text = "Full Name"
        )
    }
}
