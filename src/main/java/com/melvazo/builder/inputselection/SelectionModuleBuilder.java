/*
 * Selector builder that holds a click listener and starts with a down-arrow right drawable.
 */
package com.melvazo.builder.inputselection;

import android.view.View;

import com.melvazo.R;

public class SelectionModuleBuilder extends SelectorModuleBuilderBase {
    public View.OnClickListener onClickListener;

    /**
     * Runs before any subclass constructor, so a subclass such as
     * SelectionModuleMaterialUIModuleBuilder can replace this arrow.
     */
    public SelectionModuleBuilder() {
        setRightDrawable(R.drawable.ic_down_arrow_svg);
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public SelectorModuleBuilderBase setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
