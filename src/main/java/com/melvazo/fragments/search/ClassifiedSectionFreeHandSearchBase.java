/*
 * Runs a free-hand search screen for a classified listing section: it inflates the search layout,
 * binds its views, and shows up to the subclass-chosen recent searches plus a list of popular
 * models. A suggestion pick, a typed query or a popular-model tap each fill the shared filtersDTO.
 * The city saved in the session is then added, the filter is stored as a recent search, and the
 * subclass's search activity is started with it. Subclasses supply the vertical-specific parts
 * through the abstract hooks: filter type, intents, model lists, recent-search storage and
 * tracking names.
 */
package com.melvazo.fragments.search;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.adapters.RecentSearchesAdapter;
import com.melvazo.adapters.search.PopularModelsForSearchScreenAdapter;
import com.melvazo.analytics.GTracker;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.search.CityInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.models.RecentSearchInsertExtractHandler;
import com.melvazo.ui.CustomAdapterView;
import com.melvazo.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class ClassifiedSectionFreeHandSearchBase extends FreeHandSearchFragmentBase implements View.OnClickListener, OnItemSelectListener {
    public View layoutView;
    /**
     * Rebuilt through generateAdInformationForSearch on every popular-model tap; the getter casts
     * it to AdInformation, so the subclass must return that type or a subtype.
     */
    public ISelectionRecord adInformationForSearch;
    /**
     * Filter being assembled for the next search; replaced with a fresh object at start-up and on
     * each popular tap, and mutated in place by suggestion and text searches.
     */
    public FilterBase filtersDTO;
    public TextView tvViewAllRecentSearches;
    public CustomAdapterView lvRecentSearches;
    public List<FilterBase> recentSearchesList;
    public RecentSearchInsertExtractHandler recentSearchInsertExtractHandler;
    public SharedPreferencesHelper mSharedPreferenceHelper;
    public LinearLayout llRecentSearches;
    public TextView tvPopularModels;
    public CustomAdapterView lvPopularModels;
    public TextView tvAdvanceSearchLinking;
    public ScrollView sv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initUi reads layoutView, so it must come after setLayoutView.
        // renderUI needs the recent-search handler and views, so initNonUi and initUi must both
        // run before it.
        super.onCreateView(inflater, container, savedInstanceState);
        setLayoutView(inflater.inflate(R.layout.layout_new_search_fragment, null));
        initUi();
        initNonUi();
        renderUI();
        sendScreenName();
        return getLayoutView();
    }

    public final void sendScreenName() {
        // The screen view is reported together with the host activity's launch intent.
        GTracker.trackView(getScreenName(), getActivity().getIntent());
    }


    @Override
    public String getEventCategory() {
        return getRespectiveCategory();
    }

    public void renderUI() {
        setRecentSearchesAdapter();
        setListeners();
        setPopularModelsText(getPopularModelsText());
        setPopularModelData();
    }

    public final void setPopularModelsText(String popularModelsText) {
        tvPopularModels.setText(popularModelsText);
    }

    public final void setPopularModelData() {
        try {
            List<String> popularModels = new ArrayList<>();
            // Entries whose label is null or empty are skipped, so the adapter list holds only
            // usable labels.
            for (ISelectionListRecord popularModel : getRespectiveModels()) {
                String label = popularModel.getLabel();
                DebugHelper.printData("ALEX: setPopularModelData " + label);
                if (label != null && !label.isEmpty()) {
                    popularModels.add(label);
                }
            }
            PopularModelsForSearchScreenAdapter popularModelsForSearchScreenAdapter = new PopularModelsForSearchScreenAdapter(getActivity(), popularModels,
                    getPopularClickListener());
            this.lvPopularModels.setAdapter(popularModelsForSearchScreenAdapter);
        } catch (SQLException e) {
            DebugHelper.printException(e);

        }
    }


    @Override
    public List<ISelectionListRecord> getISelectionList() {
        return getSelectionListRecords();
    }

    public void setListeners() {
        this.tvViewAllRecentSearches.setOnClickListener(this);
        this.tvAdvanceSearchLinking.setOnClickListener(this);
    }

    @Override
    public void onSuggestionsSelectedOptions(AdInformation adInformation) {
        // Nothing happens when either value is null, so no navigation occurs without a filter and
        // a suggestion.
        if (adInformation != null && getFiltersDTO() != null) {
            getFiltersDTO().setAdInfoList(adInformation);
            onSearchCommonOps(EventParamValues.HomeSearchBarSuggestion.toString());
        }
    }

    @Override
    public void onSearchFieldDoneOPerations(String serachedString) {
        // A typed query replaces any make or model picks with a keyword-only filter before the
        // shared search steps run.
        insertQueryParamInFilterObj(serachedString);
        onSearchCommonOps(EventParamValues.HomeSearchBarTextSearch.toString());
    }

    public void onSearchCommonOps(String source) {
        // City data is added before saving, so the stored recent search and the launched search
        // carry the same filter.
        insertCityDataInFilterObject();
        insertRecentSearchRecord(getFiltersDTO());
        navigateToSearch(getFiltersDTO(), "Search", source);
    }

    public void navigateToSearch(FilterBase filtersObject, String searchType, String source) {


        // Prevents startActivity on a fragment no longer attached to its activity, which Android
        // rejects with an exception.
        if (isAdded() && !isDetached()) {
            Intent searchIntent = getSearchPageIntent(searchType);
            // If the search activity is already in the back stack, the activities above it are
            // cleared rather than stacking a second copy.
            searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            searchIntent.putExtra("SHOWING_ALERTS_RESULTS", filtersObject.isComingFromPush());
            searchIntent.putExtra(EventParamKeys.Source.toString(), source);
            searchIntent.putExtra("FILTERS_DTO", filtersObject);
            startActivity(searchIntent);
        }
    }

    public void insertCityDataInFilterObject() {
        SelectedFilterInfo selectedFilterInfo = Util.getCityInfoObjectFromSession();

        // No city is added when the session holds none or when its id is "4000".
        if (selectedFilterInfo != null && !selectedFilterInfo.getId().equals("4000")) {
            CityInformation cityInformation = new CityInformation();
            cityInformation.setCity(selectedFilterInfo);
            getFiltersDTO().addSelectedCityInfo(cityInformation);
        }
    }

    public final void insertQueryParamInFilterObj(String queryParam) {
        getFiltersDTO().setKeyword(queryParam);
        // Strips every ad-info record from the filter, leaving the keyword as the only search
        // term.
        for (ISelectionRecord selectionRecord : getFiltersDTO().getAdInformationForSearchList()) {
            getFiltersDTO().removeAdInfo(selectionRecord);
        }
    }

    /**
     * Set-Reset Adapter on recent searches search list.
     */
    public final void setRecentSearchesAdapter() {
        // The stored lists are reloaded first, so getRecentSearches reflects the latest saved
        // state.
        getRecentSearchInsertExtractHandler().generateRecentSearchLists();
        if (getRecentSearches().size() != 0) {
            RecentSearchesAdapter recentSearchAdapter = new RecentSearchesAdapter(getContext(), this);
            lvRecentSearches.setAdapter(recentSearchAdapter);
            recentSearchAdapter.updateData(getRecentSearches());
            this.llRecentSearches.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the whole section, header included, when there is nothing to show.
            this.llRecentSearches.setVisibility(View.GONE);
        }
    }

    public RecentSearchInsertExtractHandler getRecentSearchInsertExtractHandler() {
        return recentSearchInsertExtractHandler;
    }

    public void setRecentSearchInsertExtractHandler(RecentSearchInsertExtractHandler recentSearchInsertExtractHandler) {
        this.recentSearchInsertExtractHandler = recentSearchInsertExtractHandler;
    }

    public List<FilterBase> getRecentSearchesList() {
        return recentSearchesList;
    }

    public void setRecentSearchesList(List<FilterBase> recentSearchesList) {
        this.recentSearchesList = recentSearchesList;
    }

    public SharedPreferencesHelper getmSharedPreferenceHelper() {
        return mSharedPreferenceHelper;
    }

    public void setmSharedPreferenceHelper(SharedPreferencesHelper mSharedPreferenceHelper) {
        this.mSharedPreferenceHelper = mSharedPreferenceHelper;
    }


    public final void initNonUi() {
        // Recent searches persist in this named shared-preferences file, which the handler reads
        // and writes.
        setmSharedPreferenceHelper(new SharedPreferencesHelper(getContext(), "RECENT_SEARCHES_SHARED_PREFERENCE"));
        setRecentSearchInsertExtractHandler(new RecentSearchInsertExtractHandler(getmSharedPreferenceHelper()));
        // A subclass-specific filter (for example BikeFilters or CarFilters) becomes the starting
        // filtersDTO.
        setFiltersDTO(getNewFiltersObject());
    }


    public void initUi() {

        lvRecentSearches = (CustomAdapterView) layoutView.findViewById(R.id.lv_recent_searches);
        llRecentSearches = (LinearLayout) layoutView.findViewById(R.id.ll_recent_searches_container);
        tvViewAllRecentSearches = (TextView) layoutView.findViewById(R.id.tv_view_all_recent_searches);
        tvPopularModels = (TextView) getLayoutView().findViewById(R.id.tv_popular_models);
        lvPopularModels = (CustomAdapterView) getLayoutView().findViewById(R.id.lv_popular_models);
        tvAdvanceSearchLinking = (TextView) getLayoutView().findViewById(R.id.tv_advance_search_linking);
        sv = (ScrollView) getLayoutView().findViewById(R.id.sv_root_view);
        // The scroll view is optional in the layout; without it, no scroll listener is set.
        if (sv != null)
            sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Scrolling dismisses the keyboard so results are not hidden behind it.
                    hideSoftKeyboard();
                }
            });
    }

    public void hideSoftKeyboard() {
        // Both checks are needed: with no activity or no focused view, there is no window token to
        // hide the keyboard from.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(), 0);
            // Focus is cleared so the search field does not reopen the keyboard on its own.
            getActivity().getCurrentFocus().clearFocus();
        }
    }

    public View getLayoutView() {
        return layoutView;
    }

    public ClassifiedSectionFreeHandSearchBase setLayoutView(View layoutView) {
        this.layoutView = layoutView;
        return this;
    }


    public abstract ISelectionRecord generateAdInformationForSearch();

    public AdInformation getAdInformationForSearch() {
        return (AdInformation) adInformationForSearch;
    }

    public ClassifiedSectionFreeHandSearchBase setAdInformationForSearch(ISelectionRecord adInformationForSearch) {
        this.adInformationForSearch = adInformationForSearch;
        return this;
    }


    public abstract FilterBase getNewFiltersObject();

    public FilterBase getFiltersDTO() {
        return filtersDTO;
    }

    public final void setFiltersDTO(FilterBase filtersDTO) {
        this.filtersDTO = filtersDTO;
    }

    public abstract List<FilterBase> getRecentSearches();

    public final void onRecentSearchClickActionsNew(int pos) {
        // pos indexes getRecentSearches(), the same capped list the adapter was given.
        Intent searchPageIntent = getSearchPageIntent("Search");
        searchPageIntent.putExtra("FILTERS_DTO", getRecentSearches().get(pos));
        // Re-saving the tapped search records it again in the recent-search store before the
        // search opens.
        insertRecentSearchRecord(getRecentSearches().get(pos));
        startActivity(searchPageIntent);

    }

    public abstract void insertRecentSearchRecord(FilterBase filtersObj);

    @Override
    public void onClick(View view) {
        // Dispatches the two links registered in setListeners; any other view is ignored.
        switch (view.getId()) {
            case R.id.tv_view_all_recent_searches:
                naviateToRespectiveRecentSearchScreen();
                break;
            case R.id.tv_advance_search_linking:
                onAdvanceSearchClickOps();
                break;
            default:
                break;
        }
    }

    public final void onAdvanceSearchClickOps() {
        navigateToRespectiveSearchInitScreens();

    }

    public abstract void navigateToRespectiveSearchInitScreens();

    public abstract Intent getSearchPageIntent(String searchType);

    public void naviateToRespectiveRecentSearchScreen() {
        Intent searchPageIntent = getRecentSearchesIntent();
        // The list is sent as a Serializable extra, so its runtime type must be serializable or
        // the cast fails.
        searchPageIntent.putExtra("RECENT_SEARCHES_LIST", (Serializable) getRecentSearches());
        getmSharedPreferenceHelper().setBoolean("NEED_TO_CLEAR_RECENT_SEARCHES ", false);
        startActivity(searchPageIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the recent-search section on every return to the screen, picking up searches
        // saved by other screens.
        setRecentSearchesAdapter();
    }

    public abstract Intent getRecentSearchesIntent();

    public abstract String getProperEventCategory();

    public abstract String getRespectiveCategory();

    public abstract String getRespectiveEventActionForPopular();

    public abstract String getPopularModelsText();

    public abstract List<ISelectionListRecord> getSelectionListRecords();


    public final View.OnClickListener getPopularClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts from a new filter, so a keyword or earlier picks never leak into
                // a popular-model search.
                setFiltersDTO(getNewFiltersObject());
                View modelNameTextView = view.findViewById(R.id.tv_recent_search_title);
                // The cast expects the row's title view to carry an Integer tag holding the row's
                // position.
                int pos = (int) modelNameTextView.getTag();
                // That position is used as an index into getRespectiveModels(), and the entry is
                // cast to AdInformation.
                AdInformation modelInfo = (AdInformation) getRespectiveModels().get(pos);

                // Only the make and model are copied from the popular entry into a fresh ad-info
                // object.
                setAdInformationForSearch(generateAdInformationForSearch());
                getAdInformationForSearch().setMake(modelInfo.getMake());
                getAdInformationForSearch().setModel(modelInfo.getModel());

                getFiltersDTO().setAdInfoList(getAdInformationForSearch());

                // Same steps as onSearchCommonOps, but tagged with the popular make-model source.
                insertCityDataInFilterObject();
                insertRecentSearchRecord(getFiltersDTO());

                navigateToSearch(getFiltersDTO(), "Search", EventParamValues.HomeSearchBarPopularMakeModel.toString());
            }
        };
    }

    public abstract List<ISelectionListRecord> getRespectiveModels();

    public abstract String getScreenName();

    @Override
    public void onItemClicked(int position) {
        // Row taps from RecentSearchesAdapter, which receives this fragment as its listener,
        // arrive here.
        onRecentSearchClickActionsNew(position);
    }
}
