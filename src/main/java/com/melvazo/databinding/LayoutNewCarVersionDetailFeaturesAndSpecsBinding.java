/*
 * Holds direct references to the four required child views of one inflated features-and-specs
 * section, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree from its layout resource and passes it to bind. bind resolves each child by id and throws a
 * NullPointerException naming the first one absent. All fields are final, so an instance keeps the
 * same root and children for its whole life.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutNewCarVersionDetailFeaturesAndSpecsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnToggle;

  @NonNull
  public final TextView incorrectSpecFeature;

  @NonNull
  public final RecyclerView recyclerviewSpecsFeature;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views it is given without checking them; bind is the path that guarantees none are
   * null.
   */
  public LayoutNewCarVersionDetailFeaturesAndSpecsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnToggle, @NonNull TextView incorrectSpecFeature,
      @NonNull RecyclerView recyclerviewSpecsFeature, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.incorrectSpecFeature = incorrectSpecFeature;
    this.recyclerviewSpecsFeature = recyclerviewSpecsFeature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCarVersionDetailFeaturesAndSpecsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCarVersionDetailFeaturesAndSpecsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params fitted to
    // the parent without adding the view yet. Attaching, when asked, happens on the next line, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_car_version_detail_features_and_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCarVersionDetailFeaturesAndSpecsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at any break it holds the id that failed. For
      // example, with btn_toggle found and incorrect_spec_feature absent, the exception names
      // incorrect_spec_feature and the later two lookups never run.
      id = R.id.btn_toggle;
      ImageButton btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.incorrect_spec_feature;
      TextView incorrectSpecFeature = ViewBindings.findChildViewById(rootView, id);
      if (incorrectSpecFeature == null) {
        break missingId;
      }

      id = R.id.recyclerview_specs_feature;
      RecyclerView recyclerviewSpecsFeature = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSpecsFeature == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new LayoutNewCarVersionDetailFeaturesAndSpecsBinding((LinearLayoutCompat) rootView,
          btnToggle, incorrectSpecFeature, recyclerviewSpecsFeature, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
