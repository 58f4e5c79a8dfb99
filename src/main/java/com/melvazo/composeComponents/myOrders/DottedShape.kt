package com.melvazo.composeComponents.myOrders

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Horizontal dashed line shape (used as a background shape by DottedLine): every [step] along the
 * width starts a dash half a step long and [dashHeight] high.
 */
data class DottedShape(
    val step: Dp,
    val dashHeight: Dp,
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        val stepPx: Float
        val dashHeightPx: Float
        with(density) {
            stepPx = step.toPx()
            dashHeightPx = dashHeight.toPx()
        }
        if (stepPx > 0f) {
            val count = (size.width / stepPx).toInt()
            val dashSize = Size(width = stepPx / 2, height = minOf(dashHeightPx, size.height))
            repeat(count) { index ->
                path.addRect(Rect(Offset(x = index * stepPx, y = 0f), dashSize))
            }
        }
        return Outline.Generic(path)
    }
}
