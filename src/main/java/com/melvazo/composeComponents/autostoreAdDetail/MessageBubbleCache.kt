/*
 * Produces the draw logic for a speech-bubble background from a CacheDrawScope. Each call builds
 * the bubble outline with MessageBubbleShape for the scope's current size. It then passes that
 * Path, the two colors, the tail dimensions and the per-side tail colors to
 * MessageBubbleDrawContent, which paints before the content.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

internal class MessageBubbleCache(
    private val cornerRadius: Float,
    private val triangleHeight: Float,
    private val triangleWidth: Float,
    private val backgroundColor: Color,
    private val borderColor: Color,
    private val triangleSideColors: List<Color>
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(
        cacheDrawScope: CacheDrawScope
    ): DrawResult {
        // The path is built from cacheDrawScope.size, so the outline matches the area being drawn.
        val bubblePath = MessageBubbleShape(
            cornerRadius = cornerRadius,
            triangleHeight = triangleHeight,
            triangleWidth = triangleWidth
        ).createPath(
            size = cacheDrawScope.size
        )

        // onDrawWithContent lets MessageBubbleDrawContent choose when the wrapped content is drawn
        // relative to the bubble.
        return cacheDrawScope.onDrawWithContent(
            MessageBubbleDrawContent(
                bubblePath = bubblePath,
                backgroundColor = backgroundColor,
                borderColor = borderColor,
                triangleWidth = triangleWidth,
                triangleHeight = triangleHeight,
                triangleSideColors = triangleSideColors
            )
        )
    }
}
