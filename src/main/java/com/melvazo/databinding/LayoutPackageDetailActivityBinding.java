/*
 * Wraps the layout_package_detail_activity layout. Its ScrollView root holds two GridViews, a
 * LinearLayout, a CustomAdapterView and two LayoutPackageAdsLimitBinding objects for nested
 * sub-layouts. bind looks up the six children in order. For the two nested ones it finds a
 * container view by id and then delegates to LayoutPackageAdsLimitBinding.bind, which checks that
 * container's own five children. A view missing at either level ends binding with a
 * NullPointerException that names its id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

public final class LayoutPackageDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final GridView gvPackageCredits;

  @NonNull
  public final GridView gvUserCredits;

  /**
   * This field is a binding object, not a view. Its getRoot returns the nested container, and its
   * own fields give that container's children.
   */
  @NonNull
  public final LayoutPackageAdsLimitBinding llFeaturedAdsView;

  @NonNull
  public final LayoutPackageAdsLimitBinding llIntransitAdsView;

  @NonNull
  public final LinearLayout llServicesContainer;

  @NonNull
  public final CustomAdapterView lvServicesAvailable;

  public LayoutPackageDetailActivityBinding(@NonNull ScrollView rootView,
      @NonNull GridView gvPackageCredits, @NonNull GridView gvUserCredits,
      @NonNull LayoutPackageAdsLimitBinding llFeaturedAdsView,
      @NonNull LayoutPackageAdsLimitBinding llIntransitAdsView,
      @NonNull LinearLayout llServicesContainer, @NonNull CustomAdapterView lvServicesAvailable) {
    this.rootView = rootView;
    this.gvPackageCredits = gvPackageCredits;
    this.gvUserCredits = gvUserCredits;
    this.llFeaturedAdsView = llFeaturedAdsView;
    this.llIntransitAdsView = llIntransitAdsView;
    this.llServicesContainer = llServicesContainer;
    this.lvServicesAvailable = lvServicesAvailable;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ScrollView root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the ScrollView root itself, which bind needs for its cast. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_package_detail_activity, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if both grids are found but ll_featured_ads_view is not, id names it when the break
    // fires. No nested binding and no later lookup runs.
    missingId: {
      id = R.id.gv_package_credits;
      GridView gvPackageCredits = ViewBindings.findChildViewById(rootView, id);
      if (gvPackageCredits == null) {
        break missingId;
      }

      id = R.id.gv_user_credits;
      GridView gvUserCredits = ViewBindings.findChildViewById(rootView, id);
      if (gvUserCredits == null) {
        break missingId;
      }

      id = R.id.ll_featured_ads_view;
      View llFeaturedAdsView = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturedAdsView == null) {
        break missingId;
      }
      // The nested bind searches only beneath this container, so the two copies of the ads-limit
      // layout each get their own children even though their ids are the same. If a child inside
      // is absent, the nested bind throws with that inner id, and the outer lookups below never
      // run.
      LayoutPackageAdsLimitBinding binding_llFeaturedAdsView = LayoutPackageAdsLimitBinding.bind(llFeaturedAdsView);

      id = R.id.ll_intransit_ads_view;
      View llIntransitAdsView = ViewBindings.findChildViewById(rootView, id);
      if (llIntransitAdsView == null) {
        break missingId;
      }
      // The nested bind casts the container to LinearLayout, so a container of any other type
      // throws ClassCastException here.
      LayoutPackageAdsLimitBinding binding_llIntransitAdsView = LayoutPackageAdsLimitBinding.bind(llIntransitAdsView);

      id = R.id.ll_services_container;
      LinearLayout llServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llServicesContainer == null) {
        break missingId;
      }

      id = R.id.lv_services_available;
      CustomAdapterView lvServicesAvailable = ViewBindings.findChildViewById(rootView, id);
      if (lvServicesAvailable == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, matching the type getRoot returns.
      return new LayoutPackageDetailActivityBinding((ScrollView) rootView, gvPackageCredits,
          gvUserCredits, binding_llFeaturedAdsView, binding_llIntransitAdsView, llServicesContainer,
          lvServicesAvailable);
    }
    // Only outer lookups reach this throw. A missing view inside a nested layout has already
    // thrown from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
