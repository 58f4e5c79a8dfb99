/*
 * Binds a dialog button layout: a LinearLayout root with a single MaterialButton. inflate produces
 * the view and passes it to bind. bind finds the button by id or throws naming btn_create_dialog,
 * the only id it can report.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutMaterialBaseDialogButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCreateDialog;

    public LayoutMaterialBaseDialogButtonBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnCreateDialog) {
        this.rootView = rootView;
        this.btnCreateDialog = btnCreateDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMaterialBaseDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMaterialBaseDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflated view is what bind receives. The addView below
        // attaches it only when attachToParent is true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_material_base_dialog_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMaterialBaseDialogButtonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one lookup, the labeled block has two outcomes: the button is found and the binding
        // is returned, or the break leads to the throw.
        missingId: {
            id = R.id.btn_create_dialog;
            MaterialButton btnCreateDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateDialog == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the button
            // lookup.
            return new LayoutMaterialBaseDialogButtonBinding((LinearLayout) rootView, btnCreateDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
