/*
 * Builds the new-car tab of the home screen and sends the user on to detail, listing and tool
 * screens. initUI looks up the views, creates the empty popular, upcoming and newly launched list
 * modules, places a banner ad and wires the tool shortcuts. updateUI later fills those modules
 * from the home-screen response, builds the brand logo grid and videos, then builds the review and
 * hot-comparison widgets from HomeScreenDataHolder. Taps on list items come back through
 * itemClicked, whose layout reference picks the list the position indexes into. initUI has to run
 * before updateUI, because updateUI uses the lateinit modules created there.
 */
package com.melvazo.fragments.home

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.melvazo.R
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.analytics.AnalyticsLiterals.Events
import com.melvazo.analytics.trackEvent
import com.melvazo.builder.CarRecentReviewWidgetBuilder
import com.melvazo.builder.TitleAndListModuleBuilder
import com.melvazo.builder.homescreen.browsemore.LogoGridViewWidgetBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.dto.carcomparison.CarComparisonCombinedFeaturesDTO
import com.melvazo.dto.carcomparison.CarComparisonInitialResultDTO
import com.melvazo.dto.homescreen.api.HomeScreenResponse
import com.melvazo.dto.homescreen.api.browsemore.BrowseMoreDetails
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.helper.AdCreationHelper
import com.melvazo.home.utils.HomeScreenDataHolder
import com.melvazo.interfaces.HomeScreenCallBack
import com.melvazo.interfaces.OnItemSelectListenerWithTwoPosition
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.home.LatestVideosWidget
import com.melvazo.modules.newcar.CarRecentReviewsWidget
import com.melvazo.modules.newcar.TitleAndListModule
import com.melvazo.ui.LogoGridViewWidget
import com.melvazo.utils.AdUnitIds
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.StringUtils
import com.melvazo.utils.Util

/**
 * Serves as the item listener handed to each list adapter, and gets an IOBoundry callBack that the
 * hot-comparison taps are sent through.
 */
