/*
 * Holds typed references into the accordion layout: the root, a heading row with text and up- and
 * down-arrow images, a paragraph container and a partition view. It resolves the same six child
 * IDs, in the same order, as AccordionArrowBinding, but from R.layout.accordion. bind is the one
 * place that checks all children and throws if one is absent, so code holding an instance can use
 * every field without null checks.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class AccordionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownImage;

  @NonNull
  public final ImageView dropupImage;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final RelativeLayout paragraphLayout;

  @NonNull
  public final View partition;

  public AccordionBinding(@NonNull LinearLayout rootView, @NonNull ImageView dropdownImage,
      @NonNull ImageView dropupImage, @NonNull TextView heading,
      @NonNull LinearLayout headingLayout, @NonNull RelativeLayout paragraphLayout,
      @NonNull View partition) {
    this.rootView = rootView;
    this.dropdownImage = dropdownImage;
    this.dropupImage = dropupImage;
    this.heading = heading;
    this.headingLayout = headingLayout;
    this.paragraphLayout = paragraphLayout;
    this.partition = partition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccordionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view; the caller attaches getRoot() itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflated root is what gets passed on to bind.
    View root = inflater.inflate(R.layout.accordion, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccordionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup so the value is current at any break; when
      // several views are missing, the first in this sequence is the one reported.
      id = R.id.dropdown_image;
      ImageView dropdownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropdownImage == null) {
        break missingId;
      }

      id = R.id.dropup_image;
      ImageView dropupImage = ViewBindings.findChildViewById(rootView, id);
      if (dropupImage == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.heading_layout;
      LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.paragraph_layout;
      RelativeLayout paragraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (paragraphLayout == null) {
        break missingId;
      }

      id = R.id.partition;
      // Any view type with the partition ID is accepted, since no widget class is required.
      View partition = ViewBindings.findChildViewById(rootView, id);
      if (partition == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so the root's type is checked after the child
      // lookups.
      return new AccordionBinding((LinearLayout) rootView, dropdownImage, dropupImage, heading,
          headingLayout, paragraphLayout, partition);
    }
    // Resolves the numeric ID to a readable resource name so the exception points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
