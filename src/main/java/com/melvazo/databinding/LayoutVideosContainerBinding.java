/*
 * Binds a video container layout that has a header area (constraint container, header image and
 * header title) above a titled slider with a RecyclerView, an image and a view-all text. inflate
 * loads the layout resource and delegates to bind. bind resolves eight children by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The LinearLayout
 * root is stored both as rootView and as itemSliderContainer, so those two fields hold the same
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutVideosContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout headerVideoContainer;

  @NonNull
  public final LinearLayout itemSliderContainer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SimpleDraweeView ivVideoHeader;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LinearLayout sliderContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvViewAll;

  public LayoutVideosContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout headerVideoContainer, @NonNull LinearLayout itemSliderContainer,
      @NonNull ImageView iv, @NonNull SimpleDraweeView ivVideoHeader,
      @NonNull RecyclerView rvItems, @NonNull LinearLayout sliderContent,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleHeader, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.headerVideoContainer = headerVideoContainer;
    this.itemSliderContainer = itemSliderContainer;
    this.iv = iv;
    this.ivVideoHeader = ivVideoHeader;
    this.rvItems = rvItems;
    this.sliderContent = sliderContent;
    this.tvTitle = tvTitle;
    this.tvTitleHeader = tvTitleHeader;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideosContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root has no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideosContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false on the inflater, the addView below does the only attaching, and
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_videos_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideosContainerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The header is looked up first, so when it and later children are all absent, the message
      // names header_video_container.
      id = R.id.header_video_container;
      ConstraintLayout headerVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerVideoContainer == null) {
        break missingId;
      }

      // The root is reused instead of searched for. Because this cast comes after the header
      // lookup, a missing header is reported as a NullPointerException before a root of the wrong
      // type raises ClassCastException.
      LinearLayout itemSliderContainer = (LinearLayout) rootView;

      // Each of the remaining lookups sets id before searching, so a break leaves id naming
      // exactly the child that was not found.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivVideoHeader;
      SimpleDraweeView ivVideoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHeader == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sliderContent;
      LinearLayout sliderContent = ViewBindings.findChildViewById(rootView, id);
      if (sliderContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and several share a type (three
      // TextViews and two LinearLayouts), so swapping two of them would still compile while
      // binding the wrong views.
      return new LayoutVideosContainerBinding((LinearLayout) rootView, headerVideoContainer,
          itemSliderContainer, iv, ivVideoHeader, rvItems, sliderContent, tvTitle, tvTitleHeader,
          tvViewAll);
    }
    // This point is reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
