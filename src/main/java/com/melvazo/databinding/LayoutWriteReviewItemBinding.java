/*
 * Binds the review item layout, a RelativeLayout root with a SimpleRatingBar and a rating
 * TextView, to final fields. bind checks both children before constructing, and the inflate
 * overloads reach it after inflating.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutWriteReviewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleRatingBar rtbReviewRatingbar;

  @NonNull
  public final TextView tvRatingText;

  public LayoutWriteReviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRatingBar rtbReviewRatingbar, @NonNull TextView tvRatingText) {
    this.rootView = rootView;
    this.rtbReviewRatingbar = rtbReviewRatingbar;
    this.tvRatingText = tvRatingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_write_review_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteReviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Only two lookups: rtb_review_ratingbar first, then tv_rating_text. A layout lacking both
    // therefore reports rtb_review_ratingbar.
    missingId: {
      id = R.id.rtb_review_ratingbar;
      SimpleRatingBar rtbReviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (rtbReviewRatingbar == null) {
        break missingId;
      }

      id = R.id.tv_rating_text;
      TextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutWriteReviewItemBinding((RelativeLayout) rootView, rtbReviewRatingbar,
          tvRatingText);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
