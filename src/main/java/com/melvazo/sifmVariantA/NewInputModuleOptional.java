package com.melvazo.sifmVariantA;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;

/**
 * NewInputModule for an optional field: the layout has an extra tv_optional label next to the
 * title.
 */
public class NewInputModuleOptional extends NewInputModule {

    private final TextView optionalLabel;

    public NewInputModuleOptional(View view) {
        super(view);
        optionalLabel = view.findViewById(R.id.tv_optional);
    }

    public void setOptional(String text) {
        optionalLabel.setText(text);
        optionalLabel.setVisibility(View.VISIBLE);
    }
}
