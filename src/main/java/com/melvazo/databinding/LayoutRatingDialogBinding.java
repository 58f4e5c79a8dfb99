/*
 * Binds the rating dialog layout. It holds a SimpleRatingBar widget and a title area wrapped as a
 * nested LayoutMaterialBaseDialogTitleBinding under a RelativeLayout root. inflate builds the view
 * and passes it to bind, which finds both children by id or throws naming the first missing one.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutRatingDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleRatingBar rbRatingBar;

  /**
   * The title is a nested binding over the subtree found under title_view, not a single widget.
   */
  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleView;

  public LayoutRatingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRatingBar rbRatingBar, @NonNull LayoutMaterialBaseDialogTitleBinding titleView) {
    this.rootView = rootView;
    this.rbRatingBar = rbRatingBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the dialog content comes back detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // The rating bar is checked before the title, so if both are missing the message names
    // rb_ratingBar.
    missingId: {
      id = R.id.rb_ratingBar;
      SimpleRatingBar rbRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutMaterialBaseDialogTitleBinding binding_titleView = LayoutMaterialBaseDialogTitleBinding.bind(titleView);

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutRatingDialogBinding((RelativeLayout) rootView, rbRatingBar,
          binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
