/*
 * Drives the used-car section of the home screen. initUI finds views in the layout and wraps them
 * in horizontal ad widgets, a fuel-price widget, browse-more and product widgets and banner ads,
 * and hides most sections until data arrives. updateUI then reads the home screen response and
 * fills and reveals each section only when its list is present and non-empty. The click listeners
 * built here map a tapped position back to the list behind each widget and open a detail page or a
 * search URL. initUI must run before updateUI, because the widget fields it assigns are
 * dereferenced there without null checks.
 */
package com.melvazo.fragments.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.FuelPriceWidget.FuelPriceWidgetModule;
import com.melvazo.R;
import com.melvazo.adapters.AutoPartsAdsHorizontalWidgetAdapter;
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues;
import com.melvazo.builder.homescreen.browsemore.BrowseMoreWidgetBuilder;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedAccessorySearchResult;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.blogs.BlogsDTO;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.core.data.video.VideoDetails;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.factories.OurProductsFactory;
import com.melvazo.helper.AdCreationHelper;
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper;
import com.melvazo.helper.homescreen.BrowseMoreWidgetHelper;
import com.melvazo.home.modules.RecentSearchesWidget;
import com.melvazo.home.utils.HomeScreenDataHolder;
import com.melvazo.interfaces.HomeScreenCallBack;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.models.RecentSearchInsertExtractHandler;
import com.melvazo.modules.ScrollingRecyclerViewIndicatorModule;
import com.melvazo.modules.home.BlogNewsWidget;
import com.melvazo.modules.home.BrowseMoreWidget;
import com.melvazo.modules.home.ourproducts.OurProductsWidgetBaseLine;
import com.melvazo.modules.home.ourproducts.OurProductsWidgetVariantA;
import com.melvazo.modules.search.HorizontalAdsWidget;
import com.melvazo.utils.AdUnitIds;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class HomeScreenUsedCarModule extends HomeScreenClassifiedScreensBase {
    public static final String USED_CARS = "used-cars";
    public HorizontalAdsWidget featuredAdsWidget;
    public HorizontalAdsWidget certifiedAdsWidget;
    public HorizontalAdsWidget manageByMelvaZoAdsWidget;
    public LinearLayout centerBanner, bottomBanner;
    public View fuelPriceWidgetContainer;
    public FuelPriceWidgetModule fuelPriceWidget;
    public View topSellingContainerView;
    /**
     * Raw list that holds the UsedAccessorySearchResult items built in updateUI.
     * getTopSellingItemSelectListener indexes into it by adapter position, so it has to hold the
     * same list that renderListing handed to the adapter.
     */
    public List topSellingAccessoriesDataList;
    public HomeScreenCallBack homeScreenCallBack;
    public View ourProductsLayoutVariantA;

    public HomeScreenUsedCarModule(Activity bottomBarActivity, HomeScreenCallBack homeScreenCallBack, View layoutView) {
        super(bottomBarActivity, homeScreenCallBack, layoutView);
    }

    @Override
    public String getLatestNewsUrlByCategory() {
        return BuildURLConfig.getBlogNewsByCarCategoryUrl();
    }


    @Override
    public void updateUI() {
        // The base update runs first, then each section is filled. Sections whose data is missing
        // keep the visibility that initUI gave them, except the fuel widget, which is set on every
        // call.
        super.updateUI();
        renderBlogUi();
        // The chain of null checks lets a missing response, featured-ads block or car list leave
        // the widget hidden. The check tests getCars(), but the widget is fed getCarsList().
        if (getHomeScreenResponse() != null && getHomeScreenResponse().getFeaturedAds() != null && getHomeScreenResponse().getFeaturedAds().getCars() != null && !getHomeScreenResponse().getFeaturedAds().getCars().isEmpty()) {
            featuredAdsWidget.renderAds(getHomeScreenResponse().getFeaturedAds().getCarsList(), getFeatureAdItemSelectlistener());
            featuredAdsWidget.getLayoutView().setVisibility(View.VISIBLE);
        }

        if (getHomeScreenResponse() != null && getHomeScreenResponse().getTopSellingAccessories() != null && !getHomeScreenResponse().getTopSellingAccessories().isEmpty()) {
            // The raw accessory DTOs are converted into buy-now search results and stored in the
            // field. renderListing then decides the container's visibility itself.
            topSellingAccessoriesDataList = getUsedAccessoriesList(getHomeScreenResponse().getTopSellingAccessories());
            renderListing(topSellingAccessoriesDataList, topSellingContainerView,  getActivity().getString(R.string.melvazo_autostore), getTopSellingItemSelectListener(), getViewAllAutoShopItemsClickListener());
        }

        // The managed-ads widget is revealed only when the response's managed list is non-empty.
        if (getHomeScreenResponse() != null && !getHomeScreenResponse().getMangedByMelvaZoAds().isEmpty()) {
            manageByMelvaZoAdsWidget.renderAds(getHomeScreenResponse().getMangedByMelvaZoAds(), getManageByMelvaZoItemSelectlistener());
            manageByMelvaZoAdsWidget.getLayoutView().setVisibility(View.VISIBLE);
        }

        if (getHomeScreenResponse() != null && getHomeScreenResponse().getCertifiedCars() != null && !getHomeScreenResponse().getCertifiedCars().isEmpty()) {
            // Each certified DTO is wrapped in a UsedCarSearchRecord and marked certified before
            // it goes to the widget. The certified click listener reads the response's DTO list at
            // the same index, so both lists keep the same order.
            List certifiedUsedCars = new ArrayList<>();
            for (AdResultThinVersionDTO certifiedCar : getHomeScreenResponse().getCertifiedCars()) {
                AdResult record = new UsedCarSearchRecord(certifiedCar);
                record.setIsCertifiedAd(true);
                certifiedUsedCars.add(record);
            }
            certifiedAdsWidget.renderAds(certifiedUsedCars, getCertifiedCarsItemSelectListener());
            certifiedAdsWidget.getLayoutView().setVisibility(View.VISIBLE);
        }

        // Fuel prices are shown when the response carries fuel info and hidden otherwise. Because
        // of this, a later response without fuel info hides a widget that an earlier one showed.
        // The cast needs the fuel info to be a LinkedHashMap at runtime, or a ClassCastException
        // is thrown.
        if (getHomeScreenResponse() != null && getHomeScreenResponse().getFuelInfo() != null) {
            fuelPriceWidgetContainer.setVisibility(View.VISIBLE);
            DebugHelper.printData("HomeScreenUsedCarModule : showing FuelPrices");
            fuelPriceWidget.showFuelPrices((LinkedHashMap) getHomeScreenResponse().getFuelInfo());
        } else {
            DebugHelper.printData("HomeScreenUsedCarModule : Not showing FuelPrices");
            fuelPriceWidgetContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateRecentSearchesWidget() {
        // A new handler is created on every call before the car recent searches are read from it.
        // When that list is empty the widget is not updated and keeps whatever it showed before.
        setRecentSearchInsertExtractHandler(new RecentSearchInsertExtractHandler());
        if (!getRecentSearchInsertExtractHandler().getCarRecentSearches().isEmpty()) {
            getRecentSearchesWidget().updateUI(getRecentSearchInsertExtractHandler().getCarRecentSearches());
        }
    }

    @Override
    public void initUI() {
        super.initUI();
        // Assigns the recent-searches widget field so that updateRecentSearchesWidget can reach it
        // through getRecentSearchesWidget.
        recentSearchesWidget     = new RecentSearchesWidget(getLayoutView().findViewById(R.id.recent_search_widget), getRecentSearchClickListener(), getActivity().getBaseContext());
        View browseMoreViewLayout = getLayoutView().findViewById(R.id.ll_browse_more_widget);
        browseMoreWidget         = new BrowseMoreWidget(getActivity(), browseMoreViewLayout);
        // The browse-more widget is filled at once from the locally cached browse-more response,
        // not from the home screen response.
        browseMoreWidget.updateUI(getBrowseMoreWidgetBuilder());

        centerBanner             = getLayoutView().findViewById(R.id.homePageCenterBanner);
        bottomBanner             = getLayoutView().findViewById(R.id.homePageBottomBanner);

        featuredAdsWidget = new HorizontalAdsWidget(getLayoutView().findViewById(R.id.featured_ads_layout), getFeaturedAdsViewAllClickListener(), getActivity().getString(R.string.lbl_featured_used_cars));
        // Each horizontal ad widget starts hidden, and updateUI reveals it only when its list has
        // items.
        featuredAdsWidget.getLayoutView().setVisibility(View.GONE);

        topSellingContainerView = getLayoutView().findViewById(R.id.top_selling_layout);
        topSellingContainerView.setVisibility(View.GONE);

        manageByMelvaZoAdsWidget = new HorizontalAdsWidget(getLayoutView().findViewById(R.id.managed_by_melvazo_ads_layout), getManagedByPWAdsViewAllClickListener(), getActivity().getString(R.string.lbl_managed_by_melvazo_ads));
        manageByMelvaZoAdsWidget.getLayoutView().setVisibility(View.GONE);

        fuelPriceWidgetContainer = getLayoutView().findViewById(R.id.fuel_price_widget_home_screen);
        // The fuel widget's container is not hidden here, because updateUI sets its visibility on
        // every call.
        fuelPriceWidget = new FuelPriceWidgetModule(fuelPriceWidgetContainer, getLayoutView().getContext());

        certifiedAdsWidget = new HorizontalAdsWidget(getLayoutView().findViewById(R.id.melvazo_certified_ads_layout), getCertifiedCarsViewAllClickListener(), getActivity().getString(R.string.melvazo_certified_home_widget));
        certifiedAdsWidget.getLayoutView().setVisibility(View.GONE);

        View browseMoreOurProductsLayout = getLayoutView().findViewById(R.id.ll_our_products_widget_browse_more);
        // The baseline products widget is initialised in browse-more mode inside its own
        // container, while the plain products container is hidden. setHomeScreenUsedCarModule
        // shows variant A separately.
        OurProductsWidgetBaseLine ourProductsWidget = new OurProductsWidgetBaseLine(browseMoreOurProductsLayout, new OurProductsFactory().getUsedCarBrowseMoreProducts(), R.string.browse_more, EventParamValues.Home.toString());
        ourProductsWidget.initUIForBrowseMore();
        getLayoutView().findViewById(R.id.ll_our_products_widget).setVisibility(View.GONE);

        // Placed after centerBanner and bottomBanner are assigned, because showBannerAds
        // dereferences both fields.
        showBannerAds();
    }

    public final View.OnClickListener getManagedByPWAdsViewAllClickListener() {
        return v -> NavigationMediator.navigateToUsedCars(getActivity(),  BuildURLConfig.getManagedByMelvaZoAdsSearchUrl(), EventParamValues.HomeManagedByMelvaZoWidgetViewAll.toString());
    }

    public final View.OnClickListener getFeaturedAdsViewAllClickListener() {
        return v -> NavigationMediator.navigateToUsedCars(getActivity(),  BuildURLConfig.getFeaturedCarsSearchUrl(), EventParamValues.HomeFeaturedAdsWidgetViewAll.toString());
    }

    public final OnItemSelectListener getManageByMelvaZoItemSelectlistener() {
        return position -> {
            // The position indexes the widget's own ad list, which is the same list passed to
            // renderAds. The item is flagged as partial data before it is sent to the detail page.
            AdResult clickedItem = manageByMelvaZoAdsWidget.getAdResults().get(position);
                clickedItem.setIsPartialData(true);
                NavigationMediator.fireIntentToDetailPageWithObject(getActivity(), clickedItem, EventParamValues.HomeManagedByMelvaZoAdsWidget.toString());
        };
    }

    public final OnItemSelectListener getFeatureAdItemSelectlistener() {
        return position -> {
            AdResult clickedItem = featuredAdsWidget.getAdResults().get(position);
            clickedItem.setIsPartialData(true);
            NavigationMediator.fireIntentToDetailPageWithObject(getActivity(), clickedItem, EventParamValues.HomeFeaturedAdsWidget.toString());
        };
    }

    public final View.OnClickListener getCertifiedCarsViewAllClickListener() {
        return v -> NavigationMediator.navigateToUsedCars(getActivity(),  BuildURLConfig.getCertifiedCarsSearchUrl(), EventParamValues.HomeCertifiedWidgetViewAll.toString());
    }

    public final OnItemSelectListener getCertifiedCarsItemSelectListener() {
        return position -> {
            // Positions outside the certified list are ignored. The record is rebuilt from the DTO
            // at that index rather than taken from the widget, and setIsCertifiedAd is not called
            // on it.
            if (position >= 0 && position < getHomeScreenResponse().getCertifiedCars().size()) {
                AdResultThinVersionDTO adResultThinVersionDTO = getHomeScreenResponse().getCertifiedCars().get(position);
                UsedCarSearchRecord clickedAd = new UsedCarSearchRecord(adResultThinVersionDTO);
                clickedAd.setIsPartialData(true);
                NavigationMediator.fireIntentToDetailPageWithObject(getActivity(), clickedAd, EventParamValues.HomeCertifiedWidget.toString());
            }
        };
    }

    @Override
    public List<VideoDetails> getSpecificVideos() {
        // Needs a loaded response; without a videos section it is null and updateUI skips the widget.
        return getHomeScreenResponse().getVideos() != null ? getHomeScreenResponse().getVideos().getCars() : null;
    }

    @Override
    public String getSearchHint() {
        return getActivity().getString(R.string.start_searching_used_cars);
    }

    @Override
    public BrowseMoreWidgetBuilder getBrowseMoreWidgetBuilder() {
        // Built from the locally cached browse-more response through the helper's car-specific
        // builder.
        return new BrowseMoreWidgetHelper(getActivity()).getCarBrowseMoreWidgetBuilder(BrowseMoreResponseLocalCacheHelper.getBrowseMore());
    }


    public void renderBlogUi(){
        if(getBlogsDTO() != null && getActivity()!=null && !getActivity().isFinishing()){
            // Shows at most three posts: with 5 posts, subList(0, 3) is passed; with 2 posts,
            // subList(0, 2). The widget is skipped when there is no blog data or the activity is
            // missing or finishing.
            new BlogNewsWidget(getActivity(), getLayoutView().findViewById(R.id.lvLatestNewsLayout),getBlogsDTO().getBlogPostsData().subList(0,Math.min(3,getBlogsDTO().getBlogPostsData().size())))
                    .initUI();
        }
    }

    public BlogsDTO getBlogsDTO() {
        // Blog data comes from a static holder, so it is shared with any other reader of that
        // holder rather than owned by this module.
        return HomeScreenDataHolder.getCarBlogsDTO();
    }

    @Override
    public void insertRecentSearchRecord(FilterBase activeFilters) {
        // The cast requires a CarFilters instance; any other FilterBase subtype throws a
        // ClassCastException. The handler is the one last set by updateRecentSearchesWidget.
        getRecentSearchInsertExtractHandler().insertCarRecentSearch((CarFilters) activeFilters);
    }



    /**
     * The local strings shadow the banner fields, which is why the views are reached through this.
     * Each container is emptied before a banner is added, so repeated calls replace the ad instead
     * of stacking another one.
     */
    public final void showBannerAds() {
        String centerBanner = AdUnitIds.MELVAZO_HOMEPAGE_USEDCAR_CENTER_BANNER;
        this.centerBanner.removeAllViews();
        this.centerBanner.addView(AdCreationHelper.getBanner(getActivity(), centerBanner));
        String bottomBanner = AdUnitIds.MELVAZO_HOMEPAGE_USEDCAR_BOTTOM_BANNER;
        this.bottomBanner.removeAllViews();
        this.bottomBanner.addView(AdCreationHelper.getLargeBanner(getActivity(), bottomBanner));

    }

    @Override
    public void setHomeScreenUsedCarModule(HomeScreenCallBack homeScreenCallBack) {
        // Stores the callback, then shows the variant A products layout and initialises a new
        // variant A widget on it with that callback.
        this.homeScreenCallBack = homeScreenCallBack;
        this.ourProductsLayoutVariantA = getLayoutView().findViewById(R.id.ll_our_products_widget_variant_a);
        ourProductsLayoutVariantA.setVisibility(View.VISIBLE);
        new OurProductsWidgetVariantA(homeScreenCallBack).initUI(ourProductsLayoutVariantA);
    }

    public final void renderListing(List listingData, View layoutView, String title, OnItemSelectListener onItemSelectListener, View.OnClickListener onViewAllClickListener) {
        // The title and view-all listener are set before the data check. An empty list hides the
        // whole container; otherwise the adapter and the scrolling indicator are attached and the
        // container is shown.
        layoutView.findViewById(R.id.sliderContent).setVisibility(View.VISIBLE);
        RecyclerView rvAutoShopItems = layoutView.findViewById(R.id.rvItems);
        // Horizontal, non-reversed layout. setHasFixedSize tells the RecyclerView that adapter
        // changes won't resize it, and setFocusable(false) keeps it from taking focus.
        rvAutoShopItems.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvAutoShopItems.setHasFixedSize(true);
        rvAutoShopItems.setFocusable(false);
        ScrollingPagerIndicator indicator = layoutView.findViewById(R.id.scrollingIndicator);
        TextView tvTitle = layoutView.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        TextView tvViewAll = layoutView.findViewById(R.id.tvViewAll);
        tvViewAll.setOnClickListener(onViewAllClickListener);

        if (listingData.isEmpty()) {
            layoutView.setVisibility(View.GONE);
        } else {
            rvAutoShopItems.setAdapter(new AutoPartsAdsHorizontalWidgetAdapter(getActivity(), listingData, onItemSelectListener, rvAutoShopItems));
            indicator.attachToPager(rvAutoShopItems, new ScrollingRecyclerViewIndicatorModule());
            layoutView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A null input yields an empty list. Each element is cast to AdResultThinVersionDTO during
     * iteration, so any other element type throws a ClassCastException. Every converted result is
     * marked as a buy-now ad, and input order is kept.
     */
    public final List getUsedAccessoriesList(List usedAccessoryDtoList) {
        List<UsedAccessorySearchResult> accessorySearchResultList = new ArrayList<>();
        if (usedAccessoryDtoList != null) {
            for (AdResultThinVersionDTO responseAd : (List<AdResultThinVersionDTO>) usedAccessoryDtoList) {
                UsedAccessorySearchResult usedAccessory = new UsedAccessorySearchResult(responseAd);
                usedAccessory.setBuyNowAd(true);
                accessorySearchResultList.add(usedAccessory);
            }
        }
        return accessorySearchResultList;
    }

    public final View.OnClickListener getViewAllAutoShopItemsClickListener() {
        // Opens the used-parts search at a fixed buy-now accessories path, tagged with the
        // auto-shop landing event value.
        return view -> NavigationMediator.navigateToUsedParts(getActivity(), "/accessories-spare-parts/search/-/buynow_1", EventParamValues.HomeMelvaZoAutoShopCarLanding.toString());
    }

    public final OnItemSelectListener getTopSellingItemSelectListener() {
        return position -> {
            // Reads the slug of the item at the tapped position in topSellingAccessoriesDataList
            // and starts the detail activity for it. No bounds check is made here, unlike the
            // certified listener.
            Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(getActivity(), ((AdResult) topSellingAccessoriesDataList.get(position)).getUrlSlug(), EventParamValues.HomeMelvaZoAutoShopCarLanding.toString());
            getActivity().startActivity(intent);
        };
    }


    @Override
    public String getCategoryForEvent() {
        // Fixed category label returned for the base class's events.
        return "UsedCars";
    }

    @Override
    public String getDefaultChipSelectionKey() {
        // Fixed key returned for the default chip selection on this screen.
        return "USED_CARS_HOME_SCREEN";
    }
}
