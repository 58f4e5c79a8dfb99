/*
 * Binds the eligibility criteria sheet: a LinearLayout root with heading and title text views, a
 * dismiss button, a close icon and a PWRecyclerView. Both inflate overloads end in bind. bind
 * looks up the five children in order and returns an instance only when all are present; otherwise
 * it throws, naming the first id it could not find.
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

public final class LayoutEligibilityCriteriaBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomsheetHeading;

  @NonNull
  public final TextView bottomsheetTitle;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final PWRecyclerView rvPoints;

  /**
   * Stores the views without checks. Instances with non-null fields come from bind.
   */
  public LayoutEligibilityCriteriaBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomsheetHeading, @NonNull TextView bottomsheetTitle,
      @NonNull MaterialButton btnDismiss, @NonNull ImageView icClose,
      @NonNull PWRecyclerView rvPoints) {
    this.rootView = rootView;
    this.bottomsheetHeading = bottomsheetHeading;
    this.bottomsheetTitle = bottomsheetTitle;
    this.btnDismiss = btnDismiss;
    this.icClose = icClose;
    this.rvPoints = rvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEligibilityCriteriaBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEligibilityCriteriaBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. If
    // attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_eligibility_criteria_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEligibilityCriteriaBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the throw, with id naming the
    // first view not found. For example, if btn_dismiss is absent, ic_close and rv_points are
    // never searched.
    missingId: {
      id = R.id.bottomsheet_heading;
      TextView bottomsheetHeading = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHeading == null) {
        break missingId;
      }

      id = R.id.bottomsheet_title;
      TextView bottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTitle == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.rv_points;
      // The lookup result is assigned to the app's PWRecyclerView type, so the view with id
      // rv_points must be that class or a subclass. Otherwise the assignment fails with a
      // ClassCastException.
      PWRecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutEligibilityCriteriaBottomsheetBinding((LinearLayout) rootView,
          bottomsheetHeading, bottomsheetTitle, btnDismiss, icClose, rvPoints);
    }
    // Converts the remembered id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
