/*
 * Wraps layout_non_filler_price, a LinearLayout root holding one required TextView, in a typed
 * binding. inflate builds the tree and delegates to bind, which finds the TextView by id or throws
 * a NullPointerException carrying that id's resource name.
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

public final class LayoutNonFillerPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtviewAdPriceNonFiller;

  public LayoutNonFillerPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtviewAdPriceNonFiller) {
    this.rootView = rootView;
    this.txtviewAdPriceNonFiller = txtviewAdPriceNonFiller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonFillerPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonFillerPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_non_filler_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonFillerPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtview_ad_price_non_filler;
      TextView txtviewAdPriceNonFiller = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdPriceNonFiller == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LayoutNonFillerPriceBinding((LinearLayout) rootView, txtviewAdPriceNonFiller);
    }
    // Only reachable through the break, so id is R.id.txtview_ad_price_non_filler here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
