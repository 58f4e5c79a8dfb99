/*
 * Detail screen whose pages are shown in a ViewPager and swiped through. onCreate first shows the
 * layout, then reads the Intent extras into fields, then creates the result Intent and a
 * preferences helper. Next it builds the adapter through the subclass's createAndGetAdapter(), and
 * last it sets this screen as the page-change listener. Later steps depend on earlier ones: the
 * adapter needs the extras, and the listener needs the pager. While pages scroll, the subclass
 * decides whether more data is needed, and the adapter reports when the last item is near.
 * Selecting a page updates the title, the last-page flag, the stored position and the analytics
 * screen view, and that position can be returned to the caller through putPositionInResultIntent.
 */
package com.melvazo.activities.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.adapters.search.SwipeableDetailPageAdapter;
import com.melvazo.builder.SwipeableDetailPageAdapterBuilder;
import com.melvazo.builder.SwipeableRideDetailPageAdapterBuilder;
import com.melvazo.core.data.PwItem;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.AdResult;
import com.melvazo.fragments.base.PWFragmentDetailParent;
import com.melvazo.utils.Util;

import java.util.List;

public abstract class SwipeableDetailScreen extends ActivityBaseWithTopBar implements ViewPager.OnPageChangeListener {

    public Intent resultData;

    public SwipeableDetailPageAdapter mDetailPagerAdapter;
    public ViewPager mViewPager;
    public boolean showingLastPage;
    public String mUrlSlug;
    public int selectedPosition;
    public boolean showOptions;
    public boolean fetchDataFromObject;
    public SharedPreferencesHelper mSharedPreferenceHelper;
    public AdResult singleAdResultObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each DebugHelper call here and in the lifecycle overrides below logs a label plus
        // Util.getTime(), so the timing of each startup step can be compared.
        DebugHelper.printData("optimization SwipeableDetailScreen onCreate()  start " + Util.getTime());

