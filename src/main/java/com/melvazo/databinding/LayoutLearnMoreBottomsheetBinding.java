/*
 * Gives typed access to the learn-more bottom sheet layout. inflate builds the tree from
 * R.layout.layout_learn_more_bottomsheet and passes the root to bind. bind looks up two text
 * views, a dismiss button, a close icon and a PWRecyclerView in a fixed order, then stores them
 * through the constructor. If any of them is absent, it throws a NullPointerException that names
 * the first missing id.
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

public final class LayoutLearnMoreBottomsheetBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to LinearLayout. It is not looked up by id.
   */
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

  /**
   * The lookup assigns straight into PWRecyclerView, so a view of another class under rv_points
   * throws ClassCastException in bind.
   */
  @NonNull
  public final PWRecyclerView rvPoints;

  public LayoutLearnMoreBottomsheetBinding(@NonNull LinearLayout rootView,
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
  public static LayoutLearnMoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutLearnMoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's top view as the result, which is what bind expects.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_learn_more_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnMoreBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id set to the failed lookup and skips to the throw. For example, a missing
    // ic_close reports R.id.ic_close even though the three views before it were found.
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
      PWRecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of the wrong type holding all five ids fails
      // here.
      return new LayoutLearnMoreBottomsheetBinding((LinearLayout) rootView, bottomsheetHeading,
          bottomsheetTitle, btnDismiss, icClose, rvPoints);
    }
    // The name has the form package:id/entry. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
