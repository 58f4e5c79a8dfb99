/*
 * Binds a price layout with a LinearLayout root and four text views: an old price, the price, its
 * unit and a currency label. Both inflate overloads end in bind. bind checks each id in a fixed
 * order. It returns the filled holder, or throws naming the first id that has no view.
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

public final class LayoutPriceUnitWhiteFontBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOldPriceBuyNowCard;

  @NonNull
  public final TextView txtviewAdPrice;

  @NonNull
  public final TextView txtviewAdPriceUnit;

  @NonNull
  public final TextView txtviewPriceCurrencySearchCarFinance;

  /**
   * Stores the four views unchecked; the non-null fields hold only for instances built by bind.
   */
  public LayoutPriceUnitWhiteFontBinding(LinearLayout rootView, TextView tvOldPriceBuyNowCard,
      TextView txtviewAdPrice, TextView txtviewAdPriceUnit,
      TextView txtviewPriceCurrencySearchCarFinance) {
    this.rootView = rootView;
    this.tvOldPriceBuyNowCard = tvOldPriceBuyNowCard;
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
  public static LayoutPriceUnitWhiteFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceUnitWhiteFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; a true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_price_unit_white_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceUnitWhiteFontBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checked first, so when this view and any later one are both absent, the message names
      // tv_old_price_buy_now_card.
      id = R.id.tv_old_price_buy_now_card;
      TextView tvOldPriceBuyNowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceBuyNowCard == null) {
        break missingId;
      }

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

      // Reached only when all four lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutPriceUnitWhiteFontBinding((LinearLayout) rootView, tvOldPriceBuyNowCard,
          txtviewAdPrice, txtviewAdPriceUnit, txtviewPriceCurrencySearchCarFinance);
    }
    // id is left at the lookup that broke out, and getResourceName turns it into the
    // package:id/name text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
