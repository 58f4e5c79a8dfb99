package com.evtenex.android.common.libs.validator;

import android.content.Context;

public abstract class AbstractValidator
{
    /**
     * Lets subclasses resolve string resources for their messages.
     */
    protected Context mContext;

    public AbstractValidator (Context context)
    {
        mContext = context;
    }

    /**
     * Return true is validator is valid.
     * @return
     */
    public abstract boolean isValid (String source) throws ValidatorException;

    /**
     * Get associated message.
     * @return
     */
    public abstract String getMessage ();
}
