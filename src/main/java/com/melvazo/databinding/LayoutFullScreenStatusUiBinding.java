/*
 * Binds the full-screen status layout: a LinearLayout root holding one image and one text view.
 * inflate parses the layout and hands the root to bind. bind finds both children or throws with
 * the missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutFullScreenStatusUiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFullScreenStatusImage;

  @NonNull
  public final TextView tvFullScreenStatusText;

  public LayoutFullScreenStatusUiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFullScreenStatusImage, @NonNull TextView tvFullScreenStatusText) {
    this.rootView = rootView;
    this.ivFullScreenStatusImage = ivFullScreenStatusImage;
    this.tvFullScreenStatusText = tvFullScreenStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullScreenStatusUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullScreenStatusUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout parameters.
    // Attaching happens through addView, and that needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_full_screen_status_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullScreenStatusUiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the missing view. The image
    // is checked before the text, so if both are absent the image id is reported.
    missingId: {
      id = R.id.ivFullScreenStatusImage;
      ImageView ivFullScreenStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenStatusImage == null) {
        break missingId;
      }

      id = R.id.tvFullScreenStatusText;
      TextView tvFullScreenStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreenStatusText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutFullScreenStatusUiBinding((LinearLayout) rootView, ivFullScreenStatusImage,
          tvFullScreenStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
