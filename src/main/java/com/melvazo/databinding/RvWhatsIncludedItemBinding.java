/*
 * Binds one rv_whats_included_item row: title and description text views plus a divider kept as a
 * plain View, all under a LinearLayout root. The inflate overloads inflate the layout detached,
 * add the root to the parent when asked, and call bind. bind finds the divider, description and
 * title by id in that order and throws with the resource name of the first missing one. A returned
 * holder therefore always has all three fields set.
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

public final class RvWhatsIncludedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The divider is typed only as View, so callers can change its visibility or layout but get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public RvWhatsIncludedItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWhatsIncludedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWhatsIncludedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the row root even when a parent is given for
    // layout parameters.
    View root = inflater.inflate(R.layout.rv_whats_included_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWhatsIncludedItemBinding bind(@NonNull View rootView) {
    // If divider is found but tvDescription is not, id is R.id.tvDescription at the break, and
    // that name goes into the message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RvWhatsIncludedItemBinding((LinearLayout) rootView, divider, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
