/*
 * Draws a text message inside a speech bubble outlined by MessageBubbleShape. The path is built
 * from the measured box size inside drawWithCache. Each draw then fills the bubble, outlines it,
 * restrokes the three triangle sides in their own colors, and draws the Text on top. Dp.toPx
 * supplies the pixel sizes the shape expects.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.utils.LocaleManager

/**
 * Size defaults are converted to pixels during composition, so any caller-supplied values must
 * already be pixels. triangleSideColors is read by index as left, right and base, and a missing
 * entry falls back to borderColor.
 */
@Composable
fun MessageBubble(
    text: String,
    modifier: Modifier = Modifier,
    cornerRadius: Float = 8.dp.toPx(),
    triangleHeight: Float = 10.dp.toPx(),
    triangleWidth: Float = 10.dp.toPx(),
    backgroundColor: Color = AppTheme.colors.backgroundSecondary,
    borderColor: Color = AppTheme.colors.successSecondary,
    textColor: Color = AppTheme.colors.textPrimary,
    triangleSideColors: List<Color> = listOf(
        AppTheme.colors.successSecondary , // Left side
        AppTheme.colors.successSecondary, // Right side
        AppTheme.colors.backgroundSecondary  // Bottom side (match background)
    )
) {
    val shape = MessageBubbleShape(cornerRadius, triangleHeight, triangleWidth)

    Box(
        modifier = modifier
            .padding(bottom = 0.dp)
            .drawWithCache {
                // Built in the cache block from the measured size and reused across draws until
                // the cache is rebuilt, so the language check in createPath happens here.
                val path = shape.createPath(size)

                onDrawWithContent {
                    // Draw background
                    drawPath(
                        path = path,
                        color = backgroundColor
                    )

                    // Draw main border (for rounded rectangle)
                    drawPath(
                        path = path,
                        color = borderColor,
                        style = Stroke(width = 1.dp.toPx())
                    )

                    // Draw triangle sides separately with colors
                    // The tip sits where the shape put it: 35px from the right edge when
                    // LocaleManager reports English, 35px from the left edge otherwise.
                    val triangleCenterX = if (LocaleManager.isCurrentLanguageEnglish()) size.width - 35f else 35f
                    // Each side is a separate open two-point path so it can be stroked in its own
                    // color.
                    val triangleLeftPath = Path().apply {
                        moveTo(triangleCenterX - (triangleWidth / 2), size.height - triangleHeight)
                        lineTo(triangleCenterX, size.height)
                    }

                    val triangleRightPath = Path().apply {
                        moveTo(triangleCenterX, size.height)
                        lineTo(triangleCenterX + (triangleWidth / 2), size.height - triangleHeight)
                    }

                    val triangleBottomPath = Path().apply {
                        moveTo(triangleCenterX + (triangleWidth / 2), size.height - triangleHeight)
                        lineTo(triangleCenterX - (triangleWidth / 2), size.height - triangleHeight)
                    }

                    drawPath(
                        path = triangleLeftPath,
                        color = triangleSideColors.getOrNull(0) ?: borderColor,
                        style = Stroke(width = 1.dp.toPx())
                    )
                    drawPath(
                        path = triangleRightPath,
                        color = triangleSideColors.getOrNull(1) ?: borderColor,
                        style = Stroke(width = 1.dp.toPx())
                    )
                    // The base lies on the rectangle's bottom edge at y = height - triangleHeight.
                    // Stroking it in backgroundColor by default paints over the border drawn
                    // there, so the triangle opens into the bubble.
                    drawPath(
                        path = triangleBottomPath,
                        color = triangleSideColors.getOrNull(2) ?: borderColor,
                        style = Stroke(width = 1.dp.toPx())
                    )

                    // Content is drawn last so the Text sits above the fill and the border.
                    drawContent()
                }
            }
    ) {
        // The Box takes its size from this Text. With the default 10dp triangleHeight, the 10dp
        // padding puts the text's bottom at the rectangle's bottom edge, leaving the lowest 10dp
        // for the triangle.
        Text(
            text = text,
            modifier = Modifier.padding(10.dp),
            color = textColor
        )
    }
}

/**
 * Composable because it reads LocalDensity. For example, 8dp at density 2.5 gives 20px.
 */
@Composable
fun Dp.toPx(): Float {
    return this.value * LocalDensity.current.density
}

@Preview(showSystemUi = true)
@Composable
fun PreviewMessageBubble() {
    MaterialTheme {
            MessageBubble(
                text = "Long message example with rounded corners and triangle pointing down",
                modifier = Modifier.padding(0.dp)
            )
    }
}
