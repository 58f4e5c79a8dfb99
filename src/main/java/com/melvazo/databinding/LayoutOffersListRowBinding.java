/*
 * Binds the layout_offers_list_row layout, a LinearLayout root with two TextViews, so both
 * TextViews are reached through fields instead of repeated id lookups. bind looks up both views by
 * id and throws naming the first one that is absent. inflate is a thin wrapper that inflates the
 * resource and calls bind on its root.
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

public final class LayoutOffersListRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPriceFormatted;

  @NonNull
  public final TextView tvPriceWithPkr;

  /**
   * Plain field assignment; bind is the only path here that checks the views exist.
   */
  public LayoutOffersListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPriceFormatted, @NonNull TextView tvPriceWithPkr) {
    this.rootView = rootView;
    this.tvPriceFormatted = tvPriceFormatted;
    this.tvPriceWithPkr = tvPriceWithPkr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffersListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so layout params from the XML root are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffersListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, goes to bind. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_offers_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffersListRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.tv_price_formatted;
      TextView tvPriceFormatted = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFormatted == null) {
        break missingId;
      }

      id = R.id.tv_price_with_pkr;
      // Reached only if tv_price_formatted was found. A missing tv_price_with_pkr leaves id at
      // this value for the error.
      TextView tvPriceWithPkr = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithPkr == null) {
        break missingId;
      }

      return new LayoutOffersListRowBinding((LinearLayout) rootView, tvPriceFormatted,
          tvPriceWithPkr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
