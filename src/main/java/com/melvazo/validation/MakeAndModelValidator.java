/*
 * Validates a sell form's vehicle by checking that a named make and a named model are both
 * selected; the text passed to isValid is ignored. The DTO reference is read at each check, so
 * selections made on it after construction count.
 */
package com.melvazo.validation;

import android.content.Context;

import androidx.annotation.StringRes;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.sell.dto.SellFormVehicleDTO;
import com.evtenex.android.common.libs.validator.AbstractValidator;

public class MakeAndModelValidator  extends AbstractValidator
{
    public String mErrorMessage;
    public SellFormVehicleDTO vehicleDTO;
    public String makeErrorMessage;
    public String modelErrorMessage;

    public MakeAndModelValidator(Context context, SellFormVehicleDTO vehicleDTO,
                                 @StringRes int makeRes, @StringRes int modelRes)
    {
        super(context);
        this.vehicleDTO = vehicleDTO;
        this.makeErrorMessage = context.getString(makeRes);
        this.modelErrorMessage = context.getString(modelRes);
    }

    @Override
    public boolean isValid(String s)
    {
        // A null DTO or a null make or model becomes "", so those cases fall into the
        // missing-value branches rather than throwing.
        String make = (vehicleDTO != null && vehicleDTO.getMake() != null)?
                vehicleDTO.getMake().getName() : "";
        String model = (vehicleDTO != null && vehicleDTO.getModel() != null)?
                vehicleDTO.getModel().getName() : "";

        // Make is checked before model, so only the first missing one sets the message.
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
}
