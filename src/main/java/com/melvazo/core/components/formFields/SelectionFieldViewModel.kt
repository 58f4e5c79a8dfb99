package com.melvazo.core.components.formFields

import androidx.annotation.DrawableRes
import androidx.compose.runtime.mutableStateOf

/**
 * State of a selection field (PWSelectionField): its icon, title, placeholder and error text, the
 * selected value shown in the field and its validation state.
 */
class SelectionFieldViewModel(
    @DrawableRes val icon: Int?,
    val title: String?,
    val placeholder: String,
    val error: String
) {

    var tag: String = ""

    val validationState = mutableStateOf(ValidationStates.Cleared)

    var textState = mutableStateOf("")
        private set

    fun onTextChanged(newText: String) {
        textState.value = newText
    }

    fun clearValidation() {
        validationState.value = ValidationStates.Cleared
    }

    fun validationSuccess() {
        validationState.value = ValidationStates.Success
    }

    fun validationFailed() {
        validationState.value = ValidationStates.Failed
    }

    /**
     * The caller decides whether the selection is complete; the result is shown as Success or
     * Failed and returned.
     */
    fun checkSelectionIsComplete(conditionToCheck: Boolean): Boolean {
        if (conditionToCheck) {
            validationSuccess()
        } else {
            validationFailed()
        }
        return conditionToCheck
    }
}
