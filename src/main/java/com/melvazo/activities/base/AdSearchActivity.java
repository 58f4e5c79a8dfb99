/*
 * Base for screens that list ad search results. It holds the results adapter, turns a tapped row
 * into an intent for that ad's detail page, and scrolls back to the position the detail page
 * reports on return. It registers for SEARCH_AD_RESULTS events in setListeners and unregisters in
 * onDestroy; an OBJECT_CHANGED event replaces the matching ad in the adapter. The fill methods
 * convert each DTO to an AdResult, add it without notifying, then notify once at the end.
 * Subclasses supply the adapter through setAdSearchAdapter and may fill in the empty hooks
 * performListingOpenOperations, showAdOptions and onItemClick.
 */
package com.melvazo.activities.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;

import com.melvazo.activities.users.authenticated.MySavedAdsActivity;
import com.melvazo.adapters.search.AdSearchResultsAdapter;
import com.melvazo.builder.AdSearchResultAdapterBuilder;
import com.melvazo.builder.DetailPageRenderingBuilder;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.MyAdsSearchResult;
import com.melvazo.dto.UsedAccessorySearchResult;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.ui.QuickAction;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.Util;

import java.util.List;

abstract public class AdSearchActivity extends SearchParentActivity {

    /**
     * Set by subclasses; click handling and the fill methods dereference it, so it must be set
     * before results arrive or rows are tapped.
     */
    public AdSearchResultsAdapter mAdSearchAdapter;
    /**
     * This class only exposes these state flags and the renew count through accessors; it never
     * acts on them itself.
     */
    public boolean removedAd;
    public boolean renewedAd;
    public boolean republishedAd;
    public int numberOfRenewsRemaining;
    /**
     * Used as the fallback list selection when a detail page returns without a "PAGE_SCROLLED"
     * extra.
     */
    public int clickedPos;
    /**
     * Defaults to true and is passed into the adapter builder by getAdSearchResultAdapterBuilder.
     */
    public boolean showAdBanner = true;
    public boolean showBottomPanel;

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        // Only RESULT_OK results are routed on; a cancelled detail page leaves the list where it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            adSearchOnActivityReslt(requestCode, data);
        }
    }


    public final void adSearchOnActivityReslt(final int requestCode, Intent data) {
        switch (requestCode) {
            // Scrolls the list to the index the detail page returned, or to clickedPos when the
            // extra is absent.
            case ActivityRequestKeys.PAGE_SCROLLED:
                getSearchResultsListView().setSelection(data.getIntExtra("PAGE_SCROLLED", getClickedPos()));
                break;
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Must stay paired with the unregister call in onDestroy so this activity stops receiving
        // events once destroyed.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.SEARCH_AD_RESULTS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterListeners();
    }

    private void unregisterListeners() {
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.SEARCH_AD_RESULTS);
    }

    public void setClickedPosition(int clickedPosition) {
        this.setClickedPos(clickedPosition);
    }

    public AdSearchResultsAdapter getAdapter() {
        return this.getAdSearchAdapter();
    }

    public void onClickHandler(int position, View view, final String sourceName) {
        // Positions here are adapter indexes with headers already removed; out-of-range values
        // such as -1 or the item count return without doing anything.
        if (position >= getAdSearchAdapter().getCount() || position < 0) {
            return;
        }

        try {
            // Only AdResult items open a detail page; other item types in the adapter are ignored.
            if (getAdSearchAdapter().getItem(position) instanceof AdResult) {
                Intent intent = getIntentToOpenDetailPage(position);
                // Only an empty source gets the SearchListing default; a null source is passed
                // through and stored as null.
                if(!"".equals(sourceName))
                    intent.putExtra(EventParamKeys.Source.toString(), sourceName);
                else
                intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.SearchListing.toString());
                // Every result from the detail page is reported as PAGE_SCROLLED, and
                // onOperationsPerformedResult then keeps only RESULT_OK results.
                launchActivityForResultWithLauncher(intent, new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        ActivityResult rs = (ActivityResult) result;
                        onOperationsPerformedResult(ActivityRequestKeys.PAGE_SCROLLED,
                                rs.getResultCode(),
                        rs.getData());
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hook run with the selected ad before its intent is built; it does nothing here.
     */
    public void performListingOpenOperations(AdResult adSearchResult) {

    }

    // Builds the intent that opens the detail page of the clicked ad
    public Intent getIntentToOpenDetailPage(int clickedPos) {
        DebugHelper.printData("optimization select row  start : " + Util.getTime());

        // The cast relies on the caller having checked that the item at this index is an AdResult,
        // as onClickHandler does.
        AdResult selectedAdSearchResult = (AdResult) getAdSearchAdapter().getItem(clickedPos);
        performListingOpenOperations(selectedAdSearchResult);
        Intent intent;
        // The ad is wrapped in UsedCarSearchRecord only to read its carsure data for the branch
        // below.
        UsedCarSearchRecord usedCarItem = new UsedCarSearchRecord(selectedAdSearchResult);


        // Certified ads without carsure data are opened with the slug only
        if (selectedAdSearchResult.isCertifiedAd() && usedCarItem.getCarsure() == null) {
            intent = NavigationMediator.getDetailIntent(getContext(), selectedAdSearchResult.getUrlSlug());
            intent.putExtra("url_slug", selectedAdSearchResult.getUrlSlug());

        } else {
            // Besides the slug, this branch passes the full ad object, hides the owner's ad
            // options and attaches a rendering builder. LOAD_DATA_FROM_WEB is true when either
            // SearchActivitiesUtil check matches the ad.
            intent = NavigationMediator.getDetailIntent(getContext(), selectedAdSearchResult.getUrlSlug());
            intent.putExtra("url_slug", selectedAdSearchResult.getUrlSlug());
            intent.putExtra("ad_detail_object", selectedAdSearchResult);
            intent.putExtra("SHOW_USER_AD_OPTIONS", false);
            intent.putExtra("LOAD_DATA_FROM_WEB", SearchActivitiesUtil.showingPWCertifiedAd(selectedAdSearchResult)
                    || SearchActivitiesUtil.showingMelvaZoInspectiondAd(selectedAdSearchResult));
            intent.putExtra("DETAIL_PAGE_RENDERING_BUILDER", getDetailPageBuilder());
        }
        return intent;
    }

    /**
     * Returns a new builder on each call; subclasses can override it to change how the detail page
     * renders.
     */
    public DetailPageRenderingBuilder getDetailPageBuilder() {
        return new DetailPageRenderingBuilder();
    }

    public String getProperEventLabel(AdResult adResult) {
        // Matches the ad's klass ignoring case, so "usedcar" also yields "From UsedCar Listing"; a
        // null ad, null klass or unknown klass yields "".
        if (adResult != null && adResult.getKlass() != null
                && adResult.getKlass().equalsIgnoreCase("UsedCar")) {
            return "From UsedCar Listing";
        } else if (adResult != null && adResult.getKlass() != null
                && adResult.getKlass().equalsIgnoreCase("UsedBike")) {
            return "From UsedBike Listing";
        } else if (adResult != null && adResult.getKlass() != null
                && adResult.getKlass().equalsIgnoreCase("AdListing")) {
            return "From Accessories Listing";
        } else {
            return "";
        }
    }

    public String getProperEventCategory(AdResult adResult) {
        // Uses the same klass matching as getProperEventLabel, so "USEDBIKE" gives "UsedBikes" and
        // anything unmatched gives "".
        if (adResult != null && adResult.getKlass() != null
                && adResult.getKlass().equalsIgnoreCase("UsedCar")) {
            return "UsedCars";
        } else if (adResult != null && adResult.getKlass() != null
                && adResult.getKlass().equalsIgnoreCase("UsedBike")) {
            return "UsedBikes";
        } else if (adResult != null && adResult.getKlass() != null
                && adResult.getKlass().equalsIgnoreCase("AdListing")) {
            return "Accessory";
        } else {
            return "";
        }
    }

    public boolean isShowingPublicUserAds() {
        // True only when the launching intent sets "user_public_ads" to true; a missing extra
        // counts as false.
        return getIntent().getBooleanExtra("user_public_ads", false);
    }


    @Override
    public void onPWItemClickListener(int position, View view, String source) {
        // List positions count header views, but adapter indexes do not. With 2 headers a tap at
        // position 5 becomes index 3, and a tap on a header goes negative and is rejected by
        // onClickHandler.
        position -= getSearchResultsListView().getHeaderViewsCount();
        onClickHandler(position, view, source);
    }

    @Override
    public void onBackNavigationPerformed() {
        // The progress dialog is hidden before the parent's back handling runs.
        hideprogressDialog();
        super.onBackNavigationPerformed();

    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onReceivebroadCastEvent(ListenerCategory category, ChangeEvents event, Bundle bundle) {
        // Only SEARCH_AD_RESULTS events are handled; other categories are ignored.
        switch (category) {
            case SEARCH_AD_RESULTS:
                actionsOnSearchAdResultEvent(event, bundle);
                break;
        }
    }

    public AdSearchResultAdapterBuilder getAdSearchResultAdapterBuilder(boolean hideSaveAdOption) {
        // The builder comes back with only context, banner flag and save-option flag set; the
        // caller sets the rest and builds the adapter.
        AdSearchResultAdapterBuilder adSearchResultAdapterBuilder = new AdSearchResultAdapterBuilder();
        adSearchResultAdapterBuilder.setContext(this)
                .setShowAdBanner(isShowAdBanner())
                .setHideSaveAdOption(hideSaveAdOption);
        return adSearchResultAdapterBuilder;
    }

    public void actionsOnSearchAdResultEvent(ChangeEvents event, Bundle bundle) {
        // Only OBJECT_CHANGED is acted on; other events are ignored.
        switch (event) {
            case OBJECT_CHANGED:
                changeAdStatus(bundle);
                break;
        }
    }

    public void putAdsInFragment(List<MyAdsSearchResult> adSearchResults) {
        for (MyAdsSearchResult result : adSearchResults) {
            AdResult adSearchResult1 = SearchActivitiesUtil.convertMyAdToParticularAd(result);
            // In the CLASSIFIED_PRODUCTION dealer flavour on the saved-ads screen, accessory
            // results are dropped; everywhere else every converted ad is added.
            if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && this instanceof MySavedAdsActivity) {
                if (!(adSearchResult1 instanceof UsedAccessorySearchResult)) {
                    getAdapter().addWithoutNotify(adSearchResult1);
                }
            } else {
                getAdapter().addWithoutNotify(adSearchResult1);
            }

        }
        DebugHelper.printData("putAdsInFragment at  :" + Util.getTime());
        // One notify after the loop refreshes the list once per batch, and it still runs when the
        // list is empty.
        getAdSearchAdapter().notifyDataSetChanged();
    }

    /**
     * Same batching as putAdsInFragment but for thin DTOs, with no flavour or screen filtering.
     */
    public void putMyAdsInFragment(List<AdResultThinVersionDTO> adSearchResults) {
        for (AdResultThinVersionDTO result : adSearchResults) {
            AdResult adSearchResult1 = SearchActivitiesUtil.convertMyAdToParticularAd(result);
            getAdapter().addWithoutNotify(adSearchResult1);

        }
        DebugHelper.printData("putAdsInFragment at  :" + Util.getTime());
        getAdSearchAdapter().notifyDataSetChanged();
    }

    public void clearAdapter() {
        getAdapter().clearAll();
    }

    public final void changeAdStatus(Bundle bundle) {
        // The bundle must carry an AdResult under "DETAIL_OBJECT". This local shadows the
        // renewedAd field, which stays unchanged.
        final AdResult renewedAd = (AdResult) bundle.getSerializable("DETAIL_OBJECT");
        getAdapter().updateObjectWithNotify(renewedAd);
    }

    public void showAdOptions(final AdResult adItem, final int positionInList, View view) {

    }

    @Override
    public void onClick(View view) {
        DebugHelper.printData("select row  start : " + Util.getTime());
        super.onClick(view);
    }

    @Override
    public void getDataFromServer() {
        // Requests the page number currently held by getPage.
        performRequest(getPage());
    }

    @Override
    public void onItemClick(QuickAction qa, int position, int actionId) {

    }

    public int getClickedPos() {
        return clickedPos;
    }

    /**
     * Setters return this so that calls can be chained.
     */
    public AdSearchActivity setClickedPos(int clickedPos) {
        this.clickedPos = clickedPos;
        return this;
    }

    public AdSearchResultsAdapter getAdSearchAdapter() {
        return mAdSearchAdapter;
    }

    public AdSearchActivity setAdSearchAdapter(AdSearchResultsAdapter mAdSearchAdapter) {
        this.mAdSearchAdapter = mAdSearchAdapter;
        return this;
    }

    public int getNumberOfRenewsRemaining() {
        return numberOfRenewsRemaining;
    }

    public AdSearchActivity setNumberOfRenewsRemaining(int numberOfRenewsRemaining) {
        this.numberOfRenewsRemaining = numberOfRenewsRemaining;
        return this;
    }

    public boolean isRenewedAd() {
        return renewedAd;
    }

    public AdSearchActivity setRenewedAd(boolean renewedAd) {
        this.renewedAd = renewedAd;
        return this;
    }

    public boolean isRemovedAd() {
        return removedAd;
    }

    public boolean isRepublishedAd() {
        return republishedAd;
    }

    public AdSearchActivity setRepublishedAd(boolean republishedAd) {
        this.republishedAd = republishedAd;
        return this;
    }

    public boolean isShowAdBanner() {
        return showAdBanner;
    }

    public AdSearchActivity setShowAdBanner(boolean showAdBanner) {
        this.showAdBanner = showAdBanner;
        return this;
    }

    public boolean isShowBottomPanel() {
        return showBottomPanel;
    }

    public AdSearchActivity setShowBottomPanel(boolean showBottomPanel) {
        this.showBottomPanel = showBottomPanel;
        return this;
    }

     @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The theme refresh is skipped when no adapter has been set yet.
        if(mAdSearchAdapter!=null)
        mAdSearchAdapter.notifyThemeChanged();
    }


}
