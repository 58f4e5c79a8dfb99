/*
 * Edits one filter object for a filter screen, shows it through input, selector and slider
 * sections, and reports a summary of each section on its quick filter chip. onCreate takes the
 * filters from the intent, builds the sections, fills them from the filters and tracks the screen
 * opening. Sections, chip close actions and bottom sheet results all write into the shared
 * filtersDTO and then call the section's refresh method, which also relabels its chip. A chip is
 * found through quickFilterExtractor, so until fetchFiltersList registers the positions every chip
 * update returns early. Apply hands the filters to the search page and finishes this screen.
 */
package com.melvazo.activities.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.melvazo.QuickFilters.QuickFilterModel;
import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.SearchAnalyticsTrackHelperKt;
import com.melvazo.builder.MultipleValueSelectAutoStoreBuilder;
import com.melvazo.builder.MultipleValueSelectBuilder;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.search.RangeWidgetBuilder;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalKeys;
import com.melvazo.dto.DynamicRangeValuesDTO;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.search.CityInformation;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.models.RecentSearchInsertExtractHandler;
import com.melvazo.modules.ChipsSelectionModule;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.MultipleValueSelectorAutoStoreModule;
import com.melvazo.modules.MultipleValueSelectorModule;
import com.melvazo.modules.search.RangeSliderAccessoriesWidget;
import com.melvazo.modules.search.RangeSliderWidget;
import com.melvazo.services.selection.version.CarVersionDataServiceForFilters;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the filter (refine search) screens. It holds the filter object being edited, the quick
 * filter chips (their list and the key -> position map the subclasses register in
 * fetchFiltersList), and the sections every vehicle filter screen shares: keyword, make/model
 * (ad information), city and price. The accessory screen uses the auto store variants of the
 * make/model and price sections (initUIForAccessories / updateUIForAccessories).
 * Apply opens the search page with the filters (navigateToSearchAndTrackEvent).
 * Request codes: 203 city, 221 make/model, 207 version.
 */
public abstract class SetFiltersActivity extends ActivityBaseWithTopBar implements View.OnClickListener {

    /**
     * The single filter object that every section reads and writes. initNonUI sets it before any
     * section is built.
     */
    public FilterBase filtersDTO;
    /**
     * Record for the make/model pick in progress. onMakeModelSelected replaces it on each pick,
     * and onVersionSelected later sets a version on this same record.
     */
    public ISelectionRecord adInformationForSearch;
    public List<QuickFilterModel> quickFiltersList;
    /**
     * Maps a chip key to that chip's index in quickFiltersList. Entries are stored as size() - 1
     * right after each add, so they stay valid only while the list is appended to and never
     * reordered.
     */
    public Map<Object, Integer> quickFilterExtractor;
    /**
     * When true, updateUI first clears every quick filter chip (the sections then fill in the
     * ones still set). Subclasses turn it off for an updateUI that must keep the chips.
     */
    public boolean shouldResetFilter = true;
    /**
     * Created in initNonUI and exposed through getRecentSearchInsertExtractHandler.
     */
    public RecentSearchInsertExtractHandler recentSearchInsertExtractHandler;

