/*
 * Wraps an inflated car comparison detail layout in one object whose final fields point at its
 * root LinearLayout and at its switches, radio buttons, recycler views, scroll view, text views
 * and container layouts. An instance comes either from inflate, which inflates the layout resource
 * and passes the root to bind, or from bind called directly on a root that is already inflated.
 * bind looks up each id in a fixed order and throws on the first one it cannot find, so a returned
 * binding never holds a null field. The three included sub-layouts are handed to their own binding
 * classes, and their bind methods run inside this one.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class LayoutCarComparisonDetailScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch carComparisonSwitchFeature;

  @NonNull
  public final Switch carComparisonSwitchSpecs;

  @NonNull
  public final RelativeLayout carComparisonToggle;

  /**
   * Holds a binding for an included sub-layout rather than a plain view, so that layout's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final LayoutCarComparisonVsBinding carComparisonVs;

  /**
   * This field and the next share one binding type: the same main-info layout is included twice,
   * and each copy is bound separately to its own included root.
   */
  @NonNull
  public final LayoutCarComparisonMainInfoLayoutBinding layoutCompareMainInfoCarComparison;

  @NonNull
  public final LayoutCarComparisonMainInfoLayoutBinding layoutCompareWithMainInfoCarComparison;

  @NonNull
  public final LinearLayout llButtonsLayoutCarComparison;

  @NonNull
  public final RelativeLayout llButtonsLayoutCarScroller;

  @NonNull
  public final LinearLayout llRecyclerViewCarComparison;

  @NonNull
  public final RadioGroup radioButtonsLayout;

  @NonNull
  public final RadioButton rbFeatures;

  @NonNull
  public final RadioButton rbSpecifications;

  @NonNull
  public final RecyclerView rvCarComparison;

  @NonNull
  public final RecyclerView specsFeaturesRecycler;

  @NonNull
  public final ScrollView svSearchInitUpcomingCarDetail;

  @NonNull
  public final TextView tvCompareCarSaleCarComparison;

  @NonNull
  public final TextView tvCompareWithCarSaleCarComparison;

  /**
   * Stores the given references as they are, with no lookup or null check; bind is the path that
   * checks every view exists before calling this.
   */
  public LayoutCarComparisonDetailScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Switch carComparisonSwitchFeature, @NonNull Switch carComparisonSwitchSpecs,
      @NonNull RelativeLayout carComparisonToggle,
      @NonNull LayoutCarComparisonVsBinding carComparisonVs,
      @NonNull LayoutCarComparisonMainInfoLayoutBinding layoutCompareMainInfoCarComparison,
      @NonNull LayoutCarComparisonMainInfoLayoutBinding layoutCompareWithMainInfoCarComparison,
      @NonNull LinearLayout llButtonsLayoutCarComparison,
      @NonNull RelativeLayout llButtonsLayoutCarScroller,
      @NonNull LinearLayout llRecyclerViewCarComparison, @NonNull RadioGroup radioButtonsLayout,
      @NonNull RadioButton rbFeatures, @NonNull RadioButton rbSpecifications,
      @NonNull RecyclerView rvCarComparison, @NonNull RecyclerView specsFeaturesRecycler,
      @NonNull ScrollView svSearchInitUpcomingCarDetail,
      @NonNull TextView tvCompareCarSaleCarComparison,
      @NonNull TextView tvCompareWithCarSaleCarComparison) {
    this.rootView = rootView;
    this.carComparisonSwitchFeature = carComparisonSwitchFeature;
    this.carComparisonSwitchSpecs = carComparisonSwitchSpecs;
    this.carComparisonToggle = carComparisonToggle;
    this.carComparisonVs = carComparisonVs;
    this.layoutCompareMainInfoCarComparison = layoutCompareMainInfoCarComparison;
    this.layoutCompareWithMainInfoCarComparison = layoutCompareWithMainInfoCarComparison;
    this.llButtonsLayoutCarComparison = llButtonsLayoutCarComparison;
    this.llButtonsLayoutCarScroller = llButtonsLayoutCarScroller;
    this.llRecyclerViewCarComparison = llRecyclerViewCarComparison;
    this.radioButtonsLayout = radioButtonsLayout;
    this.rbFeatures = rbFeatures;
    this.rbSpecifications = rbSpecifications;
    this.rvCarComparison = rvCarComparison;
    this.specsFeaturesRecycler = specsFeaturesRecycler;
    this.svSearchInitUpcomingCarDetail = svSearchInitUpcomingCarDetail;
    this.tvCompareCarSaleCarComparison = tvCompareCarSaleCarComparison;
    this.tvCompareWithCarSaleCarComparison = tvCompareWithCarSaleCarComparison;
  }

  /**
   * Returns the same view that bind received, already cast to LinearLayout there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and nothing attached, the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LayoutCarComparisonDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarComparisonDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching stays
    // false here and is done by hand below, so the returned view is always the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.layout_car_comparison_detail_screen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root may already sit in
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any root view but casts it to LinearLayout once all lookups succeed, so a root of
   * another type passes every lookup and then fails with a ClassCastException.
   */
  @NonNull
  public static LayoutCarComparisonDetailScreenBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    // Any break skips the constructor call and falls through to the error; the block's end is
    // never reached normally, because it ends with a return.
    missingId: {
      id = R.id.car_comparison_switch_feature;
      Switch carComparisonSwitchFeature = ViewBindings.findChildViewById(rootView, id);
      if (carComparisonSwitchFeature == null) {
        break missingId;
      }

      id = R.id.car_comparison_switch_specs;
      Switch carComparisonSwitchSpecs = ViewBindings.findChildViewById(rootView, id);
      if (carComparisonSwitchSpecs == null) {
        break missingId;
      }

      id = R.id.car_comparison_toggle;
      RelativeLayout carComparisonToggle = ViewBindings.findChildViewById(rootView, id);
      if (carComparisonToggle == null) {
        break missingId;
      }

      id = R.id.car_comparison_vs;
      // Looked up as a plain View, because only the included layout's binding, built next, knows
      // its concrete type.
      View carComparisonVs = ViewBindings.findChildViewById(rootView, id);
      if (carComparisonVs == null) {
        break missingId;
      }
      // This nested bind runs before the later ids are checked, so a view missing inside the
      // included layout throws from the nested class and names its own id, even when a later id
      // here is also missing.
      LayoutCarComparisonVsBinding binding_carComparisonVs = LayoutCarComparisonVsBinding.bind(carComparisonVs);

      id = R.id.layout_compare_main_info_car_comparison;
      View layoutCompareMainInfoCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompareMainInfoCarComparison == null) {
        break missingId;
      }
      // Uses the same bind as the compare-with side below, but each call gets a different included
      // root, so the two bindings never share views.
      LayoutCarComparisonMainInfoLayoutBinding binding_layoutCompareMainInfoCarComparison = LayoutCarComparisonMainInfoLayoutBinding.bind(layoutCompareMainInfoCarComparison);

      id = R.id.layout_compare_with_main_info_car_comparison;
      View layoutCompareWithMainInfoCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompareWithMainInfoCarComparison == null) {
        break missingId;
      }
      LayoutCarComparisonMainInfoLayoutBinding binding_layoutCompareWithMainInfoCarComparison = LayoutCarComparisonMainInfoLayoutBinding.bind(layoutCompareWithMainInfoCarComparison);

      id = R.id.ll_buttons_layout_car_comparison;
      LinearLayout llButtonsLayoutCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsLayoutCarComparison == null) {
        break missingId;
      }

      id = R.id.ll_buttons_layout_car_scroller;
      RelativeLayout llButtonsLayoutCarScroller = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsLayoutCarScroller == null) {
        break missingId;
      }

      id = R.id.ll_recycler_view_car_comparison;
      LinearLayout llRecyclerViewCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerViewCarComparison == null) {
        break missingId;
      }

      id = R.id.radio_buttons_layout;
      RadioGroup radioButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonsLayout == null) {
        break missingId;
      }

      id = R.id.rb_features;
      RadioButton rbFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rbFeatures == null) {
        break missingId;
      }

      id = R.id.rb_specifications;
      RadioButton rbSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecifications == null) {
        break missingId;
      }

      id = R.id.rv_car_comparison;
      RecyclerView rvCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (rvCarComparison == null) {
        break missingId;
      }

      id = R.id.specs_features_Recycler;
      RecyclerView specsFeaturesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specsFeaturesRecycler == null) {
        break missingId;
      }

      id = R.id.sv_search_init_upcoming_car_detail;
      ScrollView svSearchInitUpcomingCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (svSearchInitUpcomingCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_compare_car_sale_car_comparison;
      TextView tvCompareCarSaleCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareCarSaleCarComparison == null) {
        break missingId;
      }

      id = R.id.tv_compare_with_car_sale_car_comparison;
      TextView tvCompareWithCarSaleCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareWithCarSaleCarComparison == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; neighbours of the same
      // type, such as the two RecyclerViews, would still compile if swapped and would bind the
      // wrong views.
      return new LayoutCarComparisonDetailScreenBinding((LinearLayout) rootView,
          carComparisonSwitchFeature, carComparisonSwitchSpecs, carComparisonToggle,
          binding_carComparisonVs, binding_layoutCompareMainInfoCarComparison,
          binding_layoutCompareWithMainInfoCarComparison, llButtonsLayoutCarComparison,
          llButtonsLayoutCarScroller, llRecyclerViewCarComparison, radioButtonsLayout, rbFeatures,
          rbSpecifications, rvCarComparison, specsFeaturesRecycler, svSearchInitUpcomingCarDetail,
          tvCompareCarSaleCarComparison, tvCompareWithCarSaleCarComparison);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing rb_features
    // gives "Missing required view with ID: com.melvazo:id/rb_features".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
