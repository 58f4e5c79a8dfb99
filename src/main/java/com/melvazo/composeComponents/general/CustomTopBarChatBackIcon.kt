/*
 * Builds a composable that draws the back-arrow drawable in the theme's white, for the chat top
 * bar.
 */
package com.melvazo.composeComponents.general

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.melvazo.R
import com.melvazo.core.theme.AppColors

internal fun chatBackIcon(colors: AppColors): @Composable () -> Unit {
    return {
        // The drawable and tint match backIcon, so both back arrows look the same.
        Icon(
            painter = painterResource(R.drawable.arrow_back_18_18),
            contentDescription = null,
            tint = colors.mainWhite
        )
    }
}
