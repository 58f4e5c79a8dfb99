/*
 * Binds the seller-number dialog layout, which holds an included title section and a text view for
 * the number. inflate builds the tree from the layout resource, and bind resolves the views by id.
 * The included title is wrapped in its own binding, LayoutMaterialBaseDialogTitleBinding. A
 * missing required id makes bind throw with that id's resource name.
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

public final class LayoutShowSellerNumberDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding of the included title layout rather than a bare View, so callers reach the
   * title's own views through it.
   */
  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleView;

  @NonNull
  public final TextView tvSellerNumber;

  public LayoutShowSellerNumberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMaterialBaseDialogTitleBinding titleView,
      @NonNull TextView tvSellerNumber) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvSellerNumber = tvSellerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowSellerNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowSellerNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_show_seller_number_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowSellerNumberDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_view;
      // The included title is first found as a plain View under the title_view id and only then
      // typed through its binding class.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested bind runs before tv_seller_number is looked up. Any exception it throws
      // propagates before the second lookup.
      LayoutMaterialBaseDialogTitleBinding binding_titleView = LayoutMaterialBaseDialogTitleBinding.bind(titleView);

      id = R.id.tv_seller_number;
      TextView tvSellerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerNumber == null) {
        break missingId;
      }

      return new LayoutShowSellerNumberDialogBinding((LinearLayout) rootView, binding_titleView,
          tvSellerNumber);
    }
    // For example, if tv_seller_number is missing, id still holds R.id.tv_seller_number at the
    // break, and getResourceName returns its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
