package com.melvazo.sifmVariantA;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;

/**
 * Selection field: the same titled field as NewInputModule, but the text is not typed; a tap on
 * it runs the click listener (which opens a picker) and the picked value is set with setText.
 */
public class NewSelectionModule extends NewInputModule {

    private final ImageView icValidation;
    private final TextView errorLabel;
    private View.OnClickListener onClickListener;
    private boolean disabled;

    public NewSelectionModule(View view) {
        super(view);
        icValidation = view.findViewById(R.id.iv_validate_status);
        errorLabel = view.findViewById(R.id.tv_validation_error);
        inputField.setFocusable(false);
        inputField.setCursorVisible(false);
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        inputField.setOnClickListener(onClickListener);
    }

    /**
     * Makes the field read-only (a prefilled value that cannot be changed).
     */
    public void setDisabled() {
        disabled = true;
        setDisableState(false, false);
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void clearValidation() {
        inputField.setBackgroundResource(R.drawable.rounded_text_grey_outline);
        icValidation.setVisibility(View.GONE);
        errorLabel.setVisibility(View.GONE);
    }
}
