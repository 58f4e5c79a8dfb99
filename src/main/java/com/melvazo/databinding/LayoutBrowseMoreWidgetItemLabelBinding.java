/*
 * Wraps the single-label item layout. inflate builds it from
 * R.layout.layout_browse_more_widget_item_label, and bind checks that the tv_label text view
 * exists under a LinearLayout root before returning a binding that holds both.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutBrowseMoreWidgetItemLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvLabel;

    public LayoutBrowseMoreWidgetItemLabelBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBrowseMoreWidgetItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBrowseMoreWidgetItemLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, even when a parent is given. The parent only
        // shapes the layout params, and addView attaches the root, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_browse_more_widget_item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBrowseMoreWidgetItemLabelBinding bind(@NonNull View rootView) {
        int id;
        // With one required view the block has a single exit: a null tv_label breaks out to the
        // error below, with id still set to it.
        missingId: {
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new LayoutBrowseMoreWidgetItemLabelBinding((LinearLayout) rootView, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
