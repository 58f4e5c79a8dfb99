/*
 * Holds typed references to the products header layout: a ConstraintLayout root with a heading, a
 * sub-heading, two images, a LinearLayout and four text points. Inflation goes through inflate,
 * which defers to bind. bind looks up all nine children in a fixed order and either builds the
 * binding or throws for the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCarRegistrationProductsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerHeading;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView headerImageAttachWithBottom;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final TextView point4;

  @NonNull
  public final TextView subHeading;

  /**
   * Stores the views as given and checks nothing; bind is the path that guarantees each one is
   * present.
   */
  public LayoutCarRegistrationProductsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerHeading, @NonNull ImageView headerImage,
      @NonNull ImageView headerImageAttachWithBottom, @NonNull LinearLayout linearLayout7,
      @NonNull TextView point1, @NonNull TextView point2, @NonNull TextView point3,
      @NonNull TextView point4, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.headerHeading = headerHeading;
    this.headerImage = headerImage;
    this.headerImageAttachWithBottom = headerImageAttachWithBottom;
    this.linearLayout7 = linearLayout7;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to resolve
   * against and nothing is attached.
   */
  @NonNull
  public static LayoutCarRegistrationProductsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarRegistrationProductsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the layout root, which bind needs. addView below then does the attaching,
    // and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_registration_products_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarRegistrationProductsHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at any break id names the child that just
      // failed.
      id = R.id.header_heading;
      // findChildViewById returns null rather than throwing, which lets each missing view fall
      // through to the single error path below.
      TextView headerHeading = ViewBindings.findChildViewById(rootView, id);
      if (headerHeading == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_image_attach_with_bottom;
      ImageView headerImageAttachWithBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerImageAttachWithBottom == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.point1;
      TextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      TextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      TextView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all nine lookups have passed.
      return new LayoutCarRegistrationProductsHeaderBinding((ConstraintLayout) rootView,
          headerHeading, headerImage, headerImageAttachWithBottom, linearLayout7, point1, point2,
          point3, point4, subHeading);
    }
    // With every child present this is never reached. With several missing, only the first in
    // lookup order, starting at header_heading, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
