/*
 * Draws a vertical-dots icon button tinted mainWhite and passes each tap to the supplied menu
 * action.
 */
package com.melvazo.composeComponents.general

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melvazo.R
import com.melvazo.core.theme.AppColors

class ChatThreadMenuButton(
    private val menuIconAction: () -> Unit,
    private val colors: AppColors
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = { menuIconAction() }) {
            // There is no contentDescription, so accessibility services get no label for this
            // button.
            Icon(
                painter = painterResource(R.drawable.ic___dots_verticle),
                contentDescription = null,
                tint = colors.mainWhite
            )
        }
    }
}
