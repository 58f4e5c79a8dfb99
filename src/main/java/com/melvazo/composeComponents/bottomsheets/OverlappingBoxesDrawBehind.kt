/*
 * Draw-behind block that paints a solid white circle with a radius of 50 pixels, centred on the
 * drawing area by default.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private object OverlappingBoxesDrawBehind : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawCircle(
            color = Color.White,
            radius = 50f,
        )
    }
}
