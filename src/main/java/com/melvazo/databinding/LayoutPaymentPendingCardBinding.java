/*
 * Holds references to the views of the payment pending card layout, whose root is a CardView, and
 * builds them either by inflating that layout or by binding an existing root. inflate always
 * inflates with attachToRoot false and adds the root to the parent itself; both paths then go
 * through bind, which looks up each required child by id and throws if one is absent. The root is
 * exposed both through rootView and getRoot and as paymentStatusCard1.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutPaymentPendingCardBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final MaterialButton btnAlreadyPaid;

  @NonNull
  public final MaterialButton btnChooseAnotherPaymentMethod;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final RelativeLayout paymentStatusCard;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final CardView paymentStatusCard1;

  @NonNull
  public final TextView tvPaymentStatusDetail;

  public LayoutPaymentPendingCardBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAlreadyPaid,
      @NonNull MaterialButton btnChooseAnotherPaymentMethod, @NonNull ImageView icInfo,
      @NonNull RelativeLayout paymentStatusCard, @NonNull CardView paymentStatusCard1,
      @NonNull TextView tvPaymentStatusDetail) {
    this.rootView = rootView;
    this.btnAlreadyPaid = btnAlreadyPaid;
    this.btnChooseAnotherPaymentMethod = btnChooseAnotherPaymentMethod;
    this.icInfo = icInfo;
    this.paymentStatusCard = paymentStatusCard;
    this.paymentStatusCard1 = paymentStatusCard1;
    this.tvPaymentStatusDetail = tvPaymentStatusDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentPendingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentPendingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still lets parent supply layout params while attachment
    // happens separately below; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_payment_pending_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentPendingCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first child that was not found.
    missingId: {
      id = R.id.btn_already_paid;
      // findChildViewById searches the descendants of rootView for the id and yields null when no
      // view has it.
      MaterialButton btnAlreadyPaid = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyPaid == null) {
        break missingId;
      }

      id = R.id.btn_choose_another_payment_method;
      MaterialButton btnChooseAnotherPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAnotherPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.payment_status_card;
      RelativeLayout paymentStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusCard == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a CardView throws ClassCastException here,
      // before the remaining lookup.
      CardView paymentStatusCard1 = (CardView) rootView;

      id = R.id.tv_payment_status_detail;
      TextView tvPaymentStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusDetail == null) {
        break missingId;
      }

      return new LayoutPaymentPendingCardBinding((CardView) rootView, btnAlreadyPaid,
          btnChooseAnotherPaymentMethod, icInfo, paymentStatusCard, paymentStatusCard1,
          tvPaymentStatusDetail);
    }
    // Converts the failing id to its resource name, in the form package:id/entry, so the exception
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
