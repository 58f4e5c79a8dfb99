/*
 * A NotEmptyValidator that passes a field whose visibility is GONE without reading its text.
 */
package com.melvazo.validation;

import android.content.Context;
import android.view.View;

import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

public class VisibleNonEmptyValidator extends NotEmptyValidator{

    public View field;
    public VisibleNonEmptyValidator(Context context) {
        super(context);
    }

    public VisibleNonEmptyValidator(Context context, int errorMessage) {
        super(context, errorMessage);
    }

    public VisibleNonEmptyValidator(Context context, int errorMessage, View field) {
        super(context, errorMessage);
        this.field = field;
    }

    /**
     * Only GONE skips the check, so an INVISIBLE field must still be non-empty.
     * VisibleEditTextValidator differs here: it skips any field that isn't VISIBLE.
     */
    @Override
    public boolean isValid(String s) {
        // field is set only by the three-argument constructor; without it, the text is always checked.
        if(field != null && field.getVisibility() == View.GONE)
            return true;
        else
            return super.isValid(s);
    }
}
