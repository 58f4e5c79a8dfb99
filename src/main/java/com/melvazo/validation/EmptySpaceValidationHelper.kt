/*
 * Rejects any string that contains a whitespace character, so "a b" fails while an empty string
 * passes.
 */
package com.melvazo.validation

class EmptySpaceValidationHelper(error: String) : ValidationHelper() {

    init {
        errorMessage = error
    }

    override fun isValid(data: String): Boolean {

        val match = "\\s"
        val validEmail = match.toRegex()
        return !validEmail.containsMatchIn(data)
    }
}
