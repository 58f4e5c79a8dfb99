/*
 * Declares typed fields for the car-insurance request summary layout as a data-binding class, so
 * inflating and binding go through ViewDataBinding rather than through manual id lookups. Each
 * inflate and bind overload ends in a library call with the layout id
 * car_insurance_request_summary_screen, passing either a caller-supplied binding component or the
 * default one from DataBindingUtil. The class is abstract: its constructor only stores the views
 * it is handed. The static methods return whatever instance the data-binding library creates for
 * that layout id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;
import com.melvazo.ui.PWRecyclerView;

public abstract class CarInsuranceRequestSummaryScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView autoPartsBanner;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView lblAutopartsRedirect;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  @NonNull
  public final PWRecyclerView rvNextSteps;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textview17;

  @NonNull
  public final TextView textview18;

  @NonNull
  public final TextView tvNextSteps;

  public CarInsuranceRequestSummaryScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView autoPartsBanner, ImageView imageView14, ImageView imageView16,
      ImageView imageView24, TextView lblAutopartsRedirect, ConstraintLayout mainContainer,
      ProgressHeaderWidget progressHeaderWidget, PWRecyclerView rvNextSteps, ScrollView scrollView,
      TextView textview17, TextView textview18, TextView tvNextSteps) {
    // The base class receives the component, the root and the local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPartsBanner = autoPartsBanner;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView24 = imageView24;
    this.lblAutopartsRedirect = lblAutopartsRedirect;
    this.mainContainer = mainContainer;
    this.progressHeaderWidget = progressHeaderWidget;
    this.rvNextSteps = rvNextSteps;
    this.scrollView = scrollView;
    this.textview17 = textview17;
    this.textview18 = textview18;
    this.tvNextSteps = tvNextSteps;
  }

  @NonNull
  public static CarInsuranceRequestSummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component registered through DataBindingUtil; this is null unless a default was set
    // globally.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarInsuranceRequestSummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then binds the
    // result as this type.
    return ViewDataBinding.<CarInsuranceRequestSummaryScreenBinding>inflateInternal(inflater, R.layout.car_insurance_request_summary_screen, parent, attachToParent, component);
  }

  @NonNull
  public static CarInsuranceRequestSummaryScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the parented overload, but with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarInsuranceRequestSummaryScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached and without parent-derived
    // layout params.
    return ViewDataBinding.<CarInsuranceRequestSummaryScreenBinding>inflateInternal(inflater, R.layout.car_insurance_request_summary_screen, null, false, component);
  }

  public static CarInsuranceRequestSummaryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarInsuranceRequestSummaryScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The cast throws
    // ClassCastException if the library returns a binding of another type for that id.
    return (CarInsuranceRequestSummaryScreenBinding)bind(component, view, R.layout.car_insurance_request_summary_screen);
  }
}
