/*
 * Binds the screen that lists car insurance packages, giving typed access to its app bar, toolbar,
 * title text, tabs, progress bar and RecyclerView. Both inflate methods inflate the layout and
 * delegate to bind. bind looks up the six children in a fixed order and either returns a binding
 * holding them or throws a NullPointerException naming the first id not found. The app bar,
 * toolbar, tabs and title lookups use the same R.id constants as the company plan screen's
 * binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvazo.R;

public final class LayoutCarInsurancePackagesListActivityBinding implements ViewBinding {
  /**
   * bind casts the received root to RelativeLayout, so the layout's outermost element must be one.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar progressbarInsurancePackagesListActivity;

  @NonNull
  public final RecyclerView rvCarInsurancePackagesList;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Stores the views unchecked; only bind guarantees that each argument is a view that was found.
   */
  public LayoutCarInsurancePackagesListActivityBinding(RelativeLayout rootView,
      AppBarLayout appBarLayout, ProgressBar progressbarInsurancePackagesListActivity,
      RecyclerView rvCarInsurancePackagesList, TabLayout tabs,
      Toolbar toolbar, TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.progressbarInsurancePackagesListActivity = progressbarInsurancePackagesListActivity;
    this.rvCarInsurancePackagesList = rvCarInsurancePackagesList;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarInsurancePackagesListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and attaches by hand only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static LayoutCarInsurancePackagesListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_insurance_packages_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarInsurancePackagesListActivityBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any null lookup breaks here, and the progress bar is checked before the RecyclerView, so if
    // both are absent the progress bar's id is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.progressbar_insurance_packages_list_activity;
      ProgressBar progressbarInsurancePackagesListActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressbarInsurancePackagesListActivity == null) {
        break missingId;
      }

      id = R.id.rv_car_insurance_packages_list;
      RecyclerView rvCarInsurancePackagesList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarInsurancePackagesList == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed.
      return new LayoutCarInsurancePackagesListActivityBinding((RelativeLayout) rootView, appBarLayout,
          progressbarInsurancePackagesListActivity, rvCarInsurancePackagesList, tabs, toolbar,
          tvTitleToolbar);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
