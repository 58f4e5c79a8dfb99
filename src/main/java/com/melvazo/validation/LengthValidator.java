/*
 * Accepts text whose trimmed length lies between a minimum and a maximum, both inclusive.
 */
package com.melvazo.validation;

import android.content.Context;

import androidx.annotation.StringRes;

import com.evtenex.android.common.libs.validator.AbstractValidator;

public class LengthValidator extends AbstractValidator
{
    public String mErrorMessage;
    public int minLength, maxLength;

    public LengthValidator(Context context,
                           @StringRes int messageRes,
                           int minLength, int maxLength)
    {
        super(context);
        mErrorMessage = context.getString(messageRes);
        this.minLength= minLength;
        this.maxLength = maxLength;
    }

    @Override
    public boolean isValid(String s)
    {
        String temp = s.trim();
        // With 3 and 10, "  abc " (length 3 after trim) passes, "ab" fails, and 11 characters
        // fail.
        return temp.length() >= minLength && temp.length() <= maxLength;
    }

    @Override
    public String getMessage()
    {
        return mErrorMessage;
    }
}
