/*
 * Runs a chain of AbstractValidator checks against one TextView's text. It stops at the first
 * failure and keeps that failure's message for getMessages(). The inherited no-argument isValid()
 * feeds in the source's current text.
 */
package com.evtenex.android.common.libs.validator;

import android.widget.TextView;

import java.util.ArrayList;

public class Validate extends AbstractValidate
{
    protected ArrayList<AbstractValidator> _validators = new ArrayList<AbstractValidator>();

    protected String _message = new String();
    protected TextView _source = null;

    public Validate (TextView source)
    {
        super();
        _source = source;
    }

    @Override
    public void addValidator (AbstractValidator validator)
    {
        _validators.add(validator);
    }

    @Override
    public boolean isValid (String source)
    {
        boolean valid;
        
        // Cleared on each call, so a passing check leaves an empty message rather than an older
        // error.
        _message = new String();
        
        for (AbstractValidator _validator : _validators)
        {
            try
            {
                valid = _validator.isValid(source);
                if (!valid) _message = _validator.getMessage();
            }
            catch (ValidatorException e)
            {
                _message = e.getMessage();
                valid = false;
            }
            
            // Once one validator fails, the later ones are skipped. With no validators the method
            // returns true.
            if (!valid) return false;
        }
        
        return true;
    }

    @Override
    public String getMessages ()
    {
        return _message;
    }

    @Override
    public TextView getSource ()
    {
        return _source;
    }

}
