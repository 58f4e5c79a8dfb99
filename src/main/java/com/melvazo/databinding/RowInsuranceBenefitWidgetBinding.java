/*
 * Gives typed access to the four views of the insurance benefit row, a FrameLayout image holder,
 * an ImageView and two TextViews, under a LinearLayout root. The inflate overloads build
 * R.layout.row_insurance_benefit_widget and route it through bind. bind checks the ids in field
 * order and either returns a binding with every view set or throws naming the first id it could
 * not find.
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
 * Bindings and views for {@code row_insurance_benefit_widget.xml}.
 */
@SuppressWarnings("unused") public final class RowInsuranceBenefitWidgetBinding implements ViewBinding {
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
   * Held as the root of the row; bind casts to LinearLayout, so the layout's top element must be
   * one.
   */
  public final LinearLayout rootView;

  public RowInsuranceBenefitWidgetBinding(@NonNull LinearLayout rootView,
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
  public static RowInsuranceBenefitWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInsuranceBenefitWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. With a parent and attachToParent false, the
    // parent only provides layout params; with true, the row is added by addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_insurance_benefit_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInsuranceBenefitWidgetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out here with id still naming that view. For example, a tree
    // missing only imageView2 stops at the second check, and the message reports imageView2's
    // resource name.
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

      return new RowInsuranceBenefitWidgetBinding((LinearLayout) rootView, flImageContainer,
          imageView2, tvBenefitDescription, tvBenefitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
