/*
 * Draws one skeleton row for an ad listing while data loads. A single infinite transition drives
 * an offset that positions one gradient brush. The same brush and shape paint the picture box and
 * all three text bars, so every block shimmers on the same timing. All colors come from AppTheme,
 * so the placeholder follows the active theme.
 */
package com.melvazo.core.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme

/**
 * Loading placeholder shaped like an ad listing row (picture and three text lines), swept by a
 * moving highlight.
 */
@Composable
fun AdListingShimmer() {
    val transition = rememberInfiniteTransition(label = "adListingShimmer")
    // The offset goes from 0 to 1000 px in 1000 ms, linearly, then restarts at 0, so the highlight
    // moves one pixel per millisecond.
    val offset = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "adListingShimmerOffset"
    )
    // The gradient is 300 px wide and ends at the offset; at offset 700 it spans 400..700 with the
    // highlight at 550. Background brushes draw in each box's own coordinates, so each block shows
    // the band at the same local x.
    val brush = Brush.linearGradient(
        colors = listOf(
            AppTheme.colors.borderDisabled,
            AppTheme.colors.backgroundSecondary,
            AppTheme.colors.borderDisabled
        ),
        start = Offset(offset.value - 300f, 0f),
        end = Offset(offset.value, 0f)
    )
    val shape = RoundedCornerShape(4.dp)

    // The row background is backgroundSecondary, the same color as the gradient's middle stop.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A 120x90dp box stands in for the picture.
        Box(
            modifier = Modifier
                .size(width = 120.dp, height = 90.dp)
                .background(brush, shape)
        )
        // The bars are spaced 10dp apart and grow no taller than their fixed heights.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(brush, shape)
            )
            // The three bars differ in width (full, 60%, 80%) and height (16, 14, 12 dp).
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(14.dp)
                    .background(brush, shape)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(12.dp)
                    .background(brush, shape)
            )
        }
    }
}
