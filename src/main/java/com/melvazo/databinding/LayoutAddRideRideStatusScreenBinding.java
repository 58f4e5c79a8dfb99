/*
 * Gives typed access to a LinearLayout-rooted layout made of two RelativeLayout containers and
 * four TextViews, none of them nested bindings. inflate builds the tree from
 * layout_add_ride_ride_status_screen and passes the root to bind. bind looks up the six ids in a
 * fixed order and throws a NullPointerException naming the first one missing.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutAddRideRideStatusScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlKeepItPrivateRideStatus;

  @NonNull
  public final RelativeLayout rlShowOffRideStatus;

  @NonNull
  public final TextView tvKeepItPrivateBasiInfo;

  @NonNull
  public final TextView tvLetOtherRideStatus;

  @NonNull
  public final TextView tvMaintainServiceBasiInfo;

  @NonNull
  public final TextView tvShowOffRideStatus;

  /**
   * Stores the six view references unchecked; bind is what ensures they are non-null.
   */
  public LayoutAddRideRideStatusScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlKeepItPrivateRideStatus,
      @NonNull RelativeLayout rlShowOffRideStatus, @NonNull TextView tvKeepItPrivateBasiInfo,
      @NonNull TextView tvLetOtherRideStatus, @NonNull TextView tvMaintainServiceBasiInfo,
      @NonNull TextView tvShowOffRideStatus) {
    this.rootView = rootView;
    this.rlKeepItPrivateRideStatus = rlKeepItPrivateRideStatus;
    this.rlShowOffRideStatus = rlShowOffRideStatus;
    this.tvKeepItPrivateBasiInfo = tvKeepItPrivateBasiInfo;
    this.tvLetOtherRideStatus = tvLetOtherRideStatus;
    this.tvMaintainServiceBasiInfo = tvMaintainServiceBasiInfo;
    this.tvShowOffRideStatus = tvShowOffRideStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddRideRideStatusScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root attributes have no container to produce layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddRideRideStatusScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the root joins parent in the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_ride_ride_status_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddRideRideStatusScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each id is resolved in this order. For example, if both RelativeLayouts are found but
      // tv_keepItPrivate_basiInfo is not, id stays at that value and the exception names it.
      id = R.id.rl_keepItPrivate_rideStatus;
      RelativeLayout rlKeepItPrivateRideStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlKeepItPrivateRideStatus == null) {
        break missingId;
      }

      id = R.id.rl_showOff_rideStatus;
      RelativeLayout rlShowOffRideStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlShowOffRideStatus == null) {
        break missingId;
      }

      id = R.id.tv_keepItPrivate_basiInfo;
      TextView tvKeepItPrivateBasiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepItPrivateBasiInfo == null) {
        break missingId;
      }

      id = R.id.tv_letOther_rideStatus;
      TextView tvLetOtherRideStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLetOtherRideStatus == null) {
        break missingId;
      }

      id = R.id.tv_maintainService_basiInfo;
      TextView tvMaintainServiceBasiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainServiceBasiInfo == null) {
        break missingId;
      }

      id = R.id.tv_showOff_rideStatus;
      TextView tvShowOffRideStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOffRideStatus == null) {
        break missingId;
      }

      // All six views were found; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new LayoutAddRideRideStatusScreenBinding((LinearLayout) rootView,
          rlKeepItPrivateRideStatus, rlShowOffRideStatus, tvKeepItPrivateBasiInfo,
          tvLetOtherRideStatus, tvMaintainServiceBasiInfo, tvShowOffRideStatus);
    }
    // Only a break lands here, with id naming the lookup that failed; its full resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
