/*
 * Binds the views of the contact-buttons layout to typed fields, so callers can reach each button
 * and container without repeated lookups. A binding is built either through inflate, which
 * inflates the layout resource and hands its root to bind, or by calling bind directly on a root
 * that is already inflated. bind looks up every required child by id in a fixed order. It then
 * either builds the binding or throws, naming the first id it could not find. The binding only
 * holds references and adds no listeners or state of its own.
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

public final class LayoutContactButtonsVariantABinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton addToCartButtonDetailPage;

  @NonNull
  public final MaterialButton browseMoreButtonDetailPage;

  @NonNull
  public final LinearLayout btnMakeAnOfferNew;

  @NonNull
  public final MaterialButton buyNowButtonDetailPage;

  @NonNull
  public final LinearLayout callButtonDetailPage;

  @NonNull
  public final LinearLayout contactButtonsContainer;

  @NonNull
  public final LinearLayout contactButtonsHorizontal;

  @NonNull
  public final MaterialButton emailDetailPage;

  @NonNull
  public final ImageView icCallSeller;

  /**
   * Set to the root view itself rather than a child. Through bind, it and rootView always refer to
   * one view.
   */
  @NonNull
  public final LinearLayout linearlayoutContactStickyBtnsDetailpage;

  @NonNull
  public final MaterialButton smsDetailPage;

  @NonNull
  public final TextView tvMakeAnOffer;

  @NonNull
  public final MaterialButton viewCartButtonDetailPage;

  @NonNull
  public final MaterialButton whatsappDetailPage;

  /**
   * Stores the given views as they are, without checking them. Only bind guarantees that each
   * argument was actually found, so direct callers must supply non-null views themselves.
   */
  public LayoutContactButtonsVariantABinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addToCartButtonDetailPage,
      @NonNull MaterialButton browseMoreButtonDetailPage, @NonNull LinearLayout btnMakeAnOfferNew,
      @NonNull MaterialButton buyNowButtonDetailPage, @NonNull LinearLayout callButtonDetailPage,
      @NonNull LinearLayout contactButtonsContainer, @NonNull LinearLayout contactButtonsHorizontal,
      @NonNull MaterialButton emailDetailPage, @NonNull ImageView icCallSeller,
      @NonNull LinearLayout linearlayoutContactStickyBtnsDetailpage,
      @NonNull MaterialButton smsDetailPage, @NonNull TextView tvMakeAnOffer,
      @NonNull MaterialButton viewCartButtonDetailPage,
      @NonNull MaterialButton whatsappDetailPage) {
    this.rootView = rootView;
    this.addToCartButtonDetailPage = addToCartButtonDetailPage;
    this.browseMoreButtonDetailPage = browseMoreButtonDetailPage;
    this.btnMakeAnOfferNew = btnMakeAnOfferNew;
    this.buyNowButtonDetailPage = buyNowButtonDetailPage;
    this.callButtonDetailPage = callButtonDetailPage;
    this.contactButtonsContainer = contactButtonsContainer;
    this.contactButtonsHorizontal = contactButtonsHorizontal;
    this.emailDetailPage = emailDetailPage;
    this.icCallSeller = icCallSeller;
    this.linearlayoutContactStickyBtnsDetailpage = linearlayoutContactStickyBtnsDetailpage;
    this.smsDetailPage = smsDetailPage;
    this.tvMakeAnOffer = tvMakeAnOffer;
    this.viewCartButtonDetailPage = viewCartButtonDetailPage;
    this.whatsappDetailPage = whatsappDetailPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactButtonsVariantABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached. The caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactButtonsVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // never done by the inflater, only by the addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_contact_buttons_variant_a, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // A missing child throws from here, possibly after the root has already been added to parent,
    // so the root can stay attached even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static LayoutContactButtonsVariantABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The checks run in declaration order, so when several children are missing, the one reported
    // is the earliest in this sequence. For example, with add_to_cart present and browse_more
    // absent, id still holds R.id.browse_more_button_detail_page when the break happens.
    missingId: {
      id = R.id.add_to_cart_button_detail_page;
      MaterialButton addToCartButtonDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButtonDetailPage == null) {
        break missingId;
      }

      id = R.id.browse_more_button_detail_page;
      MaterialButton browseMoreButtonDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (browseMoreButtonDetailPage == null) {
        break missingId;
      }

      id = R.id.btn_make_an_offer_new;
      LinearLayout btnMakeAnOfferNew = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAnOfferNew == null) {
        break missingId;
      }

      id = R.id.buy_now_button_detail_page;
      MaterialButton buyNowButtonDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButtonDetailPage == null) {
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

      id = R.id.contact_buttons_horizontal;
      LinearLayout contactButtonsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (contactButtonsHorizontal == null) {
        break missingId;
      }

      id = R.id.email_detail_page;
      MaterialButton emailDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (emailDetailPage == null) {
        break missingId;
      }

      id = R.id.ic_call_seller;
      ImageView icCallSeller = ViewBindings.findChildViewById(rootView, id);
      if (icCallSeller == null) {
        break missingId;
      }

      // The sticky-buttons container is the root itself, so it is taken by casting rootView rather
      // than looked up among the children. The same object is therefore passed twice to the
      // constructor.
      LinearLayout linearlayoutContactStickyBtnsDetailpage = (LinearLayout) rootView;

      id = R.id.sms_detail_page;
      MaterialButton smsDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (smsDetailPage == null) {
        break missingId;
      }

      id = R.id.tv_make_an_offer;
      TextView tvMakeAnOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeAnOffer == null) {
        break missingId;
      }

      id = R.id.view_cart_button_detail_page;
      MaterialButton viewCartButtonDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (viewCartButtonDetailPage == null) {
        break missingId;
      }

      id = R.id.whatsapp_detail_page;
      MaterialButton whatsappDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (whatsappDetailPage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutContactButtonsVariantABinding((LinearLayout) rootView, addToCartButtonDetailPage,
          browseMoreButtonDetailPage, btnMakeAnOfferNew, buyNowButtonDetailPage,
          callButtonDetailPage, contactButtonsContainer, contactButtonsHorizontal,
          emailDetailPage, icCallSeller, linearlayoutContactStickyBtnsDetailpage, smsDetailPage,
          tvMakeAnOffer, viewCartButtonDetailPage, whatsappDetailPage);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view rather than a raw integer. For example, a missing WhatsApp button yields a
    // message ending in id/whatsapp_detail_page.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, so callers that catch binding errors must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
