/*
 * Drives the home screen: construction starts loads of the landing JSON, car and bike blog news,
 * car comparisons and car reviews from HomeRepo, and each Success string is parsed with Gson,
 * trimmed and pushed into its own StateFlow for the UI. Landing and blog DTOs are also stored in
 * HomeScreenDataHolder, and landing logos are written to a file. Alongside these flows the class
 * keeps Compose state for the search city and selected tab, posts the user's city to the profile
 * endpoint, and reads recent searches from shared preferences. Feedback is a two-step sequence:
 * getPaymentRequestFeedback stores the URL prefix that a later submitFeedback call prepends to its
 * argument.
 */
package com.melvazo.composeActivities.home

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvazo.R
import com.melvazo.activities.myBookings.BaseViewModel
import com.melvazo.application.MelvaZoApplication
import com.melvazo.builder.homescreen.browsemore.BrowseMoreWidgetBuilder
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity
import com.melvazo.composeActivities.landingSearch.SearchTypes
import com.melvazo.core.Session
import com.melvazo.core.data.video.VideoDetails as VideoData
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.NetworkUtils
import com.melvazo.dto.AdResult
import com.melvazo.dto.ChangedProfileDetails
import com.melvazo.dto.ChangedProfileObject
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.UserProfileDetail
import com.melvazo.dto.accessories.Campaigns
import com.melvazo.dto.blogs.BlogPostDataDTO
import com.melvazo.dto.blogs.BlogsDTO
import com.melvazo.dto.carcomparison.CarComparisonInitialResultDTO
import com.melvazo.dto.carcomparison.CarFeatureComparison
import com.melvazo.dto.carreviews.CarReviewGetObjectLandingPage
import com.melvazo.dto.feedback.FeedBackStatusModelDto
import com.melvazo.dto.feedback.InspectionLeadDataDto
import com.melvazo.dto.filters.FilterBase
import com.melvazo.dto.homescreen.api.HomeScreenResponse
import com.melvazo.dto.homescreen.api.browsemore.BrowseMore
import com.melvazo.dto.homescreen.api.featuredads.FeaturedAdsHomeResponse
import com.melvazo.dto.homescreen.api.makelogos.LogosResponse
import com.melvazo.dto.newcar.NewCarPopularCategoryLandingDTO
import com.melvazo.dto.newcar.NewCarUpComingCategoryLandingDTO
import com.melvazo.dto.newcar.NewlyLaunchedCarsLandingDTO
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.composeComponents.carComparison.CarComparisonItemData
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper
import com.melvazo.helper.homescreen.BrowseMoreWidgetHelper
import com.melvazo.home.utils.HomeScreenDataHolder
import com.melvazo.models.RecentSearchInsertExtractHandler
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import com.melvazo.utils.Util
import com.melvazo.widgets.bannerpager.dto.PromotionalBanner

