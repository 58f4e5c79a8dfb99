/*
 * Abstract base holding a view, an int label, an int left drawable and a String icon slug. Its
 * setters return void, so unlike most builders here, these values can't be set in a chain. The
 * fields match MultipleValueSelectBuilderBase, but neither class extends the other.
 */
package com.melvazo.builder;

import android.view.View;

public abstract class MultipleValueSelectAutoStoreBuilderBase
{

    public View view;

    /**
     * label is an int, unlike the String label in ChipsSelectionModuleBuilder, and it stays 0
     * until setLabel is called.
     */
    public int label;
    public int leftDrawable;
    public String iconSlug;

    public View getView()
    {
        return view;
    }

    public void setView(View view)
    {
        this.view = view;
    }

    public int getLabel()
    {
        return label;
    }

    public void setLabel(int label)
    {
        this.label = label;
    }

    public int getLeftDrawable()
    {
        return leftDrawable;
    }

    public void setLeftDrawable(int leftDrawable)
    {
        this.leftDrawable = leftDrawable;
    }

    public String getIconSlug()
    {
        return iconSlug;
    }

    public void setIconSlug(String iconSlug)
    {
        this.iconSlug = iconSlug;
    }

}
