/*
 * Binds the item_feature_option layout to typed view references for a list item with feature and
 * inspection rows, prices, a checkbox, a radio button and a recommended button. Both inflate
 * methods inflate the layout detached, attach it to the parent only when asked, and hand the root
 * to bind. bind looks up every other field's view by id, in field order, stopping at the first one
 * missing. It returns a fully populated binding or throws naming that id, so a binding object
 * never holds a null view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * This class represents a binding class for layout and resource files.
 * It provides easy access to views in the associated layout.
 */
public final class ItemFeatureOptionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it and it is the view to add to
   * a list or container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxInspection;

  /**
   * Typed as plain View, so whatever widget class the layout puts under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout endContainer;

  @NonNull
  public final MaterialButton isRecommended;

  @NonNull
  public final LinearLayout layoutFeatureInspectionItem;

  @NonNull
  public final RelativeLayout layoutItemFeature;

  @NonNull
  public final RelativeLayout layoutItemInspection;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView productChildActualPrice;

  @NonNull
  public final TextView productChildDescription;

  @NonNull
  public final TextView productChildDiscountPercentage;

  @NonNull
  public final TextView productChildDiscountedPrice;

  @NonNull
  public final TextView productChildName;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final RadioButton radioBtnItem;

  /**
   * Stores references without checking them; bind is the path that guarantees every argument was
   * found.
   */
  public ItemFeatureOptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxInspection, @NonNull View divider,
      @NonNull LinearLayout endContainer, @NonNull MaterialButton isRecommended,
      @NonNull LinearLayout layoutFeatureInspectionItem,
      @NonNull RelativeLayout layoutItemFeature, @NonNull RelativeLayout layoutItemInspection,
      @NonNull LinearLayout llPrice, @NonNull TextView productChildActualPrice,
      @NonNull TextView productChildDescription, @NonNull TextView productChildDiscountPercentage,
      @NonNull TextView productChildDiscountedPrice, @NonNull TextView productChildName,
      @NonNull TextView productDescription, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull RadioButton radioBtnItem) {
    this.rootView = rootView;
    this.checkBoxInspection = checkBoxInspection;
    this.divider = divider;
    this.endContainer = endContainer;
    this.isRecommended = isRecommended;
    this.layoutFeatureInspectionItem = layoutFeatureInspectionItem;
    this.layoutItemFeature = layoutItemFeature;
    this.layoutItemInspection = layoutItemInspection;
    this.llPrice = llPrice;
    this.productChildActualPrice = productChildActualPrice;
    this.productChildDescription = productChildDescription;
    this.productChildDiscountPercentage = productChildDiscountPercentage;
    this.productChildDiscountedPrice = productChildDiscountedPrice;
    this.productChildName = productChildName;
    this.productDescription = productDescription;
    this.productName = productName;
    this.productPrice = productPrice;
    this.radioBtnItem = radioBtnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new {@link ItemFeatureOptionBinding} object.
   *
   * <p>This is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)} but leaves the
   * new views unattached to any parent.
   *
   */
  @NonNull
  public static ItemFeatureOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false the addView branch is skipped, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new {@link ItemFeatureOptionBinding} object.
   *
   * @param inflater The inflater used to inflate the view.
   * @param parent The parent where the new view will be added.
   * @param attachToParent Whether to add the new view to the parent immediately.
   */
  @NonNull
  public static ItemFeatureOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_feature_option, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureOptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the block can name the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // inside it means every lookup succeeded.
    missingId: {
      id = R.id.checkBoxInspection;
      // findChildViewById searches the children of rootView and returns null when the id is
      // absent; a view found with a different class than the variable fails with a
      // ClassCastException here instead of taking the break.
      CheckBox checkBoxInspection = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInspection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Resource ids in snake_case map to camelCase fields, as end_container becomes endContainer
      // and ll_price becomes llPrice.
      id = R.id.end_container;
      LinearLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.isRecommended;
      MaterialButton isRecommended = ViewBindings.findChildViewById(rootView, id);
      if (isRecommended == null) {
        break missingId;
      }

      id = R.id.layoutFeatureInspectionItem;
      LinearLayout layoutFeatureInspectionItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureInspectionItem == null) {
        break missingId;
      }

      id = R.id.layoutItemFeature;
      RelativeLayout layoutItemFeature = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemFeature == null) {
        break missingId;
      }

      id = R.id.layoutItemInspection;
      RelativeLayout layoutItemInspection = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemInspection == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.productChildActualPrice;
      TextView productChildActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (productChildActualPrice == null) {
        break missingId;
      }

      id = R.id.productChildDescription;
      TextView productChildDescription = ViewBindings.findChildViewById(rootView, id);
      if (productChildDescription == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing, the
      // reported id is the first of them in this sequence.
      id = R.id.productChildDiscountPercentage;
      TextView productChildDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (productChildDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.productChildDiscountedPrice;
      TextView productChildDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (productChildDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.productChildName;
      TextView productChildName = ViewBindings.findChildViewById(rootView, id);
      if (productChildName == null) {
        break missingId;
      }

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.radioBtnItem;
      RadioButton radioBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnItem == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout only after all child lookups pass; a layout whose
      // root is another type throws a ClassCastException here.
      return new ItemFeatureOptionBinding((LinearLayout) rootView, checkBoxInspection, divider,
          endContainer, isRecommended, layoutFeatureInspectionItem, layoutItemFeature,
          layoutItemInspection, llPrice, productChildActualPrice, productChildDescription,
          productChildDiscountPercentage, productChildDiscountedPrice, productChildName,
          productDescription, productName, productPrice, radioBtnItem);
    }
    // getResourceName turns the int id into its full "package:id/name" form so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, which both inflate methods
    // propagate to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
