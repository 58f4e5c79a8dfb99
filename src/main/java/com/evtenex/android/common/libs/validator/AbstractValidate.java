package com.evtenex.android.common.libs.validator;

import android.widget.TextView;

/**
 * Base for one field's check: subclasses supply the rules, the message and the TextView being
 * read.
 */
public abstract class AbstractValidate
{
    /**
     * Check validator.
     * @return
     */
    public boolean isValid ()
    {
        // Reads the field's current text. getSource() must not return null here.
        return isValid(getSource().getText().toString());
    }

    /**
     * Check validator.
     * @param source
     * @return
     */
    public abstract boolean isValid (String source);

    /**
     * Add a validation.
     * @param validator
     */
    public abstract void addValidator (AbstractValidator validator);

    /**
     * Get error message.
     * @return
     */
    public abstract String getMessages ();

    /**
     * Get current source.
     * @return
     */
    public abstract TextView getSource ();
}
