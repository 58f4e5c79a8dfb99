/*
 * Wraps one selector row described by a SelectionModuleAutoStoreBuilder. The constructor finds the
 * start icon and the text field inside the builder's view, hooks the builder's click listener to
 * the whole row, applies both drawables and then shows the label as a hint. The drawable setters
 * write each value back to the builder before touching the views, so the builder always holds what
 * is on screen. setText falls back to the hint when the value is missing.
 */
package com.melvazo.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.builder.inputselection.SelectionModuleAutoStoreBuilder;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.utils.PWViewUtils;

public class SelectionAutoStoreModule extends SelectorModuleBase {

    public final ImageView ivStartIcon;
    public final TextView textField;


    public SelectionAutoStoreModule(SelectionModuleAutoStoreBuilder selectionModuleAutoStore) {
        super(selectionModuleAutoStore);

        ivStartIcon = (ImageView) selectionModuleAutoStore.getView().findViewById(R.id.iv_start_drawable);
        textField = (TextView) selectionModuleAutoStore.getView().findViewById(R.id.et_selection_text);


        // Clicks anywhere on the row go to the builder's listener, and performClick below fires
        // the same listener.
        selectionModuleAutoStore.getView().setOnClickListener(selectionModuleAutoStore.getOnClickListener());

        setLeftDrawable(selectionModuleAutoStore.getLeftDrawable());

        setRightDrawable(selectionModuleAutoStore.getRightDrawable());


        setHint();
    }


    @Override
    public void setLeftDrawable(int leftRes) {
        getSelectorModuleBuilder().setLeftDrawable(leftRes);

        // A resource id of 0 means no icon, so the view is hidden instead of being given an empty
        // image.
        if (leftRes != 0) {
            ivStartIcon.setImageResource(leftRes);
            ivStartIcon.setVisibility(View.VISIBLE);
        } else {
            ivStartIcon.setVisibility(View.GONE);
        }

    }


    public void setRightDrawable(int drawableRes) {
        getSelectorModuleBuilder().setRightDrawable(drawableRes);

        PWViewUtils.setDrawbleRight(textField, drawableRes);
    }


    @Override
    public void setText(String string) {


        // A missing value clears the field and puts the label hint back, rather than writing the
        // raw value.
        if (ValueVerificationHelper.isValueMissing(string))
            setHint();
        else
            textField.setText(string);

        PWViewUtils.setSelectedText(this, string);
    }

    public void setText(int string) {
        textField.setText(string);

    }

    public String getText() {

        return textField.getText().toString().trim();
    }


    @Override
    public void setHint() {

        // The text is cleared first, because a hint is only visible while the field is empty.
        this.textField.setText("");

        this.textField.setHint(this.textField.getContext().getString(this.getSelectorModuleBuilder().getLabelResource()));

    }


    public void setEnabled(boolean enable) {

        textField.setEnabled(enable);
        // The row view is disabled too, so touches on the row no longer reach its click listener.
        this.getSelectorModuleBuilder().getView().setEnabled(enable);
    }

    @Override
    public TextView getTextField() {
        return textField;
    }


    public void performClick() {
        this.getSelectorModuleBuilder().getView().performClick();
    }
}
