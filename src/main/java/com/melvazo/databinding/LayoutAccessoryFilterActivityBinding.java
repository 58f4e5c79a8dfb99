/*
 * Binds the accessory filter screen, a RelativeLayout whose sections are included layouts, so each
 * field is another binding rather than a plain view. inflate inflates the screen and passes the
 * root to bind. For each of the eleven sections, bind finds the section's root view by id,
 * immediately binds it with that section's own bind, and then assembles the outer holder. A
 * missing section id stops the walk and throws a NullPointerException naming it. Three sections
 * share the multi-select binding type but are separate instances over separate views.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutAccessoryFilterActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each section field holds the binding of an included layout, and its views are reached through
   * it. For example, toolbar.getRoot() gives the toolbar section's root view.
   */
  @NonNull
  public final AccessoriesLayoutBottomStickyButtonFiltersBinding bottomStickyView;

  @NonNull
  public final LayoutSelectMultipleFiltersAutoStoreBinding multiSelectorAdInfoContainer;

  @NonNull
  public final LayoutSelectMultipleFiltersAutoStoreBinding multiSelectorAutoPartsBrands;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleAdPropertiesChips;

  /**
   * radioSelectionModuleDynamicTags and radioSelectionModuleShowNowChips share a binding type but
   * wrap different views found under separate ids.
   */
  @NonNull
  public final LayoutChipsAutoStoreSelectionBinding radioSelectionModuleDynamicTags;

  @NonNull
  public final LayoutChipsAutoStoreSelectionBinding radioSelectionModuleShowNowChips;

  /**
   * The price range uses the auto-store slider binding while the year range below uses the plain
   * slider binding, so the two fields hold different types and cannot be swapped.
   */
  @NonNull
  public final LayoutRangeAutoStoreSliderModuleBinding rangeModulePriceFilter;

  @NonNull
  public final LayoutRangeSliderModuleBinding rangeModuleYearFilter;

  @NonNull
  public final LayoutSelectMultipleFiltersAutoStoreBinding savedVehicleSelectorFilter;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleMakeModelAccessoryScreen;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  /**
   * Takes fully bound section holders; bind is where their presence is checked.
   */
  public LayoutAccessoryFilterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AccessoriesLayoutBottomStickyButtonFiltersBinding bottomStickyView,
      @NonNull LayoutSelectMultipleFiltersAutoStoreBinding multiSelectorAdInfoContainer,
      @NonNull LayoutSelectMultipleFiltersAutoStoreBinding multiSelectorAutoPartsBrands,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleAdPropertiesChips,
      @NonNull LayoutChipsAutoStoreSelectionBinding radioSelectionModuleDynamicTags,
      @NonNull LayoutChipsAutoStoreSelectionBinding radioSelectionModuleShowNowChips,
      @NonNull LayoutRangeAutoStoreSliderModuleBinding rangeModulePriceFilter,
      @NonNull LayoutRangeSliderModuleBinding rangeModuleYearFilter,
      @NonNull LayoutSelectMultipleFiltersAutoStoreBinding savedVehicleSelectorFilter,
      @NonNull LayoutSelectionModuleBinding selectModuleMakeModelAccessoryScreen,
      @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.bottomStickyView = bottomStickyView;
    this.multiSelectorAdInfoContainer = multiSelectorAdInfoContainer;
    this.multiSelectorAutoPartsBrands = multiSelectorAutoPartsBrands;
    this.radioSelectionModuleAdPropertiesChips = radioSelectionModuleAdPropertiesChips;
    this.radioSelectionModuleDynamicTags = radioSelectionModuleDynamicTags;
    this.radioSelectionModuleShowNowChips = radioSelectionModuleShowNowChips;
    this.rangeModulePriceFilter = rangeModulePriceFilter;
    this.rangeModuleYearFilter = rangeModuleYearFilter;
    this.savedVehicleSelectorFilter = savedVehicleSelectorFilter;
    this.selectModuleMakeModelAccessoryScreen = selectModuleMakeModelAccessoryScreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessoryFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoryFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here so the inflater uses parent only for layout params and
    // addView below does the attaching. A null parent with attachToParent true fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.layout_accessory_filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoryFilterActivityBinding bind(@NonNull View rootView) {
    // id tracks the section being looked up so the throw after the block reports it.
    int id;
    missingId: {
      id = R.id.bottomStickyView;
      // The section root is held as a plain View, the parameter type each section's bind accepts.
      View bottomStickyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickyView == null) {
        break missingId;
      }
      // Each section is bound right after its lookup. Any exception from a section's bind
      // propagates out at once, so later sections such as toolbar are then never looked up.
      AccessoriesLayoutBottomStickyButtonFiltersBinding binding_bottomStickyView = AccessoriesLayoutBottomStickyButtonFiltersBinding.bind(bottomStickyView);

      id = R.id.multi_selector_ad_info_container;
      View multiSelectorAdInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorAdInfoContainer == null) {
        break missingId;
      }
      // This section and the other two multi-select sections call the same bind on different
      // roots, yielding three independent holders.
      LayoutSelectMultipleFiltersAutoStoreBinding binding_multiSelectorAdInfoContainer = LayoutSelectMultipleFiltersAutoStoreBinding.bind(multiSelectorAdInfoContainer);

      id = R.id.multi_selector_auto_parts_brands;
      View multiSelectorAutoPartsBrands = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorAutoPartsBrands == null) {
        break missingId;
      }
      LayoutSelectMultipleFiltersAutoStoreBinding binding_multiSelectorAutoPartsBrands = LayoutSelectMultipleFiltersAutoStoreBinding.bind(multiSelectorAutoPartsBrands);

      id = R.id.radio_selection_module_ad_properties_chips;
      View radioSelectionModuleAdPropertiesChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleAdPropertiesChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding binding_radioSelectionModuleAdPropertiesChips = LayoutChipsSelectionBinding.bind(radioSelectionModuleAdPropertiesChips);

      id = R.id.radio_selection_module_dynamic_tags;
      View radioSelectionModuleDynamicTags = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleDynamicTags == null) {
        break missingId;
      }
      LayoutChipsAutoStoreSelectionBinding binding_radioSelectionModuleDynamicTags = LayoutChipsAutoStoreSelectionBinding.bind(radioSelectionModuleDynamicTags);

      id = R.id.radio_selection_module_show_now_chips;
      View radioSelectionModuleShowNowChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleShowNowChips == null) {
        break missingId;
      }
      LayoutChipsAutoStoreSelectionBinding binding_radioSelectionModuleShowNowChips = LayoutChipsAutoStoreSelectionBinding.bind(radioSelectionModuleShowNowChips);

      id = R.id.range_module_price_filter;
      View rangeModulePriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeModulePriceFilter == null) {
        break missingId;
      }
      LayoutRangeAutoStoreSliderModuleBinding binding_rangeModulePriceFilter = LayoutRangeAutoStoreSliderModuleBinding.bind(rangeModulePriceFilter);

      id = R.id.range_module_year_filter;
      View rangeModuleYearFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeModuleYearFilter == null) {
        break missingId;
      }
      LayoutRangeSliderModuleBinding binding_rangeModuleYearFilter = LayoutRangeSliderModuleBinding.bind(rangeModuleYearFilter);

      id = R.id.saved_vehicle_selector_filter;
      View savedVehicleSelectorFilter = ViewBindings.findChildViewById(rootView, id);
      if (savedVehicleSelectorFilter == null) {
        break missingId;
      }
      LayoutSelectMultipleFiltersAutoStoreBinding binding_savedVehicleSelectorFilter = LayoutSelectMultipleFiltersAutoStoreBinding.bind(savedVehicleSelectorFilter);

      id = R.id.select_module_make_model_accessory_screen;
      View selectModuleMakeModelAccessoryScreen = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleMakeModelAccessoryScreen == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleMakeModelAccessoryScreen = LayoutSelectionModuleBinding.bind(selectModuleMakeModelAccessoryScreen);

      // toolbar is looked up last, so a layout missing both it and an earlier section reports only
      // the earlier id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      // Reached only when every section was found and bound. The root cast requires a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new LayoutAccessoryFilterActivityBinding((RelativeLayout) rootView,
          binding_bottomStickyView, binding_multiSelectorAdInfoContainer,
          binding_multiSelectorAutoPartsBrands, binding_radioSelectionModuleAdPropertiesChips,
          binding_radioSelectionModuleDynamicTags, binding_radioSelectionModuleShowNowChips,
          binding_rangeModulePriceFilter, binding_rangeModuleYearFilter,
          binding_savedVehicleSelectorFilter, binding_selectModuleMakeModelAccessoryScreen, binding_toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing toolbar yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
