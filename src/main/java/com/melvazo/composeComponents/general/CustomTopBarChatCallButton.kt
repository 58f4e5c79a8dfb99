/*
 * Builds a composable that shows the call drawable in the theme's white inside a clickable icon
 * button.
 */
package com.melvazo.composeComponents.general

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.melvazo.R
import com.melvazo.core.theme.AppColors

internal fun callButton(callIconAction: () -> Unit, colors: AppColors): @Composable () -> Unit {
    return {
        // The click is wrapped in a new lambda, so callIconAction is read each time the button is
        // tapped.
        IconButton(onClick = { callIconAction() }) {
            Icon(
                painter = painterResource(id = R.drawable.ic_call_count_white_border),
                contentDescription = null,
                tint = colors.mainWhite
            )
        }
    }
}
