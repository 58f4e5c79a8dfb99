/*
 * Draws the back-arrow drawable tinted mainWhite, with no click handling of its own and no content
 * description.
 */
package com.melvazo.composeComponents.general

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melvazo.R
import com.melvazo.core.theme.AppColors

class DetailPageBackIcon(private val colors: AppColors) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.arrow_back_18_18),
            contentDescription = null,
            tint = colors.mainWhite
        )
    }
}
