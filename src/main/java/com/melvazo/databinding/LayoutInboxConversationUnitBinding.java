/*
 * Binds one inbox conversation row, rooted in a RelativeLayout, to typed fields for its more
 * button, two unread markers and three text views. inflate creates the view tree and hands it to
 * bind; bind can also be called directly on an existing row view. Six children are looked up in a
 * fixed order, and the binding is built only after all of them are found. Otherwise the first
 * missing child is reported by its resource name.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInboxConversationUnitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnViewMore;

  /**
   * Declared as a plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final android.view.View ivMessageUnread;

  @NonNull
  public final ImageView ivUnreadIndicatorConversationScreen;

  @NonNull
  public final TextView tvSenderInboxConversationScreen;

  @NonNull
  public final TextView tvStartDateInboxConversationScreen;

  @NonNull
  public final TextView tvTitleInboxConversationScreen;

  public LayoutInboxConversationUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnViewMore, @NonNull android.view.View ivMessageUnread,
      @NonNull ImageView ivUnreadIndicatorConversationScreen,
      @NonNull TextView tvSenderInboxConversationScreen,
      @NonNull TextView tvStartDateInboxConversationScreen,
      @NonNull TextView tvTitleInboxConversationScreen) {
    this.rootView = rootView;
    this.btnViewMore = btnViewMore;
    this.ivMessageUnread = ivMessageUnread;
    this.ivUnreadIndicatorConversationScreen = ivUnreadIndicatorConversationScreen;
    this.tvSenderInboxConversationScreen = tvSenderInboxConversationScreen;
    this.tvStartDateInboxConversationScreen = tvStartDateInboxConversationScreen;
    this.tvTitleInboxConversationScreen = tvTitleInboxConversationScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxConversationUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxConversationUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root itself, which bind requires;
    // passing parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.layout_inbox_conversation_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxConversationUnitBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, and a break leaves the failing ID in place for the
    // message after the block.
    int id;
    missingId: {
      id = R.id.btnViewMore;
      // findChildViewById searches only within rootView, so a view with this ID elsewhere in the
      // window does not count.
      ImageView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.iv_message_unread;
      // Only the ID is checked here, not the view class.
      View ivMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageUnread == null) {
        break missingId;
      }

      id = R.id.iv_unread_indicator_conversation_screen;
      ImageView ivUnreadIndicatorConversationScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadIndicatorConversationScreen == null) {
        break missingId;
      }

      id = R.id.tv_sender_inbox_conversation_screen;
      TextView tvSenderInboxConversationScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderInboxConversationScreen == null) {
        break missingId;
      }

      id = R.id.tv_start_date_inbox_conversation_screen;
      TextView tvStartDateInboxConversationScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateInboxConversationScreen == null) {
        break missingId;
      }

      id = R.id.tv_title_inbox_conversation_screen;
      TextView tvTitleInboxConversationScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInboxConversationScreen == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutInboxConversationUnitBinding((RelativeLayout) rootView, btnViewMore,
          ivMessageUnread, ivUnreadIndicatorConversationScreen, tvSenderInboxConversationScreen,
          tvStartDateInboxConversationScreen, tvTitleInboxConversationScreen);
    }
    // Example: if iv_unread_indicator_conversation_screen is missing, the btnViewMore and
    // iv_message_unread lookups have already passed, and the message ends with that third ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
