/*
 * Gives typed access to the header_layout tree: a ConstraintLayout root holding two RecyclerViews,
 * an LCardView, a text view, a LinearLayout and an included video layout. inflate builds the tree,
 * and bind resolves each child by id, throwing with the name of the first one not found. The
 * included layout is passed to ProductPageVideoLayoutBinding.bind, so videoLayout exposes that
 * binding rather than a raw view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

import www.linwg.org.lib.LCardView;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final LCardView cardView;

  @NonNull
  public final RecyclerView childRecyclerview;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final LinearLayout videoContainer;

  /**
   * Built last in bind, after every other lookup has passed, so it exists only when the whole
   * header tree was found.
   */
  @NonNull
  public final ProductPageVideoLayoutBinding videoLayout;

  /**
   * Stores the given references with no lookup or validation; bind is what ties them to one
   * inflated root.
   */
  public HeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull LCardView cardView,
      @NonNull RecyclerView childRecyclerview, @NonNull TextView tvHeaderTitle,
      @NonNull LinearLayout videoContainer, @NonNull ProductPageVideoLayoutBinding videoLayout) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.cardView = cardView;
    this.childRecyclerview = childRecyclerview;
    this.tvHeaderTitle = tvHeaderTitle;
    this.videoContainer = videoContainer;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params but keeps it unattached, so the returned
    // view is the header root itself.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // If video_container is missing, the first four lookups pass, and id is R.id.video_container
    // at the break.
    missingId: {
      id = R.id.card_recyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardView;
      LCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.child_recyclerview;
      RecyclerView childRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.video_container;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_layout;
      // Fetched as a plain View, because only the include's root is needed before it is handed to
      // the nested binding.
      View videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }
      // Runs only after all five earlier ids were found; if this call throws, its exception leaves
      // bind in place of the message built below.
      ProductPageVideoLayoutBinding binding_videoLayout = ProductPageVideoLayoutBinding.bind(videoLayout);

      // Requires the inflated root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new HeaderLayoutBinding((ConstraintLayout) rootView, cardRecyclerView, cardView,
          childRecyclerview, tvHeaderTitle, videoContainer, binding_videoLayout);
    }
    // Turns the last id set before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
