/*
 * Backs a text input in a form. It keeps display settings, the entered text, a suffix and an error
 * message as Compose state, and runs a list of ValidationHelper checks. Typing goes through
 * onTextChanged, which restarts a 500 ms timer on the main dispatcher and validates only once
 * input pauses. validate() then sets validationState and errorMessage from the first failing
 * check. isValid() gives the same answer without touching validationState.
 */
package com.melvazo.composeComponents.leadForm

import com.melvazo.core.components.formFields.ValidationStates
import androidx.annotation.DrawableRes
import androidx.compose.runtime.mutableStateOf

import com.melvazo.validation.ValidationHelper

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextFieldViewModel(
        @DrawableRes icon: Int?,
        titleText: String?,
        placeHolderText: String,
        errorText: String
) {
    private val iconID = icon
    private val placeHolder = placeHolderText
    private val title = titleText
    /**
     * Only the starting value for errorMessage. Later failures overwrite errorMessage, not this
     * field.
     */
    private var error = errorText

    private var textFieldTag: String? = null
    var minLines: Int = 1
    var maxLines: Int = 1
    private var hint: String? = null

    private var isMultiline = false

    var isPasswordField = false
    /**
     * Reads and writes textState directly, so setting text neither restarts the debounce nor runs
     * any validation.
     */
    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    var tag: String
        get() = textFieldTag.orEmpty()
        set(value) {
            textFieldTag = value
        }
    val validationState = mutableStateOf(ValidationStates.Cleared)

    fun setMultiline(allowMultiline: Boolean) {
        isMultiline = allowMultiline
    }

    fun getMultiline(): Boolean = isMultiline

    fun getPlaceholder(): String = placeHolder

    fun setHint(text: String) {
        hint = text
    }

    fun getHint(): String? = hint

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
     * Bound to the main dispatcher, so delayed validation writes Compose state on the main thread.
     */
    private val viewModelScope : CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var debounceJob: Job? = null // To hold the debounce task

    fun onTextChanged(newText: String) {
        textState.value = newText
        // Reset the debounce job
        debounceJob?.cancel()
        // Cancelling the earlier job before launching means only the last keystroke's job
        // survives. For example, if "a" and then "b" are typed 200 ms apart, validate() runs once,
        // 500 ms after "b".
        debounceJob = viewModelScope.launch {
            // Wait for 500ms
            delay(500)
            // Checks text as it stands when the delay ends, not the newText passed to this call.
            validate()
        }
    }

    // For Performing Validation
    private val validatorList = ArrayList<ValidationHelper>()

    /**
     * Validators run in the order they were added, and the first one that fails supplies the error
     * message.
     */
    fun addValidator(validator: ValidationHelper) {
        this.validatorList.add(validator)
    }

    // For Storing Value Entered
    var textState = mutableStateOf("")
        private set

    var suffix = mutableStateOf("")
        private set
    /**
     * Shown error text. It starts as the constructor's errorText and is replaced by the message of
     * whichever validator failed most recently.
     */
    var errorMessage = mutableStateOf(error)

    fun setSuffix(text: String) {
        suffix.value = text
    }

    val suffixText: String
        get() = suffix.value

    /**
     * Same first-failure loop as validate(). It updates errorMessage but leaves validationState as
     * it is, and it returns true when no validators were added.
     */
    fun isValid(): Boolean {
        for (validator in validatorList) {
            if (validator.isValid(text).not()) {
                errorMessage.value = validator.errorMessage
                return false
            }
        }
        return true
    }

    /**
     * Returns at the first failing validator, so later ones are not run. With no validators the
     * loop is skipped and the state becomes Success.
     */
    fun validate(): Boolean {
        // run on every validator and see if any is failed then return false
        for (validator in validatorList) {
            if (validator.isValid(text).not()) {
                errorMessage.value = validator.errorMessage
                validationState.value = ValidationStates.Failed
                return false
            }
        }
        // if all succeed then return true
        validationState.value = ValidationStates.Success
        return true
    }
}
