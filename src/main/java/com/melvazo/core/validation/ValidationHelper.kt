/*
 * Base for single-string validators: subclasses implement isValid, and errorMessage returns the
 * stored message, or an empty string until setErrorMessage is called.
 */
package com.melvazo.core.validation

abstract class ValidationHelper {

    open val errorMessage: String
        get() = errorString ?: ""

    abstract fun isValid(data: String): Boolean

    private var errorString: String? = null

    fun setErrorMessage(message: String) {
        errorString = message
    }
}
