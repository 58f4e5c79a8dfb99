/*
 * Binds a marketing button widget: a LinearLayout root with an icon, a header, a description and
 * an action MaterialButton. inflate inflates the layout and hands the root to bind. bind fetches
 * the four children by id in the order button, icon, description, header. It then either builds
 * the binding or throws naming the first id it did not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutMarketingButtonWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeader;

    /**
     * Arguments are stored as given, and nothing here checks that they share a root. bind provides
     * that by finding each view under rootView.
     */
    public LayoutMarketingButtonWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnAction, @NonNull ImageView icon,
            @NonNull TextView tvDescription, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.icon = icon;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarketingButtonWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketingButtonWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout params. attachToRoot false keeps the inflated
        // view as the return value, and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.layout_marketing_button_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketingButtonWidgetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks to the code after the block with id left at that child's id.
        // Success returns from inside the block, so the throw runs only when a view is missing.
        missingId: {
            id = R.id.btn_action;
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            return new LayoutMarketingButtonWidgetBinding((LinearLayout) rootView, btnAction, icon,
                    tvDescription, tvHeader);
        }
        // Example: with icon absent but btn_action present, the message ends in id/icon, and the
        // description and header are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
