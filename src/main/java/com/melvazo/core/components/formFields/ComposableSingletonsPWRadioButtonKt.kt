/*
 * Stores one composable lambda that stacks four PWRadioButton calls in a column on the
 * backgroundPrimary theme color. It covers the checked and unchecked states, each with and without
 * a label, and passes an empty trailing lambda each time.
 */
package com.melvazo.core.components.formFields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melvazo.core.theme.AppTheme

@Suppress("FunctionName")
object ComposableSingletonsPWRadioButtonKt {
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Null text covers the unlabeled form. The two calls after the next one repeat both
            // states with the text "Radio Button".
            PWRadioButton(
                text = null,
                checked = true
            ) {}

            PWRadioButton(
                text = null,
                checked = false
            ) {}

            PWRadioButton(
                text = "Radio Button",
                checked = true
            ) {}

            PWRadioButton(
                text = "Radio Button",
                checked = false
            ) {}
        }
    }
}
