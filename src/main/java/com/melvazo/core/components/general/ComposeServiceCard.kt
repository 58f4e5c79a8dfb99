/*
 * Builds a clickable Material 3 elevated card that pairs a fixed-size drawable with a three-part
 * text block: heading, subtext and body. One flag chooses whether the image sits before or after
 * the text in a single row. A second flag lays an animation, named by a JSON asset, over the
 * image. The caller supplies the outer modifier and the click handler, while colours and the
 * corner radius come from AppTheme.
 */
package com.melvazo.core.components.general

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.Para

/**
 * The caller must pass a modifier and a click lambda. drawableOnRight defaults to true, which
 * places the image after the text.
 */
@Composable
fun ComposeServiceCard(
    h1: String,
    subtext: String,
    body: String,
    @DrawableRes drawable: Int,
    clickListener: () -> Unit,
    animation: Boolean,
    modifier: Modifier,
    drawableOnRight: Boolean = true,
) {
    // remember keeps the same interaction source across recompositions instead of creating a new
    // one on each pass.
    val interactionSource = remember { MutableInteractionSource() }
    val cardColors = CardDefaults.cardColors(
        containerColor = AppTheme.colors.backgroundSecondary,
    )
    val cardShape = RoundedCornerShape(AppTheme.cornerRadius.large)
    // Clickable is chained after the caller's modifier, so the tap target covers the whole card. A
    // null indication means no ripple or press highlight is drawn on tap.
    val cardModifier = modifier.clickable(interactionSource = interactionSource, indication = null) { clickListener() }

    ElevatedCard(
        modifier = cardModifier,
        shape = cardShape,
        colors = cardColors,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (drawableOnRight) Arrangement.Start else Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This block is emitted before the Column, so the image comes first in the row when it
            // is not on the right.
            if (!drawableOnRight) {
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The factory runs when the view is created, building a classic ImageView and
                    // setting the resource on it. Padding comes before size, so the 80dp square
                    // sits inside the padding and this variant occupies 86dp by 96dp. Clip then
                    // rounds only the 80dp image.
                    AndroidView(
                        factory = { context ->
                            ImageView(context).apply {
                                setImageResource(drawable)
                            }
                        },
                        modifier = Modifier.padding(
                            start = 6.dp,
                            end = 0.dp,
                            top = 8.dp,
                            bottom = 8.dp
                        ).size(80.dp)
                            .clip(shape = MaterialTheme.shapes.medium),
                    )
                    // As a later Box child, the 80dp preloader is drawn over the image. Aligned
                    // TopStart, it ignores the image's padding, so on this side it sits 6dp left
                    // of and 8dp above the image.
                    if (animation) {
                        AnimatedPreloader(80.dp, "prePitchingAnimation.json")
                    }
                }
            }
            // Weight 1f lets the text take all width left over after the fixed 80dp image plus its
            // padding. The inner padding is 12dp beside an image on the right and 6dp beside one
            // on the left, and is 12dp on the side facing the card edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = if (drawableOnRight) 12.dp else 6.dp,
                        top = 0.dp,
                        bottom = 0.dp,
                        end = 12.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The text follows a fixed vertical rhythm: 16dp above the heading, 8dp before
                // each paragraph and 16dp below the body. The card's height comes from this text
                // or the 96dp image slot, whichever is taller.
                H1(
                    text = h1,
                    color = AppTheme.colors.textPrimary,
                    modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
                )
                Para(
                    text = subtext,
                    color = AppTheme.colors.textSecondary,
                    modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                )
                // The body uses the mainLight theme colour, which sets it apart from the
                // secondary-coloured subtext above it.
                Para(
                    text = body,
                    color = AppTheme.colors.mainLight,
                    modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 16.dp)
                )
            }
            // This block is emitted after the weighted Column, so the image takes the end of the
            // row.
            if (drawableOnRight) {
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Image padding mirrors the left-hand variant: 6dp on the outer edge, none
                    // toward the text, whose own 12dp end padding supplies the gap.
                    AndroidView(
                        factory = { context ->
                            ImageView(context).apply {
                                setImageResource(drawable)
                            }
                        },
                        modifier = Modifier.padding(
                            start = 0.dp,
                            end = 6.dp,
                            top = 8.dp,
                            bottom = 8.dp
                        ).size(80.dp)
                            .clip(shape = MaterialTheme.shapes.medium),
                    )
                    // This is the same overlay as the left variant. Here the image's 6dp padding
                    // is on its end side, so the preloader lines up with the image's start edge
                    // and sits 8dp above it.
                    if (animation) {
                        AnimatedPreloader(80.dp, "prePitchingAnimation.json")
                    }
                }
            }
        }
    }
}
