/*
 * Builds a composable that draws the caller's favourite drawable as an icon in the theme's white,
 * sized to its content.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.melvazo.core.theme.AppColors

/**
 * actionItemFav may be null here, but a null throws when the icon composes, through the !! below.
 */
internal fun favIcon(actionItemFav: Int?, colors: AppColors): @Composable () -> Unit {
    return {
        Icon(
            painter = painterResource(id = actionItemFav!!),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
            tint = colors.mainWhite
        )
    }
}
