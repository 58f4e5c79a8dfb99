/*
 * Gives typed access to the fifteen required views of one recent-search row: six Heading/Lbl
 * TextView pairs for brand, category, km driven, location, model year and price, a header
 * TextView, an ImageView button and a CardView, all under a RelativeLayout root. The inflate
 * overloads build the tree from R.layout.layout_recent_searches_row and pass its root to bind.
 * bind looks up each view in a fixed order and returns a binding only when all are present; the
 * first missing view stops the lookups and raises a NullPointerException naming its resource id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutRecentSearchesRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView brandHeading;

  @NonNull
  public final TextView brandLbl;

  @NonNull
  public final TextView categoryHeading;

  @NonNull
  public final TextView categoryLbl;

  @NonNull
  public final TextView kmDrivenHeading;

  @NonNull
  public final TextView kmDrivenLbl;

  @NonNull
  public final TextView locationHeading;

  @NonNull
  public final TextView locationLbl;

  @NonNull
  public final TextView modelYearHeading;

  @NonNull
  public final TextView modelYearLbl;

  /**
   * moreBtn is the only ImageView among the bound views, and rlMainContainer below is the only
   * CardView.
   */
  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView priceHeading;

  @NonNull
  public final TextView priceLbl;

  @NonNull
  public final TextView recentSearchesHeader;

  @NonNull
  public final CardView rlMainContainer;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * is non-null before calling this.
   */
  public LayoutRecentSearchesRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brandHeading, @NonNull TextView brandLbl,
      @NonNull TextView categoryHeading, @NonNull TextView categoryLbl,
      @NonNull TextView kmDrivenHeading, @NonNull TextView kmDrivenLbl,
      @NonNull TextView locationHeading, @NonNull TextView locationLbl,
      @NonNull TextView modelYearHeading, @NonNull TextView modelYearLbl,
      @NonNull ImageView moreBtn, @NonNull TextView priceHeading, @NonNull TextView priceLbl,
      @NonNull TextView recentSearchesHeader, @NonNull CardView rlMainContainer) {
    this.rootView = rootView;
    this.brandHeading = brandHeading;
    this.brandLbl = brandLbl;
    this.categoryHeading = categoryHeading;
    this.categoryLbl = categoryLbl;
    this.kmDrivenHeading = kmDrivenHeading;
    this.kmDrivenLbl = kmDrivenLbl;
    this.locationHeading = locationHeading;
    this.locationLbl = locationLbl;
    this.modelYearHeading = modelYearHeading;
    this.modelYearLbl = modelYearLbl;
    this.moreBtn = moreBtn;
    this.priceHeading = priceHeading;
    this.priceLbl = priceLbl;
    this.recentSearchesHeader = recentSearchesHeader;
    this.rlMainContainer = rlMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentSearchesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentSearchesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated RelativeLayout; the optional attach
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.layout_recent_searches_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentSearchesRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order matters only for error reporting: if both kmDrivenLbl and priceLbl were absent,
    // the message would name kmDrivenLbl, since it is checked first and the break skips every
    // lookup after it.
    missingId: {
      id = R.id.brandHeading;
      // findChildViewById returns its generic type, so the cast happens at this assignment; a view
      // of the wrong class under this id throws ClassCastException here instead of producing null.
      TextView brandHeading = ViewBindings.findChildViewById(rootView, id);
      if (brandHeading == null) {
        break missingId;
      }

      id = R.id.brandLbl;
      TextView brandLbl = ViewBindings.findChildViewById(rootView, id);
      if (brandLbl == null) {
        break missingId;
      }

      id = R.id.categoryHeading;
      TextView categoryHeading = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeading == null) {
        break missingId;
      }

      id = R.id.categoryLbl;
      TextView categoryLbl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLbl == null) {
        break missingId;
      }

      id = R.id.kmDrivenHeading;
      TextView kmDrivenHeading = ViewBindings.findChildViewById(rootView, id);
      if (kmDrivenHeading == null) {
        break missingId;
      }

      id = R.id.kmDrivenLbl;
      TextView kmDrivenLbl = ViewBindings.findChildViewById(rootView, id);
      if (kmDrivenLbl == null) {
        break missingId;
      }

      id = R.id.locationHeading;
      TextView locationHeading = ViewBindings.findChildViewById(rootView, id);
      if (locationHeading == null) {
        break missingId;
      }

      id = R.id.locationLbl;
      TextView locationLbl = ViewBindings.findChildViewById(rootView, id);
      if (locationLbl == null) {
        break missingId;
      }

      id = R.id.modelYearHeading;
      TextView modelYearHeading = ViewBindings.findChildViewById(rootView, id);
      if (modelYearHeading == null) {
        break missingId;
      }

      id = R.id.modelYearLbl;
      TextView modelYearLbl = ViewBindings.findChildViewById(rootView, id);
      if (modelYearLbl == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.priceHeading;
      TextView priceHeading = ViewBindings.findChildViewById(rootView, id);
      if (priceHeading == null) {
        break missingId;
      }

      id = R.id.priceLbl;
      TextView priceLbl = ViewBindings.findChildViewById(rootView, id);
      if (priceLbl == null) {
        break missingId;
      }

      id = R.id.recentSearchesHeader;
      TextView recentSearchesHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesHeader == null) {
        break missingId;
      }

      id = R.id.rl_main_container;
      CardView rlMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContainer == null) {
        break missingId;
      }

      // Most arguments are TextViews, so the positional order must match the constructor exactly;
      // swapping two of them would still compile but bind labels to the wrong fields.
      return new LayoutRecentSearchesRowBinding((RelativeLayout) rootView, brandHeading, brandLbl,
          categoryHeading, categoryLbl, kmDrivenHeading, kmDrivenLbl, locationHeading, locationLbl,
          modelYearHeading, modelYearLbl, moreBtn, priceHeading, priceLbl, recentSearchesHeader,
          rlMainContainer);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
