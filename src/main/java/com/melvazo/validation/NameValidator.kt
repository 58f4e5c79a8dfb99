/*
 * Requires one or more ASCII letters or whitespace characters and nothing else.
 */
package com.melvazo.validation

class NameValidator(error: String) : ValidationHelper() {

    init {
        errorMessage = error
    }

    override fun isValid(data: String): Boolean {

        val matcher = "^[a-zA-Z\\s]+$"
        val validFullName = matcher.toRegex()

        return if (validFullName.matches(data)) {
            // Substrings are checked case-insensitively, so "PAK" anywhere in the name fails.
            !(data.contains("pak", true) || data.contains("pwuser", true))
        } else {
            false
        }

    }
}
