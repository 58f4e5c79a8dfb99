/*
 * Binds a row layout resource: a ConstraintLayout root with a divider, an ImageView and a
 * TextView. Inflation goes through inflate, which delegates to bind; bind resolves the three
 * children by id and fails with NullPointerException naming the first missing one.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutRowSavedVehiclesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the divider may be any view class with this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView lblVehicleName;

  public LayoutRowSavedVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView itemIcon, @NonNull TextView lblVehicleName) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemIcon = itemIcon;
    this.lblVehicleName = lblVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout return type narrows the View of the ViewBinding contract, sparing
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static LayoutRowSavedVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowSavedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_saved_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowSavedVehiclesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks divider, item_icon, lbl_vehicle_name in that order, so with divider missing the icon
    // and label are not looked up at all.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.lbl_vehicle_name;
      TextView lblVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (lblVehicleName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; bind on another root type throws
      // ClassCastException.
      return new LayoutRowSavedVehiclesBinding((ConstraintLayout) rootView, divider, itemIcon,
          lblVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
