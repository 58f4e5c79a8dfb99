/*
 * Holds direct references to the benefits widget layout's root ConstraintLayout and to its image,
 * RecyclerView and title children, so callers skip repeated view lookups. Both inflate overloads
 * end in bind, which finds every child before the constructor runs, so a binding returned from
 * them never has a null field.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutWidgetBenefitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBenefitImage;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvWidgetTitle;

  public LayoutWidgetBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBenefitImage, @NonNull RecyclerView rvBenefits,
      @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.ivBenefitImage = ivBenefitImage;
    this.rvBenefits = rvBenefits;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only shapes the root's layout params, and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.layout_widget_benefits, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetBenefitsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup leaves id set to that child's resource id. So when both iv_benefit_image and
    // rv_benefits are absent, only iv_benefit_image is reported.
    missingId: {
      id = R.id.iv_benefit_image;
      ImageView ivBenefitImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitImage == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutWidgetBenefitsBinding((ConstraintLayout) rootView, ivBenefitImage,
          rvBenefits, tvWidgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
