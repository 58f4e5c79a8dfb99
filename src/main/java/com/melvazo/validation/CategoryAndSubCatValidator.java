/*
 * Validates a combined category/subcategory string by counting the pieces around a separator. It
 * reports the category-missing message when no pieces remain and the subcategory-missing message
 * when only one does.
 */
package com.melvazo.validation;

import android.content.Context;

import androidx.annotation.StringRes;

import com.evtenex.android.common.libs.validator.AbstractValidator;

public class CategoryAndSubCatValidator  extends AbstractValidator
{
    public String mErrorMessage;
    public String seperatorText;
    public String makeErrorMessage;
    public String modelErrorMessage;

    public CategoryAndSubCatValidator(Context context, String seperatorText,
                                      @StringRes int makeRes, @StringRes int modelRes)
    {
        super(context);
        this.makeErrorMessage = context.getString(makeRes);
        this.modelErrorMessage = context.getString(modelRes);
        this.seperatorText = seperatorText;
    }

    @Override
    public boolean isValid(String s)
    {
        // split treats the separator as a regex and drops trailing empty pieces. With " / ",
        // "Honda / City" gives 2 and is valid, "Honda" or "" gives 1, and " / " alone gives 0.
        int i = s.split(seperatorText).length;
        switch (i)
        {
            case 0:
                mErrorMessage = makeErrorMessage;
                return  false;
            case 1:
                mErrorMessage = modelErrorMessage;
                return  false;
            default:
                return  true;
        }
    }

    @Override
    public String getMessage()
    {
        return mErrorMessage;
    }
}
