/*
 * Validates the make, model and version inside a finance calculator entity's make/model info. It
 * reports a single make message whenever any of the three is absent.
 */
package com.melvazo.validation;

import android.content.Context;

import androidx.annotation.StringRes;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.carfinance.NewCarFinanceCalculatorEntity;
import com.evtenex.android.common.libs.validator.AbstractValidator;

public class MakeModelVersionValidatorToBeDeleted extends AbstractValidator
{
    public String mErrorMessage;
    public NewCarFinanceCalculatorEntity carFinanceCalculatorEntity;
    public String makeErrorMessage;

    public MakeModelVersionValidatorToBeDeleted(Context context, NewCarFinanceCalculatorEntity carFinanceCalculatorEntity,
                                                @StringRes int makeRes)
    {
        super(context);
        this.carFinanceCalculatorEntity = carFinanceCalculatorEntity;
        this.makeErrorMessage = context.getString(makeRes);
    }

    @Override
    public boolean isValid(String s)
    {
        // Each step carries the previous result forward, so version holds the error text if any of
        // make, model or version is null, and "" only when all three are set. For example, make
        // set, model null and version set give make "", model error and version error.
        String make = (carInfoExist() && carFinanceCalculatorEntity.getMakeModelInfo().getMake() == null)? makeErrorMessage:  "";
        String model = (carInfoExist() && carFinanceCalculatorEntity.getMakeModelInfo().getModel() == null) ? makeErrorMessage : make;
        String version = (carInfoExist() && carFinanceCalculatorEntity.getMakeModelInfo().getVersion() == null)? makeErrorMessage : model;

        // A non-empty version value here means one part was missing. When the entity or its
        // make/model info is null, all three stay "" and the check passes.
        if(!ValueVerificationHelper.isValueMissing(version))
        {
            mErrorMessage = makeErrorMessage;
            return false;
        }

        return true;
    }

    public final boolean carInfoExist()
    {
        return (carFinanceCalculatorEntity != null && carFinanceCalculatorEntity.getMakeModelInfo() != null);
    }

    @Override
    public String getMessage()
    {
        return mErrorMessage;
    }
}
