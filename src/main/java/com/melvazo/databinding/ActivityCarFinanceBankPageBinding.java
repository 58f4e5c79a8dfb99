/*
 * Binds the layout activity_car_finance_bank_page: a ConstraintLayout root with fifteen required
 * descendants, namely buttons, text views, a card, containers and a SimpleDraweeView for the logo.
 * inflate inflates the layout without attaching, optionally adds it to the given parent and passes
 * the root to bind. bind looks up each id in a fixed order. On the first miss it throws a
 * NullPointerException whose message names that id; otherwise it calls the constructor with all
 * the views it found.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * There are no nested bindings here: every field is a plain view, held by final reference for the
 * life of the instance.
 */
public final class ActivityCarFinanceBankPageBinding implements ViewBinding {
  /**
   * The root handed to bind. constraintLayoutContainer is a separate ConstraintLayout found among
   * its descendants, so the two never refer to the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToCartButtonDetailPage;

  /**
   * Found by apply_finance_button but typed as LinearLayout rather than a button class, so only
   * general View methods such as setOnClickListener apply.
   */
  @NonNull
  public final LinearLayout applyFinanceButton;

  @NonNull
  public final CardView bankCardView;

  @NonNull
  public final TextView bankFeaturesHeadingText;

  @NonNull
  public final TextView bankFeaturesText;

  @NonNull
  public final SimpleDraweeView bankLogo;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final MaterialButton browseMoreButtonDetailPage;

  @NonNull
  public final MaterialButton btnEligibilty;

  @NonNull
  public final MaterialButton btnRequiredDocument;

  @NonNull
  public final MaterialButton buyNowButtonDetailPage;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final LinearLayout financeButtonContainer;

  @NonNull
  public final LinearLayout linearlayoutContactStickyBtnsDetailpage;

  @NonNull
  public final MaterialButton viewCartButtonDetailPage;

  /**
   * Assigns the fields without checks. Use bind to get an instance whose views are all known to be
   * present.
   */
  public ActivityCarFinanceBankPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToCartButtonDetailPage,
      @NonNull LinearLayout applyFinanceButton, @NonNull CardView bankCardView,
      @NonNull TextView bankFeaturesHeadingText, @NonNull TextView bankFeaturesText,
      @NonNull SimpleDraweeView bankLogo, @NonNull TextView bankNameText,
      @NonNull MaterialButton browseMoreButtonDetailPage, @NonNull MaterialButton btnEligibilty,
      @NonNull MaterialButton btnRequiredDocument,
      @NonNull MaterialButton buyNowButtonDetailPage,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull LinearLayout financeButtonContainer,
      @NonNull LinearLayout linearlayoutContactStickyBtnsDetailpage,
      @NonNull MaterialButton viewCartButtonDetailPage) {
    this.rootView = rootView;
    this.addToCartButtonDetailPage = addToCartButtonDetailPage;
    this.applyFinanceButton = applyFinanceButton;
    this.bankCardView = bankCardView;
    this.bankFeaturesHeadingText = bankFeaturesHeadingText;
    this.bankFeaturesText = bankFeaturesText;
    this.bankLogo = bankLogo;
    this.bankNameText = bankNameText;
    this.browseMoreButtonDetailPage = browseMoreButtonDetailPage;
    this.btnEligibilty = btnEligibilty;
    this.btnRequiredDocument = btnRequiredDocument;
    this.buyNowButtonDetailPage = buyNowButtonDetailPage;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.financeButtonContainer = financeButtonContainer;
    this.linearlayoutContactStickyBtnsDetailpage = linearlayoutContactStickyBtnsDetailpage;
    this.viewCartButtonDetailPage = viewCartButtonDetailPage;
  }

  /**
   * Returns the same ConstraintLayout stored in rootView, typed more narrowly than ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout_ attributes are not turned into LayoutParams, and the
   * view is left detached.
   */
  @NonNull
  public static ActivityCarFinanceBankPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarFinanceBankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), which keeps root as the layout's root for bind. The
    // parent, if any, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_car_finance_bank_page, parent, false);
    if (attachToParent) {
      // Manual attach. A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarFinanceBankPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Left by break on a miss. Falling out of the block is the only way to reach the throw below.
    missingId: {
      id = R.id.add_to_cart_button_detail_page;
      // Each lookup returns null when no view under rootView has the id. id is set first, so it
      // still names that id after the break.
      MaterialButton addToCartButtonDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButtonDetailPage == null) {
        break missingId;
      }

      id = R.id.apply_finance_button;
      LinearLayout applyFinanceButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFinanceButton == null) {
        break missingId;
      }

      id = R.id.bank_card_view;
      CardView bankCardView = ViewBindings.findChildViewById(rootView, id);
      if (bankCardView == null) {
        break missingId;
      }

      id = R.id.bank_features_heading_text;
      TextView bankFeaturesHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (bankFeaturesHeadingText == null) {
        break missingId;
      }

      id = R.id.bank_features_text;
      TextView bankFeaturesText = ViewBindings.findChildViewById(rootView, id);
      if (bankFeaturesText == null) {
        break missingId;
      }

      id = R.id.bank_logo;
      SimpleDraweeView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bank_name_text;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.browse_more_button_detail_page;
      MaterialButton browseMoreButtonDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (browseMoreButtonDetailPage == null) {
        break missingId;
      }

      id = R.id.btn_eligibilty;
      MaterialButton btnEligibilty = ViewBindings.findChildViewById(rootView, id);
      if (btnEligibilty == null) {
        break missingId;
      }

      id = R.id.btn_required_document;
      MaterialButton btnRequiredDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnRequiredDocument == null) {
        break missingId;
      }

      id = R.id.buy_now_button_detail_page;
      MaterialButton buyNowButtonDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButtonDetailPage == null) {
        break missingId;
      }

      // A ConstraintLayout id distinct from the root. The search covers only descendants of
      // rootView, so this must be a nested view.
      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.finance_button_container;
      LinearLayout financeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (financeButtonContainer == null) {
        break missingId;
      }

      id = R.id.linearlayout_contact_sticky_btns_detailpage;
      LinearLayout linearlayoutContactStickyBtnsDetailpage = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutContactStickyBtnsDetailpage == null) {
        break missingId;
      }

      id = R.id.view_cart_button_detail_page;
      MaterialButton viewCartButtonDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (viewCartButtonDetailPage == null) {
        break missingId;
      }

      // Casting fails with ClassCastException for a root that is not a ConstraintLayout. Argument
      // order must follow the constructor: six MaterialButton and three TextView arguments share
      // types, so a swap would compile and bind the wrong view.
      return new ActivityCarFinanceBankPageBinding((ConstraintLayout) rootView,
          addToCartButtonDetailPage, applyFinanceButton, bankCardView, bankFeaturesHeadingText,
          bankFeaturesText, bankLogo, bankNameText, browseMoreButtonDetailPage, btnEligibilty,
          btnRequiredDocument, buyNowButtonDetailPage, constraintLayoutContainer,
          financeButtonContainer, linearlayoutContactStickyBtnsDetailpage, viewCartButtonDetailPage);
    }
    // Example: if bank_logo is absent, id is left at R.id.bank_logo and the message ends with
    // id/bank_logo; the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
