/*
 * Binds layout_write_your_review so callers can reach its submit button. Both inflate overloads
 * lead to bind, which requires btn_submit_review under the root and treats the root as a
 * LinearLayout. The one-argument inflate passes no parent and never attaches.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

/**
 * Binding for layout_write_your_review, the write-a-review screen with its submit button.
 */
public final class LayoutWriteYourReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitReview;

  public LayoutWriteYourReviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitReview) {
    this.rootView = rootView;
    this.btnSubmitReview = btnSubmitReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteYourReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteYourReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is set, so the binding
    // holds the layout's own root either way.
    View root = inflater.inflate(R.layout.layout_write_your_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteYourReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit_review;
      Button btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      return new LayoutWriteYourReviewBinding((LinearLayout) rootView, btnSubmitReview);
    }
    // Only btn_submit_review is looked up, so a failure here always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
