/*
 * Validates a string against a regular expression compiled by setPattern, and throws
 * ValidatorException if isValid runs before any pattern is set. getMessage resolves the string
 * resource id given to the constructor.
 */
package com.evtenex.android.common.libs.validator.validator;

import android.content.Context;

import com.evtenex.android.common.libs.validator.AbstractValidator;
import com.evtenex.android.common.libs.validator.ValidatorException;

import java.util.regex.Pattern;

/**
 * Passes when the whole text matches the pattern; the pattern must be set before validating.
 */
public class RegExpValidator extends AbstractValidator {

    private Pattern mPattern;

    public int mErrorMessage;

    public RegExpValidator(Context context, int errorMessage) {
        super(context);
        mErrorMessage = errorMessage;
    }

    public void setPattern(String pattern) {
        // Pattern.compile throws PatternSyntaxException on invalid syntax, which leaves any
        // earlier pattern in place.
        mPattern = Pattern.compile(pattern);
    }

    public String getPattern() {
        return mPattern == null ? null : mPattern.pattern();
    }

    @Override
    public boolean isValid(String source) throws ValidatorException {
        if (mPattern == null) {
            throw new ValidatorException("You can set Regexp Pattern first");
        }
        // matches() requires the whole input to match, so the pattern "\d+" passes "123" but fails
        // "a123".
        return mPattern.matcher(source).matches();
    }

    @Override
    public String getMessage() {
        return mContext.getString(mErrorMessage);
    }
}
