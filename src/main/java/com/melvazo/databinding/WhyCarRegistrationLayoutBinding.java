/*
 * Binds the why_car_registration_layout resource, exposing its title, description and image views.
 * inflate builds the tree from that layout and passes it to bind, which looks up the three ids in
 * a fixed order. A returned binding has every field set; if an id is absent, bind throws a
 * NullPointerException naming the first one it could not find.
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

public final class WhyCarRegistrationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView registrationDecription;

  /**
   * Typed as SimpleDraweeView, so the view under registration_image must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView registrationImage;

  @NonNull
  public final TextView registrationTitle;

  public WhyCarRegistrationLayoutBinding(@NonNull LinearLayout rootView,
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
  public static WhyCarRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyCarRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.why_car_registration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyCarRegistrationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching; if only the title is missing, the first two
    // lookups succeed, id holds registration_title at the break, and that name goes into the
    // message.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new WhyCarRegistrationLayoutBinding((LinearLayout) rootView, registrationDecription,
          registrationImage, registrationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
