/*
 * Binds the bike filter screen's layout to typed fields. inflate loads
 * R.layout.layout_bike_filter_activity and hands the root to bind. bind finds thirteen child views
 * by id, wraps each one in its own nested binding, and passes them with the RelativeLayout root to
 * the constructor. The lookups run in a fixed order and stop at the first id that is not found, so
 * a binding is either complete or never created. Callers use getRoot for the screen's content and
 * the public fields to reach each filter module's inner views.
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

/**
 * Holds references that bind resolves once. Every field is final, so a layout that changes needs a
 * new binding object; the fields cannot be reassigned.
 */
public final class LayoutBikeFilterActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutBottomStickyButtonFiltersBinding bottomStickyView;

  @NonNull
  public final LayoutInputModuleBinding inputModuleKeywordFilter;

  /**
   * Shares its binding type with multiSelectorCityContainer. The body-type selector below uses the
   * List variant instead, so those two fields are not interchangeable.
   */
  @NonNull
  public final LayoutSelectMultipleFiltersBinding multiSelectorAdInfoContainer;

  @NonNull
  public final LayoutSelectMultipleFiltersListBinding multiSelectorBodyTypeContainer;

  @NonNull
  public final LayoutSelectMultipleFiltersBinding multiSelectorCityContainer;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleAdPropertiesChips;

  /**
   * The three chip fields share LayoutChipsSelectionBinding, but each wraps a separate included
   * view that bind finds by its own id.
   */
  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleEngineTypeChips;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleSellerTypeChips;

  /**
   * The mileage, price and year filters share one range-slider binding type; each is bound from
   * its own view.
   */
  @NonNull
  public final LayoutRangeSliderModuleBinding rangeModuleMileageFilter;

  @NonNull
  public final LayoutRangeSliderModuleBinding rangeModulePriceFilter;

  @NonNull
  public final LayoutRangeSliderModuleBinding rangeModuleYearFilter;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleRegCityFilter;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  public LayoutBikeFilterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBottomStickyButtonFiltersBinding bottomStickyView,
      @NonNull LayoutInputModuleBinding inputModuleKeywordFilter,
      @NonNull LayoutSelectMultipleFiltersBinding multiSelectorAdInfoContainer,
      @NonNull LayoutSelectMultipleFiltersListBinding multiSelectorBodyTypeContainer,
      @NonNull LayoutSelectMultipleFiltersBinding multiSelectorCityContainer,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleAdPropertiesChips,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleEngineTypeChips,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleSellerTypeChips,
      @NonNull LayoutRangeSliderModuleBinding rangeModuleMileageFilter,
      @NonNull LayoutRangeSliderModuleBinding rangeModulePriceFilter,
      @NonNull LayoutRangeSliderModuleBinding rangeModuleYearFilter,
      @NonNull LayoutSelectionModuleBinding selectModuleRegCityFilter,
      @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.bottomStickyView = bottomStickyView;
    this.inputModuleKeywordFilter = inputModuleKeywordFilter;
    this.multiSelectorAdInfoContainer = multiSelectorAdInfoContainer;
    this.multiSelectorBodyTypeContainer = multiSelectorBodyTypeContainer;
    this.multiSelectorCityContainer = multiSelectorCityContainer;
    this.radioSelectionModuleAdPropertiesChips = radioSelectionModuleAdPropertiesChips;
    this.radioSelectionModuleEngineTypeChips = radioSelectionModuleEngineTypeChips;
    this.radioSelectionModuleSellerTypeChips = radioSelectionModuleSellerTypeChips;
    this.rangeModuleMileageFilter = rangeModuleMileageFilter;
    this.rangeModulePriceFilter = rangeModulePriceFilter;
    this.rangeModuleYearFilter = rangeModuleYearFilter;
    this.selectModuleRegCityFilter = selectModuleRegCityFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, already cast there from the inflated view.
    return rootView;
  }

  @NonNull
  public static LayoutBikeFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBikeFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves attaching to the next step. It also makes inflate return the inflated root rather
    // than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_bike_filter_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView above, so a missing id throws while the view is already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBikeFilterActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that was not found. Only the path where all thirteen views are found reaches
    // the return.
    missingId: {
      id = R.id.bottomStickyView;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no view carries the id.
      View bottomStickyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickyView == null) {
        break missingId;
      }
      // Each included layout is wrapped as soon as it is found, before the next id is looked up,
      // so an exception from a nested bind stops this bind at that point.
      LayoutBottomStickyButtonFiltersBinding bindingBottomStickyView = LayoutBottomStickyButtonFiltersBinding.bind(bottomStickyView);

      id = R.id.input_module_keyword_filter;
      View inputModuleKeywordFilter = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleKeywordFilter == null) {
        break missingId;
      }
      LayoutInputModuleBinding bindingInputModuleKeywordFilter = LayoutInputModuleBinding.bind(inputModuleKeywordFilter);

      id = R.id.multi_selector_ad_info_container;
      View multiSelectorAdInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorAdInfoContainer == null) {
        break missingId;
      }
      LayoutSelectMultipleFiltersBinding bindingMultiSelectorAdInfoContainer = LayoutSelectMultipleFiltersBinding.bind(multiSelectorAdInfoContainer);

      id = R.id.multi_selector_body_type_container;
      View multiSelectorBodyTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorBodyTypeContainer == null) {
        break missingId;
      }
      LayoutSelectMultipleFiltersListBinding bindingMultiSelectorBodyTypeContainer = LayoutSelectMultipleFiltersListBinding.bind(multiSelectorBodyTypeContainer);

      id = R.id.multi_selector_city_container;
      View multiSelectorCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectorCityContainer == null) {
        break missingId;
      }
      LayoutSelectMultipleFiltersBinding bindingMultiSelectorCityContainer = LayoutSelectMultipleFiltersBinding.bind(multiSelectorCityContainer);

      id = R.id.radio_selection_module_ad_properties_chips;
      View radioSelectionModuleAdPropertiesChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleAdPropertiesChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindingRadioSelectionModuleAdPropertiesChips = LayoutChipsSelectionBinding.bind(radioSelectionModuleAdPropertiesChips);

      id = R.id.radio_selection_module_engine_type_chips;
      View radioSelectionModuleEngineTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleEngineTypeChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindingRadioSelectionModuleEngineTypeChips = LayoutChipsSelectionBinding.bind(radioSelectionModuleEngineTypeChips);

      id = R.id.radio_selection_module_seller_type_chips;
      View radioSelectionModuleSellerTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleSellerTypeChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindingRadioSelectionModuleSellerTypeChips = LayoutChipsSelectionBinding.bind(radioSelectionModuleSellerTypeChips);

      id = R.id.range_module_mileage_filter;
      View rangeModuleMileageFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeModuleMileageFilter == null) {
        break missingId;
      }
      LayoutRangeSliderModuleBinding bindingRangeModuleMileageFilter = LayoutRangeSliderModuleBinding.bind(rangeModuleMileageFilter);

      id = R.id.range_module_price_filter;
      View rangeModulePriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeModulePriceFilter == null) {
        break missingId;
      }
      LayoutRangeSliderModuleBinding bindingRangeModulePriceFilter = LayoutRangeSliderModuleBinding.bind(rangeModulePriceFilter);

      id = R.id.range_module_year_filter;
      View rangeModuleYearFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeModuleYearFilter == null) {
        break missingId;
      }
      LayoutRangeSliderModuleBinding bindingRangeModuleYearFilter = LayoutRangeSliderModuleBinding.bind(rangeModuleYearFilter);

      id = R.id.select_module_reg_city_filter;
      View selectModuleRegCityFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleRegCityFilter == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding bindingSelectModuleRegCityFilter = LayoutSelectionModuleBinding.bind(selectModuleRegCityFilter);

      // Toolbar is checked last. If several ids are absent, the message names the earliest one in
      // this order; for example, a missing bottomStickyView is reported ahead of a missing
      // toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding bindingToolbar = LayoutToolBarBinding.bind(toolbar);

      // The cast requires the inflated root to be a RelativeLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new LayoutBikeFilterActivityBinding((RelativeLayout) rootView, bindingBottomStickyView,
          bindingInputModuleKeywordFilter, bindingMultiSelectorAdInfoContainer,
          bindingMultiSelectorBodyTypeContainer, bindingMultiSelectorCityContainer,
          bindingRadioSelectionModuleAdPropertiesChips, bindingRadioSelectionModuleEngineTypeChips,
          bindingRadioSelectionModuleSellerTypeChips, bindingRangeModuleMileageFilter,
          bindingRangeModulePriceFilter, bindingRangeModuleYearFilter,
          bindingSelectModuleRegCityFilter, bindingToolbar);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message names the
    // view rather than a bare number. It throws Resources.NotFoundException if the id is unknown
    // to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null being returned, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
