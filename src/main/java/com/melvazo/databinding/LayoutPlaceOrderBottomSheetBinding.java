/*
 * Binds the offer bottom sheet: a NestedScrollView root holding the offer field, increment and
 * decrement icons, price labels, a submit button and an included title section. inflate builds
 * R.layout.layout_place_order_bottom_sheet and passes the root to bind. bind finds each child by
 * id in order and throws a NullPointerException naming the first absent one. The title_view child
 * is wrapped in its own LayoutMaterialBaseDialogTitleBinding, so its children are reached through
 * that nested object and not through fields here.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutPlaceOrderBottomSheetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnPlaceOfferBottomSheet;

  @NonNull
  public final EditText etOfferValue;

  @NonNull
  public final ImageView ivDecrementOffer;

  @NonNull
  public final ImageView ivIncrementOffer;

  /**
   * Nested binding object rather than a View; use titleView.getRoot() to reach the included view
   * itself.
   */
  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleView;

  @NonNull
  public final TextView tvCurrentOfferLabel;

  @NonNull
  public final TextView tvPkrTag;

  @NonNull
  public final TextView tvPriceError;

  @NonNull
  public final TextView tvPriceHelper;

  /**
   * Receives the title section already wrapped in its binding, so callers other than bind must
   * build that binding first.
   */
  public LayoutPlaceOrderBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnPlaceOfferBottomSheet, @NonNull EditText etOfferValue,
      @NonNull ImageView ivDecrementOffer, @NonNull ImageView ivIncrementOffer,
      @NonNull LayoutMaterialBaseDialogTitleBinding titleView,
      @NonNull TextView tvCurrentOfferLabel, @NonNull TextView tvPkrTag,
      @NonNull TextView tvPriceError, @NonNull TextView tvPriceHelper) {
    this.rootView = rootView;
    this.btnPlaceOfferBottomSheet = btnPlaceOfferBottomSheet;
    this.etOfferValue = etOfferValue;
    this.ivDecrementOffer = ivDecrementOffer;
    this.ivIncrementOffer = ivIncrementOffer;
    this.titleView = titleView;
    this.tvCurrentOfferLabel = tvCurrentOfferLabel;
    this.tvPkrTag = tvPkrTag;
    this.tvPriceError = tvPriceError;
    this.tvPriceHelper = tvPriceHelper;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the NestedScrollView and not the parent;
    // passing parent still yields matching layout params.
    View root = inflater.inflate(R.layout.layout_place_order_bottom_sheet, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceOrderBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so an early break leaves id naming the view that was not found.
      id = R.id.btnPlaceOfferBottomSheet;
      MaterialButton btnPlaceOfferBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOfferBottomSheet == null) {
        break missingId;
      }

      id = R.id.etOfferValue;
      EditText etOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (etOfferValue == null) {
        break missingId;
      }

      id = R.id.ivDecrementOffer;
      ImageView ivDecrementOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrementOffer == null) {
        break missingId;
      }

      id = R.id.ivIncrementOffer;
      ImageView ivIncrementOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrementOffer == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Found as a plain View, because the included layout's root is only handed on to its own
      // binding below.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Delegates the child lookups inside the title section to that section's binding, built from
      // the found view; it runs before the remaining ids here are checked.
      LayoutMaterialBaseDialogTitleBinding binding_titleView = LayoutMaterialBaseDialogTitleBinding.bind(titleView);

      id = R.id.tvCurrentOfferLabel;
      TextView tvCurrentOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOfferLabel == null) {
        break missingId;
      }

      id = R.id.tvPkrTag;
      TextView tvPkrTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPkrTag == null) {
        break missingId;
      }

      id = R.id.tvPriceError;
      TextView tvPriceError = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceError == null) {
        break missingId;
      }

      id = R.id.tvPriceHelper;
      TextView tvPriceHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHelper == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException;
      // binding_titleView fills the titleView field.
      return new LayoutPlaceOrderBottomSheetBinding((NestedScrollView) rootView,
          btnPlaceOfferBottomSheet, etOfferValue, ivDecrementOffer, ivIncrementOffer,
          binding_titleView, tvCurrentOfferLabel, tvPkrTag, tvPriceError, tvPriceHelper);
    }
    // Resolves the failing id to its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
