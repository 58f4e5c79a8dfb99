/*
 * Defines fixed small, medium and large corner radii of 4, 12 and 20 dp for CornerRadiusProvider.
 */
package com.melvazo.composeComponents

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvazo.core.di.CornerRadiusProvider

@Immutable
class MelvaZoCornerRadius : CornerRadiusProvider {
    override val small: Dp = 4.dp
    override val medium: Dp = 12.dp
    override val large: Dp = 20.dp
}
