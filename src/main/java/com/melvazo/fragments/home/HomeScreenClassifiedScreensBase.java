/*
 * Adds to the home-screen base the parts shared by the classified sections: a latest-videos strip,
 * a recent-searches list and a browse-more widget. Construction runs through the base, which calls
 * initUI and then updateUI, so the videos layout is found and hidden before updateUI may fill it.
 * Subclasses supply the videos, the recent-search storage and the widget refresh. A tapped recent
 * search is saved again through the subclass and opens the matching search screen. onDestroy
 * releases the browse-more widget before the base drops its references.
 */
package com.melvazo.fragments.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.moengage.inapp.MoEInAppHelper;
import com.melvazo.R;
import com.melvazo.builder.homescreen.browsemore.BrowseMoreWidgetBuilder;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.data.video.VideoDetails;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.filters.BikeFilters;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.home.modules.RecentSearchesWidget;
import com.melvazo.interfaces.HomeScreenCallBack;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.models.RecentSearchInsertExtractHandler;
import com.melvazo.modules.home.BrowseMoreWidget;
import com.melvazo.modules.home.LatestVideosWidget;
import com.melvazo.utils.Util;

import java.util.List;

public abstract class HomeScreenClassifiedScreensBase extends HomeScreenFragmentBase  {
    protected BrowseMoreWidget browseMoreWidget;
    protected RecentSearchesWidget recentSearchesWidget;
    public RecentSearchInsertExtractHandler recentSearchInsertExtractHandler;
    /**
     * Set from initUI while the base constructor is still running. It has no initializer, so the
     * value written then is not reset when this class's own field setup runs.
     */
    public View latestVideosLayout;


    public HomeScreenClassifiedScreensBase(Activity activity, HomeScreenCallBack homeScreenModuleUsedCar,  View mLayoutView) {

        super(activity, homeScreenModuleUsedCar, mLayoutView);
    }

    public abstract String getLatestNewsUrlByCategory();
    public abstract void insertRecentSearchRecord(FilterBase filterBase);
    public abstract BrowseMoreWidgetBuilder getBrowseMoreWidgetBuilder();

    public void setRecentSearchInsertExtractHandler(RecentSearchInsertExtractHandler recentSearchInsertExtractHandler) {
        this.recentSearchInsertExtractHandler = recentSearchInsertExtractHandler;
    }

    public RecentSearchInsertExtractHandler getRecentSearchInsertExtractHandler() {
        return recentSearchInsertExtractHandler;
    }

    public abstract List<VideoDetails> getSpecificVideos();

    @Override
    public void updateUI() {
        super.updateUI();

        // The strip is built only when a home response is held and the subclass returns a
        // non-empty video list; otherwise the layout stays as initUI left it, GONE.
        // getSpecificVideos may be called up to three times here.
        if (getHomeScreenResponse() != null && getSpecificVideos() != null && !getSpecificVideos().isEmpty()) {
            DebugHelper.printData("crash calling updateUI at : " + Util.getTime());
            // The cast requires the host activity to be an AppCompatActivity, whose lifecycle is
            // handed to the widget.
            new LatestVideosWidget(latestVideosLayout, getSpecificVideos(), ((AppCompatActivity)getActivity()).getLifecycle()).initUI();
        }
        // Runs on every updateUI, including the first one made during construction.
        updateRecentSearchesWidget();
    }
    public abstract void updateRecentSearchesWidget();

    public RecentSearchesWidget getRecentSearchesWidget() {
        return recentSearchesWidget;
    }

    /**
     * Click listener of the recent search rows: each row carries its position as its tag
     * (HomeRecentSearchViewHolder). The tapped search is recorded again and its search screen
     * opens with the filters, as the recent searches screens do.
     */
    public View.OnClickListener getRecentSearchClickListener() {
        return v -> {
            // The tag is unboxed from Integer, so every row must carry its position as its tag.
            FilterBase filterBase = recentSearchesWidget.getItem((Integer) v.getTag());
            // Any filter that is neither a car nor a bike filter, accessory filters included,
            // opens the Accessory search.
            String searchType = filterBase instanceof CarFilters ? "Car" : filterBase instanceof BikeFilters ? "Bike" : "Accessory";
            Intent intent = NavigationMediator.getSearchPageIntent(getActivity(), searchType);
            intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.RecentSearch.toString());
            intent.putExtra("FILTERS_DTO", filterBase);
            insertRecentSearchRecord(filterBase);
            getActivity().startActivity(intent);
        };
    }

    @Override
    public void initUI() {
        super.initUI();
        latestVideosLayout = getLayoutView().findViewById(R.id.rvLatestVideosLayout);
        latestVideosLayout.setVisibility(View.GONE);

        // Hands the activity to the in-app messaging helper each time the UI is set up.
        MoEInAppHelper.getInstance().showInApp(getActivity());
    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy clears the activity and layout references. The null
        // check covers subclasses that never created the widget.
        if (browseMoreWidget != null){
            browseMoreWidget.destroy();
        }
        super.onDestroy();
    }
}