    /**
     * Stays null on layouts without the keyword view, and then updateKeyWord and
     * setKeywordInFilters do nothing.
     */
    public InputFieldModule keyWordModule;
    public MultipleValueSelectorModule adInfoSelectorModule;
    /**
     * Set only by initUIForAccessories. The listeners check this field for null to choose between
     * the auto store refresh and the plain refresh.
     */
    public MultipleValueSelectorAutoStoreModule adInfoAutoStoreSelectorModule;
    public MultipleValueSelectorModule citySelectorModule;
    public RangeSliderWidget rangePriceWidget;
    /**
     * Accessory price slider on the same view id as rangePriceWidget. The price chip's close
     * action picks the accessory path when this field is non-null.
     */
    public RangeSliderAccessoriesWidget rangePriceAutoStoreWidget;
    public ChipsSelectionModule transmissionModule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because every section looks up its view with
        // findViewById.
        setContentView(getContentViewResId());
        // Must run before initUI: createKeyWordModule and getPriceRangeWidgetBuilder both read
        // getFiltersDTO, which is null until this point.
        initNonUI();
        initUI();
        setListeners();
        // Sections are created empty, so this step writes the current filter values into them and
        // their chips.
        updateUI();
        // Tracked last, once the screen is fully built.
        AnalyticsTrackerKt.trackEvent(Events.Filter.toString(), getParamsForFilterScreenOpenEvent());
    }

    /**
     * Takes the filters handed in by the search page ("FILTERS_DTO"), or a new filter object.
     */
    public void initNonUI() {
        quickFiltersList = new ArrayList<>();
        quickFilterExtractor = new HashMap<>();
        recentSearchInsertExtractHandler = new RecentSearchInsertExtractHandler();
        FilterBase filters = null;
        // The cast fails if the extra holds some other Serializable type. The catch then leaves
        // filters null, and a new filter object is used instead.
        try {
            filters = (FilterBase) getIntent().getSerializableExtra("FILTERS_DTO");
        } catch (Exception e) {
            filters = null;
        }
        // Falls back to the subclass's new filter object when the intent has none.
        setFiltersDTO(filters != null ? filters : getNewFilterObject());
    }

    /**
     * Sections of the car and bike screens.
     */
    public void initUI() {
        createKeyWordModule();
        // The make/model and city selectors are always built. The keyword and price sections are
        // built only when their views exist.
        adInfoSelectorModule = new MultipleValueSelectorModule(getAdInfoSelectorBuilder());
        citySelectorModule = new MultipleValueSelectorModule(getCitySelectorBuilder());
        createPriceRangeModule();
    }

    /**
     * Sections of the accessory screen (no keyword and no city there).
     */
    public void initUIForAccessories() {
        MultipleValueSelectAutoStoreBuilder builder = new MultipleValueSelectAutoStoreBuilder();
        builder.setView(findViewById(R.id.multi_selector_ad_info_container));
        builder.setLabel(getAdInfoLabel());
        builder.setIconSlug(getAdInfoLeftIcon());
        builder.setLeftDrawable(getLeftDrawableIconForSelectAdInfo());
        builder.setOnClickListener(getAdInfoClickListener());
        builder.setSelectionListener(getAdInfoRemovedListener());
        adInfoAutoStoreSelectorModule = new MultipleValueSelectorAutoStoreModule(builder);
        // No price widget exists yet on this path, so this call creates the accessory slider and
        // sets the price chip.
        updatePriceRangeAutoStoreModule();
    }

    /**
     * Hook for subclasses. Nothing is registered here.
     */
    public void setListeners() {
    }

    public void updateUI() {
        // Chips are cleared before the sections refill them, so only sections that still hold
        // values end up with an applied chip.
        resetQuickFiltersIfNeeded();
        updateKeyWord();
        setAdInformationListadapter();
        setCityListadapter();
        updatePriceRangeModule();
    }

    public void updateUIForAccessories() {
        resetQuickFiltersIfNeeded();
        setAdInformationAutoStoreListadapter();
        updatePriceRangeAutoStoreModule();
    }

    public final void resetQuickFiltersIfNeeded() {
        // With no chips registered the loop does nothing, but updateQuickFilter is still called.
        if (shouldResetFilter) {
            for (QuickFilterModel quickFilter : getQuickFiltersList()) {
                quickFilter.setLabel("");
                quickFilter.setFilterApplied(false);
            }
            updateQuickFilter();
        }
        // Always turned back on, so a subclass that clears it skips the reset for one call only.
        shouldResetFilter = true;
    }

    /**
     * The first three chips: price, location and make/model. Subclasses add theirs after super.
     */
    public void fetchFiltersList() {
        // Close action of the price chip: it drops the range and redraws whichever price widget
        // exists, and that redraw clears the chip.
        getQuickFiltersList().add(new QuickFilterModel("", data -> {
            getFiltersDTO().setPriceRange(null);
            if (rangePriceAutoStoreWidget != null) updatePriceRangeAutoStoreModule();
            else updatePriceRangeModule();
        }, false));
        // If the list was empty before, the price chip is stored at 0, location at 1 and
        // make/model at 2.
        getQuickFilterExtractor().put(GlobalKeys.PRICE_RANGE_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

        getQuickFiltersList().add(new QuickFilterModel("", data -> {
            // The cities list is cleared in place, so every holder of that list sees it empty.
            getFiltersDTO().getCitiesList().clear();
            setCityListadapter();
        }, false));
        getQuickFilterExtractor().put(GlobalKeys.CITY_RANGE_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

        getQuickFiltersList().add(new QuickFilterModel("", data -> {
            getFiltersDTO().clearSelectedAdInfoList();
            if (adInfoAutoStoreSelectorModule != null) setAdInformationAutoStoreListadapter();
            else setAdInformationListadapter();
        }, false));
        getQuickFilterExtractor().put(GlobalKeys.VEHICLE_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);
    }

    /**
     * Redraws the quick filter chips; the screens that show them override it.
     */
    public void updateQuickFilter() {
    }

    /**
     * Label of a selection section: the labels joined with ", " (a trailing ", " is dropped). An
     * empty label marks the chip as not applied.
     */
    public void updateSelectionQuickFilterChips(String label, int position) {
        // Skips a chip that is not registered (position -1) or out of range.
        if (position < 0 || position >= getQuickFiltersList().size()) return;
        String text = label == null ? "" : label.trim();
        // Example: "Lahore, Karachi, " is trimmed to "Lahore, Karachi," and then loses its last
        // comma, giving "Lahore, Karachi". An empty list gives "", which marks the chip as not
        // applied.
        if (text.endsWith(",")) text = text.substring(0, text.length() - 1);
        QuickFilterModel quickFilter = getQuickFiltersList().get(position);
        quickFilter.setLabel(text);
        quickFilter.setFilterApplied(!text.isEmpty());
        updateQuickFilter();
    }

    public void setRangeChangeDataToQuickFilters(int position, boolean filterApplied, String label) {
        if (position < 0 || position >= getQuickFiltersList().size()) return;
        QuickFilterModel quickFilter = getQuickFiltersList().get(position);
        // The label is dropped when the filter is off, so a stale range is never shown.
        quickFilter.setLabel(filterApplied ? label : "");
        quickFilter.setFilterApplied(filterApplied);
        updateQuickFilter();
    }

    public void setRangeChangeDataToQuickFilters(int position, boolean filterApplied, String minValue, String maxValue) {
        // Joins the two ends with spaces on both sides, for example "5 lac - Any".
        setRangeChangeDataToQuickFilters(position, filterApplied, minValue + " - " + maxValue);
    }

    private int getQuickFilterPosition(Object key) {
        Integer position = getQuickFilterExtractor().get(key);
        // -1 for a key that fetchFiltersList never registered. The chip setters treat -1 as "no
        // chip".
        return position == null ? -1 : position;
    }

    // Keyword

    public final void createKeyWordModule() {
        View view = findViewById(R.id.input_module_keyword_filter);
        // Screens without the keyword view keep keyWordModule null.
        if (view == null) return;
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        // The kind of search's own example (cars: "Honda city in lahore"), not the parts search's.
        builder.setSelectorHint(getFiltersDTO().getSearchKeywordHint());
        builder.setLabelResource(R.string.search_lbl);
        builder.setView(view);
        keyWordModule = new InputFieldModule(builder);
    }

    public InputFieldModule getKeyWordModule() {
        return keyWordModule;
    }

    public final void updateKeyWord() {
        if (keyWordModule != null) {
            // A missing keyword shows as an empty field instead of whatever value the filter
            // holds.
            keyWordModule.setText(ValueVerificationHelper.isValueMissing(getFiltersDTO().getKeyWord()) ? "" : getFiltersDTO().getKeyWord());
        }
    }

    /**
     * Copies the typed keyword into the filters (screens without a keyword field leave it as is).
     */
    public void setKeywordInFilters(FilterBase filters) {
        if (keyWordModule != null && filters != null) {
            // Trimmed, so a keyword of only spaces is stored as "".
            filters.setKeyword(keyWordModule.getTextField().getText().toString().trim());
        }
    }

    // Make / model (ad information)

    public final MultipleValueSelectBuilder getAdInfoSelectorBuilder() {
        MultipleValueSelectBuilder builder = new MultipleValueSelectBuilder();
        // Same container id and settings as initUIForAccessories, but this builder is for the
        // plain selector.
        builder.setView(findViewById(R.id.multi_selector_ad_info_container));
        builder.setLabel(getAdInfoLabel());
        builder.setIconSlug(getAdInfoLeftIcon());
        builder.setLeftDrawable(getLeftDrawableIconForSelectAdInfo());
        builder.setOnClickListener(getAdInfoClickListener());
        builder.setSelectionListener(getAdInfoRemovedListener());
        return builder;
    }

    public final View.OnClickListener getAdInfoClickListener() {
        return v -> navigateToSelectMakeModelOrCategorySubCategoryInfo();
    }

    /**
     * The selector reports the position of the removed entry.
     */
    public final IOperationPerformedListener getAdInfoRemovedListener() {
        return data -> {
            // The selector passes the removed entry's index as an Integer.
            int position = (int) data;
            List<ISelectionRecord> list = getFiltersDTO().getAdInformationForSearchList();
            // Indexes outside the list are ignored, and the section is still redrawn.
            if (position >= 0 && position < list.size()) {
                getFiltersDTO().removeAdInfo(list.get(position));
            }
            // The refresh follows the module that exists, so the auto store section and the plain
            // section each keep their own view in sync.
            if (adInfoAutoStoreSelectorModule != null) setAdInformationAutoStoreListadapter();
            else setAdInformationListadapter();
        };
    }

    public void navigateToSelectMakeModelOrCategorySubCategoryInfo() {
        // The result comes back through onOperationsPerformedResult under
        // MAKE_MODEL_COMBINED_SCREEN. The sheet is kept so the next open can reuse it.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                getServiceTypeForMakeModel(), ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN, getOperationsPerformedListener());
    }

    public IDataService getDataServiceForMakeModel() {
        return getServiceTypeForMakeModel();
    }

    public AdInformation getAdInformationForSearch() {
        // Works only while generateAdInformationForSearch returns AdInformation instances; any
        // other ISelectionRecord makes this cast throw.
        return (AdInformation) adInformationForSearch;
    }

    public SetFiltersActivity setAdInformationForSearch(ISelectionRecord adInformationForSearch) {
        this.adInformationForSearch = adInformationForSearch;
        return this;
    }

    /**
     * A fresh record per selection, so the list never holds the same instance twice.
     */
    public final void onMakeModelSelected(int resultCode, Intent data) {
        // A cancelled pick or an empty result leaves the list unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        AdInformation selected = SearchActivitiesUtil.extractAdInformationForSearch(data);
        if (selected == null) return;
        // A new record is made for each pick, so a later version or make change never alters
        // entries already in the list.
        setAdInformationForSearch(generateAdInformationForSearch());
        getAdInformationForSearch().setMake(selected.getMake());
        getAdInformationForSearch().setModel(selected.getModel());
        // Adds the record unless the list already contains it, then redraws the section and its
        // chip.
        setAdInfoListData();
        // Runs after the list is updated, so the subclass sees the new entry.
        postMakeModelSelectionAction();
    }

    public void addSelectedInfoToList(ISelectionRecord infoSearch) {
        // Duplicates are detected with the list's contains, which compares records by their
        // equals.
        if (infoSearch != null && !getFiltersDTO().getAdInformationForSearchList().contains(infoSearch)) {
            getFiltersDTO().addSelectedAdInfo(infoSearch);
        }
    }

    public void setAdInfoListData() {
        addSelectedInfoToList(getAdInformationForSearch());
        setAdInformationListadapter();
    }

    public final void setAdInformationListadapter() {
        // Only the plain selector is refreshed here. The accessory screen uses
        // setAdInformationAutoStoreListadapter instead.
        if (adInfoSelectorModule != null) {
            adInfoSelectorModule.updateData(getFiltersDTO().getAdInformationForSearchList());
        }
        showOrHideSelectAdButton();
        // The chip is relabelled even when no selector module exists.
        updateAdInfoQuickFilter();
    }

    public void setAdInformationAutoStoreListadapter() {
        if (adInfoAutoStoreSelectorModule != null) {
            adInfoAutoStoreSelectorModule.updateData(getFiltersDTO().getAdInformationForSearchList());
        }
        updateAdInfoQuickFilter();
    }

    private void updateAdInfoQuickFilter() {
        String label = "";
        for (ISelectionRecord record : getFiltersDTO().getAdInformationForSearchList()) {
            // Builds "A, B, ". updateSelectionQuickFilterChips removes the trailing separator.
            label += record.getLabel() + ", ";
        }
        updateSelectionQuickFilterChips(label, getQuickFilterPosition(GlobalKeys.VEHICLE_CHANGE_QUICK_FILTER));
    }

    /**
     * The "select" entry of the make/model section shows only while the list can take more.
     */
    public void showOrHideSelectAdButton() {
        if (adInfoSelectorModule != null) {
            // Passes the current count; the module decides whether the entry shows.
            adInfoSelectorModule.showOrHideSelectAdInfoButton(getFiltersDTO().getAdInformationForSearchList().size());
        }
    }

    /**
     * A make picked with its "all models" entry carries no model id, or the id -1 (the "All ... Models"
     * row of MakeModelDataSelectionHelper).
     */
    public boolean isAllModelSelected(SelectedFilterInfo model) {
        // A null model also counts as "all models".
        return model == null || ValueVerificationHelper.isValueMissing(model.getId()) || "-1".equals(model.getId());
    }

    public void navigateToVersion(SelectedFilterInfo make, SelectedFilterInfo model) {
        // The version service gets the filter's event category with the subclass postfix appended.
        // Its result returns under 207.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                new CarVersionDataServiceForFilters(getContext(), make, model, getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix()),
                207, getOperationsPerformedListener());
    }

    public final void onVersionSelected(int resultCode, Intent data) {
        // Dismissed before the checks, so the sheet also closes when the pick is cancelled.
        dismissSelectionBottomSheet();
        // A version needs a make/model record from an earlier pick. Without one, the result is
        // dropped.
        if (resultCode != Activity.RESULT_OK || data == null || getAdInformationForSearch() == null) return;
        SelectedFilterInfo version = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        if (version != null) {
            getAdInformationForSearch().setVersion(version);
            // The record is usually already in the list, so contains skips adding it again and the
            // section is simply redrawn.
            setAdInfoListData();
        }
    }

    // City

    public final MultipleValueSelectBuilder getCitySelectorBuilder() {
        MultipleValueSelectBuilder builder = new MultipleValueSelectBuilder();
        builder.setView(findViewById(R.id.multi_selector_city_container));
        builder.setLabel(R.string.lbl_city_text);
        builder.setIconSlug("ic-location");
        builder.setLeftDrawable(R.drawable.ic_location_new);
        builder.setOnClickListener(v -> navigateToSelectCity());
        builder.setSelectionListener(data -> {
            int position = (int) data;
            List<CityInformation> cities = getFiltersDTO().getCitiesList();
            // Removes by index. An index outside the list only triggers the redraw.
            if (position >= 0 && position < cities.size()) cities.remove(position);
            setCityListadapter();
        });
        return builder;
    }

    public final void navigateToSelectCity() {
        // Its result returns through onOperationsPerformedResult under 203.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                getCitySearchDataService(), 203, getOperationsPerformedListener());
    }

    public final void onCitySelected(int resultCode, Intent data) {
        dismissSelectionBottomSheet();
        if (resultCode != Activity.RESULT_OK || data == null) return;
        SelectedFilterInfo city = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        if (city != null) {
            // The picked city is wrapped in a new CityInformation with no area.
            CityInformation cityInformation = new CityInformation();
            cityInformation.setCity(city);
            getFiltersDTO().addSelectedCityInfo(cityInformation);
            setCityListadapter();
        }
    }

    public final void setCityListadapter() {
        if (citySelectorModule != null) {
            citySelectorModule.updateData(getFiltersDTO().getCitiesList());
        }
        // The label is built like the make/model label: "city, " for each city, with the trailing
        // separator removed later.
        String label = "";
        for (CityInformation city : getFiltersDTO().getCitiesList()) {
            label += city.getLabel() + ", ";
        }
        updateSelectionQuickFilterChips(label, getQuickFilterPosition(GlobalKeys.CITY_RANGE_CHANGE_QUICK_FILTER));
    }

    // Price

    /**
     * Slider from 0 to the screen's top price in the screen's steps (the span is cut to a whole
     * number of steps, as the slider requires).
     */
    public final RangeWidgetBuilder getPriceRangeWidgetBuilder() {
        DynamicRangeValuesDTO range = getDynamicRangevaluesDTO();
        // The interval is truncated to a long and then divides the maximum, so it must be at least
        // 1 after truncation.
        long step = (long) range.getRangeInterval();
        // Example: a top of 99999999 in steps of 200000 gives 499 * 200000 = 99800000.
        long max = ((long) range.getMaxRangeValue() / step) * step;
        RangeWidgetBuilder builder = new RangeWidgetBuilder(getString(R.string.lbl_price_range), "ic-price", 0L, max, step,
                R.drawable.sell_price);
        // The selected ends come from the filters, so the slider shows the current range.
        builder.setSelectedMinValue(getFiltersDTO().getPriceMin());
        builder.setSelectedMaxValue(getFiltersDTO().getPriceMax());
        builder.setShowHelperText(true);
        return builder;
    }

    public final IOperationPerformedListener getPriceRangeChangeListener() {
        return data -> {
            // The slider passes a RangeSelection, which replaces the whole range in the filters.
            getFiltersDTO().setPriceRange((RangeSelection) data);
            updatePriceQuickFilter();
        };
    }

    public final void createPriceRangeModule() {
        View view = findViewById(R.id.range_module_price_filter);
        // No price view means no slider; updatePriceRangeModule then tries again on each call.
        if (view != null) {
            rangePriceWidget = new RangeSliderWidget(view, getPriceRangeWidgetBuilder(), getPriceRangeChangeListener());
        }
    }

    /**
     * Redraws the price slider from the filters, then the price chip.
     */
    public void updatePriceRangeModule() {
        // Created lazily, so a call made before initUI still builds the slider when its view
        // exists.
        if (rangePriceWidget == null) {
            createPriceRangeModule();
        } else {
            rangePriceWidget.updateRangeSlider(getPriceRangeWidgetBuilder());
        }
        updatePriceQuickFilter();
    }

    public void updatePriceRangeAutoStoreModule() {
        // Same lazy pattern for the accessory slider, on the same price view.
        if (rangePriceAutoStoreWidget == null) {
            View view = findViewById(R.id.range_module_price_filter);
            if (view != null) {
                rangePriceAutoStoreWidget = new RangeSliderAccessoriesWidget(view, getPriceRangeWidgetBuilder(), getPriceRangeChangeListener());
            }
        } else {
            rangePriceAutoStoreWidget.updateRangeSlider(getPriceRangeWidgetBuilder());
        }
        updatePriceQuickFilter();
    }

    /**
     * The chip shows "min - max" in words; an open end reads "Any", and no range (or Any - Any)
     * clears the chip.
     */
    public final void updatePriceQuickFilter() {
        // If the price chip is not registered, the position is -1 and the setter below returns
        // early.
        int position = getQuickFilterPosition(GlobalKeys.PRICE_RANGE_CHANGE_QUICK_FILTER);
        if (getFiltersDTO().getPriceRange() == null) {
            setRangeChangeDataToQuickFilters(position, false, "");
            return;
        }
        String priceLow = getPriceLabel(getFiltersDTO().getPriceMin(), false);
        String priceHigh = getPriceLabel(getFiltersDTO().getPriceMax(), true);
        // Example: min "0" and max "99800000" on a 99800000 top both read "Any", so the chip is
        // cleared. A min of "500000" keeps it applied, as "<words> - Any".
        boolean applied = !("Any".equals(priceLow) && "Any".equals(priceHigh));
        setRangeChangeDataToQuickFilters(position, applied, priceLow, priceHigh);
    }

    private String getPriceLabel(String value, boolean isMax) {
        try {
            double price = Double.parseDouble(value);
            // The top end is compared with the stepped maximum of a newly built builder, so any
            // value at or above that cut-off top counts as open.
            if (isMax ? price >= getPriceRangeWidgetBuilder().getMaxPossibleValue() : price <= 0) return "Any";
            return Util.convertNumToWord(getContext(), price);
        } catch (Exception e) {
            return "Any";
        }
    }

    // Apply

    /**
     * Opens the search page with the filters (the typed keyword included) and tracks the applied
     * filters.
     */
    public void navigateToSearchAndTrackEvent(FilterBase filters, String searchType, String source) {
        // Runs first, so both the tracked event and the intent carry the typed keyword.
        setKeywordInFilters(filters);
        SearchAnalyticsTrackHelperKt.trackFilterAppliedEvent(getContext(), filters, getAdType(), source);
        Intent searchIntent = getSearchPageIntent(searchType);
        // CLEAR_TOP closes activities above an existing search page in the task, instead of
        // stacking a second one.
        searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        searchIntent.putExtra("SHOWING_ALERTS_RESULTS", filters.isComingFromPush());
        searchIntent.putExtra(EventParamKeys.Source.toString(), source);
        // Sent under the same "FILTERS_DTO" key that initNonUI reads, so the filters travel in
        // both directions.
        searchIntent.putExtra("FILTERS_DTO", filters);
        startActivity(searchIntent);
        // The filter screen closes after handing off.
        finish();
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        // Routes bottom sheet results by the request codes used when the sheets were opened. Codes
        // not handled here go to the parent.
        switch (requestCode) {
            case 203:
                onCitySelected(resultCode, data);
                break;
            case ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN:
                onMakeModelSelected(resultCode, data);
                break;
            case 207:
                onVersionSelected(resultCode, data);
                break;
            default:
                super.onOperationsPerformedResult(requestCode, resultCode, data);
                break;
        }
    }

    public FilterBase getFiltersDTO() {
        return filtersDTO;
    }

    public void setFiltersDTO(FilterBase filtersDTO) {
        this.filtersDTO = filtersDTO;
    }

    public List<QuickFilterModel> getQuickFiltersList() {
        return quickFiltersList;
    }

    public Map<Object, Integer> getQuickFilterExtractor() {
        return quickFilterExtractor;
    }

    public RecentSearchInsertExtractHandler getRecentSearchInsertExtractHandler() {
        return recentSearchInsertExtractHandler;
    }

    /**
     * Layout set in onCreate. It must contain the section view ids this class looks up.
     */
    public abstract int getContentViewResId();

    /**
     * Used only when the intent carries no filters.
     */
    public abstract FilterBase getNewFilterObject();

    /**
     * Called once per make/model pick. getAdInformationForSearch casts its result to
     * AdInformation.
     */
    public abstract ISelectionRecord generateAdInformationForSearch();

    /**
     * Sent with the filter applied event.
     */
    public abstract String getAdType();

    public abstract int getAdInfoLabel();

    public abstract String getAdInfoLeftIcon();

    public abstract int getLeftDrawableIconForSelectAdInfo();

    /** Price steps of the screen (the lists the price pickers offer). */
    public abstract List<SelectedFilterInfo> getMinPriceRanges();

    public abstract List<SelectedFilterInfo> getMaxPriceRanges();

    /** Bounds and step of the price slider. */
    public abstract DynamicRangeValuesDTO getDynamicRangevaluesDTO();

    /**
     * Both the make/model bottom sheet and getDataServiceForMakeModel use it.
     */
    public abstract IDataService getServiceTypeForMakeModel();

    public abstract IDataService getCitySearchDataService();

    /**
     * navigateToSearchAndTrackEvent passes its searchType argument here and adds the filters to
     * the intent this returns.
     */
    public abstract Intent getSearchPageIntent(String adType);

    public abstract void insertRecentSearchRecord(FilterBase filters);

    /** After a make/model was added, e.g. continue to the version or close the sheet. */
    public abstract void postMakeModelSelectionAction();

    public abstract String getScreenTitle();

    /**
     * Appended to the filter's event category for the version service.
     */
    public abstract String getCategoryLabelPostFix();

    public abstract String getLogCategory();

    /**
     * Parameters of the event tracked when onCreate finishes.
     */
    public abstract EnumToStringValueHashMap getParamsForFilterScreenOpenEvent();
}
