package com.melvazo.activities.recentsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.adapters.NewRecentSearchesAdapter;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.models.RecentSearchInsertExtractHandler;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.ui.CustomAdapterView;

import java.util.List;

public abstract class RecentSearches extends ActivityBaseWithTopBar implements OnItemSelectListener {
    /**
     * The inflated root serves both as the content view and as the container passed to the
     * empty-result module.
     */
    public View mLayoutView;
    public CustomAdapterView adapterViewRecentSearches;
    public NewRecentSearchesAdapter recentSearchAdapter;

    /**
     * Set from the launching intent's RECENT_SEARCHES_LIST extra; getSerializableExtra yields null
     * when the extra is absent.
     */
    public List<FilterBase> recentSearchesList;
    public RecentSearchInsertExtractHandler recentSearchInsertExtractHandler;
    public SharedPreferencesHelper mSharedPreferenceHelper;
    public EmptyResultLayoutModule emptyResultLayoutModule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's layout params come from setContentView.
        setmLayoutView(getLayoutInflater().inflate(R.layout.layout_recent_searches, null));
        setContentView(getmLayoutView());
        // Order matters: initNonUI attaches the adapter to the view that initUI finds, and
        // updateRecentSearchData needs the handler, adapter and empty module built by both.
        extractExtras();
        initUI();
        initNonUI();
        updateRecentSearchData();
    }

    @SuppressWarnings("unchecked")
    public void extractExtras() {
        // The unchecked cast checks no element types, so a wrong list only fails when an element
        // is read.
        setRecentSearchesList((List<FilterBase>) getIntent().getSerializableExtra("RECENT_SEARCHES_LIST"));
    }

    /**
     * Every subclass uses the same preferences name, so all categories read and write one store
     * through the handler.
     */
    public final void initNonUI() {
        setmSharedPreferenceHelper(new SharedPreferencesHelper(getContext(), "RECENT_SEARCHES_SHARED_PREFERENCE"));
        setRecentSearchInsertExtractHandler(new RecentSearchInsertExtractHandler(getmSharedPreferenceHelper()));
        setRecentSearchAdapter(new NewRecentSearchesAdapter(getContext(),this));
        getAdapterViewRecentSearches().setAdapter(getRecentSearchAdapter());
    }

    public final void initUI() {
        setAdapterViewRecentSearches((CustomAdapterView) findViewById(R.id.ll_recent_searches));
        setEmptyResultLayoutModule(new EmptyResultLayoutModule(this,getmLayoutView(),getAdapterViewRecentSearches()));
    }

    @Override
    public String getScreenNameForAnalytics() {
        return getString(R.string.lbl_recent_searches);
    }



    /**
     * True as soon as the adapter holds at least one entry.
     */
    public final boolean shouldShowRecentSearchesLabel() {

        if (getRecentSearchAdapter().getCount() != 0) {
            return true;
        }
        return false;
    }

    @Override
    public void resumeState() {
    }

    @Override
    public void onItemClicked(int position) {
        onRecentSearchSelected(position);
    }

    /**
     * Starts the search page with the chosen filters under FILTERS_DTO and stores that entry again
     * through the subclass. It then calls finish, so the user does not return to this list.
     */
    public final void onRecentSearchSelected(int position) {
        DebugHelper.printData(getTag(), getRecentSearchAdapter().getItem(position).toString());
        Intent mIntent = getSearchPageIntent("Search");
        mIntent.putExtra("FILTERS_DTO", getRecentSearchAdapter().getItem(position));
        startActivity(mIntent);
        insertRecentSearchRecord(getRecentSearchAdapter().getItem(position));
        finish();
    }

    /**
     * Subclasses return the intent for their category's search screen, which
     * onRecentSearchSelected fills with the filters.
     */
    public abstract Intent getSearchPageIntent(String searchType);

    @Override
    public void onResume() {
        super.onResume();
        updateRecentSearchData();
    }

    public final void updateRecentSearchData(){
        List<FilterBase> updatedList = getUpdatedRecentSearches();
        // A null or empty list shows the empty-result message with its title, text and image
        // instead of updating the adapter.
        if(updatedList == null || updatedList.size() <= 0){
            getEmptyResultLayoutModule().showMessageIfNoResultWithTitle(true, R.string.empty_text, R.string.no_recent_searches_found, R.drawable.no_recent_searches);
        }else {
            getRecentSearchAdapter().updateData(getUpdatedRecentSearches());
            // Visibility follows the adapter count after the update, so the list shows when it has
            // any entry and is GONE otherwise.
            getAdapterViewRecentSearches().setVisibility(shouldShowRecentSearchesLabel() ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Subclasses return the current stored searches for their category; null is treated as empty.
     */
    public abstract List<FilterBase> getUpdatedRecentSearches() ;

    /**
     * Stores the given filters as a recent search; each subclass casts them to its own filter
     * type.
     */
    public abstract void insertRecentSearchRecord(FilterBase filters);

    public CustomAdapterView getAdapterViewRecentSearches() {
        return adapterViewRecentSearches;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public RecentSearches setAdapterViewRecentSearches(CustomAdapterView adapterViewRecentSearches) {
        this.adapterViewRecentSearches = adapterViewRecentSearches;
        return this;
    }

    public NewRecentSearchesAdapter getRecentSearchAdapter() {
        return recentSearchAdapter;
    }

    public RecentSearches setRecentSearchAdapter(NewRecentSearchesAdapter recentSearchAdapter) {
        this.recentSearchAdapter = recentSearchAdapter;
        return this;
    }

    public RecentSearchInsertExtractHandler getRecentSearchInsertExtractHandler() {
        return recentSearchInsertExtractHandler;
    }

    public RecentSearches setRecentSearchInsertExtractHandler(RecentSearchInsertExtractHandler recentSearchInsertExtractHandler) {
        this.recentSearchInsertExtractHandler = recentSearchInsertExtractHandler;
        return this;
    }

    public List<FilterBase> getRecentSearchesList() {
        return recentSearchesList;
    }

    public RecentSearches setRecentSearchesList(List<FilterBase> recentSearchesList) {
        this.recentSearchesList = recentSearchesList;
        return this;
    }

    public SharedPreferencesHelper getmSharedPreferenceHelper() {
        return mSharedPreferenceHelper;
    }

    public RecentSearches setmSharedPreferenceHelper(SharedPreferencesHelper mSharedPreferenceHelper) {
        this.mSharedPreferenceHelper = mSharedPreferenceHelper;
        return this;
    }

    public View getmLayoutView() {
        return mLayoutView;
    }

    public RecentSearches setmLayoutView(View mLayoutView) {
        this.mLayoutView = mLayoutView;
        return this;
    }

    public EmptyResultLayoutModule getEmptyResultLayoutModule() {
        return emptyResultLayoutModule;
    }

    public RecentSearches setEmptyResultLayoutModule(EmptyResultLayoutModule emptyResultLayoutModule) {
        this.emptyResultLayoutModule = emptyResultLayoutModule;
        return this;
    }
}
