/*
 * Wraps one inflated fuel_price_row layout, a RelativeLayout holding three text views, for typed
 * access. bind checks fuel_lbl, fuel_price and pkr_lbl by id and throws, naming the first one
 * absent. The root itself is exposed twice, as rootView and as fuelRow.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class FuelPriceRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView fuelLbl;

  @NonNull
  public final TextView fuelPrice;

  /**
   * Same object as rootView; it is never looked up by id, so it cannot cause a missing-view
   * failure.
   */
  @NonNull
  public final RelativeLayout fuelRow;

  @NonNull
  public final TextView pkrLbl;

  public FuelPriceRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView fuelLbl,
      @NonNull TextView fuelPrice, @NonNull RelativeLayout fuelRow, @NonNull TextView pkrLbl) {
    this.rootView = rootView;
    this.fuelLbl = fuelLbl;
    this.fuelPrice = fuelPrice;
    this.fuelRow = fuelRow;
    this.pkrLbl = pkrLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelPriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only so the root gets layout params; attaching happens afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fuel_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelPriceRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // If only pkr_lbl is missing, the two earlier lookups and the root cast succeed, and id is
    // R.id.pkr_lbl when the break runs.
    missingId: {
      id = R.id.fuel_lbl;
      TextView fuelLbl = ViewBindings.findChildViewById(rootView, id);
      if (fuelLbl == null) {
        break missingId;
      }

      id = R.id.fuel_price;
      TextView fuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (fuelPrice == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, so no id check is done for it. The
      // cast throws ClassCastException if the root is not a RelativeLayout, before pkr_lbl is
      // looked up.
      RelativeLayout fuelRow = (RelativeLayout) rootView;

      id = R.id.pkr_lbl;
      TextView pkrLbl = ViewBindings.findChildViewById(rootView, id);
      if (pkrLbl == null) {
        break missingId;
      }

      return new FuelPriceRowBinding((RelativeLayout) rootView, fuelLbl, fuelPrice, fuelRow,
          pkrLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
