/*
 * Wraps a row layout holding a progress bar and two text views in one object with a typed final
 * field for each. Both inflate methods end in bind, and bind also works on a view tree that
 * already exists. bind either builds the holder from the found children or throws an exception
 * that names the first absent view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCarsureCategoriesRatingRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbarCarsureCategoryRating;

  @NonNull
  public final TextView tvCategoryNameCarsureCategories;

  @NonNull
  public final TextView tvCategoryRatingCarsureCategories;

  public LayoutCarsureCategoriesRatingRowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbarCarsureCategoryRating,
      @NonNull TextView tvCategoryNameCarsureCategories,
      @NonNull TextView tvCategoryRatingCarsureCategories) {
    this.rootView = rootView;
    this.progressbarCarsureCategoryRating = progressbarCarsureCategoryRating;
    this.tvCategoryNameCarsureCategories = tvCategoryNameCarsureCategories;
    this.tvCategoryRatingCarsureCategories = tvCategoryRatingCarsureCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarsureCategoriesRatingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarsureCategoriesRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // left to addView below, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_carsure_categories_rating_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarsureCategoriesRatingRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that lookup's id, so
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.progressbar_carsure_category_rating;
      ProgressBar progressbarCarsureCategoryRating = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCarsureCategoryRating == null) {
        break missingId;
      }

      id = R.id.tv_category_name_carsure_categories;
      TextView tvCategoryNameCarsureCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameCarsureCategories == null) {
        break missingId;
      }

      id = R.id.tv_category_rating_carsure_categories;
      TextView tvCategoryRatingCarsureCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryRatingCarsureCategories == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a LinearLayout raises
      // ClassCastException here.
      return new LayoutCarsureCategoriesRatingRowBinding((LinearLayout) rootView,
          progressbarCarsureCategoryRating, tvCategoryNameCarsureCategories,
          tvCategoryRatingCarsureCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
