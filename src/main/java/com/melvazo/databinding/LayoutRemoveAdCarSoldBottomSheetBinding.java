/*
 * Gives typed access to the car-sold bottom sheet, whose RelativeLayout root holds a
 * congratulation text, an image, an inner RelativeLayout, an included input module, a privacy
 * text, a share text and save and skip buttons. inflate builds the tree from the layout resource
 * and hands its root to bind. bind resolves each view by id in a fixed order, wraps the included
 * module in that module's own binding, and either returns the complete binding or throws for the
 * first id it cannot find. The included module's views are reached through inputModulePriceSell,
 * not through a raw view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutRemoveAdCarSoldBottomSheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView congoOnSellingTxt;

  @NonNull
  public final ImageView imageCarSold;

  @NonNull
  public final RelativeLayout innerLayout;

  /**
   * Holds the binding object of the included input module rather than the include's root view, so
   * its inner views are reached through this field.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModulePriceSell;

  @NonNull
  public final TextView privacySoldPrice;

  @NonNull
  public final MaterialButton saveBtnCarSoldBottomSheet;

  @NonNull
  public final TextView shareSoldPrizeTxt;

  @NonNull
  public final MaterialButton skipBtnCarSoldBottomSheet;

  /**
   * Assigns every reference unchecked; bind is the only path here that checks each one for null
   * first.
   */
  public LayoutRemoveAdCarSoldBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView congoOnSellingTxt, @NonNull ImageView imageCarSold,
      @NonNull RelativeLayout innerLayout, @NonNull LayoutInputModuleBinding inputModulePriceSell,
      @NonNull TextView privacySoldPrice, @NonNull MaterialButton saveBtnCarSoldBottomSheet,
      @NonNull TextView shareSoldPrizeTxt, @NonNull MaterialButton skipBtnCarSoldBottomSheet) {
    this.rootView = rootView;
    this.congoOnSellingTxt = congoOnSellingTxt;
    this.imageCarSold = imageCarSold;
    this.innerLayout = innerLayout;
    this.inputModulePriceSell = inputModulePriceSell;
    this.privacySoldPrice = privacySoldPrice;
    this.saveBtnCarSoldBottomSheet = saveBtnCarSoldBottomSheet;
    this.shareSoldPrizeTxt = shareSoldPrizeTxt;
    this.skipBtnCarSoldBottomSheet = skipBtnCarSoldBottomSheet;
  }

  /**
   * Returns the RelativeLayout passed to the constructor; through bind, this is the view the
   * children were searched under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoveAdCarSoldBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoveAdCarSoldBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, so bind gets the sheet's own
    // root and not the parent that attaching during inflation would return.
    View root = inflater.inflate(R.layout.layout_remove_ad_car_sold_bottom_sheet, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoveAdCarSoldBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break out of this block leaves id holding the id that was
    // missing for the message below.
    missingId: {
      id = R.id.congo_on_selling_txt;
      TextView congoOnSellingTxt = ViewBindings.findChildViewById(rootView, id);
      if (congoOnSellingTxt == null) {
        break missingId;
      }

      id = R.id.image_car_sold;
      ImageView imageCarSold = ViewBindings.findChildViewById(rootView, id);
      if (imageCarSold == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      RelativeLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.input_module_price_sell;
      // Only the include's root is needed at this point, so it is fetched as a plain View; the
      // following line turns it into a typed binding.
      View inputModulePriceSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModulePriceSell == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above has passed, so it is never handed a
      // null view.
      LayoutInputModuleBinding binding_inputModulePriceSell = LayoutInputModuleBinding.bind(inputModulePriceSell);

      id = R.id.privacy_sold_price;
      TextView privacySoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (privacySoldPrice == null) {
        break missingId;
      }

      id = R.id.save_btn_car_sold_bottom_sheet;
      MaterialButton saveBtnCarSoldBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnCarSoldBottomSheet == null) {
        break missingId;
      }

      id = R.id.share_sold_prize_txt;
      TextView shareSoldPrizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareSoldPrizeTxt == null) {
        break missingId;
      }

      id = R.id.skip_btn_car_sold_bottom_sheet;
      MaterialButton skipBtnCarSoldBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (skipBtnCarSoldBottomSheet == null) {
        break missingId;
      }

      // The cast requires the sheet's root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new LayoutRemoveAdCarSoldBottomSheetBinding((RelativeLayout) rootView,
          congoOnSellingTxt, imageCarSold, innerLayout, binding_inputModulePriceSell,
          privacySoldPrice, saveBtnCarSoldBottomSheet, shareSoldPrizeTxt,
          skipBtnCarSoldBottomSheet);
    }
    // getResourceName turns the failing id into its package:type/entry name; for example, a
    // missing skip button reports the skip_btn_car_sold_bottom_sheet id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
