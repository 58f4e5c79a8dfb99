/*
 * Binds the list heading layout, whose ConstraintLayout root is exposed both as rootView and as
 * headingContainer. Its single required child is the section heading TextView, and both inflate
 * paths end in bind, which fails if that child is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutListHeadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headingContainer;

  @NonNull
  public final TextView tvSectionHeading;

  public LayoutListHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headingContainer, @NonNull TextView tvSectionHeading) {
    this.rootView = rootView;
    this.headingContainer = headingContainer;
    this.tvSectionHeading = tvSectionHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListHeadingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-ID check is reached.
    ConstraintLayout headingContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      TextView tvSectionHeading = ViewBindings.findChildViewById(rootView, R.id.tv_section_heading);
      if (tvSectionHeading == null) {
        // id is assigned only on this failure path, because the lookup passes the constant
        // directly. As a result, the exception below always names tv_section_heading.
        id = R.id.tv_section_heading;
        break missingId;
      }

      return new LayoutListHeadingBinding((ConstraintLayout) rootView, headingContainer,
          tvSectionHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
