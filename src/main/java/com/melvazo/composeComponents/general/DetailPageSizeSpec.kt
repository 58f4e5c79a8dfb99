/*
 * Picks a Dp animation spec for a Boolean transition: keyframes on the false-to-true segment and a
 * spring on every other segment.
 */
package com.melvazo.composeComponents.general

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DetailPageSizeSpec {
    @Composable
    operator fun Transition.Segment<Boolean>.invoke(): FiniteAnimationSpec<Dp> {
        // Short size bounce when switching on, spring back otherwise
        return if (false isTransitioningTo true) {
                keyframes {
                        // This sets the total keyframe animation length to 100 ms.
                        durationMillis = 100
                        // From 0 to 15 ms the size goes from 30 to 35 dp with LinearOutSlowIn
                        // easing, then eases FastOutLinearIn up to 40 dp by 75 ms.
                        30.dp at 0 using LinearOutSlowInEasing
                        35.dp at 15 using FastOutLinearInEasing
                        40.dp at 75
                        // The last 25 ms move linearly from the 40 dp peak down to 35 dp.
                        35.dp at 100
                    }
            } else {
                // A damping ratio of 0.75 is below 1, so the spring can overshoot slightly.
                spring(dampingRatio = 0.75f, stiffness = 1500f, visibilityThreshold = Dp.VisibilityThreshold)
            }
    }
}
