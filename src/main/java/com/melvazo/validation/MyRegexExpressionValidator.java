/*
 * Validates text against a regular expression in one of two modes: MATCH requires the whole text
 * to match, while FIND passes only when the pattern occurs nowhere in it. setPattern must be
 * called before isValid, which throws otherwise. If the optional source view is GONE, the check is
 * skipped. An optional NewInputModule gets the error pushed onto it whenever getMessage runs.
 */
package com.melvazo.validation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvazo.sifmVariantA.NewInputModule;
import com.evtenex.android.common.libs.validator.AbstractValidator;
import com.evtenex.android.common.libs.validator.ValidatorException;

import java.util.regex.Pattern;

public class MyRegexExpressionValidator extends AbstractValidator
{
    public Pattern mPattern;
    public int mErrorMessage;
    /**
     * FIND acts as a forbidden-pattern test and MATCH as a required-format test.
     */
    public static enum CompareMethod {FIND, MATCH};
    public CompareMethod objCompareMethod;
    public TextView sourceView;
    public NewInputModule mNewInputModule;

    public MyRegexExpressionValidator(Context context, int errorMessage) {
        super(context);
        mErrorMessage = errorMessage;
        // Constructors that take no mode default to MATCH.
        objCompareMethod = CompareMethod.MATCH;
    }

    public MyRegexExpressionValidator(Context context, int errorMessage, TextView view) {
        super(context);
        mErrorMessage = errorMessage;
        objCompareMethod = CompareMethod.MATCH;
        this.sourceView = view;
    }

    public MyRegexExpressionValidator(Context context, int errorMessage, CompareMethod objCompareMethod) {
        super(context);
        mErrorMessage = errorMessage;
        this.objCompareMethod = objCompareMethod;
    }

    public MyRegexExpressionValidator(Context context, NewInputModule viewModule, int errorMessage)
    {
        super(context);
        mErrorMessage = errorMessage;
        objCompareMethod = CompareMethod.MATCH;
        this.mNewInputModule = viewModule;//let's keep the reference for handling validation against connected field
    }

    /**
     * @param pattern RegularExpression pattern
     */
    public void setPattern(String pattern)
    {
        mPattern = Pattern.compile(pattern);
    }

    /**
     * @param pattern RegularExpression pattern
     */
    public void setPattern(Pattern pattern)
    {
        mPattern = pattern;
    }

    @Override
    public boolean isValid(String s) throws ValidatorException
    {
        // With no pattern set, no check is possible, so a ValidatorException is raised instead of
        // passing.
        if(mPattern == null)
            throw new ValidatorException("You can set Regexp Pattern first");
        // A field that is GONE (not merely INVISIBLE) always passes, so it never blocks the form.
        if (sourceView != null && sourceView.getVisibility() == View.GONE)
            return true;
        if(objCompareMethod == CompareMethod.MATCH)
            return  mPattern.matcher(s).matches();
        else{
            // With pattern "[0-9]", "abc" passes and "ab1" fails; in MATCH mode the same pattern
            // would accept only a single digit.
            return !mPattern.matcher(s).find();
        }
    }

    @Override
    public String getMessage()
    {
        // Side effect: asking for the message also shows it on the linked input module.
        if (mNewInputModule != null)
            mNewInputModule.setError(mContext.getString(mErrorMessage));
        return mContext.getString(mErrorMessage);
    }
}
