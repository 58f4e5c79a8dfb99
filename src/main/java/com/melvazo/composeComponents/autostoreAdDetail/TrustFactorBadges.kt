/*
 * Declares a composable that applies AppTheme, set to dark only when the app-wide default night
 * mode is MODE_NIGHT_YES, with empty content, plus light and dark previews.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.melvazo.core.theme.AppTheme

@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun TrustFactorBadges() {
    AppTheme(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {

    }
}
