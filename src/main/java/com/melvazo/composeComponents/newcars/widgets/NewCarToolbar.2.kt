package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.melvazo.core.theme.AppTheme

/**
 * Top bar for new-car screens: back button on the left, share button on the right, each forwarding
 * its click to the caller.
 */
@Composable
fun NewCarToolbar(
    title : String,
    onBackClick : () -> Unit,
    onShareClick : () -> Unit
) {
    // Title text is fixed to white so it stays readable on the mainPrimary background.
    TopAppBar(
        navigationIcon = {
            IconButton(onClick = onBackClick) {
            }
        },
        title = {
             Text(
                text = title,
                color = Color.White,
            )
        },backgroundColor = AppTheme.colors.mainPrimary,
        actions = {
            IconButton(onClick = onShareClick) {
            }
        })
}
