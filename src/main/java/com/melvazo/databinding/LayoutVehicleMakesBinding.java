/*
 * Binds the vehicle makes layout, a LinearLayout root containing one required GridView,
 * grid_view_vehicle_makes. The inflate overloads create the view tree and delegate to bind. bind
 * locates the grid and returns the binding, or throws a NullPointerException with the grid's
 * resource name when the grid is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutVehicleMakesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView gridViewVehicleMakes;

  public LayoutVehicleMakesBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridViewVehicleMakes) {
    this.rootView = rootView;
    this.gridViewVehicleMakes = gridViewVehicleMakes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleMakesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleMakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // container; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_vehicle_makes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleMakesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      GridView gridViewVehicleMakes = ViewBindings.findChildViewById(rootView, R.id.grid_view_vehicle_makes);
      if (gridViewVehicleMakes == null) {
        id = R.id.grid_view_vehicle_makes;
        break missingId;
      }

      // Needs the root to be a LinearLayout; anything else throws ClassCastException at the cast.
      return new LayoutVehicleMakesBinding((LinearLayout) rootView, gridViewVehicleMakes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
