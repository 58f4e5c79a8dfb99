/*
 * Draws the header of a selection bottom sheet as a lazy list item, with the data service's screen
 * title and, only when cancelling is allowed, a cancel button. Pressing cancel stores
 * RESULT_CANCELED in the supplied intent and hands that intent to the operation listener with no
 * selected option.
 */
package com.melvazo.composeComponents.general

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.typography.H3
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService

internal class SelectionBottomSheetItem(
    private val dataService: IDataService,
    private val canCancel: Boolean,
    private val intent: Intent,
    private val operationPerformedListener: IOperationPerformedListener
) {
    @Composable
    fun LazyItemScope.Content() {
        // Header
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
        ) {
            H3(dataService.getScreenTitle())
            // With canCancel false only the title is drawn, and SpaceBetween pushes the button to
            // the far end when it is present.
            if (canCancel) {
                TertiaryButton(
                    stringResource(R.string.cancel),
                    Modifier,
                    13
                ) {
                    // No selected option, action was cancelled
                    intent.putExtra("RESULT_CODE", Activity.RESULT_CANCELED)
                    // The extra is set on the intent given at construction, and the listener
                    // receives that same object.
                    operationPerformedListener.actionPerformed(intent)
                }
            }
        }
    }
}
