/*
 * Binds a small price layout with a LinearLayout root and two text views, the price and a currency
 * label. Both inflate overloads pass the new view to bind. bind looks up both ids in order and
 * throws with the first one it cannot find.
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

public final class LayoutPriceRsUnitsBetaBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtviewAdPrice;

  @NonNull
  public final TextView txtviewPriceCurrencySearchCarFinance;

  /**
   * Takes the views without checks; only bind makes sure they are non-null.
   */
  public LayoutPriceRsUnitsBetaBinding(LinearLayout rootView, TextView txtviewAdPrice,
      TextView txtviewPriceCurrencySearchCarFinance) {
    this.rootView = rootView;
    this.txtviewAdPrice = txtviewAdPrice;
    this.txtviewPriceCurrencySearchCarFinance = txtviewPriceCurrencySearchCarFinance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceRsUnitsBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceRsUnitsBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the view is added
    // afterwards by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_price_rs_units_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceRsUnitsBetaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order sets the message: if neither view is present, the first check fails and the
      // message names txtview_ad_price.
      id = R.id.txtview_ad_price;
      TextView txtviewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdPrice == null) {
        break missingId;
      }

      id = R.id.txtview_price_currency_search_car_finance;
      TextView txtviewPriceCurrencySearchCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPriceCurrencySearchCarFinance == null) {
        break missingId;
      }

      // Both lookups have passed; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutPriceRsUnitsBetaBinding((LinearLayout) rootView, txtviewAdPrice,
          txtviewPriceCurrencySearchCarFinance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
