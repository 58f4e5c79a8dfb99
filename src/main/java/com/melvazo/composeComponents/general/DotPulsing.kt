/*
 * Shows three circles in a centered row that pulse one after another in the app's primary colour.
 * One infinite transition drives three scale animations from animateScaleWithDelay, each offset by
 * one more delayUnit, so in each 1200 ms cycle the dots peak at 300, 600 and 900 ms. Dot turns
 * each scale into a circle drawn inside AppTheme.
 */
package com.melvazo.composeComponents.general

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme

/**
 * Layout diameter of each dot; scaling changes only the drawn circle, so the row always measures 3
 * × 24 + 2 × 2 = 76 dp wide.
 */
val dotSize = 24.dp

// the delay unit between each dot
val delayUnit = 300

@Composable
@Preview(showBackground = true)
fun DotsPulsing() {
    // Modifier order matters: size fixes the 24 dp box first, then scale shrinks everything drawn
    // after it, so the background circle pulses without moving its neighbours.
    @Composable
    fun Dot(
        dotScale: Float
    ) = Spacer(
        Modifier
            .size(dotSize)
            .scale(scale = dotScale)
            .background(
                color = AppTheme.colors.mainPrimary, shape = CircleShape
            )
    )

    @Composable
    fun InfiniteTransition.animateScaleWithDelay(
        delay: Int,
    ): State<Float> {
        // A cycle lasts four units (1200 ms). Starting at delay, scale rises from 0 to 1 over one
        // unit, then falls back over the next. For delay 0: 0 at 0, 1 at 300, 0 at 600.
        val anim = keyframes {
            // Four units is just long enough for the last dot: with delay 600 it peaks at 900 and
            // returns to 0 exactly at 1200, the end of the cycle.
            durationMillis = delayUnit * 4
            0f at delay using LinearEasing
            1f at delay + delayUnit using LinearEasing
            0f at delay + delayUnit * 2
        }
        // initialValue and targetValue are both 0 because the keyframes alone set the values in
        // between.
        return this.animateFloat(
            initialValue = 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = anim
            ), label = ""
        )
    }

    val dots = remember { mutableStateOf(true) }
    // One shared transition keeps all three dots on the same clock, so their offsets never drift.
    val transition = rememberInfiniteTransition()
    val dotScale1 by transition.animateScaleWithDelay(
        delay = 0
    )
    val dotScale2 by transition.animateScaleWithDelay(
        delay = delayUnit
    )
    val dotScale3 by transition.animateScaleWithDelay(
        delay = delayUnit * 2
    )
    AppTheme(isSystemInDarkTheme()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Dot(dotScale1)
            Spacer(Modifier.width(2.dp))
            Dot(dotScale2)
            Spacer(Modifier.width(2.dp))
            Dot(dotScale3)
        }
    }
}
