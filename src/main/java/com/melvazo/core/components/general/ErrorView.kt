/*
 * Shows an error state centred on screen: a tinted icon, a centred message and, optionally, a
 * button that invokes a callback. Colours are read from AppTheme.colors. The preview function
 * renders the theme in light and dark mode with empty content.
 */
package com.melvazo.core.components.general

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.core.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.RegularText

/**
 * A null buttonText is rendered as an empty label. buttonAction must always be supplied, but it is
 * only reachable when showButton is true.
 */
@Composable
fun ErrorView(
    message: String,
    icon: Int = R.drawable.ic_error_outline,
    showButton: Boolean = false,
    buttonText: String? = "",
    buttonAction: () -> Unit,
) {
    val colors = AppTheme.colors
    // The Box fills the parent and centres the Column. The Column only wraps its children's
    // height, so the Top arrangement just stacks them.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tint replaces the drawable's own colours. A null content description marks the
            // icon as decorative for accessibility.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(colors.iconGreyPrimary)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The 16dp side padding keeps long messages off the screen edges.
            RegularText(
                message,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = colors.textPrimary,
                textAlign = TextAlign.Center
            )
            // This spacer stays even when the button is hidden. It is then part of the centred
            // block, so the icon and message sit 12dp (half of 24dp) above the true centre.
            Spacer(modifier = Modifier.height(24.dp))
            if (showButton) {
                // The button takes 70% of the width and is always enabled. The lambda calls
                // buttonAction when the button is pressed.
                PrimaryButton(
                    buttonText ?: "",
                    Modifier.fillMaxWidth(0.7f),
                    true,
                    onClick = { buttonAction() }
                )
            }
        }
    }
}


/**
 * isSystemInDarkTheme follows each preview's uiMode, so the two previews show the theme's light
 * and dark backgrounds.
 */
@Preview(name = "Light Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun errorViewPreview() {
    AppTheme (isSystemInDarkTheme()) {

    }
}
