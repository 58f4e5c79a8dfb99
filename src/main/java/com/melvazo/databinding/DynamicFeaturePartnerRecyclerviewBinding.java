/*
 * Wraps the views of the dynamic_feature_partner_recyclerview layout: a ConstraintLayout root
 * holding one RecyclerView. Both inflate overloads end in bind, which looks the list up by ID and
 * either returns a binding that holds the root and the list or throws with the missing ID's name.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class DynamicFeaturePartnerRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDynamicFeature;

  public DynamicFeaturePartnerRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDynamicFeature) {
    this.rootView = rootView;
    this.rvDynamicFeature = rvDynamicFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFeaturePartnerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFeaturePartnerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dynamic_feature_partner_recyclerview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFeaturePartnerRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      RecyclerView rvDynamicFeature = ViewBindings.findChildViewById(rootView, R.id.rv_dynamic_feature);
      if (rvDynamicFeature == null) {
        id = R.id.rv_dynamic_feature;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DynamicFeaturePartnerRecyclerviewBinding((ConstraintLayout) rootView,
          rvDynamicFeature);
    }
    // Reached only through the break, where getResourceName turns the int ID into a readable name
    // of the form package:id/rv_dynamic_feature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
