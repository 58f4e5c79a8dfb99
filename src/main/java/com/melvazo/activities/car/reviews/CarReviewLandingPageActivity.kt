/*
 * Shows a car review landing page: a header with popular reviewed cars and a make/model selector,
 * followed by a paginated list of recent reviews. onCreate inflates the layout, shows progress,
 * builds the header module through initNonUI and then attaches scroll and click listeners to the
 * list. Each POPULAR_REVIEWED_CARS request goes out from performRequest with this activity as
 * listener, so results come back through onSuccess or onFailure. On success the first response
 * builds the stored landing object and the list adapter, and later pages are appended to that
 * object's recent reviews. isFirstTime and isRequestFailed carry state between these callbacks,
 * and a failure sets both back to true so the next success rebuilds the page.
 */
package com.melvazo.activities.car.reviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.melvazo.R
import com.melvazo.activities.base.PaginationActivity
import com.melvazo.adapters.carreview.CarReviewDetailListAdapter
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.analytics.AnalyticsLiterals.Events
import com.melvazo.analytics.AnalyticsLiterals.ScreenNames
import com.melvazo.analytics.trackEvent
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.databinding.LayoutCarReviewLandingHeaderBinding
import com.melvazo.databinding.LayoutCarReviewsLandingPageBinding
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.carreviews.CarReviewGetObjectLandingPage
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.carreviews.CarReviewLandingPageModule
import com.melvazo.services.selection.makemodelcombined.cars.IndexedPublishedCarMakeModelService
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.NetworkUtils

