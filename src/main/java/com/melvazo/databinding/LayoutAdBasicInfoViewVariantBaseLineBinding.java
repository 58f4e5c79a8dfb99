/*
 * Binds a LinearLayout-rooted layout whose single required child is a ComposeView called
 * featureContainer. The root is exposed both as rootView and as adBasicLayout. inflate builds the
 * layout unattached and then calls bind, which fails fast if the ComposeView is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutAdBasicInfoViewVariantBaseLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBasicLayout;

  @NonNull
  public final ComposeView featureContainer;

  public LayoutAdBasicInfoViewVariantBaseLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adBasicLayout, @NonNull ComposeView featureContainer) {
    this.rootView = rootView;
    this.adBasicLayout = adBasicLayout;
    this.featureContainer = featureContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdBasicInfoViewVariantBaseLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdBasicInfoViewVariantBaseLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Attachment happens only through addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_ad_basic_info_view_variant_base_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdBasicInfoViewVariantBaseLineBinding bind(@NonNull View rootView) {
    // adBasicLayout is the root itself, not a child found by id, so both fields reference the same
    // LinearLayout.
    LinearLayout adBasicLayout = (LinearLayout) rootView;

    // With only one required child there is no labeled block. A failed lookup throws right away
    // with the resource name of feature_container.
    int id = R.id.feature_container;
    ComposeView featureContainer = ViewBindings.findChildViewById(rootView, id);
    if (featureContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutAdBasicInfoViewVariantBaseLineBinding((LinearLayout) rootView, adBasicLayout,
        featureContainer);
  }
}
