/*
 * Builds the used auto parts section of the home screen on top of HomeScreenClassifiedScreensBase.
 * initUI finds each widget container in layoutView, hides the listing containers and attaches the
 * banner and garage click handlers. updateUI then fills the widgets from homeScreenResponse and
 * the cached browse-more data. The listeners are getter properties that build a new object on each
 * read and look up the shared lists or the response only when clicked, so a position always
 * indexes the data updateUI stored last. The render methods dereference container fields with !!,
 * so initUI has to run before updateUI.
 */
package com.melvazo.fragments.home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.kingfisher.easyviewindicator.AnyViewIndicator
import com.melvazo.R
import com.melvazo.adapters.AutoPartsAdsHorizontalWidgetAdapterBeta
import com.melvazo.adapters.AutoPartsTopCategoryHorizontalWidgetAdapter
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.builder.homescreen.browsemore.BrowseMoreWidgetBuilder
import com.melvazo.dto.accessories.TopCampaigns
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.filters.FilterBase
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper
import com.melvazo.interfaces.HomeScreenCallBack
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.ScrollingRecyclerViewIndicatorModule
import com.melvazo.modules.home.LatestAutoPartVideosWidget
import com.melvazo.modules.home.ShopByCategoryWidget
import com.melvazo.utils.Config
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.ImageLoadingModule
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class HomeScreenPartsModule(
    activity: Activity?,
    homeScreenCallBack: HomeScreenCallBack?,
    layoutView: View?
) :
    HomeScreenClassifiedScreensBase(activity, homeScreenCallBack, layoutView), OnItemSelectListener {
    /**
     * Container views are looked up in initUI, and each one stays null when the layout has no view
     * with that id.
     */
    var topSellingContainerView: View? = null
    /**
     * Holds at most 20 converted entries, filled by updateUI; topSellingItemSelectListener indexes
     * into it by adapter position.
     */
    var topSellingAccessoriesDataList: List<AdResult>? = null
    var melvaZoAutoShopDataList: List<AdResult>? = null
    var melvazoAutoShopContainerView: View? = null
    var logoGridviewContainer: View? = null
    var topCampaigns: View? = null
    var bundleSavingWidget: View? = null
    var rvLatestVideosLayout: View? = null
    var rvShopByCategory: View? = null
    var promotionalBannerLayout: ConstraintLayout? = null
    var savingBundleLayout: ConstraintLayout? = null
    var carCareText: TextView? = null
    /**
     * Comes from the browse-more cache, not from homeScreenResponse; shopByCategoryListener
     * indexes into it by position.
     */
    var byCategoriesDataList: List<BrowseMoreDetails>? = null
    var bannerImageView: ImageView? = null
    override fun getSearchHint(): String {
        return activity.getString(R.string.start_searching_used_auto_parts)
    }

    /**
     * A fixed category string that the base class receives for events.
     */
    override fun getCategoryForEvent(): String {
        return "Accessories"
    }

    override fun getLatestNewsUrlByCategory(): String? {
        return null
    }


    override fun updateUI() {
        super.updateUI()
        try {
            // Without a response, only the banner and the shop-by-category widget render, because
            // neither reads homeScreenResponse.
            if (homeScreenResponse != null) {
                topSellingAccessoriesDataList =
                    getUsedAccessoriesList(homeScreenResponse.topSellingAccessories)
                melvaZoAutoShopDataList =
                    getUsedAccessoriesList(homeScreenResponse.buyNowAccessories)
                val browseMoreDataObject = BrowseMoreResponseLocalCacheHelper.getBrowseMore()
                // The !! throws when the cache has no accessories section, and the catch below
                // then skips every later widget in this branch.
                byCategoriesDataList = browseMoreDataObject.accessories!!.byCategories
                val topSellingProductWidgetTitle =
                    activity.getString(R.string.top_selling_products_beta)
                val autoShopWidgetTitle =
                    activity.getString(R.string.melvazo_autostore)
                // Both listings get the same view-all listener, which opens the fixed buy-now
                // search path.
                renderListing(
                    melvaZoAutoShopDataList,
                    melvazoAutoShopContainerView,
                    autoShopWidgetTitle,
                    melvaZoAutoShopItemSelectListener,
                    viewAllAutoShopItemsClickListener
                )
                renderListing(
                    topSellingAccessoriesDataList,
                    topSellingContainerView,
                    topSellingProductWidgetTitle,
                    topSellingItemSelectListener,
                    viewAllAutoShopItemsClickListener
                )
                renderPromotionalBannerView()
                renderShopByCateogry(rvShopByCategory)
                renderTopCampaignsWidget(topCampaigns)
                // The bundle widget is shown only when specialCampaign exists; otherwise it is set
                // to GONE and never filled.
                if (homeScreenResponse?.campaigns?.specialCampaign == null) bundleSavingWidget?.visibility =
                    View.GONE else {
                    bundleSavingWidget?.visibility = View.VISIBLE
                    renderSavingUpBundle(bundleSavingWidget)
                }
                // Runs last, so if accessory videos are missing, the exception raised here leaves
                // all earlier widgets already rendered.
                renderVideos(rvLatestVideosLayout)

            } else {
                renderPromotionalBannerView()
                renderShopByCateogry(rvShopByCategory)
            }
        } catch (ex: Exception) {
            DebugHelper.printException(ex)
        }
    }


    override fun insertRecentSearchRecord(filterBase: FilterBase) {
    }

    override fun getBrowseMoreWidgetBuilder(): BrowseMoreWidgetBuilder? {
        return null
    }

    override fun getDefaultChipSelectionKey(): String {
        return "USED_PARTS_HOME_SCREEN"
    }

    /**
     * This section hides the city selector instead of offering a location filter.
     */
    override fun setLocationFilterVisibility() {
        selectCity.visibility = View.GONE
    }

    override fun onItemClicked(position: Int) {}
    fun renderShopByCateogry(shopByCategoryLayout: View?) {
        // A null layout throws NullPointerException; updateUI catches it, and both of its branches
        // reach this call.
        val lstCategories: RecyclerView =
            shopByCategoryLayout!!.findViewById(R.id.rv_shop_by_category_accessories)
        val recyclerViewIndicator: AnyViewIndicator =
            shopByCategoryLayout.findViewById(R.id.recycler_view_indicator)
        val mTvTitle: TextView = shopByCategoryLayout.findViewById(R.id.tv_browse_more_widget_title)
        // The title is a fixed literal, not a string resource.
        mTvTitle.text = "Shop by category"
        val shopByCategory =
            ShopByCategoryWidget(
                activity,
                lstCategories,
                shopByCategoryListener,
                recyclerViewIndicator
            )
        shopByCategory.initUI()
    }

    fun renderVideos(rvLatestVideosLayout: View?) {
        val videosLayout: View = rvLatestVideosLayout!!.findViewById(R.id.rvLatestVideosLayout)
        // Both !! assertions require the response to carry accessory videos.
        val videoDetailsList: List<VideoDetails> =
            homeScreenResponse.videos!!.accessories!!
        // The cast requires the activity to be an AppCompatActivity, because the widget needs its
        // lifecycle.
        val lifecycle = (activity as AppCompatActivity?)!!.lifecycle
        val latestVideoWidget = LatestAutoPartVideosWidget(
            videosLayout,
            videoDetailsList,
            lifecycle,
            R.string.learn_more_with_melvazo_beta
        )
        latestVideoWidget.initUI()
    }

    /**
     * A null list or a null url gives an empty filter path, but a position past the end of a
     * non-null list still throws IndexOutOfBoundsException.
     */
    val shopByCategoryListener: OnItemSelectListener
        get() = OnItemSelectListener { position ->
            val browseMoreDetails: BrowseMoreDetails? = byCategoriesDataList?.get(position)
            var filtersUrl: String = browseMoreDetails?.url ?: ""
            NavigationMediator.navigateToUsedParts(
                activity, filtersUrl,
                ""
            )
        }

    fun renderSavingUpBundle(savingUpBundle: View?) {
        // The widget is filled only after updateUI has confirmed specialCampaign is non-null; the
        // ?. chains still give null text for any field that is absent.
        val title: TextView = savingUpBundle?.findViewById(R.id.tvTitle)!!
        var special = homeScreenResponse?.campaigns?.special
        title.text = special

        val imageView: SimpleDraweeView = savingUpBundle.findViewById(R.id.saving_bundle_image)
        val imageUrl = homeScreenResponse?.campaigns?.specialCampaign?.icon
        ImageLoadingModule.loadImageWithUrlString(imageUrl, imageView)

        val offer: TextView = savingUpBundle.findViewById(R.id.saving_bundle_offer)
        val offerText = homeScreenResponse?.campaigns?.specialCampaign?.title
        offer.text = offerText

        val description: TextView = savingUpBundle.findViewById(R.id.saving_bundle_description)
        val descriptionText = homeScreenResponse.campaigns?.specialCampaign?.sub_text
        description.text = descriptionText
    }

    val savingBundleBannerClick: View.OnClickListener
        get() = View.OnClickListener {
            // The data is read at click time, and the listener is attached in initUI before any
            // response exists, so both !! assertions need campaigns and specialCampaign to be
            // loaded by the time of the click.
            val specialCampaign = homeScreenResponse.campaigns!!.specialCampaign!!
            val filterUrl = specialCampaign.filter_url
            NavigationMediator.navigateToUsedParts(
                activity, filterUrl,
                ""
            )
        }

    /**
     * The position must index melvaZoAutoShopDataList as it stood when the adapter was built.
     * updateUI replaces both together.
     */
    val melvaZoAutoShopItemSelectListener: OnItemSelectListener
        get() = OnItemSelectListener { position ->
            val adResultObj: AdResult = melvaZoAutoShopDataList!![position]
            // An empty event value goes with the slug here, unlike the top-selling listener, which
            // passes its widget's event value.
            val intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(
                activity,
                adResultObj.urlSlug,
                ""
            )
            activity.startActivity(intent)
        }

    val topCampaignsSelectListener: OnItemSelectListener
        get() = OnItemSelectListener { position: Int ->
            val topCampaign = homeScreenResponse.campaigns!!
            // The position indexes campaigns.topCampaigns, the same list renderTopCampaignsWidget
            // gives to the adapter.
            val filtersUrl = topCampaign.topCampaigns[position].filter_url
            NavigationMediator.navigateToUsedParts(
                activity, filtersUrl,
                ""
            )
        }

    fun renderListing(
        sourceList: List<AdResult>?,
        containerView: View?,
        widgetTitle: String,
        itemSelectionListener: OnItemSelectListener,
        viewAllOnClickListener: View.OnClickListener
    ) {
        // The slider content is revealed before the list is checked; an empty list then hides the
        // whole container anyway.
        showContent(containerView)
        val recyclerView: RecyclerView =
            containerView?.findViewById(R.id.rvItems)!!
        // A horizontal, non-reversed layout, so items scroll sideways from the start.
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.isFocusable = false
        val indicator: ScrollingPagerIndicator =
            containerView.findViewById(R.id.scrollingIndicator)
        val tvTitle: TextView = containerView.findViewById(R.id.tvTitle)
        tvTitle.text = widgetTitle
        val tvViewAll: TextView = containerView.findViewById(R.id.tvViewAll)
        tvViewAll.setOnClickListener(viewAllOnClickListener)
        // updateUI always passes a non-null list from getUsedAccessoriesList, so this !! holds
        // there; an empty list hides the container and no adapter is set.
        if (sourceList!!.isEmpty()) {
            containerView.visibility = View.GONE
        } else {
            recyclerView.adapter = AutoPartsAdsHorizontalWidgetAdapterBeta(
                activity,
                sourceList,
                itemSelectionListener,
                recyclerView
            )
            // The indicator attaches only after the adapter is set, so it tracks the populated
            // list.
            indicator.attachToPager(
                recyclerView,
                ScrollingRecyclerViewIndicatorModule()
            )
            containerView.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the buy-now search path with the auto-shop view-all event value, whichever listing's
     * link is tapped.
     */
    val viewAllAutoShopItemsClickListener: View.OnClickListener
        get() = View.OnClickListener { v: View? ->
            NavigationMediator.navigateToUsedParts(
                activity,
                AUTO_SHOP_CLASSICFIED_URL,
                EventParamValues.HomeMelvaZoAutoShopAdsWidgetViewAll.toString()
            )
        }
    /**
     * Passes the top-products event value with the slug, so detail views opened from this listing
     * are tagged apart from the auto-shop ones.
     */
    val topSellingItemSelectListener: OnItemSelectListener
        get() = OnItemSelectListener { postion ->
            val adResultObj: AdResult = topSellingAccessoriesDataList!![postion]
            val intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(
                activity,
                adResultObj.urlSlug, EventParamValues.HomeMelvaZoTopProductsWidget.toString()
            )
            activity.startActivity(intent)
        }

    val promotionalBannerClick: View.OnClickListener
        get() = View.OnClickListener {
            // The link stays empty unless parsing succeeds, and the finally block navigates in
            // every case.
            var link = ""
            try {
                // Path of the banner link after the base URL, empty when absent
                val bannerDetails: Array<String>? = homeScreenResponse?.promotionalBannerList?.getOrNull(0)?.bannerRedirectUrl?.split(Config.getBaseURL())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                // For a redirect of base plus "/brakes", the split gives ["", "/brakes"] and index
                // 1 is "/brakes". A redirect equal to the base alone splits into two empty
                // strings, which dropLastWhile removes, so the link stays empty. A redirect
                // without the base gives a single element, and getOrNull(1) yields empty.
                link = bannerDetails?.getOrNull(1) ?: ""
            } catch (ex: Exception) {
                // Falls back to the unfiltered parts listing
            } finally {
                NavigationMediator.navigateToUsedParts(activity, link, "")
            }
        }

    fun getUsedAccessoriesList(sourceList: List<AdResultThinVersionDTO>?): List<AdResult> {
        // A null source returns an empty list, which renderListing then hides.
        var adResults: MutableList<AdResult> = ArrayList()
        if (sourceList != null) {
            sourceList.forEach { adResultThinVersionDTO ->
                val adResult: AdResult = UsedAccessorySearchResult(adResultThinVersionDTO)
                // Each entry is flagged as a buy-now ad, whichever response list it came from.
                adResult.isBuyNowAd = true
                adResults.add(adResult)
            }
            // With 35 inputs, the first 20 are kept and copied into a new ArrayList, so the result
            // is not a view backed by the longer list.
            if (adResults.size > 20) {
                adResults = ArrayList(adResults.subList(0, 20))
            }
        }
        return adResults
    }

    override fun getSpecificVideos(): List<VideoDetails>? {
        // Returns null when either level is absent, whereas renderVideos asserts both.
        return homeScreenResponse.videos?.accessories
    }


    fun renderPromotionalBannerView() {
    }

    fun showContent(sliderContainerView: View?) {
        // Expects a sliderContent child inside the container; a null container throws before it is
        // looked up.
        val sliderContent: View = sliderContainerView!!.findViewById(R.id.sliderContent)
        sliderContent.visibility = View.VISIBLE
    }

    override fun updateRecentSearchesWidget() {
    }

    fun renderListingTopCampaigns(
        topCampaignsList: List<TopCampaigns>,
        containerView: View?,
        widgetTitle: String,
        melvaZoTopCampaignsListener: OnItemSelectListener
    ) {
        // Uses the same layout ids as renderListing, but sets up no view-all link or pager
        // indicator.
        showContent(containerView)
        val recyclerView: RecyclerView = containerView?.findViewById(R.id.rvItems)!!
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.isFocusable = false
        val tvTitle: TextView = containerView.findViewById(R.id.tvTitle)
        tvTitle.text = widgetTitle
        // The list comes from the response without a null check beyond the type; an empty list
        // hides the container.
        if (topCampaignsList.isEmpty()) {
            containerView.visibility = View.GONE
        } else {
            recyclerView.adapter = AutoPartsTopCategoryHorizontalWidgetAdapter(
                activity,
                topCampaignsList,
                melvaZoTopCampaignsListener,
                recyclerView
            )
            containerView.visibility = View.VISIBLE
        }
    }

    fun renderTopCampaignsWidget(topCategory: View?) {
        try {
            // A response without campaigns throws here, and the exception is caught and logged, so
            // the widget keeps whatever state initUI left it in.
            val topCampaign = homeScreenResponse.campaigns!!
            renderListingTopCampaigns(
                topCampaign.topCampaigns,
                topCategory,
                "Top categories",
                topCampaignsSelectListener
            )
        } catch (ex: Exception) {
            DebugHelper.printException(ex)
        }
    }


    override fun initUI() {
        // Base setup runs first, and the lookups below rely on layoutView.
        super.initUI()
        topSellingContainerView = layoutView.findViewById(R.id.top_selling_products_widget)
        // The listing containers start hidden, and renderListing shows them only when it has data.
        if (topSellingContainerView != null) {
            topSellingContainerView!!.visibility = View.GONE
        }
        melvazoAutoShopContainerView = layoutView.findViewById(R.id.melvazo_autoshop_widget)
        if (melvazoAutoShopContainerView != null) {
            melvazoAutoShopContainerView!!.visibility = View.GONE
        }
        logoGridviewContainer = layoutView.findViewById(R.id.logo_gridview_container)
        if (logoGridviewContainer != null) {
            logoGridviewContainer!!.visibility = View.GONE
        }
        bannerImageView = layoutView.findViewById(R.id.banner_image)
        carCareText = layoutView.findViewById(R.id.car_care_text)
        promotionalBannerLayout = layoutView.findViewById(R.id.promotional_banner)
        if (promotionalBannerLayout != null) {
            // The handler reads the response only when clicked, so it can be attached before any
            // data has loaded.
            promotionalBannerLayout!!.setOnClickListener(promotionalBannerClick)
        }
        topCampaigns = layoutView.findViewById(R.id.top_category)
        bundleSavingWidget = layoutView.findViewById(R.id.bundle_saving_widget)
        savingBundleLayout = layoutView.findViewById(R.id.saving_bundle_banner)
        if (savingBundleLayout != null) {
            // Unlike the promotional banner handler, this one asserts the campaign data with !!
            // when clicked.
            savingBundleLayout!!.setOnClickListener(savingBundleBannerClick)
        }
        rvLatestVideosLayout = layoutView.findViewById(R.id.rvLatestVideosLayout)
        rvShopByCategory = layoutView.findViewById(R.id.rv_shope_by_category)
        promotionalBanner = layoutView.findViewById(R.id.id_promotional_banner)
        myGarageCard = layoutView.findViewById(R.id.my_garage_card)
        if (myGarageCard != null) {
            // Garage navigation needs no response data, so it works before updateUI runs.
            myGarageCard!!.setOnClickListener(View.OnClickListener { v: View? ->
                NavigationMediator.navigateToMyGarageScreen(
                    activity
                )
            })
        }
    }

    /**
     * Both fields are set in initUI; promotionalBanner is only assigned here.
     */
    var myGarageCard: View? = null
    var promotionalBanner: View? = null

    companion object {
        /**
         * The buy-now search path that every view-all link opens.
         */
        private const val AUTO_SHOP_CLASSICFIED_URL = "/accessories-spare-parts/search/-/buynow_1"
    }
}
