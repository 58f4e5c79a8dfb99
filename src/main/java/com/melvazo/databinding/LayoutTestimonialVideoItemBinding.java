/*
 * Binds layout_testimonial_video_item, a LinearLayout root containing a card, frame layouts, a
 * YouTubePlayerView, a rating bar and three TextViews, and exposes each as a final field. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up nine children by
 * id and either returns a complete binding or throws, naming the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LayoutTestimonialVideoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final YouTubePlayerView ivTestimonialItemMainVideo;

  /**
   * Held as a plain View, so any widget type under R.id.marginStart is accepted.
   */
  @NonNull
  public final View marginStart;

  @NonNull
  public final SimpleRatingBar rbTestimonialRating;

  /**
   * Not the same view as rootView: this is a FrameLayout child found under R.id.rootview, while
   * rootView is the LinearLayout root; the two names differ only in case.
   */
  @NonNull
  public final FrameLayout rootview;

  @NonNull
  public final TextView tvTestimonialVideoLocation;

  @NonNull
  public final TextView tvTestimonialVideoPersonName;

  @NonNull
  public final TextView tvTestimonialVideoText;

  /**
   * Argument order matches bind's lookup order; swapping two same-typed TextViews here would
   * compile but bind the wrong views.
   */
  public LayoutTestimonialVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout frameLayout2,
      @NonNull YouTubePlayerView ivTestimonialItemMainVideo, @NonNull View marginStart,
      @NonNull SimpleRatingBar rbTestimonialRating, @NonNull FrameLayout rootview,
      @NonNull TextView tvTestimonialVideoLocation, @NonNull TextView tvTestimonialVideoPersonName,
      @NonNull TextView tvTestimonialVideoText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayout2 = frameLayout2;
    this.ivTestimonialItemMainVideo = ivTestimonialItemMainVideo;
    this.marginStart = marginStart;
    this.rbTestimonialRating = rbTestimonialRating;
    this.rootview = rootview;
    this.tvTestimonialVideoLocation = tvTestimonialVideoLocation;
    this.tvTestimonialVideoPersonName = tvTestimonialVideoPersonName;
    this.tvTestimonialVideoText = tvTestimonialVideoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestimonialVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestimonialVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated LinearLayout itself, which bind needs;
    // when attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_testimonial_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestimonialVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id left on the view that was missing; the statements
    // after the block report it.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_testimonial_item_main_video;
      // The result is cast to YouTubePlayerView on assignment, so a different view type with this
      // id throws ClassCastException instead of reaching the break.
      YouTubePlayerView ivTestimonialItemMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTestimonialItemMainVideo == null) {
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

      // For example, if the card and the next four lookups succeed but this returns null, id
      // equals R.id.rootview and the exception message names rootview.
      id = R.id.rootview;
      FrameLayout rootview = ViewBindings.findChildViewById(rootView, id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.tv_testimonial_video_location;
      TextView tvTestimonialVideoLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialVideoLocation == null) {
        break missingId;
      }

      id = R.id.tv_testimonial_video_person_name;
      TextView tvTestimonialVideoPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialVideoPersonName == null) {
        break missingId;
      }

      id = R.id.tv_testimonial_video_text;
      TextView tvTestimonialVideoText = ViewBindings.findChildViewById(rootView, id);
      if (tvTestimonialVideoText == null) {
        break missingId;
      }

      // Reached only once all nine children are found; the root cast requires a LinearLayout.
      return new LayoutTestimonialVideoItemBinding((LinearLayout) rootView, cardView, frameLayout2,
          ivTestimonialItemMainVideo, marginStart, rbTestimonialRating, rootview,
          tvTestimonialVideoLocation, tvTestimonialVideoPersonName, tvTestimonialVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
