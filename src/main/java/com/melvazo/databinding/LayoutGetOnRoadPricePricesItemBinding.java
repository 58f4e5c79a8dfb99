/*
 * Wraps the four text views of one prices item layout, whose root is a LinearLayout, in final
 * fields. inflate reads the layout and passes its root to bind. bind finds the four TextViews by
 * id in a fixed order and throws a NullPointerException naming the first one that is absent, so
 * only a complete set reaches the constructor.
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

public final class LayoutGetOnRoadPricePricesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPricesLabelGetOnRoadPrice;

  @NonNull
  public final TextView tvPricesLabelNonFilerGetOnRoadPrice;

  @NonNull
  public final TextView tvPricesValue2GetOnRoadPrice;

  @NonNull
  public final TextView tvPricesValueGetOnRoadPrice;

  public LayoutGetOnRoadPricePricesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPricesLabelGetOnRoadPrice,
      @NonNull TextView tvPricesLabelNonFilerGetOnRoadPrice,
      @NonNull TextView tvPricesValue2GetOnRoadPrice,
      @NonNull TextView tvPricesValueGetOnRoadPrice) {
    this.rootView = rootView;
    this.tvPricesLabelGetOnRoadPrice = tvPricesLabelGetOnRoadPrice;
    this.tvPricesLabelNonFilerGetOnRoadPrice = tvPricesLabelNonFilerGetOnRoadPrice;
    this.tvPricesValue2GetOnRoadPrice = tvPricesValue2GetOnRoadPrice;
    this.tvPricesValueGetOnRoadPrice = tvPricesValueGetOnRoadPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetOnRoadPricePricesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetOnRoadPricePricesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added to parent afterwards, so bind gets the item's
    // own LinearLayout rather than the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_get_on_road_price_prices_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetOnRoadPricePricesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id that failed; for
      // example, if the third view is missing, the message names
      // tv_prices_value2_get_on_road_price.
      id = R.id.tv_prices_label_get_on_road_price;
      TextView tvPricesLabelGetOnRoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPricesLabelGetOnRoadPrice == null) {
        break missingId;
      }

      id = R.id.tv_prices_label_non_filer_get_on_road_price;
      TextView tvPricesLabelNonFilerGetOnRoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPricesLabelNonFilerGetOnRoadPrice == null) {
        break missingId;
      }

      id = R.id.tv_prices_value2_get_on_road_price;
      TextView tvPricesValue2GetOnRoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPricesValue2GetOnRoadPrice == null) {
        break missingId;
      }

      id = R.id.tv_prices_value_get_on_road_price;
      TextView tvPricesValueGetOnRoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPricesValueGetOnRoadPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the lookups, so a missing child is reported first, and
      // a root of another class then throws ClassCastException.
      return new LayoutGetOnRoadPricePricesItemBinding((LinearLayout) rootView,
          tvPricesLabelGetOnRoadPrice, tvPricesLabelNonFilerGetOnRoadPrice,
          tvPricesValue2GetOnRoadPrice, tvPricesValueGetOnRoadPrice);
    }
    // getResourceName converts the failed id to its text form for the message, and itself throws
    // Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
