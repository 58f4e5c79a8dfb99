package com.melvazo.builder;

import android.view.View;

import com.melvazo.interfaces.IOperationPerformedListener;

/**
 * Settings of a MultipleValueSelectorAutoStoreModule: besides the base options, the click listener
 * of the selector and the listener told which chip was removed (its index).
 */
public class MultipleValueSelectAutoStoreBuilder extends MultipleValueSelectBuilderBase
{
    private View.OnClickListener onClickListener;

    private IOperationPerformedListener selectionListener;

    public View.OnClickListener getOnClickListener()
    {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener)
    {
        this.onClickListener = onClickListener;
    }

    public IOperationPerformedListener getOperationPerformedListener()
    {
        return selectionListener;
    }

    public void setSelectionListener(IOperationPerformedListener selectionListener)
    {
        this.selectionListener = selectionListener;
    }
}
