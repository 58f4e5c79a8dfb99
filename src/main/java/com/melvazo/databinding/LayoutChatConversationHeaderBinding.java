/*
 * Holds typed references to the views of the chat conversation header layout, including a nested
 * binding for the price area. Both inflate methods end in bind, which finds each required child by
 * ID and throws a NullPointerException naming the first one it cannot find. The price container is
 * not kept as a raw view: bind passes it to LayoutPriceWithUnitsBinding.bind and stores the
 * resulting binding instead.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutChatConversationHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView myImageView;

  /**
   * Built from the price_container view by LayoutPriceWithUnitsBinding.bind, so the views it
   * exposes come from that subtree only.
   */
  @NonNull
  public final LayoutPriceWithUnitsBinding priceContainer;

  @NonNull
  public final TextView txtviewAdTitleSearchActionItem;

  public LayoutChatConversationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView myImageView, @NonNull LayoutPriceWithUnitsBinding priceContainer,
      @NonNull TextView txtviewAdTitleSearchActionItem) {
    this.rootView = rootView;
    this.myImageView = myImageView;
    this.priceContainer = priceContainer;
    this.txtviewAdTitleSearchActionItem = txtviewAdTitleSearchActionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires;
    // attaching happens afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_chat_conversation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatConversationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.my_image_view;
      SimpleDraweeView myImageView = ViewBindings.findChildViewById(rootView, id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.price_container;
      // Found as a plain View because it is only handed on to the nested bind, not stored.
      View pricecontainer = ViewBindings.findChildViewById(rootView, id);
      if (pricecontainer == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup, so any failure it raises surfaces before a
      // missing title view could be reported.
      LayoutPriceWithUnitsBinding priceContainer = LayoutPriceWithUnitsBinding.bind(pricecontainer);

      id = R.id.txtview_ad_title_search_action_item;
      TextView txtviewAdTitleSearchActionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdTitleSearchActionItem == null) {
        break missingId;
      }

      return new LayoutChatConversationHeaderBinding((LinearLayout) rootView, myImageView,
          priceContainer, txtviewAdTitleSearchActionItem);
    }
    // id names whichever lookup failed, for example R.id.price_container when that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
