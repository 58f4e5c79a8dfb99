/*
 * A RangeValidator that passes a GONE field and otherwise repeats the range check, using
 * StringUtils.isValidFloat instead of isValidNumber. It works through the parent's getters and
 * setmErrorMessage, so getMessage still returns the message chosen by the last isValid call.
 */
package com.melvazo.validation;

import android.content.Context;
import android.view.View;

import com.melvazo.R;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;

public class VisibleRangeValidator extends RangeValidator{

    public View field;
    public VisibleRangeValidator(Context pContext, double minVal, double maxVal, int errorMessage) {
        super(pContext, minVal, maxVal, errorMessage);
    }

    public VisibleRangeValidator(Context pContext, double minVal, double maxVal, String errorMessage) {
        super(pContext, minVal, maxVal, errorMessage);
    }

    public VisibleRangeValidator(Context pContext, double minVal, double maxVal, int errorMessage, View field) {
        super(pContext, minVal, maxVal, errorMessage);
        this.field = field;
    }

    public VisibleRangeValidator(Context pContext, double minVal, double maxVal, String errorMessage, View field) {
        super(pContext, minVal, maxVal, errorMessage);
        this.field = field;
    }

    /**
     * Logs the field's visibility on each call, as a number or "unset", before deciding.
     */
    @Override
    public boolean isValid(String s) {
        // When no field was given, the value is always checked against the range.
        DebugHelper.printData("Visibility of text view " + (field == null ? "unset" : String.valueOf(field.getVisibility())));
        if(field != null && field.getVisibility() == View.GONE)
            return true;
        else {
            // Reset to the range message, so an earlier not-a-number message doesn't linger.
            setmErrorMessage(getmRangeError());
            if(!StringUtils.isValidFloat(s)){
                setmErrorMessage(mContext.getString(R.string.not_a_valid_number));
                return false;
            }
            else {
                try {
                    double v = Double.parseDouble(s);

                    // Inclusive bounds: with min 0 and max 10, "10.0" passes and "10.01" fails.
                    return (v <= getMaxValForRange() && v >= getMinValForRange());
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        }
    }
}
