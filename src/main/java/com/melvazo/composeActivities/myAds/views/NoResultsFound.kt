/*
 * Draws a full-screen empty-state panel: an icon, a centered title and a secondary-colored
 * description stacked in a column, with an optional full-width button below. The button is shown
 * only when a click handler is passed, and its label falls back to a string resource when no text
 * is given.
 */
package com.melvazo.composeActivities.myAds.views

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.Para

@Composable
fun NoResultsFound(
    @DrawableRes icon: Int,
    title: String,
    description: String,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // The box fills the screen and paints the theme background, so the panel covers whatever lies
    // beneath it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {

        // The column's own Center alignment overrides the box's TopStart, so the content sits in
        // the middle of the screen, inset 16dp on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A null content description marks the icon as decorative, so screen readers skip it.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = 6.dp)
            )
            H1(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                textAlign = TextAlign.Center
            )
            Para(
                text = description,
                color = AppTheme.colors.textSecondary,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // Only the handler decides whether the button appears; a buttonText passed without
            // onButtonClick is ignored.
            onButtonClick?.let {
                // The button's extra 16dp side padding puts it 32dp in from the screen edges, with
                // a 48dp gap above the description.
                PrimaryButton(
                    buttonText = buttonText ?: stringResource(R.string.retry_text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 48.dp,
                            end = 16.dp
                        ),
                    isEnabled = true
                ) {
                    onButtonClick()
                }
            }
        }
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun _previewNoResultsFound() {
    // Each preview annotation sets a UI mode, so the dark-theme check renders one light and one
    // dark copy.
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        // No click handler is passed, so both previews show the panel without a button.
        NoResultsFound(
            icon = R.drawable.no_result_found_icon,
            title = "No results found",
            description = "It looks like the ad you're looking for isn't available. Please check and try again"
        )
    }
}
