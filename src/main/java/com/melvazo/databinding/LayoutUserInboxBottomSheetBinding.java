/*
 * Wraps the inbox bottom-sheet layout, a LinearLayout root holding three required rows, in typed
 * references. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * row by id, wraps it with LayoutInboxBottomSheetRowBinding.bind and then calls the constructor. A
 * missing row ends in a NullPointerException naming that id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutUserInboxBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutInboxBottomSheetRowBinding block;

  @NonNull
  public final LayoutInboxBottomSheetRowBinding delete;

  @NonNull
  public final LayoutInboxBottomSheetRowBinding muteNotification;

  public LayoutUserInboxBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInboxBottomSheetRowBinding block,
      @NonNull LayoutInboxBottomSheetRowBinding delete,
      @NonNull LayoutInboxBottomSheetRowBinding muteNotification) {
    this.rootView = rootView;
    this.block = block;
    this.delete = delete;
    this.muteNotification = muteNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInboxBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInboxBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive the root's layout params for that
    // container without adding it. The add happens below only when asked, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_user_inbox_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInboxBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Rows are checked in the order block, delete, mute_notification, so with delete and
    // mute_notification both absent only delete is reported. The throw below is reachable only
    // through a break, since the block otherwise returns.
    missingId: {
      View block = ViewBindings.findChildViewById(rootView, R.id.block);
      if (block == null) {
        id = R.id.block;
        break missingId;
      }
      LayoutInboxBottomSheetRowBinding blockBinding = LayoutInboxBottomSheetRowBinding.bind(block);

      View delete = ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        id = R.id.delete;
        break missingId;
      }
      LayoutInboxBottomSheetRowBinding deleteBinding = LayoutInboxBottomSheetRowBinding.bind(delete);

      View muteNotification = ViewBindings.findChildViewById(rootView, R.id.mute_notification);
      if (muteNotification == null) {
        id = R.id.mute_notification;
        break missingId;
      }
      LayoutInboxBottomSheetRowBinding muteNotificationBinding = LayoutInboxBottomSheetRowBinding.bind(muteNotification);

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutUserInboxBottomSheetBinding((LinearLayout) rootView, blockBinding,
          deleteBinding, muteNotificationBinding);
    }
    // For a missing delete row the message ends in the id/delete part of the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
