/*
 * Holds one shared composable lambda that draws AdListingShimmer with its default arguments.
 */
@file:Suppress("ktlint:standard:annotation")

package com.melvazo.core.components.general

import androidx.compose.runtime.Composable
import com.melvazo.core.components.AdListingShimmer

internal object ComposableSingletonsShimmerEffectKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        AdListingShimmer()
    }
}
