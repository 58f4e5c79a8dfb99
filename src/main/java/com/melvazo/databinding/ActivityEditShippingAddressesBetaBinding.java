/*
 * Binds the shipping-address editing layout, exposing six directly typed views and five included
 * sub-layouts as nested bindings. Three of those includes share the
 * LayoutInputModuleVariantABinding class but are bound separately from different ids, so each
 * field holds its own instance. bind walks eleven ids in a fixed order, stops at the first absent
 * one with an exception that names it, and builds each nested binding right after its view is
 * found. inflate inflates the layout, optionally attaches it by hand, and then delegates to bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;

public final class ActivityEditShippingAddressesBetaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout element with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView btnContinue;

  @NonNull
  public final EditText etLandmark;

  @NonNull
  public final LinearLayout mainContentView;

  /**
   * An app-defined view class; its lookup below has the same type requirement as every other typed
   * field.
   */
  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  @NonNull
  public final MaterialButton saveAddress;

  @NonNull
  public final CardView saveAddressContainer;

  /**
   * The city field uses the selection module binding, while the complete address, name and phone
   * fields all use the input module binding.
   */
  @NonNull
  public final LayoutSelectionModuleVariantABinding shippingAddressCity;

  @NonNull
  public final LayoutInputModuleVariantABinding shippingAddressCompleteAddress;

  @NonNull
  public final LayoutInputModuleVariantABinding shippingAddressName;

  @NonNull
  public final LayoutInputModuleVariantABinding shippingAddressPhone;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  /**
   * Three parameters share one type, so argument order alone decides which input binding lands in
   * which field; bind passes them as complete address, then name, then phone.
   */
  public ActivityEditShippingAddressesBetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView btnContinue, @NonNull EditText etLandmark,
      @NonNull LinearLayout mainContentView, @NonNull ProgressHeaderWidget progressHeaderWidget,
      @NonNull MaterialButton saveAddress, @NonNull CardView saveAddressContainer,
      @NonNull LayoutSelectionModuleVariantABinding shippingAddressCity,
      @NonNull LayoutInputModuleVariantABinding shippingAddressCompleteAddress,
      @NonNull LayoutInputModuleVariantABinding shippingAddressName,
      @NonNull LayoutInputModuleVariantABinding shippingAddressPhone,
      @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etLandmark = etLandmark;
    this.mainContentView = mainContentView;
    this.progressHeaderWidget = progressHeaderWidget;
    this.saveAddress = saveAddress;
    this.saveAddressContainer = saveAddressContainer;
    this.shippingAddressCity = shippingAddressCity;
    this.shippingAddressCompleteAddress = shippingAddressCompleteAddress;
    this.shippingAddressName = shippingAddressName;
    this.shippingAddressPhone = shippingAddressPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShippingAddressesBetaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShippingAddressesBetaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only lends layout parameters here.
    View root = inflater.inflate(R.layout.activity_edit_shipping_addresses_beta, parent, false);
    // A true flag requires a non-null parent, and the attach happens before bind, so a later
    // missing-view exception leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShippingAddressesBetaBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failing lookup is still available after a
    // break.
    int id;
    // Every null check below breaks out of this block, skipping the constructor call; the first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches below rootView, and the result is cast to the declared type on
      // assignment.
      LottieAnimationView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_landmark;
      EditText etLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.main_content_view;
      LinearLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.progress_header_widget;
      ProgressHeaderWidget progressHeaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderWidget == null) {
        break missingId;
      }

      id = R.id.save_address;
      MaterialButton saveAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveAddress == null) {
        break missingId;
      }

      id = R.id.save_address_container;
      CardView saveAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressContainer == null) {
        break missingId;
      }

      id = R.id.shipping_address_city;
      // Included layouts are found as plain Views, because only the nested bind below needs their
      // concrete structure.
      View shippingAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressCity == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null, and any exception
      // it throws ends this method.
      LayoutSelectionModuleVariantABinding binding_shippingAddressCity = LayoutSelectionModuleVariantABinding.bind(shippingAddressCity);

      id = R.id.shipping_address_complete_address;
      View shippingAddressCompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressCompleteAddress == null) {
        break missingId;
      }
      // Each of these three calls gets a different root view, so the results are separate
      // instances even though they share a class.
      LayoutInputModuleVariantABinding binding_shippingAddressCompleteAddress = LayoutInputModuleVariantABinding.bind(shippingAddressCompleteAddress);

      id = R.id.shipping_address_name;
      View shippingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressName == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_shippingAddressName = LayoutInputModuleVariantABinding.bind(shippingAddressName);

      id = R.id.shipping_address_phone;
      View shippingAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressPhone == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_shippingAddressPhone = LayoutInputModuleVariantABinding.bind(shippingAddressPhone);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is looked up last, so a missing toolbar is reported only if all ten earlier
      // ids were found.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, and the
      // three input bindings are passed in the order the constructor assigns them.
      return new ActivityEditShippingAddressesBetaBinding((ConstraintLayout) rootView, btnContinue,
          etLandmark, mainContentView, progressHeaderWidget, saveAddress, saveAddressContainer,
          binding_shippingAddressCity, binding_shippingAddressCompleteAddress,
          binding_shippingAddressName, binding_shippingAddressPhone, binding_toolbar);
    }
    // Converts the numeric id left by the break into its resource name; for example, a missing
    // save_address stops the walk at its fifth lookup, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
