/*
 * Keeps typed references to the views of the car details sell screen: a MaterialButton, a
 * CustomGridView, a separator View, a LinearLayout and two TextViews under a RelativeLayout root.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up six required
 * children in sequence and builds the instance only if all are present. Otherwise it throws a
 * NullPointerException carrying the missing child's resource name.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.CustomGridView;

public final class LayoutSellCarDetailsActivityBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnDoneSellCarDetails;
    @NonNull
    public final CustomGridView gvFetures;
    @NonNull
    public final View separator;
    @NonNull
    public final LinearLayout stickyButtonContainer;
    @NonNull
    public final TextView tvSkipAction;
    @NonNull
    public final TextView tvTitleTextActionbarMenu;
    public final RelativeLayout rootView;

    /**
     * Parameters are positional. The two TextView arguments go in order to tvSkipAction and then
     * tvTitleTextActionbarMenu, so swapping them in the bind call would compile but assign them
     * wrongly.
     */
    public LayoutSellCarDetailsActivityBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton materialButton, @NonNull CustomGridView customGridView, @NonNull View view, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.btnDoneSellCarDetails = materialButton;
        this.gvFetures = customGridView;
        this.separator = view;
        this.stickyButtonContainer = linearLayout;
        this.tvSkipAction = textView;
        this.tvTitleTextActionbarMenu = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSellCarDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSellCarDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; the root is attached below, and only on
        // request.
        View root = inflater.inflate(R.layout.layout_sell_car_details_activity, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSellCarDetailsActivityBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if gv_fetures is absent, the nest is left
        // with id equal to R.id.gv_fetures, and the thrown message names it.
        int id = R.id.btn_done_sell_car_details;
        MaterialButton btnDoneSellCarDetails = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_done_sell_car_details);
        if (btnDoneSellCarDetails != null) {
            id = R.id.gv_fetures;
            // A view under this id that is not a CustomGridView makes the cast throw
            // ClassCastException instead of the missing-view error.
            CustomGridView customGridView = (CustomGridView) ViewBindings.findChildViewById(rootView, R.id.gv_fetures);
            if (customGridView != null) {
                id = R.id.separator;
                // Kept as a plain View with no cast, so a view of any type under this id is
                // accepted.
                View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
                if (separator != null) {
                    id = R.id.sticky_button_container;
                    LinearLayout stickyButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sticky_button_container);
                    if (stickyButtonContainer != null) {
                        id = R.id.tv_skip_action;
                        TextView tvSkipAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_skip_action);
                        if (tvSkipAction != null) {
                            id = R.id.tv_titleText_actionbar_menu;
                            TextView tvTitleTextActionbarMenu = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_titleText_actionbar_menu);
                            if (tvTitleTextActionbarMenu != null) {
                                // The root is cast to RelativeLayout, so a root of another type
                                // fails only here, after all six children were found.
                                return new LayoutSellCarDetailsActivityBinding((RelativeLayout) rootView, btnDoneSellCarDetails, customGridView, separator, stickyButtonContainer, tvSkipAction, tvTitleTextActionbarMenu);
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. The message carries the full resource name of the id
        // that was being sought.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
