/*
 * Renders a caller-chosen drawable as an icon button tinted mainWhite that runs the given click
 * action.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.melvazo.core.theme.AppColors

class DetailPageActionButton(
    private val actionItemClick: () -> Unit,
    private val actionItemIcon: Int?,
    private val colors: AppColors
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = { actionItemClick() }) {
            // actionItemIcon must be non-null by this point, because the !! throws a
            // NullPointerException before anything is drawn if it is null.
            Icon(
                painter = painterResource(actionItemIcon!!),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                tint = colors.mainWhite
            )
        }
    }
}
