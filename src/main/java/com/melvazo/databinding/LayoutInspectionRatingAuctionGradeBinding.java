/*
 * Binds the rating and auction grade layout, whose root is a CardView holding a divider, two
 * LinearLayout containers and two text views. inflate feeds the new view to bind, which looks up
 * each child by id in a fixed order. bind builds the binding only when all five are found, and
 * otherwise throws an exception naming the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInspectionRatingAuctionGradeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Held as a plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llAuctionGrade;

  @NonNull
  public final LinearLayout llInspectionRating;

  @NonNull
  public final TextView tvAuctionGrade;

  @NonNull
  public final TextView tvInspectionRating;

  public LayoutInspectionRatingAuctionGradeBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull LinearLayout llAuctionGrade, @NonNull LinearLayout llInspectionRating,
      @NonNull TextView tvAuctionGrade, @NonNull TextView tvInspectionRating) {
    this.rootView = rootView;
    this.divider = divider;
    this.llAuctionGrade = llAuctionGrade;
    this.llInspectionRating = llInspectionRating;
    this.tvAuctionGrade = tvAuctionGrade;
    this.tvInspectionRating = tvInspectionRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionRatingAuctionGradeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent returns the root detached, with no LayoutParams built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionRatingAuctionGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card itself is returned. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_inspection_rating_auction_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView with each id below among its descendants. Because a CardView is a
   * ViewGroup, the search reaches its children.
   */
  @NonNull
  public static LayoutInspectionRatingAuctionGradeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      // The order matters for error reports: if divider and tv_auction_grade are both missing,
      // divider is named since it is checked first.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_auction_grade;
      LinearLayout llAuctionGrade = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionGrade == null) {
        break missingId;
      }

      id = R.id.ll_inspection_rating;
      LinearLayout llInspectionRating = ViewBindings.findChildViewById(rootView, id);
      if (llInspectionRating == null) {
        break missingId;
      }

      id = R.id.tv_auction_grade;
      TextView tvAuctionGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionGrade == null) {
        break missingId;
      }

      id = R.id.tv_inspection_rating;
      TextView tvInspectionRating = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionRating == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a wrong root type surfaces as a
      // ClassCastException only when every child exists.
      return new LayoutInspectionRatingAuctionGradeBinding((CardView) rootView, divider,
          llAuctionGrade, llInspectionRating, tvAuctionGrade, tvInspectionRating);
    }
    // Reached only by a break. The id of the failed lookup is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
