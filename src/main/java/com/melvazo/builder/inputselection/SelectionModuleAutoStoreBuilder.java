/*
 * Selector builder that also holds a click listener; its setter returns the base type, so later
 * chained calls see only the base setters.
 */
package com.melvazo.builder.inputselection;

import android.view.View;

public class SelectionModuleAutoStoreBuilder extends SelectorModuleBuilderBase {
    public View.OnClickListener onClickListener;

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public SelectorModuleBuilderBase setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
