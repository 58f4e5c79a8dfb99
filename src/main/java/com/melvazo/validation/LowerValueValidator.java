/*
 * Accepts numeric text whose value does not exceed a configured limit. The error message it
 * reports depends on why the last check failed.
 */
package com.melvazo.validation;

import android.content.Context;

import androidx.annotation.StringRes;

import com.melvazo.R;
import com.melvazo.core.utilities.StringUtils;
import com.evtenex.android.common.libs.validator.AbstractValidator;

public class LowerValueValidator extends AbstractValidator
{
    /**
     * Inclusive limit: input passes when its value is at or below this.
     */
    public double minValue;
    public String mErrorMessage;
    /**
     * Set by each isValid call and read by getMessage, so getMessage reflects only the most recent
     * check.
     */
    private boolean mNotANumber;

    public double getMinValue()
    {
        return minValue;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.mErrorMessage = errorMessage;
    }

    public LowerValueValidator(Context context,  double minValue, @StringRes int messageRes)
    {
        super(context);
        this.minValue = minValue;
        mErrorMessage = context.getString(messageRes);
    }

    public LowerValueValidator(Context context, double minValue, String message)
    {
        super(context);
        this.minValue = minValue;
        mErrorMessage = message;
    }

    @Override
    public boolean isValid(String value)
    {
        // Non-numeric input reports the number message; other failures keep the configured
        // message.
        mNotANumber = !StringUtils.isValidNumber(value);
        if(mNotANumber)
        {
            return  false;
        }

        double tempValue;
        boolean result = false;
        try
        {
            tempValue = Double.parseDouble(value);
            // With minValue 100, "100" and "50.5" pass and "100.01" fails.
            result = tempValue <= minValue;
        }
        catch (NumberFormatException e)
        {
            // Covers text that isValidNumber accepted but Double.parseDouble cannot read; since
            // mNotANumber stays false, the configured message is reported.
            result = false;
        }

        return result;
    }

    @Override
    public String getMessage()
    {
        return mNotANumber ? mContext.getString(R.string.not_a_valid_number) : mErrorMessage;
    }
}
