/*
 * Wraps one loading-screen layout whose root is a LinearLayout holding a progress bar and two text
 * views. It exposes them as typed final fields. The inflate overloads inflate the layout resource
 * and pass its root to bind. bind resolves each child by id and throws if any child is missing, so
 * every instance it returns has all three children set.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCheckoutEasypaisaLoadingScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final TextView tvForNetwork;

  @NonNull
  public final TextView tvTimer;

  public LayoutCheckoutEasypaisaLoadingScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgress, @NonNull TextView tvForNetwork,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.tvForNetwork = tvForNetwork;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutEasypaisaLoadingScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutEasypaisaLoadingScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // and still return the layout's own root. With true it would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_checkout_easypaisa_loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutEasypaisaLoadingScreenBinding bind(@NonNull View rootView) {
    // After a break, id holds the last id tried, which is the missing one. If circular_progress is
    // found but tv_for_network is not, the exception names tv_for_network, and tv_timer is never
    // looked up.
    int id;
    missingId: {
      id = R.id.circular_progress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.tv_for_network;
      TextView tvForNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvForNetwork == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new LayoutCheckoutEasypaisaLoadingScreenBinding((LinearLayout) rootView,
          circularProgress, tvForNetwork, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
