/*
 * Shows ride details as swipeable pages and picks which list feeds them. getSearchResults chooses
 * a list from RideSearchDataHolder based on how the screen was opened. When
 * fetchDetailFromServer() holds, it first seeds that list with a DTO carrying only the URL slug.
 * createAndGetAdapter wraps a builder, flagged from the intent, in a fragment adapter. The
 * analytics flow in GAScreenConstants is shared global state: onCreate saves the base flow,
 * getScreenView writes base plus "/Detail" as the temp flow, and resumeState puts the saved value
 * back into both.
 */
package com.melvazo.activities.ride;

import android.os.Bundle;

import com.melvazo.activities.base.SwipeableDetailScreen;
import com.melvazo.adapters.search.RideDetailFragmentAdapter;
import com.melvazo.adapters.search.SwipeableDetailPageAdapter;
import com.melvazo.builder.SwipeableRideDetailPageAdapterBuilder;
import com.melvazo.core.data.PwItem;
import com.melvazo.dataholder.RideSearchDataHolder;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.utils.GAScreenConstants;

import java.util.List;

public class RideDetailActivity extends SwipeableDetailScreen {

    public String baseFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the saved flow is the value in place before any base-class
        // creation steps run.
        baseFlow = GAScreenConstants.getBaseFlow();
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getScreenView() {
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow() + "/Detail");
        return GAScreenConstants.getTempFlow();
    }

    @Override
    public void finish() {
        // Stores the current page position in the result before super.finish(), since a result set
        // after finishing no longer reaches the caller.
        putPositionInResultIntent();
        super.finish();
    }

    @Override
    public boolean seemsLikeMoreDataIsRequired() {
        // A screen opened from a URL never asks for further pages.
        return detailNotOpenedViaUrl();
    }

    @Override
    public String getDetailPageFirstOpenKey() {
        return "OPENED_RIDE_DETAIL_PAGE_FIRST_TIME";
    }

    @Override
    public void resumeState() {
        GAScreenConstants.setBaseFlow(baseFlow);
        GAScreenConstants.setTempFlow(baseFlow);
    }

    @Override
    public SwipeableDetailPageAdapter createAndGetAdapter() {

        SwipeableRideDetailPageAdapterBuilder rideDetailPagerAdapter = getRideDetailPagerAdapter();

        return new RideDetailFragmentAdapter(getSupportFragmentManager(), rideDetailPagerAdapter);
    }

    public SwipeableRideDetailPageAdapterBuilder getRideDetailPagerAdapter() {

        final SwipeableRideDetailPageAdapterBuilder builder = new SwipeableRideDetailPageAdapterBuilder(getDetailPageBuilder());
        builder.setIsNewRide(getIntent().getBooleanExtra("new_public_cool_ride", false));

        return builder;
    }

    @Override
    public List<? extends PwItem> getSearchResults() {

        // The slug-only DTO is added before the list is read, so the returned non-swipeable list
        // includes it.
        if (fetchDetailFromServer()) {
            CoolRideDTO coolRideDTO = new CoolRideDTO();
            coolRideDTO.setUrlSlug(getmUrlSlug());

            RideSearchDataHolder.addNonSwipeableResults(coolRideDTO);

            return RideSearchDataHolder.getNonSwipeableResults();
        } else if (showingNonSwipeableRides()) {
            return RideSearchDataHolder.getNonSwipeableResults();
        }

        return RideSearchDataHolder.getResults();
    }

    public final boolean showingNonSwipeableRides() {
        return getIntent().getBooleanExtra("NON_SWIPEABLE_RIDES_DATA", false);
    }

    @Override
    public void requestForMoreResults() {
        // Nothing is returned here; results come through whichever listener handles
        // GET_MORE_RIDE_SEARCH_RESULTS.
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.GET_MORE_RIDE_SEARCH_RESULTS,
                ChangeEvents.GET_MORE_RIDES_SEARCH_DATA);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }
}
