/*
 * Provides the same four-TextView binding as LayoutPriceWithUnitsBetaBinding, but inflates
 * layout_price_with_units instead of the beta layout. Field set, lookup order and failure
 * behaviour match that class. A binding comes only from inflate or bind, and bind throws unless
 * all four views are found under the root.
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

public final class LayoutPriceWithUnitsBinding implements ViewBinding {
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

  public LayoutPriceWithUnitsBinding(@NonNull LinearLayout rootView,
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
  public static LayoutPriceWithUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root in XML are not applied,
    // and adding getRoot() to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceWithUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_price_with_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceWithUnitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtview_ad_price;
      // Each lookup's type is inferred from the variable it is assigned to. A view with this id
      // but of another class therefore fails with ClassCastException rather than producing null.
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

      return new LayoutPriceWithUnitsBinding((LinearLayout) rootView, txtviewAdPrice,
          txtviewAdPriceUnit, txtviewPriceCurrencySearchCarFinance, txtviewPriceHint);
    }
    // The error path turns the numeric id into its resource name, for example
    // com.melvazo:id/txtview_price_hint, so the message is readable. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