import dagger.hilt.android.lifecycle.HiltViewModel

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt constructs this view model with the injected HomeRepo. The init block launches five
 * requests before any collector subscribes, so the UI first sees each default state and then the
 * loaded one.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(var homeRepo: HomeRepo) : BaseViewModel() {

    /**
     * Default landing state shown until the landing JSON parses. After that it is only ever
     * replaced as a whole by updateLandingWidgets.
     */
    private val initialLandingState = HomeLandingUiStates()

    /**
     * Stays null until setActivity is called. Read back through getActivity.
     */
    private var baseActivityRef: WeakReference<Activity>? = null

    var showLogo: Boolean = false
        private set


    /**
     * Only this class writes the mutable flow; the UI reads the read-only view below.
     */
    private val _uiLandingState: MutableStateFlow<HomeLandingUiStates> =
        MutableStateFlow(initialLandingState)
    val uiLandingState: StateFlow<HomeLandingUiStates> = _uiLandingState.asStateFlow()

    private val initialCarBlogState = CarBlogUiStates()
    private val initialBikeBlogState = BikeBlogUiStates()

    /**
     * Car and bike news have separate flows, so one feed can load or fail without touching the
     * other.
     */
    private val _uiCarBlogState =
        MutableStateFlow(initialCarBlogState)
    private val _uiBikeBlogState =
        MutableStateFlow(initialBikeBlogState)

    /**
     * Each blog state holds at most three posts, cut by getBlogDataList.
     */
    val uiCarBlogState: StateFlow<CarBlogUiStates> = _uiCarBlogState.asStateFlow()
    val uiBikeBlogState: StateFlow<BikeBlogUiStates> = _uiBikeBlogState.asStateFlow()


    private val initialReviewsState = NewCarReviewsState()

    /**
     * Replaced by getNewCarReviews with the whole parsed landing-page object.
     */
    private val _uiReviewsState = MutableStateFlow(initialReviewsState)
    val uiReviewsState: StateFlow<NewCarReviewsState> = _uiReviewsState.asStateFlow()



    private val initialComparisonsState = NewCarComparisonsState()

    /**
     * Holds the main comparison followed by at most three feature comparisons.
     */
    private val _uiComparisonState = MutableStateFlow(initialComparisonsState)
    val uiComparisonState: StateFlow<NewCarComparisonsState> = _uiComparisonState.asStateFlow()


    private val feedbackSubmitState = DefaultResponse()

    /**
     * Starts with an empty DefaultResponse, which is the first value LiveData observers receive.
     * submitFeedback replaces it with the parsed server reply.
     */
    private val _uiFeedbackState = MutableStateFlow(feedbackSubmitState)
    /**
     * asLiveData turns the StateFlow into LiveData for observers that use LiveData.
     */
    val uiFeedbackStateLiveData: LiveData<DefaultResponse> = _uiFeedbackState.asLiveData()

    /**
     * The SearchTypes value travels under the extra key "TYPE". The given context is the one that
     * starts SearchScreenActivity.
     */
    fun navigateToSearchScreen(context: Context, type: SearchTypes) {
        val intent = Intent(context, SearchScreenActivity::class.java)
        intent.putExtra("TYPE", type)
        context.startActivity(intent)
    }

    // City stuff
    val showCitySelectionBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The same "All Cities" text is the fallback in updateSearchCity, so the label reads the same
     * before and after a session lookup that finds no city.
     */
    val searchCity: MutableState<String> = mutableStateOf("All Cities")


    /**
     * Tab index 0 is selected when the view model is created.
     */
    var selectedTab: MutableIntState = mutableIntStateOf(0)

    private val gson = Gson()

    /**
     * This helper is tied to the "GENERAL_SHARED_PREFERENCE" file. It is used only by the feedback
     * methods, which read and write FEEDBACK_DTO through it.
     */
    private var sharedPreferencesHelper : SharedPreferencesHelper? =null
    init {
        getLandingJson()
        getUsedCarNews()
        getBikeNews()
        getNewCarComparisons()
        getNewCarReviews()
        // The helper is assigned after the five loads are launched. Only updateScheduledDate and
        // removeInspectionLeadData use it.
        sharedPreferencesHelper = SharedPreferencesHelper(
            MelvaZoApplication.getAppContext(),
            "GENERAL_SHARED_PREFERENCE"
        )
    }

    /**
     * The parameters are gathered into a new HomeLandingUiStates, so every widget changes at once.
     * A widget passed null here becomes null in the UI state, even if it held data before.
     */
    fun updateLandingWidgets(
        browseMore: MutableState<BrowseMore?>,
        newCertifiedCars: MutableList<UsedCarSearchRecord>?,
        newSellItForMeCars: List<UsedCarSearchRecord>?,
        newFeaturedAds: FeaturedAdsHomeResponse?,
        usedAccessoriesList: List<AdResult>?,
        carVideos: List<VideoData>?,
        bikeVideos: List<VideoData>?,
        autoStoreVideos: List<VideoData>?,
        fuelInfo: Any?,
        newlyLaunchedCars: List<NewlyLaunchedCarsLandingDTO>?,
        popularNewCars: List<NewCarPopularCategoryLandingDTO>?,
        upcomingCars: List<NewCarUpComingCategoryLandingDTO>?,
        importedNewCars: List<NewCarPopularCategoryLandingDTO>?,
        logos: LogosResponse?,
        promotionalBannerList: List<PromotionalBanner>?,
        campaigns: Campaigns?,
        buyNowAccessoriesList: List<AdResult>?,
        carMelaImage: String?
    ) {
        // The arguments are positional, so their order must match the HomeLandingUiStates
        // constructor exactly. Swapping two lists of the same type would still compile.
        _uiLandingState.value = HomeLandingUiStates(
            browseMore,
            newCertifiedCars,
            newSellItForMeCars,
            newFeaturedAds, usedAccessoriesList, carVideos,
            bikeVideos,
            autoStoreVideos,
            fuelInfo, newlyLaunchedCars, popularNewCars, upcomingCars,
            importedNewCars, logos, promotionalBannerList, campaigns, buyNowAccessoriesList, carMelaImage
        )
    }

    /**
     * Loads the homepage JSON, publishes it to the shared holder and the logo file cache, and
     * rebuilds the landing UI state. Error and Loading emissions are dropped, so the previous
     * state stays visible.
     */
    private fun getLandingJson() {


        Coroutines.default(this) {


            // The URL comes from BuildURLConfig, and collect keeps running for as long as the
            // repository flow emits.
            val flow = homeRepo.getLandingFromJson(BuildURLConfig.getHomepageDataUrl())
            flow.collect {

                // All work for each emission, including parsing and the state write, runs inside
                // Coroutines.main.
                Coroutines.main {
                    when (it) {

                        is Resource.Error -> {

                        }

                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {
                            // A Success whose data is null changes nothing. The string is parsed
                            // into HomeScreenResponse with the shared Gson instance.
                            it.data?.let { it1 ->


                                var homeScreenResponse = gson
                                    .fromJson<HomeScreenResponse>(
                                        it1,
                                        HomeScreenResponse::class.java
                                    )

                                // The holder and the logo file are written before the UI state, so
                                // code reading them sees this same response. For the UI, certified
                                // cars are flagged, video lists are cut to five entries each, and
                                // both accessory lists are wrapped as buy-now ads.
                                HomeScreenDataHolder.setmHomeScreenResponse(homeScreenResponse)

                                //write logos to file
                                BrowseMoreResponseLocalCacheHelper.writeLogosToFile(homeScreenResponse.logos)

                                // A response that lacks certifiedCars, topSellingAccessories or
                                // buyNowAccessories leaves that widget empty while the others
                                // still update.
                                updateLandingWidgets(
                                    mutableStateOf(homeScreenResponse.browseMore)
                                    , getCertifiedCars(
                                        homeScreenResponse
                                    ),
                                    homeScreenResponse.getMangedByMelvaZoAds(),
                                    homeScreenResponse.featuredAds,
                                    homeScreenResponse.topSellingAccessories?.let { getUsedAccessoriesList(it) },
                                    getVideoDataList(homeScreenResponse.videos?.cars),
                                    getVideoDataList(homeScreenResponse.videos?.bikes),
                                    getVideoDataList(homeScreenResponse.videos?.accessories),
                                    homeScreenResponse.fuelInfo,
                                    homeScreenResponse.newlyLaunchedCars,
                                    homeScreenResponse.popularNewCars,
                                    homeScreenResponse.upcomingCars,
                                    homeScreenResponse.importedNewCars,
                                    homeScreenResponse.logos,
                                    homeScreenResponse?.promotionalBannerList,
                                    homeScreenResponse.campaigns,
                                    homeScreenResponse.buyNowAccessories?.let { getUsedAccessoriesList(it) },
                                    homeScreenResponse.carMelaImage,
                                )
                            }
                        }

                        else -> {
                        }

                    }

                }
            }
        }
    }

    /**
     * Fetches car-category blog news, stores the full DTO in HomeScreenDataHolder, and publishes
     * at most three posts to the car blog state.
     */
    private fun getUsedCarNews() {

        // Error and Loading emissions are ignored, leaving the earlier car blog state in place.
        Coroutines.default(this) {
            val flow = homeRepo.getUsedCarNews(
                BuildURLConfig.getBlogNewsByCarCategoryUrl()
            )
            flow.collect {
                Coroutines.main {
                    when (it) {

                        is Resource.Error -> {

                        }

                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {
                            // Null data skips both the holder and the state update.
                            it.data?.let { it1 ->

                                var carBlogsDto = gson
                                    .fromJson<BlogsDTO>(
                                        it1,
                                        BlogsDTO::class.java
                                    )
                                // The holder gets the full parsed DTO, while the UI state gets
                                // only the first three posts.
                                HomeScreenDataHolder.setCarBlogsDTO(carBlogsDto)
                                // The cast succeeds both for null and for the subList returned by
                                // getBlogDataList. The state therefore holds a view over the
                                // parsed DTO's list rather than a copy.
                                _uiCarBlogState.value = CarBlogUiStates(
                                    getBlogDataList(
                                        carBlogsDto
                                    ) as MutableList<BlogPostDataDTO>?
                                )
                            }
                        }

                        else -> {
                        }

                    }
                }
            }
        }
    }

    /**
     * Same sequence as getUsedCarNews, but it uses the bike category URL and writes the bike
     * holder slot and the bike blog state.
     */
    private fun getBikeNews() {

        Coroutines.default(this) {
            val flow = homeRepo.getBikeNews(
                BuildURLConfig.getBlogNewsByBikeCategoryUrl()
            )
            flow.collect {
                Coroutines.main {
                    when (it) {

                        is Resource.Error -> {

                        }

                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {
                            // Null data leaves the bike blog state unchanged.
                            it.data?.let { it1 ->

                                var bikeBlogsDto = gson
                                    .fromJson<BlogsDTO>(
                                        it1,
                                        BlogsDTO::class.java
                                    )
                                // The full DTO goes to the holder, and the trimmed list goes to
                                // the UI.
                                HomeScreenDataHolder.setBikeBlogsDTO(bikeBlogsDto)
                                _uiBikeBlogState.value = BikeBlogUiStates(
                                    getBlogDataList(
                                        bikeBlogsDto
                                    ) as MutableList<BlogPostDataDTO>?
                                )
                            }
                        }

                        else -> {
                        }

                    }
                }
            }
        }
    }

    /**
     * Requests page 1 of the car review landing page. Each call launches a new collection, and the
     * last Success to arrive replaces the reviews state.
     */
    fun getNewCarReviews() {

        Coroutines.default(this) {
            val flow = homeRepo.getNewCarReviews(BuildURLConfig.getCarReviewLandingPageURL(1))
            flow.collect {
                Coroutines.main {
                    when (it) {

                        is Resource.Error -> {

                        }

                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {
                            // Null data is ignored, and a parsed object is stored without
                            // trimming.
                            it.data?.let { it1 ->


                                var carReviewGetObjectLandingPage = gson
                                    .fromJson<CarReviewGetObjectLandingPage>(
                                        it1,
                                        CarReviewGetObjectLandingPage::class.java
                                    )
                                // The whole parsed object is wrapped in a new state, so collectors
                                // see it as a single change.
                                _uiReviewsState.value = NewCarReviewsState(carReviewGetObjectLandingPage)
                            }
                        }

                        else -> {
                        }

                    }
                }
            }
        }
    }

     /**
      * Builds the comparison strip from one response and publishes it. Each call starts a new
      * request and collection.
      */
     fun getNewCarComparisons() {

        Coroutines.default(this) {
            val flow = homeRepo.getNewCarComparisons(BuildURLConfig.getComparisonMainUrl())
            flow.collect {
                Coroutines.main {
                    when (it) {

                        is Resource.Error -> {

                        }

                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {
                            // Null data skips the build, so the previous comparison list stays.
                            it.data?.let { it1 ->


                                var carCarComparisonInitialResultDTO = gson
                                    .fromJson<CarComparisonInitialResultDTO>(
                                        it1,
                                        CarComparisonInitialResultDTO::class.java
                                    )

                                // The main comparison is always added first. If
                                // carComparisonMainComparison is null, the safe calls give an
                                // entry whose four fields are all null.
                                val comparisonList: ArrayList<CarComparisonItemData> = arrayListOf()
                                comparisonList.add(
                                    CarComparisonItemData(
                                    carCarComparisonInitialResultDTO.carComparisonMainComparison?.title,
                                    carCarComparisonInitialResultDTO.carComparisonMainComparison?.url,
                                    carCarComparisonInitialResultDTO.carComparisonMainComparison?.carComparisonPictures1?.mediumUrl,
                                    carCarComparisonInitialResultDTO.carComparisonMainComparison?.carComparisonPictures2?.mediumUrl
                                )
                                )

                                // At most three feature comparisons follow the main one
                                carCarComparisonInitialResultDTO.carFeatureComparisons?.let { theComparisons->
                                    val comparisons:List<CarFeatureComparison>
                                    // For example, five feature comparisons give subList(0,3), so
                                    // the strip has 1 + 3 = 4 entries. Two feature comparisons are
                                    // all kept, giving 3 entries.
                                    if(theComparisons.size>3){
                                        comparisons= theComparisons.subList(0,3)
                                    }else{
                                        comparisons = theComparisons
                                    }
                                    // Entries keep the response order and use the medium-size URL
                                    // of both pictures.
                                    for(item in comparisons){
                                        comparisonList.add(
                                            CarComparisonItemData(
                                                item.title,
                                                item.url,
                                                item.carComparisonPictures1.mediumUrl,
                                                item.carComparisonPictures2.mediumUrl
                                            )
                                        )
                                    }
                                }

                                // The new state wraps the list built above. A null
                                // carFeatureComparisons leaves only the main entry.
                                _uiComparisonState.value = NewCarComparisonsState(comparisonList)
                            }
                        }

                        else -> {
                        }

                    }
                }
            }
        }
    }

    // Update search bar data
    fun updateSearchCity() {
        // The session city's name is used when present; a missing city object or a null name falls
        // back to "All Cities".
        searchCity.value = Util.getCityInfoObjectFromSession()?.name ?: "All Cities"
    }

    /**
     * Posts a profile update carrying the new city. Errors and successes are only logged, and
     * searchCity is not changed here.
     */
    fun updateUserCity(city: String) {

        Coroutines.default(this) {
            // The request body is built from the stored profile inside the coroutine, just before
            // the call.
            val obj = NetworkUtils.getPostingObject(getUserProfileDetailObj(city))
            val flow = homeRepo.updateUserCity(BuildURLConfig.getsaveProfileURL(), obj)
            flow.collect {
                Coroutines.main {
                    when (it) {

                        is Resource.Loading -> {

                        }

                        is Resource.Error -> {

                            // Only a fixed "error" text is logged; nothing reaches the UI.
                            DebugHelper.printData("error")
                        }

                        is Resource.Success -> {

                            // Success data is cast to JsonObject and logged, and no state changes.
                            it.data?.let {
                                val jsonObj = it as JsonObject
                                DebugHelper.printData(jsonObj.toString())
                            }

                        }


                    }
                }

            }

        }

    }

    /**
     * Copies birthday, country, display name, email and gender from the PROFILE_INFO JSON in
     * Session, sets the new city, and takes the username from a separate session key. The result
     * is wrapped as ChangedProfileObject.user and turned into a JSON tree.
     */
    private fun getUserProfileDetailObj(city: String): JsonObject {
        val changedProfileDetails = ChangedProfileDetails()
        // The stored profile is parsed with a fresh Gson instance, not the shared field.
        var profileJSONString = Session.get("PROFILE_INFO")
        val userProfileDetail: UserProfileDetail =
            Gson().fromJson(profileJSONString, UserProfileDetail::class.java)
        changedProfileDetails.birthday = userProfileDetail.birthday
        changedProfileDetails.city = city
        changedProfileDetails.country = userProfileDetail.country
        changedProfileDetails.displayName = userProfileDetail.displayName
        changedProfileDetails.email = userProfileDetail.email
        changedProfileDetails.gender = userProfileDetail.gender
        // The username comes from "user_username_key", not from the parsed profile.
        changedProfileDetails.username = Session.get("user_username_key")

        val changedProfileObject = ChangedProfileObject().apply { user = changedProfileDetails }
        // With Gson's default settings, null fields are left out of the tree, so profile fields
        // that are null are absent from the request body.
        val jsonObject = Gson().toJsonTree(changedProfileObject).asJsonObject


        return jsonObject
    }

    /**
     * Wraps each thin accessory DTO as a UsedAccessorySearchResult flagged as a buy-now ad,
     * keeping the source order. An empty source gives an empty list. Both the top-selling and the
     * buy-now landing lists go through this, so both come out flagged.
     */
    private fun getUsedAccessoriesList(sourceList: List<AdResultThinVersionDTO>): List<AdResult> {

        val resultsList = ArrayList<AdResult>()
        sourceList.forEach {
            val result = UsedAccessorySearchResult(it)
            result.isBuyNowAd = true
            resultsList.add(result)
        }
        return resultsList
    }

    /**
     * Returns null for a null DTO, a null post list or an empty post list. Otherwise it returns
     * the first min(size, 3) posts, so seven posts give three and two posts give two.
     */
    private fun getBlogDataList(blogsDTO: BlogsDTO?): List<BlogPostDataDTO>? {
        blogsDTO?.let { blogsRef ->
            blogsRef.blogPostsData?.let { blogsList ->
                if (blogsList.isNotEmpty()) {
                    // subList returns a view backed by the DTO's list, not a copy.
                    val blogsSublist =
                        blogsList.subList(0, if (blogsList.size >= 3) 3 else blogsList.size)
                    return blogsSublist
                } else {
                    return null
                }
            } ?: return null
        } ?: return null
    }

    /**
     * Same trimming as the blog helper but capped at five, so eight videos give five, three give
     * three, and an empty or null list gives null.
     */
    private fun <T> getVideoDataList(data: List<T>?): List<T>? {
        data?.let { videosList ->
            if (videosList.isNotEmpty()) {
                val videoSubList = videosList.subList(
                    0, if (videosList.size >= 5) {
                        5
                    } else {
                        videosList.size
                    }
                )
                return videoSubList
            } else {
                return null
            }
        } ?: return null
    }

    /**
     * Wraps each certified-car record and flags it as certified. Unlike the video helper, a null
     * certifiedCars gives an empty list rather than null.
     */
    private fun getCertifiedCars(homeScreenResponse: HomeScreenResponse): MutableList<UsedCarSearchRecord> {
        val resultsList = ArrayList<UsedCarSearchRecord>()
        homeScreenResponse.certifiedCars?.forEach {
            val result = UsedCarSearchRecord(it)
            result.setIsCertifiedAd(true)
            resultsList.add(result)

        }
        return resultsList
    }

    //<editor-fold desc="Activity">
    fun setActivity(
        activity: Activity
    ) {

        // This holds a weak reference, so a destroyed Activity can still be collected.
        baseActivityRef = WeakReference(activity)

    }

    /**
     * Returns null if setActivity was never called or if the Activity has already been garbage
     * collected.
     */
    fun getActivity(
    ): Activity? {

        return baseActivityRef?.get()

    }
    //</editor-fold>

    //<editor-fold desc="Browse More">
    private var carBrowseMoreWidgetBuilder: BrowseMoreWidgetBuilder? = null
    private var bikeBrowseMoreWidgetBuilder: BrowseMoreWidgetBuilder? = null
    /**
     * Each call creates a new BrowseMoreWidgetHelper and a new builder. A null browseMore falls
     * back to the data from BrowseMoreResponseLocalCacheHelper.getFreshBrowseMore.
     */
    fun getCarBrowseMoreBuilder(
        context: Context,
        browseMore: BrowseMore?
    ): BrowseMoreWidgetBuilder {
        val carBrowseMoreWidgetBuilder = if (browseMore != null) {
            BrowseMoreWidgetHelper(context).getCarBrowseMoreWidgetBuilder(browseMore)
        } else {
            BrowseMoreWidgetHelper(context).getCarBrowseMoreWidgetBuilder(
                BrowseMoreResponseLocalCacheHelper.getFreshBrowseMore()
            )
        }
        return carBrowseMoreWidgetBuilder
    }

    /**
     * Mirrors the car builder: a null browseMore uses the cached data, and each call returns a new
     * bike builder.
     */
    fun getBikeBrowseMoreBuilder(
        context: Context,
        browseMore: BrowseMore?
    ): BrowseMoreWidgetBuilder {
        val bikeBrowseMoreWidgetBuilder = if (browseMore != null) {
            BrowseMoreWidgetHelper(context).getBikeBrowseMoreWidgetBuilder(browseMore)
        } else {
            BrowseMoreWidgetHelper(context).getBikeBrowseMoreWidgetBuilder(
                BrowseMoreResponseLocalCacheHelper.getFreshBrowseMore()
            )
        }
        return bikeBrowseMoreWidgetBuilder
    }

    fun resetBrowseMore() {
        carBrowseMoreWidgetBuilder = null
        bikeBrowseMoreWidgetBuilder = null
    }
    //</editor-fold>

    //<editor-fold desc="Recent Search">

    private var recentSearchExtractor: RecentSearchInsertExtractHandler? = null
    private var sharedPrefHelper: SharedPreferencesHelper? = null
    /**
     * The preferences helper is created on the first recent-search call from either method, using
     * that call's context; later calls reuse it and ignore their own context. A new extractor is
     * built on each call. Any exception is swallowed, so null can mean either no data or a
     * failure.
     */
    fun getCarRecentSearch(context: Context): List<FilterBase>? {
        try {
            if (sharedPrefHelper == null) {
                sharedPrefHelper =
                    SharedPreferencesHelper(context, "RECENT_SEARCHES_SHARED_PREFERENCE")
            }
            recentSearchExtractor = RecentSearchInsertExtractHandler(sharedPrefHelper)
            return recentSearchExtractor?.getCarRecentSearches()
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * Shares sharedPrefHelper with getCarRecentSearch, so both read the same
     * "RECENT_SEARCHES_SHARED_PREFERENCE" file.
     */
    fun getBikeRecentSearch(context: Context): List<FilterBase>? {
        try {
            if (sharedPrefHelper == null) {
                sharedPrefHelper =
                    SharedPreferencesHelper(context, "RECENT_SEARCHES_SHARED_PREFERENCE")
            }
            recentSearchExtractor = RecentSearchInsertExtractHandler(sharedPrefHelper)
            return recentSearchExtractor?.getBikeRecentSearches()
        } catch (_: Exception) {
        }
        return null
    }
    //</editor-fold>

    private var feedbackUrl : String? =null

    /**
     * Sends the feedback request to feedbackUrl + url, where the prefix was stored earlier by
     * getPaymentRequestFeedback. The progress dialog comes from the base class and is shown before
     * the request starts.
     */
    fun submitFeedback(url:String,context: Context){
        Coroutines.default(this) {

            isShowProgressDialog.value = true


            val downloadFlow = homeRepo.submitFeedback(feedbackUrl + url)
            downloadFlow.collect {
                when (it) {
                    is Resource.Error -> {
                        // The error body is parsed as DefaultResponse so its error text can be
                        // shown. If parsing gives null, the other_error string resource is shown
                        // instead.
                        val feedbackDto = gson.fromJson(it.data, DefaultResponse::class.java)
                        isShowProgressDialog.value = false
                        com.melvazo.utils.NetworkUtils.onError(context, feedbackDto?.error ?: context.getString(R.string.other_error))
                    }
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {

                        // The success body is parsed into the same DefaultResponse type that the
                        // feedback LiveData carries.
                        val feedbackDto = gson.fromJson(it.data, DefaultResponse::class.java)
                        // The sheet closes, progress hides and the LiveData updates only when the
                        // parsed body is non-null.
                        feedbackDto?.let {
                            showBottomSheet.value = false
                            isShowProgressDialog.value = false
                            _uiFeedbackState.value = feedbackDto
                        }
                    }
                }

            }

        }


    }

    /**
     * Asks whether a payment needs feedback, with three outcomes. Required with a URL shows the
     * bottom sheet and stores the URL. Required without a URL shifts the scheduled date and saves
     * it. Otherwise the stored FEEDBACK_DTO is cleared.
     */
    fun getPaymentRequestFeedback(paymentId:String,context: Context){

         Coroutines.default(this) {


             // The status URL is built from paymentId, and each emission is handled inside
             // Coroutines.main.
             val downloadFlow = homeRepo.getFeedbackStatus(BuildURLConfig.getFeedbackStatus(paymentId))
             downloadFlow.collect {
                 Coroutines.main {
                     when (it) {
                         is Resource.Error -> {
                             isShowProgressDialog.value = false
                             // The body is parsed so that a server message can be shown.
                             val feedbackDto = gson.fromJson(it.data, DefaultResponse::class.java)
                             com.melvazo.utils.NetworkUtils.onError(context, feedbackDto?.error ?: context.getString(R.string.other_error))
                         }

                         is Resource.Loading -> {
                         }

                         is Resource.Success -> {

                             // A Success whose body parses to null does nothing.
                             val feedbackStatusModelDto= gson.fromJson(it.data, FeedBackStatusModelDto::class.java)
                             feedbackStatusModelDto?.let {
                                 // The == true check sends a null isFeedbackRequired to the else
                                 // branch, which clears the stored lead data.
                                 if(feedbackStatusModelDto.isFeedbackRequired == true){
                                     feedbackStatusModelDto.feedbackUrl?.let { feedBackUrl->
                                         showBottomSheet.value = true
                                         // This stored URL becomes the prefix that submitFeedback
                                         // prepends to its own url argument.
                                         feedbackUrl = feedBackUrl
                                     }?:let {
                                         // Shift the scheduled date by 7 hours 30 minutes
                                         feedbackStatusModelDto.scheduledDate?.let {_scheduleDate->
                                             val calendar = Calendar.getInstance()
                                             calendar.time = _scheduleDate
                                             // Calendar.add carries over into the day, so a
                                             // scheduled time of 10:00 becomes 17:30, and 20:00
                                             // becomes 03:30 the next day. A null scheduledDate
                                             // skips the update.
                                             calendar.add(Calendar.HOUR,7)
                                             calendar.add(Calendar.MINUTE,30)
                                             val updatedDate = calendar.time
                                             updateScheduledDate(updatedDate)
                                         }
                                     }
                                 }else{
                                     removeInspectionLeadData()
                                 }
                             }
                         }

                         }
                     }
                 }
             }

    }

    /**
     * Rewrites the stored FEEDBACK_DTO with the new date and keeps its other values. A stored
     * object with attemptsRemaining, paymentId and leadId must already exist.
     */
    private fun updateScheduledDate(date:Date){
        val feedbackDto = sharedPreferencesHelper?.getObject("FEEDBACK_DTO")

        val attemptRemaining = feedbackDto?.get("attemptsRemaining")!!.asInt


        // The stored paymentId is passed as the recordId argument of InspectionLeadDataDto.
        val recordId = feedbackDto!!.get("paymentId").asString

        val leadId = feedbackDto.get("leadId").asString!!

        val inspectionLeadDataDto = InspectionLeadDataDto(recordId, date,attemptRemaining,leadId)

        // The entry is overwritten under the same key, and attemptsRemaining is written back
        // unchanged.
        sharedPreferencesHelper?.setObject("FEEDBACK_DTO",inspectionLeadDataDto)

    }

    private fun removeInspectionLeadData(){
        // Writes null under FEEDBACK_DTO, the same key that updateScheduledDate reads.
        sharedPreferencesHelper?.setObject("FEEDBACK_DTO",null)
    }

}
