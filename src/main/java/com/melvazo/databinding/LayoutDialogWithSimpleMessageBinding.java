/*
 * Wraps the layout_dialog_with_simple_message layout, a LinearLayout that holds an included title
 * and a TextView for the message body. bind finds the title include and wraps it in a
 * LayoutMaterialBaseDialogTitleBinding, then finds the TextView. Any missing view ends in a
 * NullPointerException that names its id. The inflate overloads only create the tree and delegate
 * to bind.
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

import com.melvazo.R;

public final class LayoutDialogWithSimpleMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the title as a nested binding rather than a raw view, so callers reach the title's parts
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleView;

  @NonNull
  public final TextView tvContentDialogWithSimpleMessage;

  public LayoutDialogWithSimpleMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMaterialBaseDialogTitleBinding titleView,
      @NonNull TextView tvContentDialogWithSimpleMessage) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvContentDialogWithSimpleMessage = tvContentDialogWithSimpleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogWithSimpleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogWithSimpleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added by hand after
    // inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.layout_dialog_with_simple_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogWithSimpleMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title include must be found and non-null before it can be handed to the nested
      // binding's bind on the next line.
      View titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
        id = R.id.title_view;
        break missingId;
      }
      LayoutMaterialBaseDialogTitleBinding binding_titleView = LayoutMaterialBaseDialogTitleBinding.bind(titleView);
      TextView tvContentDialogWithSimpleMessage = ViewBindings.findChildViewById(rootView, R.id.tv_content_dialog_with_simple_message);
      if (tvContentDialogWithSimpleMessage == null) {
        id = R.id.tv_content_dialog_with_simple_message;
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutDialogWithSimpleMessageBinding((LinearLayout) rootView, binding_titleView,
          tvContentDialogWithSimpleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
