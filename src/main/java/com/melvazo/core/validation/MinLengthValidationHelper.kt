/*
 * Accepts strings whose length is at least minLength, so with minLength 3, "ab" fails.
 */
package com.melvazo.core.validation

class MinLengthValidationHelper(private val minLength: Int, error: String) : ValidationHelper() {

    init { setErrorMessage(error) }

    override fun isValid(data: String): Boolean {
        return data.length >= minLength
    }

}
