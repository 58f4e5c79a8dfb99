/*
 * Passes lengths within the inclusive range, so for 3..8 both length 3 and length 8 pass.
 */
package com.melvazo.validation

class MinMaxLengthValidationHelper(
    private val minLength: Int, private val maxLength: Int, error: String
) : ValidationHelper() {

    init {
        errorMessage = error
    }

    override fun isValid(data: String): Boolean {
        return data.length in minLength..maxLength
    }
}
