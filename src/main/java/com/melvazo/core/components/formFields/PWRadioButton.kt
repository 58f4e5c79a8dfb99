/*
 * Themed radio button row with an optional label. The caller holds the selection and supplies
 * onClick, so the row never changes its own state.
 */
package com.melvazo.core.components.formFields

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

/**
 * Radio button with an optional label after it; a missing text shows the button alone.
 */
@Composable
fun PWRadioButton(
    text: String?,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Unlike PWCheckbox, here the modifier applies to the whole row, which wraps its content
    // width.
    Row(
        modifier = modifier.wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the button handles clicks; tapping the label does nothing.
        RadioButton(
            selected = checked,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.colors.informationPrimary,
                unselectedColor = AppTheme.colors.iconGreySecondary
            )
        )
        // The text is shown only when ValueVerificationHelper does not report it missing.
        if (!ValueVerificationHelper.isValueMissing(text)) {
            // toString() turns the nullable text into the String that Dt needs.
            Dt(
                modifier = Modifier.padding(start = 8.dp),
                text = text.toString(),
                color = AppTheme.colors.textPrimary
            )
        }
    }
}
