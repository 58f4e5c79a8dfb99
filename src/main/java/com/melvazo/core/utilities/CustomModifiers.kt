package com.melvazo.core.utilities

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
