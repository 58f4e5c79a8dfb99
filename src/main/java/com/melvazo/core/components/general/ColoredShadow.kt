/*
 * Adds a shadow modifier that paints in the draw-behind pass, so the shadow sits under the content
 * and is rebuilt with a fresh Paint on every draw. It works on the framework paint because the
 * blur is an Android BlurMaskFilter.
 */
package com.melvazo.core.components.general

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a blurred rounded-rectangle shadow behind the content, grown by spread and shifted by the
 * offsets. borderRadius and spread are in dp.
 */
fun Modifier.coloredShadow(
    color: Color,
    borderRadius: Float = 0f,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Float = 0f
): Modifier = this.drawBehind {
    // spread and borderRadius are plain floats read as dp: spread 4 at density 2 gives 8px added
    // on every side.
    val spreadPixel = spread.dp.toPx()
    val radiusPixel = borderRadius.dp.toPx()
    val paint = Paint()
    val frameworkPaint = paint.asFrameworkPaint()
    // With zero blur the mask filter stays unset and the shape is drawn with hard edges.
    if (blurRadius != 0.dp) {
        frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
    }
    frameworkPaint.color = color.toArgb()
    // A 100px-wide box with 8px spread and a 4px offsetX spans -4 to 112 horizontally.
    drawIntoCanvas { canvas ->
        canvas.drawRoundRect(
            left = -spreadPixel + offsetX.toPx(),
            top = -spreadPixel + offsetY.toPx(),
            right = size.width + spreadPixel + offsetX.toPx(),
            bottom = size.height + spreadPixel + offsetY.toPx(),
            radiusX = radiusPixel,
            radiusY = radiusPixel,
            paint = paint
        )
    }
}
