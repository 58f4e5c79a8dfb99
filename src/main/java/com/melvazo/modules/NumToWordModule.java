/*
 * Watches a text field and writes the number typed into it, in words, into a helper TextView. The
 * constructor first sets the helper to the chosen hidden state, GONE by default, and then attaches
 * the watcher. On every edit the text is stripped to digits; a valid number updates and reveals
 * the helper, anything else clears its text without hiding it.
 */
package com.melvazo.modules;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.utils.Util;

/**
 *
 * This class is responsible for converting and showing user input number into word
 */
public class NumToWordModule {
    public TextView tvNumInputHelper;
    public TextView etInputField;
    /**
     * The visibility value treated as hidden; updateHelperTextViewValue reveals the helper only
     * when its current visibility equals exactly this value.
     */
    public final int helperTextInvisibility;

    public NumToWordModule(TextView inputField, TextView numInputHelper) {
        this(inputField, numInputHelper, View.GONE);
    }

    /**
     * setHelperTextVisibility dereferences the helper without a null check, so numInputHelper must
     * not be null here even though later methods check for null.
     */
    public NumToWordModule(TextView inputField, TextView numInputHelper, int invisibilityHelperTextValue) {
        this.tvNumInputHelper = numInputHelper;
        this.helperTextInvisibility = invisibilityHelperTextValue;

        //initial state of numInputHelper view
        setHelperTextVisibility(invisibilityHelperTextValue);

        this.etInputField = inputField;
        this.etInputField.addTextChangedListener(getTextChangeListener());
    }

    public final TextWatcher getTextChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Digits only, so for example "1,250,000" becomes "1250000" before validation.
                String input = s.toString().replaceAll("[^\\d]",""); //regex to take just digits
                if(StringUtils.isValidNumber(input)) {
                    updateHelperTextViewValue(s);
                } else {
                    // Only the text is cleared; the helper keeps its current visibility.
                    clearHelperTextViewValue();
                }
            }
        };
    }

    public final void clearHelperTextViewValue() {
        if(tvNumInputHelper != null) {
            tvNumInputHelper.setText("");
        }
    }

    public final void updateHelperTextViewValue(Editable s) {
        View view = this.tvNumInputHelper;
        if(view != null) {
            // The helper is revealed only while the input field itself is visible.
            if (view.getVisibility() == helperTextInvisibility && etInputField.getVisibility() == View.VISIBLE) {
                this.tvNumInputHelper.setVisibility(View.VISIBLE);
            }

            String input = s.toString().replaceAll("[^\\d]", ""); //regex

            if (this.tvNumInputHelper != null) {
                setHelpTextToTextView(input);
            }
        }
    }

    public final void setHelpTextToTextView(String input) {
        if (!ValueVerificationHelper.isValueMissing(input) && StringUtils.isValidNumber(input)) {
            // The digits-only string is parsed with Double.valueOf and turned into words using the
            // input field's context.
            tvNumInputHelper.setText(Util.convertNumToWord(etInputField.getContext(), Double.valueOf((input))));
            setHelperTextVisibility(View.VISIBLE);
        }
    }

    public TextView getTvNumInputHelper() {
        return tvNumInputHelper;
    }

    public final void setHelperTextVisibility(int visible) {
        // setVisibility is skipped when the view is already in the requested state.
        if(tvNumInputHelper.getVisibility() !=visible)
            tvNumInputHelper.setVisibility(visible);
    }
}
