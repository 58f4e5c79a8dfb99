/*
 * Fails only an empty string and reports a localized message from the given resource id, which
 * defaults to R.string.validator_empty.
 */
package com.melvazo.validation

import android.content.Context
import com.evtenex.android.common.libs.validator.AbstractValidator
import com.melvazo.R

class TextEmptyValidator : AbstractValidator {

    private var mErrorMessage: Int = R.string.validator_empty

    constructor(c: Context?) : super(c) {

        mContext = c
    }

    constructor(c: Context?, errorMessage: Int) : super(c) {
        mContext = c
        mErrorMessage = errorMessage
    }

    /**
     * Returns false for an empty value and true otherwise.
     */
    override fun isValid(value: String): Boolean {
        return value.isNotEmpty()
    }

    /**
     * This needs a non-null context from the constructor, because a null one throws here.
     */
    override fun getMessage(): String {
        return mContext!!.getString(mErrorMessage)
    }
}
