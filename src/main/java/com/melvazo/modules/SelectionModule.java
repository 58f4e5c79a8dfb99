/*
 * Wraps one selector row described by a SelectionModuleBuilder. The constructor finds the start
 * icon, the text field and a second hint label in the builder's view, hooks the builder's click
 * listener to the row, applies both drawables and shows the hint. The second label carries the
 * same label string as the hint and is shown only while setText holds a real value, so the label
 * stays on screen after text replaces the in-field hint. The drawable setters store each value in
 * the builder before changing the views.
 */
package com.melvazo.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.utils.PWViewUtils;

public class SelectionModule extends SelectorModuleBase {

    public final ImageView ivStartIcon;
    public final TextView textField;
    public final TextView expandedHintTextView;


    public SelectionModule(SelectionModuleBuilder selectionModuleBuilder) {
        super(selectionModuleBuilder);

        ivStartIcon = (ImageView) selectionModuleBuilder.getView().findViewById(R.id.iv_start_drawable);
        textField = (TextView) selectionModuleBuilder.getView().findViewById(R.id.et_selection_text);
        expandedHintTextView = (TextView) selectionModuleBuilder.getView().findViewById(R.id.tv_input_module_hint);

        selectionModuleBuilder.getView().setOnClickListener(selectionModuleBuilder.getOnClickListener());

        setLeftDrawable(selectionModuleBuilder.getLeftDrawable());

        setRightDrawable(selectionModuleBuilder.getRightDrawable());



        setHint();
    }


    @Override
    public void setLeftDrawable(int leftRes) {
        getSelectorModuleBuilder().setLeftDrawable(leftRes);

        // A resource id of 0 means no icon, so the icon view is hidden.
        if(leftRes != 0) {
            ivStartIcon.setImageResource(leftRes);
            ivStartIcon.setVisibility(View.VISIBLE);
        } else
            ivStartIcon.setVisibility(View.GONE);

    }


    public void setRightDrawable(int drawableRes) {
        getSelectorModuleBuilder().setRightDrawable(drawableRes);

        PWViewUtils.setDrawbleRight(textField,drawableRes);
    }


    @Override
    public void setText(String string) {


        // With no value, the extra label is hidden because the in-field hint already shows the
        // label; with a value, it is shown above the text.
        if(ValueVerificationHelper.isValueMissing(string)) {
            expandedHintTextView.setVisibility(View.GONE);
            setHint();
        } else {
            expandedHintTextView.setVisibility(View.VISIBLE);
            textField.setText(string);
        }

        PWViewUtils.setSelectedText(this,string);
    }

    public void setText(int string) {
        textField.setText(string);
    }

    public String getText() {

        return textField.getText().toString().trim();
    }


    @Override
    public void setHint() {

        this.textField.setText("");

        this.textField.setHint(this.textField.getContext().getString(this.getSelectorModuleBuilder().getLabelResource()));

        // The extra label gets the same string as the hint, so both read alike when the value is
        // set.
        this.expandedHintTextView.setText(this.textField.getContext().getString(this.getSelectorModuleBuilder().getLabelResource()));

    }


    public void setEnabled(boolean enabled) {

        // Only the text field changes; the row view and its click listener are left as they are.
        textField.setEnabled(enabled);
    }

    @Override
    public TextView getTextField() {
        return textField;
    }


    /**
     * Fires the builder's listener that the constructor attached to the row view.
     */
    public void performClick() {
        this.getSelectorModuleBuilder().getView().performClick();
    }
}
