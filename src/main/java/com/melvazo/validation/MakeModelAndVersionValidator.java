/*
 * Validates a car selection held in a CarInformationDTO by requiring a named make, model and
 * version, in that order. It reports the message for the first one missing and ignores the text
 * passed to isValid. Callers change the same DTO through updateCarModel and updateCarVersion, and
 * the next check sees the new choices.
 */
package com.melvazo.validation;

import android.content.Context;

import androidx.annotation.StringRes;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.CarInformationDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.evtenex.android.common.libs.validator.AbstractValidator;

public class MakeModelAndVersionValidator extends AbstractValidator
{
    public String mErrorMessage;
    public CarInformationDTO carInformationDTO;
    public String makeErrorMessage;
    public String modelErrorMessage;
    public String versionErrorMessage;

    public MakeModelAndVersionValidator(Context context, CarInformationDTO carInformationDTO,
                                        @StringRes int makeRes, @StringRes int modelRes,
                                        @StringRes int versionRes)
    {
        super(context);
        this.carInformationDTO = carInformationDTO;
        this.makeErrorMessage = context.getString(makeRes);
        this.modelErrorMessage = context.getString(modelRes);
        this.versionErrorMessage = context.getString(versionRes);
    }

    @Override
    public boolean isValid(String s)
    {
        // A null DTO or a null part becomes "", so it is reported as missing instead of throwing.
        String make = (carInformationDTO != null && carInformationDTO.getMake() != null)?
                carInformationDTO.getMake().getName() : "";
        String model = (carInformationDTO != null && carInformationDTO.getModel() != null)?
                carInformationDTO.getModel().getName() : "";
        String version = (carInformationDTO != null && carInformationDTO.getVersion() != null)?
                carInformationDTO.getVersion().getName() : "";

        // Order matters: with neither make nor model, only the make message is set.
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

        if(ValueVerificationHelper.isValueMissing(version))
        {
            mErrorMessage = versionErrorMessage;
            return false;
        }

        return true;
    }

    public void updateCarModel(SelectedFilterInfo carMake, SelectedFilterInfo carModel)
    {
        // Requires a non-null DTO. It writes into the same object isValid reads, so anyone else
        // holding that DTO sees the change too.
        carInformationDTO.setMake(carMake);
        carInformationDTO.setModel(carModel);
    }

    public void updateCarVersion(SelectedGenerationInfo version)
    {
        // Sets only the version, leaving make and model as they are.
        carInformationDTO.setVersion(version);
    }

    @Override
    public String getMessage()
    {
        return mErrorMessage;
    }
}
