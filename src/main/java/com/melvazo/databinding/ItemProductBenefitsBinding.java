/*
 * Binds the product benefits item layout: inflate builds the tree from
 * R.layout.item_product_benefits and bind resolves two ImageViews and two TextViews from it. If
 * any of the four is absent, bind throws a NullPointerException that names the missing id instead
 * of returning a partial binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ItemProductBenefitsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemBenefitImageLarge;

  @NonNull
  public final ImageView ivItemBenefitImageSmall;

  @NonNull
  public final TextView tvItemBenefitDescription;

  @NonNull
  public final TextView tvItemBenefitHeading;

  public ItemProductBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemBenefitImageLarge, @NonNull ImageView ivItemBenefitImageSmall,
      @NonNull TextView tvItemBenefitDescription, @NonNull TextView tvItemBenefitHeading) {
    this.rootView = rootView;
    this.ivItemBenefitImageLarge = ivItemBenefitImageLarge;
    this.ivItemBenefitImageSmall = ivItemBenefitImageSmall;
    this.tvItemBenefitDescription = tvItemBenefitDescription;
    this.tvItemBenefitHeading = tvItemBenefitHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. Adding to the parent happens only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBenefitsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup first stores its id, so a break exits with the id of the view that failed. For
    // example, if both images exist but tvItemBenefitDescription does not, id still holds
    // R.id.tvItemBenefitDescription when the break happens.
    missingId: {
      id = R.id.ivItemBenefitImageLarge;
      ImageView ivItemBenefitImageLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBenefitImageLarge == null) {
        break missingId;
      }

      id = R.id.ivItemBenefitImageSmall;
      ImageView ivItemBenefitImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBenefitImageSmall == null) {
        break missingId;
      }

      id = R.id.tvItemBenefitDescription;
      TextView tvItemBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBenefitDescription == null) {
        break missingId;
      }

      id = R.id.tvItemBenefitHeading;
      TextView tvItemBenefitHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBenefitHeading == null) {
        break missingId;
      }

      // Reached only when all four views were found, in the order large image, small image,
      // description, heading.
      return new ItemProductBenefitsBinding((LinearLayout) rootView, ivItemBenefitImageLarge,
          ivItemBenefitImageSmall, tvItemBenefitDescription, tvItemBenefitHeading);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