class HomeScreenNewCarLandingModule(activity: Activity?, homeScreenCallBack: HomeScreenCallBack,
                                    view: View, val callBack: IOBoundry)
    : HomeScreenFragmentBase(activity, homeScreenCallBack, view), OnItemSelectListenerWithTwoPosition {
    /**
     * Hidden in initUI; updateUI gives it to a LatestVideosWidget only when car videos exist.
     */
    lateinit var latestVideosLayout: View

    lateinit var tvNewCarPrices: TextView
    lateinit var tvCarReviews: TextView
    lateinit var tvCarComparison:TextView

    /**
     * The first three modules are created in initUI, but hotComparisonCarsList is only assigned in
     * createHotComparisonCarsList, once comparison data is present in HomeScreenDataHolder.
     */
    lateinit var newlyLaunchedCarsList: TitleAndListModule
    lateinit var popularCarsList: TitleAndListModule
    lateinit var upcomingCarsList: TitleAndListModule
    lateinit var hotComparisonCarsList: TitleAndListModule

    lateinit var carRecentReviewsWidget: CarRecentReviewsWidget
    lateinit var mainContainer: View
    lateinit var logoGridviewContainer: View

    /**
     * Rebuilt by getCarComparsisonCombinedList with at most three entries and indexed by tap
     * position in navigateToHotComparisonsCarsActivity, so it must stay in the same order as the
     * shown list.
     */
    lateinit var carComparisonCombinedFeaturesDTOs: MutableList<CarComparisonCombinedFeaturesDTO>

    override fun getDefaultChipSelectionKey(): String {
        return "NEW_CARS_HOME_SCREEN"
    }

    override fun getSearchHint() = activity.getString(R.string.start_searching_new_cars)

    /**
     * The !! throws if the base class left selectCity null.
     */
    override fun setLocationFilterVisibility() {
        selectCity!!.visibility = View.GONE
    }

    /**
     * Registers this class for the three header links; onClick tells them apart by view id and
     * passes any other id to the base class.
     */
    override fun setListeners() {
        super.setListeners()
        tvCarComparison.setOnClickListener(this)
        tvCarReviews.setOnClickListener(this)
        tvNewCarPrices.setOnClickListener(this)
    }

    /**
     * Every lookup dereferences layoutView with !!, so it must be set by the time this runs.
     */
    override fun initUI() {
        super.initUI()
        latestVideosLayout = layoutView!!.findViewById(R.id.rvLatestVideosLayout)
        latestVideosLayout.visibility = View.GONE

        tvNewCarPrices = layoutView!!.findViewById(R.id.tv_new_car_prices_landing_page)
        tvCarReviews = layoutView!!.findViewById(R.id.tv_car_reviews_landing_page)
        tvCarComparison=layoutView!!.findViewById(R.id.tv_car_comparison_landing_page)
        mainContainer = layoutView!!.findViewById(R.id.new_car_landing_main_content)
        logoGridviewContainer = layoutView!!.findViewById(R.id.logo_gridview_container)

        // These three calls create the modules without data; updateUI attaches the adapters.
        createPopularCarsList()
        createUpComingCarsList()
        createNewlyLaunchedCarsList()
        showBannerAds()
        initToolsLayout()
    }

    /**
     * Each tool tile navigates straight away with no tracking event; only the insurance screen is
     * given a source value (Home).
     */
    fun initToolsLayout() {
        layoutView!!.findViewById<View>(R.id.tools_layout_road_price).setOnClickListener { NavigationMediator.navigateToGetOnPriceForm(activity) }
        layoutView!!.findViewById<View>(R.id.tools_layout_car_finance).setOnClickListener { NavigationMediator.navigateToCarFinanceInitCriteria(activity) }
        layoutView!!.findViewById<View>(R.id.tools_layout_car_insurance).setOnClickListener { NavigationMediator.navigateToCarInsuranceLandingScreen(activity, EventParamValues.Home.toString()) }
    }

    /**
     * Each car list is only given an adapter when it is non-empty, but a null list throws at its
     * !! even when the response itself is non-null.
     */
    override fun updateUI() {
        super.updateUI()
        val homeScreenResponse = data
        if (homeScreenResponse != null) {
            val nPopularNewCarst = getHomeScreenResponse()?.popularNewCars
            if (!nPopularNewCarst!!.isEmpty()) {
                popularCarsList.setPopularCarsListAdapter(getHomeScreenResponse()?.popularNewCars, this)
            }

            val nupUpcomingCars = getHomeScreenResponse()?.upcomingCars
            if (!nupUpcomingCars!!.isEmpty()) {
                upcomingCarsList.setUpcomingCarsListAdapter(getHomeScreenResponse()?.upcomingCars, this)
            }

            val newlyLaunchedCarList = getHomeScreenResponse()?.newlyLaunchedCars
            if (!newlyLaunchedCarList!!.isEmpty()) {
                newlyLaunchedCarsList.setNewlyLaunchedCarsListAdapter(getHomeScreenResponse()?.newlyLaunchedCars, this)
            }

            // A new logo grid is built on every call, and the logos, cars and makes chain must all
            // be non-null or the !! throws.
            val newCarsByBrands = LogoGridViewWidgetBuilder()
            newCarsByBrands.containerView = logoGridviewContainer
            newCarsByBrands.title = activity.getString(R.string.lbl_new_cars_by_brand)
            newCarsByBrands.itemsList = getHomeScreenResponse()?.logos!!.cars!!.makes!!
            newCarsByBrands.onClickListener = onMakeClickListener
            newCarsByBrands.showTitle = true
            LogoGridViewWidget(newCarsByBrands)

            // Reads the videos again from the current response; the cast of activity to
            // AppCompatActivity throws if the host activity is of another type.
            val specificVideos = this.specificVideos
            if (specificVideos != null && !specificVideos.isEmpty()) {
                DebugHelper.printData("crash calling updateUI at : " + Util.getTime())
                val lifecycle = (activity as AppCompatActivity).lifecycle
                val primaryVideos = LatestVideosWidget(latestVideosLayout, specificVideos, lifecycle)
                primaryVideos.initUI()
            }
        }
        // These run even when the response is null, because they read from HomeScreenDataHolder
        // instead.
        createRecentReviewCarsCarsList()
        createHotComparisonCarsList()
    }

    /**
     * The getter makes a fresh listener on each access. The tapped view's tag must be a
     * BrowseMoreDetails or the cast throws, and its slug is used both for navigation and as the
     * Make event parameter.
     */
    val onMakeClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            val detail = view.tag as BrowseMoreDetails
            NavigationMediator.navigateToChooseModelScreen(activity, detail.slug, EventParamValues.CarsByMakeWidget.toString())

            val params = EnumToStringValueHashMap()
            params.put(EventParamKeys.Make, detail.slug)
            params.put(EventParamKeys.Category, "Car")
            params.put(EventParamKeys.SubCategory, EventParamValues.New)
            params.put(EventParamKeys.ScreenName, EventParamValues.NewCarLanding)

            trackEvent(Events.ViewNewCarListing, params)
        }

    /**
     * Does nothing if no review data is held, the activity is null or finishing, or layoutView is
     * null; the widget's view-all link leads to the same review landing page as the header link.
     */
    fun createRecentReviewCarsCarsList() {
        val carReviewGetObjectLandingPage = HomeScreenDataHolder.carReviewGetObjectLandingPage
        val activity = activity
        if (carReviewGetObjectLandingPage != null && activity != null) {
            if (activity.isFinishing || layoutView == null) {
                return
            }
            val carRecentReviewWidgetBuilder = CarRecentReviewWidgetBuilder()
            carRecentReviewsWidget = CarRecentReviewsWidget(carRecentReviewWidgetBuilder
                    .setContext(activity)
                    .setCarReviewGetObjectLandingPage(carReviewGetObjectLandingPage)
                    .setOnClickListenerViewAll { onCarReviewClickActions() }
                    .setTitle(this.activity.getString(R.string.lbl_car_reviews))
                    .setView(layoutView!!.findViewById(R.id.lvRecentCarReviews)))
            carRecentReviewsWidget.setRecentReviewsSuccessOperations()
        }
    }

    /**
     * Guarded like the review widget. On each successful call it builds a new module and replaces
     * carComparisonCombinedFeaturesDTOs through getCarComparsisonCombinedList.
     */
    fun createHotComparisonCarsList() {
        val carComparisonInitialResultDTO = HomeScreenDataHolder.getCarComparisonInitialResultDTO()
        val activity = activity
        if (carComparisonInitialResultDTO != null && activity != null) {
            if (activity.isFinishing || layoutView == null) {
                return
            }
            val hotComparisonBuilder = TitleAndListModuleBuilder()
            hotComparisonBuilder.setContext(this.activity)
            hotComparisonBuilder.setView(layoutView!!.findViewById(R.id.rvHotComparisons))
            hotComparisonBuilder.setTitle(this.activity.getString(R.string.lbl_car_comparison))
            hotComparisonCarsList = TitleAndListModule(hotComparisonBuilder)
            hotComparisonCarsList.setHotComparisonCarsListAdapter(this, getCarComparsisonCombinedList(carComparisonInitialResultDTO))
        }
    }

    /**
     * Like the popular and newly launched builders, binds a TitleAndListModule to its own view id
     * and title, with no data yet.
     */
    fun createUpComingCarsList() {
        val upComingCarsBuilder = TitleAndListModuleBuilder()
        upComingCarsBuilder.setContext(activity)
        upComingCarsBuilder.setView(layoutView!!.findViewById(R.id.rv_upcoming_cars))
        upComingCarsBuilder.setTitle(activity.getString(R.string.lbl_upcoming_new_cars))
        upcomingCarsList = TitleAndListModule(upComingCarsBuilder)
    }

    fun createPopularCarsList() {
        val popularCarsBuilder = TitleAndListModuleBuilder()
        popularCarsBuilder.setContext(activity)
        popularCarsBuilder.setView(layoutView!!.findViewById(R.id.rv_populer_cars))
        popularCarsBuilder.setTitle(activity.getString(R.string.lbl_popular_new_cars))
        popularCarsList = TitleAndListModule(popularCarsBuilder)
    }

    fun createNewlyLaunchedCarsList() {
        val newlyLaunchedBuilder = TitleAndListModuleBuilder()
        newlyLaunchedBuilder.setContext(activity)
        newlyLaunchedBuilder.setView(layoutView!!.findViewById(R.id.rv_newly_launched_cars))
        newlyLaunchedBuilder.setTitle(activity.getString(R.string.lbl_newly_launched_cars))
        newlyLaunchedCarsList = TitleAndListModule(newlyLaunchedBuilder)

    }

    /**
     * Read anew from the base class on every access, so the navigation methods index into the
     * current response, not one captured during updateUI.
     */
    val data: HomeScreenResponse?
        get() = getHomeScreenResponse()

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_new_car_prices_landing_page -> {
                onPriceClickActions()
            }
            R.id.tv_car_reviews_landing_page -> {
                onCarReviewClickActions()
            }
            R.id.tv_car_comparison_landing_page -> {
                onCarComparisonClickActions()
            }
            else -> {
                super.onClick(view)
            }
        }
    }

    fun onCarComparisonClickActions() {
        NavigationMediator.navigateToCarComparison(activity)
    }

    fun onCarReviewClickActions() {
        NavigationMediator.navigateToCarReviewLandingPage(activity)
    }

    /**
     * Unlike the other header links, this one starts the activity from an intent built by
     * NavigationMediator.
     */
    fun onPriceClickActions() {
        activity.startActivity(NavigationMediator.getCarPricesIntent(activity))
    }

    /**
     * layoutReference selects the list: 0 popular, 1 upcoming, 2 hot comparisons, 3 newly
     * launched; any other value is ignored.
     */
    override fun itemClicked(position: Int, layoutReference: Int) {
        when (layoutReference) {
            0 -> navigateToModeldetailScreen(position)
            1 -> navigateToUpcomingcarsActivity(position)
            2 -> navigateToHotComparisonsCarsActivity(position)
            3 -> navigateToNewlyLaunchedCarsActivity(position)
        }
    }

    /**
     * get throws for a position outside the list; the null check only covers a missing response or
     * list.
     */
    fun navigateToUpcomingcarsActivity(position: Int) {
        val upcomingCarsDTO = data?.upcomingCars?.get(position)
        if (upcomingCarsDTO != null) {
            NavigationMediator.navigateToUpcomingCarActivity(activity, upcomingCarsDTO.url, EventParamValues.UpcomingCarsWidget.toString())
        }
    }

    /**
     * A null url throws at the !!. A trailing slash is trimmed before navigation, e.g. "cars/abc/"
     * becomes "cars/abc".
     */
    fun navigateToNewlyLaunchedCarsActivity(position: Int) {
        val newlyLaunchedCarsDTO = data?.newlyLaunchedCars?.get(position)
        if (newlyLaunchedCarsDTO != null) {
            var url = newlyLaunchedCarsDTO.url!!
            if (url.endsWith("/")) {
                url = StringUtils.removeLastCharacter(url)
            }
            NavigationMediator.navigateToModelDetailScreen(activity, url, EventParamValues.NewLaunchedCarsWidget.toString())
        }
    }

    /**
     * The position indexes the combined list, so this throws if createHotComparisonCarsList never
     * built it or the position is past its size. The entry's url goes through
     * BuildURLConfig.getCarComparisonUrl and is handed to callBack.
     */
    fun navigateToHotComparisonsCarsActivity(position: Int) {
        callBack.execute(106, BuildURLConfig.getCarComparisonUrl(carComparisonCombinedFeaturesDTOs[position].url))
    }

    /**
     * Same trailing-slash trim as for newly launched cars, but tagged as coming from the popular
     * widget.
     */
    fun navigateToModeldetailScreen(position: Int) {
        val itemClicked = data?.popularNewCars?.get(position)
        if (itemClicked != null) {
            var url = itemClicked.url!!
            if (url.endsWith("/")) {
                url = StringUtils.removeLastCharacter(url)
            }
            NavigationMediator.navigateToModelDetailScreen(activity, url, EventParamValues.PopularCarsWidget.toString())
        }
    }

    /**
     * Puts the main comparison first, then at most the first two feature comparisons. With a main
     * comparison and five feature comparisons, the result is main, [0], [1]; with no main and one
     * feature comparison, it is just [0]. A new list replaces the field on each call.
     */
    fun getCarComparsisonCombinedList(carComparisonInitialResultDTO: CarComparisonInitialResultDTO)
            : List<CarComparisonCombinedFeaturesDTO> {
        carComparisonCombinedFeaturesDTOs = ArrayList()

        val mainComparison = carComparisonInitialResultDTO.carComparisonMainComparison
        if (mainComparison != null) {
            carComparisonCombinedFeaturesDTOs.add(CarComparisonCombinedFeaturesDTO(
                    mainComparison.title, mainComparison.url,
                    mainComparison.carComparisonPictures1,
                    mainComparison.carComparisonPictures2))
        }

        val comparisonList = carComparisonInitialResultDTO.carFeatureComparisons
        if (comparisonList != null) {
            if (comparisonList.size > 0) {
                carComparisonCombinedFeaturesDTOs.add(CarComparisonCombinedFeaturesDTO(
                        comparisonList[0].title, comparisonList[0].url,
                        comparisonList[0].carComparisonPictures1,
                        comparisonList[0].carComparisonPictures2))
            }
            if (comparisonList.size > 1) {
                carComparisonCombinedFeaturesDTOs.add(CarComparisonCombinedFeaturesDTO(
                        comparisonList[1].title, comparisonList[1].url,
                        comparisonList[1].carComparisonPictures1,
                        comparisonList[1].carComparisonPictures2))
            }
        }
        return carComparisonCombinedFeaturesDTOs
    }


    override fun getCategoryForEvent(): String {
        return "NewCars"
    }

    /**
     * Emptying the container first means repeated calls leave a single banner instead of stacking
     * them.
     */
    fun showBannerAds()
    {
        val bannerAdUnitId = AdUnitIds.MELVAZO_HOMEPAGE_NEW_CAR_LANDING_PAGE_BANNER
        val llHomePageBannerContainer = layoutView!!.findViewById<LinearLayout>(R.id.homePageNewCarBanner)
        llHomePageBannerContainer.removeAllViews()
        llHomePageBannerContainer.addView(AdCreationHelper.getLargeBanner(activity, bannerAdUnitId))
    }

    /**
     * Null when the response, its videos or their cars entry is null.
     */
    val specificVideos: List<VideoDetails>?
        get() = data?.videos?.cars

}
