/*
 * Binds an inbox bottom sheet row rooted in a LinearLayout to its icon, its text and a container
 * field. bind finds the icon and then the text inside the root, and reports the first one missing
 * by its resource name. The container field needs no lookup.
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

import com.melvazo.R;

public final class LayoutInboxBottomSheetRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout muteNotificationContainer;

  @NonNull
  public final TextView text;

  public LayoutInboxBottomSheetRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout muteNotificationContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.muteNotificationContainer = muteNotificationContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inbox_bottom_sheet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxBottomSheetRowBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the error path after the block can name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root layout itself serves as the mute notification container
      LinearLayout muteNotificationContainer = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and muteNotificationContainer refer to the same LinearLayout object, so a change
      // made through either field affects the whole row.
      return new LayoutInboxBottomSheetRowBinding((LinearLayout) rootView, icon,
          muteNotificationContainer, text);
    }
    // Example: when the icon is present but the text view is absent, id holds R.id.text and the
    // exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
