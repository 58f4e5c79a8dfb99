/*
 * Binds the marketing widget layout: a LinearLayout root holding five ComposeView containers and a
 * nested LinearLayout. The inflate overloads inflate the layout and then call bind. bind looks up
 * the six children one by one before it creates the binding. Any missing child stops the build
 * with an exception naming it, so a returned binding holds all six views.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutMarketingWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ComposeView containerAuctionSheet;

    @NonNull
    public final ComposeView containerBoostAd;

    @NonNull
    public final ComposeView containerCarInspection;

    @NonNull
    public final ComposeView containerFeatureYourAd;

    @NonNull
    public final ComposeView containerSifm;

    /**
     * Obtained by an id lookup, not by casting the root as in bindings whose field is the root
     * itself.
     */
    @NonNull
    public final LinearLayout sellIfForMeWidget;

    public LayoutMarketingWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView containerAuctionSheet, @NonNull ComposeView containerBoostAd,
            @NonNull ComposeView containerCarInspection, @NonNull ComposeView containerFeatureYourAd,
            @NonNull ComposeView containerSifm, @NonNull LinearLayout sellIfForMeWidget) {
        this.rootView = rootView;
        this.containerAuctionSheet = containerAuctionSheet;
        this.containerBoostAd = containerBoostAd;
        this.containerCarInspection = containerCarInspection;
        this.containerFeatureYourAd = containerFeatureYourAd;
        this.containerSifm = containerSifm;
        this.sellIfForMeWidget = sellIfForMeWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarketingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketingWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of attachToParent. The flag only controls the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_marketing_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketingWidgetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The six lookups run in field order, and id is reassigned before each one. After a break,
        // id names the first container or layout that was absent.
        missingId: {
            id = R.id.container_auction_sheet;
            ComposeView containerAuctionSheet = ViewBindings.findChildViewById(rootView, id);
            if (containerAuctionSheet == null) {
                break missingId;
            }

            id = R.id.container_boost_ad;
            ComposeView containerBoostAd = ViewBindings.findChildViewById(rootView, id);
            if (containerBoostAd == null) {
                break missingId;
            }

            id = R.id.container_car_inspection;
            ComposeView containerCarInspection = ViewBindings.findChildViewById(rootView, id);
            if (containerCarInspection == null) {
                break missingId;
            }

            id = R.id.container_feature_your_ad;
            ComposeView containerFeatureYourAd = ViewBindings.findChildViewById(rootView, id);
            if (containerFeatureYourAd == null) {
                break missingId;
            }

            id = R.id.container_sifm;
            ComposeView containerSifm = ViewBindings.findChildViewById(rootView, id);
            if (containerSifm == null) {
                break missingId;
            }

            // Checked last, so it is reported only when all five ComposeViews were found.
            id = R.id.sell_if_for_me_widget;
            LinearLayout sellIfForMeWidget = ViewBindings.findChildViewById(rootView, id);
            if (sellIfForMeWidget == null) {
                break missingId;
            }

            // The root cast means the layout must have a LinearLayout at its top. Another root
            // type throws ClassCastException here, after all lookups have succeeded.
            return new LayoutMarketingWidgetBinding((LinearLayout) rootView, containerAuctionSheet,
                    containerBoostAd, containerCarInspection, containerFeatureYourAd, containerSifm,
                    sellIfForMeWidget);
        }
        // Example: if container_boost_ad is missing, container_auction_sheet is found first and
        // the second lookup breaks, so the message ends in id/container_boost_ad.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
