/*
 * Accepts non-empty strings of letters and whitespace only, but rejects any that contain "pak" or
 * "pwuser" in any letter case.
 */
package com.melvazo.core.validation

class NameValidator(error: String) : ValidationHelper() {

    init { setErrorMessage(error) }

    override fun isValid(data: String): Boolean {
        val match = data.matches(Regex("^[a-zA-Z\\s]+$"))
        return if ((match && data.contains("pak", true)) || data.contains("pwuser", true))
            false
        else
            match
    }
}
