/*
 * Binds the dialog title layout: a RelativeLayout root that doubles as titleLayout, with a cancel
 * text view and a title text view. It is used on its own through inflate or bind. Other bindings
 * also call its bind on an included view, so a missing child there surfaces as this class's
 * exception.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutMaterialBaseDialogTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogTitle;

  public LayoutMaterialBaseDialogTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialBaseDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialBaseDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root that bind receives. The
    // addView below attaches it when asked, and parent is then required to be non-null.
    View root = inflater.inflate(R.layout.layout_material_base_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialBaseDialogTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before id is ever assigned.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new LayoutMaterialBaseDialogTitleBinding((RelativeLayout) rootView, titleLayout,
          tvDialogCancel, tvDialogTitle);
    }
    // Only tv_dialog_cancel or tv_dialog_title can be named here. Example: if the title text is
    // absent, the message ends in id/tv_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
