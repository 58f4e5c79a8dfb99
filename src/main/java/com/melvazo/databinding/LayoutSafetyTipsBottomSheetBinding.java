/*
 * Binds a bottom sheet layout resource: a LinearLayout root with a heading TextView, a title
 * TextView and a MaterialButton. Both inflate methods end in bind, which requires all three ids
 * before the binding is built; the fields are final, so the binding keeps the views found at bind
 * time.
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

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutSafetyTipsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomsheetHeading;

  @NonNull
  public final TextView bottomsheetTitle;

  @NonNull
  public final MaterialButton btnContinue;

  public LayoutSafetyTipsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomsheetHeading, @NonNull TextView bottomsheetTitle,
      @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.bottomsheetHeading = bottomsheetHeading;
    this.bottomsheetTitle = bottomsheetTitle;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSafetyTipsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor supplies a parent, so the root's layout_ attributes are ignored and the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSafetyTipsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_safety_tips_bottom_sheet, parent, false);
    // The root is added only when asked, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSafetyTipsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Heading, then title, then button: the first id that fails to resolve is the one named in the
    // exception.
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

      id = R.id.btn_continue;
      // A view of another class under btn_continue throws ClassCastException on this assignment,
      // not the missing-view error.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      return new LayoutSafetyTipsBottomSheetBinding((LinearLayout) rootView, bottomsheetHeading,
          bottomsheetTitle, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
