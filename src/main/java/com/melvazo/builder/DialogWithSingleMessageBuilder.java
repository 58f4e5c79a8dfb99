/*
 * Gathers the context, title, message, button text and one listener for a dialog that shows a
 * single message. Each setter stores its value and returns this builder, so the values can be set
 * in any order within one chain. Every field stays null until its setter is called.
 */
package com.melvazo.builder;

import android.content.Context;

import com.melvazo.interfaces.IOperationPerformedListener;

public class DialogWithSingleMessageBuilder
{

    public Context context;
    public String message;
    public String title;
    public String btnText;

    /**
     * The only callback this builder carries; it is stored exactly as passed and stays null if
     * setBoostAdActionListener is never called.
     */
    public IOperationPerformedListener boostAdActionListener;

    public Context getContext()
    {
        return context;
    }

    public DialogWithSingleMessageBuilder setContext(Context context)
    {
        this.context = context;

        return this;
    }

    public String getMessage()
    {
        return message;
    }

    public DialogWithSingleMessageBuilder setMessage(String message)
    {
        this.message = message;

        return this;
    }

    public IOperationPerformedListener getBoostAdActionListener()
    {
        return boostAdActionListener;
    }

    public DialogWithSingleMessageBuilder setBoostAdActionListener(IOperationPerformedListener boostAdActionListener)
    {
        this.boostAdActionListener = boostAdActionListener;

        return this;
    }

    /**
     * Unlike the other setters, this one has no matching getter next to it; getBtnText is at the
     * end of the class.
     */
    public DialogWithSingleMessageBuilder setBtnText(String btnText)
    {
        this.btnText = btnText;

        return this;
    }

    public String getTitle()
    {
        return title;
    }

    public DialogWithSingleMessageBuilder setTitle(String title)
    {
        this.title = title;

        return this;
    }

    public String getBtnText() {
        return btnText;
    }
}
