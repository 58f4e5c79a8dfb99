/*
 * Builds a Compose Shape whose outline is a column of equally spaced rectangles starting at the
 * top-left corner. createOutline converts both Dp values to pixels with the given density. It then
 * steps down by dot height plus spacing and adds one rectangle for each whole step that fits.
 * equals and hashCode depend only on the two Dp values.
 */
package com.melvazo.composeComponents.carComparison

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
 * Compose shape which creates a vertical list of dash rectangle used to draw vertical line .
 *
 * @param dotHeight Height of each rectangle.
 * @param spacing Spacing between each rectangle.
 */
class VerticalDottedShape(
    private val dotHeight: Dp,
    private val spacing: Dp,
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()

        val dotHeightPx: Float
        val spacingPx: Float

        with(density) {
            dotHeightPx = dotHeight.toPx()
            spacingPx = spacing.toPx()
        }

        val stepY = dotHeightPx + spacingPx
        val availableHeight = size.height
        // The division truncates, so only whole steps count: 105px tall with 4px dots and 6px
        // spacing gives a step of 10 and 10 dots at y 0 to 90, leaving the bottom 5px empty.
        val numberOfDots = (availableHeight / stepY).toInt()

        repeat(numberOfDots) { index ->
            val topLeft = Offset(x = 0f, y = index * stepY)
            val dotSize = Size(width = spacingPx, height = dotHeightPx)
            path.addRect(Rect(topLeft, dotSize))
        }

        path.close()

        return Outline.Generic(path)
    }

    override fun equals(other: Any?): Boolean {
        return this === other
            || (other is VerticalDottedShape
            && dotHeight == other.dotHeight
            && spacing == other.spacing)
    }

    /**
     * Combines both fields with the multiplier 31, matching equals so that equal shapes hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = dotHeight.hashCode()
        result = 31 * result + spacing.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalDottedShape(dotHeight=$dotHeight, spacing=$spacing)"
    }
}
