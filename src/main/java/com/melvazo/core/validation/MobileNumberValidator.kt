/*
 * The whole string must be exactly eleven digits starting with 03, such as "03001234567", so
 * spaces or a leading plus fail.
 */
package com.melvazo.core.validation

class MobileNumberValidator(error: String) : ValidationHelper() {
    init {
        setErrorMessage(error)
    }

    override fun isValid(data: String): Boolean {
        return data.matches(Regex("03\\d{9}"))
    }
}
