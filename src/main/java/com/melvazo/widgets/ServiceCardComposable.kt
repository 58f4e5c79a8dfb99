/*
 * Lays out a clickable white card with rounded corners that holds three stacked text lines beside
 * a fixed-size image, with an optional animation layered over the image. The file also has a
 * preview and a shadow modifier. Callers pass the strings, a drawable resource ID, the click
 * callback and the animation flag, and the card keeps no state of its own. The card does not use
 * coloredShadow, which paints a rounded rectangle behind whatever it modifies through the Android
 * framework paint so that a blur mask can be set.
 */
package com.melvazo.widgets

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader
import com.melvazo.composeComponents.TextStyles
import com.melvazo.composeComponents.dpToSp

/**
 * The text column takes the width left over after the image box, so long strings wrap instead of
 * pushing the image off the card.
 */
@Composable
fun ServiceCardComposable(
    h1: String,
    subtext: String,
    body: String,
    drawable: Int,
    clickListener: () -> Unit,
    animation: Boolean
) {
    val cardColor = CardDefaults.cardColors(containerColor = Color.White)
    val cardShape = RoundedCornerShape(20.dp)
    // Padding comes before clickable, so the 8dp margin around the card does not respond to taps.
    ElevatedCard(
        modifier = Modifier
            .padding(8.dp)
            .clickable(onClick = clickListener),
        shape = cardShape,
        colors = cardColor,
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the column fill whatever width the 80dp image box leaves in the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The vertical spacing runs 16dp above the title, 8dp between lines and 16dp below
                // the body, and this sets the card's height whenever the text is taller than the
                // image.
                Text(
                    text = h1,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = 16.dp,
                        bottom = 0.dp
                    ),
                    fontSize = dpToSp(dp = 18.dp),
                    color = colorResource(id = R.color.upsell_card_title),
                    style = TextStyles.cardTitle
                )
                Text(
                    text = subtext,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = 8.dp,
                        bottom = 0.dp
                    ),
                    fontSize = dpToSp(dp = 14.dp),
                    color = colorResource(id = R.color.upsell_card_content),
                    style = TextStyles.cardSubtext
                )
                Text(
                    text = body,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = 8.dp,
                        bottom = 16.dp
                    ),
                    fontSize = dpToSp(dp = 14.dp),
                    color = colorResource(id = R.color.tertiary_button_text),
                    style = TextStyles.cardBody
                )

            }

            // Both children are placed at the top-start corner. When animation is true, the
            // preloader is drawn after the image, so it sits over it at the same 80dp size.
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(id = drawable),
                    contentDescription = "android image",
                    modifier = Modifier
                        .padding(start = 0.dp, end = 6.dp, top = 8.dp, bottom = 8.dp)
                        .size(80.dp)
                        .clip(MaterialTheme.shapes.medium),
                )

                if (animation) AnimatedPreloader(80.dp, "prePitchingAnimation.json")

            }
        }
    }


}

/**
 * This is a preview overload with no parameters, and it draws only the empty card frame with the
 * same color and shape because its content lambda is empty.
 */
@Preview
@Composable
fun ServiceCardComposable() {
    val cardColor = CardDefaults.cardColors(containerColor = Color.White)
    val cardShape = RoundedCornerShape(20.dp)
    ElevatedCard(
        modifier = Modifier
            .padding(8.dp)
            .clickable(onClick = { }),
        shape = cardShape,
        colors = cardColor,
        content = {
        })
}

// Draws a rounded-rect shadow behind the content, expanded by spread and shifted by the offsets.
fun Modifier.coloredShadow(
    color: Color = Color.Gray,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
    modifier: Modifier = Modifier
) = this.then(
    modifier.drawBehind {

        val shadowColor = color

        val spreadPixel = spread.toPx()
        // All four edges move out by spread and then shift by the offsets. For example,
        // with spread 4dp and offsetX 2dp at density 1, left is -4 + 2 = -2 px, while right is
        // width + 4 + 2.
        val leftPixel = (0f - spreadPixel) + offsetX.toPx()
        val topPixel = (0f - spreadPixel) + offsetY.toPx()
        val rightPixel = (size.width + spreadPixel) + offsetX.toPx()
        val bottomPixel = (size.height + spreadPixel) + offsetY.toPx()

        // asFrameworkPaint exposes the android.graphics.Paint behind this Compose Paint, so the
        // mask filter and color set on it apply when paint is passed to drawRoundRect.
        val paint = Paint()
        val frameWorkPaint = paint.asFrameworkPaint()

        // A zero radius skips the mask filter and draws a hard-edged rectangle.
        if (blurRadius != 0.dp) {
            frameWorkPaint.maskFilter =
                (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
        }

        frameWorkPaint.color = shadowColor.toArgb()
        // Drawing happens in the modifier's own coordinates, so negative left or top values, and
        // values past the size, reach outside the content bounds. The same radius is used for both
        // corner axes.
        drawContext.canvas.drawRoundRect(
            leftPixel,
            topPixel,
            rightPixel,
            bottomPixel,
            borderRadius.toPx(),
            borderRadius.toPx(),
            paint
        )
    }
)
