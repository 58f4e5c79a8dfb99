package com.melvazo.validation

import android.content.Context
import com.evtenex.android.common.libs.validator.AbstractValidator

class TextEmptyValidator : AbstractValidator {

    private var mErrorMessage: Int = 2131954472

    constructor(c: Context?) : super(c) {

        mContext = c
    }

    constructor(c: Context?, errorMessage: Int) : super(c) {
        mContext = c
        mErrorMessage = errorMessage
    }

    /**
     * Both branches return true, so this validator never fails a value.
     */
    override fun isValid(value: String): Boolean {
        return if (value.isEmpty()) {
            true
        } else value.isNotEmpty()
    }

    override fun getMessage(): String {
        // Requires a non-null context; a null one throws here.
        return mContext!!.getString(mErrorMessage)
    }
}
