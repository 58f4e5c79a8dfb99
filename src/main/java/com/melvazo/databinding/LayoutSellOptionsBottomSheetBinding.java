/*
 * Gives callers typed access to the sell-options bottom sheet: three sell choices (car, bike,
 * parts) with their containers, buttons and labels, plus a cancel icon and a title. Both inflate
 * overloads end in bind. bind looks up each required child by ID in a fixed order, stops at the
 * first one it cannot find, and builds the holder only when all eleven are present. Fields are
 * final and set once in the constructor, and getRoot returns the ConstraintLayout under which
 * every other field was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSellOptionsBottomSheetBinding implements ViewBinding {
  /**
   * Top-level view of the layout; every other field is a descendant located under it by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accessorySellContainer;

  @NonNull
  public final LinearLayout bikeSellContainer;

  @NonNull
  public final ImageView btnSellBike;

  @NonNull
  public final ImageView btnSellCar;

  @NonNull
  public final ImageView btnSellParts;

  @NonNull
  public final LinearLayout carSellContainer;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final TextView lblSellBike;

  @NonNull
  public final TextView lblSellCar;

  @NonNull
  public final TextView lblSellParts;

  @NonNull
  public final TextView tvTitle;

  public LayoutSellOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accessorySellContainer, @NonNull LinearLayout bikeSellContainer,
      @NonNull ImageView btnSellBike, @NonNull ImageView btnSellCar,
      @NonNull ImageView btnSellParts, @NonNull LinearLayout carSellContainer,
      @NonNull ImageView icCancel, @NonNull TextView lblSellBike, @NonNull TextView lblSellCar,
      @NonNull TextView lblSellParts, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accessorySellContainer = accessorySellContainer;
    this.bikeSellContainer = bikeSellContainer;
    this.btnSellBike = btnSellBike;
    this.btnSellCar = btnSellCar;
    this.btnSellParts = btnSellParts;
    this.carSellContainer = carSellContainer;
    this.icCancel = icCancel;
    this.lblSellBike = lblSellBike;
    this.lblSellCar = lblSellCar;
    this.lblSellParts = lblSellParts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only to build layout params. inflate
    // would return the parent if it attached here, which would hand bind the wrong root; attaching
    // by hand below avoids that.
    View root = inflater.inflate(R.layout.layout_sell_options_bottom_sheet, parent, false);
    // parent is dereferenced when attachToParent is true, so a null parent is only valid together
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A labeled block used as a forward jump: any missing view breaks to the error path after the
    // block, and full success returns from inside it.
    missingId: {
      id = R.id.accessory_sell_container;
      LinearLayout accessorySellContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessorySellContainer == null) {
        break missingId;
      }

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

      id = R.id.btn_sell_parts;
      ImageView btnSellParts = ViewBindings.findChildViewById(rootView, id);
      if (btnSellParts == null) {
        break missingId;
      }

      id = R.id.car_sell_container;
      LinearLayout carSellContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSellContainer == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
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

      id = R.id.lbl_sell_parts;
      TextView lblSellParts = ViewBindings.findChildViewById(rootView, id);
      if (lblSellParts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new LayoutSellOptionsBottomSheetBinding((ConstraintLayout) rootView,
          accessorySellContainer, bikeSellContainer, btnSellBike, btnSellCar, btnSellParts,
          carSellContainer, icCancel, lblSellBike, lblSellCar, lblSellParts, tvTitle);
    }
    // Example: if the first three lookups succeed but btn_sell_car is absent, id is still
    // R.id.btn_sell_car, and getResourceName turns it into a fully qualified name ending in
    // id/btn_sell_car for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
