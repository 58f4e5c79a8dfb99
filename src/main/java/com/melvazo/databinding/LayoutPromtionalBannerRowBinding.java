/*
 * Binds a promotional banner row whose root is an AppCompat LinearLayoutCompat holding one
 * SimpleDraweeView from the Fresco library. inflate inflates the row and passes it to bind. bind
 * returns a binding only when the banner image is found under the root, and throws otherwise.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutPromtionalBannerRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView bannerImage;

  public LayoutPromtionalBannerRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  /**
   * The method returns the LinearLayoutCompat type rather than View, which the ViewBinding
   * interface allows through a covariant return.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromtionalBannerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromtionalBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_promtional_banner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromtionalBannerRowBinding bind(@NonNull View rootView) {
    // With only one lookup, the labelled block just gives that lookup a shared error path, and the
    // message always names banner_image.
    int id;
    missingId: {
      id = R.id.banner_image;
      SimpleDraweeView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after the image was found.
      return new LayoutPromtionalBannerRowBinding((LinearLayoutCompat) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
