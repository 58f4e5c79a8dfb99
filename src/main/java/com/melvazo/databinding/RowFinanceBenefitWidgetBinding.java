/*
 * Gives typed access to the four views of the finance benefit row, a FrameLayout, an ImageView and
 * two TextViews, under a LinearLayout root. inflate builds the row from
 * R.layout.row_finance_benefit_widget without attaching it through the inflater. bind then
 * resolves the ids in field order and returns a binding or throws naming the first absent id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

/**
 * Bindings and views for {@code row_finance_benefit_widget.xml}.
 */
@SuppressWarnings("unused") public final class RowFinanceBenefitWidgetBinding implements ViewBinding {
  /**
   * Layout variables.
   */
  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvBenefitDescription;

  @NonNull
  public final TextView tvBenefitTitle;

  /**
   * Top LinearLayout of the row, returned by getRoot; bind casts the supplied root to it.
   */
  public final LinearLayout rootView;

  public RowFinanceBenefitWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImageContainer, @NonNull ImageView imageView2,
      @NonNull TextView tvBenefitDescription, @NonNull TextView tvBenefitTitle) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.imageView2 = imageView2;
    this.tvBenefitDescription = tvBenefitDescription;
    this.tvBenefitTitle = tvBenefitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFinanceBenefitWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFinanceBenefitWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflation, so it needs a non-null parent. A
    // given parent still shapes the root's layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.row_finance_benefit_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFinanceBenefitWidgetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Only the return inside this block leaves it on success. For instance, a layout lacking
    // tv_benefit_title passes the first three lookups and breaks with id set to that id, so the
    // message reports its resource name.
    missingId: {
      id = R.id.fl_image_container;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tv_benefit_description;
      TextView tvBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDescription == null) {
        break missingId;
      }

      id = R.id.tv_benefit_title;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      return new RowFinanceBenefitWidgetBinding((LinearLayout) rootView, flImageContainer,
          imageView2, tvBenefitDescription, tvBenefitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
