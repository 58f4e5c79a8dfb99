/*
 * Passes only strings with a non-whitespace character, so "   " fails after trimming.
 */
package com.melvazo.validation

class EmptyStringValidator(error: String) : ValidationHelper() {
    init {
        errorMessage = error
    }

    override fun isValid(data: String): Boolean {
        return data.trim().isNotEmpty()
    }

}
