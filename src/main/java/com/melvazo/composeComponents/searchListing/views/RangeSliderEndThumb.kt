/*
 * Draws the upper thumb of a Material 3 range slider as a 30dp white circle with a 1dp ring in the
 * primary colour. Its ripple reacts only to interactions emitted on the source passed in, so the
 * slider must be given that same source for this thumb to show press feedback.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme

internal class RangeSliderEndThumb(
    private val endInteractionSource: MutableInteractionSource,
) :
    @Composable (RangeSliderState) -> Unit {
    // rememberRipple is marked as an error by ripple 1.7 (compose ripple API)
    @Suppress("DEPRECATION_ERROR")
    @Composable
    override fun invoke(sliderState: RangeSliderState) {
        // With bounded = false and a 25dp radius, the ripple spreads 10dp past the thumb's 15dp
        // radius instead of being clipped to the circle; sizes here match the start thumb so both
        // ends look alike.
        Box(
            modifier = Modifier
                .size(30.dp)
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.mainPrimary,
                    shape = CircleShape
                )
                .background(
                    color = AppTheme.colors.mainWhite,
                    shape = CircleShape
                )
                .indication(
                    interactionSource = endInteractionSource,
                    indication = rememberRipple(
                        bounded = false,
                        radius = 25.dp,
                        color = AppTheme.colors.mainPrimary
                    )
                )
        )
    }
}
