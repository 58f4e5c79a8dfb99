/*
 * Binds one layout resource to typed fields: a root LinearLayout with a RelativeLayout header, a
 * RecyclerView and two TextViews. Both inflate methods end in bind, which looks up each required
 * child by id and builds the instance only when all of them are found, so a binding returned by
 * bind holds no null view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutReviewVideosComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reviewVideosTopHeader;

  @NonNull
  public final RecyclerView rvVideoReviews;

  @NonNull
  public final TextView videoReviewsTitle;

  @NonNull
  public final TextView videoReviewsViewAllBtn;

  public LayoutReviewVideosComponentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reviewVideosTopHeader, @NonNull RecyclerView rvVideoReviews,
      @NonNull TextView videoReviewsTitle, @NonNull TextView videoReviewsViewAllBtn) {
    this.rootView = rootView;
    this.reviewVideosTopHeader = reviewVideosTopHeader;
    this.rvVideoReviews = rvVideoReviews;
    this.videoReviewsTitle = videoReviewsTitle;
    this.videoReviewsViewAllBtn = videoReviewsViewAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewVideosComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewVideosComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the root; adding happens in the next step, and only on request.
    View root = inflater.inflate(R.layout.layout_review_videos_component, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order: header, list, title, view-all button; with both the list and the
   * title absent, the error names the list, because its check comes first.
   */
  @NonNull
  public static LayoutReviewVideosComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.review_videos_top_header;
      RelativeLayout reviewVideosTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewVideosTopHeader == null) {
        break missingId;
      }

      id = R.id.rvVideoReviews;
      RecyclerView rvVideoReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoReviews == null) {
        break missingId;
      }

      id = R.id.videoReviewsTitle;
      TextView videoReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewsTitle == null) {
        break missingId;
      }

      id = R.id.videoReviewsViewAllBtn;
      TextView videoReviewsViewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoReviewsViewAllBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // four lookups succeed.
      return new LayoutReviewVideosComponentBinding((LinearLayout) rootView, reviewVideosTopHeader,
          rvVideoReviews, videoReviewsTitle, videoReviewsViewAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
