/*
 * Gives typed, final references to the views of the layout_car_model_review layout so callers skip
 * repeated id lookups. Either inflate method builds the view tree from that layout and passes its
 * root to bind, which finds each required child by id, wraps the included no-result layout in
 * LayoutNoResultBinding, and throws if any child is absent. The constructor only stores what bind
 * found, and getRoot returns the RelativeLayout root that callers put on screen.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCarModelReviewBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the view it is given to RelativeLayout, so a layout with
   * any other root type fails there with ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  /**
   * Held as a nested binding rather than a View, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutNoResultBinding idLayoutNoResult;

  @NonNull
  public final ListView lvModelReview;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final Button writeReviewBtn;

  public LayoutCarModelReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull LayoutNoResultBinding idLayoutNoResult,
      @NonNull ListView lvModelReview, @NonNull RelativeLayout rlMainContent,
      @NonNull Button writeReviewBtn) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.idLayoutNoResult = idLayoutNoResult;
    this.lvModelReview = lvModelReview;
    this.rlMainContent = rlMainContent;
    this.writeReviewBtn = writeReviewBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarModelReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarModelReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards, so the
    // returned View is the inflated root rather than parent while parent still supplies layout
    // params. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_car_model_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarModelReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContainer;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.id_layout_no_result;
      View idLayoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutNoResult == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for a view missing inside the included
      // layout before the remaining ids here are checked.
      LayoutNoResultBinding binding_idLayoutNoResult = LayoutNoResultBinding.bind(idLayoutNoResult);

      id = R.id.lv_model_review;
      ListView lvModelReview = ViewBindings.findChildViewById(rootView, id);
      if (lvModelReview == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.writeReviewBtn;
      Button writeReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewBtn == null) {
        break missingId;
      }

      return new LayoutCarModelReviewBinding((RelativeLayout) rootView, btnContainer,
          binding_idLayoutNoResult, lvModelReview, rlMainContent, writeReviewBtn);
    }
    // getResourceName turns the int id back into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
