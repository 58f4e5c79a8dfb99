/*
 * Binds the four required views of the shipping delete-confirmation bottom sheet. The inflate
 * methods build the tree from the layout resource and hand its root to bind. bind checks the ids
 * in a fixed order: cancelBtn, deleteBtn, ic_close, tv_error_messaage. It throws on the first id
 * that is absent.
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

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutShippingDeleteConfirmationBottomsheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvErrorMessaage;

  public LayoutShippingDeleteConfirmationBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton deleteBtn,
      @NonNull ImageView icClose, @NonNull TextView tvErrorMessaage) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.icClose = icClose;
    this.tvErrorMessaage = tvErrorMessaage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShippingDeleteConfirmationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippingDeleteConfirmationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, and only when
    // asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_shipping_delete_confirmation_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippingDeleteConfirmationBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block early while id still holds the failing resource id. That
    // id becomes the name in the exception below.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      MaterialButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_error_messaage;
      TextView tvErrorMessaage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessaage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new LayoutShippingDeleteConfirmationBottomsheetBinding((LinearLayout) rootView,
          cancelBtn, deleteBtn, icClose, tvErrorMessaage);
    }
    // getResourceName turns the stored int id into a readable package:type/entry name. For
    // example, a layout without deleteBtn produces a message naming deleteBtn, and ic_close and
    // tv_error_messaage are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
