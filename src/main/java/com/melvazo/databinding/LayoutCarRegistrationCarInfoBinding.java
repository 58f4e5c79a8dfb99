/*
 * Wraps the car-info registration layout, a LinearLayout root with two included modules, each
 * exposed through its own binding. Both inflate methods end in bind, which finds and binds the two
 * children in order and then builds the instance.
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

public final class LayoutCarRegistrationCarInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built from the included view under R.id.carRegistrationCarInfo by that module's own bind,
   * before this object exists.
   */
  @NonNull
  public final LayoutSelectionModuleVariantABinding carRegistrationCarInfo;

  @NonNull
  public final LayoutChipModuleVariantABinding carRegistrationProvince;

  public LayoutCarRegistrationCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSelectionModuleVariantABinding carRegistrationCarInfo,
      @NonNull LayoutChipModuleVariantABinding carRegistrationProvince) {
    this.rootView = rootView;
    this.carRegistrationCarInfo = carRegistrationCarInfo;
    this.carRegistrationProvince = carRegistrationProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarRegistrationCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarRegistrationCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not the parent, for bind to cast.
    // If attachToParent is true, parent must not be null, or addView below fails.
    View root = inflater.inflate(R.layout.layout_car_registration_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarRegistrationCarInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.carRegistrationCarInfo;
      // This child is looked up first, so when both children are absent the error names
      // carRegistrationCarInfo only.
      View carRegistrationCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (carRegistrationCarInfo == null) {
        break missingId;
      }
      LayoutSelectionModuleVariantABinding binding__carRegistrationCarInfo = LayoutSelectionModuleVariantABinding.bind(carRegistrationCarInfo);

      id = R.id.carRegistrationProvince;
      View carRegistrationProvince = ViewBindings.findChildViewById(rootView, id);
      if (carRegistrationProvince == null) {
        break missingId;
      }
      LayoutChipModuleVariantABinding binding__carRegistrationProvince = LayoutChipModuleVariantABinding.bind(carRegistrationProvince);

      return new LayoutCarRegistrationCarInfoBinding((LinearLayout) rootView, binding__carRegistrationCarInfo, binding__carRegistrationProvince);
    }
    // Example: without the province child, id still holds R.id.carRegistrationProvince, and the
    // message ends with its name in package:type/entry form,
    // com.melvazo:id/carRegistrationProvince.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
