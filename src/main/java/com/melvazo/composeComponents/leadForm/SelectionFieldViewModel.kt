/*
 * Holds the display data and a Compose-observable validation state for a selection field in a
 * form. The UI reads validationState and textState. Callers move the state between Cleared,
 * Success and Failed in one of three ways: directly, through checkSelectionIsComplete with a
 * condition they computed, or through validate().
 */
package com.melvazo.composeComponents.leadForm

import com.melvazo.core.components.formFields.ValidationStates
import androidx.annotation.DrawableRes
import androidx.compose.runtime.mutableStateOf

import com.evtenex.android.common.libs.validator.Validate

import java.util.ArrayList

class SelectionFieldViewModel(@DrawableRes icon: Int?, titleText: String?, placeHolderText: String, errorText: String) {

    private val iconID = icon
    private val placeHolder = placeHolderText
    private val title = titleText
    private val error = errorText

    /**
     * Nullable store behind tag. The getter turns null into an empty string, so readers of tag
     * never get null.
     */
    private var selectionFieldTag: String? = null

    var tag: String
        get() = selectionFieldTag.orEmpty()
        set(value) {
            selectionFieldTag = value
        }

    /**
     * Starts as Cleared. Because it is Compose state, each assignment in the methods below
     * recomposes whatever reads it.
     */
    val validationState = mutableStateOf(ValidationStates.Cleared)

    fun getError(): String = error

    fun getPlaceholder(): String = placeHolder

    fun getTitle(): String? = title

    fun getIcon(): Int? = iconID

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
     * Sets Success or Failed from a condition the caller has already worked out, then returns that
     * same condition. One call both updates the UI state and answers the caller.
     */
    fun checkSelectionIsComplete(conditionToCheck: Boolean): Boolean {
        return if (conditionToCheck) {
            validationState.value = ValidationStates.Success
            true
        } else {
            validationState.value = ValidationStates.Failed
            false
        }
    }

    // For Performing Validation
    private val validatorList = ArrayList<Validate>()

    // For Storing Value Entered
    var textState = mutableStateOf("")
        private set

    /**
     * Stores the text first. It then calls validate() only when validators exist, so with an empty
     * list the validation state is left as it was.
     */
    fun onTextChanged(newText: String) {
        textState.value = newText
        if (validatorList.isNotEmpty()) validate()
    }

    fun validate(): Boolean {
        // run on every validator and see if any is failed then return false
        val passesValidation = validatorList.all {
            it.isValid
        }

        // all() stops at the first false and returns true on an empty list, so calling validate()
        // directly with no validators sets Success.
        if (passesValidation) {
            validationState.value = ValidationStates.Success
        } else {
            validationState.value = ValidationStates.Failed
        }
        return passesValidation
    }
}
