/*
 * Binds the layout_starting_from_price_in_car_search_init layout, a LinearLayout holding three
 * TextViews, and keeps direct references to them. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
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

public final class LayoutStartingFromPriceInCarSearchInitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtviewAdPrice;

  @NonNull
  public final TextView txtviewAdPriceUnit;

  @NonNull
  public final TextView txtviewPriceCurrencySearchCarFinance;

  /**
   * Takes views already resolved by bind; it does no lookups or checks of its own.
   */
  public LayoutStartingFromPriceInCarSearchInitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtviewAdPrice, @NonNull TextView txtviewAdPriceUnit,
      @NonNull TextView txtviewPriceCurrencySearchCarFinance) {
    this.rootView = rootView;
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
  public static LayoutStartingFromPriceInCarSearchInitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartingFromPriceInCarSearchInitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, which bind needs; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_starting_from_price_in_car_search_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartingFromPriceInCarSearchInitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit for every failed lookup: each break skips the
    // constructor call and lands on the exception below, with id still holding the failing
    // lookup's id.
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

      // For example, if the first two lookups succeed and this one returns null, id keeps
      // txtview_price_currency_search_car_finance and the message names that resource.
      id = R.id.txtview_price_currency_search_car_finance;
      TextView txtviewPriceCurrencySearchCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPriceCurrencySearchCarFinance == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutStartingFromPriceInCarSearchInitBinding((LinearLayout) rootView,
          txtviewAdPrice, txtviewAdPriceUnit, txtviewPriceCurrencySearchCarFinance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
