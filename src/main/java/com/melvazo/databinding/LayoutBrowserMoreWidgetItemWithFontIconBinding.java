/*
 * Binds the font-icon item layout, which holds an IconTextView icon and a TextView label under a
 * LinearLayout root. inflate creates the tree from
 * R.layout.layout_browser_more_widget_item_with_font_icon and defers to bind. bind either returns
 * the binding or throws a NullPointerException naming the first absent id.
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
import com.melvazo.ui.IconTextView;

public final class LayoutBrowserMoreWidgetItemWithFontIconBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as IconTextView: the generic lookup in bind casts to this type on assignment, so a
     * view of another class under iv_icons fails with ClassCastException rather than null.
     */
    @NonNull
    public final IconTextView ivIcons;

    @NonNull
    public final TextView tvLabel;

    public LayoutBrowserMoreWidgetItemWithFontIconBinding(@NonNull LinearLayout rootView,
            @NonNull IconTextView ivIcons, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.ivIcons = ivIcons;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBrowserMoreWidgetItemWithFontIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so there are no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBrowserMoreWidgetItemWithFontIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_browser_more_widget_item_with_font_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBrowserMoreWidgetItemWithFontIconBinding bind(@NonNull View rootView) {
        int id;
        // The icon is looked up before the label, and id is set before each lookup. If both are
        // absent, iv_icons is the one reported.
        missingId: {
            id = R.id.iv_icons;
            IconTextView ivIcons = ViewBindings.findChildViewById(rootView, id);
            if (ivIcons == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found; any other root
            // type throws ClassCastException here.
            return new LayoutBrowserMoreWidgetItemWithFontIconBinding((LinearLayout) rootView, ivIcons, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
