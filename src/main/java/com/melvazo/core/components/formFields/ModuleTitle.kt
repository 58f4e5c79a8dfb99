/*
 * Draws a form-field header row with an optional 20dp icon, the title and a 12dp validation marker
 * grouped at the start, and an optional hint pushed to the far end. Each part depends on its own
 * nullable parameter, so passing all nulls gives an empty full-width row. The validation marker
 * needs both a title and a state of Success or Failed. Cleared or null shows no marker.
 */
package com.melvazo.core.components.formFields

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvazo.core.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.RegularText
import com.melvazo.core.typography.dpToSp

@Composable
fun ModuleTitle(
  iconID: Int? = null,
  title: String? = null,
  hint: String? = null,
  validationState: ValidationStates? = ValidationStates.Cleared,
) {
  val appColors = AppTheme.colors
  // The title's start padding shrinks from 16dp to 10dp when an icon sits before it, so the gap is
  // measured from the icon rather than from the row edge.
  val startMargin = if (iconID == null) 16.dp else 10.dp
  // Night mode is read from the current configuration, so MODE_NIGHT_FOLLOW_SYSTEM on a dark
  // system picks the dark icon too.
  val isNightMode = isSystemInDarkTheme()
  val drawableResourceId =
    if (isNightMode) {
      R.drawable.ic_validate_success_dark
    } else {
      R.drawable.ic_validate_success_light
    }
  // SpaceBetween on a full-width row keeps the icon and title group at the start and pushes the
  // hint against the end edge.
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically) {
      Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        if (iconID != null) {
          Image(
            painter = painterResource(id = iconID),
            contentDescription = null,
            modifier = Modifier.size(size = 20.dp).align(Alignment.CenterVertically))
        }
        if (title != null) {
          RegularText(
            text = title,
            modifier =
              Modifier.padding(start = startMargin, top = 8.dp, end = 9.dp, bottom = 8.dp),
            color = appColors.textPrimary)
        }

        // A state passed without a title draws nothing. Only the failure icon is tinted with the
        // error colour at draw time, while the success icon comes as separate light and dark
        // drawables picked above.
        if (title != null) {
          if (validationState == ValidationStates.Success) {
            Image(
              painter = painterResource(id = drawableResourceId),
              contentDescription = null,
              modifier = Modifier.size(12.dp).align(Alignment.CenterVertically))
          } else if (validationState == ValidationStates.Failed) {
            Image(
              painter = painterResource(id = R.drawable.ic_validate_failed),
              contentDescription = null,
              modifier = Modifier.size(12.dp).align(Alignment.CenterVertically),
              colorFilter = ColorFilter.tint(color = AppTheme.colors.errorPrimary))
          }
        }
      }
      if (hint != null) {
        Text(
          text = hint,
          modifier = Modifier.padding(end = 16.dp),
          color = appColors.textTertiary,
          fontSize = 12.dp.dpToSp(),
          fontWeight = FontWeight.Normal,
          fontFamily = FontFamily(Font(R.font.lato)))
      }
    }
}
