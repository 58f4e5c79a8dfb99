/*
 * Wraps the view tree of layout_select_new_car_model_unit: a LinearLayout root holding a
 * FrameLayout, a SimpleDraweeView and a ProgressBar. The inflate overloads build the tree and hand
 * its root to bind. bind either returns an instance with all three children set or throws a
 * NullPointerException naming the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutSelectNewCarModelUnitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final SimpleDraweeView ivNewCarModelImage;

  @NonNull
  public final ProgressBar progressbarImgNewCarModel;

  public LayoutSelectNewCarModelUnitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImageContainer, @NonNull SimpleDraweeView ivNewCarModelImage,
      @NonNull ProgressBar progressbarImgNewCarModel) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.ivNewCarModelImage = ivNewCarModelImage;
    this.progressbarImgNewCarModel = progressbarImgNewCarModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectNewCarModelUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectNewCarModelUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_select_new_car_model_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectNewCarModelUnitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the order fl_image_container, iv_new_car_model_image,
    // progressbar_img_new_car_model. If the first two exist and the progress bar does not, id ends
    // as R.id.progressbar_img_new_car_model and that name is the one reported.
    missingId: {
      id = R.id.fl_image_container;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }
      id = R.id.iv_new_car_model_image;
      SimpleDraweeView ivNewCarModelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCarModelImage == null) {
        break missingId;
      }
      id = R.id.progressbar_img_new_car_model;
      ProgressBar progressbarImgNewCarModel = ViewBindings.findChildViewById(rootView, id);
      if (progressbarImgNewCarModel == null) {
        break missingId;
      }
      // Casting assumes the layout root is a LinearLayout; otherwise ClassCastException is thrown.
      return new LayoutSelectNewCarModelUnitBinding((LinearLayout) rootView, flImageContainer,
          ivNewCarModelImage, progressbarImgNewCarModel);
    }
    // getResourceName yields the full name, in the form package:id/entry, rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
