/*
 * Binds layout_card_view_saving_beta, whose root is a LinearLayout, to five descendants: a
 * ConstraintLayout banner, three TextViews and a SimpleDraweeView. inflate builds the root and
 * delegates to bind. bind finds each child by id in the order banner, description, image, offer,
 * title, and calls the constructor only when none is missing. The resulting object just holds
 * these final references and does no work of its own.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutCardViewSavingBetaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout savingBundleBanner;

  @NonNull
  public final TextView savingBundleDescription;

  @NonNull
  public final SimpleDraweeView savingBundleImage;

  @NonNull
  public final TextView savingBundleOffer;

  @NonNull
  public final TextView tvTitle;

  public LayoutCardViewSavingBetaBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout savingBundleBanner, @NonNull TextView savingBundleDescription,
      @NonNull SimpleDraweeView savingBundleImage, @NonNull TextView savingBundleOffer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.savingBundleBanner = savingBundleBanner;
    this.savingBundleDescription = savingBundleDescription;
    this.savingBundleImage = savingBundleImage;
    this.savingBundleOffer = savingBundleOffer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardViewSavingBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardViewSavingBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_view_saving_beta, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardViewSavingBetaBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The banner container is looked up first, so when it and any later view are both missing,
      // the message names saving_bundle_banner.
      id = R.id.saving_bundle_banner;
      ConstraintLayout savingBundleBanner = ViewBindings.findChildViewById(rootView, id);
      if (savingBundleBanner == null) {
        break missingId;
      }

      id = R.id.saving_bundle_description;
      TextView savingBundleDescription = ViewBindings.findChildViewById(rootView, id);
      if (savingBundleDescription == null) {
        break missingId;
      }

      id = R.id.saving_bundle_image;
      // The view is only located here; no image is loaded into the SimpleDraweeView during
      // binding.
      SimpleDraweeView savingBundleImage = ViewBindings.findChildViewById(rootView, id);
      if (savingBundleImage == null) {
        break missingId;
      }

      id = R.id.saving_bundle_offer;
      TextView savingBundleOffer = ViewBindings.findChildViewById(rootView, id);
      if (savingBundleOffer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all five lookups succeed; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new LayoutCardViewSavingBetaBinding((LinearLayout) rootView, savingBundleBanner,
          savingBundleDescription, savingBundleImage, savingBundleOffer, tvTitle);
    }
    // If only tvTitle is missing, id is R.id.tvTitle here and the message ends with its id/tvTitle
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
