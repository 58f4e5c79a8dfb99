/*
 * Builds the used-bike version of the home screen on top of HomeScreenClassifiedScreensBase,
 * supplying bike-specific URLs, strings, videos, recent searches and browse-more data through
 * overrides. initUI looks up child views in layoutView, creates the widgets, hides the
 * featured-ads row and loads two banner ads. updateUI then fills blog posts and featured ads from
 * homeScreenResponse. Ad clicks come back through onItemClicked, which indexes the list that
 * widget rendered, so initUI must run before updateUI or any click; most members also need a
 * non-null activity.
 */
package com.melvazo.fragments.home

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import com.melvazo.R
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.builder.homescreen.browsemore.BrowseMoreWidgetBuilder
import com.melvazo.dto.AdResult
import com.melvazo.dto.blogs.BlogsDTO
import com.melvazo.dto.filters.BikeFilters
import com.melvazo.dto.filters.FilterBase
import com.melvazo.core.data.video.VideoDetails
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
import com.melvazo.modules.home.BlogNewsWidget
import com.melvazo.modules.home.BrowseMoreWidget
import com.melvazo.modules.home.ourproducts.OurProductsWidgetBaseLine
import com.melvazo.modules.search.HorizontalAdsWidget
import com.melvazo.utils.AdUnitIds
import com.melvazo.utils.BuildURLConfig

import kotlin.math.min

