// Stand-in for the @Composable com.gowtham.ratingbar.RatingBar of the Compose rating bar library
// (not served). It draws numOfStars stars filled up to the given rating (fractions partly filled)
// and, unless it is an indicator or gestures are off, a tap or horizontal drag picks a whole-star
// rating: onValueChange gets each new value and onRatingChanged the value when the gesture ends.
// The rating shown is always the one passed in (the caller keeps the state).
//
// The app's call sites come from two library versions, so both spellings are accepted: the rating
// as `value =` or `rating =`, the gap as `spaceBetween =` or `padding =`, the style as `style =`
// or `ratingBarStyle =`; onRatingChanged is last, so it can also be a trailing lambda.
package com.gowtham.ratingbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun RatingBar(
    value: Float = 0f,
    modifier: Modifier = Modifier,
    numOfStars: Int = 5,
    size: Dp = 26.dp,
    spaceBetween: Dp = 6.dp,
    isIndicator: Boolean = false,
    gestureEnabled: Boolean = true,
    hideInactiveStars: Boolean = false,
    style: RatingBarStyle = RatingBarStyle.Default,
    rating: Float = value,
    padding: Dp = spaceBetween,
    ratingBarStyle: RatingBarStyle = style,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit = {},
) {
    val stars = numOfStars.coerceAtLeast(1)
    val starSize: Dp = size
    val gap: Dp = padding
    val shown = rating.coerceIn(0f, stars.toFloat())
    val fill = ratingBarStyle as? RatingBarStyle.Fill ?: RatingBarStyle.Fill()
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val latestValueChange by rememberUpdatedState(onValueChange)
    val latestRatingChanged by rememberUpdatedState(onRatingChanged)
    val interactive = !isIndicator && gestureEnabled

    var gestureModifier: Modifier = Modifier
    if (interactive) {
        gestureModifier = Modifier
            .pointerInput(stars, starSize, gap, rtl) {
                detectTapGestures { offset ->
                    val picked = ratingAt(offset.x, this.size.width.toFloat(), starSize.toPx(), gap.toPx(), stars, rtl)
                    latestValueChange(picked)
                    latestRatingChanged(picked)
                }
            }
            .pointerInput(stars, starSize, gap, rtl) {
                var dragged = shown
                detectHorizontalDragGestures(
                    onDragEnd = { latestRatingChanged(dragged) },
                ) { change, _ ->
                    val picked = ratingAt(change.position.x, this.size.width.toFloat(), starSize.toPx(), gap.toPx(), stars, rtl)
                    if (picked != dragged) {
                        dragged = picked
                        latestValueChange(picked)
                    }
                }
            }
    }

    Canvas(
        modifier = modifier
            .size(width = starSize * stars + gap * (stars - 1), height = starSize)
            .then(gestureModifier)
    ) {
        val starPx = starSize.toPx()
        val gapPx = gap.toPx()
        for (index in 0 until stars) {
            val left = if (rtl) this.size.width - (index + 1) * starPx - index * gapPx else index * (starPx + gapPx)
            val path = starPath(Offset(left, 0f), starPx)
            val fraction = (shown - index).coerceIn(0f, 1f)
            if (!hideInactiveStars || fraction > 0f) {
                drawPath(path, fill.inActiveColor)
            }
            if (fraction > 0f) {
                val clipLeft = if (rtl) left + starPx * (1 - fraction) else left
                clipRect(left = clipLeft, top = 0f, right = clipLeft + starPx * fraction, bottom = starPx) {
                    drawPath(path, fill.activeColor)
                }
            }
            fill.borderColor?.let { border -> drawPath(path, border, style = Stroke(width = 1.dp.toPx())) }
        }
    }
}

/** Whole-star rating for a pointer at x: the star under the pointer and all before it. */
private fun ratingAt(x: Float, width: Float, starPx: Float, gapPx: Float, stars: Int, rtl: Boolean): Float {
    val fromStart = if (rtl) width - x else x
    return ceil(fromStart / (starPx + gapPx)).coerceIn(0f, stars.toFloat())
}

private fun DrawScope.starPath(topLeft: Offset, side: Float): Path {
    val path = Path()
    val cx = topLeft.x + side / 2f
    val cy = topLeft.y + side / 2f
    val outer = side / 2f
    val inner = outer * 0.4f
    for (point in 0 until 10) {
        val radius = if (point % 2 == 0) outer else inner
        val angle = (-90.0 + point * 36.0) * PI / 180.0
        val x = cx + (radius * cos(angle)).toFloat()
        val y = cy + (radius * sin(angle)).toFloat()
        if (point == 0) path.moveTo(x, y) else path.lineTo(x, y)
    }
    path.close()
    return path
}

