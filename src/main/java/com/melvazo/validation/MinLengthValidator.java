/*
 * Accepts text whose trimmed length is at least a configured minimum; there is no upper limit.
 */
package com.melvazo.validation;

import android.content.Context;

import androidx.annotation.StringRes;

import com.evtenex.android.common.libs.validator.AbstractValidator;

public class MinLengthValidator  extends AbstractValidator
{
    public String mErrorMessage;
    public int minLength;

    public MinLengthValidator(Context context, @StringRes int messageRes, int minLength)
    {
        super(context);
        mErrorMessage = context.getString(messageRes);
        this.minLength = minLength;
    }

    @Override
    public boolean isValid(String s)
    {
        String temp = s.trim();
        // With minimum 2, " a " fails (length 1 after trim) and "ab" passes.
        return temp.length() >= minLength;
    }

    @Override
    public String getMessage()
    {
        return mErrorMessage;
    }
}
