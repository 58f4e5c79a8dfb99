/*
 * Gives typed access to the views of R.layout.layout_auction_sheet_request_activity so callers
 * avoid repeated ID lookups. inflate builds the view tree and passes its root to bind. bind finds
 * each required child by ID, wraps the three input-module includes and the toolbar include in
 * their own binding classes, and hands everything to the constructor. Every field of the result is
 * final and non-null, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * One instance belongs to one inflated tree, because all fields are final. A fresh tree needs a
 * fresh inflate or bind call.
 */
public final class LayoutAuctionSheetRequestActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnProcessToCheckout;

  @NonNull
  public final LinearLayout contactInfoModuleUi;

  @NonNull
  public final ImageView imgProductHeader;

  /**
   * This field holds a nested binding for an included layout, not a bare view, and its own fields
   * reach the views inside that include. The same binding type also backs inputModuleUsernameSell
   * and selectModuleUserEmailSell.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModuleUserMobilePhoneSell;

  @NonNull
  public final LayoutInputModuleBinding inputModuleUsernameSell;

  @NonNull
  public final LinearLayout layoutManualSheet;

  @NonNull
  public final LinearLayout llCreditConsumeContainer;

  @NonNull
  public final LinearLayout llPriceMsgContainer;

  @NonNull
  public final TextView manualSheetChassisText;

  @NonNull
  public final RecyclerView rvManualSheets;

  @NonNull
  public final LayoutInputModuleBinding selectModuleUserEmailSell;

  /**
   * This is a binding, not a view; its root is the element found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final TextView tvAuctionSheetSelectionText;

  @NonNull
  public final TextView tvCarInfoLabel;

  @NonNull
  public final TextView tvChassisNoLabel;

  @NonNull
  public final TextView tvCreditAvailableMsg;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvMakeLabel;

  /**
   * Stores the references without checking them. bind is the path that guarantees every argument
   * was found.
   */
  public LayoutAuctionSheetRequestActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnProcessToCheckout, @NonNull LinearLayout contactInfoModuleUi,
      @NonNull ImageView imgProductHeader,
      @NonNull LayoutInputModuleBinding inputModuleUserMobilePhoneSell,
      @NonNull LayoutInputModuleBinding inputModuleUsernameSell,
      @NonNull LinearLayout layoutManualSheet, @NonNull LinearLayout llCreditConsumeContainer,
      @NonNull LinearLayout llPriceMsgContainer, @NonNull TextView manualSheetChassisText,
      @NonNull RecyclerView rvManualSheets,
      @NonNull LayoutInputModuleBinding selectModuleUserEmailSell,
      @NonNull LayoutToolBarBinding toolbar, @NonNull TextView tvAuctionSheetSelectionText,
      @NonNull TextView tvCarInfoLabel, @NonNull TextView tvChassisNoLabel,
      @NonNull TextView tvCreditAvailableMsg, @NonNull TextView tvItemPrice,
      @NonNull TextView tvMakeLabel) {
    this.rootView = rootView;
    this.btnProcessToCheckout = btnProcessToCheckout;
    this.contactInfoModuleUi = contactInfoModuleUi;
    this.imgProductHeader = imgProductHeader;
    this.inputModuleUserMobilePhoneSell = inputModuleUserMobilePhoneSell;
    this.inputModuleUsernameSell = inputModuleUsernameSell;
    this.layoutManualSheet = layoutManualSheet;
    this.llCreditConsumeContainer = llCreditConsumeContainer;
    this.llPriceMsgContainer = llPriceMsgContainer;
    this.manualSheetChassisText = manualSheetChassisText;
    this.rvManualSheets = rvManualSheets;
    this.selectModuleUserEmailSell = selectModuleUserEmailSell;
    this.toolbar = toolbar;
    this.tvAuctionSheetSelectionText = tvAuctionSheetSelectionText;
    this.tvCarInfoLabel = tvCarInfoLabel;
    this.tvChassisNoLabel = tvChassisNoLabel;
    this.tvCreditAvailableMsg = tvCreditAvailableMsg;
    this.tvItemPrice = tvItemPrice;
    this.tvMakeLabel = tvMakeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to the constructor, which is the view a caller attaches to
    // a window or parent.
    return rootView;
  }

  @NonNull
  public static LayoutAuctionSheetRequestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container produces LayoutParams for the root, and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionSheetRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_auction_sheet_request_activity, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing-view exception leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionSheetRequestActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried.
    // Reaching the return inside means every view was found.
    missingId: {
      id = R.id.btn_process_to_checkout;
      MaterialButton btnProcessToCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessToCheckout == null) {
        break missingId;
      }

      id = R.id.contact_info_module_ui;
      LinearLayout contactInfoModuleUi = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoModuleUi == null) {
        break missingId;
      }

      id = R.id.img_product_header;
      ImageView imgProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgProductHeader == null) {
        break missingId;
      }

      id = R.id.input_module_user_mobile_phone_sell;
      // The include is fetched as a plain View and then passed to LayoutInputModuleBinding.bind,
      // which searches that subtree itself. A view missing inside the include can therefore throw
      // from there before the remaining IDs here are checked.
      View inputModuleUserMobilePhoneSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleUserMobilePhoneSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleUserMobilePhoneSell = LayoutInputModuleBinding.bind(inputModuleUserMobilePhoneSell);

      id = R.id.input_module_username_sell;
      View inputModuleUsernameSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleUsernameSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleUsernameSell = LayoutInputModuleBinding.bind(inputModuleUsernameSell);

      id = R.id.layout_manual_sheet;
      LinearLayout layoutManualSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualSheet == null) {
        break missingId;
      }

      id = R.id.ll_credit_consume_container;
      LinearLayout llCreditConsumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCreditConsumeContainer == null) {
        break missingId;
      }

      id = R.id.ll_price_msg_container;
      LinearLayout llPriceMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPriceMsgContainer == null) {
        break missingId;
      }

      id = R.id.manual_sheet_chassis_text;
      TextView manualSheetChassisText = ViewBindings.findChildViewById(rootView, id);
      if (manualSheetChassisText == null) {
        break missingId;
      }

      id = R.id.rv_manual_sheets;
      RecyclerView rvManualSheets = ViewBindings.findChildViewById(rootView, id);
      if (rvManualSheets == null) {
        break missingId;
      }

      id = R.id.select_module_user_email_sell;
      View selectModuleUserEmailSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleUserEmailSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_selectModuleUserEmailSell = LayoutInputModuleBinding.bind(selectModuleUserEmailSell);

      id = R.id.toolbar;
      // Like the input modules, the toolbar include is bound through its own binding class
      // immediately after it is found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.tv_auction_sheet_selection_text;
      TextView tvAuctionSheetSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionSheetSelectionText == null) {
        break missingId;
      }

      id = R.id.tv_car_info_label;
      TextView tvCarInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_chassis_no_label;
      TextView tvChassisNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisNoLabel == null) {
        break missingId;
      }

      id = R.id.tv_credit_available_msg;
      TextView tvCreditAvailableMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAvailableMsg == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_make_label;
      TextView tvMakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found. A root of another
      // class throws ClassCastException here rather than a missing-view error.
      return new LayoutAuctionSheetRequestActivityBinding((RelativeLayout) rootView,
          btnProcessToCheckout, contactInfoModuleUi, imgProductHeader,
          binding_inputModuleUserMobilePhoneSell, binding_inputModuleUsernameSell,
          layoutManualSheet, llCreditConsumeContainer, llPriceMsgContainer, manualSheetChassisText,
          rvManualSheets, binding_selectModuleUserEmailSell, binding_toolbar,
          tvAuctionSheetSelectionText, tvCarInfoLabel, tvChassisNoLabel, tvCreditAvailableMsg,
          tvItemPrice, tvMakeLabel);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. For
    // example, if only tv_item_price were absent, the message would end in id/tv_item_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
