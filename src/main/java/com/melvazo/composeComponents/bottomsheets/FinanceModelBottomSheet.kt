package com.melvazo.composeComponents.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme

/**
 * Close badge: a 24dp white circle with a centered 12dp grey cross, leaving 6dp of circle on each
 * side.
 */
private val index0: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(AppTheme.colors.mainWhite, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The null description makes this decorative, so any label for the close action has to
        // come from the clickable parent.
        Image(
            painter = painterResource(id = R.drawable.ic_cross_grey_svg),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}
