/*
 * Builds a typed holder for the views of R.layout.layout_help_wizard_carousel_item: an ImageView
 * and two TextViews under a LinearLayout root. Both inflate overloads end in bind. bind looks up
 * each child by id and either returns a fully populated instance or throws, so no caller ever
 * receives a binding with a null field. The public fields are final, so the view references cannot
 * change after construction.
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

public final class LayoutHelpWizardCarouselItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarouselItemIcon;

  @NonNull
  public final TextView tvCarouselItemDescription;

  @NonNull
  public final TextView tvCarouselItemTitle;

  /**
   * Stores the given views as they are, with no lookup or null check; bind is the path that
   * confirms each view exists before calling this.
   */
  public LayoutHelpWizardCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarouselItemIcon, @NonNull TextView tvCarouselItemDescription,
      @NonNull TextView tvCarouselItemTitle) {
    this.rootView = rootView;
    this.ivCarouselItemIcon = ivCarouselItemIcon;
    this.tvCarouselItemDescription = tvCarouselItemDescription;
    this.tvCarouselItemTitle = tvCarouselItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpWizardCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpWizardCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching; attaching is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_help_wizard_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpWizardCarouselItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_carousel_item_icon;
      ImageView ivCarouselItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_carousel_item_description;
      TextView tvCarouselItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_carousel_item_title;
      TextView tvCarouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselItemTitle == null) {
        break missingId;
      }

      return new LayoutHelpWizardCarouselItemBinding((LinearLayout) rootView, ivCarouselItemIcon,
          tvCarouselItemDescription, tvCarouselItemTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message shows
    // a name ending in, for example, id/tv_carousel_item_title rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
