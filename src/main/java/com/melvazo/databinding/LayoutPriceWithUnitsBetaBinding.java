/*
 * Wraps an inflated price layout whose root is a LinearLayout holding four TextViews, and gives
 * typed access to each of them. Callers either call inflate, which always ends in bind, or call
 * bind on a view tree they already have. bind either returns a binding with every field set or
 * throws, so a constructed instance never holds a null view. The class keeps no state beyond these
 * final view references.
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

public final class LayoutPriceWithUnitsBetaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtviewAdPrice;

  @NonNull
  public final TextView txtviewAdPriceUnit;

  @NonNull
  public final TextView txtviewPriceCurrencySearchCarFinance;

  @NonNull
  public final TextView txtviewPriceHint;

  public LayoutPriceWithUnitsBetaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtviewAdPrice, @NonNull TextView txtviewAdPriceUnit,
      @NonNull TextView txtviewPriceCurrencySearchCarFinance, @NonNull TextView txtviewPriceHint) {
    this.rootView = rootView;
    this.txtviewAdPrice = txtviewAdPrice;
    this.txtviewAdPriceUnit = txtviewAdPriceUnit;
    this.txtviewPriceCurrencySearchCarFinance = txtviewPriceCurrencySearchCarFinance;
    this.txtviewPriceHint = txtviewPriceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceWithUnitsBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceWithUnitsBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching is
    // left to the explicit addView below, so a true attachToParent with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_price_with_units_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceWithUnitsBetaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. Because id
    // always holds the last identifier tried, the message names the first missing view in this
    // order: price, unit, currency, hint.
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

      id = R.id.txtview_price_hint;
      TextView txtviewPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPriceHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type raises
      // ClassCastException instead of the missing-view error.
      return new LayoutPriceWithUnitsBetaBinding((LinearLayout) rootView, txtviewAdPrice,
          txtviewAdPriceUnit, txtviewPriceCurrencySearchCarFinance, txtviewPriceHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
