package com.melvazo.core.validation

/**
 * Validates that a price lies within a min/max range.
 *
 * Example:
 * val validator = PriceRangeValidationHelper(
 *     min = 100.0,
 *     max = 500.0,
 *     emptyError = "Price cannot be empty",
 *     rangeError = "Price must be between 100 and 500"
 * )
 * validator.isValid("250")
 */

class PriceRangeValidationHelper(
    private val min: Double,
    private val max: Double,
    private val emptyError: String,
    private val rangeError: String
) : ValidationHelper() {

    /**
     * Empty until isValid runs; then it holds the last failure's message and is not cleared on
     * success.
     */
    private var currentError: String = ""

    override val errorMessage: String
        get() = currentError

    override fun isValid(text: String): Boolean {
        if (text.isBlank()) {
            currentError = emptyError
            return false
        }

        // Commas are stripped so "1,250" reads as 1250; text that is still not a number gets the
        // range error.
        val value = text.replace(",", "").toDoubleOrNull() ?: run {
            currentError = rangeError
            return false
        }

        // Both bounds are inclusive, so min and max themselves pass.
        if (value < min || value > max) {
            currentError = rangeError
            return false
        }

        return true
    }
}
