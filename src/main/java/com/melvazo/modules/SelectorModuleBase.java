/*
 * Wraps the view made by a selector builder and gives subclasses a shared error help text,
 * visibility control and a text watcher that records whether a value has been entered. Subclasses
 * supply the text field, the text setter and the hint. The builder owns the view, label and
 * drawable, and this class hands those calls on to it. The entered-value flag is static, so every
 * instance reads and writes the same value.
 */
package com.melvazo.modules;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.builder.inputselection.SelectorModuleBuilderBase;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.utils.PWViewUtils;

public abstract class SelectorModuleBase {

    public TextView tvError;
    public SelectorModuleBuilderBase selectorModuleBuilder;
    /**
     * There is one flag for the whole process, not one per module, so whichever module's watcher
     * fired last decides its value.
     */
    public static boolean mSomeDataHasSelected;

    public SelectorModuleBase(SelectorModuleBuilderBase pSelectorModuleBuilder) {
        selectorModuleBuilder = pSelectorModuleBuilder;
        // The builder's view must already exist. If it has no view with this id, findViewById
        // returns null and setErrorVisibility would throw a NullPointerException.
        tvError = selectorModuleBuilder.getView().findViewById(R.id.txt_view_error_help_text);
    }

    public SelectorModuleBuilderBase getSelectorModuleBuilder() {
        return selectorModuleBuilder;
    }

    public abstract void setText(String pText);

    public abstract TextView getTextField();

    public void setVisibility(int value) {
        selectorModuleBuilder.getView().setVisibility(value);
    }

    public int getVisibility() {
        return selectorModuleBuilder.getView().getVisibility();
    }

    /**
     * Returns true only for View.VISIBLE; INVISIBLE and GONE both give false.
     */
    public Boolean isVisible() {

        if (selectorModuleBuilder.getView().getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    public void setError(String pMessage) {
        PWViewUtils.setErrorHelpText(tvError, pMessage);
    }

    public void setErrorNew(String pMessage) {
        PWViewUtils.setErrorHelpText(tvError, pMessage);
    }

    public void setErrorVisibility(int pVal) {
        tvError.setVisibility(pVal);
    }

    public static void someDateSelected(boolean pSelected) {
        mSomeDataHasSelected = pSelected;
    }

    public TextWatcher getDataCangeWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. A value that ValueVerificationHelper does not count as
                // missing sets the shared flag true, and any error shown for this module is
                // cleared and hidden, so typing dismisses a validation message.
                String text = s.toString();
                someDateSelected(!ValueVerificationHelper.isValueMissing(text));
                setError("");
                setErrorVisibility(View.GONE);
            }
        };
    }


    public static boolean someDataHasSelected() {
        return mSomeDataHasSelected;
    }

    /**
     * The builder takes the new label first, and then setHint runs, so the subclass refreshes its
     * hint after the change.
     */
    public void setLabelResource(int pValNewLabelString) {
        selectorModuleBuilder.setLabelResource(pValNewLabelString);
        setHint();
    }

    public abstract void setHint();

    public void setLeftDrawable(int pDrawable) {
        selectorModuleBuilder.setLeftDrawable(pDrawable);

    }
}
