/*
 * Draws the end text field centred in a Box and, while the end text is empty, shows an "Any"
 * placeholder in the tertiary text colour.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

class RangeEndTextFieldContent(
        private val endValueState: MutableState<String>,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(contentAlignment = Alignment.Center) {
            // Show "Any" as a placeholder while the field is empty
            if (endValueState.value.isEmpty()) {
                Dt(
                    text = "Any",
                    color = AppTheme.colors.textTertiary,
                    textAlign = TextAlign.Center,
                )
            }
            // The inner field is composed after the placeholder so the editable text sits on top
            // of it in the Box. It is composed in every case, so the field stays usable when
            // empty.
            innerTextField()
        }
    }
}
