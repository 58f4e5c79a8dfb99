/*
 * Accepts strings whose length lies in minLength..maxLength inclusive, so with 2 and 4, "ab" and
 * "abcd" pass and "abcde" fails.
 */
package com.melvazo.core.validation

class MinMaxLengthValidationHelper(
    private val minLength: Int,
    private val maxLength: Int,
    error: String
) : ValidationHelper() {
    init {
        setErrorMessage(error)
    }

    override fun isValid(data: String): Boolean {
        return minLength <= data.length && data.length <= maxLength
    }
}
