/*
 * Holds only the root LinearLayout of its layout, and resolves no child references. inflate loads
 * the layout and passes it to bind, which just checks the view and wraps it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class LayoutFeatureRequestSentAdDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutFeatureRequestSentAdDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureRequestSentAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureRequestSentAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent still supplies layout params; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_feature_request_sent_ad_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureRequestSentAdDetailBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so its only checks are this explicit null test and the cast
    // below, which throws ClassCastException if the view is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFeatureRequestSentAdDetailBinding((LinearLayout) rootView);
  }
}
