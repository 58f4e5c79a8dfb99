/*
 * Binds the vehicle attributes dialog layout: a RelativeLayout root that must contain one
 * ListView, lv_carArrtibutesList_attributes_dialog. Inflation goes through bind, which either
 * returns an instance holding both views or throws a NullPointerException naming the missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutVehicleAttributesDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView lvCarArrtibutesListAttributesDialog;

  public LayoutVehicleAttributesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvCarArrtibutesListAttributesDialog) {
    this.rootView = rootView;
    this.lvCarArrtibutesListAttributesDialog = lvCarArrtibutesListAttributesDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleAttributesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleAttributesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is added to it afterwards only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_vehicle_attributes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleAttributesDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only one required child there is a single break path; a root without the list throws
    // with a message ending in id/lv_carArrtibutesList_attributes_dialog.
    missingId: {
      ListView lvCarArrtibutesListAttributesDialog = ViewBindings.findChildViewById(rootView, R.id.lv_carArrtibutesList_attributes_dialog);
      if (lvCarArrtibutesListAttributesDialog == null) {
        id = R.id.lv_carArrtibutesList_attributes_dialog;
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new LayoutVehicleAttributesDialogBinding((RelativeLayout) rootView,
          lvCarArrtibutesListAttributesDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
