/*
 * Binds the activity_car_insurance_page layout to typed fields. inflate builds the tree and passes
 * its root to bind, which looks up eleven views by ID and hands them, with the root, to the
 * constructor. None of the lookups binds an included layout, so every field is a plain view. The
 * root comes from casting bind's argument, while parentLayout and constraintLayoutContainer come
 * from ID lookups, so these three fields are filled independently. Fields are final and set once
 * per binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class ActivityCarInsurancePageBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyFinanceButton;

  @NonNull
  public final CardView bankCardView;

  @NonNull
  public final TextView bankFeaturesText;

  @NonNull
  public final SimpleDraweeView bankLogo;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout financeButtonContainer;

  @NonNull
  public final LinearLayout linearlayoutContactStickyBtnsDetailpage;

  /**
   * Found by ID lookup, not taken from bind's argument, so it is filled separately from rootView
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  public ActivityCarInsurancePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyFinanceButton, @NonNull CardView bankCardView,
      @NonNull TextView bankFeaturesText, @NonNull SimpleDraweeView bankLogo,
      @NonNull TextView bankNameText, @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull TextView description, @NonNull LinearLayout financeButtonContainer,
      @NonNull LinearLayout linearlayoutContactStickyBtnsDetailpage,
      @NonNull ConstraintLayout parentLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.applyFinanceButton = applyFinanceButton;
    this.bankCardView = bankCardView;
    this.bankFeaturesText = bankFeaturesText;
    this.bankLogo = bankLogo;
    this.bankNameText = bankNameText;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.description = description;
    this.financeButtonContainer = financeButtonContainer;
    this.linearlayoutContactStickyBtnsDetailpage = linearlayoutContactStickyBtnsDetailpage;
    this.parentLayout = parentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, which is what a caller passes to setContentView or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityCarInsurancePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container, and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarInsurancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root; attaching,
    // if asked for, is done separately just below.
    View root = inflater.inflate(R.layout.activity_car_insurance_page, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarInsurancePageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the exception; reaching the return
    // inside means every lookup succeeded.
    missingId: {
      id = R.id.apply_finance_button;
      // The lookup runs below rootView and returns null rather than throwing when the ID is
      // absent, so each result is checked before moving on.
      LinearLayout applyFinanceButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFinanceButton == null) {
        break missingId;
      }

      id = R.id.bank_card_view;
      CardView bankCardView = ViewBindings.findChildViewById(rootView, id);
      if (bankCardView == null) {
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

      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout. Arguments must follow
      // the constructor's parameter order; several neighbours share a type (TextView,
      // LinearLayout, ConstraintLayout), so a swap would still compile.
      return new ActivityCarInsurancePageBinding((ConstraintLayout) rootView, applyFinanceButton,
          bankCardView, bankFeaturesText, bankLogo, bankNameText, constraintLayoutContainer,
          description, financeButtonContainer, linearlayoutContactStickyBtnsDetailpage,
          parentLayout, scrollView);
    }
    // id names the first view not found. For example, if bank_name_text is missing, every earlier
    // lookup succeeded and the message names bank_name_text, while the later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
