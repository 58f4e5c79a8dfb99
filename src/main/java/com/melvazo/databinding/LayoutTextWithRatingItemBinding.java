/*
 * Binds the layout_text_with_rating_item layout, a RelativeLayout root holding a SimpleRatingBar
 * and a TextView, to an object with one final field per view. The inflate overloads create the
 * tree and defer to bind. bind finds the rating bar first and the text view second, and throws
 * NullPointerException with the resource name of the first id that is missing.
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

public final class LayoutTextWithRatingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleRatingBar rtbReviewRatingbar;

  @NonNull
  public final TextView tvRatingText;

  public LayoutTextWithRatingItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutTextWithRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextWithRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_with_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextWithRatingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rtb_review_ratingbar;
      // findChildViewById searches the views below rootView, so the id must sit on a descendant,
      // not on the root itself. If rootView is not a ViewGroup, every lookup returns null and this
      // first id is the one reported.
      SimpleRatingBar rtbReviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (rtbReviewRatingbar == null) {
        break missingId;
      }

      id = R.id.tv_rating_text;
      TextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      return new LayoutTextWithRatingItemBinding((RelativeLayout) rootView, rtbReviewRatingbar,
          tvRatingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
