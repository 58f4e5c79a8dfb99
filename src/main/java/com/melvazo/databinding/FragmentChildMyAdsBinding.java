/*
 * Exposes the views of the fragment_child_my_ads layout, whose root is a ConstraintLayout, as
 * typed fields. inflate builds the layout and hands the root to bind. bind checks each required
 * child id, turns three included layouts into their own bindings, and constructs the object. The
 * first absent id raises a NullPointerException naming it. rootView and childFragmentLayout are
 * the same view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.melvazo.R;
import com.melvazo.ui.PWRecyclerView;

public final class FragmentChildMyAdsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout childFragmentLayout;

  @NonNull
  public final LinearLayout footerView;

  /**
   * This field, retryImage and shimmerLayout each hold an included layout's binding, created in
   * bind from the view found under its id.
   */
  @NonNull
  public final LayoutNoResultBinding idLayoutNoResult;

  @NonNull
  public final LayoutRetryOnErrorBinding retryImage;

  @NonNull
  public final PWRecyclerView rvMyAds;

  @NonNull
  public final LayoutSearchResultsRowShimmerBinding shimmerLayout;

  @NonNull
  public final SpinKitView spinKit;

  public FragmentChildMyAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childFragmentLayout, @NonNull LinearLayout footerView,
      @NonNull LayoutNoResultBinding idLayoutNoResult,
      @NonNull LayoutRetryOnErrorBinding retryImage, @NonNull PWRecyclerView rvMyAds,
      @NonNull LayoutSearchResultsRowShimmerBinding shimmerLayout, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.childFragmentLayout = childFragmentLayout;
    this.footerView = footerView;
    this.idLayoutNoResult = idLayoutNoResult;
    this.retryImage = retryImage;
    this.rvMyAds = rvMyAds;
    this.shimmerLayout = shimmerLayout;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, which
   * then requires a non-null parent. bind runs afterwards, so a lookup failure leaves the root in
   * parent.
   */
  @NonNull
  public static FragmentChildMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_child_my_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first missing id ends up in the error message.
   */
  @NonNull
  public static FragmentChildMyAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as childFragmentLayout with no lookup, so this step cannot break
      // out. Every later break comes after id is assigned. A root of another type throws
      // ClassCastException here, before any lookup.
      ConstraintLayout childFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.id_layout_no_result;
      // Included layouts are null-checked as plain Views before their bindings are made, so a
      // missing include is reported under its own id.
      View idLayoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutNoResult == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_idLayoutNoResult = LayoutNoResultBinding.bind(idLayoutNoResult);

      id = R.id.retry_image;
      View retryImage = ViewBindings.findChildViewById(rootView, id);
      if (retryImage == null) {
        break missingId;
      }
      LayoutRetryOnErrorBinding binding_retryImage = LayoutRetryOnErrorBinding.bind(retryImage);

      id = R.id.rv_my_ads;
      PWRecyclerView rvMyAds = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAds == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      LayoutSearchResultsRowShimmerBinding binding_shimmerLayout = LayoutSearchResultsRowShimmerBinding.bind(shimmerLayout);

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The three nested bindings are passed instead of
      // their Views.
      return new FragmentChildMyAdsBinding((ConstraintLayout) rootView, childFragmentLayout,
          footerView, binding_idLayoutNoResult, binding_retryImage, rvMyAds, binding_shimmerLayout,
          spinKit);
    }
    // For example, if footer_view is missing, the first lookup fails, id is R.id.footer_view, and
    // the message ends in id/footer_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
