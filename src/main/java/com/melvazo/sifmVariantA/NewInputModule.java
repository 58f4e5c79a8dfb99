package com.melvazo.sifmVariantA;

import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvazo.R;

/**
 * Titled text input field (et_content) with icon, hint, input type, length limit and the
 * validation views of FormModule. Written in Java so that Kotlin callers can use both the
 * set/get calls and the property form (title, hint, type, text, ...).
 */
public class NewInputModule extends FormModule {

    protected final View layoutView;
    protected final EditText inputField;
    private final TextView moduleTitle;
    private final TextView errorLabel;
    private int icon;
    private int maxLength;

    public NewInputModule(View view) {
        super(view);
        layoutView = view;
        inputField = view.findViewById(R.id.et_content);
        // The text fields share the id et_content (as NewSpinnerModule's Spinner does), so each is kept out of the
        // screen's saved state: made again (a turn), one field would be handed another's state.
        inputField.setSaveFromParentEnabled(false);
        moduleTitle = view.findViewById(R.id.tv_input_module_title);
        errorLabel = view.findViewById(R.id.tv_validation_error);
    }

    @Override
    public EditText getTextField() {
        return inputField;
    }

    public String getText() {
        return inputField.getText().toString();
    }

    public void setText(String text) {
        inputField.setText(text);
    }

    public String getHint() {
        return inputField.getHint() != null ? inputField.getHint().toString() : null;
    }

    public void setHint(String hint) {
        inputField.setHint(hint);
    }

    /**
     * The type is an android.text.InputType value (1 = text, 2 = number).
     */
    public int getType() {
        return inputField.getInputType();
    }

    public void setType(int type) {
        inputField.setInputType(type);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public String getTitle() {
        return moduleTitle.getText().toString();
    }

    public String getErrorMessage() {
        return errorLabel.getText().toString();
    }

    public int getIcon() {
        return icon;
    }

    @Override
    public void setIcon(int iconID) {
        icon = iconID;
        super.setIcon(iconID);
    }

    public int getVisibility() {
        return layoutView.getVisibility();
    }

    public void setVisibility(int visibility) {
        layoutView.setVisibility(visibility);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        inputField.addTextChangedListener(textWatcher);
    }
}
