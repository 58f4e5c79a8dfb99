/*
 * Binds widget_product_benefits, which pairs a TextView with a CustomAdapterView under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up
 * avProductBenefits, then tvProductBenefits, and returns a binding only when both are found.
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
import com.melvazo.ui.CustomAdapterView;

public final class WidgetProductBenefitsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomAdapterView avProductBenefits;

  @NonNull
  public final TextView tvProductBenefits;

  public WidgetProductBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAdapterView avProductBenefits, @NonNull TextView tvProductBenefits) {
    this.rootView = rootView;
    this.avProductBenefits = avProductBenefits;
    this.tvProductBenefits = tvProductBenefits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProductBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProductBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while passing false yields layout params that suit parent; the
    // root is attached below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.widget_product_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProductBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched when a break occurs, so with both views missing the message
    // names avProductBenefits, since tvProductBenefits is never looked up.
    missingId: {
      id = R.id.avProductBenefits;
      CustomAdapterView avProductBenefits = ViewBindings.findChildViewById(rootView, id);
      if (avProductBenefits == null) {
        break missingId;
      }

      id = R.id.tvProductBenefits;
      TextView tvProductBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBenefits == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that root class; any other one throws ClassCastException.
      return new WidgetProductBenefitsBinding((LinearLayout) rootView, avProductBenefits,
          tvProductBenefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
