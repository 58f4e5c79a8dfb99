/*
 * Binds the six required views of the eligibility bottom sheet layout: a next button, a close
 * icon, one PWRecyclerView list, a heading and a title. The inflate methods build the tree from
 * the layout resource and pass its root to bind. bind checks each id in order. It returns a
 * binding only when all five child views are found, and otherwise throws naming the first id that
 * is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.PWRecyclerView;

public final class LayoutSifmEligibilityBottomSheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView icClose;

  /**
   * The single points list, typed as PWRecyclerView through the generic findChildViewById result.
   */
  @NonNull
  public final PWRecyclerView rvPoints;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTitle;

  public LayoutSifmEligibilityBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ImageView icClose,
      @NonNull PWRecyclerView rvPoints, @NonNull TextView tvHeading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.icClose = icClose;
    this.rvPoints = rvPoints;
    this.tvHeading = tvHeading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSifmEligibilityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach set to false return a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSifmEligibilityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sifm_eligibility_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSifmEligibilityBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's
    // resource id, and the code after the block uses it to name the missing view.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.rv_points;
      PWRecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutSifmEligibilityBottomSheetBinding((LinearLayout) rootView, btnNext, icClose,
          rvPoints, tvHeading, tvTitle);
    }
    // Example: if rv_points is missing, btn_next and ic_close are found, id stays R.id.rv_points,
    // and the exception message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
