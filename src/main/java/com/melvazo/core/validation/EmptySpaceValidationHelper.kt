/*
 * Accepts a string only if it contains no whitespace character, so "a b" fails.
 */
package com.melvazo.core.validation

class EmptySpaceValidationHelper(error: String): ValidationHelper() {

    init {
        setErrorMessage(error)
    }

    override fun isValid(data: String): Boolean {
        return !data.contains(Regex("\\s"))
    }

}
