/*
 * Holds typed references to the price chip layout. inflate builds the view tree from
 * R.layout.layout_material_price_chip and passes its root to bind, which finds the one TextView
 * and stores both views in final fields. getRoot returns the ConstraintLayout that callers place
 * on screen.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutMaterialPriceChipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceChip;

  public LayoutMaterialPriceChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceChip) {
    this.rootView = rootView;
    this.priceChip = priceChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialPriceChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialPriceChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_material_price_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialPriceChipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.priceChip;
      TextView priceChip = ViewBindings.findChildViewById(rootView, id);
      if (priceChip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new LayoutMaterialPriceChipBinding((ConstraintLayout) rootView, priceChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message names the missing
    // priceChip by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
