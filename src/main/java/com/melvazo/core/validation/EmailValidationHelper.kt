package com.melvazo.core.validation

/**
 * Passes when the text is an email address (RegexPattern.EMAIL_REGEX).
 */
class EmailValidationHelper(error: String) : ValidationHelper() {

    init { setErrorMessage(error) }

    override fun isValid(data: String): Boolean {
        return data.matches(Regex(RegexPattern.EMAIL_REGEX))
    }
}
