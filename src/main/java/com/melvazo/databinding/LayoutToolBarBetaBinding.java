/*
 * Gives typed access to the layout_tool_bar_beta layout, whose root is a Toolbar holding a close
 * button and a title. inflate builds the tree and passes it to bind, which finds both children and
 * builds the binding only when both are present. A missing id raises NullPointerException naming
 * that view.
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

public final class LayoutToolBarBetaBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView tvTitleToolbar;

  public LayoutToolBarBetaBinding(@NonNull Toolbar rootView, @NonNull ImageView closeBtn,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tool_bar_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarBetaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On break, id holds the id whose lookup returned null. Because close_btn is looked up first,
    // if both views are absent the error names close_btn.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The root is cast to Toolbar only after both children are found, so a wrong root type shows
      // up as ClassCastException only then.
      return new LayoutToolBarBetaBinding((Toolbar) rootView, closeBtn, tvTitleToolbar);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
