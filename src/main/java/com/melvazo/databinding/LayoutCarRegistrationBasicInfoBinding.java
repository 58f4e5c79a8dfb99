/*
 * Binds the LinearLayout root of the layout_car_registration_basic_info layout to three nested
 * child bindings: one chip module and two input modules. bind finds each container by id, builds
 * its child binding at once, and throws a NullPointerException naming the first id not found; the
 * inflate overloads create the view tree and defer to bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCarRegistrationBasicInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutChipModuleVariantABinding carRegistrationFiler;

  @NonNull
  public final LayoutInputModuleVariantABinding carRegistrationName;

  @NonNull
  public final LayoutInputModuleVariantABinding carRegistrationNumber;

  public LayoutCarRegistrationBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChipModuleVariantABinding carRegistrationFiler,
      @NonNull LayoutInputModuleVariantABinding carRegistrationName,
      @NonNull LayoutInputModuleVariantABinding carRegistrationNumber) {
    this.rootView = rootView;
    this.carRegistrationFiler = carRegistrationFiler;
    this.carRegistrationName = carRegistrationName;
    this.carRegistrationNumber = carRegistrationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarRegistrationBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarRegistrationBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout's root; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_car_registration_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarRegistrationBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here, skipping the rest and the constructor so a binding is never
    // built with a missing part.
    missingId: {
      id = R.id.carRegistrationFiler;
      View carRegistrationFiler = ViewBindings.findChildViewById(rootView, id);
      if (carRegistrationFiler == null) {
        break missingId;
      }
      // Only the child binding is kept; the raw container view is not stored in this class.
      LayoutChipModuleVariantABinding binding_carRegistrationFiler = LayoutChipModuleVariantABinding.bind(carRegistrationFiler);

      id = R.id.carRegistrationName;
      View carRegistrationName = ViewBindings.findChildViewById(rootView, id);
      if (carRegistrationName == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_carRegistrationName = LayoutInputModuleVariantABinding.bind(carRegistrationName);

      id = R.id.carRegistrationNumber;
      View carRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (carRegistrationNumber == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_carRegistrationNumber = LayoutInputModuleVariantABinding.bind(carRegistrationNumber);

      // Reached only when all three containers were found and bound.
      return new LayoutCarRegistrationBasicInfoBinding((LinearLayout) rootView,
          binding_carRegistrationFiler, binding_carRegistrationName, binding_carRegistrationNumber);
    }
    // Example: if carRegistrationFiler is found but carRegistrationName is not, id is
    // R.id.carRegistrationName and the message names it; carRegistrationNumber is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
