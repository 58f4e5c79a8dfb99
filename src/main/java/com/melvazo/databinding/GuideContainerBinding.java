/*
 * Binds the guide_container layout, a LinearLayout with one text view and one image view, to typed
 * fields. inflate creates the tree, and bind requires both children by id, throwing with the name
 * of the first one not found.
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

public final class GuideContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView tickGuide1;

  /**
   * Assigns the references as given; use bind to get them checked and found under one root.
   */
  public GuideContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView guideText,
      @NonNull ImageView tickGuide1) {
    this.rootView = rootView;
    this.guideText = guideText;
    this.tickGuide1 = tickGuide1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but attaching is left to the step below, so the
    // return value is always the inflated root.
    View root = inflater.inflate(R.layout.guide_container, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // If guide_text is present but tick_guide1 is not, id holds R.id.tick_guide1 at the break, and
    // the message reports that name.
    missingId: {
      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.tick_guide1;
      ImageView tickGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tickGuide1 == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException here.
      return new GuideContainerBinding((LinearLayout) rootView, guideText, tickGuide1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
