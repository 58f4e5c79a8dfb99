/*
 * Holds the builder, start icon and helper text view shared by the multi-value selector modules.
 * Subclasses call initUI from their own setup. It must run before setSelectionState, because
 * tvHelperField stays null until initUI assigns it.
 */
package com.melvazo.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.builder.MultipleValueSelectBuilderBase;
import com.melvazo.utils.PWViewUtils;

public class MultipleValueSelectorModuleBase {
    public MultipleValueSelectBuilderBase multipleValueSelectBuilder;
    public TextView tvHelperField;
    public ImageView ivStartView;

    public MultipleValueSelectorModuleBase(MultipleValueSelectBuilderBase multipleValueSelectBuilder) {
        this.multipleValueSelectBuilder = multipleValueSelectBuilder;
    }

    public void initUI() {

        ivStartView = getMultipleValueSelectBuilder().getView().findViewById(R.id.iv_start_drawable);

        // A left drawable of 0 means no icon, and the start view is hidden.
        if (multipleValueSelectBuilder.getLeftDrawable() != 0) {
            ivStartView.setImageResource(multipleValueSelectBuilder.getLeftDrawable());
            ivStartView.setVisibility(View.VISIBLE);
        } else {
            ivStartView.setVisibility(View.GONE);
        }

        tvHelperField = getMultipleValueSelectBuilder().getView().findViewById(R.id.txt_view_error_help_text);
    }

    public void setSelectionState(boolean selectionState) {
        // A false state passes the "mandatory input" message to the helper view. A true state
        // passes null instead of a message.
        String errorMessage = selectionState ? null : getTvHelperField().getContext().getString(R.string.this_input_is_mandatory);
        PWViewUtils.setErrorHelpText(getTvHelperField(), errorMessage);
    }

    public MultipleValueSelectBuilderBase getMultipleValueSelectBuilder() {
        return multipleValueSelectBuilder;
    }

    public TextView getTvHelperField() {
        return tvHelperField;
    }
}
