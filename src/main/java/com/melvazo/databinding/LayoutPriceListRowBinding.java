/*
 * Wraps the views of the price list row layout so callers get typed references instead of looking
 * each one up by id. A caller either inflates the layout through one of the inflate overloads,
 * which hand the new tree to bind, or passes an existing tree straight to bind. bind resolves
 * seven children in a fixed order and builds the binding only once all of them are found;
 * otherwise it throws, naming the first id it could not find. All fields are final and set once in
 * the constructor, so a binding always describes a single tree.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPriceListRowBinding implements ViewBinding {
  /**
   * Outermost view of the tree; getRoot returns it, and each other field is a view that bind found
   * beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout admobContainer;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPriceCarReview;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvPkrTag;

  public LayoutPriceListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout admobContainer, @NonNull TextView carName,
      @NonNull TextView carPriceCarReview, @NonNull LinearLayout priceContainer,
      @NonNull RelativeLayout row, @NonNull View separator, @NonNull TextView tvPkrTag) {
    this.rootView = rootView;
    this.admobContainer = admobContainer;
    this.carName = carName;
    this.carPriceCarReview = carPriceCarReview;
    this.priceContainer = priceContainer;
    this.row = row;
    this.separator = separator;
    this.tvPkrTag = tvPkrTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the code below
    // decides separately whether to add the view; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.layout_price_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceListRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, so the
    // code after the block knows which child was missing; reaching the return inside means every
    // child was found.
    missingId: {
      id = R.id.admob_container;
      RelativeLayout admobContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobContainer == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carPrice_car_review;
      TextView carPriceCarReview = ViewBindings.findChildViewById(rootView, id);
      if (carPriceCarReview == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.row;
      RelativeLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_pkr_tag;
      TextView tvPkrTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPkrTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed tree is not a RelativeLayout.
      return new LayoutPriceListRowBinding((RelativeLayout) rootView, admobContainer, carName,
          carPriceCarReview, priceContainer, row, separator, tvPkrTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
