/*
 * Gives typed access to the layout_tool_bar_white layout: a Toolbar root with a close button, a
 * skip TextView and a title TextView. inflate builds the tree and passes it to bind. bind looks
 * the three children up in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException whose message names the first id it could not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutToolBarWhiteBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView tvSkipButton;

  @NonNull
  public final TextView tvTitleToolbar;

  public LayoutToolBarWhiteBinding(@NonNull Toolbar rootView, @NonNull ImageView closeBtn,
      @NonNull TextView tvSkipButton, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tvSkipButton = tvSkipButton;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tool_bar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each of the three lookups, so the break carries the failing id. The
    // order close_btn, tvSkipButton, tvTitleToolbar decides which id is reported when several are
    // absent: if only the title and the skip button are missing, tvSkipButton is named.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tvSkipButton;
      TextView tvSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipButton == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The cast to Toolbar runs after all three lookups, so a wrong root type is reported only
      // when every child exists.
      return new LayoutToolBarWhiteBinding((Toolbar) rootView, closeBtn, tvSkipButton,
          tvTitleToolbar);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
