/*
 * Wraps the layout_ownership_transfer_products_header layout. Its root is a ConstraintLayout, and
 * its other fields are two TextViews and the LinearLayout named linearLayout7. Both inflate
 * overloads pass the new root to bind. bind resolves the three children in order and throws for
 * the first one that is absent, so a returned binding always holds all four views.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutOwnershipTransferProductsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerHeading;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView subHeading;

  public LayoutOwnershipTransferProductsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerHeading, @NonNull LinearLayout linearLayout7,
      @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.headerHeading = headerHeading;
    this.linearLayout7 = linearLayout7;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOwnershipTransferProductsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOwnershipTransferProductsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the ConstraintLayout root itself, which bind needs
    // for its cast. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_ownership_transfer_products_header, parent, false);
    // Attaching by hand requires a non-null parent whenever the flag is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOwnershipTransferProductsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if header_heading is present but linearLayout7 is absent, id holds linearLayout7
    // when the break fires. sub_heading is never looked up.
    missingId: {
      id = R.id.header_heading;
      TextView headerHeading = ViewBindings.findChildViewById(rootView, id);
      if (headerHeading == null) {
        break missingId;
      }

      // linearLayout7 is required like the text views. If it is absent, binding fails even though
      // the two headings were found.
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns. Any other root type throws ClassCastException.
      return new LayoutOwnershipTransferProductsHeaderBinding((ConstraintLayout) rootView,
          headerHeading, linearLayout7, subHeading);
    }
    // The reported name is that of the last id assigned, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
