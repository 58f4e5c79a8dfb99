/*
 * Binds layout_card_view_promotional_banner_beta, whose root is an LCardView, to four typed child
 * references. inflate creates the root and hands it to bind. bind looks up banner_image,
 * car_care_text, promotional_banner and show_now in that order and builds the instance only after
 * all four are found; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

import www.linwg.org.lib.LCardView;

public final class LayoutCardViewPromotionalBannerBetaBinding implements ViewBinding {
  /**
   * Declared as LCardView, so bind throws ClassCastException for a root of any other type.
   */
  @NonNull
  public final LCardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView carCareText;

  @NonNull
  public final ConstraintLayout promotionalBanner;

  @NonNull
  public final TextView showNow;

  public LayoutCardViewPromotionalBannerBetaBinding(@NonNull LCardView rootView,
      @NonNull ImageView bannerImage, @NonNull TextView carCareText,
      @NonNull ConstraintLayout promotionalBanner, @NonNull TextView showNow) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.carCareText = carCareText;
    this.promotionalBanner = promotionalBanner;
    this.showNow = showNow;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardViewPromotionalBannerBetaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, and the returned view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardViewPromotionalBannerBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_view_promotional_banner_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardViewPromotionalBannerBetaBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.car_care_text;
      TextView carCareText = ViewBindings.findChildViewById(rootView, id);
      if (carCareText == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is cast on assignment, so a view under this
      // id that is not a ConstraintLayout throws ClassCastException instead of breaking out.
      id = R.id.promotional_banner;
      ConstraintLayout promotionalBanner = ViewBindings.findChildViewById(rootView, id);
      if (promotionalBanner == null) {
        break missingId;
      }

      id = R.id.show_now;
      TextView showNow = ViewBindings.findChildViewById(rootView, id);
      if (showNow == null) {
        break missingId;
      }

      return new LayoutCardViewPromotionalBannerBetaBinding((LCardView) rootView, bannerImage,
          carCareText, promotionalBanner, showNow);
    }
    // id holds the step that failed; if the first three lookups succeed, the message names
    // show_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
