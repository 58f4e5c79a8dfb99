/*
 * Gives typed references to the root LinearLayout and ten descendant views of
 * layout_car_specifications_text_and_title, so callers read fields instead of repeating id
 * lookups. Both inflate overloads produce the root view and pass it to bind. bind resolves every
 * child by id in a fixed order and only then calls the constructor, and an existing view tree can
 * go straight to bind. All fields are final and set once, and a missing child stops binding with a
 * NullPointerException rather than leaving any field null.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCarSpecificationsTextAndTitleBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout; getRoot returns it so
   * callers can attach or show the whole tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMileageAdDetail;

  @NonNull
  public final ImageView ivPetrolAdDetail;

  @NonNull
  public final ImageView ivTranmissionAdDetail;

  @NonNull
  public final ImageView ivYearAdDetail;

  @NonNull
  public final LinearLayout llIconText;

  @NonNull
  public final RelativeLayout rlPetrolIconText;

  @NonNull
  public final TextView tvMileageAdDetail;

  @NonNull
  public final TextView tvPetrolAdDetail;

  @NonNull
  public final TextView tvTranmissionAdDetail;

  @NonNull
  public final TextView tvYearAdDetail;

  /**
   * Stores each view as given without any check; only bind guarantees that every argument was
   * found, so calling this directly bypasses the missing-view error.
   */
  public LayoutCarSpecificationsTextAndTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMileageAdDetail, @NonNull ImageView ivPetrolAdDetail,
      @NonNull ImageView ivTranmissionAdDetail, @NonNull ImageView ivYearAdDetail,
      @NonNull LinearLayout llIconText, @NonNull RelativeLayout rlPetrolIconText,
      @NonNull TextView tvMileageAdDetail, @NonNull TextView tvPetrolAdDetail,
      @NonNull TextView tvTranmissionAdDetail, @NonNull TextView tvYearAdDetail) {
    this.rootView = rootView;
    this.ivMileageAdDetail = ivMileageAdDetail;
    this.ivPetrolAdDetail = ivPetrolAdDetail;
    this.ivTranmissionAdDetail = ivTranmissionAdDetail;
    this.ivYearAdDetail = ivYearAdDetail;
    this.llIconText = llIconText;
    this.rlPetrolIconText = rlPetrolIconText;
    this.tvMileageAdDetail = tvMileageAdDetail;
    this.tvPetrolAdDetail = tvPetrolAdDetail;
    this.tvTranmissionAdDetail = tvTranmissionAdDetail;
    this.tvYearAdDetail = tvYearAdDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarSpecificationsTextAndTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarSpecificationsTextAndTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build LayoutParams for parent yet return
    // the inflated root itself; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.layout_car_specifications_text_and_title, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarSpecificationsTextAndTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss ends them: if iv_mileage_ad_detail is
      // found but iv_petrol_ad_detail is not, id still holds the petrol id at the break, and only
      // that id is reported.
      id = R.id.iv_mileage_ad_detail;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null for every id when rootView is not a ViewGroup.
      ImageView ivMileageAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMileageAdDetail == null) {
        break missingId;
      }

      id = R.id.iv_petrol_ad_detail;
      ImageView ivPetrolAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPetrolAdDetail == null) {
        break missingId;
      }

      id = R.id.iv_tranmission_ad_detail;
      ImageView ivTranmissionAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivTranmissionAdDetail == null) {
        break missingId;
      }

      id = R.id.iv_year_ad_detail;
      ImageView ivYearAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivYearAdDetail == null) {
        break missingId;
      }

      id = R.id.ll_icon_text;
      LinearLayout llIconText = ViewBindings.findChildViewById(rootView, id);
      if (llIconText == null) {
        break missingId;
      }

      id = R.id.rl_petrol_icon_text;
      RelativeLayout rlPetrolIconText = ViewBindings.findChildViewById(rootView, id);
      if (rlPetrolIconText == null) {
        break missingId;
      }

      id = R.id.tv_mileage_ad_detail;
      TextView tvMileageAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageAdDetail == null) {
        break missingId;
      }

      id = R.id.tv_petrol_ad_detail;
      TextView tvPetrolAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolAdDetail == null) {
        break missingId;
      }

      id = R.id.tv_tranmission_ad_detail;
      TextView tvTranmissionAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTranmissionAdDetail == null) {
        break missingId;
      }

      id = R.id.tv_year_ad_detail;
      TextView tvYearAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvYearAdDetail == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout, since only its children were checked.
      return new LayoutCarSpecificationsTextAndTitleBinding((LinearLayout) rootView, ivMileageAdDetail,
          ivPetrolAdDetail, ivTranmissionAdDetail, ivYearAdDetail, llIconText, rlPetrolIconText,
          tvMileageAdDetail, tvPetrolAdDetail, tvTranmissionAdDetail, tvYearAdDetail);
    }
    // getResourceName gives the package:type/entry form, such as a name ending in
    // id/tv_year_ad_detail when the last lookup fails, and throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
