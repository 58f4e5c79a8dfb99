package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

/**
 * This class represents a binding class for layout and resource files.
 * It provides easy access to views in the associated layout.
 */
public final class ItemBottomSheetMyAdsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout btnBottomSheet;

  @NonNull
  public final ImageView ivBottomSheet;

  @NonNull
  public final TextView tvBottomSheet;

  public ItemBottomSheetMyAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBottomSheet, @NonNull ImageView ivBottomSheet,
      @NonNull TextView tvBottomSheet) {
    this.rootView = rootView;
    this.btnBottomSheet = btnBottomSheet;
    this.ivBottomSheet = ivBottomSheet;
    this.tvBottomSheet = tvBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new {@link ItemBottomSheetMyAdsBinding} object.
   *
   * <p>This is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)} but leaves the
   * new views unattached to any parent.
   *
   */
  @NonNull
  public static ItemBottomSheetMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new {@link ItemBottomSheetMyAdsBinding} object.
   *
   * @param inflater The inflater used to inflate the view.
   * @param parent The parent where the new view will be added.
   * @param attachToParent Whether to add the new view to the parent immediately.
   */
  @NonNull
  public static ItemBottomSheetMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done below so bind() always receives the inflated root.
    View root = inflater.inflate(R.layout.item_bottom_sheet_my_ads, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetMyAdsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a failed lookup names exactly that view in the
    // exception.
    missingId: {
      // btnBottomSheet is the root view itself, not a child, so the root must be a LinearLayout or
      // this cast throws.
      LinearLayout btnBottomSheet = (LinearLayout) rootView;

      id = R.id.ivBottomSheet;
      ImageView ivBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvBottomSheet;
      TextView tvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheet == null) {
        break missingId;
      }

      return new ItemBottomSheetMyAdsBinding((LinearLayout) rootView, btnBottomSheet, ivBottomSheet,
          tvBottomSheet);
    }
    // Reached only by a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
