/*
 * Binds layout_my_garage_item, a ConstraintLayout whose children include an LCardView, a vehicle
 * name TextView, a wheel icon, an options FrameLayout, a divider, a tag image, and two
 * LinearLayouts, btnAddAnother and btnViewService. inflate builds the tree and delegates to bind,
 * which looks up eight child ids in a fixed order. The binding is created only when all eight are
 * found; the first missing one is reported by its resource name in a NullPointerException.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

import www.linwg.org.lib.LCardView;

public final class LayoutMyGarageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddAnother;

  @NonNull
  public final LinearLayout btnViewService;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout icOptions;

  @NonNull
  public final ImageView icWheel;

  @NonNull
  public final LCardView rideCard;

  @NonNull
  public final ImageView tagCoolRide;

  @NonNull
  public final TextView vehicleName;

  /**
   * Copies each view into its final field. Values are non-null only because bind checks each one
   * before calling this.
   */
  public LayoutMyGarageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddAnother, @NonNull LinearLayout btnViewService,
      @NonNull View divider, @NonNull FrameLayout icOptions, @NonNull ImageView icWheel,
      @NonNull LCardView rideCard, @NonNull ImageView tagCoolRide,
      @NonNull TextView vehicleName) {
    this.rootView = rootView;
    this.btnAddAnother = btnAddAnother;
    this.btnViewService = btnViewService;
    this.divider = divider;
    this.icOptions = icOptions;
    this.icWheel = icWheel;
    this.rideCard = rideCard;
    this.tagCoolRide = tagCoolRide;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyGarageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyGarageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so parent is used only for layout params. A true attachToParent
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_garage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyGarageItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error path names the first failure. Example: if
    // rideCard is missing, the five earlier lookups pass, id becomes R.id.rideCard, and
    // tagCoolRide and vehicleName are never searched.
    missingId: {
      id = R.id.btn_add_another;
      LinearLayout btnAddAnother = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnother == null) {
        break missingId;
      }

      id = R.id.btn_view_service;
      LinearLayout btnViewService = ViewBindings.findChildViewById(rootView, id);
      if (btnViewService == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so whatever view type the layout uses for this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icOptions;
      FrameLayout icOptions = ViewBindings.findChildViewById(rootView, id);
      if (icOptions == null) {
        break missingId;
      }

      id = R.id.icWheel;
      ImageView icWheel = ViewBindings.findChildViewById(rootView, id);
      if (icWheel == null) {
        break missingId;
      }

      id = R.id.rideCard;
      LCardView rideCard = ViewBindings.findChildViewById(rootView, id);
      if (rideCard == null) {
        break missingId;
      }

      id = R.id.tagCoolRide;
      ImageView tagCoolRide = ViewBindings.findChildViewById(rootView, id);
      if (tagCoolRide == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      TextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new LayoutMyGarageItemBinding((ConstraintLayout) rootView, btnAddAnother,
          btnViewService, divider, icOptions, icWheel, rideCard, tagCoolRide, vehicleName);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
