/*
 * Checks that a string holds more than whitespace and reports a string-resource error message. The
 * message id defaults to R.string.validator_empty unless the second constructor passes another id.
 */
package com.evtenex.android.common.libs.validator.validator;

import android.content.Context;

import com.evtenex.android.common.libs.validator.AbstractValidator;
import com.evtenex.android.example.validator.R;

/**
 * Passes when the text is not empty after trimming.
 */
public class NotEmptyValidator extends AbstractValidator {

    public int mErrorMessage = R.string.validator_empty;

    public NotEmptyValidator(Context context) {
        super(context);
    }

    public NotEmptyValidator(Context context, int errorMessage) {
        super(context);
        mErrorMessage = errorMessage;
    }

    @Override
    public boolean isValid(String source) {
        // Whitespace-only input such as "   " trims to length 0 and fails; a null source throws
        // NullPointerException here.
        return source.trim().length() > 0;
    }

    @Override
    public String getMessage() {
        return mContext.getString(mErrorMessage);
    }
}
