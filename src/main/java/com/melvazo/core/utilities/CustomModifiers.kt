package com.melvazo.core.utilities

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvazo.core.components.general.coloredShadow

// Card shadow
fun Modifier.cardShadow(
  borderRadius: Float,
  shadowColor: Color = Color.Black
) =  this then Modifier.coloredShadow(
    shadowColor.copy(alpha = 0.07f),
    borderRadius,
    6.dp,
    0.dp,
    0.dp,
    1f
  )

/**
 * Dp form of the card shadow: [cornerRadius] rounds the shadow as the card's corners,
 * [elevation] is the shadow's blur (6dp as the Float form by default).
 */
fun Modifier.cardShadow(
  cornerRadius: Dp = 0.dp,
  elevation: Dp = 6.dp,
  shadowColor: Color = Color.Black
) = this then Modifier.coloredShadow(
    shadowColor.copy(alpha = 0.07f),
    cornerRadius.value,
    elevation,
    0.dp,
    0.dp,
    1f
  )
