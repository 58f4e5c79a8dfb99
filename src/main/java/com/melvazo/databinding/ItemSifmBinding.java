/*
 * Binds the item_sifm layout: a LinearLayout root with one ImageView and one TextView. bind finds
 * both children by id after inflation and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ItemSifmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSifmItem;

  @NonNull
  public final TextView tvSifmItem;

  public ItemSifmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSifmItem,
      @NonNull TextView tvSifmItem) {
    this.rootView = rootView;
    this.ivSifmItem = ivSifmItem;
    this.tvSifmItem = tvSifmItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSifmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSifmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView below needs a parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sifm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSifmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block carries the failing id out to the error path. If ivSifmItem is missing,
    // tvSifmItem is not looked up.
    missingId: {
      id = R.id.ivSifmItem;
      ImageView ivSifmItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSifmItem == null) {
        break missingId;
      }

      id = R.id.tvSifmItem;
      TextView tvSifmItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSifmItem == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ItemSifmBinding((LinearLayout) rootView, ivSifmItem, tvSifmItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
