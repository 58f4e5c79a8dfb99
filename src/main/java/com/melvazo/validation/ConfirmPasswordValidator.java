/*
 * Passes when the checked text exactly equals another TextView's text, which is read at validation
 * time, so later edits to that view are picked up.
 */
package com.melvazo.validation;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.evtenex.android.common.libs.validator.AbstractValidator;

public class ConfirmPasswordValidator extends AbstractValidator
{
    public TextView src1;
    public String mErrorMessage;

    public ConfirmPasswordValidator(Context context, TextView view, @StringRes int messageRes)
    {
        super(context);
        this.src1 = view;
        mErrorMessage = context.getString(messageRes);
    }

    @Override
    public boolean isValid(String s)
    {
        String src = src1.getText().toString();
        // The comparison is exact and case-sensitive, with no trimming on either side.
        return s.equals(src);
    }

    @Override
    public String getMessage()
    {
        return mErrorMessage;
    }
}
