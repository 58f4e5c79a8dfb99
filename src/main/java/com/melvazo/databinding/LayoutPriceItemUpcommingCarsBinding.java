/*
 * Binds a price item layout whose root is a LinearLayout holding three text views. Both inflate
 * overloads end in bind, which checks each id in turn and throws with the name of the first one it
 * cannot find. llPriceView is never looked up: it is the root view itself, so it and rootView
 * always hold the same object.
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

public final class LayoutPriceItemUpcommingCarsBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPriceView;

  @NonNull
  public final TextView txtviewAdPrice;

  @NonNull
  public final TextView txtviewAdPriceUnit;

  @NonNull
  public final TextView txtviewPriceCurrencySearchCarFinance;

  /**
   * Takes the references as given with no null checks, so only instances built by bind are sure to
   * have every field set.
   */
  public LayoutPriceItemUpcommingCarsBinding(LinearLayout rootView, LinearLayout llPriceView,
      TextView txtviewAdPrice, TextView txtviewAdPriceUnit,
      TextView txtviewPriceCurrencySearchCarFinance) {
    this.rootView = rootView;
    this.llPriceView = llPriceView;
    this.txtviewAdPrice = txtviewAdPrice;
    this.txtviewAdPriceUnit = txtviewAdPriceUnit;
    this.txtviewPriceCurrencySearchCarFinance = txtviewPriceCurrencySearchCarFinance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceItemUpcommingCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceItemUpcommingCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the addView call, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_price_item_upcomming_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceItemUpcommingCarsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    LinearLayout llPriceView = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-id message.
    int id;
    missingId: {
      id = R.id.txtview_ad_price;
      TextView txtviewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdPrice == null) {
        break missingId;
      }

      id = R.id.txtview_ad_price_unit;
      TextView txtviewAdPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdPriceUnit == null) {
        break missingId;
      }

      id = R.id.txtview_price_currency_search_car_finance;
      TextView txtviewPriceCurrencySearchCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPriceCurrencySearchCarFinance == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llPriceView, so both fields end up
      // pointing at the same view.
      return new LayoutPriceItemUpcommingCarsBinding((LinearLayout) rootView, llPriceView,
          txtviewAdPrice, txtviewAdPriceUnit, txtviewPriceCurrencySearchCarFinance);
    }
    // id still holds the lookup that broke out; for example, if only txtview_ad_price_unit is
    // absent, the first check passes and the message names txtview_ad_price_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
