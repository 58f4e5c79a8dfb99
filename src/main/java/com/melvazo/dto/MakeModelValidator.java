/*
 * Validator that ignores the text passed to isValid and instead checks that the
 * CarMakeModelInformationDTO given at construction has both a make name and a model name.
 */
package com.melvazo.dto;

import android.content.Context;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.evtenex.android.common.libs.validator.AbstractValidator;

public class MakeModelValidator extends AbstractValidator {
	
	private String mErrorMessage;
	private String modelErrorMessage;
	private CarMakeModelInformationDTO carInformationDTO;

	public MakeModelValidator(Context context, CarMakeModelInformationDTO carInformationDTO, int makeModelErrorMessageId) {
		super(context);
		this.carInformationDTO = carInformationDTO;
		this.modelErrorMessage = context.getString(makeModelErrorMessageId);
	}

	@Override
	public boolean isValid(String s) {
		// A null DTO, make or model becomes an empty string, which the missing-value check then
		// rejects.
		String makeText = carInformationDTO != null && carInformationDTO.getMake() != null ? carInformationDTO.getMake().getName() : "";
		String modelText =carInformationDTO != null && carInformationDTO.getModel() != null ? carInformationDTO.getModel().getName() : "";
		if (ValueVerificationHelper.isValueMissing(makeText)) {
			mErrorMessage = modelErrorMessage;
			return false;
		}
		else if (ValueVerificationHelper.isValueMissing(modelText)) {
			mErrorMessage = modelErrorMessage;
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Null until a check fails. A later successful check does not clear it.
	 */
	@Override
	public String getMessage() {
		return mErrorMessage;
	}
}
