/*
 * Checks the typed offer and, if it is numeric, sends a localized offer message with the formatted
 * amount through the callback, then closes the sheet. The hide runs in the scope while the flag is
 * cleared at once.
 */
package com.melvazo.composeComponents.chat

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.melvazo.R
import com.melvazo.core.utilities.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitOfferAction(
    private val text: MutableState<String>,
    private val isError: MutableState<Boolean>,
    private val context: Context,
    private val function: (String) -> Unit,
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        // Text that does not parse as a number raises the error. Any other text goes on to be sent.
        val offer = text.value.toFloatOrNull()
        // Blank text also parses to null, so an empty field sets the error.
        if (offer == null)
            isError.value = true
        else {
            isError.value = false
            // For text "250", the callback gets the offer string, a space, then StringUtils'
            // formatting of 250.0.
            function(
                "${context.getString(R.string.interested_in_making_an_offer)} ${
                    StringUtils.getFormattedNumber(offer)
                }"
            )

            scope.launch {
                hideSubmittedSheet(sheetState = sheetState)
            }
            state.value = false
        }
    }
}
