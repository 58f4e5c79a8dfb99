/*
 * Accepts a number only if it neither repeats one digit nor forms a run of consecutive digits. The
 * two digit-run Patterns serve only as source strings for the run check.
 */
package com.melvazo.validation;

import android.content.Context;

import com.melvazo.core.utilities.StringUtils;
import com.evtenex.android.common.libs.validator.AbstractValidator;

import java.util.regex.Pattern;

public class PatternValidator extends AbstractValidator {

    /**
     * Needs two or more of the same digit, e.g. "7777"; a single "7" does not match here.
     */
    public final static Pattern REPEATING_PATTERN = Pattern.compile("^(\\d)\\1+$");
    public final static Pattern ASCENDING_PATTERN = Pattern.compile("0123456789");
    public final static Pattern DESCENDING_PATTERN = Pattern.compile("9876543210");
    public final String mErrorMessage;

    public PatternValidator(Context context, int errorMessageRes) {
        super(context);
        mErrorMessage = context.getString(errorMessageRes);
    }

    public PatternValidator(Context context, String errorMessage) {
        super(context);
        mErrorMessage = errorMessage;
    }

    @Override
    public boolean isValid(String s) {
        if(!StringUtils.isValidNumber(s))
            return false;
        else
        {
            boolean isRepeating = REPEATING_PATTERN.matcher(s).matches();
            boolean isSequential = isSequentialPattern(s);
            return !isRepeating && !isSequential;
        }
    }

    /**
     * Treats the pattern source text as plain strings. "3456" lies inside the ascending string and
     * "543" inside the descending one, so both count as sequential, while "1357" does not. Any
     * single digit is also a substring, so it counts as sequential too.
     */
    public final boolean isSequentialPattern(String text){
        String ascending = ASCENDING_PATTERN.pattern();
        String descending = DESCENDING_PATTERN.pattern();
        return (ascending.contains(text) || descending.contains(text));
    }

    @Override
    public String getMessage() {
        return mErrorMessage;
    }
}
