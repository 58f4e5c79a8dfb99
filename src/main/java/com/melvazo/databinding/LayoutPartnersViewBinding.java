/*
 * Maps the partners layout to a holder of its LinearLayout root and two ImageViews. Inflation
 * always ends in bind, which finds both images by id in a fixed order. A missing image makes bind
 * throw a NullPointerException naming the first id not found, so any instance it returns has every
 * field set.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPartnersViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView daewooBatteryPartnerView;

  @NonNull
  public final ImageView insurancePartnerView;

  public LayoutPartnersViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView daewooBatteryPartnerView, @NonNull ImageView insurancePartnerView) {
    this.rootView = rootView;
    this.daewooBatteryPartnerView = daewooBatteryPartnerView;
    this.insurancePartnerView = insurancePartnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root has no parent layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_partners_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnersViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A null lookup breaks out to the throw with id still holding the failed id, e.g.
      // insurance_partner_view when only the second image is absent.
      id = R.id.daewoo_battery_partner_view;
      ImageView daewooBatteryPartnerView = ViewBindings.findChildViewById(rootView, id);
      if (daewooBatteryPartnerView == null) {
        break missingId;
      }

      id = R.id.insurance_partner_view;
      ImageView insurancePartnerView = ViewBindings.findChildViewById(rootView, id);
      if (insurancePartnerView == null) {
        break missingId;
      }

      return new LayoutPartnersViewBinding((LinearLayout) rootView, daewooBatteryPartnerView,
          insurancePartnerView);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
