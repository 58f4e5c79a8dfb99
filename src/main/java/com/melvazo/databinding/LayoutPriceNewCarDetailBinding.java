/*
 * Binds a price layout with a LinearLayout root and three text views: the price, its unit and a
 * currency label. Both inflate overloads pass the inflated view to bind. bind looks up each child
 * by id and builds the holder, or throws naming the first id it could not find.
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

public final class LayoutPriceNewCarDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtviewAdPrice;

  @NonNull
  public final TextView txtviewAdPriceUnit;

  @NonNull
  public final TextView txtviewPriceCurrencySearchCarFinance;

  /**
   * No checks happen here; the non-null fields are guaranteed only when bind built the instance.
   */
  public LayoutPriceNewCarDetailBinding(LinearLayout rootView, TextView txtviewAdPrice,
      TextView txtviewAdPriceUnit, TextView txtviewPriceCurrencySearchCarFinance) {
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
  public static LayoutPriceNewCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceNewCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching, when asked for, is done
    // by addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.layout_price_new_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceNewCarDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // These id constants are shared across the app's layouts, so the same int is looked up here
      // as in the other price bindings that use txtview_ad_price.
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

      // The LinearLayout cast comes after all three lookups and throws ClassCastException if the
      // root has another type.
      return new LayoutPriceNewCarDetailBinding((LinearLayout) rootView, txtviewAdPrice,
          txtviewAdPriceUnit, txtviewPriceCurrencySearchCarFinance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
