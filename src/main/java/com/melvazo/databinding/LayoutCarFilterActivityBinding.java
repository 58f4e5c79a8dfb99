/*
 * Connects the car filter screen's layout resource to typed fields, so callers reach each filter
 * control without looking up views themselves. inflate builds the view tree from
 * R.layout.layout_car_filter_activity and then calls bind. bind finds each required child by id,
 * wraps each included sub-layout in that layout's own binding, and passes everything to the
 * constructor. An instance holds only final references into one view tree, so it is valid only for
 * the tree it was built from. The first required id that cannot be found stops binding with a
 * NullPointerException that names that id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;
import com.melvazo.ui.NotifyingScrollView;

/**
 * Holds the root and one final reference for each id that bind looks up. Plain widgets are stored
 * as views, and included layouts are stored as their binding objects, so a nested widget is
 * reached through two steps, such as toolbar followed by a field of LayoutToolBarBinding.
 */
public final class LayoutCarFilterActivityBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to RelativeLayout, and it is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a nested binding, not a View. Its own root is the view found under
   * R.id.bottomStickyView, so its fields point into that part of this same tree.
   */
  @NonNull
  public final LayoutBottomStickyButtonFiltersBinding bottomStickyView;

  /**
   * chipScroll and chipsGroupFilters are stored as found, with no nested binding, because bind
   * assigns the lookup result straight to these widget types.
   */
  @NonNull
  public final LinearLayout chipScroll;

  @NonNull
  public final ChipGroup chipsGroupFilters;

  @NonNull
  public final LayoutInputModuleBinding inputModuleKeywordFilter;

  @NonNull
  public final LayoutSelectMultipleFiltersBinding multiSelectorAdInfoContainer;

  /**
   * The body colour and body type selectors use the List variant of the multiple-filter binding,
   * while ad info, city and model category use LayoutSelectMultipleFiltersBinding. Changing a
   * field's type means the included layout under that id must match the new binding's own bind
   * method.
   */
  @NonNull
  public final LayoutSelectMultipleFiltersListBinding multiSelectorBodyColorContainer;

  @NonNull
  public final LayoutSelectMultipleFiltersListBinding multiSelectorBodyTypeContainer;

  @NonNull
  public final LayoutSelectMultipleFiltersBinding multiSelectorCityContainer;

  @NonNull
  public final LayoutSelectMultipleFiltersBinding multiSelectorModelCategoryContainer;

  /**
   * The nine radioSelectionModule fields share the LayoutChipsSelectionBinding type. Each one is
   * bound to a different view found under its own id, so each wraps a separate copy of the
   * included layout.
   */
  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleAdPropertiesChips;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleAssemblyTypeChips;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleCertificationTypeChips;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleEngineTypeChips;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleNoOfDoors;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleSeatingCapacity;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleSellerTypeChips;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleTransactionTypeChips;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleTransmissionTypeChips;

  /**
   * The four range slider modules share the LayoutRangeSliderModuleBinding type, and each is bound
   * to the view under its own range_module id.
   */
  @NonNull
  public final LayoutRangeSliderModuleBinding rangeModuleEngineCapacityFilter;

  @NonNull
  public final LayoutRangeSliderModuleBinding rangeModuleMileageFilter;

  @NonNull
  public final LayoutRangeSliderModuleBinding rangeModulePriceFilter;

  @NonNull
  public final LayoutRangeSliderModuleBinding rangeModuleYearFilter;

  /**
   * This scroll view is looked up directly as a NotifyingScrollView, so the view under
   * R.id.scroll_view must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final NotifyingScrollView scrollView;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleRegCityFilter;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  /**
   * Stores the arguments as given and checks nothing. The non-null guarantee comes from bind,
   * which reaches this constructor only after every lookup has succeeded. The parameters are
   * positional and many share a type, so a swap compiles without error.
   */
  public LayoutCarFilterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBottomStickyButtonFiltersBinding bottomStickyView,
      @NonNull LinearLayout chipScroll, @NonNull ChipGroup chipsGroupFilters,
      @NonNull LayoutInputModuleBinding inputModuleKeywordFilter,
      @NonNull LayoutSelectMultipleFiltersBinding multiSelectorAdInfoContainer,
      @NonNull LayoutSelectMultipleFiltersListBinding multiSelectorBodyColorContainer,
      @NonNull LayoutSelectMultipleFiltersListBinding multiSelectorBodyTypeContainer,
      @NonNull LayoutSelectMultipleFiltersBinding multiSelectorCityContainer,
      @NonNull LayoutSelectMultipleFiltersBinding multiSelectorModelCategoryContainer,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleAdPropertiesChips,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleAssemblyTypeChips,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleCertificationTypeChips,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleEngineTypeChips,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleNoOfDoors,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleSeatingCapacity,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleSellerTypeChips,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleTransactionTypeChips,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleTransmissionTypeChips,
      @NonNull LayoutRangeSliderModuleBinding rangeModuleEngineCapacityFilter,
      @NonNull LayoutRangeSliderModuleBinding rangeModuleMileageFilter,
      @NonNull LayoutRangeSliderModuleBinding rangeModulePriceFilter,
      @NonNull LayoutRangeSliderModuleBinding rangeModuleYearFilter,
      @NonNull NotifyingScrollView scrollView,
      @NonNull LayoutSelectionModuleBinding selectModuleRegCityFilter,
      @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.bottomStickyView = bottomStickyView;
    this.chipScroll = chipScroll;
    this.chipsGroupFilters = chipsGroupFilters;
    this.inputModuleKeywordFilter = inputModuleKeywordFilter;
    this.multiSelectorAdInfoContainer = multiSelectorAdInfoContainer;
    this.multiSelectorBodyColorContainer = multiSelectorBodyColorContainer;
    this.multiSelectorBodyTypeContainer = multiSelectorBodyTypeContainer;
    this.multiSelectorCityContainer = multiSelectorCityContainer;
    this.multiSelectorModelCategoryContainer = multiSelectorModelCategoryContainer;
    this.radioSelectionModuleAdPropertiesChips = radioSelectionModuleAdPropertiesChips;
    this.radioSelectionModuleAssemblyTypeChips = radioSelectionModuleAssemblyTypeChips;
    this.radioSelectionModuleCertificationTypeChips = radioSelectionModuleCertificationTypeChips;
    this.radioSelectionModuleEngineTypeChips = radioSelectionModuleEngineTypeChips;
    this.radioSelectionModuleNoOfDoors = radioSelectionModuleNoOfDoors;
    this.radioSelectionModuleSeatingCapacity = radioSelectionModuleSeatingCapacity;
    this.radioSelectionModuleSellerTypeChips = radioSelectionModuleSellerTypeChips;
    this.radioSelectionModuleTransactionTypeChips = radioSelectionModuleTransactionTypeChips;
    this.radioSelectionModuleTransmissionTypeChips = radioSelectionModuleTransmissionTypeChips;
    this.rangeModuleEngineCapacityFilter = rangeModuleEngineCapacityFilter;
    this.rangeModuleMileageFilter = rangeModuleMileageFilter;
    this.rangeModulePriceFilter = rangeModulePriceFilter;
    this.rangeModuleYearFilter = rangeModuleYearFilter;
    this.scrollView = scrollView;
    this.selectModuleRegCityFilter = selectModuleRegCityFilter;
    this.toolbar = toolbar;
  }

  /**
   * Meets the ViewBinding contract by returning the top of the inflated tree, typed as
   * RelativeLayout. This is the view a caller attaches or shows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout parameters from XML are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutCarFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and is then added by hand. The
    // parent is still passed so that layout parameters are built for it. If attachToParent is
    // true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.layout_car_filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added. If an id is missing, the exception is thrown
    // after the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCarFilterActivityBinding bind(@NonNull View rootView) {
    // Records the id being looked up at each step, so that after a break the error can name the
    // view that was not found.
    int id;
    // Any break jumps past the constructor call to the throw below. The only way to return
    // normally is to pass all lookups in order.
    missingId: {
      id = R.id.bottomStickyView;
      // The lookup searches below rootView for the id. A null result means the layout has no view
      // with this id.
      View bottomStickyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickyView == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if that layout lacks one of its own required
      // children.
      LayoutBottomStickyButtonFiltersBinding bindings15 = LayoutBottomStickyButtonFiltersBinding.bind(bottomStickyView);

      id = R.id.chipScroll;
      // The result is assigned to LinearLayout by a generic cast. A view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      LinearLayout chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.chips_group_filters;
      ChipGroup chipsGroupFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroupFilters == null) {
        break missingId;
      }

      id = R.id.input_module_keyword_filter;
      View inputModuleKeywordFilter = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleKeywordFilter == null) {
        break missingId;
      }
      LayoutInputModuleBinding bindings16 = LayoutInputModuleBinding.bind(inputModuleKeywordFilter);

      id = R.id.multi_selector_ad_info_container;
      View multiSelectorAdInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorAdInfoContainer == null) {
        break missingId;
      }
      LayoutSelectMultipleFiltersBinding bindings0 = LayoutSelectMultipleFiltersBinding.bind(multiSelectorAdInfoContainer);

      id = R.id.multi_selector_body_color_container;
      View multiSelectorBodyColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorBodyColorContainer == null) {
        break missingId;
      }
      LayoutSelectMultipleFiltersListBinding bindings10 = LayoutSelectMultipleFiltersListBinding.bind(multiSelectorBodyColorContainer);

      id = R.id.multi_selector_body_type_container;
      View multiSelectorBodyTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorBodyTypeContainer == null) {
        break missingId;
      }
      LayoutSelectMultipleFiltersListBinding bindings11 = LayoutSelectMultipleFiltersListBinding.bind(multiSelectorBodyTypeContainer);

      id = R.id.multi_selector_city_container;
      View multiSelectorCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorCityContainer == null) {
        break missingId;
      }
      LayoutSelectMultipleFiltersBinding bindings1 = LayoutSelectMultipleFiltersBinding.bind(multiSelectorCityContainer);

      id = R.id.multi_selector_model_category_container;
      View multiSelectorModelCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorModelCategoryContainer == null) {
        break missingId;
      }
      LayoutSelectMultipleFiltersBinding bindings2 = LayoutSelectMultipleFiltersBinding.bind(multiSelectorModelCategoryContainer);

      id = R.id.radio_selection_module_ad_properties_chips;
      View radioSelectionModuleAdPropertiesChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleAdPropertiesChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindings8 = LayoutChipsSelectionBinding.bind(radioSelectionModuleAdPropertiesChips);

      id = R.id.radio_selection_module_assembly_type_chips;
      View radioSelectionModuleAssemblyTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleAssemblyTypeChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindings7 = LayoutChipsSelectionBinding.bind(radioSelectionModuleAssemblyTypeChips);

      id = R.id.radio_selection_module_certification_type_chips;
      View radioSelectionModuleCertificationTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleCertificationTypeChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindings23 = LayoutChipsSelectionBinding.bind(radioSelectionModuleCertificationTypeChips);

      id = R.id.radio_selection_module_engine_type_chips;
      View radioSelectionModuleEngineTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleEngineTypeChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindings9 = LayoutChipsSelectionBinding.bind(radioSelectionModuleEngineTypeChips);

      id = R.id.radio_selection_module_no_of_doors;
      View radioSelectionModuleNoOfDoors = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleNoOfDoors == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindings22 = LayoutChipsSelectionBinding.bind(radioSelectionModuleNoOfDoors);

      id = R.id.radio_selection_module_seating_capacity;
      View radioSelectionModuleSeatingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleSeatingCapacity == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindings21 = LayoutChipsSelectionBinding.bind(radioSelectionModuleSeatingCapacity);

      id = R.id.radio_selection_module_seller_type_chips;
      View radioSelectionModuleSellerTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleSellerTypeChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindings20 = LayoutChipsSelectionBinding.bind(radioSelectionModuleSellerTypeChips);

      id = R.id.radio_selection_module_transaction_type_chips;
      View radioSelectionModuleTransactionTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleTransactionTypeChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindings19 = LayoutChipsSelectionBinding.bind(radioSelectionModuleTransactionTypeChips);

      id = R.id.radio_selection_module_transmission_type_chips;
      View radioSelectionModuleTransmissionTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleTransmissionTypeChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindings18 = LayoutChipsSelectionBinding.bind(radioSelectionModuleTransmissionTypeChips);

      id = R.id.range_module_engine_capacity_filter;
      View rangeModuleEngineCapacityFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeModuleEngineCapacityFilter == null) {
        break missingId;
      }
      LayoutRangeSliderModuleBinding bindings12 = LayoutRangeSliderModuleBinding.bind(rangeModuleEngineCapacityFilter);

      id = R.id.range_module_mileage_filter;
      View rangeModuleMileageFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeModuleMileageFilter == null) {
        break missingId;
      }
      LayoutRangeSliderModuleBinding bindings13 = LayoutRangeSliderModuleBinding.bind(rangeModuleMileageFilter);

      id = R.id.range_module_price_filter;
      View rangeModulePriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeModulePriceFilter == null) {
        break missingId;
      }
      LayoutRangeSliderModuleBinding bindings14 = LayoutRangeSliderModuleBinding.bind(rangeModulePriceFilter);

      // Lookups run in a fixed order, so when several ids are missing, only the first is reported.
      // For example, if range_module_year_filter and toolbar are both absent, the message names
      // range_module_year_filter.
      id = R.id.range_module_year_filter;
      View rangeModuleYearFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeModuleYearFilter == null) {
        break missingId;
      }
      LayoutRangeSliderModuleBinding bindings24 = LayoutRangeSliderModuleBinding.bind(rangeModuleYearFilter);

      id = R.id.scroll_view;
      NotifyingScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_module_reg_city_filter;
      View selectModuleRegCityFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleRegCityFilter == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding bindings17 = LayoutSelectionModuleBinding.bind(selectModuleRegCityFilter);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding bindings6 = LayoutToolBarBinding.bind(toolbar);

      // The root is cast to RelativeLayout only at this point, after all lookups have succeeded.
      // The bindingsN arguments are matched to constructor parameters by position, and their
      // numbers do not follow field order, so check each position when editing.
      return new LayoutCarFilterActivityBinding((RelativeLayout) rootView, bindings15,
          chipScroll, chipsGroupFilters, bindings16, bindings0, bindings10, bindings11, bindings1,
          bindings2, bindings8, bindings7, bindings23, bindings9, bindings22, bindings21, bindings20,
          bindings19, bindings18, bindings12, bindings13, bindings14, bindings24, scrollView,
          bindings17, bindings6);
    }
    // Resources.getResourceName returns a name in the form package:type/entry. A missing toolbar,
    // for example, is reported with the entry part toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
