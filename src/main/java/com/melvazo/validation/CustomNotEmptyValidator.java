/*
 * Fails text that is empty or only whitespace; the message is kept as a string resource id and
 * resolved on each getMessage call.
 */
package com.melvazo.validation;

import android.content.Context;

import androidx.annotation.StringRes;

import com.evtenex.android.common.libs.validator.AbstractValidator;

import com.melvazo.R;

public class CustomNotEmptyValidator extends AbstractValidator
{
    public int mErrorMessage;

    public CustomNotEmptyValidator(Context context)
    {
        super(context);
        mErrorMessage = R.string.validator_empty;
    }

    public CustomNotEmptyValidator(Context context , @StringRes int messageRes)
    {
        super(context);
        mErrorMessage = messageRes;
    }

    @Override
    public boolean isValid(String s)
    {
        // Because of trim(), "   " counts as empty; a null input throws before any check.
        return !((s = s.trim()) == null || s.length() <= 0);
    }

    @Override
    public String getMessage()
    {
        return mContext.getString(mErrorMessage);
    }
}
