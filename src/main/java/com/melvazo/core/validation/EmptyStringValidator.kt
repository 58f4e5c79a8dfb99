/*
 * Accepts a string unless it is empty or made only of whitespace once trimmed.
 */
package com.melvazo.core.validation

class EmptyStringValidator(error: String) : ValidationHelper() {

    init { setErrorMessage(error) }

    override fun isValid(data: String): Boolean {
        return data.trim().isNotEmpty()
    }
}
