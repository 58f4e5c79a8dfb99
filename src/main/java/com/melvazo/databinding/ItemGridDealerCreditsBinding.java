package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

/**
 * This class represents a binding class for layout and resource files.
 * It provides easy access to views in the associated layout.
 */
public final class ItemGridDealerCreditsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivCreditIcon;

  @NonNull
  public final TextView tvCreditName;

  @NonNull
  public final TextView tvCreditValue;

  public ItemGridDealerCreditsBinding(@NonNull CardView rootView, @NonNull ImageView ivCreditIcon,
      @NonNull TextView tvCreditName, @NonNull TextView tvCreditValue) {
    this.rootView = rootView;
    this.ivCreditIcon = ivCreditIcon;
    this.tvCreditName = tvCreditName;
    this.tvCreditValue = tvCreditValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new {@link ItemGridDealerCreditsBinding} object.
   *
   * <p>This is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)} but leaves the
   * new views unattached to any parent.
   *
   */
  @NonNull
  public static ItemGridDealerCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new {@link ItemGridDealerCreditsBinding} object.
   *
   * @param inflater The inflater used to inflate the view.
   * @param parent The parent where the new view will be added.
   * @param attachToParent Whether to add the new view to the parent immediately.
   */
  @NonNull
  public static ItemGridDealerCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind() always gets the inflated CardView root.
    View root = inflater.inflate(R.layout.item_grid_dealer_credits, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridDealerCreditsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed icon, name, value; id is set before each so the exception names the one that
    // failed.
    missingId: {
      id = R.id.iv_credit_icon;
      ImageView ivCreditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditIcon == null) {
        break missingId;
      }

      id = R.id.tv_credit_name;
      TextView tvCreditName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditName == null) {
        break missingId;
      }

      id = R.id.tv_credit_value;
      TextView tvCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValue == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout whose root is another type throws
      // ClassCastException here.
      return new ItemGridDealerCreditsBinding((CardView) rootView, ivCreditIcon, tvCreditName,
          tvCreditValue);
    }
    // Only reached through a break, when id is the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a missing view into an immediate failure instead of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
