/*
 * Builds the used-car section of the home screen on top of HomeScreenClassifiedScreensBase. initUI
 * looks up the views, creates the horizontal ad widgets, the browse-more and our-products widgets
 * and the banner ads, and hides the widgets that depend on data. updateUI then fills those widgets
 * from homeScreenResponse and shows only the ones whose lists have entries. Because the lateinit
 * widget fields are assigned in initUI, it must run before updateUI. Item listeners look up the
 * tapped ad by position when the click happens and open it through NavigationMediator.
 */
package com.melvazo.fragments.home

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.melvazo.R
import com.melvazo.adapters.AutoPartsAdsHorizontalWidgetAdapter
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.builder.homescreen.browsemore.BrowseMoreWidgetBuilder
import com.melvazo.composeComponents.FuelPriceWidget
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.blogs.BlogsDTO
import com.melvazo.dto.filters.CarFilters
import com.melvazo.dto.filters.FilterBase
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.factories.OurProductsFactory
import com.melvazo.helper.AdCreationHelper
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper
import com.melvazo.helper.homescreen.BrowseMoreWidgetHelper
import com.melvazo.home.modules.RecentSearchesWidget
import com.melvazo.home.utils.HomeScreenDataHolder
import com.melvazo.interfaces.HomeScreenCallBack
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.models.RecentSearchInsertExtractHandler
import com.melvazo.modules.ScrollingRecyclerViewIndicatorModule
import com.melvazo.modules.home.BlogNewsWidget
import com.melvazo.modules.home.BrowseMoreWidget
import com.melvazo.modules.home.ourproducts.OurProductsWidgetBaseLine
import com.melvazo.modules.home.ourproducts.OurProductsWidgetVariantA
import com.melvazo.modules.search.HorizontalAdsWidget
import com.melvazo.utils.AdUnitIds
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DebugHelper
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import kotlin.math.min

/**
 * Subclass that fills in the base screen's hooks for cars: event category, search hint, blog URL,
 * videos, recent searches, chip key and browse-more builder.
 */
