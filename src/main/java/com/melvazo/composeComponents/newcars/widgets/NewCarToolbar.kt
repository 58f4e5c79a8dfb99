/*
 * Wraps the Material TopAppBar for new-car screens with a white title on the theme's premium
 * accent colour. The caller supplies the navigation and action slots as composables; both default
 * to empty, so without them the bar shows only the title.
 */
package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.melvazo.core.theme.AppTheme

@Composable
fun NewCarToolbar(
    titleText: String,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = {},
    shareIcon: @Composable () -> Unit = {},
) {
    // shareIcon is invoked inside the actions row, so several icons in one lambda are laid out
    // side by side there.
    TopAppBar(
        title = {
            Text(text = titleText, color = Color.White)
        },
        modifier = modifier,
        backgroundColor = AppTheme.colors.primaryPremiumAccent,
        navigationIcon = icon,
        actions = {
            shareIcon()
        }
    )
}


@Preview
@Composable
private fun NewCarToolbarPreview() {
    // Fills both slots with white back and share icons.
    NewCarToolbar(
        titleText = "DA Headline of the Car",
        icon = {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back", tint = Color.White)
        },
        shareIcon = {
            Icon(imageVector = Icons.Default.Share, contentDescription = "Share", tint = Color.White)
        }
    )
}
