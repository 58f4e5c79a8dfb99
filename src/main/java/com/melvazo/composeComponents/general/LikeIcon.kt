/*
 * Draws a 25 dp heart whose image and tint follow liked. An update transition animates the tint
 * between colors.errorPrimary and colors.mainWhite whenever liked changes, while the drawable
 * swaps at once.
 */
package com.melvazo.composeComponents.general

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.like.LikeButton
import com.melvazo.R
import com.melvazo.core.theme.AppColors

@Composable
fun LikeIcon(
    liked: Boolean,
    colors: AppColors
) {

    val transition = updateTransition(targetState = liked)

    val iconColor by transition.animateColor(label = "iconColor") { isLiked ->
        if (isLiked) colors.errorPrimary else colors.mainWhite
    }

    // The target is 25 dp in every state, so this animation never changes the size.
    val size by transition.animateDp(
        label = "Size",
    ) { 25.dp }

    LikeButton(LocalContext.current)

    // Only the tint fades; the switch between the two drawables happens instantly on
    // recomposition.
    Icon(
        modifier = Modifier
            .size(size),
        imageVector = ImageVector.vectorResource(
            id = if (liked) R.drawable.heart_filled_red else R.drawable.heart_empty_blue
        ),
        contentDescription = "Icon",
        tint = iconColor
    )
}
