/*
 * Binds the car summary layout that the detail screen includes twice: a LinearLayout root holding
 * an image view, a progress bar and three text views for price, name and version. inflate builds
 * the layout resource and forwards its root to bind, which checks each id in a fixed order and
 * throws on the first one absent. When called from the detail screen's bind, an exception thrown
 * here also ends that outer bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

/**
 * Each instance covers one included copy of the layout; both copies use the same ids, but bind
 * only searches under the root it is given, so the two copies stay apart.
 */
public final class LayoutCarComparisonMainInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * SimpleDraweeView is the image view type from the Fresco library; only the reference is kept
   * here, and nothing in this class loads an image into it.
   */
  @NonNull
  public final SimpleDraweeView ivCarComparisonMainInfoCarComparison;

  @NonNull
  public final ProgressBar progressbarSimilarAdsPic;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvNameCarComparisonMainInfo;

  @NonNull
  public final TextView tvVersionComparisonMainInfo;

  public LayoutCarComparisonMainInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivCarComparisonMainInfoCarComparison,
      @NonNull ProgressBar progressbarSimilarAdsPic, @NonNull TextView tvCarPrice,
      @NonNull TextView tvNameCarComparisonMainInfo,
      @NonNull TextView tvVersionComparisonMainInfo) {
    this.rootView = rootView;
    this.ivCarComparisonMainInfoCarComparison = ivCarComparisonMainInfoCarComparison;
    this.progressbarSimilarAdsPic = progressbarSimilarAdsPic;
    this.tvCarPrice = tvCarPrice;
    this.tvNameCarComparisonMainInfo = tvNameCarComparisonMainInfo;
    this.tvVersionComparisonMainInfo = tvVersionComparisonMainInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarComparisonMainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarComparisonMainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached by hand below only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_car_comparison_main_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarComparisonMainInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The image view is checked first, so if it and tv_car_price were both absent, the message
      // would name only the image view's id.
      id = R.id.iv_car_comparison_main_info_car_comparison;
      SimpleDraweeView ivCarComparisonMainInfoCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (ivCarComparisonMainInfoCarComparison == null) {
        break missingId;
      }

      id = R.id.progressbar_similar_ads_pic;
      ProgressBar progressbarSimilarAdsPic = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSimilarAdsPic == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_name_car_comparison_main_info;
      TextView tvNameCarComparisonMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCarComparisonMainInfo == null) {
        break missingId;
      }

      id = R.id.tv_version_comparison_main_info;
      TextView tvVersionComparisonMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionComparisonMainInfo == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a wrong root type shows up as a
      // ClassCastException only once every id has been found.
      return new LayoutCarComparisonMainInfoLayoutBinding((LinearLayout) rootView,
          ivCarComparisonMainInfoCarComparison, progressbarSimilarAdsPic, tvCarPrice,
          tvNameCarComparisonMainInfo, tvVersionComparisonMainInfo);
    }
    // getResourceName yields package:type/entry form, so a missing price view is reported as
    // com.melvazo:id/tv_car_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
