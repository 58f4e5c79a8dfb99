/*
 * Holds one composable lambda that stacks a fixed set of this package's text composables in a
 * column, each given a sample string, with a 16dp spacer between each pair of neighbours.
 */
package com.melvazo.core.typography

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * lambda1 is a var, so readers get whatever lambda was last assigned; its initial value is built
 * when the object is first accessed.
 */
internal object ComposableSingletonsTextComposablesKt {
  // Sample column showing every text style, separated by 16dp spacers
  internal var lambda1: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Eleven composables are laid out top to bottom and start-aligned, with ten spacers between
      // them, so no spacer follows the last item.
      H1("H1")
      Spacer(modifier = Modifier.height(16.dp))
      H2("H2")
      Spacer(modifier = Modifier.height(16.dp))
      H3("H3")
      Spacer(modifier = Modifier.height(16.dp))
      H4("H4")
      Spacer(modifier = Modifier.height(16.dp))
      LargeText("Large text")
      Spacer(modifier = Modifier.height(16.dp))
      DisplayText("Display text")
      Spacer(modifier = Modifier.height(16.dp))
      RegularText("Regular text")
      Spacer(modifier = Modifier.height(16.dp))
      LabelText("Label text")
      Spacer(modifier = Modifier.height(16.dp))
      Para("Para")
      Spacer(modifier = Modifier.height(16.dp))
      Dt("Dt")
      Spacer(modifier = Modifier.height(16.dp))
      SmallText("XxsText")
    }
  }
}
