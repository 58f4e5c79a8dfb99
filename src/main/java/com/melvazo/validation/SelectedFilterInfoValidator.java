/*
 * Validates a selection rather than text. isValid ignores the string and passes only when it holds
 * a SelectedFilterInfo whose id is non-null. updateSelectedValue swaps in the current selection,
 * so it must be called whenever the selection changes, before validating.
 */
package com.melvazo.validation;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.evtenex.android.common.libs.validator.AbstractValidator;
import com.evtenex.android.common.libs.validator.ValidatorException;

public class SelectedFilterInfoValidator extends AbstractValidator {

    public String mErrorMessage;
    public SelectedFilterInfo info;

    public SelectedFilterInfoValidator(Context context, SelectedFilterInfo info, int messageRes) {
        super(context);
        this.info = info;
        mErrorMessage = context.getString(messageRes);
    }

    @Override
    public boolean isValid(String s) throws ValidatorException {
        return info != null && info.getId() != null;
    }

    @Override
    public String getMessage() {
        return mErrorMessage;
    }

    public void updateSelectedValue(SelectedFilterInfo info){
        this.info = info;
    }
}
