/*
 * Draws the start text field centred in a Box and, while the start text is empty, shows the
 * widget's minimum value as a placeholder in the tertiary text colour.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import com.melvazo.builder.search.RangeWidgetBuilder
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

class RangeStartTextFieldContent(
        private val rangeSliderWidget: RangeWidgetBuilder,
        private val startValueState: MutableState<String>,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(contentAlignment = Alignment.Center) {
            // Show the minimum as a placeholder while the field is empty
            if (startValueState.value.isEmpty()) {
                Dt(
                    text = rangeSliderWidget.minPossibleValue.toString(),
                    color = AppTheme.colors.textTertiary,
                    textAlign = TextAlign.Center,
                )
            }
            // The inner field is drawn after the placeholder so typed text overlays it. The
            // minimum shown here is the same value the slider handler treats as the initial start
            // position.
            innerTextField()
        }
    }
}
