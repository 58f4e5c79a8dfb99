/*
 * Binds a price item layout whose root is a RelativeLayout holding four text views. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It either builds the
 * holder with all four references or throws, naming the first id it could not find. The holder
 * keeps no other state, and its fields do not change after the constructor runs.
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

import com.melvazo.R;

public final class LayoutPriceItemForPriceCalculatorBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvLacsPostfixValue;

  @NonNull
  public final TextView tvPkrTag;

  @NonNull
  public final TextView tvPriceRangeLabel;

  @NonNull
  public final TextView tvPriceValue;

  /**
   * Stores the references without checking them, so the non-null promise on the fields holds only
   * for instances that bind has built.
   */
  public LayoutPriceItemForPriceCalculatorBinding(RelativeLayout rootView,
      TextView tvLacsPostfixValue, TextView tvPkrTag, TextView tvPriceRangeLabel,
      TextView tvPriceValue) {
    this.rootView = rootView;
    this.tvLacsPostfixValue = tvLacsPostfixValue;
    this.tvPkrTag = tvPkrTag;
    this.tvPriceRangeLabel = tvPriceRangeLabel;
    this.tvPriceValue = tvPriceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceItemForPriceCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceItemForPriceCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent without adding the view; the addView below does the attaching, and it throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_price_item_for_price_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceItemForPriceCalculatorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_lacs_postfix_value;
      TextView tvLacsPostfixValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLacsPostfixValue == null) {
        break missingId;
      }

      id = R.id.tv_pkr_tag;
      TextView tvPkrTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPkrTag == null) {
        break missingId;
      }

      id = R.id.tv_price_range_label;
      TextView tvPriceRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRangeLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      // Every lookup has passed by here; the cast still throws ClassCastException if the root is
      // not a RelativeLayout.
      return new LayoutPriceItemForPriceCalculatorBinding((RelativeLayout) rootView,
          tvLacsPostfixValue, tvPkrTag, tvPriceRangeLabel, tvPriceValue);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName gives
    // the package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
