/*
 * Binds the conversation thread layout, rooted in a RelativeLayout, to typed fields. The fields
 * cover the message input, the send control, the chat list, the offer panel, the title bar and the
 * status texts. inflate inflates the layout and hands the root to bind, and bind can also be
 * called on an existing root. bind resolves fifteen children by id in a fixed order and either
 * returns a binding holding all of them or throws, naming the first id not found. Each field type
 * must match the view at its id, because bind assigns every lookup result to the declared type.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.melvazo.R;

public final class LayoutConversationThreadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOffer;

  @NonNull
  public final EditText etMessageUser;

  /**
   * Holds a TextView. bind assigns the lookup for img_send_message_conversation_thread to that
   * type, so the view at that id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView imgSendMessageConversationThread;

  @NonNull
  public final ImageView ivOfferIcon;

  @NonNull
  public final LinearLayout layoutAdDetailPreview;

  @NonNull
  public final RecyclerView lvConversationThreadChat;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final RelativeLayout rlMakeYourOffer;

  @NonNull
  public final RelativeLayout rlMsgUserContainer;

  /**
   * Held as a LinearLayout, so the view at rl_title_container_actionbar_menu_search must be one
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlTitleContainerActionbarMenuSearch;

  @NonNull
  public final TextView tvBlockedStatus;

  @NonNull
  public final TextView tvConversationThreadTitle;

  @NonNull
  public final Chip tvLoadPreviousChat;

  @NonNull
  public final TextView tvMakeYourOfferDescription;

  @NonNull
  public final TextView tvMakeYourOfferTitle;

  /**
   * Stores the views without checking them. Only bind guarantees that each argument came from a
   * successful lookup.
   */
  public LayoutConversationThreadBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOffer, @NonNull EditText etMessageUser,
      @NonNull TextView imgSendMessageConversationThread, @NonNull ImageView ivOfferIcon,
      @NonNull LinearLayout layoutAdDetailPreview, @NonNull RecyclerView lvConversationThreadChat,
      @NonNull RelativeLayout rlMainContent, @NonNull RelativeLayout rlMakeYourOffer,
      @NonNull RelativeLayout rlMsgUserContainer,
      @NonNull LinearLayout rlTitleContainerActionbarMenuSearch,
      @NonNull TextView tvBlockedStatus, @NonNull TextView tvConversationThreadTitle,
      @NonNull Chip tvLoadPreviousChat, @NonNull TextView tvMakeYourOfferDescription,
      @NonNull TextView tvMakeYourOfferTitle) {
    this.rootView = rootView;
    this.btnOffer = btnOffer;
    this.etMessageUser = etMessageUser;
    this.imgSendMessageConversationThread = imgSendMessageConversationThread;
    this.ivOfferIcon = ivOfferIcon;
    this.layoutAdDetailPreview = layoutAdDetailPreview;
    this.lvConversationThreadChat = lvConversationThreadChat;
    this.rlMainContent = rlMainContent;
    this.rlMakeYourOffer = rlMakeYourOffer;
    this.rlMsgUserContainer = rlMsgUserContainer;
    this.rlTitleContainerActionbarMenuSearch = rlTitleContainerActionbarMenuSearch;
    this.tvBlockedStatus = tvBlockedStatus;
    this.tvConversationThreadTitle = tvConversationThreadTitle;
    this.tvLoadPreviousChat = tvLoadPreviousChat;
    this.tvMakeYourOfferDescription = tvMakeYourOfferDescription;
    this.tvMakeYourOfferTitle = tvMakeYourOfferTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is left to the addView
    // below, so the root is never added twice.
    View root = inflater.inflate(R.layout.layout_conversation_thread, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // A missing child throws from here, possibly after the root is already in parent, leaving it
    // attached with no binding returned.
    return bind(root);
  }

  @NonNull
  public static LayoutConversationThreadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The lookups follow field order, so the first gap found decides the message. With
    // et_message_user and tv_blocked_status both absent, the break happens at et_message_user and
    // id holds that value.
    missingId: {
      id = R.id.btn_offer;
      MaterialButton btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.et_message_user;
      EditText etMessageUser = ViewBindings.findChildViewById(rootView, id);
      if (etMessageUser == null) {
        break missingId;
      }

      id = R.id.img_send_message_conversation_thread;
      TextView imgSendMessageConversationThread = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessageConversationThread == null) {
        break missingId;
      }

      id = R.id.iv_offer_icon;
      ImageView ivOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferIcon == null) {
        break missingId;
      }

      id = R.id.layout_ad_detail_preview;
      LinearLayout layoutAdDetailPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdDetailPreview == null) {
        break missingId;
      }

      id = R.id.lv_conversation_thread_chat;
      // The generic result is checked against RecyclerView at this assignment. A view of another
      // type at this id throws ClassCastException here instead of breaking out to the missing-id
      // error.
      RecyclerView lvConversationThreadChat = ViewBindings.findChildViewById(rootView, id);
      if (lvConversationThreadChat == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.rl_make_your_offer;
      RelativeLayout rlMakeYourOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeYourOffer == null) {
        break missingId;
      }

      id = R.id.rl_msg_user_container;
      RelativeLayout rlMsgUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgUserContainer == null) {
        break missingId;
      }

      id = R.id.rl_title_container_actionbar_menu_search;
      LinearLayout rlTitleContainerActionbarMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainerActionbarMenuSearch == null) {
        break missingId;
      }

      id = R.id.tv_blocked_status;
      TextView tvBlockedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedStatus == null) {
        break missingId;
      }

      id = R.id.tv_conversation_thread_title;
      TextView tvConversationThreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationThreadTitle == null) {
        break missingId;
      }

      id = R.id.tv_load_previous_chat;
      Chip tvLoadPreviousChat = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPreviousChat == null) {
        break missingId;
      }

      id = R.id.tv_make_your_offer_description;
      TextView tvMakeYourOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeYourOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_make_your_offer_title;
      TextView tvMakeYourOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeYourOfferTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new LayoutConversationThreadBinding((RelativeLayout) rootView, btnOffer, etMessageUser,
          imgSendMessageConversationThread, ivOfferIcon, layoutAdDetailPreview,
          lvConversationThreadChat, rlMainContent, rlMakeYourOffer, rlMsgUserContainer,
          rlTitleContainerActionbarMenuSearch, tvBlockedStatus, tvConversationThreadTitle,
          tvLoadPreviousChat, tvMakeYourOfferDescription, tvMakeYourOfferTitle);
    }
    // Resolves the failing id to its package:id/entry name. For example, a missing offer button
    // gives a message ending in id/btn_offer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
