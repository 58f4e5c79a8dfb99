/*
 * Gives typed references to the eight children of one layout_car_price_list_row row: five
 * TextViews, two ImageViews and an inner RelativeLayout. inflate builds the row from the layout
 * resource and passes the root to bind, which resolves every child by id in declaration order and
 * throws on the first one it cannot find. bind can also be called on a row view that already
 * exists, returning a new set of references without inflating again. getRoot hands back the outer
 * RelativeLayout for adding to a list or container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCarPriceListRowBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the row; bind casts its argument to this type, so a root of another
   * type fails with ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPriceCarReview;

  @NonNull
  public final ImageView ivdot1CarReview;

  @NonNull
  public final ImageView ivdot2CarReview;

  /**
   * Distinct from rootView even though both are RelativeLayouts: ViewBindings.findChildViewById
   * skips the view it is given and searches only beneath it, so R.id.row has to sit on a
   * descendant, not on the root itself.
   */
  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView txtEnginecapacityVersionListItemCarReview;

  @NonNull
  public final TextView txtEnginetypeVersionListItemCarReview;

  @NonNull
  public final TextView txtTransmissiontypeVersionListItem;

  public LayoutCarPriceListRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView carName,
      @NonNull TextView carPriceCarReview, @NonNull ImageView ivdot1CarReview,
      @NonNull ImageView ivdot2CarReview, @NonNull RelativeLayout row,
      @NonNull TextView txtEnginecapacityVersionListItemCarReview,
      @NonNull TextView txtEnginetypeVersionListItemCarReview,
      @NonNull TextView txtTransmissiontypeVersionListItem) {
    this.rootView = rootView;
    this.carName = carName;
    this.carPriceCarReview = carPriceCarReview;
    this.ivdot1CarReview = ivdot1CarReview;
    this.ivdot2CarReview = ivdot2CarReview;
    this.row = row;
    this.txtEnginecapacityVersionListItemCarReview = txtEnginecapacityVersionListItemCarReview;
    this.txtEnginetypeVersionListItemCarReview = txtEnginetypeVersionListItemCarReview;
    this.txtTransmissiontypeVersionListItem = txtTransmissiontypeVersionListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarPriceListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the row gets default layout params until
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarPriceListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the value passed to bind is always the row
    // root; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_car_price_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarPriceListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup so a break leaves id naming the failed view. For
    // example, if only ivdot2_car_review is absent, the first three lookups succeed, id is
    // R.id.ivdot2_car_review at the break, and the message reads Missing required view with ID:
    // followed by package:id/ivdot2_car_review.
    missingId: {
      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carPrice_car_review;
      TextView carPriceCarReview = ViewBindings.findChildViewById(rootView, id);
      if (carPriceCarReview == null) {
        break missingId;
      }

      id = R.id.ivdot1_car_review;
      ImageView ivdot1CarReview = ViewBindings.findChildViewById(rootView, id);
      if (ivdot1CarReview == null) {
        break missingId;
      }

      id = R.id.ivdot2_car_review;
      ImageView ivdot2CarReview = ViewBindings.findChildViewById(rootView, id);
      if (ivdot2CarReview == null) {
        break missingId;
      }

      id = R.id.row;
      RelativeLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.txt_enginecapacity_version_list_item_car_review;
      // Like every lookup here, the result type comes from the assignment; a view with this id but
      // a different class throws ClassCastException rather than reaching the missing-id message.
      TextView txtEnginecapacityVersionListItemCarReview = ViewBindings.findChildViewById(rootView, id);
      if (txtEnginecapacityVersionListItemCarReview == null) {
        break missingId;
      }

      id = R.id.txt_enginetype_version_list_item_car_review;
      TextView txtEnginetypeVersionListItemCarReview = ViewBindings.findChildViewById(rootView, id);
      if (txtEnginetypeVersionListItemCarReview == null) {
        break missingId;
      }

      id = R.id.txt_transmissiontype_version_list_item;
      TextView txtTransmissiontypeVersionListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtTransmissiontypeVersionListItem == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every field passed on is non-null.
      return new LayoutCarPriceListRowBinding((RelativeLayout) rootView, carName, carPriceCarReview,
          ivdot1CarReview, ivdot2CarReview, row, txtEnginecapacityVersionListItemCarReview,
          txtEnginetypeVersionListItemCarReview, txtTransmissiontypeVersionListItem);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
