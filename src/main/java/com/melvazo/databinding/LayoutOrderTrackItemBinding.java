/*
 * Binds the layout_order_track_item layout, a ConstraintLayout with two ImageViews, a LinearLayout
 * and three TextViews, to public final fields. inflate creates the view tree and hands its root to
 * bind. bind resolves the six children by id in field order and throws on the first one missing.
 * getRoot returns the ConstraintLayout so the caller can add or return it as the item view.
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

public final class LayoutOrderTrackItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final LinearLayout trackLine;

  /**
   * Typed ImageView. The lookup in bind under R.id.tv_icon must find an ImageView, or the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusDetails;

  @NonNull
  public final TextView tvTimeDate;

  /**
   * Assigns each view unchanged; no null or type checks happen here.
   */
  public LayoutOrderTrackItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dot,
      @NonNull LinearLayout trackLine, @NonNull ImageView tvIcon, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderStatusDetails, @NonNull TextView tvTimeDate) {
    this.rootView = rootView;
    this.dot = dot;
    this.trackLine = trackLine;
    this.tvIcon = tvIcon;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusDetails = tvOrderStatusDetails;
    this.tvTimeDate = tvTimeDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind. Attachment,
    // when requested, is a separate addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.layout_order_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTrackItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.track_line;
      // The generic lookup is cast to LinearLayout on assignment. A view of another type under
      // track_line therefore throws ClassCastException rather than reporting a missing view.
      LinearLayout trackLine = ViewBindings.findChildViewById(rootView, id);
      if (trackLine == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status_details;
      TextView tvOrderStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDetails == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root must be a ConstraintLayout for
      // the cast.
      return new LayoutOrderTrackItemBinding((ConstraintLayout) rootView, dot, trackLine, tvIcon,
          tvOrderStatus, tvOrderStatusDetails, tvTimeDate);
    }
    // Example: with dot and track_line present but tv_icon absent, the break comes at the third
    // check and the message names tv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
