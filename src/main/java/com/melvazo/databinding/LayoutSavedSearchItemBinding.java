/*
 * Wraps the layout_saved_search_item layout in an object holding its RelativeLayout root and
 * fourteen required children: a Switch, a CheckBox, an ImageButton, a CardView and ten TextViews.
 * Four of the TextViews are headings, for km driven, location, model year and price, each paired
 * with a content label. inflate creates the tree from the resource and passes it to bind. bind
 * searches each id in a fixed order and builds the binding only once all fourteen are found;
 * otherwise it throws, naming the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

/**
 * Every field is final and assigned once, so a binding stays tied to the views it was built with;
 * binding a different tree needs a new instance.
 */
public final class LayoutSavedSearchItemBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so the tree passed to bind must have a
   * RelativeLayout at its root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Switch alertToggle;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final TextView kmDrivenContent;

  @NonNull
  public final TextView kmDrivenHeading;

  @NonNull
  public final TextView lblCardTitle;

  @NonNull
  public final TextView locationContent;

  @NonNull
  public final TextView locationHeading;

  @NonNull
  public final TextView modelYearContent;

  @NonNull
  public final TextView modelYearHeading;

  @NonNull
  public final TextView priceContent;

  @NonNull
  public final TextView priceHeading;

  @NonNull
  public final CardView savedSearchCard;

  @NonNull
  public final CheckBox searchChecked;

  @NonNull
  public final ImageButton searchEditButton;

  /**
   * Copies each reference into its field with no lookups or null checks; bind is the path that
   * finds every argument under one root first.
   */
  public LayoutSavedSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch alertToggle, @NonNull TextView filterCount, @NonNull TextView kmDrivenContent,
      @NonNull TextView kmDrivenHeading, @NonNull TextView lblCardTitle,
      @NonNull TextView locationContent, @NonNull TextView locationHeading,
      @NonNull TextView modelYearContent, @NonNull TextView modelYearHeading,
      @NonNull TextView priceContent, @NonNull TextView priceHeading,
      @NonNull CardView savedSearchCard, @NonNull CheckBox searchChecked,
      @NonNull ImageButton searchEditButton) {
    this.rootView = rootView;
    this.alertToggle = alertToggle;
    this.filterCount = filterCount;
    this.kmDrivenContent = kmDrivenContent;
    this.kmDrivenHeading = kmDrivenHeading;
    this.lblCardTitle = lblCardTitle;
    this.locationContent = locationContent;
    this.locationHeading = locationHeading;
    this.modelYearContent = modelYearContent;
    this.modelYearHeading = modelYearHeading;
    this.priceContent = priceContent;
    this.priceHeading = priceHeading;
    this.savedSearchCard = savedSearchCard;
    this.searchChecked = searchChecked;
    this.searchEditButton = searchEditButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built without a parent, so it gets no
   * layout parameters from one and stays detached.
   */
  @NonNull
  public static LayoutSavedSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavedSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always the layout's own root; a
    // non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.layout_saved_search_item, parent, false);
    // Attachment happens through addView after inflation; attachToParent true with a null parent
    // makes the next call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavedSearchItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Every failed lookup breaks out of this block to the throw below, carrying the id it was
    // searching for. Example: if every view except searchChecked is present, the first twelve
    // lookups succeed, id becomes R.id.searchChecked and the exception names searchChecked,
    // without searching for search_edit_button.
    missingId: {
      // findChildViewById skips rootView itself and searches only its descendants, so an id set on
      // the root does not count as found.
      id = R.id.alertToggle;
      Switch alertToggle = ViewBindings.findChildViewById(rootView, id);
      if (alertToggle == null) {
        break missingId;
      }

      id = R.id.filterCount;
      TextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.kmDrivenContent;
      TextView kmDrivenContent = ViewBindings.findChildViewById(rootView, id);
      if (kmDrivenContent == null) {
        break missingId;
      }

      id = R.id.kmDrivenHeading;
      TextView kmDrivenHeading = ViewBindings.findChildViewById(rootView, id);
      if (kmDrivenHeading == null) {
        break missingId;
      }

      id = R.id.lbl_card_title;
      TextView lblCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblCardTitle == null) {
        break missingId;
      }

      id = R.id.locationContent;
      TextView locationContent = ViewBindings.findChildViewById(rootView, id);
      if (locationContent == null) {
        break missingId;
      }

      id = R.id.locationHeading;
      TextView locationHeading = ViewBindings.findChildViewById(rootView, id);
      if (locationHeading == null) {
        break missingId;
      }

      id = R.id.modelYearContent;
      TextView modelYearContent = ViewBindings.findChildViewById(rootView, id);
      if (modelYearContent == null) {
        break missingId;
      }

      id = R.id.modelYearHeading;
      TextView modelYearHeading = ViewBindings.findChildViewById(rootView, id);
      if (modelYearHeading == null) {
        break missingId;
      }

      id = R.id.priceContent;
      TextView priceContent = ViewBindings.findChildViewById(rootView, id);
      if (priceContent == null) {
        break missingId;
      }

      id = R.id.priceHeading;
      TextView priceHeading = ViewBindings.findChildViewById(rootView, id);
      if (priceHeading == null) {
        break missingId;
      }

      id = R.id.savedSearchCard;
      CardView savedSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchCard == null) {
        break missingId;
      }

      id = R.id.searchChecked;
      CheckBox searchChecked = ViewBindings.findChildViewById(rootView, id);
      if (searchChecked == null) {
        break missingId;
      }

      id = R.id.search_edit_button;
      ImageButton searchEditButton = ViewBindings.findChildViewById(rootView, id);
      if (searchEditButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null, so no argument passed here is
      // null.
      return new LayoutSavedSearchItemBinding((RelativeLayout) rootView, alertToggle, filterCount,
          kmDrivenContent, kmDrivenHeading, lblCardTitle, locationContent, locationHeading,
          modelYearContent, modelYearHeading, priceContent, priceHeading, savedSearchCard,
          searchChecked, searchEditButton);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
