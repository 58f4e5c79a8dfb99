/*
 * Builds one ride detail fragment per search result for a swipeable pager and refreshes the pages
 * when ride search results change. Each page's arguments start from the hosting activity's intent
 * extras. To these it adds the ride, the options flag, the new-ride flag and, when the builder
 * says details come from the server, the ride's URL slug. The adapter registers for ride search
 * events in its constructor, so unRegisterEventListeners must be called when it is discarded.
 */
package com.melvazo.adapters.search;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvazo.builder.SwipeableRideDetailPageAdapterBuilder;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.factories.DetailPageFragmentFactory;
import com.melvazo.fragments.base.PWFragmentDetailParent;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;

public class RideDetailFragmentAdapter extends SwipeableDetailPageAdapter {
    public RideDetailFragmentAdapter(FragmentManager fragmentManager, SwipeableRideDetailPageAdapterBuilder builder) {
        super(fragmentManager, builder);
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.RIDE_SEARCH_RESULTS);
    }

    @Override
    public Fragment getItem(int position) {
        DebugHelper.printData("getItem position : " + position);
        CoolRideDTO coolRideDTO = (CoolRideDTO) getBuilder().getResultsList().get(position);
        Fragment fragment = getFragmentItem();
        // The builder's context must be an Activity, or this cast throws.
        Activity activity = (Activity) getBuilder().getContext();
        Bundle bundle = activity.getIntent().getExtras();
        // Without intent extras a new bundle is used, so the puts below still work.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("SERIALIZED_OBJECT", coolRideDTO);
        bundle.putBoolean("SHOW_USER_AD_OPTIONS", getBuilder().shouldShowOptions());
        bundle.putBoolean("new_public_cool_ride", getRideBuilder().isNewRide());

        if (getBuilder().shouldFetchDetailFromServer()) {
            bundle.putString("url_slug", coolRideDTO.getUrlSlug());
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    public final SwipeableRideDetailPageAdapterBuilder getRideBuilder() {
        return (SwipeableRideDetailPageAdapterBuilder) getBuilder();
    }

    /**
     * Public and non-final, so subclasses may override it to return another detail fragment.
     */
    public PWFragmentDetailParent getFragmentItem() {
        return DetailPageFragmentFactory.getRideDetailPageFragment();
    }

    @Override
    public void onReceivebroadCastEvent(ListenerCategory category, ChangeEvents changeEvents, Bundle data) {
        if (category == ListenerCategory.RIDE_SEARCH_RESULTS) {
            onEventReceivedActions(changeEvents, data);
        }
    }

    public final void onEventReceivedActions(ChangeEvents changeEvents, Bundle data) {
        // Only RIDE_RESULTS_CHANGED is acted on; other events fall through the switch and do
        // nothing.
        switch (changeEvents) {
            case RIDE_RESULTS_CHANGED:
                searchResultsChangedOps(data);
                break;
        }
    }

    @Override
    public void unRegisterEventListeners() {
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.RIDE_SEARCH_RESULTS);
    }
}
