/*
 * Builds the outline of a speech bubble as one Path: a downward-pointing triangle at the bottom
 * plus a rounded rectangle above it. createPath reads LocaleManager on every call to choose the
 * triangle's side, so each rebuilt path follows the current language.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import com.melvazo.utils.LocaleManager

class MessageBubbleShape(
    private val cornerRadius: Float,
    private val triangleHeight: Float,
    private val triangleWidth: Float
) {
    /**
     * The triangle subpath comes first, then the rectangle, which stops triangleHeight above the
     * bottom so its lower edge is the triangle's base. Example: size 200x100, triangleHeight 10,
     * triangleWidth 10, English gives base corners (160,90) and (170,90), tip (165,100), rectangle
     * 0..200 by 0..90.
     */
    fun createPath(size: Size): Path = Path().apply {
        val width = size.width
        val height = size.height

        // Calculate common values
        val triangleBaseY = height - triangleHeight
        val triangleWidthHalf = triangleWidth / 2
        // In pixels, not dp. MessageBubble repeats this 35f when it restrokes the triangle sides,
        // so both values must change together.
        val triangleCenterOffset = 35f

        if (LocaleManager.isCurrentLanguageEnglish()) {
            // English version - triangle at the bottom, near the right edge
            val triangleCenterX = width - triangleCenterOffset
            moveTo(triangleCenterX - triangleWidthHalf, triangleBaseY)
            lineTo(triangleCenterX, height) // Bottom tip
            lineTo(triangleCenterX + triangleWidthHalf, triangleBaseY)
            close()
        } else {
            // Other languages - triangle at the bottom, near the left edge
            val triangleCenterX = triangleCenterOffset
            moveTo(triangleCenterX - triangleWidthHalf, triangleBaseY)
            lineTo(triangleCenterOffset, height)
            lineTo(triangleCenterX + triangleWidthHalf, triangleBaseY)
            close()
        }
        // Create rounded rectangle
        val rect = Rect(0f, 0f, width, height - triangleHeight)
        val cornerRadii = CornerRadius(cornerRadius, cornerRadius)
        addRoundRect(RoundRect(rect, cornerRadii, cornerRadii, cornerRadii, cornerRadii))
        close()
    }

}
