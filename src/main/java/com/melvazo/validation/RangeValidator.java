/*
 * Checks that numeric input lies within an inclusive range and picks which of two messages
 * applies. isValid sets the message that getMessage then returns, so getMessage reflects only the
 * last isValid call.
 */
package com.melvazo.validation;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.core.utilities.StringUtils;
import com.evtenex.android.common.libs.validator.AbstractValidator;

public class RangeValidator extends AbstractValidator {

    public String mErrorMessage;
    public double minValForRange;
    public double maxValForRange;

    public double getMaxValForRange() {
        return maxValForRange;
    }

    public double getMinValForRange() {
        return minValForRange;
    }

    public String getmRangeError() {
        return mRangeError;
    }

    public void setmErrorMessage(String mErrorMessage_) {
        this.mErrorMessage = mErrorMessage_;
    }

    /**
     * Range error text fixed at construction. isValid copies it back into mErrorMessage at the
     * start of each call.
     */
    public String mRangeError;
    public RangeValidator(Context pContext, double minVal, double maxVal, int errorMessage) {
        super(pContext);
        minValForRange = minVal;
        maxValForRange = maxVal;
        mRangeError = pContext.getString(errorMessage);
    }

    public RangeValidator(Context pContext, double minVal, double maxVal, String errorMessage) {
        super(pContext);
        minValForRange = minVal;
        maxValForRange = maxVal;
        mRangeError = errorMessage;
    }

    @Override
    public boolean isValid(String s) {
        // Reset first, so a not-a-number message from an earlier call doesn't stick after valid
        // numeric input.
        mErrorMessage = mRangeError;
        if(!StringUtils.isValidNumber(s)){
            mErrorMessage = mContext.getString(R.string.not_a_valid_number);
            return false;
        }
        else {
            try {
                double v = Double.parseDouble(s);
                // Both ends are inclusive: with min 1 and max 100, "100" passes and "100.5" fails.
                return (v <= maxValForRange && v >= minValForRange);
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    @Override
    public String getMessage() {
        return mErrorMessage;
    }
}
