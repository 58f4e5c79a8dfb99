/*
 * Watches a text field and, after each change, marks an input module as selected only when
 * ValueVerificationHelper finds a value and the attached validator reports valid. A null validator
 * means the field never counts as selected. The state is pushed through
 * PWViewUtils.setSelectionState, and the validator can be replaced later through the chaining
 * setter.
 */
package com.melvazo.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.utils.PWViewUtils;
import com.evtenex.android.common.libs.validator.Validate;

public class SelectionStateWatcher implements TextWatcher {

    public Validate mValidator;
    public TextView mEditText;

    public Validate getmValidator() {
        return mValidator;
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public SelectionStateWatcher setmValidator(Validate mValidator) {
        this.mValidator = mValidator;
        return this;
    }
    public InputFieldModule inputModule;
    /**
     * Without an input module, the watcher still computes the state on every change but has
     * nowhere to apply it.
     */
    public SelectionStateWatcher(TextView editText, Validate validator) {
        init(editText, validator);
    }

    public SelectionStateWatcher(InputFieldModule inputModule, Validate validator) {
        // inputModule must be non-null, since its text field is read before the field is stored.
        init(inputModule.getTextField(), validator);
        this.inputModule = inputModule;
    }

    public final void init(TextView editText, Validate validator) {
        mEditText = editText;
        mValidator = validator;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean isSelected = !ValueVerificationHelper.isValueMissing(mEditText.getText().toString()) && (mValidator != null && mValidator.isValid());
        if (inputModule != null){
            PWViewUtils.setSelectionState(inputModule, isSelected);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
