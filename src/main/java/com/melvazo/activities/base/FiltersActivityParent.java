/*
 * An abstract search-refine screen that layers a model-year range slider, an ad-properties chip
 * selector, keyword syncing and apply/reset buttons over SetFiltersActivity, all reading and
 * writing the filter DTO from getFiltersDTO(). initUI builds the year slider and wires the
 * buttons, and updateUI rebuilds the chips and re-syncs keyword and year from the DTO.
 * fetchFiltersList appends two quick-filter entries and records their list indexes in
 * getQuickFilterExtractor(). The chip and slider listeners later read those indexes back to
 * refresh the matching quick-filter chip, so fetchFiltersList must have run before either listener
 * fires. Apply navigates to search results, and reset swaps in a fresh DTO after a confirmation
 * dialog.
 */
package com.melvazo.activities.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.melvazo.QuickFilters.QuickFilterModel;
import com.melvazo.R;
import com.melvazo.analytics.SearchAnalyticsTrackHelperKt;
import com.melvazo.builder.ChipsSelectionModuleBuilder;
import com.melvazo.builder.search.RangeWidgetBuilder;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalKeys;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.filters.BikeFilters;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ChipsSelectionModule;
import com.melvazo.modules.search.RangeSliderWidget;
import com.melvazo.services.selection.city.CityDataServiceForFilters;
import com.melvazo.utils.GAScreenConstants;

import java.util.Calendar;
import java.util.List;

public abstract class FiltersActivityParent extends SetFiltersActivity {

    public Button btnApplyFilters;
    public Button btnResetAll;
    /**
     * Null until createYearSelector runs; updateYearSelector creates it lazily, which is how the
     * accessories path, lacking createYearSelector in initUIForAccessories, still gets a slider.
     */
    public RangeSliderWidget rangeYearWidget;

