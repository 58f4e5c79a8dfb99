/*
 * Binds layout_testimonials_image_item, a LinearLayout root with an image, a plain View, a rating
 * bar and three TextViews, and keeps each in a final field. The inflate overloads inflate the
 * layout and pass its root to bind, which resolves six children by id in a fixed order. The first
 * missing one ends binding with a NullPointerException naming it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutTestimonialsImageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivTestimonialItemMainPic;

  /**
   * Held as a plain View, so any view type under R.id.marginStart satisfies the lookup.
   */
  @NonNull
  public final View marginStart;

  @NonNull
  public final SimpleRatingBar rbTestimonialRating;

  @NonNull
  public final TextView tvTestimonialLocation;

  @NonNull
  public final TextView tvTestimonialPersonName;

  @NonNull
  public final TextView tvTestimonialText;

  /**
   * Argument order follows bind's lookups; the three TextView parameters share a type, so swapping
   * them compiles but binds the wrong views.
   */
  public LayoutTestimonialsImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivTestimonialItemMainPic, @NonNull View marginStart,
      @NonNull SimpleRatingBar rbTestimonialRating, @NonNull TextView tvTestimonialLocation,
      @NonNull TextView tvTestimonialPersonName, @NonNull TextView tvTestimonialText) {
    this.rootView = rootView;
    this.ivTestimonialItemMainPic = ivTestimonialItemMainPic;
    this.marginStart = marginStart;
    this.rbTestimonialRating = rbTestimonialRating;
    this.tvTestimonialLocation = tvTestimonialLocation;
    this.tvTestimonialPersonName = tvTestimonialPersonName;
    this.tvTestimonialText = tvTestimonialText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestimonialsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestimonialsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_testimonials_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestimonialsImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id on the lookup that failed, so the code after this block can name it.
    missingId: {
      id = R.id.iv_testimonial_item_main_pic;
      // Cast to SimpleDraweeView on assignment; another view type under this id throws
      // ClassCastException instead of reaching the break.
      SimpleDraweeView ivTestimonialItemMainPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTestimonialItemMainPic == null) {
        break missingId;
      }

      id = R.id.marginStart;
      View marginStart = ViewBindings.findChildViewById(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.rb_testimonial_rating;
      SimpleRatingBar rbTestimonialRating = ViewBindings.findChildViewById(rootView, id);
      if (rbTestimonialRating == null) {
        break missingId;
      }

      id = R.id.tv_testimonial_location;
      TextView tvTestimonialLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialLocation == null) {
        break missingId;
      }

      id = R.id.tv_testimonial_person_name;
      TextView tvTestimonialPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialPersonName == null) {
        break missingId;
      }

      // If only this last lookup fails, id is tv_testimonial_text and the message ends with that
      // name after five successful lookups.
      id = R.id.tv_testimonial_text;
      TextView tvTestimonialText = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialText == null) {
        break missingId;
      }

      return new LayoutTestimonialsImageItemBinding((LinearLayout) rootView,
          ivTestimonialItemMainPic, marginStart, rbTestimonialRating, tvTestimonialLocation,
          tvTestimonialPersonName, tvTestimonialText);
    }
    // getResourceName turns the integer id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
