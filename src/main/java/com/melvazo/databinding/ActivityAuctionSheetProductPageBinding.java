/*
 * Holds typed references to the views of the activity_auction_sheet_product_page layout. A binding
 * is built either by inflate, which inflates the layout and then calls bind, or by calling bind on
 * an existing root. bind finds each required child by ID in a fixed order, wraps the two included
 * layouts in nested bindings and passes everything to the constructor. A missing view stops the
 * lookups and ends in a NullPointerException naming that ID, so no partial binding is ever
 * returned.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.widgets.BenefitsWidget;
import com.melvazo.widgets.TestimonialWidget;

public final class ActivityAuctionSheetProductPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSellNow;

  @NonNull
  public final MaterialButton btnViewFullAuctionSheet;

  @NonNull
  public final ListView customAdapterviewBlogPostsList;

  @NonNull
  public final EditText etChassisNo;

  /**
   * A nested binding for the layout included under R.id.ll_our_products_widget, not a view; that
   * layout's children are reached through this binding's fields.
   */
  @NonNull
  public final LayoutOurProductsWidgetBinding llOurProductsWidget;

  @NonNull
  public final ComposeView sellPitchCard;

  /**
   * TestimonialWidget and BenefitsWidget are custom view classes; bind only locates them by ID and
   * assigns them to these types, so a view of another class under that ID would fail with
   * ClassCastException.
   */
  @NonNull
  public final TestimonialWidget testimonialWidget;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final BenefitsWidget widgetBenefits;

  public ActivityAuctionSheetProductPageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSellNow, @NonNull MaterialButton btnViewFullAuctionSheet,
      @NonNull ListView customAdapterviewBlogPostsList, @NonNull EditText etChassisNo,
      @NonNull LayoutOurProductsWidgetBinding llOurProductsWidget,
      @NonNull ComposeView sellPitchCard, @NonNull TestimonialWidget testimonialWidget,
      @NonNull LayoutToolBarBinding toolbar, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvErrorTitle, @NonNull BenefitsWidget widgetBenefits) {
    this.rootView = rootView;
    this.btnSellNow = btnSellNow;
    this.btnViewFullAuctionSheet = btnViewFullAuctionSheet;
    this.customAdapterviewBlogPostsList = customAdapterviewBlogPostsList;
    this.etChassisNo = etChassisNo;
    this.llOurProductsWidget = llOurProductsWidget;
    this.sellPitchCard = sellPitchCard;
    this.testimonialWidget = testimonialWidget;
    this.toolbar = toolbar;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.widgetBenefits = widgetBenefits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityAuctionSheetProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionSheetProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always works on the inflated root itself; a null
    // parent with attachToParent true would throw in addView.
    View root = inflater.inflate(R.layout.activity_auction_sheet_product_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionSheetProductPageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; the last looked-up ID is then reported.
    int id;
    // The return inside this block is reached only when every lookup succeeds; leaving the block
    // early means some view was missing.
    missingId: {
      id = R.id.btnSellNow;
      MaterialButton btnSellNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSellNow == null) {
        break missingId;
      }

      id = R.id.btnViewFullAuctionSheet;
      MaterialButton btnViewFullAuctionSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFullAuctionSheet == null) {
        break missingId;
      }

      id = R.id.custom_adapterview_blog_posts_list;
      ListView customAdapterviewBlogPostsList = ViewBindings.findChildViewById(rootView, id);
      if (customAdapterviewBlogPostsList == null) {
        break missingId;
      }

      id = R.id.et_chassis_no;
      EditText etChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (etChassisNo == null) {
        break missingId;
      }

      id = R.id.ll_our_products_widget;
      // Looked up as a plain View because the ID belongs to an included layout, and bound only
      // after the null check, so its absence is reported under this ID.
      View llOurProductsWidget = ViewBindings.findChildViewById(rootView, id);
      if (llOurProductsWidget == null) {
        break missingId;
      }
      LayoutOurProductsWidgetBinding binding_llOurProductsWidget = LayoutOurProductsWidgetBinding.bind(llOurProductsWidget);

      id = R.id.sell_pitch_card;
      ComposeView sellPitchCard = ViewBindings.findChildViewById(rootView, id);
      if (sellPitchCard == null) {
        break missingId;
      }

      id = R.id.testimonial_widget;
      TestimonialWidget testimonialWidget = ViewBindings.findChildViewById(rootView, id);
      if (testimonialWidget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Uses LayoutToolBarBinding, which is a different toolbar binding class from the one the ad
      // upsell binding uses.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.tv_error_description;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.widget_benefits;
      BenefitsWidget widgetBenefits = ViewBindings.findChildViewById(rootView, id);
      if (widgetBenefits == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another type of top element fails
      // here with ClassCastException.
      return new ActivityAuctionSheetProductPageBinding((RelativeLayout) rootView, btnSellNow,
          btnViewFullAuctionSheet, customAdapterviewBlogPostsList, etChassisNo,
          binding_llOurProductsWidget, sellPitchCard, testimonialWidget, binding_toolbar,
          tvErrorDescription, tvErrorTitle, widgetBenefits);
    }
    // For example, if et_chassis_no is absent, id still holds R.id.et_chassis_no and the message
    // ends with its resource name, id/et_chassis_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
