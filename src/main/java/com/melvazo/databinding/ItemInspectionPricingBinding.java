package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * This class represents a binding class for layout and resource files.
 * It provides easy access to views in the associated layout.
 */
public final class ItemInspectionPricingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnInspectionSelect;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  public ItemInspectionPricingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnInspectionSelect, @NonNull ImageView ivLogo,
      @NonNull LinearLayout topBar, @NonNull TextView tvDescription, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnInspectionSelect = btnInspectionSelect;
    this.ivLogo = ivLogo;
    this.topBar = topBar;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new {@link ItemInspectionPricingBinding} object.
   *
   * <p>This is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)} but leaves the
   * new views unattached to any parent.
   *
   */
  @NonNull
  public static ItemInspectionPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new {@link ItemInspectionPricingBinding} object.
   *
   * @param inflater The inflater used to inflate the view.
   * @param parent The parent where the new view will be added.
   * @param attachToParent Whether to add the new view to the parent immediately.
   */
  @NonNull
  public static ItemInspectionPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment is handled by the flag below.
    View root = inflater.inflate(R.layout.item_inspection_pricing, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionPricingBinding bind(@NonNull View rootView) {
    int id;
    // Five children are looked up in a fixed order and the first absent one is reported.
    missingId: {
      id = R.id.btnInspectionSelect;
      MaterialButton btnInspectionSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnInspectionSelect == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The exception message comes from id, so each lookup must assign id before searching.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type in the layout throws
      // ClassCastException.
      return new ItemInspectionPricingBinding((RelativeLayout) rootView, btnInspectionSelect,
          ivLogo, topBar, tvDescription, tvHeading);
    }
    // id here is the resource ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception keeps every @NonNull field of the binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
