/*
 * Gives typed access to the views of the layout_bottom_sticky_buttons_variant_offer_enlisted
 * layout, whose root LinearLayout holds six required descendants: three LinearLayouts, two
 * ImageViews and a TextView. The inflate overloads produce the tree and pass its root to bind.
 * bind looks up each id in order and builds the binding only when all six are found; otherwise it
 * throws, naming the first missing id.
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

import com.melvazo.R;

public final class LayoutBottomStickyButtonsVariantOfferEnlistedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnMakeAnOffer;

  @NonNull
  public final LinearLayout callButtonDetailPage;

  @NonNull
  public final LinearLayout contactButtonsContainer;

  @NonNull
  public final ImageView icCallSeller;

  @NonNull
  public final ImageView ivMoreInfo;

  /**
   * This refers to the root LinearLayout itself, since bind passes the cast root here and into
   * rootView.
   */
  @NonNull
  public final LinearLayout linearlayoutContactStickyBtnsOfferDetailpage;

  @NonNull
  public final TextView tvMakeAnOffer;

  /**
   * Stores what it is given without checking. bind is where each view is found and proven non-null
   * before this runs.
   */
  public LayoutBottomStickyButtonsVariantOfferEnlistedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMakeAnOffer, @NonNull LinearLayout callButtonDetailPage,
      @NonNull LinearLayout contactButtonsContainer, @NonNull ImageView icCallSeller,
      @NonNull ImageView ivMoreInfo,
      @NonNull LinearLayout linearlayoutContactStickyBtnsOfferDetailpage,
      @NonNull TextView tvMakeAnOffer) {
    this.rootView = rootView;
    this.btnMakeAnOffer = btnMakeAnOffer;
    this.callButtonDetailPage = callButtonDetailPage;
    this.contactButtonsContainer = contactButtonsContainer;
    this.icCallSeller = icCallSeller;
    this.ivMoreInfo = ivMoreInfo;
    this.linearlayoutContactStickyBtnsOfferDetailpage = linearlayoutContactStickyBtnsOfferDetailpage;
    this.tvMakeAnOffer = tvMakeAnOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomStickyButtonsVariantOfferEnlistedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomStickyButtonsVariantOfferEnlistedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the branch below, which
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.layout_bottom_sticky_buttons_variant_offer_enlisted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomStickyButtonsVariantOfferEnlistedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // With several views missing, the earliest in this sequence is reported; for example, absent
      // iv_more_info and tv_make_an_offer give a message naming iv_more_info.
      id = R.id.btn_make_an_offer;
      LinearLayout btnMakeAnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAnOffer == null) {
        break missingId;
      }

      id = R.id.call_button_detail_page;
      LinearLayout callButtonDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (callButtonDetailPage == null) {
        break missingId;
      }

      id = R.id.contact_buttons_container;
      LinearLayout contactButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactButtonsContainer == null) {
        break missingId;
      }

      id = R.id.ic_call_seller;
      ImageView icCallSeller = ViewBindings.findChildViewById(rootView, id);
      if (icCallSeller == null) {
        break missingId;
      }

      id = R.id.iv_more_info;
      ImageView ivMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      // The cast is reached only after five lookups succeed. A root that is not a LinearLayout
      // then fails with ClassCastException, not with the missing-view message.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_make_an_offer;
      TextView tvMakeAnOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeAnOffer == null) {
        break missingId;
      }

      return new LayoutBottomStickyButtonsVariantOfferEnlistedBinding((LinearLayout) rootView,
          btnMakeAnOffer, callButtonDetailPage, contactButtonsContainer, icCallSeller, ivMoreInfo, rootView2,
          tvMakeAnOffer);
    }
    // id still holds the failed lookup, and its resource name completes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
