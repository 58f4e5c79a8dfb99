/*
 * Extends the selector builder with text-entry settings: the IME action (Done by default), the
 * input type (plain text class by default) and a maximum length of 2000. Setters return this type
 * so they chain. setView returns the base type, so calls chained after it reach only the base
 * setters.
 */
package com.melvazo.builder.inputselection;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

public class InputSelectionModuleBuilder extends SelectorModuleBuilderBase {
    public static final int DEFAULT_TEXT_MAX_LENGTH = 2000;
    public static final int DEFAULT_LIMIT = 2000;
    public int imeOption = EditorInfo.IME_ACTION_DONE;
    public int inputType = InputType.TYPE_CLASS_TEXT;
    public int maxLength = DEFAULT_TEXT_MAX_LENGTH;

    public int getImeOption() {
        return imeOption;
    }

    public InputSelectionModuleBuilder setImeOption(int imeOption) {
        this.imeOption = imeOption;
        return this;
    }

    public int getInputType() {
        return inputType;
    }

    public InputSelectionModuleBuilder setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public InputSelectionModuleBuilder setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    /**
     * Only delegates to the base setter; no extra handling for input rows.
     */
    @Override
    public SelectorModuleBuilderBase setView(View v) {
        return super.setView(v);
    }
}
