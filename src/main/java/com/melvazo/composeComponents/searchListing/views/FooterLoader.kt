/*
 * Shows a loading footer of three pulsing circular dots, and only while isVisible is true. Each
 * dot has its own Animatable scale that starts at 0.4 and swings to 1 and back forever. The start
 * times are staggered so that the pulse travels along the row.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme

import kotlinx.coroutines.delay

@Composable
fun FooterView(isVisible: Boolean = false) {
    // When this is false, nothing is emitted and the indicator leaves composition. That drops its
    // remembered scales, so showing it again restarts every dot from 0.4.
    if (isVisible) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            ThreeBounceLoadingIndicator()
        }
    }
}

@Composable
fun ThreeBounceLoadingIndicator() {
    // The three remember calls run in the same order on every composition, which keeps each
    // Animatable stable.
    val animatables = List(3) { remember { Animatable(0.4f) } }

    // Each dot starts its pulse a little later than the previous one
    animatables.forEachIndexed { index, animatable ->
        LaunchedEffect(Unit) {
            // The delays are 0, 300 and 600 ms.
            delay(index * 300L)
            // With infiniteRepeatable this call never returns. It stops only when leaving
            // composition cancels the effect.
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(600),
                    repeatMode = RepeatMode.Reverse
                )
            )
        }
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This must stay 3 to match the list above.
        repeat(3) { i ->
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .scale(animatables[i].value)
                    .background(AppTheme.colors.mainPrimary, CircleShape)
            )
        }
    }
}

@Composable
@Preview
fun FooterViewPreview() {
    FooterView(isVisible = true)
}
