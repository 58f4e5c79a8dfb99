/*
 * Gives typed access to the views of the layout_bottom_sticky_variant_offer_enlisted_more_buttons
 * layout: a LinearLayout root with five required descendants, namely a LinearLayout, three
 * MaterialButtons and a TextView. inflate builds the tree from the layout resource and passes the
 * root to bind. bind checks each id in a fixed order and constructs the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first absent id. getRoot returns
 * the root LinearLayout held by the final rootView field.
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

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutBottomStickyVariantOfferEnlistedMoreButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactButtonsContainer;

  @NonNull
  public final MaterialButton emailDetailPage;

  /**
   * This is the root view itself; bind hands the same cast root to this field and to rootView.
   */
  @NonNull
  public final LinearLayout linearlayoutContactStickyBtnsOfferDetailpage;

  @NonNull
  public final MaterialButton smsDetailPage;

  @NonNull
  public final TextView tvSelectedFiltersCount;

  @NonNull
  public final MaterialButton whatsappDetailPage;

  /**
   * Keeps the references exactly as passed. Non-null is ensured by bind, not here.
   */
  public LayoutBottomStickyVariantOfferEnlistedMoreButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactButtonsContainer, @NonNull MaterialButton emailDetailPage,
      @NonNull LinearLayout linearlayoutContactStickyBtnsOfferDetailpage,
      @NonNull MaterialButton smsDetailPage, @NonNull TextView tvSelectedFiltersCount,
      @NonNull MaterialButton whatsappDetailPage) {
    this.rootView = rootView;
    this.contactButtonsContainer = contactButtonsContainer;
    this.emailDetailPage = emailDetailPage;
    this.linearlayoutContactStickyBtnsOfferDetailpage = linearlayoutContactStickyBtnsOfferDetailpage;
    this.smsDetailPage = smsDetailPage;
    this.tvSelectedFiltersCount = tvSelectedFiltersCount;
    this.whatsappDetailPage = whatsappDetailPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomStickyVariantOfferEnlistedMoreButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from XML are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomStickyVariantOfferEnlistedMoreButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sticky_variant_offer_enlisted_more_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomStickyVariantOfferEnlistedMoreButtonsBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The order of these checks decides the reported id; for example, if both email_detail_page
      // and tv_selected_filters_count are missing, email_detail_page is named.
      id = R.id.contact_buttons_container;
      LinearLayout contactButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactButtonsContainer == null) {
        break missingId;
      }

      id = R.id.email_detail_page;
      MaterialButton emailDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (emailDetailPage == null) {
        break missingId;
      }

      // The cast follows two successful lookups, so a non-LinearLayout root with those two
      // children present fails here with ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.sms_detail_page;
      MaterialButton smsDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (smsDetailPage == null) {
        break missingId;
      }

      id = R.id.tv_selected_filters_count;
      TextView tvSelectedFiltersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFiltersCount == null) {
        break missingId;
      }

      id = R.id.whatsapp_detail_page;
      MaterialButton whatsappDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (whatsappDetailPage == null) {
        break missingId;
      }

      return new LayoutBottomStickyVariantOfferEnlistedMoreButtonsBinding((LinearLayout) rootView,
          contactButtonsContainer, emailDetailPage, rootView2, smsDetailPage, tvSelectedFiltersCount,
          whatsappDetailPage);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
