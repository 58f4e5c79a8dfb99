/*
 * Binds the user inbox screen: a RelativeLayout root with a toolbar and its title text, and a main
 * content area with a ListView of conversations. Both inflate methods end in bind, which resolves
 * the four children once in the order listed and throws, naming the first one that is absent.
 * Callers then use the fields directly instead of searching the tree.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutUserInboxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView lvUserConversations;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  public LayoutUserInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvUserConversations, @NonNull RelativeLayout rlMainContent,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.lvUserConversations = lvUserConversations;
    this.rlMainContent = rlMainContent;
    this.toolbar = toolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, reaches bind. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInboxBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out and is reported by its ID.
    int id;
    // For example, if lv_user_conversations and rl_main_content are found but toolbar is not, id
    // holds R.id.toolbar, the message names that resource, and tvTitleToolbar is never searched.
    missingId: {
      id = R.id.lv_user_conversations;
      ListView lvUserConversations = ViewBindings.findChildViewById(rootView, id);
      if (lvUserConversations == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar is the appcompat class. A view with this ID but another class throws
      // ClassCastException on assignment rather than the missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all four lookups succeed.
      return new LayoutUserInboxBinding((RelativeLayout) rootView, lvUserConversations,
          rlMainContent, toolbar, tvTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
