/*
 * Builds a full-screen offline state: a tinted icon, a centred heading and message, and a retry
 * button stacked top-down in one Column using the app theme's colours. The screen keeps no state
 * of its own. Its only input is the retry callback, which the button forwards on click, so that
 * callback decides what happens next. The preview function renders the screen twice, once for each
 * night mode.
 */
package com.melvazo.core.components.general

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.core.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.Para

@Composable
fun NoInternetScreen(
    onRetryClick: () -> Unit
) {
    // The 110dp top padding pushes the whole stack down from the top. The 16dp side padding here
    // adds to each child's own 16dp, so the texts and the button sit 32dp from the screen edges.
    // Nothing aligns the button, so it sits at the start edge because of Alignment.Start.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.backgroundPrimary)
            .padding(start = 16.dp, end = 16.dp, top = 110.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No internet icon
        Image(
            painter = painterResource(id = R.drawable.ic_no_internet_logo),
            contentDescription = null,
            modifier = Modifier
                .size(72.dp)
                .align(Alignment.CenterHorizontally),
            colorFilter = ColorFilter.tint(AppTheme.colors.borderDisabled)
        )

        // The Column aligns children to Start, so the centring comes from fillMaxWidth together
        // with TextAlign.Center. Without fillMaxWidth the text would sit at the start edge instead
        // of the middle.
        H1(
            text = stringResource(R.string.oops_connection_lost),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 4.dp),
            textAlign = TextAlign.Center,
            color = AppTheme.colors.textPrimary
        )

        // The secondary text colour separates this message from the heading above it. The width
        // and alignment follow the same rule as the heading.
        Para(
            text = stringResource(R.string.please_check_internet),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            color = AppTheme.colors.textSecondary
        )

        // Loading is passed as a constant false, so the button stays ready for a retry on every
        // render.
        PrimaryButton(
            text = stringResource(R.string.try_again_sentence_case),
            onClick = { onRetryClick() },
            loading = false,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 50.dp)
        )
    }
}

/* ===============================
   Preview
   =============================== */

@Preview(
    name = "Light theme",
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark theme",
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun _previewNoInternetScreen() {
    // isSystemInDarkTheme reads the night-mode bits of the current configuration. Each @Preview's
    // uiMode therefore selects the light or the dark palette for AppTheme without passing a flag
    // by hand.
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        NoInternetScreen(onRetryClick = {})
    }
}
