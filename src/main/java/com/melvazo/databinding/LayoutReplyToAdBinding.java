/*
 * Gives typed access to the reply-to-ad layout: a RelativeLayout root with email-address and
 * user-name fields, a header RelativeLayout, a header LinearLayout and an included title block.
 * inflate builds the tree from the layout resource and hands its root to bind. bind finds each
 * child by id in a fixed order and wraps the included title in its own binding. It then either
 * returns the binding or throws for the first id it cannot find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutReplyToAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText replyToAdEmailAddress;

  @NonNull
  public final EditText replyToAdUserName;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Holds the binding of the included title layout, not the include's root view.
   */
  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleView;

  @NonNull
  public final LinearLayout topHeaderPanel;

  /**
   * Stores the references unchecked; only bind verifies them.
   */
  public LayoutReplyToAdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText replyToAdEmailAddress, @NonNull EditText replyToAdUserName,
      @NonNull RelativeLayout rlHeader, @NonNull LayoutMaterialBaseDialogTitleBinding titleView,
      @NonNull LinearLayout topHeaderPanel) {
    this.rootView = rootView;
    this.replyToAdEmailAddress = replyToAdEmailAddress;
    this.replyToAdUserName = replyToAdUserName;
    this.rlHeader = rlHeader;
    this.titleView = titleView;
    this.topHeaderPanel = topHeaderPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyToAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyToAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually, so bind sees the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_reply_to_ad, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyToAdBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that a break from this block leaves id naming the child
    // that was missing.
    missingId: {
      id = R.id.reply_to_ad_email_address;
      EditText replyToAdEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (replyToAdEmailAddress == null) {
        break missingId;
      }

      id = R.id.reply_to_ad_user_name;
      EditText replyToAdUserName = ViewBindings.findChildViewById(rootView, id);
      if (replyToAdUserName == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Fetched as a plain View and bound to its nested binding only after the null check, so the
      // nested bind never receives null.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutMaterialBaseDialogTitleBinding binding_titleView = LayoutMaterialBaseDialogTitleBinding.bind(titleView);

      id = R.id.topHeaderPanel;
      LinearLayout topHeaderPanel = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderPanel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutReplyToAdBinding((RelativeLayout) rootView, replyToAdEmailAddress,
          replyToAdUserName, rlHeader, binding_titleView, topHeaderPanel);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
