/*
 * Holds one fixed composable lambda that shows the localized hint about adding extra notes, styled
 * with the tertiary text color and the app's font resource.
 */
package com.melvazo.composeComponents.leadForm

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.typography.dpToSp

internal object ComposableSingletonsWorkshopServiceSelectionWidget {
  /**
   * String, color and font are read from app resources at composition time, and the 14 dp size
   * goes through dpToSp to give the text size Text takes.
   */
  internal val lambda1: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.you_can_add_additional_notes),
      color = colorResource(R.color.textTertiary),
      fontSize = 14.dp.dpToSp(),
      fontFamily = FontFamily(Font(R.font.lato)),
    )
  }
}
