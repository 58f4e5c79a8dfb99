/*
 * Binds the workshop service item layout: a ConstraintLayout root holding an LCardView, a
 * SimpleDraweeView image, a text label and an inner ConstraintLayout. inflate builds the root, and
 * bind resolves the four children in order and constructs the binding only when all are found. The
 * root and strokeOutline are separate fields, and both hold ConstraintLayouts.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

import www.linwg.org.lib.LCardView;

public final class LayoutWorkshopServiceLayoutItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LCardView serviceCard;

  @NonNull
  public final SimpleDraweeView serviceImage;

  @NonNull
  public final TextView serviceText;

  /**
   * Looked up under the root by the stroke_outline id, so it is a view separate from rootView even
   * though both share a type.
   */
  @NonNull
  public final ConstraintLayout strokeOutline;

  public LayoutWorkshopServiceLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LCardView serviceCard, @NonNull SimpleDraweeView serviceImage,
      @NonNull TextView serviceText, @NonNull ConstraintLayout strokeOutline) {
    this.rootView = rootView;
    this.serviceCard = serviceCard;
    this.serviceImage = serviceImage;
    this.serviceText = serviceText;
    this.strokeOutline = strokeOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkshopServiceLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkshopServiceLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; a non-null parent only determines the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_workshop_service_layout_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkshopServiceLayoutItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The order is service_card, service_image, service_text, stroke_outline. When the image and
    // the outline are both absent, service_image is the id named.
    missingId: {
      id = R.id.service_card;
      LCardView serviceCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceCard == null) {
        break missingId;
      }

      id = R.id.service_image;
      // A view under service_image that is not a SimpleDraweeView makes this assignment throw
      // ClassCastException.
      SimpleDraweeView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.service_text;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.stroke_outline;
      ConstraintLayout strokeOutline = ViewBindings.findChildViewById(rootView, id);
      if (strokeOutline == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; otherwise this cast throws ClassCastException.
      return new LayoutWorkshopServiceLayoutItemBinding((ConstraintLayout) rootView, serviceCard,
          serviceImage, serviceText, strokeOutline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
