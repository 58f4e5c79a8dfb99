/*
 * Supplies a default spring spec for Color animations of a Boolean transition, whatever states the
 * segment moves between.
 */
package com.melvazo.composeComponents.general

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object DetailPageColorSpec {
    @Composable
    operator fun Transition.Segment<Boolean>.invoke(): SpringSpec<Color> = spring()
}
