/*
 * Rejects text that contains any entry from a list of placeholder values, compared
 * case-insensitively as substrings.
 */
package com.melvazo.validation;

import android.content.Context;

import com.evtenex.android.common.libs.validator.AbstractValidator;

import java.util.List;

public class CustomDummyTextValidator extends AbstractValidator
{
    public String mErrorMessage;
    public List mListOfDummyValues;

    public CustomDummyTextValidator(Context context,
                                    String errorMessage,
                                    List<String> listOfDummyValues)
    {
        super(context);
        this.mErrorMessage = errorMessage;
        this.mListOfDummyValues = listOfDummyValues;
    }

    @Override
    public boolean isValid(String s)
    {
        // The raw List is cast back to List<String>. A match anywhere in the text fails, so entry
        // "test" rejects "My Testing Car"; an empty list accepts everything.
        for (String dummyText : (List<String>) mListOfDummyValues)
        {
            if (s.toLowerCase().contains(dummyText.toLowerCase()))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getMessage()
    {
        return mErrorMessage;
    }
}
