/*
 * Runs the registered validators in order against a field's text and keeps the first failure
 * message, so a blank value passes unless a validator throws.
 */
package com.melvazo.validation

import android.widget.TextView
import com.evtenex.android.common.libs.validator.AbstractValidate
import com.evtenex.android.common.libs.validator.AbstractValidator
import com.evtenex.android.common.libs.validator.ValidatorException
import com.melvazo.R

open class EmptyValidator(private var _source: TextView?) : AbstractValidate() {

        private val _validators = ArrayList<AbstractValidator>()
        private var _message = ""

        private var mErrorMessage: Int = R.string.validator_empty

        override fun addValidator(validator: AbstractValidator) {
            _validators.add(validator)
        }

        /**
         * Clears the message first so getMessages reports only this call's outcome. The loop
         * returns at the first failing validator, so later validators are skipped.
         */
        override fun isValid(value: String): Boolean {
            _message = ""

            for (validator in _validators) {
                try {
                    if (!validator.isValid(value)) {
                        // An empty value is not reported as a failure
                        if (value.isNotEmpty()) {

                            _message = validator.message

                            return false
                        }
                    }
                } catch (e: ValidatorException) {
                    // A thrown ValidatorException fails even an empty value, because this path has
                    // no emptiness check.
                    _message = e.message!!
                    return false
                }

            }

            return true
        }

        override fun getMessages(): String {
            return _message
        }

        override fun getSource(): TextView? {
            return _source
        }
}
