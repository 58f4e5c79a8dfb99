/*
 * Groups field validators in insertion order. validate() runs every one without stopping early, so
 * each refreshes its own message, and it fails if any one failed.
 */
package com.evtenex.android.common.libs.validator;

import java.util.ArrayList;

public class Form
{
    protected ArrayList<AbstractValidate> _validates = new ArrayList<AbstractValidate>();

    /**
     * @param validate
     */
    public void addValidates (AbstractValidate validate)
    {
        _validates.add(validate);
    }

    /**
     * @param validate
     * @param index
     */
    public void addValidates (AbstractValidate validate, int index)
    {
        // An index below zero or past the list size throws, so the validate is appended at the end
        // instead.
        try
        {
            _validates.add(index, validate);
        }
        catch (IndexOutOfBoundsException e)
        {
            addValidates(validate);
        }
    }

    /**
     * Check form.
     * @return
     */
    public boolean validate ()
    {
        boolean valid = true;
        int errors = 0;

        for (AbstractValidate _validate : _validates)
        {
            valid = _validate.isValid();
            if (!valid) errors += 1;
        }

        // An empty form reaches here with no errors and returns true.
        if (errors > 0) return false;
        return valid;
    }
}
