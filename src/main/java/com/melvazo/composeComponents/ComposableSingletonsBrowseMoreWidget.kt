/*
 * Holds a single composable lambda that draws an empty box one dp tall, sized only as wide as its
 * own content needs.
 */
package com.melvazo.composeComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsBrowseMoreWidget {
    internal val lambda1: @Composable () -> Unit =
      @Composable {
            // The transparent background means the box adds its height to a layout but draws
            // nothing visible.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(1.dp)
                    .background(color = Color.Transparent)
            )
      }
}
