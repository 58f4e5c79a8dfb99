/*
 * Wraps a text field with its two hint labels, a help text view and an optional start icon, all
 * configured from an InputSelectionModuleBuilder. The constructor looks up the views inside the
 * builder's view and applies the builder's line count, length limit, IME option, hint and input
 * type. It then attaches a watcher that swaps the hint labels and text size, followed by every
 * watcher already stored in the builder. addTextWatcher and setInputType write to both the builder
 * and the field, so the builder's state keeps matching what the view shows.
 */
package com.melvazo.modules;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;

import java.util.List;

public class InputFieldModule extends SelectorModuleBase {

    public final TextInputLayout textInputLayout;
    public final EditText textField;
    public final TextView normalHintTextView, expandedHintTextView,iconView, tvHelpView;
    public final ImageView ivStartIcon;

    public InputFieldModule(InputSelectionModuleBuilder inputSelectionModuleBuilder) {
        super(inputSelectionModuleBuilder);
        textInputLayout = inputSelectionModuleBuilder.getView().findViewById(R.id.text_input_layout);
        textField = inputSelectionModuleBuilder.getView().findViewById(R.id.et_input_text);
        expandedHintTextView = inputSelectionModuleBuilder.getView().findViewById(R.id.tv_input_module_hint_expanded);
        normalHintTextView = inputSelectionModuleBuilder.getView().findViewById(R.id.tv_input_module_hint);
        iconView = inputSelectionModuleBuilder.getView().findViewById(R.id.iv_icons);
        ivStartIcon = inputSelectionModuleBuilder.getView().findViewById(R.id.iv_start_drawable);

        // Multi-line mode is switched on only when the builder asks for more than one line.
        // Otherwise the line settings from the layout are left unchanged.
        if (inputSelectionModuleBuilder.getMaxLines() > 1) {
            textField.setSingleLine(false);
            textField.setMaxLines(inputSelectionModuleBuilder.getMaxLines());
            textField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // While a finger is on a multi-line field, the parent is told not to intercept
                    // touches, so the field scrolls its own text instead of the enclosing
                    // container. ACTION_UP hands interception back to the parent. Returning false
                    // lets the EditText still handle the event normally.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    return false;
                }
            });
        }

        // Runs before the input type and watchers are set, and replaces every filter declared in
        // the layout with one length filter.
        setMaxLength(inputSelectionModuleBuilder);
        textField.setImeOptions(inputSelectionModuleBuilder.getImeOption());
        textField.setHint(inputSelectionModuleBuilder.getSelectorHint());
        // A class given by the builder replaces the layout's class and variation. The builder's
        // input type is then ORed onto the current one, so flags already set in the layout are kept.
        int currentInputType = textField.getInputType();
        // Example: if the builder gives only a flag such as TYPE_TEXT_FLAG_CAP_SENTENCES, its
        // class bits are zero. The layout's class and variation then stay, and the flag is added
        // to them.
        if ((inputSelectionModuleBuilder.getInputType() & InputType.TYPE_MASK_CLASS) != 0) {
            currentInputType &= ~(InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        }
        textField.setInputType(currentInputType | inputSelectionModuleBuilder.getInputType());
        // This watcher is added before the builder's watchers in setListeners, so it runs ahead of
        // them on each change.
        textField.addTextChangedListener(getTextWatcherToChangeHintSize());

        setHint();
        setListeners();

        if (inputSelectionModuleBuilder.getLeftDrawable() != 0) {
            ivStartIcon.setImageResource(inputSelectionModuleBuilder.getLeftDrawable());
            ivStartIcon.setVisibility(View.VISIBLE);
        } else {
            ivStartIcon.setVisibility(View.GONE);
        }


        tvHelpView = inputSelectionModuleBuilder.getView().findViewById(R.id.tv_help_view);

    }

    /**
     * Attaches every watcher stored in the builder. Calling this again attaches the same watchers
     * a second time, so each would then fire twice.
     */
    public final void setListeners() {
        List<TextWatcher> textWatcherList = getSelectorModuleBuilder().getTextWatcher();
        for (TextWatcher textWatcher : textWatcherList) {
            textField.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Stores the watcher in the builder as well as on the field, and returns this so calls can be
     * chained.
     */
    public SelectorModuleBase addTextWatcher(TextWatcher textWatcher) {
        getSelectorModuleBuilder().addTextWatcher(textWatcher);
        textField.addTextChangedListener(textWatcher);
        return this;
    }

    public final TextWatcher getTextWatcherToChangeHintSize() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text shows the expanded hint and uses input_field_font_size. Empty
                // text shows the normal hint and uses small_font_size. The visibility checks limit
                // the switch to the empty/non-empty transition, so typing a second character
                // changes nothing. getDimension returns pixels, hence COMPLEX_UNIT_PX.
                if (charSequence.length() > 0) {
                    if (expandedHintTextView.getVisibility() == View.GONE) {
                        normalHintTextView.setVisibility(View.GONE);
                        expandedHintTextView.setVisibility(View.VISIBLE);
                        textField.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                MelvaZoApplication.getAppContext().getResources().getDimension(R.dimen.input_field_font_size));

                    }
                } else {
                    if (normalHintTextView.getVisibility() == View.GONE) {
                        normalHintTextView.setVisibility(View.VISIBLE);
                        expandedHintTextView.setVisibility(View.GONE);
                        textField.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                MelvaZoApplication.getAppContext().getResources().getDimension(R.dimen.small_font_size));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * The builder's max length becomes the only input filter on the field.
     */
    public final void setMaxLength(InputSelectionModuleBuilder inputSelectionModuleBuilder) {
        textField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputSelectionModuleBuilder.getMaxLength())});
    }

    @Override
    public InputSelectionModuleBuilder getSelectorModuleBuilder() {
        return (InputSelectionModuleBuilder) super.getSelectorModuleBuilder();
    }

    /**
     * Unlike the constructor's merge, this replaces the whole input type, including any flags from
     * the layout.
     */
    public void setInputType(int inputType) {
        getSelectorModuleBuilder().setInputType(inputType);
        textField.setInputType(inputType);
    }

    @Override
    public void setHint() {
        // Both hint labels show the same string resource from the builder.
        normalHintTextView.setText(getSelectorModuleBuilder().getLabelResource());
        expandedHintTextView.setText(expandedHintTextView.getContext().getString(getSelectorModuleBuilder().getLabelResource()));
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        textField.setOnFocusChangeListener(onFocusChangeListener);
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    public TextView getNormalHintTextView() {
        return normalHintTextView;
    }

    /**
     * The int is taken as a string resource id, not as a number to display.
     */
    public void setText(int locationAuction) {
        textField.setText(locationAuction);
    }

    @Override
    public void setText(String s) {
        textField.setText(s);
    }

    public String getText() {
        // Surrounding whitespace is trimmed, so "  ab " comes back as "ab".
        return textField.getText().toString().trim();
    }

    public void setEnabled(boolean enable) {
        textInputLayout.setEnabled(enable);
    }

    public void setSelection(int length) {
        textField.setSelection(length);
    }

    public TextView getTvHelpView() {
        return tvHelpView;
    }

    /**
     * Returns the start icon image view, not the iconView text view.
     */
    public ImageView getIconView() {
        return ivStartIcon;
    }

    @Override
    public EditText getTextField() {
        return textField;
    }
}
