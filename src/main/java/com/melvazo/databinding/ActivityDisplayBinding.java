/*
 * Binds the display settings layout: three RadioButtons plus an included toolbar, wrapped in its
 * own LayoutToolBarBinding. inflate inflates the layout without attaching it, optionally adds it
 * to a parent, and then defers to bind. bind checks the ids dark, light, system_default and
 * toolbar in that order and throws on the first one absent, naming it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ActivityDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton dark;

  @NonNull
  public final RadioButton light;

  @NonNull
  public final RadioButton systemDefault;

  /**
   * A nested binding rather than a raw view, giving typed access to the children of the included
   * toolbar layout.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  public ActivityDisplayBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton dark,
      @NonNull RadioButton light, @NonNull RadioButton systemDefault,
      @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.dark = dark;
    this.light = light;
    this.systemDefault = systemDefault;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display, parent, false);
    // Attaching happens here by hand because the inflater was told false; a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the error below with id still holding the failed lookup, so the
    // reported id is the first missing one in this order.
    missingId: {
      id = R.id.dark;
      RadioButton dark = ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }

      id = R.id.light;
      RadioButton light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.system_default;
      RadioButton systemDefault = ViewBindings.findChildViewById(rootView, id);
      if (systemDefault == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception
      // thrown inside LayoutToolBarBinding.bind passes straight out of this method.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityDisplayBinding((ConstraintLayout) rootView, dark, light, systemDefault,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
