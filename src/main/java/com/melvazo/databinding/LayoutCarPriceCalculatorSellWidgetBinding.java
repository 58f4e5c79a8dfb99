/*
 * Exposes the ten child views of the layout_car_price_calculator_sell_widget layout plus its
 * LinearLayout root, which appears twice: as rootView and as priceCalculatorContainer. bind looks
 * up each child by id in a fixed order and throws a NullPointerException naming the first id not
 * found; the inflate overloads create the tree and defer to bind. The fields are seven TextViews,
 * a help ImageView, an AppCompatImageView price bar and an inner LinearLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCarPriceCalculatorSellWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fairCondition;

  @NonNull
  public final TextView fairConditionPrice;

  @NonNull
  public final TextView goodConditionPrice;

  @NonNull
  public final TextView goodConditionTxt;

  @NonNull
  public final ImageView ivPriceCalculatorHelp;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatImageView priceBar;

  @NonNull
  public final LinearLayout priceCalculatorContainer;

  @NonNull
  public final TextView recommendedPrice;

  @NonNull
  public final TextView recommendedPriceAsterik;

  @NonNull
  public final TextView recommendedPriceTxt;

  /**
   * Accepts priceCalculatorContainer separately, yet bind passes the root itself for it, so both
   * fields end up pointing at one view.
   */
  public LayoutCarPriceCalculatorSellWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fairCondition, @NonNull TextView fairConditionPrice,
      @NonNull TextView goodConditionPrice, @NonNull TextView goodConditionTxt,
      @NonNull ImageView ivPriceCalculatorHelp, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatImageView priceBar, @NonNull LinearLayout priceCalculatorContainer,
      @NonNull TextView recommendedPrice, @NonNull TextView recommendedPriceAsterik,
      @NonNull TextView recommendedPriceTxt) {
    this.rootView = rootView;
    this.fairCondition = fairCondition;
    this.fairConditionPrice = fairConditionPrice;
    this.goodConditionPrice = goodConditionPrice;
    this.goodConditionTxt = goodConditionTxt;
    this.ivPriceCalculatorHelp = ivPriceCalculatorHelp;
    this.linearLayout3 = linearLayout3;
    this.priceBar = priceBar;
    this.priceCalculatorContainer = priceCalculatorContainer;
    this.recommendedPrice = recommendedPrice;
    this.recommendedPriceAsterik = recommendedPriceAsterik;
    this.recommendedPriceTxt = recommendedPriceTxt;
  }

  /**
   * Returns the same LinearLayout that priceCalculatorContainer holds when built through bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarPriceCalculatorSellWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarPriceCalculatorSellWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the widget's own root for bind; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_car_price_calculator_sell_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarPriceCalculatorSellWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips to the error with id left at the lookup that failed.
    missingId: {
      id = R.id.fair_condition;
      // findChildViewById returns null when no descendant has the id; the declared type is
      // enforced by the assignment, so a mismatched view class throws ClassCastException instead.
      TextView fairCondition = ViewBindings.findChildViewById(rootView, id);
      if (fairCondition == null) {
        break missingId;
      }

      id = R.id.fair_condition_price;
      TextView fairConditionPrice = ViewBindings.findChildViewById(rootView, id);
      if (fairConditionPrice == null) {
        break missingId;
      }

      id = R.id.good_condition_price;
      TextView goodConditionPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodConditionPrice == null) {
        break missingId;
      }

      id = R.id.good_condition_txt;
      TextView goodConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodConditionTxt == null) {
        break missingId;
      }

      id = R.id.iv_price_calculator_help;
      ImageView ivPriceCalculatorHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceCalculatorHelp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.price_bar;
      AppCompatImageView priceBar = ViewBindings.findChildViewById(rootView, id);
      if (priceBar == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so this step cannot fail and id stays at
      // R.id.price_bar until the next assignment.
      LinearLayout priceCalculatorContainer = (LinearLayout) rootView;

      id = R.id.recommended_price;
      TextView recommendedPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPrice == null) {
        break missingId;
      }

      id = R.id.recommended_price_asterik;
      TextView recommendedPriceAsterik = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPriceAsterik == null) {
        break missingId;
      }

      id = R.id.recommended_price_txt;
      TextView recommendedPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPriceTxt == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView is cast to LinearLayout again here,
      // for the same object cast above.
      return new LayoutCarPriceCalculatorSellWidgetBinding((LinearLayout) rootView, fairCondition,
          fairConditionPrice, goodConditionPrice, goodConditionTxt, ivPriceCalculatorHelp,
          linearLayout3, priceBar, priceCalculatorContainer, recommendedPrice,
          recommendedPriceAsterik, recommendedPriceTxt);
    }
    // Example: if the first six lookups succeed and price_bar is missing, id is R.id.price_bar and
    // the message gives its full resource name; the checks after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
