/*
 * Binds the recent reviews widget layout: a LinearLayout root holding a CustomAdapterView, a
 * ListView and two text views. Callers inflate it with either inflate overload or hand an existing
 * tree to bind. Both paths end in bind, which looks up the four children in order and constructs
 * the binding only when every lookup succeeded. The fields are final, so binding a different tree
 * takes a new binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

public final class LayoutRecentReviewsWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * If the view found under this id is of another type, the assignment in bind throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final CustomAdapterView cvRecentReview;

  @NonNull
  public final ListView lvRecentReview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  public LayoutRecentReviewsWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAdapterView cvRecentReview, @NonNull ListView lvRecentReview,
      @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.cvRecentReview = cvRecentReview;
    this.lvRecentReview = lvRecentReview;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentReviewsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentReviewsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps one path through bind, whether or not the
    // view ends up in the parent.
    View root = inflater.inflate(R.layout.layout_recent_reviews_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentReviewsWidgetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run cv_recent_review, lv_recent_review, tvTitle, tvViewAll; if two are missing,
    // only the earlier one in this order is named in the exception.
    missingId: {
      id = R.id.cv_recent_review;
      CustomAdapterView cvRecentReview = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentReview == null) {
        break missingId;
      }

      id = R.id.lv_recent_review;
      ListView lvRecentReview = ViewBindings.findChildViewById(rootView, id);
      if (lvRecentReview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new LayoutRecentReviewsWidgetBinding((LinearLayout) rootView, cvRecentReview,
          lvRecentReview, tvTitle, tvViewAll);
    }
    // Reached only by a break, so id is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