class HomeScreenUsedCarModuleDev(
    activity: Activity,
    callBack: HomeScreenCallBack,
    view: View
) : HomeScreenClassifiedScreensBase(activity, callBack, view) {

    val USED_CARS: String = "used-cars"

    /**
     * Containers for the three banner ads; showBannerAds fills them once the lookups in initUI
     * have run.
     */
    lateinit var topBanner: LinearLayout
    lateinit var centerBanner: LinearLayout
    lateinit var bottomBanner: LinearLayout
    /**
     * Set in updateUI just before the top-selling listing is rendered.
     * topSellingItemSelectListener indexes into it with !!, so it has to hold the rendered list
     * before any item can be opened.
     */
    var topSellingAccessoriesDataList: List<AdResult>? = null


    /**
     * Created in initUI with visibility GONE; updateUI shows each one only when its list from the
     * response is non-empty.
     */
    lateinit var featuredAdsWidget: HorizontalAdsWidget
    lateinit var manageByMelvaZoAdsWidget: HorizontalAdsWidget
    lateinit var certifiedAdsWidget: HorizontalAdsWidget

    /**
     * Nullable but looked up in initUI; updateUI and renderListing dereference it with !!, so
     * initUI has to come first.
     */
    var topSellingContainerView: View? = null

    /**
     * Assigned only in setHomeScreenUsedCarModule; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ourProductsLayoutVariantA: View
    lateinit var homeScreenCallBack: HomeScreenCallBack
    lateinit var fuelPriceWidgetContainer: ComposeView
    /**
     * Category label for analytics events raised by the base class for this screen.
     */
    override fun getCategoryForEvent(): String? {
        return "UsedCars"
    }

    /**
     * Calls super first, then the blog widget, then each section. Every section is guarded by null
     * and emptiness checks, so a missing list leaves the GONE state from initUI unchanged.
     */
    override fun updateUI() {
        super.updateUI()
        renderBlogUi()
        if (homeScreenResponse != null && homeScreenResponse.featuredAds != null && homeScreenResponse.featuredAds!!.cars != null && homeScreenResponse.featuredAds!!.cars!!.isNotEmpty()) {
            featuredAdsWidget.renderAds(
                homeScreenResponse.featuredAds!!.getCarsList(),
                getFeatureAdItemSelectlistener()
            )
            featuredAdsWidget.layoutView.visibility = View.VISIBLE
        }
        if (homeScreenResponse != null && homeScreenResponse.topSellingAccessories != null && homeScreenResponse.topSellingAccessories!!.isNotEmpty()) {
            // Kept in the field rather than a local because topSellingItemSelectListener reads it
            // by position when a card is tapped.
            topSellingAccessoriesDataList =
                getUsedAccessoriesList(homeScreenResponse.topSellingAccessories!!)
            renderListing(
                topSellingAccessoriesDataList!!,
                topSellingContainerView!!, activity.getString(R.string.melvazo_autostore),
                topSellingItemSelectListener,
                viewAllAutoShopItemsClickListener
            )
        }
        if (homeScreenResponse != null && !homeScreenResponse.getMangedByMelvaZoAds().isEmpty()) {
            manageByMelvaZoAdsWidget.renderAds(
                homeScreenResponse.getMangedByMelvaZoAds(),
                getManageByMelvaZoItemSelectlistener()
            )
            manageByMelvaZoAdsWidget.layoutView.visibility = View.VISIBLE
        }

        if (homeScreenResponse != null && homeScreenResponse.certifiedCars != null && homeScreenResponse.certifiedCars!!.isNotEmpty()) {
            // Wraps each certified record and flags it as certified, one ad per record: 4 records
            // give 4 certified ads.
            val adsList: MutableList<AdResult> = ArrayList<AdResult>()
            for (searchRecord in homeScreenResponse.certifiedCars!!) {
                val adResult: AdResult = UsedCarSearchRecord(searchRecord)
                adResult.setIsCertifiedAd(true)
                adsList.add(adResult)
            }
            val certifiedCarsItemSelectListener = getCertifiedCarsItemSelectListener()
            // renderAds runs only when the listener is non-null; the getter shown always returns
            // one.
            certifiedCarsItemSelectListener?.let {
                certifiedAdsWidget.renderAds(
                    adsList,
                    certifiedCarsItemSelectListener
                )
            }
            certifiedAdsWidget.layoutView.visibility = View.VISIBLE
        }
        if (homeScreenResponse != null && homeScreenResponse.fuelInfo != null) {
            // The untyped fuelInfo is cast to Gson's LinkedTreeMap and its "fuel_prices" entry is
            // read as a map of maps. If the runtime type differs, the cast throws
            // ClassCastException.
            val fuelPrices = (homeScreenResponse.fuelInfo as LinkedTreeMap<String, Any>?)
                ?.get("fuel_prices") as LinkedTreeMap<String, LinkedTreeMap<String, String>>?
            val fuleInfoSize = fuelPrices?.keys
            // A missing or empty "fuel_prices" map, for example {"fuel_prices": {}} with 0 keys,
            // hides the widget. The return is the last step of updateUI, so no other section is
            // skipped.
            if (fuleInfoSize == null || fuleInfoSize.size < 1) {
                fuelPriceWidgetContainer.visibility = View.GONE
                return
            }
            fuelPriceWidgetContainer.visibility = View.VISIBLE
            // Compose content receives the whole fuelInfo map plus three localized labels for the
            // title, the type column and the price-per-liter column.
            fuelPriceWidgetContainer.setContent {
                FuelPriceWidget(
                    homeScreenResponse.fuelInfo as LinkedTreeMap<String, LinkedTreeMap<String, String>>,
                    activity.getString(R.string.current_fuel_prices),
                    activity.getString(R.string.type_lbl),
                    activity.getString(R.string.price_per_liter)
                )
            }
        }else{
            // Reached when the response or its fuelInfo is null; the container is hidden
            // explicitly because initUI leaves its visibility untouched.
            DebugHelper.printData("HomeScreenUsedCarModule : Not showing FuelPrices")
            fuelPriceWidgetContainer.visibility = View.GONE
        }

    }

    /**
     * Blog news endpoint for the car category, supplied to the base class.
     */
    override fun getLatestNewsUrlByCategory(): String? {
        return BuildURLConfig.getBlogNewsByCarCategoryUrl()
    }

    /**
     * A new handler is created on each call so the stored car searches are read fresh. The widget
     * is updated only when at least one search exists.
     */
    override fun updateRecentSearchesWidget() {
        recentSearchInsertExtractHandler = RecentSearchInsertExtractHandler()
        if (!recentSearchInsertExtractHandler.carRecentSearches.isEmpty()) {
            recentSearchesWidget.updateUI(recentSearchInsertExtractHandler.carRecentSearches)
        }
    }

    /**
     * Runs after super.initUI and creates every lateinit widget that updateUI and the listeners
     * use. Data-driven widgets start hidden, and banners are requested once here rather than on
     * each updateUI.
     */
    override fun initUI() {
        super.initUI()
        val view = layoutView.findViewById<View>(R.id.recent_search_widget)

        recentSearchesWidget = RecentSearchesWidget(
            view,
            recentSearchClickListener, activity.baseContext
        )

        val browseMoreLayout = layoutView.findViewById<View>(R.id.ll_browse_more_widget)
        // The browse-more widget is built from the locally cached browse-more response, so it
        // renders without waiting for homeScreenResponse.
        browseMoreWidget = BrowseMoreWidget(activity, browseMoreLayout)
        browseMoreWidget.updateUI(getBrowseMoreWidgetBuilder())

        topBanner = layoutView.findViewById(R.id.home_page_top_banner)
        centerBanner = layoutView.findViewById(R.id.homePageCenterBanner)
        bottomBanner = layoutView.findViewById(R.id.homePageBottomBanner)


        featuredAdsWidget = HorizontalAdsWidget(
            layoutView.findViewById(R.id.featured_ads_layout),
            getFeaturedAdsViewAllClickListener(), activity.getString(R.string.lbl_featured_used_cars)
        )
        featuredAdsWidget.layoutView.visibility = View.GONE// initially hiding widget.


        manageByMelvaZoAdsWidget = HorizontalAdsWidget(
            layoutView.findViewById(R.id.managed_by_melvazo_ads_layout),
            getManagedByPWAdsViewAllClickListener(),
            activity.getString(R.string.lbl_managed_by_melvazo_ads)
        )
        topSellingContainerView = layoutView.findViewById(R.id.top_selling_layout)
        topSellingContainerView!!.visibility = View.GONE// Initially hiding widget.

        manageByMelvaZoAdsWidget.layoutView.visibility = View.GONE// initially hiding widget.

        // Visibility of this container is left to updateUI, which either shows it or sets it to
        // GONE.
        fuelPriceWidgetContainer = layoutView.findViewById(R.id.fuel_price_widget_home_screen)

        certifiedAdsWidget = HorizontalAdsWidget(
            layoutView.findViewById(R.id.melvazo_certified_ads_layout),
            getCertifiedCarsViewAllClickListener()!!,
            activity.getString(R.string.melvazo_certified_home_widget)
        )
        certifiedAdsWidget.layoutView.visibility = View.GONE// initially hiding widget.


        val browseMoreProducsLayout = layoutView.findViewById<View>(R.id.ll_our_products_widget_browse_more)
        // Browse-more product tiles come from OurProductsFactory and are drawn by the baseline
        // widget with the browse_more title and the Home event value.
        val browseMoreProducts =  OurProductsFactory().getUsedCarBrowseMoreProducts()
        OurProductsWidgetBaseLine(
            browseMoreProducsLayout,
            browseMoreProducts,
            R.string.browse_more,
            EventParamValues.Home.toString()
        ).initUIForBrowseMore()


        // The plain our-products layout stays hidden; setHomeScreenUsedCarModule shows the variant
        // A layout instead.
        layoutView.findViewById<View>(R.id.ll_our_products_widget).visibility = View.GONE
        showBannerAds()


    }

    /**
     * Each view-all listener opens the used-car search with that widget's search URL and an event
     * value naming the widget that was tapped.
     */
    fun getManagedByPWAdsViewAllClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            NavigationMediator.navigateToUsedCars(
                activity,
                BuildURLConfig.getManagedByMelvaZoAdsSearchUrl(),
                EventParamValues.HomeManagedByMelvaZoWidgetViewAll.toString()
            )
        }
    }

    fun getFeaturedAdsViewAllClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View? ->
            NavigationMediator.navigateToUsedCars(
                activity,
                BuildURLConfig.getFeaturedCarsSearchUrl(),
                EventParamValues.HomeFeaturedAdsWidgetViewAll.toString()
            )
        }
    }

    /**
     * Takes the ad from the widget's own adResults at the tapped position and flags it as partial
     * data before passing the object itself to the detail page.
     */
    fun getManageByMelvaZoItemSelectlistener(): OnItemSelectListener {
        return OnItemSelectListener { position: Int ->
            val adResult = manageByMelvaZoAdsWidget.adResults[position]
            adResult.setIsPartialData(true)
            NavigationMediator.fireIntentToDetailPageWithObject(
                activity,
                adResult,
                EventParamValues.HomeManagedByMelvaZoAdsWidget.toString()
            )
        }
    }

    /**
     * Same pattern as the managed-by listener, but reads from featuredAdsWidget and reports the
     * featured-widget event value.
     */
    fun getFeatureAdItemSelectlistener(): OnItemSelectListener {
        return OnItemSelectListener { pos: Int ->
            val adResult = featuredAdsWidget.adResults[pos]
            adResult.setIsPartialData(true)
            NavigationMediator.fireIntentToDetailPageWithObject(
                activity,
                adResult,
                EventParamValues.HomeFeaturedAdsWidget.toString()
            )
        }
    }

    fun getCertifiedCarsViewAllClickListener(): View.OnClickListener? {
        return View.OnClickListener { v: View? ->
            NavigationMediator.navigateToUsedCars(
                activity,
                BuildURLConfig.getCertifiedCarsSearchUrl(),
                EventParamValues.HomeCertifiedWidgetViewAll.toString()
            )
        }
    }

    /**
     * Builds a new record from homeScreenResponse.certifiedCars instead of the widget's list. A
     * position outside the list is ignored: with 5 records, pos 5 does nothing.
     */
    fun getCertifiedCarsItemSelectListener(): OnItemSelectListener? {
        return OnItemSelectListener { pos: Int ->
            if (pos >= 0 && pos < homeScreenResponse.certifiedCars!!.size) {
                val adResult = UsedCarSearchRecord(homeScreenResponse.certifiedCars!![pos])
                adResult.setIsPartialData(true)
                NavigationMediator.fireIntentToDetailPageWithObject(
                    activity,
                    adResult,
                    EventParamValues.HomeCertifiedWidget.toString()
                )
            }
        }
    }


    /**
     * Returns the car videos, or null when the response has no videos block.
     */
    override fun getSpecificVideos(): List<VideoDetails>? {
        val response = homeScreenResponse.videos
        return response?.cars
    }

    override fun getSearchHint(): String? {
        return activity.getString(R.string.start_searching_used_cars)
    }

    /**
     * Builds the car browse-more configuration from the cached browse-more response.
     */
    override fun getBrowseMoreWidgetBuilder(): BrowseMoreWidgetBuilder? {
        return BrowseMoreWidgetHelper(activity).getCarBrowseMoreWidgetBuilder(BrowseMoreResponseLocalCacheHelper.getBrowseMore())
    }

    /**
     * Shows at most the first three blog posts: 7 posts give subList(0, 3) and 2 posts give
     * subList(0, 2). Nothing is drawn when there is no DTO or the activity is finishing.
     */
    fun renderBlogUi() {
        if (getBlogsDTO() != null && activity != null && !activity.isFinishing) {
            val newsWidget =
                BlogNewsWidget(activity, layoutView.findViewById(R.id.lvLatestNewsLayout),
                    getBlogsDTO()!!.blogPostsData!!.subList(
                        0,
                        min(3, getBlogsDTO()!!.blogPostsData!!.size)
                    )
                )
            newsWidget.initUI()
        }
    }

    /**
     * Blog data comes from the shared HomeScreenDataHolder, not from homeScreenResponse.
     */
    fun getBlogsDTO(): BlogsDTO? {
        return HomeScreenDataHolder.carBlogsDTO
    }

    /**
     * The base-class filter is cast to CarFilters; null passes through as null, and any other
     * filter type throws ClassCastException.
     */
    override fun insertRecentSearchRecord(filterBase: FilterBase?) {
        recentSearchInsertExtractHandler.insertCarRecentSearch(filterBase as CarFilters?)
    }



    /**
     * Key the base class uses for the chip selected by default on this screen.
     */
    override fun getDefaultChipSelectionKey(): String? {
        return "USED_CARS_HOME_SCREEN"
    }

    /**
     * Each container is emptied before its new banner is added, so repeated calls replace banners
     * instead of stacking them. Top, center and bottom use the custom, standard and large banner
     * builders in turn.
     */
    fun showBannerAds() {
        val topBannerId: String = AdUnitIds.MELVAZO_HOMEPAGE_USEDCAR_TOP_BANNER
        topBanner.removeAllViews()
        // The top banner starts GONE, and nothing in this class sets it visible again. The
        // container itself is passed to getCustomBanner along with a 375 by 160 size.
        topBanner.visibility = View.GONE
        topBanner.addView(
            AdCreationHelper.getCustomBanner(
                activity,
                topBannerId,
                topBanner,
                375,
                160
            )
        )
        val centerBannerId: String = AdUnitIds.MELVAZO_HOMEPAGE_USEDCAR_CENTER_BANNER
        centerBanner.removeAllViews()
        centerBanner.addView(
            AdCreationHelper.getBanner(
                activity,
                centerBannerId
            )
        )
        val bottomBannerId: String = AdUnitIds.MELVAZO_HOMEPAGE_USEDCAR_BOTTOM_BANNER
        bottomBanner.removeAllViews()
        bottomBanner.addView(
            AdCreationHelper.getLargeBanner(
                activity,
                bottomBannerId
            )
        )
    }


    /**
     * callBack!! throws NullPointerException on null. The method stores the callback, shows the
     * variant A layout and lets OurProductsWidgetVariantA populate it.
     */
    override fun setHomeScreenUsedCarModule(callBack: HomeScreenCallBack?) {
        homeScreenCallBack = callBack!!


        ourProductsLayoutVariantA =
            layoutView.findViewById<View>(R.id.ll_our_products_widget_variant_a)
        ourProductsLayoutVariantA.visibility = View.VISIBLE

        val ourProductsWidget = OurProductsWidgetVariantA(homeScreenCallBack)
        ourProductsWidget.initUI(ourProductsLayoutVariantA)
    }


    /**
     * Shared renderer for a horizontal card listing inside containerView: it sets the title and
     * the view-all click, lays out rvItems horizontally, and shows the container only when
     * sourceList has items.
     */
    fun renderListing(
        sourceList: List<AdResult?>,
        containerView: View,
        widgetTitle: String?,
        hotDealItemSelectListener: OnItemSelectListener?,
        viewAllOnClickListener: View.OnClickListener?,
    ) {
        val rvItems: RecyclerView
        val scrollingIndicator: ScrollingPagerIndicator
        val sliderContent = containerView.findViewById<View>(R.id.sliderContent)
        // The inner slider is made visible even when the container itself ends up GONE below.
        sliderContent.visibility = View.VISIBLE
        rvItems = containerView.findViewById(R.id.rvItems)
        rvItems.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Fixed size and no focus keep the horizontal list from resizing or taking focus away from
        // the page.
        rvItems.setHasFixedSize(true)
        rvItems.isFocusable = false

        scrollingIndicator =
            containerView.findViewById(R.id.scrollingIndicator)
        val tvTitle = containerView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = widgetTitle
        val tvViewAll = containerView.findViewById<TextView>(R.id.tvViewAll)
        tvViewAll.setOnClickListener(viewAllOnClickListener)
        if (sourceList.isNotEmpty()) {
            val motorCycleHotDealsAdapter =
                AutoPartsAdsHorizontalWidgetAdapter(
                    activity,
                    sourceList,
                    hotDealItemSelectListener,
                    rvItems
                )
            rvItems.adapter = motorCycleHotDealsAdapter
            // The indicator is attached after the adapter so it can read the item count from
            // rvItems.
            scrollingIndicator.attachToPager(rvItems, ScrollingRecyclerViewIndicatorModule())
            containerView.visibility = View.VISIBLE
        } else {
            // An empty list hides the whole container and leaves rvItems without an adapter or
            // indicator.
            containerView.visibility = View.GONE
        }
    }

    /**
     * Maps each thin DTO, in order, to an accessory result flagged as a buy-now ad; an empty input
     * gives an empty list.
     */
    fun getUsedAccessoriesList(sourceList: List<AdResultThinVersionDTO>): MutableList<AdResult> {
        val usedAccessories: MutableList<AdResult> = ArrayList<AdResult>()
        for (dto in sourceList) {
            val adResult: AdResult = UsedAccessorySearchResult(dto)
            adResult.setBuyNowAd(true)
            usedAccessories.add(adResult)
        }
        return usedAccessories
    }

    /**
     * The getter creates a new listener on each access; it opens the parts search on the buy-now
     * path with the auto-shop event value.
     */
    val viewAllAutoShopItemsClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View? ->
            NavigationMediator.navigateToUsedParts(
                activity,
                "/accessories-spare-parts/search/-/buynow_1",
                EventParamValues.HomeMelvaZoAutoShopCarLanding.toString()
            )
        }
    /**
     * Resolves the tapped position against topSellingAccessoriesDataList when the click happens
     * and opens the detail page by the item's urlSlug, not by passing the object.
     */
    val topSellingItemSelectListener: OnItemSelectListener
        get() = OnItemSelectListener { pos: Int ->
            activity.startActivity(
                NavigationMediator.getDetailActivityIntentWithUrlSlug(
                    activity, topSellingAccessoriesDataList!![pos].urlSlug,
                    EventParamValues.HomeMelvaZoAutoShopCarLanding.toString()
                )
            )
        }
}
