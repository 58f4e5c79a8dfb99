/*
 * Checks that a make and a model, held as two separate SelectedFilterInfo values rather than
 * inside a DTO, are both present with names; the text argument is ignored. updateMakeModel
 * replaces both references, so it must be called whenever the selection changes, before validating
 * again.
 */
package com.melvazo.validation;

import android.content.Context;

import androidx.annotation.StringRes;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.evtenex.android.common.libs.validator.AbstractValidator;
import com.evtenex.android.common.libs.validator.ValidatorException;

public class MakeModelIndependentValidator extends AbstractValidator
{
    public String mErrorMessage;
    public SelectedFilterInfo make;
    public SelectedFilterInfo model;
    public String makeErrorMessage;
    public String modelErrorMessage;

    public MakeModelIndependentValidator(Context context, SelectedFilterInfo carMake, SelectedFilterInfo carModel,
                                        @StringRes int makeRes, @StringRes int modelRes)
    {
        super(context);
        this.make = carMake;
        this.model = carModel;
        this.makeErrorMessage = context.getString(makeRes);
        this.modelErrorMessage = context.getString(modelRes);
    }

    @Override
    public boolean isValid(String s) throws ValidatorException
    {
        // These locals shadow the fields. A null selection becomes "" and is reported as missing,
        // and so is a selection whose name is missing.
        String make = (this.make != null)?
                this.make.getName() : "";
        String model = (this.model != null)?
                this.model.getName() : "";

        // Make is checked first, so only its message shows when both are absent.
        if(ValueVerificationHelper.isValueMissing(make))
        {
            mErrorMessage = makeErrorMessage;
            return false;
        }

        if(ValueVerificationHelper.isValueMissing(model))
        {
            mErrorMessage = modelErrorMessage;
            return false;
        }

        return true;
    }

    @Override
    public String getMessage()
    {
        return mErrorMessage;
    }

    public void updateMakeModel(SelectedFilterInfo carMake, SelectedFilterInfo carModel)
    {
        // Both are replaced together; passing null for one clears it, and the next check reports
        // it missing.
        this.make = carMake;
        this.model = carModel;
    }
}