        super.onCreate(savedInstanceState);
        DebugHelper.printData("optimization SwipeableDetailScreen onCreate()  super.onCreate(savedInstanceState) end " + Util.getTime());
        DebugHelper.printData("optimization SwipeableDetailScreen onCreate()  setContentView start " + Util.getTime());
        setContentView(R.layout.layout_detail_page_with_swipe);
        DebugHelper.printData("optimization SwipeableDetailScreen onCreate()  setContentView end " + Util.getTime());
        DebugHelper.printData("optimization SwipeableDetailScreen onCreate() end " + Util.getTime());
        extractExtras();
        DebugHelper.printData("optimization work extractExtras" + Util.getTime());
        initNonUI();
        DebugHelper.printData("optimization work initNonUI" + Util.getTime());
        initUI();
        DebugHelper.printData("optimization work initUI" + Util.getTime());
        setListeners();
        DebugHelper.printData("optimization work setListeners" + Util.getTime());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        DebugHelper.printData("optimization SwipeableDetailScreen onWindowFocusChanged()" + Util.getTime());
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        DebugHelper.printData("optimization SwipeableDetailScreen onPostResume()" + Util.getTime());
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugHelper.printData("optimization SwipeableDetailScreen onResume()" + Util.getTime());
    }

    @Override
    public void onStart() {
        DebugHelper.printData("optimization SwipeableDetailScreen onStart()" + Util.getTime());
        super.onStart();
    }

    public boolean fetchDataFromObject() {
        return isFetchDataFromObject();
    }

    /**
     * Needs the view pager inside layout_detail_page_with_swipe, and runs after extractExtras so
     * that selectedPosition and the option flags already hold the Intent values. With no position
     * extra, -1 is passed to setCurrentItem.
     */
    public void initUI() {
        setmViewPager((ViewPager) findViewById(R.id.detail_page_viewpager));
        setmDetailPagerAdapter(createAndGetAdapter());
        getViewPager().setAdapter(getmDetailPagerAdapter());
        getViewPager().setCurrentItem(getSelectedPosition());
        // The dimension is a float and the cast drops its fraction, so the margin is a whole
        // number of pixels.
        getViewPager().setPageMargin((int) getResources().getDimension(R.dimen.one_pixel));
    }

    public abstract SwipeableDetailPageAdapter createAndGetAdapter();

    public abstract List<? extends PwItem> getSearchResults();

    /**
     * Gathers this screen's state into a ride adapter builder: context, whether to show options,
     * whether to fetch from the server (true when a URL slug was passed), the subclass's result
     * list, and the load-from-object flag. The builder is not built here; the caller finishes it.
     */
    public SwipeableDetailPageAdapterBuilder getDetailPageBuilder() {
        return new SwipeableRideDetailPageAdapterBuilder()
                .setContext(getContext())
                .setShowOptions(isShowOptions())
                .setFetchDetailFromServer(fetchDetailFromServer())
                .setResultsList(getSearchResults())
                .setLoadDataFromObjectTrue(fetchDataFromObject());
    }

    public void setListeners() {
        getViewPager().setOnPageChangeListener(this);
    }

    /**
     * Opening through a URL slug means only the slug is known, so details have to be loaded from
     * the server. Any non-null slug counts, including an empty one.
     */
    public boolean fetchDetailFromServer() {
        return getmUrlSlug() != null;
    }

    /**
     * Final, so subclasses cannot skip creating the result Intent; putPositionInResultIntent uses
     * that Intent without a null check.
     */
    public final void initNonUI() {
        setResultData(new Intent());
        setmSharedPreferenceHelper(new SharedPreferencesHelper(getContext(), "GENERAL_SHARED_PREFERENCE"));
    }

    /**
     * Uses the pager's current item rather than a scroll position, so during a swipe it reflects
     * the page that was last settled on.
     */
    public boolean isLastPage() {
        return getmDetailPagerAdapter().currentlyShowingLastPage(getViewPager().getCurrentItem());
    }

    /**
     * Defaults when an extra is missing: no single object, from-object false, null slug, position
     * -1, options shown.
     */
    public void extractExtras() {
        setSingleAdResultObject((AdResult) getIntent().getSerializableExtra("detail_page_single_object"));
        setFetchDataFromObject(getIntent().getBooleanExtra("detail_page_from_object", false));
        setmUrlSlug(getIntent().getStringExtra("url_slug"));
        setSelectedPosition(getIntent().getIntExtra("AD_DETAIL_OBJECT_POSITION", -1));
        setShowOptions(getIntent().getBooleanExtra("SHOW_USER_AD_OPTIONS", true));
    }

    public abstract boolean seemsLikeMoreDataIsRequired();

    /**
     * Called many times during one swipe, so the subclass check filters out most calls before any
     * paging work runs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (seemsLikeMoreDataIsRequired()) {
            requestForMoreDataIfReq(position);
        }
    }

    /**
     * The title comes from the page's fragment. Every adapter item must be a
     * PWFragmentDetailParent, or getCurrentPageLabel throws a ClassCastException.
     */
    @Override
    public void onPageSelected(int position) {
        setChildActivityTitle(getCurrentPageLabel(position));
        setShowingLastPage(isLastPage());
        setSelectedPosition(position);
        trackScreenView(getScreenView());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns the last selected page under PAGE_SCROLLED with RESULT_OK, so the opening screen can
     * scroll its own list to match. Valid only after onCreate has created resultData.
     */
    public void putPositionInResultIntent() {
        getResultData().putExtra("PAGE_SCROLLED", getSelectedPosition());
        setResult(RESULT_OK, getResultData());
    }

    public final String getCurrentPageLabel(int position) {
        return ((PWFragmentDetailParent) getDetailPagerAdapter().getItem(position)).getLabel();
    }

    @Override
    public void onDestroy() {
        // The adapter is null if the activity is destroyed before initUI ran. Its event listeners
        // are removed before the base teardown.
        if (getmDetailPagerAdapter() != null) {
            getmDetailPagerAdapter().unRegisterEventListeners();
        }
        super.onDestroy();

    }

    @Override
    public void resumeState() {

    }

    public abstract String getScreenView();

    @Override
    public String getScreenNameForAnalytics() {
        return getScreenView();
    }

    public boolean detailNotOpenedViaUrl() {
        return !fetchDetailFromServer();
    }

    public abstract String getDetailPageFirstOpenKey();

    public abstract void requestForMoreResults();

    /**
     * Called from onPageScrolled with the scrolled position. The last-page flag is refreshed
     * first, so the progress check below uses the current state. More results are requested when
     * the adapter reports the user near the end. The adapter shows its progress dialog only while
     * the last page is showing; for example, scrolling on the final page both asks for more
     * results and shows the dialog.
     */
    public final void requestForMoreDataIfReq(int position) {
        setShowingLastPage(isLastPage());
        if (getmDetailPagerAdapter().userReachingToLastItem(position)) {
            requestForMoreResults();
        }
        if (isShowingLastPage()) {
            getmDetailPagerAdapter().showProgressDialog();
        }
    }

    public SwipeableDetailPageAdapter getDetailPagerAdapter() {
        return getmDetailPagerAdapter();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public SwipeableDetailScreen setmViewPager(ViewPager mViewPager) {
        this.mViewPager = mViewPager;
        return this;
    }

    public boolean isShowingLastPage() {
        return showingLastPage;
    }

    public SwipeableDetailScreen setShowingLastPage(boolean showingLastPage) {
        this.showingLastPage = showingLastPage;
        return this;
    }

    public SwipeableDetailPageAdapter getmDetailPagerAdapter() {
        return mDetailPagerAdapter;
    }

    public SwipeableDetailScreen setmDetailPagerAdapter(SwipeableDetailPageAdapter mDetailPagerAdapter) {
        this.mDetailPagerAdapter = mDetailPagerAdapter;
        return this;
    }

    public String getmUrlSlug() {
        return mUrlSlug;
    }

    public SwipeableDetailScreen setmUrlSlug(String mUrlSlug) {
        this.mUrlSlug = mUrlSlug;
        return this;
    }

    public Intent getResultData() {
        return resultData;
    }

    public SwipeableDetailScreen setResultData(Intent resultData) {
        this.resultData = resultData;
        return this;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public SwipeableDetailScreen setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    public AdResult getSingleAdResultObject() {
        return singleAdResultObject;
    }

    public SwipeableDetailScreen setSingleAdResultObject(AdResult singleAdResultObject) {
        this.singleAdResultObject = singleAdResultObject;
        return this;
    }

    public boolean isShowOptions() {
        return showOptions;
    }

    public SwipeableDetailScreen setShowOptions(boolean showOptions) {
        this.showOptions = showOptions;
        return this;
    }

    public boolean isFetchDataFromObject() {
        return fetchDataFromObject;
    }

    public SwipeableDetailScreen setFetchDataFromObject(boolean fetchDataFromObject) {
        this.fetchDataFromObject = fetchDataFromObject;
        return this;
    }

    public SharedPreferencesHelper getmSharedPreferenceHelper() {
        return mSharedPreferenceHelper;
    }

    public SwipeableDetailScreen setmSharedPreferenceHelper(SharedPreferencesHelper mSharedPreferenceHelper) {
        this.mSharedPreferenceHelper = mSharedPreferenceHelper;
        return this;
    }

}
