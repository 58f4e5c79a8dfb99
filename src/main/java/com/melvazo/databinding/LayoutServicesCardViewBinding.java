/*
 * Binds the services card layout: a CardView root containing a ConstraintLayout, two Fresco
 * SimpleDraweeView images, a nested CardView and four text views. Callers get a binding from an
 * inflate overload, which inflates detached, optionally adds the root to the parent and calls
 * bind, or by calling bind on an existing tree. bind looks up the eight children in a fixed order
 * and builds the binding only if all are present; otherwise it throws naming the first missing id.
 * The root and the nested service_provider card are distinct fields of the same CardView type.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutServicesCardViewBinding implements ViewBinding {
  /**
   * Outermost CardView; getRoot returns it, and it is not among the eight ids bind searches for.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout serviceBackground;

  /**
   * If the view found under this id is not a SimpleDraweeView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView serviceImage;

  @NonNull
  public final TextView servicePerMonth;

  /**
   * A second CardView, nested under the root and found by id; it is a different view from
   * rootView.
   */
  @NonNull
  public final CardView serviceProvider;

  @NonNull
  public final SimpleDraweeView serviceProviderImage;

  @NonNull
  public final TextView serviceStartAt;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView textView4;

  public LayoutServicesCardViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout serviceBackground, @NonNull SimpleDraweeView serviceImage,
      @NonNull TextView servicePerMonth, @NonNull CardView serviceProvider,
      @NonNull SimpleDraweeView serviceProviderImage, @NonNull TextView serviceStartAt,
      @NonNull TextView serviceTitle, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.serviceBackground = serviceBackground;
    this.serviceImage = serviceImage;
    this.servicePerMonth = servicePerMonth;
    this.serviceProvider = serviceProvider;
    this.serviceProviderImage = serviceProviderImage;
    this.serviceStartAt = serviceStartAt;
    this.serviceTitle = serviceTitle;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicesCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicesCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the card, so it stays
    // false and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_services_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicesCardViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // With eight lookups, the first null wins: if service_image and textView4 are both missing,
    // the exception names service_image, because it is tried second and textView4 eighth.
    missingId: {
      id = R.id.service_background;
      ConstraintLayout serviceBackground = ViewBindings.findChildViewById(rootView, id);
      if (serviceBackground == null) {
        break missingId;
      }

      id = R.id.service_image;
      SimpleDraweeView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.service_per_month;
      TextView servicePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (servicePerMonth == null) {
        break missingId;
      }

      id = R.id.service_provider;
      CardView serviceProvider = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvider == null) {
        break missingId;
      }

      id = R.id.service_provider_image;
      SimpleDraweeView serviceProviderImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderImage == null) {
        break missingId;
      }

      id = R.id.service_start_at;
      TextView serviceStartAt = ViewBindings.findChildViewById(rootView, id);
      if (serviceStartAt == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // All eight children exist at this point; the cast fails with ClassCastException if the root
      // is not a CardView.
      return new LayoutServicesCardViewBinding((CardView) rootView, serviceBackground, serviceImage,
          servicePerMonth, serviceProvider, serviceProviderImage, serviceStartAt, serviceTitle,
          textView4);
    }
    // id holds the resource of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
