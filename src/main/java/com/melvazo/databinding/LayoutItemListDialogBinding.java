/*
 * Binds a row rooted in a RelativeLayout that holds a RadioButton and a TextView, giving typed,
 * non-null references to both. Callers either inflate R.layout.layout_item_list_dialog through one
 * of the inflate overloads or pass an already inflated root to bind. Both routes end in bind,
 * which looks up each child by id and throws if any is absent, so a constructed binding always
 * holds every view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutItemListDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbListDialogItem;

  @NonNull
  public final TextView tvTitleListDialogItem;

  public LayoutItemListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbListDialogItem, @NonNull TextView tvTitleListDialogItem) {
    this.rootView = rootView;
    this.rbListDialogItem = rbListDialogItem;
    this.tvTitleListDialogItem = tvTitleListDialogItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so a non-null parent only supplies layout
    // parameters for the root, and the explicit addView below does the attaching. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_item_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.rb_listDialogItem;
      RadioButton rbListDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (rbListDialogItem == null) {
        break missingId;
      }

      id = R.id.tv_title_listDialogItem;
      TextView tvTitleListDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleListDialogItem == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutItemListDialogBinding((RelativeLayout) rootView, rbListDialogItem,
          tvTitleListDialogItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
