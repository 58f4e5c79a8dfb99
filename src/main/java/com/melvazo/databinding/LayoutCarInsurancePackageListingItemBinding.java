/*
 * Binds a single card of the car insurance package listing and exposes its checkbox, images, text
 * fields, containers and separators as typed fields. inflate creates the card from its layout
 * resource and passes it to bind. bind resolves the eleven children by id, in the same order the
 * fields are declared, and builds the binding. If any id matches no view, it throws a
 * NullPointerException naming the first such id. The root is held as the CardView itself, so the
 * card's own properties are set through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvazo.R;

public final class LayoutCarInsurancePackageListingItemBinding implements ViewBinding {
  /**
   * bind casts the received root to CardView, so this layout's outermost element must be a
   * CardView.
   */
  public final CardView rootView;

  @NonNull
  public final LinearLayout addTracker;

  /**
   * The field and the resource id keep the spelling cbAddTrakcer, so code must use that exact name
   * to reach the checkbox.
   */
  @NonNull
  public final MaterialCheckBox cbAddTrakcer;

  @NonNull
  public final ImageView imgviewFeaturedribbonCarfinanceListingItem;

  /**
   * SimpleDraweeView is the Fresco library's image view, so the image is set through Fresco's URI
   * or controller methods rather than a bitmap.
   */
  @NonNull
  public final SimpleDraweeView ivPackageItemLogo;

  @NonNull
  public final LinearLayout ivTopContainer;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvCarInsurancePackageListingItemRate;

  @NonNull
  public final TextView tvInsuranceCompanyName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrackerCost;

  public LayoutCarInsurancePackageListingItemBinding(CardView rootView,
      LinearLayout addTracker, MaterialCheckBox cbAddTrakcer,
      ImageView imgviewFeaturedribbonCarfinanceListingItem,
      SimpleDraweeView ivPackageItemLogo, LinearLayout ivTopContainer,
      View separator1, View separator2,
      TextView tvCarInsurancePackageListingItemRate,
      TextView tvInsuranceCompanyName, TextView tvTotal,
      TextView tvTrackerCost) {
    this.rootView = rootView;
    this.addTracker = addTracker;
    this.cbAddTrakcer = cbAddTrakcer;
    this.imgviewFeaturedribbonCarfinanceListingItem = imgviewFeaturedribbonCarfinanceListingItem;
    this.ivPackageItemLogo = ivPackageItemLogo;
    this.ivTopContainer = ivTopContainer;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvCarInsurancePackageListingItemRate = tvCarInsurancePackageListingItemRate;
    this.tvInsuranceCompanyName = tvInsuranceCompanyName;
    this.tvTotal = tvTotal;
    this.tvTrackerCost = tvTrackerCost;
  }

  /**
   * Returns the card that bind received, typed as CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarInsurancePackageListingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the card layout parameters for that parent
   * without adding it, leaving the parent to add the card itself.
   */
  @NonNull
  public static LayoutCarInsurancePackageListingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_insurance_package_listing_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarInsurancePackageListingItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it identifies the child that was not
    // found.
    int id;
    // Lookups stop at the first absent child: with both tv_total and tv_tracker_cost absent,
    // tv_total is reported.
    missingId: {
      id = R.id.addTracker;
      LinearLayout addTracker = ViewBindings.findChildViewById(rootView, id);
      if (addTracker == null) {
        break missingId;
      }

      id = R.id.cbAddTrakcer;
      MaterialCheckBox cbAddTrakcer = ViewBindings.findChildViewById(rootView, id);
      if (cbAddTrakcer == null) {
        break missingId;
      }

      id = R.id.imgview_featuredribbon_carfinance_listing_item;
      ImageView imgviewFeaturedribbonCarfinanceListingItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewFeaturedribbonCarfinanceListingItem == null) {
        break missingId;
      }

      id = R.id.ivPackageItemLogo;
      SimpleDraweeView ivPackageItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageItemLogo == null) {
        break missingId;
      }

      id = R.id.iv_top_container;
      LinearLayout ivTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivTopContainer == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tv_car_insurance_package_listing_item_rate;
      TextView tvCarInsurancePackageListingItemRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInsurancePackageListingItemRate == null) {
        break missingId;
      }

      id = R.id.tv_insurance_company_name;
      TextView tvInsuranceCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_tracker_cost;
      TextView tvTrackerCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerCost == null) {
        break missingId;
      }

      // Builds the binding only after all eleven lookups returned non-null views; the CardView
      // cast is the last check.
      return new LayoutCarInsurancePackageListingItemBinding((CardView) rootView, addTracker,
          cbAddTrakcer, imgviewFeaturedribbonCarfinanceListingItem, ivPackageItemLogo,
          ivTopContainer, separator1, separator2, tvCarInsurancePackageListingItemRate,
          tvInsuranceCompanyName, tvTotal, tvTrackerCost);
    }
    // The message carries the resource name, for example of the form package:id/tv_total, rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
