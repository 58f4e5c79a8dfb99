/*
 * Binds the garage options bottom sheet layout: a title, and bike and car sell containers, each
 * with an image button and label, separated by a divider. inflate parses the layout and passes the
 * root to bind. bind looks up the eight children in a fixed order. It throws naming the first
 * missing id, so a returned instance has all fields set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutGarageOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bikeSellContainer;

  @NonNull
  public final ImageView btnSellBike;

  @NonNull
  public final ImageView btnSellCar;

  @NonNull
  public final LinearLayout carSellContainer;

  /**
   * Bound as a CardView, so code using it gets CardView methods such as setCardBackgroundColor.
   */
  @NonNull
  public final CardView icDivider;

  @NonNull
  public final TextView lblSellBike;

  @NonNull
  public final TextView lblSellCar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the field order and are stored unchecked, so direct callers must supply
   * non-null views themselves.
   */
  public LayoutGarageOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bikeSellContainer, @NonNull ImageView btnSellBike,
      @NonNull ImageView btnSellCar, @NonNull LinearLayout carSellContainer,
      @NonNull CardView icDivider, @NonNull TextView lblSellBike, @NonNull TextView lblSellCar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bikeSellContainer = bikeSellContainer;
    this.btnSellBike = btnSellBike;
    this.btnSellCar = btnSellCar;
    this.carSellContainer = carSellContainer;
    this.icDivider = icDivider;
    this.lblSellBike = lblSellBike;
    this.lblSellCar = lblSellCar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGarageOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGarageOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still using the parent's layout parameters. A
    // true attachToParent then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_garage_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGarageOptionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it pointing at the missing view. Lookups
    // follow field order, so if several are absent the earliest in that order is reported.
    missingId: {
      id = R.id.bike_sell_container;
      LinearLayout bikeSellContainer = ViewBindings.findChildViewById(rootView, id);
      if (bikeSellContainer == null) {
        break missingId;
      }

      id = R.id.btn_sell_bike;
      ImageView btnSellBike = ViewBindings.findChildViewById(rootView, id);
      if (btnSellBike == null) {
        break missingId;
      }

      id = R.id.btn_sell_car;
      ImageView btnSellCar = ViewBindings.findChildViewById(rootView, id);
      if (btnSellCar == null) {
        break missingId;
      }

      id = R.id.car_sell_container;
      LinearLayout carSellContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSellContainer == null) {
        break missingId;
      }

      id = R.id.ic_divider;
      CardView icDivider = ViewBindings.findChildViewById(rootView, id);
      if (icDivider == null) {
        break missingId;
      }

      id = R.id.lbl_sell_bike;
      TextView lblSellBike = ViewBindings.findChildViewById(rootView, id);
      if (lblSellBike == null) {
        break missingId;
      }

      id = R.id.lbl_sell_car;
      TextView lblSellCar = ViewBindings.findChildViewById(rootView, id);
      if (lblSellCar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutGarageOptionsBottomSheetBinding((ConstraintLayout) rootView,
          bikeSellContainer, btnSellBike, btnSellCar, carSellContainer, icDivider, lblSellBike,
          lblSellCar, tvTitle);
    }
    // Builds a readable package:type/entry name for the exception. An unknown id instead makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
