/*
 * Draws the header of a lead-form module as one full-width row. On the left it shows an optional
 * icon, an optional title and a validation mark next to that title; on the right it shows an
 * optional hint. Two local composables build the two sides, and the outer Row places them at
 * opposite ends. Whether there is an icon decides the title's start padding, so the icon branch
 * runs before the title is drawn.
 */
package com.melvazo.composeComponents.leadForm

import com.melvazo.core.components.formFields.ValidationStates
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
import com.melvazo.R
import com.melvazo.composeComponents.TextStyles
import com.melvazo.composeComponents.dpToSp
import com.melvazo.composeComponents.themes.AppTheme

/**
 * Every parameter can be left out; with all defaults, nothing visible is drawn.
 */
@Composable
fun ModuleTitle(
    iconID: Int? = null,
    title: String? = null,
    hint: String? = null,
    validationState: ValidationStates? = ValidationStates.Cleared
) {
    val colors = AppTheme.colors
    val leadFormTextStyle = TextStyles.fieldNamesLeadForm
    // Title sits further from the edge when no icon is shown
    var titleStart = 10.dp


    // Reads the night mode from the current configuration, so the icon follows whichever
    // theme is actually applied, including MODE_NIGHT_FOLLOW_SYSTEM on a dark system.
    var successIcon = if (isSystemInDarkTheme()) {
        R.drawable.ic_validate_success_dark
    } else {
        R.drawable.ic_validate_success_light
    }


    @Composable
    fun moduleTitle() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With an icon, the 20dp image is centred vertically even though the row aligns to
            // Top. With no icon, titleStart becomes 16.dp, so the title gets 16dp start padding
            // instead of 10dp.
            iconID?.let {
                Image(painter = painterResource(id = it), contentDescription = null, modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically))
            } ?: run {
                titleStart = 16.dp
            }
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(start = titleStart, top = 8.dp, bottom = 8.dp, end = 9.dp),
                    color = colors.textFieldsLabels,
                    fontSize = 16.dp.dpToSp(),
                    style = leadFormTextStyle
                )
            }
            // The validation mark depends on the title: if title is null, no mark appears whatever
            // validationState holds.
            title?.let {
                // A null validationState, Cleared, or any other value draws nothing; only Success
                // and Failed add a 12dp mark centred vertically.
                when (validationState) {
                    ValidationStates.Success -> {
                        Image(painter = painterResource(id = successIcon), contentDescription = null, modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.CenterVertically))
                    }
                    ValidationStates.Failed -> {
                        // The failed icon is tinted with the theme's error red, while the success
                        // icon switches drawable for dark mode instead.
                        Image(painter = painterResource(id = R.drawable.ic_validate_failed), contentDescription = null, modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.CenterVertically), colorFilter = ColorFilter.tint(AppTheme.colors.errorRed)
                        )
                    }
                    else -> {}
                }
            }

        }
    }

    @Composable
    fun moduleHint() {
        // If hint is null, nothing is emitted, and the title row stands alone at the start.
        hint?.let {
            Text(
                text = hint,
                modifier = Modifier.padding(end = 16.dp),
                color = colors.textFieldFilled,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.lato))
            )
        }
    }


    // SpaceBetween pushes the hint to the far end of the full width, and vertical centring lines
    // it up with the title row.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        moduleTitle()
        moduleHint()

    }

}
