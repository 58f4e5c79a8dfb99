/*
 * Gives typed access to the views of the sell-it-for-me product layout, among them a
 * NotifyingScrollView, a LinearLayout, a ComposeView, a TestimonialWidget and a YouTubePlayerView.
 * An instance comes from either inflate overload or from passing an inflated root to bind. bind
 * finds nine required children in a fixed order and wraps two of them, the products widget and the
 * toolbar, in their own binding classes. It builds the instance only when every child is present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.NotifyingScrollView;
import com.melvazo.widgets.TestimonialWidget;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LayoutSellItForMeProductBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnViewCertifiedCars;
    @NonNull
    public final MaterialButton btnViewCertifiedCarsPinned;
    /**
     * Holds a binding object rather than a view; bind builds it from the view found under
     * ll_our_products_widget.
     */
    @NonNull
    public final LayoutOurProductsWidgetBinding llOurProductsWidget;
    @NonNull
    public final NotifyingScrollView notifyScrollViewCertification;
    @NonNull
    public final LinearLayout pinnedFooterViewCertification;
    @NonNull
    public final ComposeView sellPitchCard;
    @NonNull
    public final TestimonialWidget testimonialWidget;
    /**
     * Also a binding object, built in bind from the view found under the toolbar id.
     */
    @NonNull
    public final LayoutToolBarBinding toolbar;
    @NonNull
    public final YouTubePlayerView youtubePlayerView;
    public final RelativeLayout rootView;

    /**
     * Arguments are positional. The two MaterialButton parameters go in order to
     * btnViewCertifiedCars and then btnViewCertifiedCarsPinned, so their order in bind's call must
     * match this one.
     */
    public LayoutSellItForMeProductBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull LayoutOurProductsWidgetBinding layoutOurProductsWidgetBinding, @NonNull NotifyingScrollView notifyingScrollView, @NonNull LinearLayout linearLayout, @NonNull ComposeView composeView, @NonNull TestimonialWidget testimonialWidget, @NonNull LayoutToolBarBinding layoutToolBarBinding, @NonNull YouTubePlayerView youTubePlayerView) {
        this.rootView = rootView;
        this.btnViewCertifiedCars = materialButton;
        this.btnViewCertifiedCarsPinned = materialButton2;
        this.llOurProductsWidget = layoutOurProductsWidgetBinding;
        this.notifyScrollViewCertification = notifyingScrollView;
        this.pinnedFooterViewCertification = linearLayout;
        this.sellPitchCard = composeView;
        this.testimonialWidget = testimonialWidget;
        this.toolbar = layoutToolBarBinding;
        this.youtubePlayerView = youTubePlayerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root that bind was given, the view to hand to setContentView
        // or a parent.
        return this.rootView;
    }

    @NonNull
    public static LayoutSellItForMeProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no parent-derived layout params until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSellItForMeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a given parent only supplies layout params; the conditional
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.layout_sell_it_for_me_product, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSellItForMeProductBinding bind(@NonNull View rootView) {
        // id holds the id being looked up at each step. For example, if every child but
        // youtubePlayerView is found, the nest is exited with id at R.id.youtubePlayerView, and
        // the message names it.
        int id = R.id.btnViewCertifiedCars;
        // Each typed lookup also casts, so a view of the wrong type under an id throws
        // ClassCastException instead of the missing-view error.
        MaterialButton btnViewCertifiedCars = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnViewCertifiedCars);
        if (btnViewCertifiedCars != null) {
            id = R.id.btnViewCertifiedCarsPinned;
            MaterialButton btnViewCertifiedCarsPinned = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnViewCertifiedCarsPinned);
            if (btnViewCertifiedCarsPinned != null) {
                id = R.id.ll_our_products_widget;
                View llOurProductsWidget = ViewBindings.findChildViewById(rootView, R.id.ll_our_products_widget);
                if (llOurProductsWidget != null) {
                    // The sub-layout's binding is built right after its root is found, so any
                    // failure inside LayoutOurProductsWidgetBinding.bind surfaces before the
                    // remaining ids of this layout are checked.
                    LayoutOurProductsWidgetBinding bind = LayoutOurProductsWidgetBinding.bind(llOurProductsWidget);
                    id = R.id.notifyScrollViewCertification;
                    NotifyingScrollView notifyScrollViewCertification = (NotifyingScrollView) ViewBindings.findChildViewById(rootView, R.id.notifyScrollViewCertification);
                    if (notifyScrollViewCertification != null) {
                        id = R.id.pinnedFooterViewCertification;
                        LinearLayout pinnedFooterViewCertification = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pinnedFooterViewCertification);
                        if (pinnedFooterViewCertification != null) {
                            id = R.id.sell_pitch_card;
                            // The ComposeView is only found and stored here; this code sets no
                            // content on it.
                            ComposeView sellPitchCard = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.sell_pitch_card);
                            if (sellPitchCard != null) {
                                id = R.id.testimonial_widget;
                                TestimonialWidget testimonialWidget = (TestimonialWidget) ViewBindings.findChildViewById(rootView, R.id.testimonial_widget);
                                if (testimonialWidget != null) {
                                    id = R.id.toolbar;
                                    View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                    if (toolbar != null) {
                                        // The toolbar is found as a plain View and then passed to
                                        // LayoutToolBarBinding.bind, like the products widget
                                        // above.
                                        LayoutToolBarBinding bind2 = LayoutToolBarBinding.bind(toolbar);
                                        id = R.id.youtubePlayerView;
                                        YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, R.id.youtubePlayerView);
                                        if (youtubePlayerView != null) {
                                            // Reached only after all nine lookups succeed. The
                                            // root is cast to RelativeLayout, so a root of another
                                            // type throws ClassCastException here.
                                            return new LayoutSellItForMeProductBinding((RelativeLayout) rootView, btnViewCertifiedCars, btnViewCertifiedCarsPinned, bind, notifyScrollViewCertification, pinnedFooterViewCertification, sellPitchCard, testimonialWidget, bind2, youtubePlayerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. getResourceName gives the full resource name for the
        // message, and throws Resources.NotFoundException for an id that these resources do not
        // know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
