/*
 * Passes strings of at least minLength characters. With minLength 0, every string passes,
 * including empty ones.
 */
package com.melvazo.validation

class MinLengthValidationHelper(
    private val minLength: Int,
    error: String
) : ValidationHelper() {

    init {
        errorMessage = error
    }

    override fun isValid(data: String): Boolean {
        return data.length >= minLength
    }
}
