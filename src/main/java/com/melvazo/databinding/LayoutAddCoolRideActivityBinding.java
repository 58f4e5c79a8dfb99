/*
 * Holds typed references to the named views of a ConstraintLayout-rooted screen. Eight of them are
 * included layouts, each wrapped in its own nested binding object. inflate builds the view tree
 * from layout_add_cool_ride_activity and passes its root to bind. bind looks up each id in a fixed
 * order, stops at the first one that is absent and reports it by resource name. Every field is
 * final, so a holder stays tied to the one view tree it was bound from.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutAddCoolRideActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBackground;

  @NonNull
  public final LottieAnimationView btnContinue;

  @NonNull
  public final CardView btnDoneContainer;

  /**
   * The four LayoutInputModuleVariantABinding fields share one type, but each wraps a different
   * included view, picked by its own id in bind.
   */
  @NonNull
  public final LayoutInputModuleVariantABinding engineCapacity;

  @NonNull
  public final LinearLayout optionalInformation;

  @NonNull
  public final LayoutPictureSelectionModuleVariantABinding pictureModule;

  @NonNull
  public final LayoutInputModuleVariantABinding topSpeed;

  @NonNull
  public final TextView tvPageHeading;

  @NonNull
  public final LayoutChipModuleVariantABinding vehicleCategory;

  @NonNull
  public final LayoutSelectionModuleVariantABinding vehicleInfo;

  @NonNull
  public final LayoutInputModuleVariantABinding vehicleNickname;

  @NonNull
  public final LayoutChipModuleVariantABinding vehicleVisibility;

  @NonNull
  public final LayoutInputModuleVariantABinding whatsCool;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures none of them is
   * null.
   */
  public LayoutAddCoolRideActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBackground, @NonNull LottieAnimationView btnContinue,
      @NonNull CardView btnDoneContainer, @NonNull LayoutInputModuleVariantABinding engineCapacity,
      @NonNull LinearLayout optionalInformation,
      @NonNull LayoutPictureSelectionModuleVariantABinding pictureModule,
      @NonNull LayoutInputModuleVariantABinding topSpeed, @NonNull TextView tvPageHeading,
      @NonNull LayoutChipModuleVariantABinding vehicleCategory,
      @NonNull LayoutSelectionModuleVariantABinding vehicleInfo,
      @NonNull LayoutInputModuleVariantABinding vehicleNickname,
      @NonNull LayoutChipModuleVariantABinding vehicleVisibility,
      @NonNull LayoutInputModuleVariantABinding whatsCool) {
    this.rootView = rootView;
    this.btnBackground = btnBackground;
    this.btnContinue = btnContinue;
    this.btnDoneContainer = btnDoneContainer;
    this.engineCapacity = engineCapacity;
    this.optionalInformation = optionalInformation;
    this.pictureModule = pictureModule;
    this.topSpeed = topSpeed;
    this.tvPageHeading = tvPageHeading;
    this.vehicleCategory = vehicleCategory;
    this.vehicleInfo = vehicleInfo;
    this.vehicleNickname = vehicleNickname;
    this.vehicleVisibility = vehicleVisibility;
    this.whatsCool = whatsCool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCoolRideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root attributes have no container to turn them
    // into layout parameters until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCoolRideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from the
    // parent's type without adding it; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_add_cool_ride_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCoolRideActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent id ends the block. For example, if
      // btn_background is found but btn_continue is not, id is left as R.id.btn_continue and that
      // is the name the exception reports.
      id = R.id.btn_background;
      MaterialButton btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      LottieAnimationView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_done_container;
      CardView btnDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneContainer == null) {
        break missingId;
      }

      id = R.id.engineCapacity;
      // Included layouts are first found as plain Views; only after the null check is the view
      // handed to the nested binding's bind.
      View engineCapacity = ViewBindings.findChildViewById(rootView, id);
      if (engineCapacity == null) {
        break missingId;
      }
      // This nested bind runs before the later ids are looked up. Anything it throws passes out of
      // this method unchanged, ahead of any absent id further down the list.
      LayoutInputModuleVariantABinding binding_engineCapacity = LayoutInputModuleVariantABinding.bind(engineCapacity);

      id = R.id.optionalInformation;
      // optionalInformation is kept as a plain LinearLayout rather than a nested binding, so this
      // class exposes none of its children.
      LinearLayout optionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (optionalInformation == null) {
        break missingId;
      }

      id = R.id.pictureModule;
      View pictureModule = ViewBindings.findChildViewById(rootView, id);
      if (pictureModule == null) {
        break missingId;
      }
      LayoutPictureSelectionModuleVariantABinding binding_pictureModule = LayoutPictureSelectionModuleVariantABinding.bind(pictureModule);

      id = R.id.topSpeed;
      View topSpeed = ViewBindings.findChildViewById(rootView, id);
      if (topSpeed == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_topSpeed = LayoutInputModuleVariantABinding.bind(topSpeed);

      id = R.id.tvPageHeading;
      TextView tvPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPageHeading == null) {
        break missingId;
      }

      id = R.id.vehicleCategory;
      View vehicleCategory = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCategory == null) {
        break missingId;
      }
      LayoutChipModuleVariantABinding binding_vehicleCategory = LayoutChipModuleVariantABinding.bind(vehicleCategory);

      id = R.id.vehicleInfo;
      View vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }
      LayoutSelectionModuleVariantABinding binding_vehicleInfo = LayoutSelectionModuleVariantABinding.bind(vehicleInfo);

      id = R.id.vehicleNickname;
      View vehicleNickname = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNickname == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_vehicleNickname = LayoutInputModuleVariantABinding.bind(vehicleNickname);

      id = R.id.vehicleVisibility;
      View vehicleVisibility = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVisibility == null) {
        break missingId;
      }
      LayoutChipModuleVariantABinding binding_vehicleVisibility = LayoutChipModuleVariantABinding.bind(vehicleVisibility);

      id = R.id.whatsCool;
      View whatsCool = ViewBindings.findChildViewById(rootView, id);
      if (whatsCool == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_whatsCool = LayoutInputModuleVariantABinding.bind(whatsCool);

      // All thirteen lookups succeeded here. The cast requires the inflated root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new LayoutAddCoolRideActivityBinding((ConstraintLayout) rootView, btnBackground,
          btnContinue, btnDoneContainer, binding_engineCapacity, optionalInformation,
          binding_pictureModule, binding_topSpeed, tvPageHeading, binding_vehicleCategory,
          binding_vehicleInfo, binding_vehicleNickname, binding_vehicleVisibility,
          binding_whatsCool);
    }
    // getResourceName turns the failing id into its full package:type/entry name, and the
    // exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
