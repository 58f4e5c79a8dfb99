/*
 * Requires non-blank text only while the field is visible, and puts its error onto the field when
 * the message is read. isValid passes any field whose visibility isn't VISIBLE, INVISIBLE
 * included. getMessage resolves the resource each time and sets it on the FormModule if one was
 * given, otherwise on the TextView.
 */
package com.melvazo.validation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvazo.sifmVariantA.FormModule;
import com.evtenex.android.common.libs.validator.AbstractValidator;
import com.evtenex.android.common.libs.validator.ValidatorException;

/**
 * Custom edit text validators for validate custom edit text
 */
public class VisibleEditTextValidator extends AbstractValidator {

    public Context mContext;
    public int mErrorMessageRes;
    public FormModule mFormModule;
    public TextView mTextView;

    public VisibleEditTextValidator(Context context, FormModule formModule, int errorMessageRes) {
        super(context);
        mContext = context;
        mFormModule = formModule;
        if (mFormModule != null) {
            // A null module leaves mTextView null, so isValid then always requires text.
            mTextView = mFormModule.getTextField();
        }
        mErrorMessageRes = errorMessageRes;
    }

    public VisibleEditTextValidator(Context context, TextView textView, int errorMessage) {
        super(context);
        mContext = context;
        mTextView = textView;
        mErrorMessageRes = errorMessage;
    }

    @Override
    public boolean isValid(String s) throws ValidatorException {
        // Blank means empty after trim, so "   " fails when the field is visible.
        if (mTextView != null && mTextView.getVisibility() != View.VISIBLE)
            return true;
        else
            return s != null && !s.trim().isEmpty();
    }

    @Override
    public String getMessage() {
        String message = mContext.getString(mErrorMessageRes);
        if (mFormModule != null) {
            mFormModule.setError(message);
        } else if (mTextView != null) {
            mTextView.setError(message);
        }
        return message;

    }
}
