/*
 * Binds a LinearLayout root and three TextViews from one layout resource. Callers inflate through
 * either inflate method or pass an existing view to bind; both routes end in bind, which checks
 * that all three ids resolve before building the instance.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutRideTypeScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAllRideType;

  @NonNull
  public final TextView tvBikeRideType;

  @NonNull
  public final TextView tvCarRideType;

  public LayoutRideTypeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllRideType, @NonNull TextView tvBikeRideType,
      @NonNull TextView tvCarRideType) {
    this.rootView = rootView;
    this.tvAllRideType = tvAllRideType;
    this.tvBikeRideType = tvBikeRideType;
    this.tvCarRideType = tvCarRideType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRideTypeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the resource are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRideTypeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ride_type_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRideTypeScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Looks up tv_all_rideType, tv_bike_rideType and tv_car_rideType in that order; the first one
    // not found decides which id the exception reports.
    missingId: {
      id = R.id.tv_all_rideType;
      TextView tvAllRideType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRideType == null) {
        break missingId;
      }

      id = R.id.tv_bike_rideType;
      TextView tvBikeRideType = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeRideType == null) {
        break missingId;
      }

      id = R.id.tv_car_rideType;
      TextView tvCarRideType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRideType == null) {
        break missingId;
      }

      // Casting to LinearLayout makes bind reject a root of another type with ClassCastException.
      return new LayoutRideTypeScreenBinding((LinearLayout) rootView, tvAllRideType,
          tvBikeRideType, tvCarRideType);
    }
    // getResourceName yields a package:type/entry string, so the message carries the full resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
