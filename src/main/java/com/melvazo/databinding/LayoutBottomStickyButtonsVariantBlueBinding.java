/*
 * Gives typed access to the views of the layout_bottom_sticky_buttons_variant_blue layout, a
 * LinearLayout root with eleven required descendants: seven MaterialButtons, two LinearLayouts, an
 * ImageView and a TextView. Both inflate overloads build the view tree from the layout resource
 * and feed its root to bind. bind resolves each id in a fixed sequence and either throws at the
 * first gap or constructs the binding from the found views. The binding only holds final
 * references, and getRoot exposes the root LinearLayout.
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

public final class LayoutBottomStickyButtonsVariantBlueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton addToCartButtonDetailPage;

  @NonNull
  public final MaterialButton browseMoreButtonDetailPage;

  @NonNull
  public final MaterialButton buyNowButtonDetailPage;

  @NonNull
  public final LinearLayout callButtonDetailPage;

  @NonNull
  public final LinearLayout contactButtonsContainer;

  @NonNull
  public final MaterialButton emailDetailPage;

  @NonNull
  public final ImageView icCallSeller;

  /**
   * This is the root view again, not a child: bind supplies its own cast of the root for this
   * field alongside rootView.
   */
  @NonNull
  public final LinearLayout linearlayoutContactStickyBtnsDetailpage;

  @NonNull
  public final MaterialButton smsDetailPage;

  @NonNull
  public final TextView tvCallSeller;

  @NonNull
  public final MaterialButton viewCartButtonDetailPage;

  @NonNull
  public final MaterialButton whatsappDetailPage;

  /**
   * Assigns the thirteen references without checks. The guarantee that none is null comes from
   * bind, which calls this only after every lookup succeeds.
   */
  public LayoutBottomStickyButtonsVariantBlueBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addToCartButtonDetailPage,
      @NonNull MaterialButton browseMoreButtonDetailPage,
      @NonNull MaterialButton buyNowButtonDetailPage, @NonNull LinearLayout callButtonDetailPage,
      @NonNull LinearLayout contactButtonsContainer, @NonNull MaterialButton emailDetailPage,
      @NonNull ImageView icCallSeller,
      @NonNull LinearLayout linearlayoutContactStickyBtnsDetailpage,
      @NonNull MaterialButton smsDetailPage, @NonNull TextView tvCallSeller,
      @NonNull MaterialButton viewCartButtonDetailPage,
      @NonNull MaterialButton whatsappDetailPage) {
    this.rootView = rootView;
    this.addToCartButtonDetailPage = addToCartButtonDetailPage;
    this.browseMoreButtonDetailPage = browseMoreButtonDetailPage;
    this.buyNowButtonDetailPage = buyNowButtonDetailPage;
    this.callButtonDetailPage = callButtonDetailPage;
    this.contactButtonsContainer = contactButtonsContainer;
    this.emailDetailPage = emailDetailPage;
    this.icCallSeller = icCallSeller;
    this.linearlayoutContactStickyBtnsDetailpage = linearlayoutContactStickyBtnsDetailpage;
    this.smsDetailPage = smsDetailPage;
    this.tvCallSeller = tvCallSeller;
    this.viewCartButtonDetailPage = viewCartButtonDetailPage;
    this.whatsappDetailPage = whatsappDetailPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomStickyButtonsVariantBlueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has nothing to derive layout params from, so the root's XML
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomStickyButtonsVariantBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent but passing false lets the root get matching layout params while
    // staying detached. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_bottom_sticky_buttons_variant_blue, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomStickyButtonsVariantBlueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Because the order here is fixed, the first absent id decides the message. For example,
      // with both tv_call_seller and whatsapp_detail_page missing, tv_call_seller is reported and
      // the last lookup never runs.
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

      // The cast comes after seven successful lookups. An earlier missing child still yields the
      // missing-view exception, but a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.sms_detail_page;
      MaterialButton smsDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (smsDetailPage == null) {
        break missingId;
      }

      id = R.id.tv_call_seller;
      TextView tvCallSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSeller == null) {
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

      // rootView2 and the cast in the first argument are the same object, so both rootView and
      // linearlayoutContactStickyBtnsDetailpage end up pointing at the root.
      return new LayoutBottomStickyButtonsVariantBlueBinding((LinearLayout) rootView,
          addToCartButtonDetailPage, browseMoreButtonDetailPage, buyNowButtonDetailPage,
          callButtonDetailPage, contactButtonsContainer, emailDetailPage, icCallSeller, rootView2, smsDetailPage,
          tvCallSeller, viewCartButtonDetailPage, whatsappDetailPage);
    }
    // This is reached only by a break out of the labelled block, when id is the lookup that came
    // back null. getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
