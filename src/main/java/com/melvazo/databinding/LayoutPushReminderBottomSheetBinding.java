/*
 * Binds a bottom sheet layout whose top view is a RelativeLayout to typed references for its seven
 * children: a MaterialButton, a close ImageView, three TextViews, one plain View and one
 * FrameLayout. Either inflate method or a direct call to bind leads to bind, which looks up the
 * children by id in field order. The first id not found stops the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutPushReminderBottomSheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnEnablePush;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubText;

  /**
   * A plain View, so the lookup accepts whatever widget sits at this id.
   */
  @NonNull
  public final View view4;

  /**
   * Despite the name, this is a FrameLayout, so child views can be added to it through this field.
   */
  @NonNull
  public final FrameLayout view5;

  /**
   * No checks here; bind is the path that has already rejected every missing view.
   */
  public LayoutPushReminderBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnEnablePush, @NonNull ImageView icClose,
      @NonNull TextView textView14, @NonNull TextView tvHeading, @NonNull TextView tvSubText,
      @NonNull View view4, @NonNull FrameLayout view5) {
    this.rootView = rootView;
    this.btnEnablePush = btnEnablePush;
    this.icClose = icClose;
    this.textView14 = textView14;
    this.tvHeading = tvHeading;
    this.tvSubText = tvSubText;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes have nothing to resolve against, so the caller
   * must add getRoot() to a container.
   */
  @NonNull
  public static LayoutPushReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPushReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated RelativeLayout; with true the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.layout_push_reminder_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushReminderBottomSheetBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnEnablePush;
      MaterialButton btnEnablePush = ViewBindings.findChildViewById(rootView, id);
      if (btnEnablePush == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // Looked up as View, so only a missing id can fail here; the typed lookups before it also
      // fail with ClassCastException if a view of another type has the id.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      FrameLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all seven lookups; throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new LayoutPushReminderBottomSheetBinding((RelativeLayout) rootView, btnEnablePush,
          icClose, textView14, tvHeading, tvSubText, view4, view5);
    }
    // For example, if tvHeading is absent, the first three lookups succeed, id holds
    // R.id.tvHeading at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
