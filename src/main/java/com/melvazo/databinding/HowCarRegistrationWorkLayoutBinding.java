/*
 * Binds the how_car_registration_work_layout layout to typed fields. The layout's root is a
 * LinearLayout holding a Fresco SimpleDraweeView and a text view. bind requires both children by
 * id and throws, naming the first one missing. inflate builds a fresh tree and goes through the
 * same bind.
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

public final class HowCarRegistrationWorkLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the Fresco SimpleDraweeView rather than ImageView, so its own image-loading methods
   * can be called without a cast.
   */
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView tvChildValue;

  /**
   * Only assigns the arguments; bind is the route that finds them under a single root.
   */
  public HowCarRegistrationWorkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imageView, @NonNull TextView tvChildValue) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvChildValue = tvChildValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowCarRegistrationWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowCarRegistrationWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only, and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.how_car_registration_work_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowCarRegistrationWorkLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // If imageView is found but tv_child_value is not, id holds R.id.tv_child_value at the break,
    // and the exception names it.
    missingId: {
      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_child_value;
      TextView tvChildValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChildValue == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new HowCarRegistrationWorkLayoutBinding((LinearLayout) rootView, imageView,
          tvChildValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
