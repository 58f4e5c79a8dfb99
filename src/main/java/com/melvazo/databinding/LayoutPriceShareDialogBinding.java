/*
 * Binds the price share dialog layout: the sold price input, the dismiss and sold-out images, a
 * title section and three text views. bind finds seven ids in order under a LinearLayout root. The
 * title view is not stored as a plain View but wrapped by
 * LayoutMaterialBaseDialogTitleBinding.bind, so its children are reached through titleView. Any id
 * not found stops the chain with a NullPointerException naming it, so no partly bound instance is
 * returned.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPriceShareDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etEnterSoldPrice;

  @NonNull
  public final ImageView icDismissDialog;

  @NonNull
  public final ImageView ivSoldOut;

  /**
   * Nested binding for the title section, built from the view found under R.id.title_view.
   */
  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleView;

  @NonNull
  public final TextView tvCongratulationMessage;

  @NonNull
  public final TextView tvEnterCarSoldPrice;

  @NonNull
  public final TextView tvErrorMsg;

  public LayoutPriceShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEnterSoldPrice, @NonNull ImageView icDismissDialog,
      @NonNull ImageView ivSoldOut, @NonNull LayoutMaterialBaseDialogTitleBinding titleView,
      @NonNull TextView tvCongratulationMessage, @NonNull TextView tvEnterCarSoldPrice,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.etEnterSoldPrice = etEnterSoldPrice;
    this.icDismissDialog = icDismissDialog;
    this.ivSoldOut = ivSoldOut;
    this.titleView = titleView;
    this.tvCongratulationMessage = tvCongratulationMessage;
    this.tvEnterCarSoldPrice = tvEnterCarSoldPrice;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so bind gets the layout's own root and not parent;
    // addView then attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_price_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup searches rootView's descendants. id is set before each one, so the failure
      // message names the first id that returned null.
      id = R.id.et_enter_sold_price;
      EditText etEnterSoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (etEnterSoldPrice == null) {
        break missingId;
      }

      id = R.id.ic_dismiss_dialog;
      ImageView icDismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (icDismissDialog == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      ImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title view goes to the nested bind only after its null check, and before the three
      // text views are looked up.
      LayoutMaterialBaseDialogTitleBinding binding_titleView = LayoutMaterialBaseDialogTitleBinding.bind(titleView);

      id = R.id.tv_congratulation_message;
      TextView tvCongratulationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulationMessage == null) {
        break missingId;
      }

      id = R.id.tv_enter_car_sold_price;
      TextView tvEnterCarSoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCarSoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout, matching getRoot's return
      // type.
      return new LayoutPriceShareDialogBinding((LinearLayout) rootView, etEnterSoldPrice,
          icDismissDialog, ivSoldOut, binding_titleView, tvCongratulationMessage,
          tvEnterCarSoldPrice, tvErrorMsg);
    }
    // Reached only through a break; e.g. if tv_error_msg is absent, the message ends with the
    // resource name of R.id.tv_error_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
