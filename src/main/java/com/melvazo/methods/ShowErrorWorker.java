/*
 * Displays validation errors on forms. showErrors puts each validator's message on its TextView
 * and requests focus. showInputLayoutErrors instead sends messages to the validator's selector or
 * form module, then scrolls the root ScrollView toward the first failing field. The class has only
 * static methods and cannot be instantiated.
 */
package com.melvazo.methods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.sifmVariantA.FormModule;
import com.melvazo.validation.PWNewValidate;
import com.melvazo.validation.PWValidate;
import com.evtenex.android.common.libs.validator.AbstractValidate;

import java.util.List;

public final class ShowErrorWorker {
    private ShowErrorWorker(){}

    public static void showErrors(List<AbstractValidate> validateList) {

        // The list must be non-null. Each setError call requests focus, so the last non-null
        // validator in the list ends up focused.
        for (AbstractValidate validate : validateList) {
            setError(validate);
        }
    }

    public static void setError(AbstractValidate validateE) {
        if (validateE != null) {
            TextView source = validateE.getSource();
            source.requestFocus();
            source.setError(validateE.getMessages());
        }
    }

    public static void showInputLayoutErrors(List<AbstractValidate> validateList) {

        // Only the first element drives scrolling. With [null, v2], v2 still shows its error but
        // nothing scrolls.
        AbstractValidate validate = null;
        if (validateList != null && validateList.size() > 0) {
            validate = validateList.get(0);
        }

        if (validateList != null) {
            for (AbstractValidate validateE : validateList) {
                if (validateE != null)
                    setErrorToInputLayout(validateE);
            }
        }

        if (validate != null) {
            View rootView = validate.getSource().getRootView();
            // Scrolling happens only if the root view contains sv_root_view.
            ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.sv_root_view);
            ViewGroup rootVg = (ViewGroup) validate.getSource().getParent();
            if (scrollView != null && rootVg != null) {
                // Scrolls to the source view's grandparent, so the whole input layout around the
                // field comes into view.
                ViewGroup parent = (ViewGroup) rootVg.getParent();
                scrollView.requestChildFocus(parent, parent);
            }
        }
    }

    /**
     * Only PWValidate and PWNewValidate are handled; any other validator, or one without a module,
     * shows nothing.
     */
    public static void setErrorToInputLayout(AbstractValidate validateE) {
        if (validateE instanceof PWValidate) {
            SelectorModuleBase moduleBase = ((PWValidate) validateE).getSelectorModuleBase();
            if (moduleBase != null) {
                moduleBase.setError(validateE.getMessages());
            }
        } else if (validateE instanceof PWNewValidate) {
            FormModule moduleBase = ((PWNewValidate)
                    validateE).getSelectorModuleBase();
            if (moduleBase != null) {
                moduleBase.setError(validateE.getMessages());
            }
        }
    }

}
