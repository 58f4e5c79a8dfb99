/*
 * Holds typed references to the views of the fuel price widget card: the table header, the header
 * and body containers, and the powered-by row with its image. Callers get an instance from
 * inflate, which parses the layout and forwards the root, or from bind when the view tree already
 * exists. bind looks up each child in a fixed order and throws on the first one missing, so a
 * returned instance has every field set.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutFuelPriceWidgetBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout fuelPriceTableHeader;

  @NonNull
  public final LinearLayout fuelPricesBodyContainer;

  @NonNull
  public final LinearLayout fuelPricesHeaderContainer;

  @NonNull
  public final LinearLayout llPoweredBy;

  /**
   * A Fresco SimpleDraweeView, whose image is normally supplied by URI through Fresco's loading
   * pipeline.
   */
  @NonNull
  public final SimpleDraweeView poweredByImage;

  public LayoutFuelPriceWidgetBinding(@NonNull CardView rootView,
      @NonNull LinearLayout fuelPriceTableHeader, @NonNull LinearLayout fuelPricesBodyContainer,
      @NonNull LinearLayout fuelPricesHeaderContainer, @NonNull LinearLayout llPoweredBy,
      @NonNull SimpleDraweeView poweredByImage) {
    this.rootView = rootView;
    this.fuelPriceTableHeader = fuelPriceTableHeader;
    this.fuelPricesBodyContainer = fuelPricesBodyContainer;
    this.fuelPricesHeaderContainer = fuelPricesHeaderContainer;
    this.llPoweredBy = llPoweredBy;
    this.poweredByImage = poweredByImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuelPriceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuelPriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only provides layout parameters. The addView below
    // attaches the view, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fuel_price_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuelPriceWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id always
    // holds the id of the lookup in progress, so the exception names exactly the view that was
    // absent.
    missingId: {
      id = R.id.fuel_price_table_header;
      LinearLayout fuelPriceTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelPriceTableHeader == null) {
        break missingId;
      }

      id = R.id.fuel_prices_body_container;
      LinearLayout fuelPricesBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelPricesBodyContainer == null) {
        break missingId;
      }

      id = R.id.fuel_prices_header_container;
      LinearLayout fuelPricesHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelPricesHeaderContainer == null) {
        break missingId;
      }

      id = R.id.ll_powered_by;
      LinearLayout llPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (llPoweredBy == null) {
        break missingId;
      }

      id = R.id.powered_by_image;
      SimpleDraweeView poweredByImage = ViewBindings.findChildViewById(rootView, id);
      if (poweredByImage == null) {
        break missingId;
      }

      // The root must be a CardView, matching getRoot's return type; any other root throws
      // ClassCastException.
      return new LayoutFuelPriceWidgetBinding((CardView) rootView, fuelPriceTableHeader,
          fuelPricesBodyContainer, fuelPricesHeaderContainer, llPoweredBy, poweredByImage);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message is
    // readable. getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
