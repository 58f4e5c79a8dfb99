/*
 * Holds typed references to the views of the layout_detail_screen_marketing_widgets layout. Its
 * LinearLayout root contains two RelativeLayout separators, two TextViews, a LinearLayout
 * container and two included layouts. For each include, bind finds the view and wraps it in a
 * LayoutLinkingWidgetMediumBinding, so callers reach those parts through nested bindings instead
 * of raw views. The inflate overloads only create the tree and hand it to bind. Every field is
 * final and set once, when construction succeeds.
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

import com.melvazo.R;

public final class LayoutDetailScreenMarketingWidgetsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout attachAuctionSheetMessageSeparator;

  @NonNull
  public final RelativeLayout featureAdAndSifmMarketingWidgetsSeparator;

  /**
   * A nested binding, not a view. bind builds it from the included view with id
   * layout_attach_auction_sheet, and layoutFeatureAdMarketing is built the same way from its own
   * include.
   */
  @NonNull
  public final LayoutLinkingWidgetMediumBinding layoutAttachAuctionSheet;

  @NonNull
  public final LayoutLinkingWidgetMediumBinding layoutFeatureAdMarketing;

  @NonNull
  public final LinearLayout layoutSifmWidgetContainer;

  @NonNull
  public final TextView separatorTextOr;

  @NonNull
  public final TextView separatorTextOr1;

  public LayoutDetailScreenMarketingWidgetsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout attachAuctionSheetMessageSeparator,
      @NonNull RelativeLayout featureAdAndSifmMarketingWidgetsSeparator,
      @NonNull LayoutLinkingWidgetMediumBinding layoutAttachAuctionSheet,
      @NonNull LayoutLinkingWidgetMediumBinding layoutFeatureAdMarketing,
      @NonNull LinearLayout layoutSifmWidgetContainer, @NonNull TextView separatorTextOr,
      @NonNull TextView separatorTextOr1) {
    this.rootView = rootView;
    this.attachAuctionSheetMessageSeparator = attachAuctionSheetMessageSeparator;
    this.featureAdAndSifmMarketingWidgetsSeparator = featureAdAndSifmMarketingWidgetsSeparator;
    this.layoutAttachAuctionSheet = layoutAttachAuctionSheet;
    this.layoutFeatureAdMarketing = layoutFeatureAdMarketing;
    this.layoutSifmWidgetContainer = layoutSifmWidgetContainer;
    this.separatorTextOr = separatorTextOr;
    this.separatorTextOr1 = separatorTextOr1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailScreenMarketingWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailScreenMarketingWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. When attachToParent is true the root is
    // added by hand on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_detail_screen_marketing_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailScreenMarketingWidgetsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null records its id and leaves
    // the block. For example, if both separators are missing, only
    // attach_auction_sheet_message_separator is named in the exception.
    missingId: {
      RelativeLayout attachAuctionSheetMessageSeparator = ViewBindings.findChildViewById(rootView, R.id.attach_auction_sheet_message_separator);
      if (attachAuctionSheetMessageSeparator == null) {
        id = R.id.attach_auction_sheet_message_separator;
        break missingId;
      }
      RelativeLayout featureAdAndSifmMarketingWidgetsSeparator = ViewBindings.findChildViewById(rootView, R.id.feature_ad_and_sifm_marketing_widgets_separator);
      if (featureAdAndSifmMarketingWidgetsSeparator == null) {
        id = R.id.feature_ad_and_sifm_marketing_widgets_separator;
        break missingId;
      }
      // The include is found as a plain View first. The null check comes before the nested bind
      // call, so a missing include is reported under its own id in this block.
      View layoutAttachAuctionSheet = ViewBindings.findChildViewById(rootView, R.id.layout_attach_auction_sheet);
      if (layoutAttachAuctionSheet == null) {
        id = R.id.layout_attach_auction_sheet;
        break missingId;
      }
      // The found include is passed to the nested binding's own bind, and the result is kept in
      // place of the raw view.
      LayoutLinkingWidgetMediumBinding binding_layoutAttachAuctionSheet = LayoutLinkingWidgetMediumBinding.bind(layoutAttachAuctionSheet);
      View layoutFeatureAdMarketing = ViewBindings.findChildViewById(rootView, R.id.layout_feature_ad_marketing);
      if (layoutFeatureAdMarketing == null) {
        id = R.id.layout_feature_ad_marketing;
        break missingId;
      }
      LayoutLinkingWidgetMediumBinding binding_layoutFeatureAdMarketing = LayoutLinkingWidgetMediumBinding.bind(layoutFeatureAdMarketing);
      LinearLayout layoutSifmWidgetContainer = ViewBindings.findChildViewById(rootView, R.id.layout_sifm_widget_container);
      if (layoutSifmWidgetContainer == null) {
        id = R.id.layout_sifm_widget_container;
        break missingId;
      }
      TextView separatorTextOr = ViewBindings.findChildViewById(rootView, R.id.separator_text_or);
      if (separatorTextOr == null) {
        id = R.id.separator_text_or;
        break missingId;
      }
      TextView separatorTextOr1 = ViewBindings.findChildViewById(rootView, R.id.separator_text_or1);
      if (separatorTextOr1 == null) {
        id = R.id.separator_text_or1;
        break missingId;
      }
      // This point is reached only after all seven lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutDetailScreenMarketingWidgetsBinding((LinearLayout) rootView,
          attachAuctionSheetMessageSeparator, featureAdAndSifmMarketingWidgetsSeparator,
          binding_layoutAttachAuctionSheet, binding_layoutFeatureAdMarketing,
          layoutSifmWidgetContainer, separatorTextOr, separatorTextOr1);
    }
    // Reached only through a break. The recorded integer id is turned into its resource name, so
    // the message names the view that is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
