package com.melvazo.composeComponents

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFuelPriceWidget {
    internal val lambda1: @Composable () -> Unit =
      @Composable {
            // Empty image and link strings give a placeholder instance of the widget.
            PowerByWidget(
                imageUrl = "",
                url = ""
            )
      }
}
