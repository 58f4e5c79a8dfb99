/*
 * Binds a RelativeLayout root holding two MaterialButtons and the LinearLayout that contains them,
 * giving callers typed fields in place of id lookups. inflate builds
 * R.layout.layout_place_marker_activity and hands the root to bind. bind checks the three ids in
 * order and builds the binding only when all are found. A NullPointerException names the first id
 * that is missing.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutPlaceMarkerActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as MaterialButton, so Material-specific button methods are available without a cast.
   */
  @NonNull
  public final MaterialButton btnDeletePlaceMarker;

  @NonNull
  public final MaterialButton btnSubmitPlaceMarker;

  @NonNull
  public final LinearLayout llBottomButtonsContainer;

  public LayoutPlaceMarkerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDeletePlaceMarker, @NonNull MaterialButton btnSubmitPlaceMarker,
      @NonNull LinearLayout llBottomButtonsContainer) {
    this.rootView = rootView;
    this.btnDeletePlaceMarker = btnDeletePlaceMarker;
    this.btnSubmitPlaceMarker = btnSubmitPlaceMarker;
    this.llBottomButtonsContainer = llBottomButtonsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceMarkerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceMarkerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the new root is returned; parent only shapes the layout params, and
    // attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.layout_place_marker_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceMarkerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run delete button, submit button, container; if the delete button and the
      // container are both absent, only the delete button's id is reported.
      id = R.id.btn_delete_place_marker;
      MaterialButton btnDeletePlaceMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePlaceMarker == null) {
        break missingId;
      }

      id = R.id.btn_submit_place_marker;
      MaterialButton btnSubmitPlaceMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPlaceMarker == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buttons_container;
      LinearLayout llBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtonsContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPlaceMarkerActivityBinding((RelativeLayout) rootView, btnDeletePlaceMarker,
          btnSubmitPlaceMarker, llBottomButtonsContainer);
    }
    // Turns the numeric id into its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
