/*
 * Gives typed references to the seven views of the insurance comparison row: a company container,
 * name, logo, featured image, divider and two rate text views. inflate builds
 * R.layout.row_insurance_comparison_widget and always calls bind, which looks each id up in field
 * order beneath the root. A binding is returned only when all seven resolve; otherwise a
 * NullPointerException names the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

/**
 * Bindings and views for {@code row_insurance_comparison_widget.xml}.
 */
@SuppressWarnings("unused") public final class RowInsuranceComparisonWidgetBinding implements ViewBinding {
  /**
   * Layout variables.
   */
  @NonNull
  public final LinearLayout companyContainer;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView featured;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView trackerRate;

  /**
   * Root of the row as a LinearLayout, fixed at construction and returned by getRoot.
   */
  public final LinearLayout rootView;

  public RowInsuranceComparisonWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyContainer, @NonNull TextView companyName, @NonNull View divider,
      @NonNull ImageView featured, @NonNull ImageView logoImage, @NonNull TextView rate,
      @NonNull TextView trackerRate) {
    this.rootView = rootView;
    this.companyContainer = companyContainer;
    this.companyName = companyName;
    this.divider = divider;
    this.featured = featured;
    this.logoImage = logoImage;
    this.rate = rate;
    this.trackerRate = trackerRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInsuranceComparisonWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row is built standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInsuranceComparisonWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attachment is done by addView, so the return value is the
    // row rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_insurance_comparison_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInsuranceComparisonWidgetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Success leaves by the return at the end of this block, so the lines after it run only after
    // a break. Since divider is looked up third, a tree lacking both divider and rate reports
    // divider.
    missingId: {
      id = R.id.companyContainer;
      LinearLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.featured;
      ImageView featured = ViewBindings.findChildViewById(rootView, id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.trackerRate;
      TextView trackerRate = ViewBindings.findChildViewById(rootView, id);
      if (trackerRate == null) {
        break missingId;
      }

      return new RowInsuranceComparisonWidgetBinding((LinearLayout) rootView, companyContainer,
          companyName, divider, featured, logoImage, rate, trackerRate);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message, using
    // the resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
