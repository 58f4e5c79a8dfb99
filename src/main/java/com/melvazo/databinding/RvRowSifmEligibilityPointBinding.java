/*
 * Gives typed access to the number and title text views of one rv_row_sifm_eligibility_point row,
 * whose root is a LinearLayout. Inflation always goes through bind. bind finds both views by id in
 * order and builds the holder only if both exist. If one is missing, it throws with that view's
 * resource name instead of returning a partial holder.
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

public final class RvRowSifmEligibilityPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPointNumber;

  @NonNull
  public final TextView tvPointTitle;

  public RvRowSifmEligibilityPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPointNumber, @NonNull TextView tvPointTitle) {
    this.rootView = rootView;
    this.tvPointNumber = tvPointNumber;
    this.tvPointTitle = tvPointTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRowSifmEligibilityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRowSifmEligibilityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added with addView rather than by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_row_sifm_eligibility_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRowSifmEligibilityPointBinding bind(@NonNull View rootView) {
    // id is set before each lookup. If tv_point_number is missing, the block exits at once and
    // tv_point_title is never searched for.
    int id;
    missingId: {
      id = R.id.tv_point_number;
      TextView tvPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumber == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new RvRowSifmEligibilityPointBinding((LinearLayout) rootView, tvPointNumber,
          tvPointTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
