/*
 * Binds why_car_registration_layout_new with the same three ids, view types and lookup order as
 * WhyCarRegistrationLayoutBinding, differing only in the layout resource that inflate reads.
 * inflate hands the inflated tree to bind. bind returns a binding with the title, description and
 * image views all set, or throws a NullPointerException naming the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class WhyCarRegistrationLayoutNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView registrationDecription;

  @NonNull
  public final SimpleDraweeView registrationImage;

  @NonNull
  public final TextView registrationTitle;

  public WhyCarRegistrationLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView registrationDecription, @NonNull SimpleDraweeView registrationImage,
      @NonNull TextView registrationTitle) {
    this.rootView = rootView;
    this.registrationDecription = registrationDecription;
    this.registrationImage = registrationImage;
    this.registrationTitle = registrationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhyCarRegistrationLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyCarRegistrationLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params fitting parent; the
    // next step attaches it only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.why_car_registration_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyCarRegistrationLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it names the view that
    // was not found; a missing registration_decription stops the search at once, before the image
    // and title are tried.
    missingId: {
      id = R.id.registration_decription;
      TextView registrationDecription = ViewBindings.findChildViewById(rootView, id);
      if (registrationDecription == null) {
        break missingId;
      }

      id = R.id.registration_image;
      SimpleDraweeView registrationImage = ViewBindings.findChildViewById(rootView, id);
      if (registrationImage == null) {
        break missingId;
      }

      id = R.id.registration_title;
      TextView registrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitle == null) {
        break missingId;
      }

      return new WhyCarRegistrationLayoutNewBinding((LinearLayout) rootView,
          registrationDecription, registrationImage, registrationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
