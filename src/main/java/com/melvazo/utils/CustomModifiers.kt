/*
 * Adds a card shadow modifier that appends coloredShadow in the given color at 7% alpha, passing
 * the corner radius as a plain float.
 */
package com.melvazo.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvazo.core.components.general.coloredShadow

fun Modifier.cardShadow(
    borderRadius: Dp,
    shadowColor: Color = Color.Black
) = this.then(
    Modifier.coloredShadow(
        shadowColor.copy(alpha = .07f),
        borderRadius.value,
        6.dp,
        0.dp,
        0.dp,
        1f
    )
)
