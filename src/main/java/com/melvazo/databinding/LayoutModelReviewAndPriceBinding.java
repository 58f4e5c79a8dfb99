/*
 * Wraps the model review and price layout, a RelativeLayout root holding a SimpleRatingBar, a
 * model name TextView and a price TextView. inflate builds the tree from the layout resource and
 * passes it to bind. bind finds the three views in order, rating bar first, then name, then price,
 * and the first one not found stops the search with a NullPointerException naming its id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutModelReviewAndPriceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * SimpleRatingBar is a library view class, and the lookup below is typed to it.
   */
  @NonNull
  public final SimpleRatingBar rbRatingCarModel;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView txtviewAdPrice;

  public LayoutModelReviewAndPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRatingBar rbRatingCarModel, @NonNull TextView tvModelName,
      @NonNull TextView txtviewAdPrice) {
    this.rootView = rootView;
    this.rbRatingCarModel = rbRatingCarModel;
    this.tvModelName = tvModelName;
    this.txtviewAdPrice = txtviewAdPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModelReviewAndPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModelReviewAndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout params fit it. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_model_review_and_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModelReviewAndPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that the exit path after the block reports the failing
      // view.
      id = R.id.rb_rating_car_model;
      SimpleRatingBar rbRatingCarModel = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingCarModel == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      // The resource id txtview_ad_price maps to the field txtviewAdPrice.
      id = R.id.txtview_ad_price;
      TextView txtviewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a RelativeLayout.
      return new LayoutModelReviewAndPriceBinding((RelativeLayout) rootView, rbRatingCarModel,
          tvModelName, txtviewAdPrice);
    }
    // Reached only by break. If tv_model_name is missing, id still holds it, so the message names
    // it rather than the price view checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