class HomeScreenBikeModule(activity: Activity?, homeScreenCallBack: HomeScreenCallBack?,
                           view: View?) :
    HomeScreenClassifiedScreensBase(activity, homeScreenCallBack, view), OnItemSelectListener {
    @JvmField
    var topBanner: LinearLayout? = null
    @JvmField
    var centerBanner: LinearLayout? = null
    @JvmField
    var featuredAdsWidget: HorizontalAdsWidget? = null

    /**
     * Each read builds a new listener, which opens the used-bike search at the featured-bikes URL
     * with the view-all analytics tag.
     */
    val featuredAdsViewAllClickListner: View.OnClickListener
        get() = View.OnClickListener {
            NavigationMediator.navigateToUsedBikes(activity,
                    BuildURLConfig.getFeaturedBikesSearchUrl(),
                    EventParamValues.HomeFeaturedAdsWidgetViewAll.toString())
        }

    /**
     * Fetched from the shared holder on every access, so each use below may see a newer value.
     */
    val blogsDTO: BlogsDTO?
        get() = HomeScreenDataHolder.getBikeBlogsDTO()

    override fun getBrowseMoreWidgetBuilder(): BrowseMoreWidgetBuilder
        = BrowseMoreWidgetHelper(activity!!).getBikeBrowseMoreWidgetBuilder(
                BrowseMoreResponseLocalCacheHelper.getBrowseMore())

    override fun getCategoryForEvent(): String
        = "UsedBikes"
    override fun getDefaultChipSelectionKey(): String
        = "USED_BIKES_HOME_SCREEN"
    override fun getLatestNewsUrlByCategory(): String
        = BuildURLConfig.getBlogNewsByBikeCategoryUrl()

    override fun initUI() {
        super.initUI()
        recentSearchesWidget = RecentSearchesWidget(layoutView.findViewById(R.id.recent_search_widget),
                recentSearchClickListener, activity!!.baseContext)

        browseMoreWidget = BrowseMoreWidget(activity!!, layoutView.findViewById(R.id.ll_browse_more_widget))
        // The builder comes from getBrowseMoreWidgetBuilder, which merges the cached browse-more
        // response with bike-specific setup.
        browseMoreWidget!!.updateUI(browseMoreWidgetBuilder)

        topBanner = layoutView.findViewById(R.id.homePageBikeTopBanner)
        centerBanner = layoutView.findViewById(R.id.homePageBikeCenterBanner)

        featuredAdsWidget = HorizontalAdsWidget(layoutView.findViewById(R.id.featured_ads_layout), featuredAdsViewAllClickListner, activity!!.getString(R.string.lbl_featured_ads))
        // Stays hidden unless updateUI finds bike featured ads.
        featuredAdsWidget!!.layoutView.visibility = View.GONE

        // Not kept in a field; the widget is built and set up once here.
        OurProductsWidgetBaseLine(layoutView.findViewById(R.id.ll_our_products_widget),
                OurProductsFactory().getUsedBikeProducts(), R.string.browse_new_bikes,
                EventParamValues.Home.toString()).initUIForBrowseMore()
        // Must come after topBanner and centerBanner are assigned, since showBannerAds
        // dereferences both with !!.
        showBannerAds()
    }

    override fun getSpecificVideos(): List<VideoDetails>?
        = homeScreenResponse!!.videos?.bikes

    override fun getSearchHint(): String
        = activity!!.getString(R.string.start_searching_used_bikes)

    override fun insertRecentSearchRecord(filterBase: FilterBase) {
        // Throws ClassCastException for any FilterBase that is not BikeFilters, and needs the
        // handler created by updateRecentSearchesWidget.
        recentSearchInsertExtractHandler!!.insertBikeRecentSearch(filterBase as BikeFilters)
    }

    fun showBannerAds() {
        // Clearing first stops repeated calls from stacking extra banners in each container.
        topBanner!!.removeAllViews()
        topBanner!!.addView(AdCreationHelper.getLargeBanner(activity!!, AdUnitIds.MELVAZO_HOMEPAGE_USEDBIKE_TOP_BANNER))
        centerBanner!!.removeAllViews()
        centerBanner!!.addView(AdCreationHelper.getLargeBanner(activity!!, AdUnitIds.MELVAZO_HOMEPAGE_USEDBIKE_CENTER_BANNER))
    }

    override fun onItemClicked(position: Int) {
        // position must index featuredAdsWidget.adResults; an out-of-range value throws, and each
        // entry is cast to AdResult to get its urlSlug.
        activity!!.startActivity(NavigationMediator.getDetailActivityIntentWithUrlSlug(
                activity, (featuredAdsWidget!!.adResults[position] as AdResult).urlSlug, EventParamValues.HomeFeaturedAdsWidget.toString()))
    }

    override fun updateUI() {
        super.updateUI()
        renderBlogUi()
        // Only the bikes field is null-checked before getBikesList is used; when any link is null
        // the row keeps its current visibility.
        if (homeScreenResponse != null && homeScreenResponse!!.featuredAds != null && homeScreenResponse!!.featuredAds!!.bikes != null) {
            featuredAdsWidget!!.renderAds(homeScreenResponse!!.featuredAds!!.getBikesList(), this)
            featuredAdsWidget!!.layoutView.visibility = View.VISIBLE
        }
    }

    fun renderBlogUi() {
        // A finishing activity or missing blog data leaves the news layout untouched.
        if (blogsDTO != null && activity != null && !activity!!.isFinishing) {
            // Shows at most the first three posts
            val blogNewsWidget = BlogNewsWidget(activity!!, layoutView.findViewById(R.id.lvLatestNewsLayout),
                    blogsDTO!!.blogPostsData.subList(0, min(3, blogsDTO!!.blogPostsData.size))
            )
            blogNewsWidget.initUI()
        }
    }

    override fun updateRecentSearchesWidget() {
        // A new handler replaces the old one on each call; when there are no bike searches the
        // widget keeps whatever it showed before.
        recentSearchInsertExtractHandler = RecentSearchInsertExtractHandler()
        if (recentSearchInsertExtractHandler!!.bikeRecentSearches.isNotEmpty()) recentSearchesWidget!!.updateUI(recentSearchInsertExtractHandler!!.bikeRecentSearches)
    }

    companion object {
        val USED_BIKES = "used-bikes"
    }
}
