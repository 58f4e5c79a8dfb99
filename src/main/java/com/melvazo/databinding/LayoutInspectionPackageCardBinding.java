/*
 * Binds the inspection package card layout, whose root is a ConstraintLayout. inflate hands the
 * inflated view to bind, which looks up twelve children by id in a fixed order and builds the
 * binding only if all are present. mainContent is not looked up at all: it is the root itself, so
 * the mainContent and rootView fields hold the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInspectionPackageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView IvPackage;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final LinearLayout leftContainer;

  /**
   * The same instance as rootView. It gets no id of its own, and changes made through either field
   * affect the one root view.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  /**
   * Copies the references without checking them. bind is the path that ensures none are null and
   * that mainContent equals rootView.
   */
  public LayoutInspectionPackageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IvPackage, @NonNull CardView cardContainer, @NonNull ImageView imageView36,
      @NonNull ImageView imageView37, @NonNull ImageView imageView38,
      @NonNull LinearLayout leftContainer, @NonNull ConstraintLayout mainContent,
      @NonNull LinearLayout rightContainer, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvDescription3,
      @NonNull TextView tvPackageName, @NonNull TextView tvPackagePrice) {
    this.rootView = rootView;
    this.IvPackage = IvPackage;
    this.cardContainer = cardContainer;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.leftContainer = leftContainer;
    this.mainContent = mainContent;
    this.rightContainer = rightContainer;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionPackageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionPackageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card root. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_inspection_package_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding each id below among its descendants. The first id
   * not found is the one named in the exception.
   */
  @NonNull
  public static LayoutInspectionPackageCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      // Lookups run top to bottom. If both tvDescription2 and tvPackagePrice are missing, the
      // exception names tvDescription2 because its check comes first.
      id = R.id.IvPackage;
      ImageView IvPackage = ViewBindings.findChildViewById(rootView, id);
      if (IvPackage == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      // findChildViewById searches rootView's subtrees only. Its result is cast to CardView, so an
      // id on a view of another class throws ClassCastException rather than breaking out.
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      // Taken straight from rootView, with no lookup. Because this cast runs in the middle of the
      // checks, a root of the wrong type with the first six views present throws
      // ClassCastException here, before rightContainer is ever searched for.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      TextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      // rootView is cast again to fill the rootView field; this cast cannot fail, since the one
      // above already succeeded.
      return new LayoutInspectionPackageCardBinding((ConstraintLayout) rootView, IvPackage,
          cardContainer, imageView36, imageView37, imageView38, leftContainer, mainContent,
          rightContainer, tvDescription1, tvDescription2, tvDescription3, tvPackageName,
          tvPackagePrice);
    }
    // Only reached through a break. The id left in id is turned into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
