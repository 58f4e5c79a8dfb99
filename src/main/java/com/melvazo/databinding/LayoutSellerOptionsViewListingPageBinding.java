/*
 * Gives typed access to a seller-options layout holding a separator view, thirteen MaterialButtons
 * and two inner LinearLayouts under a LinearLayout root. inflate loads the layout resource and
 * passes its root to bind, which looks each child up by ID in a fixed order and builds the binding
 * only when every lookup succeeds. The first ID that finds nothing stops the search, and its
 * resource name goes into a NullPointerException. LayoutSellerOptionsViewDetailPageBinding also
 * calls bind here to wrap an included copy of this layout.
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

public final class LayoutSellerOptionsViewListingPageBinding implements ViewBinding {
  /**
   * The object getRoot returns; sellerOptionsView below is a separate child found by ID, not this
   * root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomSeparatorActionButtons;

  @NonNull
  public final MaterialButton btnActivateThisAd;

  @NonNull
  public final MaterialButton btnActivateThisAdDetailPage;

  @NonNull
  public final MaterialButton btnDetailPageBoostAdAction;

  @NonNull
  public final MaterialButton btnDetailPageEditAction;

  @NonNull
  public final MaterialButton btnDetailPageReActivateAction;

  @NonNull
  public final MaterialButton btnDetailPageRemoveAction;

  @NonNull
  public final MaterialButton btnDetailPageShareAction;

  @NonNull
  public final MaterialButton btnFeatureRequestSent;

  @NonNull
  public final MaterialButton btnFeatureThisAd;

  @NonNull
  public final MaterialButton btnFeaturedTill;

  @NonNull
  public final MaterialButton btnVerifyNumber;

  @NonNull
  public final MaterialButton btnVerifyNumberDetailPage;

  @NonNull
  public final MaterialButton btnViewMore;

  @NonNull
  public final LinearLayout llFeatureAndViewMoreContainer;

  @NonNull
  public final LinearLayout sellerOptionsView;

  /**
   * Stores the views as given without checking them; bind is the path that ensures every argument
   * is non-null before calling this.
   */
  public LayoutSellerOptionsViewListingPageBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSeparatorActionButtons, @NonNull MaterialButton btnActivateThisAd,
      @NonNull MaterialButton btnActivateThisAdDetailPage,
      @NonNull MaterialButton btnDetailPageBoostAdAction,
      @NonNull MaterialButton btnDetailPageEditAction,
      @NonNull MaterialButton btnDetailPageReActivateAction,
      @NonNull MaterialButton btnDetailPageRemoveAction,
      @NonNull MaterialButton btnDetailPageShareAction,
      @NonNull MaterialButton btnFeatureRequestSent, @NonNull MaterialButton btnFeatureThisAd,
      @NonNull MaterialButton btnFeaturedTill, @NonNull MaterialButton btnVerifyNumber,
      @NonNull MaterialButton btnVerifyNumberDetailPage, @NonNull MaterialButton btnViewMore,
      @NonNull LinearLayout llFeatureAndViewMoreContainer,
      @NonNull LinearLayout sellerOptionsView) {
    this.rootView = rootView;
    this.bottomSeparatorActionButtons = bottomSeparatorActionButtons;
    this.btnActivateThisAd = btnActivateThisAd;
    this.btnActivateThisAdDetailPage = btnActivateThisAdDetailPage;
    this.btnDetailPageBoostAdAction = btnDetailPageBoostAdAction;
    this.btnDetailPageEditAction = btnDetailPageEditAction;
    this.btnDetailPageReActivateAction = btnDetailPageReActivateAction;
    this.btnDetailPageRemoveAction = btnDetailPageRemoveAction;
    this.btnDetailPageShareAction = btnDetailPageShareAction;
    this.btnFeatureRequestSent = btnFeatureRequestSent;
    this.btnFeatureThisAd = btnFeatureThisAd;
    this.btnFeaturedTill = btnFeaturedTill;
    this.btnVerifyNumber = btnVerifyNumber;
    this.btnVerifyNumberDetailPage = btnVerifyNumberDetailPage;
    this.btnViewMore = btnViewMore;
    this.llFeatureAndViewMoreContainer = llFeatureAndViewMoreContainer;
    this.sellerOptionsView = sellerOptionsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellerOptionsViewListingPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the XML are not resolved against
    // any parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellerOptionsViewListingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_seller_options_view_listing_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellerOptionsViewListingPageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break to the one shared error path while id still
    // holds the ID that failed.
    missingId: {
      id = R.id.bottom_separator_action_buttons;
      View bottomSeparatorActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorActionButtons == null) {
        break missingId;
      }

      id = R.id.btnActivateThisAd;
      // findChildViewById searches beneath rootView and returns the view typed by inference, so a
      // view of another class under this ID fails with a ClassCastException here instead of a
      // null.
      MaterialButton btnActivateThisAd = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateThisAd == null) {
        break missingId;
      }

      id = R.id.btnActivateThisAdDetailPage;
      MaterialButton btnActivateThisAdDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateThisAdDetailPage == null) {
        break missingId;
      }

      id = R.id.btnDetailPageBoostAdAction;
      MaterialButton btnDetailPageBoostAdAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailPageBoostAdAction == null) {
        break missingId;
      }

      id = R.id.btnDetailPageEditAction;
      MaterialButton btnDetailPageEditAction = ViewBindings.findChildViewById(rootView, id);
      // For example, if only the edit button is absent, the first five lookups pass, the search
      // breaks here, and the exception names the btnDetailPageEditAction resource.
      if (btnDetailPageEditAction == null) {
        break missingId;
      }

      id = R.id.btnDetailPageReActivateAction;
      MaterialButton btnDetailPageReActivateAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailPageReActivateAction == null) {
        break missingId;
      }

      id = R.id.btnDetailPageRemoveAction;
      MaterialButton btnDetailPageRemoveAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailPageRemoveAction == null) {
        break missingId;
      }

      id = R.id.btnDetailPageShareAction;
      MaterialButton btnDetailPageShareAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailPageShareAction == null) {
        break missingId;
      }

      id = R.id.btnFeatureRequestSent;
      MaterialButton btnFeatureRequestSent = ViewBindings.findChildViewById(rootView, id);
      if (btnFeatureRequestSent == null) {
        break missingId;
      }

      id = R.id.btnFeatureThisAd;
      MaterialButton btnFeatureThisAd = ViewBindings.findChildViewById(rootView, id);
      if (btnFeatureThisAd == null) {
        break missingId;
      }

      id = R.id.btnFeaturedTill;
      MaterialButton btnFeaturedTill = ViewBindings.findChildViewById(rootView, id);
      if (btnFeaturedTill == null) {
        break missingId;
      }

      id = R.id.btnVerifyNumber;
      MaterialButton btnVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyNumber == null) {
        break missingId;
      }

      id = R.id.btnVerifyNumberDetailPage;
      MaterialButton btnVerifyNumberDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyNumberDetailPage == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      MaterialButton btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.ll_feature_and_view_more_container;
      LinearLayout llFeatureAndViewMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFeatureAndViewMoreContainer == null) {
        break missingId;
      }

      id = R.id.sellerOptionsView;
      // Last lookup; only after it succeeds is the binding built.
      LinearLayout sellerOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (sellerOptionsView == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, so bind requires the layout's root to be a
      // LinearLayout.
      return new LayoutSellerOptionsViewListingPageBinding((LinearLayout) rootView,
          bottomSeparatorActionButtons, btnActivateThisAd, btnActivateThisAdDetailPage,
          btnDetailPageBoostAdAction, btnDetailPageEditAction, btnDetailPageReActivateAction,
          btnDetailPageRemoveAction, btnDetailPageShareAction, btnFeatureRequestSent,
          btnFeatureThisAd, btnFeaturedTill, btnVerifyNumber, btnVerifyNumberDetailPage,
          btnViewMore, llFeatureAndViewMoreContainer, sellerOptionsView);
    }
    // Reached only through a break; Resources.getResourceName turns the integer ID back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource lookup error, signals that the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
