/*
 * Holds one lambda that draws a check icon at a fixed 12dp square. Its null description keeps
 * accessibility services from announcing it.
 */
package com.melvazo.composeComponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R

internal object ComposableSingletonsSifmPackageCard {
    internal val lambda1: @Composable () -> Unit =
      @Composable {
            Image(
                painter = painterResource(id = R.drawable.ic_check_12),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
      }
}
