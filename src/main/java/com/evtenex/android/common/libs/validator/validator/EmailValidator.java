/*
 * Checks an email address against a general pattern, or against a fixed domain set through
 * setDomainName. Empty text passes, and the message is read from a string resource.
 */
package com.evtenex.android.common.libs.validator.validator;

import android.content.Context;

import com.evtenex.android.common.libs.validator.AbstractValidator;
import com.evtenex.android.example.validator.R;

import java.util.regex.Pattern;

public class EmailValidator extends AbstractValidator {

    public int mErrorMessage = R.string.validator_email;
    
    public String mDomainName = "";

    public EmailValidator (Context context)
    {
        super(context);
    }

    public EmailValidator (Context context, int errorMessage)
    {
        super(context);
        mErrorMessage = errorMessage;
    }

    @Override
    public boolean isValid (String source)
    {
        // Sometimes for correct validation, NotEmpty must be set first and
        // this one after.
        if (source.length() > 0)
        {
            if (mDomainName == null || mDomainName.length() <= 0)
            {
                Pattern _pattern = Pattern.compile(".+@.+\\.[a-z]+");
                return _pattern.matcher(source).matches();
            }
            else
            {
                // quote() makes dots in the domain literal, so with domain "example.org" the text
                // must end in "@example.org".
                Pattern _pattern = Pattern.compile(".+@" + Pattern.quote(mDomainName));
                return _pattern.matcher(source).matches();
            }
        }
        else return true;
    }

    public void setDomainName(String domainName) {
        mDomainName = domainName;
    }

    @Override
    public String getMessage ()
    {
        // Resolves the resource id on each call through the constructor's context.
        return mContext.getString(mErrorMessage);
    }

}
