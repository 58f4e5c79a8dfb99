/*
 * Binds 11 child views of the layout_cool_rides_screen layout to final fields, among them a list
 * view, a floating action button, a spinner view and the text views around filter and sort. Both
 * inflate overloads load the layout and pass its root to bind. bind looks up each view by id under
 * that root in a fixed order and builds the binding only if all are found. Otherwise it throws at
 * the first absent id, naming it by its resource name.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.ybq.android.spinkit.SpinKitView;
import com.melvazo.R;

/**
 * Each view reference is final and set once at construction, so the binding always points at the
 * views of the one tree it was built from.
 */
public final class LayoutCoolRidesScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton fabPlusIconHomeScreen;

    @NonNull
    public final LinearLayout footerView;

    @NonNull
    public final LinearLayout llBottomPanelCoolRides;

    @NonNull
    public final ListView lvRidesCoolRides;

    @NonNull
    public final RelativeLayout rlFilterCoolRides;

    /**
     * The id rl_main_content is also looked up in the detail page binding; each binding searches
     * only under its own root, so the two lookups never return each other's view.
     */
    @NonNull
    public final RelativeLayout rlMainContent;

    @NonNull
    public final RelativeLayout rlSortCoolRides;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final TextView tvFilterCoolRide;

    @NonNull
    public final TextView tvFloatingActionBtnText;

    @NonNull
    public final TextView tvSortCoolRide;

    /**
     * Assigns the arguments as given, with no null or type checks; bind is the path that checks
     * for views that are not there.
     */
    public LayoutCoolRidesScreenBinding(@NonNull RelativeLayout rootView,
                                         @NonNull FloatingActionButton fabPlusIconHomeScreen,
                                         @NonNull LinearLayout footerView,
                                         @NonNull LinearLayout llBottomPanelCoolRides,
                                         @NonNull ListView lvRidesCoolRides,
                                         @NonNull RelativeLayout rlFilterCoolRides,
                                         @NonNull RelativeLayout rlMainContent,
                                         @NonNull RelativeLayout rlSortCoolRides,
                                         @NonNull SpinKitView spinKit, @NonNull TextView tvFilterCoolRide,
                                         @NonNull TextView tvFloatingActionBtnText,
                                         @NonNull TextView tvSortCoolRide) {
        this.rootView = rootView;
        this.fabPlusIconHomeScreen = fabPlusIconHomeScreen;
        this.footerView = footerView;
        this.llBottomPanelCoolRides = llBottomPanelCoolRides;
        this.lvRidesCoolRides = lvRidesCoolRides;
        this.rlFilterCoolRides = rlFilterCoolRides;
        this.rlMainContent = rlMainContent;
        this.rlSortCoolRides = rlSortCoolRides;
        this.spinKit = spinKit;
        this.tvFilterCoolRide = tvFilterCoolRide;
        this.tvFloatingActionBtnText = tvFloatingActionBtnText;
        this.tvSortCoolRide = tvSortCoolRide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root gets no LayoutParams from inflation, so whoever adds it later must
     * supply or accept default ones.
     */
    @NonNull
    public static LayoutCoolRidesScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCoolRidesScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the returned view this layout's root, which
        // bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.layout_cool_rides_screen, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this screen layout's root; its own id is never matched, only the ids of the
     * views beneath it.
     */
    @NonNull
    public static LayoutCoolRidesScreenBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup leaves this block through break with id still holding the failing id;
        // only full success returns from inside.
        missingId: {
            // Search order follows the field order, so with several views absent the first in this
            // order is the one reported.
            id = R.id.fab_plus_icon_home_screen;
            // A view with this id but a class other than FloatingActionButton throws a
            // ClassCastException on assignment instead of the missing-view error.
            FloatingActionButton fabPlusIconHomeScreen = ViewBindings.findChildViewById(rootView, id);
            if (fabPlusIconHomeScreen == null) {
                break missingId;
            }

            id = R.id.footer_view;
            LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.ll_bottom_panel_coolRides;
            LinearLayout llBottomPanelCoolRides = ViewBindings.findChildViewById(rootView, id);
            if (llBottomPanelCoolRides == null) {
                break missingId;
            }

            id = R.id.lv_rides_coolRides;
            ListView lvRidesCoolRides = ViewBindings.findChildViewById(rootView, id);
            if (lvRidesCoolRides == null) {
                break missingId;
            }

            id = R.id.rl_filter_coolRides;
            RelativeLayout rlFilterCoolRides = ViewBindings.findChildViewById(rootView, id);
            if (rlFilterCoolRides == null) {
                break missingId;
            }

            id = R.id.rl_main_content;
            RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
            if (rlMainContent == null) {
                break missingId;
            }

            id = R.id.rl_sort_coolRides;
            RelativeLayout rlSortCoolRides = ViewBindings.findChildViewById(rootView, id);
            if (rlSortCoolRides == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.tv_filter_coolRide;
            TextView tvFilterCoolRide = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterCoolRide == null) {
                break missingId;
            }

            id = R.id.tv_floating_action_btn_text;
            TextView tvFloatingActionBtnText = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatingActionBtnText == null) {
                break missingId;
            }

            id = R.id.tv_sort_coolRide;
            TextView tvSortCoolRide = ViewBindings.findChildViewById(rootView, id);
            if (tvSortCoolRide == null) {
                break missingId;
            }

            // All 11 lookups have succeeded by here; the cast of rootView to RelativeLayout is the
            // last step that can fail.
            return new LayoutCoolRidesScreenBinding((RelativeLayout) rootView, fabPlusIconHomeScreen,
                    footerView, llBottomPanelCoolRides, lvRidesCoolRides, rlFilterCoolRides, rlMainContent,
                    rlSortCoolRides, spinKit, tvFilterCoolRide, tvFloatingActionBtnText, tvSortCoolRide);
        }
        // getResourceName maps the id to its package:id/entry name; a missing spin_kit view, for
        // example, yields a name ending in id/spin_kit.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException carrying that name, thrown before any binding object
        // exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
