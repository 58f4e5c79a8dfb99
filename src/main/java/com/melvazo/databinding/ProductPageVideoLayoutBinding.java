/*
 * Holds typed references to the views of the product page video layout: a ConstraintLayout root, a
 * CardView, two FrameLayouts and a YouTubePlayerView. Callers either inflate the layout through
 * one of the two inflate overloads, both of which end in bind, or call bind directly on a view
 * that is already inflated. bind looks up each child by ID in a fixed order and builds the binding
 * only when all four are found; otherwise it throws, naming the first missing ID.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ProductPageVideoLayoutBinding implements ViewBinding {
  /**
   * Not the same as the rootview field below, which is a FrameLayout child found by ID; this one
   * is the layout's outermost ConstraintLayout and is what getRoot returns.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final YouTubePlayerView ivTestimonialItemMainVideo;

  @NonNull
  public final FrameLayout rootview;

  public ProductPageVideoLayoutBinding(ConstraintLayout rootView,
      CardView cardView, FrameLayout frameLayout2,
      YouTubePlayerView ivTestimonialItemMainVideo, FrameLayout rootview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayout2 = frameLayout2;
    this.ivTestimonialItemMainVideo = ivTestimonialItemMainVideo;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the returned view is the layout root itself rather
    // than the parent; attaching, when asked for, is done separately with addView.
    View root = inflater.inflate(R.layout.product_page_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPageVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with id still
    // holding the ID that was not found; reaching the return means all four lookups succeeded.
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
      YouTubePlayerView ivTestimonialItemMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTestimonialItemMainVideo == null) {
        break missingId;
      }

      id = R.id.rootview;
      FrameLayout rootview = ViewBindings.findChildViewById(rootView, id);
      if (rootview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ProductPageVideoLayoutBinding((ConstraintLayout) rootView, cardView, frameLayout2,
          ivTestimonialItemMainVideo, rootview);
    }
    // For example, if card_view is present but frameLayout2 is not, id holds R.id.frameLayout2 at
    // this point and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
