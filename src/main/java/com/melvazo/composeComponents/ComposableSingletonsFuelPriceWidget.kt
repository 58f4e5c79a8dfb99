package com.melvazo.composeComponents

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFuelPriceWidget {
    internal val lambda1: @Composable () -> Unit =
      @Composable {
            // Empty title and image strings give a placeholder instance of the widget.
            PowerByWidget(
                title = "",
                image = ""
            )
      }
}