    /**
     * Replaced by a new module on every createAdPropertiesUI call; the chip listener reads this
     * field when it fires, so it always targets the latest module.
     */
    public ChipsSelectionModule adPropertiesModule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildActivityTitle(getString(R.string.filter_results));
    }
    @Override
    public EnumToStringValueHashMap getParamsForFilterScreenOpenEvent() {
       // Analytics parameters are built from the current filter values and the lower-cased ad
       // type, then tagged with AdvanceSearch as the source.
       EnumToStringValueHashMap paramsForFilters = SearchAnalyticsTrackHelperKt.getParamsForFilters(getContext(),getFiltersDTO(),
                getAdType().toLowerCase());
       paramsForFilters.put(EventParamKeys.SourceOfAction, EventParamValues.AdvanceSearch);
       return paramsForFilters;
    }

    @Override
    public void initUI() {
        // super.initUI runs first so base views exist; createYearSelector reads min and max year
        // from the DTO, so the DTO must already be set.
        super.initUI();
        createYearSelector();

        btnApplyFilters = findViewById(R.id.btn_apply_filters);
        btnResetAll = findViewById(R.id.btn_reset_all);

        btnApplyFilters.setOnClickListener(this);
        btnResetAll.setOnClickListener(this);
    }
    @Override
    public void initUIForAccessories() {
        super.initUIForAccessories();
        btnApplyFilters = findViewById(R.id.btn_apply_filters);
        btnResetAll = findViewById(R.id.btn_reset_all);

        btnApplyFilters.setOnClickListener(this);
        btnResetAll.setOnClickListener(this);
    }
    @Override
    public String getScreenTitle() {
        return getString(R.string.filter_screen_title);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Rebuilds the chips from the DTO on every update, so a DTO replaced by reset is shown in
        // full.
        createAdPropertiesUI();
        updateKeyWordUI();
        updateYearSelector();
    }

    @Override
    public void updateUIForAccessories() {
        super.updateUIForAccessories();
        createAdPropertiesUI();
        updateYearSelector();
    }

    /**
     * A missing keyword is written as an empty string so text left from a previous DTO is cleared
     * rather than kept.
     */
    public final void updateKeyWordUI() {

        String updateKeyWordValue;
        if (!ValueVerificationHelper.isValueMissing(getFiltersDTO().getKeyWord())) {
            updateKeyWordValue = getFiltersDTO().getKeyWord();
        } else {
            updateKeyWordValue = "";
        }

        getKeyWordModule().setText(updateKeyWordValue);
    }

    /**
     * Runs only on the dialog's positive button: replaces the whole DTO with getNewFilterObject()
     * and calls updateUI so every widget redraws from the new values.
     */
    public DialogInterface.OnClickListener getDialogPositiveClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setFiltersDTO(getNewFilterObject());
                updateUI();
            }
        };
    }

    /**
     * Wires only the apply button; reset is wired in initUI and initUIForAccessories.
     */
    public void setListeners() {
        btnApplyFilters.setOnClickListener(this);
    }

    /**
     * Builds a multi-select, non-mandatory chip module bound to the ad-properties view,
     * preselected from the DTO's current list.
     */
    public final void createAdPropertiesUI() {
        List<SelectedFilterInfo> availableOptions = getAdPropertiesSelectionData();

        IOperationPerformedListener operationPerformedListener = selected -> {

            // For BikeFilters the multi-select chips act as single choice. With selected [A, B],
            // the DTO gets [B] and chip A is unselected by its label. Lists of any other size, and
            // every other filter type, are stored as given.
            if (getFiltersDTO() instanceof BikeFilters) {
                List<SelectedFilterInfo> selectedList = (List<SelectedFilterInfo>) selected;
                if (selectedList.size() == 2) {
                    // bikes allow only one ad property, keep the newest selection
                    List<SelectedFilterInfo> secondIndex = selectedList.subList(1, 2);
                    getFiltersDTO().setAdPropertiesList(secondIndex);
                    adPropertiesModule.unSelectIndex(selectedList.subList(0, 1).get(0).getLabel());
                } else {
                    getFiltersDTO().setAdPropertiesList((List<SelectedFilterInfo>) selected);
                }
            } else {
                getFiltersDTO().setAdPropertiesList((List<SelectedFilterInfo>) selected);
            }

            // Labels are joined with a trailing separator: [A, B] gives "A, B, ", and an empty
            // list gives "".
            String labelsAlongSelection = "";

            for (ISelectionRecord adProperty : getFiltersDTO().getAdPropertiesList()) {
                labelsAlongSelection += adProperty.getLabel() + ", ";
            }

            // Index stored by fetchFiltersList, so this assumes fetchFiltersList has already run.
            int indexToUpdate = (int) getQuickFilterExtractor().get(GlobalKeys.AD_PROPERTIES_CHANGE_QUICK_FILTER);

            FiltersActivityParent.this.updateSelectionQuickFilterChips(labelsAlongSelection, indexToUpdate);

        };

        ChipsSelectionModuleBuilder moduleBuilder = new ChipsSelectionModuleBuilder();
        // The event category is the DTO's category plus getCategoryLabelPostFix(), which gives the
        // "Refine" suffix here.
        moduleBuilder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_ad_properties_chips))
                .setDataSourceList(availableOptions)
                .setSelectedDataList(getFiltersDTO().getAdPropertiesList())
                .setLabel(getString(R.string.lbl_ad_properties_text))
                .setLeftDrawable(R.drawable.filter_ad_properties)
                .setIconSlug("ic-ad")
                .setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix())
                .setActionLabelForEvent("AdProperties")
                .setOperationPerformedListener(operationPerformedListener)
                .setMultiMode(true)
                .setMandatory(false);

        adPropertiesModule = new ChipsSelectionModule(moduleBuilder);
    }

    public ChipsSelectionModule getAdPropertiesModule() {
        return adPropertiesModule;
    }

    /**
     * Options come from the helper on every call; subclasses may override to supply other options.
     */
    public List<SelectedFilterInfo> getAdPropertiesSelectionData() {
        return FilterSelectionDataHelper.getAdPropertiesSelectionDataForBikeAndParts(this);
    }

    @Override
    public void fetchFiltersList() {
        // Each index is read as size - 1 right after its add. If super adds n entries, year range
        // gets index n and ad properties gets n + 1. Both start with an empty label and not
        // applied.
        super.fetchFiltersList();

        this.getQuickFiltersList().add(new QuickFilterModel("",
                getYearRangeQuickFilterCallBack(), false));
        getQuickFilterExtractor().put(GlobalKeys.YEAR_RANGE_CHANGE_QUICK_FILTER,
                this.getQuickFiltersList().size() - 1);

        this.getQuickFiltersList().add(new QuickFilterModel("",
                getAdPropertiesQuickFilterCallBack(), false));

        getQuickFilterExtractor().put(GlobalKeys.AD_PROPERTIES_CHANGE_QUICK_FILTER,
                this.getQuickFiltersList().size() - 1);
    }

    /**
     * Removing the ad-properties quick filter clears the chip selection through resetAdProperties.
     */
    public IOperationPerformedListener getAdPropertiesQuickFilterCallBack()
    {
       return (Object data) ->{
            resetAdProperties();
        };
    }

    /**
     * Marks the quick-filter entry as not applied and refreshes the quick-filter row before
     * clearing the chips.
     */
    public final void resetAdProperties() {

        int indexForAdProperties = (int) getQuickFilterExtractor().get(GlobalKeys.AD_PROPERTIES_CHANGE_QUICK_FILTER);

        getQuickFiltersList().get(indexForAdProperties).setFilterApplied(false);

        updateQuickFilter();

        adPropertiesModule.resetChips();

    }

    /**
     * Removing the year quick filter only resets the slider; the DTO is not changed here.
     */
    public final IOperationPerformedListener getYearRangeQuickFilterCallBack() {
        return (Object data) ->{
            rangeYearWidget.reset();
        };
    }

    public final void createYearSelector()
    {
        RangeWidgetBuilder builder = getYearRangeWidgetBuilder();
        rangeYearWidget = new RangeSliderWidget(findViewById(R.id.range_module_year_filter),
                builder, getYearRangeChangeListener());
    }

    /**
     * Creates the slider on first use, otherwise feeds it a new builder so it reflects the DTO's
     * current years.
     */
    public void updateYearSelector()
    {
        if(rangeYearWidget == null){
            createYearSelector();
        } else {
            RangeWidgetBuilder updateYearRangeWidget = getYearRangeWidgetBuilder();
            rangeYearWidget.updateRangeSlider(updateYearRangeWidget);
        }
    }

    private RangeWidgetBuilder getYearRangeWidgetBuilder()
    {
        // Slider spans 1970 to the current calendar year in steps of 1; for a current year Y, the
        // possible range is 1970..Y.
        long minPossibleYear = 1970L;
        int maxPossibleYear = Calendar.getInstance().get(Calendar.YEAR);

        RangeWidgetBuilder builder = new RangeWidgetBuilder(getString(R.string.lbl_model_year_range),
                "ic-calendar", minPossibleYear, maxPossibleYear, 1L, R.drawable.ic_filter_calender);
        builder.setSelectedMinValue(getFiltersDTO().getMinYear());
        builder.setSelectedMaxValue(getFiltersDTO().getMaxYear());
        builder.setShowHelperText(false);
        builder.setSymbolForMaxPossibleValue(null);
        builder.setMaxLength(7);
        builder.setSymbolForMinPossibleValue(null);
        return builder;
    }

    public final IOperationPerformedListener getYearRangeChangeListener()
    {
        return (Object selected) ->{
            // Stores the new range in the DTO first, so the quick-filter chip below reads the
            // updated min and max.
            getFiltersDTO().setYearRange((RangeSelection) selected);
            int indexYearRange = (int) getQuickFilterExtractor().get(GlobalKeys.YEAR_RANGE_CHANGE_QUICK_FILTER);

            setRangeChangeDataToQuickFilters(indexYearRange, shouldShowYearIndex(),
                    getFiltersDTO().getMinYear(), getFiltersDTO().getMaxYear());
        };
    }

    /**
     * Returns false only when the selection is the full default range, for example min "1970" and
     * max equal to the current year's string. Any narrower range shows the chip. The 1970 here
     * must match the one in getYearRangeWidgetBuilder.
     */
    private boolean shouldShowYearIndex() {
        int minPossibleYear = 1970;
        return !getFiltersDTO().getMaxYear().equals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))) ||
                !getFiltersDTO().getMinYear().equals(String.valueOf(minPossibleYear));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenNameForAnalytics() {
        return GAScreenConstants.getBaseFlow() + "/Refine";
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_apply_filters) {
            applyOptionSelected();
        } else if (v.getId() == R.id.btn_reset_all) {
            // Reset is not applied directly; getDialogPositiveClickListener does it only if the
            // user confirms.
            CustomDialogBox.showDialogBoxWithTitle(getContext(),
                    getString(R.string.filters_reset_text), getDialogPositiveClickListener());
        }
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {

        super.onPanelClosed(featureId, menu);
    }

    public void applyOptionSelected() {
        // Navigates and logs the search event first, then stores the current DTO as a recent
        // search.
        navigateToSearchAndTrackEvent(getFiltersDTO(),"Filter",
                EventParamValues.AdvanceSearch.toString());

        insertRecentSearchRecord(getFiltersDTO());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // hide the keyboard when touching outside the focused text field
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Acts only when an EditText has focus. The raw screen coordinates are compared with
            // its global visible rectangle, and a touch outside it clears focus and hides the
            // keyboard.
            View v = getCurrentFocus();
            if ( v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target.
        return super.dispatchTouchEvent( ev );
    }

    @Override
    public IDataService getCitySearchDataService() {
        // A new city data service is created on each call, scoped to the current ad type.
        return new CityDataServiceForFilters(getContext(), getAdType());
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void navigateToAppropriateHomeScreenActivity() {

        // Goes to the home screen only when the DTO exists, came from a push, and this activity is
        // the root of its task.
        if (getFiltersDTO() != null && getFiltersDTO().isComingFromPush() && isTaskRoot()) {
            NavigationMediator.navigateToAppropriateHomeScreenActivity(this);
        }
    }

    @Override
    public String getCategoryLabelPostFix() {
        return "Refine";
    }

    @Override
    public String getLogCategory() {
        return "SearchRefine";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu items.
        return true;
    }
}
