/*
 * Binds a LinearLayout-rooted layout that shows a heading TextView and a RecyclerView. The root
 * view is also exposed as adBasicLayout. inflate builds the layout and defers to bind, which
 * checks both children and throws a NullPointerException naming the first one that is missing.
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

public final class LayoutAdBasicInfoViewVariantABinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBasicLayout;

  @NonNull
  public final TextView adDetailHeading;

  @NonNull
  public final RecyclerView gridViewAdDetailAttrbs;

  public LayoutAdBasicInfoViewVariantABinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adBasicLayout, @NonNull TextView adDetailHeading,
      @NonNull RecyclerView gridViewAdDetailAttrbs) {
    this.rootView = rootView;
    this.adBasicLayout = adBasicLayout;
    this.adDetailHeading = adDetailHeading;
    this.gridViewAdDetailAttrbs = gridViewAdDetailAttrbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdBasicInfoViewVariantABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdBasicInfoViewVariantABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. It is added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ad_basic_info_view_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdBasicInfoViewVariantABinding bind(@NonNull View rootView) {
    // The root view itself is adBasicLayout, so rootView and adBasicLayout end up as the same
    // object. The cast fails with ClassCastException if the root is not a LinearLayout.
    LinearLayout adBasicLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // The heading is checked before the RecyclerView, so when both are absent the reported id is
      // the heading's.
      id = R.id.adDetailHeading;
      TextView adDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (adDetailHeading == null) {
        break missingId;
      }

      id = R.id.gridViewAdDetailAttrbs;
      RecyclerView gridViewAdDetailAttrbs = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAdDetailAttrbs == null) {
        break missingId;
      }

      return new LayoutAdBasicInfoViewVariantABinding((LinearLayout) rootView, adBasicLayout,
          adDetailHeading, gridViewAdDetailAttrbs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
