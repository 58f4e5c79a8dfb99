/*
 * Themed checkbox row for forms. The caller owns the checked state and receives each toggle
 * through onCheckedChange. The label is shown only when ValueVerificationHelper does not report it
 * missing.
 */
package com.melvazo.core.components.formFields

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

/**
 * Checkbox with an optional label after it; onCheckedChange receives the new checked value.
 */
@Composable
fun PWCheckbox(
    label: String?,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The modifier is applied to the Checkbox alone, not to the Row, so any size or padding
        // passed in does not cover the label.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            colors = CheckboxDefaults.colors(
                checkedColor = AppTheme.colors.informationPrimary,
                uncheckedColor = AppTheme.colors.iconGreySecondary,
                checkmarkColor = AppTheme.colors.backgroundSecondary
            )
        )
        // Only the box is clickable; tapping the label does not toggle the checkbox.
        if (!ValueVerificationHelper.isValueMissing(label)) {
            // toString() turns the nullable label into the String that Dt needs, once the check
            // above has passed.
            Dt(
                modifier = Modifier.padding(start = 8.dp),
                text = label.toString(),
                color = AppTheme.colors.textPrimary
            )
        }
    }
}
