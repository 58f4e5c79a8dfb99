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
 * Same close badge as the finance sheet: a 24dp white circle holding a centered 12dp cross.
 */
private val index0: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(AppTheme.colors.mainWhite, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Kept in step with the finance sheet's cross; changing one size alone would make the two
        // sheets differ.
        Image(
            painter = painterResource(id = R.drawable.ic_cross_grey_svg),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}
