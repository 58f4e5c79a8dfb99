/*
 * Combines a year Validate and a make/model Validate into one validator that passes only when both
 * pass; the text argument is ignored.
 */
package com.melvazo.validation;

import android.content.Context;

import com.evtenex.android.common.libs.validator.AbstractValidator;
import com.evtenex.android.common.libs.validator.Validate;
import com.evtenex.android.common.libs.validator.ValidatorException;

public class CarNameValidation extends AbstractValidator
{
    public Validate yearValidate;
    public Validate makeModelValidate;
    public String mErrorMessage;

    public CarNameValidation(Context context, Validate yearValidate, Validate makeModelValidate)
    {
        super(context);
        this.yearValidate = yearValidate;
        this.makeModelValidate = makeModelValidate;
    }

    @Override
    public boolean isValid(String text) throws ValidatorException
    {
        // Make/model is checked first and year second, so when both fail the year messages
        // overwrite the make/model ones and are what getMessage reports.
        if(!makeModelValidate.isValid())
        {
            mErrorMessage = makeModelValidate.getMessages();
        }

        if(!yearValidate.isValid())
        {
            mErrorMessage = yearValidate.getMessages();
        }

        return yearValidate.isValid() && makeModelValidate.isValid();
    }

    @Override
    public String getMessage()
    {
        return mErrorMessage;
    }
}
