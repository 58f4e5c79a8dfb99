/*
 * Binds the B variant of the rating and auction grade layout: a LinearLayout root with two arrow
 * images, two LCardView containers and two text views. inflate passes the new view to bind, which
 * finds each child by id in order and builds the binding. If a child is absent, bind throws an
 * exception naming the first id it could not find.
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

import www.linwg.org.lib.LCardView;

public final class LayoutInspectionRatingAuctionGradeBBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView inspectionArrowRight;

  @NonNull
  public final ImageView inspectionArrowRight2;

  /**
   * Typed as LCardView; bind casts the lookup result to that class, so the id must sit on an
   * LCardView in the layout.
   */
  @NonNull
  public final LCardView llAuctionGrade;

  @NonNull
  public final LCardView llInspectionRating;

  @NonNull
  public final TextView tvAuctionGrade;

  @NonNull
  public final TextView tvInspectionRating;

  /**
   * Stores the references unchecked; bind is the caller that guarantees each one is present.
   */
  public LayoutInspectionRatingAuctionGradeBBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView inspectionArrowRight, @NonNull ImageView inspectionArrowRight2,
      @NonNull LCardView llAuctionGrade, @NonNull LCardView llInspectionRating,
      @NonNull TextView tvAuctionGrade, @NonNull TextView tvInspectionRating) {
    this.rootView = rootView;
    this.inspectionArrowRight = inspectionArrowRight;
    this.inspectionArrowRight2 = inspectionArrowRight2;
    this.llAuctionGrade = llAuctionGrade;
    this.llInspectionRating = llInspectionRating;
    this.tvAuctionGrade = tvAuctionGrade;
    this.tvInspectionRating = tvInspectionRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionRatingAuctionGradeBBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without LayoutParams derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionRatingAuctionGradeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; an attachToParent of
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_inspection_rating_auction_grade_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every id below as a descendant. The lookups do not search
   * rootView itself.
   */
  @NonNull
  public static LayoutInspectionRatingAuctionGradeBBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      // Checks run in this order. With both ll_auction_grade and tv_inspection_rating absent, the
      // message names ll_auction_grade, the earlier check.
      id = R.id.inspection_arrow_right;
      ImageView inspectionArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (inspectionArrowRight == null) {
        break missingId;
      }

      id = R.id.inspection_arrow_right2;
      ImageView inspectionArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (inspectionArrowRight2 == null) {
        break missingId;
      }

      id = R.id.ll_auction_grade;
      // The result of findChildViewById is cast to LCardView, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      LCardView llAuctionGrade = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionGrade == null) {
        break missingId;
      }

      id = R.id.ll_inspection_rating;
      LCardView llInspectionRating = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast last, so a root of the wrong type is reported as a ClassCastException
      // only once all six children were found.
      return new LayoutInspectionRatingAuctionGradeBBinding((LinearLayout) rootView,
          inspectionArrowRight, inspectionArrowRight2, llAuctionGrade, llInspectionRating,
          tvAuctionGrade, tvInspectionRating);
    }
    // The id that failed is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
