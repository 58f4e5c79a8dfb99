/*
 * Wraps the max offer bottom sheet layout, a LinearLayout root with two texts, a continue button,
 * a close icon and a nested input module. Callers use inflate to build the tree, or bind to attach
 * to a tree that already exists. bind looks up every child in a fixed order and stops at the first
 * one missing. The included input module is handed to LayoutInputModuleNewBinding.bind, so this
 * binding owns a child binding rather than a raw view.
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

public final class LayoutMaxOfferBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomsheetHeading;

  @NonNull
  public final TextView bottomsheetTitle;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView icClose;

  /**
   * This is a nested binding, and its views are reached through its own fields.
   */
  @NonNull
  public final LayoutInputModuleNewBinding inputModuleNewPrice;

  public LayoutMaxOfferBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomsheetHeading, @NonNull TextView bottomsheetTitle,
      @NonNull MaterialButton btnContinue, @NonNull ImageView icClose,
      @NonNull LayoutInputModuleNewBinding inputModuleNewPrice) {
    this.rootView = rootView;
    this.bottomsheetHeading = bottomsheetHeading;
    this.bottomsheetTitle = bottomsheetTitle;
    this.btnContinue = btnContinue;
    this.icClose = icClose;
    this.inputModuleNewPrice = inputModuleNewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaxOfferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaxOfferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater does not add the view. The parent only
    // shapes the layout params, and addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.layout_max_offer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaxOfferBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared error exit. Each step stores its id first, so a break
    // leaves id naming the first view that was not found, in the order heading, title, button,
    // close icon, input module.
    missingId: {
      id = R.id.bottomsheet_heading;
      TextView bottomsheetHeading = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHeading == null) {
        break missingId;
      }

      id = R.id.bottomsheet_title;
      TextView bottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTitle == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException on assignment instead of taking the break.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.input_module_new_price;
      View inputModuleNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleNewPrice == null) {
        break missingId;
      }
      // The include's root is bound on its own. A missing view inside it throws from that bind
      // call with that layout's id, not from this method.
      LayoutInputModuleNewBinding binding_inputModuleNewPrice = LayoutInputModuleNewBinding.bind(inputModuleNewPrice);

      return new LayoutMaxOfferBottomSheetBinding((LinearLayout) rootView, bottomsheetHeading,
          bottomsheetTitle, btnContinue, icClose, binding_inputModuleNewPrice);
    }
    // Reached only by break. For example, if ic_close is absent but the three earlier views exist,
    // the message reports ic_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
