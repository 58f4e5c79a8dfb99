/*
 * Gives typed access to the three views inside the chat message layout under a RelativeLayout
 * root. The inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, then call bind. bind looks up the container, the card and the text view by ID in that
 * order and returns a binding only if all are present; otherwise it throws a NullPointerException
 * that names the first missing ID.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutChatMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutGchatContainerMe;

  @NonNull
  public final CardView messageContainer;

  @NonNull
  public final TextView tvTitleInboxConversationScreen;

  public LayoutChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutGchatContainerMe, @NonNull CardView messageContainer,
      @NonNull TextView tvTitleInboxConversationScreen) {
    this.rootView = rootView;
    this.layoutGchatContainerMe = layoutGchatContainerMe;
    this.messageContainer = messageContainer;
    this.tvTitleInboxConversationScreen = tvTitleInboxConversationScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Lookups stop at the first failure, so if both the container and the text view are missing,
      // the message names layout_gchat_container_me only.
      id = R.id.layout_gchat_container_me;
      LinearLayout layoutGchatContainerMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutGchatContainerMe == null) {
        break missingId;
      }

      id = R.id.message_container;
      CardView messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.tv_title_inbox_conversation_screen;
      TextView tvTitleInboxConversationScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInboxConversationScreen == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; any other root type throws
      // ClassCastException here even though all children were found.
      return new LayoutChatMessageBinding((RelativeLayout) rootView, layoutGchatContainerMe,
          messageContainer, tvTitleInboxConversationScreen);
    }
    // Converts the numeric ID into its resource name so the message shows the layout's ID rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
