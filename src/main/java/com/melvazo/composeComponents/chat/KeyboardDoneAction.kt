/*
 * A keyboard action callback that drops focus from the current field and then hides the software
 * keyboard, ignoring the action scope.
 */
package com.melvazo.composeComponents.chat

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardDoneAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        focusManager.clearFocus()
        // When no controller is available, only the focus is cleared.
        keyboardController?.hide()
    }
}
