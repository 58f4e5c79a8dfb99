/*
 * Holds one lambda that draws a back-arrow icon. The auto-mirrored vector flips in right-to-left
 * layouts, and accessibility services announce it as back navigation.
 */
package com.melvazo.composeComponents

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletonsToolbarUtils {
    internal val lambda1: @Composable () -> Unit =
      @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "back navigation"
            )
      }
}
