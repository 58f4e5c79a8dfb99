package com.melvazo.core.components.formFields

import androidx.annotation.DrawableRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.VisualTransformation
import com.melvazo.core.validation.ValidationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * State of a text field (PWTextField): icon, title (label), placeholder (helper text), the entered
 * text, its validators and validation state. Typing validates after a 500 ms pause.
 */
class TextFieldViewModel(
    @DrawableRes val icon: Int? = null,
    label: String? = null,
    helperText: String = "",
    errorText: String = ""
) {
    val title: String? = label

    val placeholder: String = helperText

    /**
     * Shown beside the title.
     */
    var hint: String? = null

    var tag: String = ""

    var suffix: String = ""

    var isPasswordField = false

    var multiline = false

    var minLines: Int = 1

    var maxLines: Int = Int.MAX_VALUE

    var keyBoardOptions: KeyboardOptions = KeyboardOptions.Default

    var visualTransformation: VisualTransformation = VisualTransformation.None

    val validationState = mutableStateOf(ValidationStates.Cleared)

    var textState = mutableStateOf("")
        private set

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    /**
     * Starts as the given error text; a failing validator replaces it with its own message.
     */
    val errorMessage = mutableStateOf(errorText)

    private val validatorList = ArrayList<ValidationHelper>()

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private var debounceJob: Job? = null

    fun addValidator(validator: ValidationHelper) {
        validatorList.add(validator)
    }

    fun onTextChanged(newText: String) {
        textState.value = newText
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(500)
            validate()
        }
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
     * Checks the validators in order and stops at the first failure, updating errorMessage but
     * not the validation state.
     */
    fun isValid(): Boolean {
        for (validator in validatorList) {
            if (!validator.isValid(text)) {
                errorMessage.value = validator.errorMessage
                return false
            }
        }
        return true
    }

    /**
     * Like isValid(), and also shows the result as Success or Failed.
     */
    fun validate(): Boolean {
        val valid = isValid()
        validationState.value = if (valid) ValidationStates.Success else ValidationStates.Failed
        return valid
    }
}
