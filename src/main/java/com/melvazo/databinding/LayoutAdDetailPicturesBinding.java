/*
 * Binds a FrameLayout-rooted layout that holds a share FloatingActionButton and a LikeButton used
 * as the save icon. inflate builds the layout unattached, optionally adds it to a parent, and
 * calls bind. bind requires both children and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.like.LikeButton;
import com.melvazo.R;

public final class LayoutAdDetailPicturesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnShareAd;

  @NonNull
  public final LikeButton ivSaveAdIcon;

  public LayoutAdDetailPicturesBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnShareAd, @NonNull LikeButton ivSaveAdIcon) {
    this.rootView = rootView;
    this.btnShareAd = btnShareAd;
    this.ivSaveAdIcon = ivSaveAdIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdDetailPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdDetailPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and addView runs only for attachToParent true, so a
    // null parent is allowed only when attaching is not requested.
    View root = inflater.inflate(R.layout.layout_ad_detail_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdDetailPicturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The share button is checked before the save icon, which decides which id appears in the
      // error when both are missing.
      id = R.id.btn_share_ad;
      FloatingActionButton btnShareAd = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAd == null) {
        break missingId;
      }

      id = R.id.iv_save_ad_icon;
      // The result is typed as LikeButton. A view of another type under this id causes a
      // ClassCastException rather than the missing-view error.
      LikeButton ivSaveAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveAdIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new LayoutAdDetailPicturesBinding((FrameLayout) rootView, btnShareAd, ivSaveAdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
