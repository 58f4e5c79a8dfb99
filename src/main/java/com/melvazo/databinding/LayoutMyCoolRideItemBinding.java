/*
 * Binds the layout_my_cool_ride_item layout, a RelativeLayout root holding one TextView, to a
 * typed object. inflate creates the view tree and passes it to bind, which finds
 * tv_rideInfo_myCoolRide under the root or throws a NullPointerException naming that id.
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

public final class LayoutMyCoolRideItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvRideInfoMyCoolRide;

  public LayoutMyCoolRideItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRideInfoMyCoolRide) {
    this.rootView = rootView;
    this.tvRideInfoMyCoolRide = tvRideInfoMyCoolRide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyCoolRideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyCoolRideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. If attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_my_cool_ride_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyCoolRideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path can only ever report tv_rideInfo_myCoolRide.
      id = R.id.tv_rideInfo_myCoolRide;
      TextView tvRideInfoMyCoolRide = ViewBindings.findChildViewById(rootView, id);
      if (tvRideInfoMyCoolRide == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new LayoutMyCoolRideItemBinding((RelativeLayout) rootView, tvRideInfoMyCoolRide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
