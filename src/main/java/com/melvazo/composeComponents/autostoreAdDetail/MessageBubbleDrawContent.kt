/*
 * Paints a bubble behind composable content. It fills the given path, strokes its outline at 1 dp,
 * draws three 1 dp lines that outline the tail, and draws the content last. When LocaleManager
 * reports English, the tail tip sits 35 px from the right edge; otherwise it sits 35 px from the
 * left edge. Each tail line takes its color from triangleSideColors by position and falls back to
 * borderColor.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.melvazo.utils.LocaleManager

internal class MessageBubbleDrawContent(
    private val bubblePath: Path,
    private val backgroundColor: Color,
    private val borderColor: Color,
    private val triangleWidth: Float,
    private val triangleHeight: Float,
    private val triangleSideColors: List<Color>,
) : (ContentDrawScope) -> Unit {

    override fun invoke(
        contentDrawScope: ContentDrawScope
    ) {
        // The fill comes first so the border and tail lines are drawn over it.
        contentDrawScope.drawPath(
            path = bubblePath,
            color = backgroundColor
        )
        // The 1 dp width is converted to pixels with this scope's density.
        contentDrawScope.drawPath(
            path = bubblePath,
            color = borderColor,
            style = Stroke(
                width = with(contentDrawScope) { 1.dp.toPx() }
            )
        )

        if (LocaleManager.isCurrentLanguageEnglish()) {
            // This builds the left slope down to the tip, the right slope back up, and the top
            // edge. With width 1000, height 200, triangleWidth 20 and triangleHeight 10, the tip
            // is at (965, 200) and the top corners are at (955, 190) and (975, 190).
            val trianglePaths = listOf(
                Path().apply {
                    moveTo(
                        contentDrawScope.size.width - 35 - triangleWidth / 2, contentDrawScope.size.height - triangleHeight
                    )
                    lineTo(
                    contentDrawScope.size.width - 35, contentDrawScope.size.height
                    )
                },
                Path().apply {


                    moveTo(contentDrawScope.size.width - 35, contentDrawScope.size.height)
                    lineTo(
                    contentDrawScope.size.width - 35 + triangleWidth / 2,
                        contentDrawScope.size.height - triangleHeight)

                }, Path().apply {
                    // The top line is inset 0.6 dp at each end, so it stops just short of the
                    // slope endpoints.
                    moveTo(contentDrawScope.size.width - 35 + triangleWidth / 2 - with(contentDrawScope) { 0.6.dp.toPx() }, contentDrawScope.size.height - triangleHeight)
                    lineTo(
                        contentDrawScope.size.width - 35 - triangleWidth / 2 + with(contentDrawScope) { 0.6.dp.toPx() },
                        contentDrawScope.size.height - triangleHeight)

                }
            )
            // Here index 0 colors the left slope, 1 the right slope and 2 the top line. If the
            // color list is shorter or empty, the remaining segments use borderColor.
            trianglePaths.forEachIndexed { index, path ->
                val color = triangleSideColors.getOrNull(index) ?: borderColor
                contentDrawScope.drawPath(
                    path = path,
                    color = color,
                    style = Stroke(
                        width = with(contentDrawScope) { 1.dp.toPx() }
                    )
                )
            }

        } else {
            // This is the mirrored tail with its tip at x = 35. The first segment here runs from
            // the right corner at 35 + triangleWidth / 2, so color index 0 applies to the right
            // slope and index 1 to the left slope, the reverse of the English branch.
            val trianglePaths = listOf(
                Path().apply {
                    moveTo(triangleWidth / 2 + 35, contentDrawScope.size.height - triangleHeight)
                    lineTo(35f, contentDrawScope.size.height)
                },
                Path().apply {
                    moveTo(35f, contentDrawScope.size.height)
                    lineTo(35 - triangleWidth / 2, contentDrawScope.size.height - triangleHeight)
                },
                Path().apply {
                    moveTo(35 - triangleWidth / 2 + with(contentDrawScope) { 0.6.dp.toPx() }, contentDrawScope.size.height - triangleHeight)
                    lineTo(
                        triangleWidth / 2 + 35 - with(contentDrawScope) { 0.6.dp.toPx() },
                        contentDrawScope.size.height - triangleHeight)

                },
            )

            trianglePaths.forEachIndexed { index, path ->
                val color = triangleSideColors.getOrNull(index) ?: borderColor
                contentDrawScope.drawPath(
                    path = path,
                    color = color,
                    style = Stroke(
                        width = with(contentDrawScope) { 1.dp.toPx() }
                    )
                )
            }
        }

        // The content is drawn last, so it appears above the fill, the border and the tail.
        contentDrawScope.drawContent()
    }
}
