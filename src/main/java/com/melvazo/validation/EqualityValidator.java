/*
 * Fails when the trimmed input equals a forbidden value loaded from a string resource; any other
 * text passes.
 */
package com.melvazo.validation;

import android.content.Context;

import androidx.annotation.StringRes;

import com.evtenex.android.common.libs.validator.AbstractValidator;

public class EqualityValidator extends AbstractValidator
{
    public String mErrorMessage;
    public String compareVal;

    public EqualityValidator(Context context, @StringRes int valueRes, @StringRes int messageRes)
    {
        super(context);
        compareVal = context.getString(valueRes);
        mErrorMessage = context.getString(messageRes);
    }

    @Override
    public boolean isValid(String s)
    {
       String temp = s.trim();
       // Case-sensitive; spaces around the input are ignored, but not spaces in the resource
       // value.
       return !temp.equals(compareVal);
    }

    @Override
    public String getMessage()
    {
        return mErrorMessage;
    }
}
