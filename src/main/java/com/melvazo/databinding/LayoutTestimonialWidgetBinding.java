/*
 * Binds layout_testimonial_widget, a LinearLayout root holding a heading TextView and a
 * RecyclerView, and exposes both. The inflate overloads inflate the layout and pass its root to
 * bind, which resolves the two children by id and throws if either is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutTestimonialWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView testimonialHeading;

  @NonNull
  public final RecyclerView testimonialRecycler;

  /**
   * Stores the views as given without checks; bind is what ensures they are present.
   */
  public LayoutTestimonialWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testimonialHeading, @NonNull RecyclerView testimonialRecycler) {
    this.rootView = rootView;
    this.testimonialHeading = testimonialHeading;
    this.testimonialRecycler = testimonialRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestimonialWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestimonialWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root rather than the parent; when attachToParent is true a
    // non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.layout_testimonial_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestimonialWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing heading breaks out with id on testimonial_heading, and the recycler is never
    // looked up; a missing recycler breaks with id on testimonial_recycler. Either way the code
    // after the block reports that id.
    missingId: {
      id = R.id.testimonial_heading;
      TextView testimonialHeading = ViewBindings.findChildViewById(rootView, id);
      if (testimonialHeading == null) {
        break missingId;
      }

      id = R.id.testimonial_recycler;
      RecyclerView testimonialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (testimonialRecycler == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a LinearLayout or the cast fails.
      return new LayoutTestimonialWidgetBinding((LinearLayout) rootView, testimonialHeading,
          testimonialRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
