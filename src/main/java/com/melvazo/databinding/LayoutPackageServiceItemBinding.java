/*
 * Wraps the layout_package_service_item layout, a LinearLayout root with one TextView. With only
 * one required child, bind uses a plain null check instead of a labeled block. It looks up
 * tv_package_service_label, throws naming that id if the view is absent, and otherwise builds the
 * binding.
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

import com.melvazo.R;

public final class LayoutPackageServiceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPackageServiceLabel;

  public LayoutPackageServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPackageServiceLabel) {
    this.rootView = rootView;
    this.tvPackageServiceLabel = tvPackageServiceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the LinearLayout root that bind casts. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_package_service_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageServiceItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_package_service_label;
    TextView tvPackageServiceLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvPackageServiceLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown even
    // though the label was found.
    return new LayoutPackageServiceItemBinding((LinearLayout) rootView, tvPackageServiceLabel);
  }
}
