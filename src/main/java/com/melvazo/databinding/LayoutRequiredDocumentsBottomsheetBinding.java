/*
 * View binding for a bottom-sheet layout with headings, two lists and close controls under a
 * LinearLayout root. inflate always builds the view unattached, optionally adds it to the parent
 * and hands it to bind. bind looks up eight required children in a fixed order and either returns
 * a holder of all of them or throws for the first id it cannot find.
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

public final class LayoutRequiredDocumentsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomsheetSubheading;

  @NonNull
  public final TextView bottomsheetSubtitle1;

  @NonNull
  public final TextView bottomsheetSubtitle2;

  @NonNull
  public final TextView bottomsheetTitle;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final PWRecyclerView rvPoints1;

  @NonNull
  public final PWRecyclerView rvPoints2;

  /**
   * All views are stored as given; since bind checks each one before calling this constructor,
   * every field is non-null on that path.
   */
  public LayoutRequiredDocumentsBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomsheetSubheading, @NonNull TextView bottomsheetSubtitle1,
      @NonNull TextView bottomsheetSubtitle2, @NonNull TextView bottomsheetTitle,
      @NonNull MaterialButton btnDismiss, @NonNull ImageView icClose,
      @NonNull PWRecyclerView rvPoints1, @NonNull PWRecyclerView rvPoints2) {
    this.rootView = rootView;
    this.bottomsheetSubheading = bottomsheetSubheading;
    this.bottomsheetSubtitle1 = bottomsheetSubtitle1;
    this.bottomsheetSubtitle2 = bottomsheetSubtitle2;
    this.bottomsheetTitle = bottomsheetTitle;
    this.btnDismiss = btnDismiss;
    this.icClose = icClose;
    this.rvPoints1 = rvPoints1;
    this.rvPoints2 = rvPoints2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequiredDocumentsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequiredDocumentsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the sheet's own root, which
    // bind needs; parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_required_documents_bottomsheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequiredDocumentsBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the lookups decides the error message: if both bottomsheet_subtitle_2 and
    // bottomsheet_title are missing, the first break happens at subtitle_2 and that name is
    // reported.
    missingId: {
      id = R.id.bottomsheet_subheading;
      TextView bottomsheetSubheading = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSubheading == null) {
        break missingId;
      }

      id = R.id.bottomsheet_subtitle_1;
      TextView bottomsheetSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSubtitle1 == null) {
        break missingId;
      }

      id = R.id.bottomsheet_subtitle_2;
      TextView bottomsheetSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSubtitle2 == null) {
        break missingId;
      }

      id = R.id.bottomsheet_title;
      TextView bottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTitle == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      // The generic lookup is cast to MaterialButton at this assignment, so a view with this id
      // but another type throws ClassCastException instead of reaching the null check.
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.rv_points_1;
      PWRecyclerView rvPoints1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints1 == null) {
        break missingId;
      }

      id = R.id.rv_points_2;
      PWRecyclerView rvPoints2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutRequiredDocumentsBottomsheetBinding((LinearLayout) rootView,
          bottomsheetSubheading, bottomsheetSubtitle1, bottomsheetSubtitle2, bottomsheetTitle,
          btnDismiss, icClose, rvPoints1, rvPoints2);
    }
    // id holds whichever lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