class CarReviewLandingPageActivity : PaginationActivity(), PwRequestListener, AdapterView.OnItemClickListener {
    lateinit var binding: LayoutCarReviewsLandingPageBinding
    var carReviewGetObjectLandingPage: CarReviewGetObjectLandingPage? = null
    var carReviewLandingPageModule: CarReviewLandingPageModule? = null
    var recentCarReviewAdapter: CarReviewDetailListAdapter? = null
    /**
     * Starts true so firstPageReqFailed reports a failure until a POPULAR_REVIEWED_CARS response
     * succeeds.
     */
    var isRequestFailed = true
    /**
     * Chooses between the two success paths: true until the first page has been handled, and set
     * back to true by onFailure.
     */
    var isFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutCarReviewsLandingPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showProgressDialog()
        initNonUI()
        setListeners()
    }

    /**
     * Each access builds a new listener. The bottom sheet is opened with the
     * MAKE_MODEL_COMBINED_SCREEN key, so its result comes back through
     * onOperationsPerformedResult.
     */
    val carInformationModelSelectionListener: View.OnClickListener
        get() = View.OnClickListener {
            DebugHelper.printData("getCarInformationModelSelectionListener() " +
                    "called to open selectionbottomsheet")
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet, activity, carModelDataService,
                    ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN, operationsPerformedListener)
        }
    /**
     * Each access creates a new service instance.
     */
    val carModelDataService: IDataService
        get() = IndexedPublishedCarMakeModelService(this, false)

    fun setListeners() {
        with(binding) {
            // The activity itself is the scroll listener; this is how list scrolling reaches the
            // pagination logic.
            lvRecentReview.setOnScrollListener(this@CarReviewLandingPageActivity)
            lvRecentReview.onItemClickListener = this@CarReviewLandingPageActivity
        }
    }
    //Header
    fun initNonUI() {
        initNetWorkRetryComp(binding.root)
        val headerBinding = LayoutCarReviewLandingHeaderBinding.inflate(LayoutInflater.from(this))
        // The header takes list position 0, which is why onItemClick subtracts one. It is added
        // here, before any adapter is set in setRecentReviewsSuccessOperations.
        binding.lvRecentReview.addHeaderView(headerBinding.root)
        // The module is bound to the header root. setMakeModel and
        // onFirstTimeRequestSuccessOperations dereference it with !!, so initNonUI must run before
        // either of them.
        carReviewLandingPageModule = CarReviewLandingPageModule(this,headerBinding.root,carInformationModelSelectionListener)
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Results that are not RESULT_OK are dropped for every request code and are not passed to
        // super.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN -> {
                    setMakeModel(data)
                    dismissSelectionBottomSheet()
                }
                else -> super.onOperationsPerformedResult(requestCode, resultCode, data)
            }
        }
    }
    fun setMakeModel(data: Intent) {
        carReviewLandingPageModule!!.carInformationOnlyModelSelectionHelper.setMakeModel(data)
    }
    //NETWORK
    override fun firstPageReqFailed(): Boolean = isRequestFailed

    /**
     * Only failures of the POPULAR_REVIEWED_CARS request are handled; failures with any other
     * request code are ignored.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        when (errorResponseDTO.requestCode) {
            NetworkRequestKey.POPULAR_REVIEWED_CARS -> {
                hideprogressDialog()
                isRequestFailed = true
                // Resetting isFirstTime and the counts means the next successful response goes
                // through the first-page path again and builds a new adapter.
                isFirstTime = true
                resetCounts()
                hideFooterView()
                val errorMsg = this@CarReviewLandingPageActivity.getString(R.string.other_error)
                performRequestFailureActions(errorMsg)
            }
        }
    }

    fun onPaginationRequestSuccessOperations(responseDTO: ResponseDTO) {
        // On the first response this is skipped. onSuccess calls it before
        // onFirstTimeRequestSuccessOperations, which clears isFirstTime. If the two calls were
        // swapped, the first page would be appended a second time.
        if (!isFirstTime) {
            hideFooterView()
            val carReviewGetObjectLandingPage =
                responseDTO.responseObject as CarReviewGetObjectLandingPage
            setResultsCount(carReviewGetObjectLandingPage.paginationInfoDTO.reviewsCount,
                carReviewGetObjectLandingPage.paginationInfoDTO.totalReviews)
            // New reviews are appended to the stored landing object's recentReviewsDTO, which is
            // the list given to the adapter on the first load. The adapter is then notified of the
            // change.
            if (carReviewGetObjectLandingPage.recentReviewsDTO != null) this@CarReviewLandingPageActivity.carReviewGetObjectLandingPage!!.recentReviewsDTO.addAll(
                carReviewGetObjectLandingPage.recentReviewsDTO
            )
            recentCarReviewAdapter!!.notifyDataSetChanged()
        }
    }
    override fun onSuccess(responseDTO: ResponseDTO) {
        when (responseDTO.requestCode) {
            NetworkRequestKey.POPULAR_REVIEWED_CARS -> {
                hideprogressDialog()
                isRequestFailed = false
                // The order of these two calls matters; see onPaginationRequestSuccessOperations.
                onPaginationRequestSuccessOperations(responseDTO)
                onFirstTimeRequestSuccessOperations(responseDTO)
            }
        }
    }
    fun onFirstTimeRequestSuccessOperations(responseDTO: ResponseDTO) {
        if (isFirstTime) {
            carReviewGetObjectLandingPage = CarReviewGetObjectLandingPage()
            // The response replaces the stored landing object, and the header module and list are
            // built from it.
            carReviewGetObjectLandingPage =
                responseDTO.responseObject as CarReviewGetObjectLandingPage
            carReviewLandingPageModule!!.setPopularReviewedList(carReviewGetObjectLandingPage)
            setRecentReviewsSuccessOperations()
            setResultsCount(carReviewGetObjectLandingPage!!.paginationInfoDTO.reviewsCount,carReviewGetObjectLandingPage!!.paginationInfoDTO.totalReviews)
            // From this point on, further successful responses only append reviews.
            isFirstTime = false
        }
    }
    fun setRecentReviewsSuccessOperations(){
        val recentReviewList = carReviewGetObjectLandingPage!!.recentReviewsDTO
        // A new adapter is created on every first-page success, which replaces any adapter set
        // earlier.
        recentCarReviewAdapter= CarReviewDetailListAdapter(this,recentReviewList)
        binding.lvRecentReview.adapter = recentCarReviewAdapter
    }

    override fun getDataFromServer() {
        showProgressDialog()
        performRequest(page)
    }

    /**
     * If the device is offline, failure actions run and the progress dialog is hidden. If all data
     * has already been received, only the footer is hidden and no request is sent. Otherwise a GET
     * request is sent for the page, and its response is parsed as CarReviewGetObjectLandingPage.
     */
    override fun performRequest(page: Int) {
        if (NetworkUtils.isNetworkAvailable()) {
            if (!totalDataIsReceived()) {
                setLoading(true)
                showFooterView()
                fillGetRequestObject(
                    NetworkRequestKey.POPULAR_REVIEWED_CARS, BuildURLConfig.getCarReviewLandingPageURL(this.page), this)
                DebugHelper.printData(BuildURLConfig.getCarReviewLandingPageURL(this.page))
                getiNetworkRequest().performGetRequest(CarReviewGetObjectLandingPage::class.java, getRequestObject)
            }
            else {
                hideFooterView()
            }
        } else {
            // The offline path leaves isRequestFailed and isFirstTime unchanged.
            val errorMsg = context.getString(R.string.internet_connection_error)
            performRequestFailureActions(errorMsg)
            hideprogressDialog()
        }
    }
    override fun getScreenNameForAnalytics(): String = "New/Car/Reviews"
    override fun resumeState() {

    }
    /**
     * Shows a retry prompt with the message and then runs the base class's shared pagination
     * failure steps. Both onFailure and the offline path use it.
     */
    fun performRequestFailureActions(errorMsg: String) {
        showRetryIfNecassory(errorMsg)
        paginationRequestFailureCommonOps()
    }
    //Mobile Engagement Events ---------------------------------------------------------------------------
    fun trackEventForReadReview() {
        // The event is tagged as a new-car event from the car review landing screen.
        val attributesHashMap =
            EnumToStringValueHashMap().apply {
                put(EventParamKeys.Category, EventParamValues.Car)
                put(EventParamKeys.SubCategory, EventParamValues.New)
                put(EventParamKeys.ScreenName, ScreenNames.CarReviewLanding)
            }
        trackEvent(Events.ReadReview, attributesHashMap)
    }
    //----------------------------------------------------------------------------------------------------

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        // position 0 is the header view; rows outside the review list (e.g. footer) are ignored
        val reviews = carReviewGetObjectLandingPage?.recentReviewsDTO ?: return
        // Worked example: with 10 reviews, positions 1 to 10 map to indices 0 to 9. Position 0
        // (the header) gives -1, and position 11 gives 10, so both return early.
        if (position - 1 !in reviews.indices) return
        // The read event is tracked only for real review rows, and it is tracked before the app
        // navigates to the detail page.
        trackEventForReadReview()
        val context = this.context
        NavigationMediator.navigateToCarReviewDetailPage(context,reviews[position-1])
    }
}
