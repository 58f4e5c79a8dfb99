/*
 * Shows a paged list of reviews for one car make and model, optionally narrowed to one version,
 * above a header module and with an empty-result view. onCreate reads the make, model and review
 * URL slug from the intent, builds the views and wires the listeners. Requests go through
 * performRequest, which checks the network and the page counts; sendRequestForReviews then picks
 * the model URL or, when isVersionReviews is set, the version URL. Replies reach onSuccess or
 * onFailure by request code, and isFirstRequest decides whether a reply builds the adapter or is
 * appended to the stored DTO.
 */
package com.melvazo.activities.car.reviews

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.melvazo.R
import com.melvazo.activities.base.PaginationActivity
import com.melvazo.adapters.carreview.CarReviewDetailListAdapter
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutCarModelReviewBinding
import com.melvazo.databinding.LayoutCarModelReviewHeaderBinding
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.carreviews.CarModelReviewResultsDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.EmptyResultLayoutModule
import com.melvazo.modules.carreviews.CarModelReviewsResultsModule
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import java.util.Locale

class CarModelReviewResultActivity() : PaginationActivity(), PwRequestListener,
    AdapterView.OnItemClickListener {
    /**
     * Created only when the first non-empty page arrives, so it stays null until then;
     * onPaginationRequestSuccessOperations depends on that page having been handled first.
     */
    var modelReviewsAdapter: CarReviewDetailListAdapter? = null

    lateinit var binding: LayoutCarModelReviewBinding
    /**
     * extractExtras must run before setActivityTitle and initNonUI, since both read make and
     * model, and binding must be inflated before any step touches its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractExtras()
        binding = LayoutCarModelReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showProgressDialog()
        setActivityTitle()
        initUI()
        initNonUI()
        setListeners()
    }

    /**
     * With a make named Alpha and a model named Beta, the title reads "Alpha Beta " followed by
     * the reviews label; if either is null, only the label is shown.
     */
    fun setActivityTitle() {
        val tvTitle = actionBarTitleView
        if (make != null && model != null) tvTitle.text =
            make!!.name + " " + model!!.name + " " + context.getString(R.string.lbl_reviews) else tvTitle.text =
            context.getString(R.string.lbl_reviews)
    }

    var slug: String? = null
    var make: SelectedFilterInfo? = null
    var model: SelectedFilterInfo? = null
    fun extractExtras() {
        // Any of the three extras may be absent, which leaves its field null.
        slug = intent.getStringExtra("URL_FOR_MODEL_REVIEW")
        make =
            intent.getSerializableExtra("MAKE_SLUG_REVIEW") as SelectedFilterInfo?
        model =
            intent.getSerializableExtra("MODEL_SLUG_REVIEW") as SelectedFilterInfo?
    }

    fun setListeners() {
        // The no-result button and the retry button both reach onClick, which tells them apart by
        // view id; this activity is also the list's scroll listener.
        binding.idLayoutNoResult.btnAddRide.setOnClickListener(this)
        binding.lvModelReview.setOnScrollListener(this)
        binding.lvModelReview.onItemClickListener = this
        binding.writeReviewBtn.setOnClickListener {
            NavigationMediator.navigateToWriteReviewActivity(
                context
            )
        }
    }

    var mModule: CarModelReviewsResultsModule? = null
    var mNoResultFoundModule: EmptyResultLayoutModule? = null
    fun initUI() {
        binding.idLayoutNoResult.btnAddRide.text = context.getString(R.string.write_a_review)
        initNetWorkRetryComp(layoutView)
    }

    fun initNonUI() {
        // Starts as an empty DTO so the field is non-null before any reply; the first non-empty
        // page replaces it.
        carModelReviewResultsDTO = CarModelReviewResultsDTO()
        mNoResultFoundModule = EmptyResultLayoutModule(context, layoutView, binding.rlMainContent)
        val headerBinding = LayoutCarModelReviewHeaderBinding.inflate(
            LayoutInflater.from(this)
        )
        // The header takes list position 0, which is why onItemClick subtracts one; it is added
        // here, before setAdapter ever runs.
        binding.lvModelReview.addHeaderView(headerBinding.root)
        mModule = CarModelReviewsResultsModule(
            this,
            headerBinding.root,
            make,
            model,
            operationsPerformedListener
        )
    }

    fun showMessageIfNoResult(showNoResult: Boolean) {
        // The write-review button on the empty view is shown only together with the no-reviews
        // message.
        if (showNoResult) binding.idLayoutNoResult.btnAddRide.visibility =
            View.VISIBLE else binding.idLayoutNoResult.btnAddRide.visibility = View.GONE
        mNoResultFoundModule!!.showMessageIfNoResultWithTitle(
            showNoResult,
            R.string.lbl_no_reviews_description,
            R.string.lbl_no_review,
            R.drawable.ic_no_reviews
        )
    }

    var carModelReviewResultsDTO: CarModelReviewResultsDTO? = null
    /**
     * Starts true so that, until a page succeeds, firstPageReqFailed tells the retry module that
     * the first page still has to be loaded.
     */
    var isRequestFailed = true
    override fun firstPageReqFailed(): Boolean {
        return isRequestFailed
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_add_ride -> writeReviewClickOperation()
            // The same button has two roles: after a failed request it retries, but after
            // showReviewNotAvailableView relabels it and clears showingRetryButton, a tap opens
            // the write-review screen.
            R.id.btn_request_again_search -> if (showingRetryButton) networkRequestRetryModule!!.tryToLoadDataAgain(
                firstPageReqFailed()
            ) else writeReviewClickOperation()
        }
    }

    fun writeReviewClickOperation() {
        fireEventForWriteReviewOnNoResult()
        NavigationMediator.navigateToWriteReviewActivity(context)
    }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        val requestCode = errorResponseDTO.requestCode
        // Both review request codes share one failure path; other request codes are ignored.
        when (requestCode) {
            NetworkRequestKey.CAR_MODEL_REVIEWS_REQUEST, NetworkRequestKey.REVIEWS_REQUEST_WITH_VERSION -> onModelReviewRequestFailureOps()
        }
    }

    var showingRetryButton = true
    /**
     * Returns the screen to its first-page state: with isFirstRequest true the next success
     * rebuilds the adapter instead of appending, and with isRequestFailed true a retry reloads the
     * first page.
     */
    fun onModelReviewRequestFailureOps() {
        showingRetryButton = true
        hideprogressDialog()
        isRequestFailed = true
        isFirstRequest = true
        resetCounts()
        hideFooterView()
        networkRequestRetryModule!!.btnSendRequestAgain.setText(R.string.retry_text)
        networkRequestRetryModule!!.setWhoopsMessageVisibility(View.VISIBLE)
        val errorMessage = getString(R.string.other_error)
        performRequestFailureActions(errorMessage)
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        val requestCode = responseDTO.requestCode
        when (requestCode) {
            NetworkRequestKey.CAR_MODEL_REVIEWS_REQUEST -> {
                hideprogressDialog()
                isRequestFailed = false
                // The plain model request shows the version name upper-cased, while the version
                // request below shows it as stored.
                setVersionText()
                onSuccessOperations(responseDTO)
            }

            NetworkRequestKey.REVIEWS_REQUEST_WITH_VERSION -> {
                hideprogressDialog()
                isRequestFailed = false
                // version is non-null here because this request code is sent only by
                // sendRequestForVersionReviews, which runs only after version has been assigned.
                mModule!!.tvVersions.text = version!!.name
                onSuccessOperations(responseDTO)
            }
        }
    }

    fun setVersionText() {
        if (version != null) {
            val versionName = version!!.name
            versionName?.let { mModule!!.tvVersions.text = it.uppercase(Locale.getDefault()) }
        }
    }

    var isFirstRequest = true

    /**
     * The append step runs first and skips itself while isFirstRequest is true, then the
     * first-page step runs. A reply without pagination info counts as no reviews on the first page
     * and is dropped on later pages.
     */
    fun onSuccessOperations(responseDTO: ResponseDTO) {
        hideFooterView()
        val carModelReviewResultsDTO = responseDTO.responseObject as CarModelReviewResultsDTO
        val paginationInfoDTO = carModelReviewResultsDTO.paginationInfoDTO
        if (paginationInfoDTO != null) {
            setResultsCount(paginationInfoDTO.reviewsCount, paginationInfoDTO.totalReviews)
            onPaginationRequestSuccessOperations(carModelReviewResultsDTO)
            if (isFirstRequest) onFirstTimeRequestSuccessOperations(carModelReviewResultsDTO)
        } else if (isFirstRequest) showReviewNotAvailableView()
    }

    /**
     * Reuses the failure layout but clears showingRetryButton and relabels the button, so a tap
     * writes a review instead of retrying; the whoops message is hidden only after
     * performRequestFailureActions has run.
     */
    fun showReviewNotAvailableView() {
        showingRetryButton = false
        hideprogressDialog()
        isRequestFailed = true
        isFirstRequest = true
        resetCounts()
        hideFooterView()
        networkRequestRetryModule!!.btnSendRequestAgain.setText(R.string.write_a_review)
        val errorMessage = getString(R.string.no_car_review_exist)
        performRequestFailureActions(errorMessage)
        networkRequestRetryModule!!.setWhoopsMessageVisibility(View.GONE)
    }

    override fun onStop() {
        super.onStop()
        // Clears the loading flag that sendRequestIfNeedTo sets, so the flag is not left on after
        // the activity stops.
        isLoading = false
    }

    /* Appends the reviews of a following page to the shown list */
    fun onPaginationRequestSuccessOperations(carModelReviewResultsDTO: CarModelReviewResultsDTO) {
        // Adds the new page's reviews to the list of the stored DTO, the one given to the adapter
        // in setAdapter, and keeps the newest pagination info so totalDataIsReceived sees the
        // latest page number.
        if (!isFirstRequest) {
            this.carModelReviewResultsDTO!!.carReviewDetailDTOs
                .addAll(carModelReviewResultsDTO.carReviewDetailDTOs)
            this.carModelReviewResultsDTO!!.paginationInfoDTO = carModelReviewResultsDTO.paginationInfoDTO
            modelReviewsAdapter!!.notifyDataSetChanged()
        }
    }

    fun onFirstTimeRequestSuccessOperations(carModelReviewResultsDTO: CarModelReviewResultsDTO?) {
        this.carModelReviewResultsDTO = carModelReviewResultsDTO
        // A missing or empty list shows the no-result view and leaves isFirstRequest true, so the
        // next successful reply is again treated as a first page.
        if (this.carModelReviewResultsDTO == null || this.carModelReviewResultsDTO!!.carReviewDetailDTOs == null || this.carModelReviewResultsDTO!!.carReviewDetailDTOs
                .size == 0
        ) showMessageIfNoResult(true) else {
            showMessageIfNoResult(false)
            mModule!!.setObject(this.carModelReviewResultsDTO)
            mModule!!.updateUI(make, model)
            setAdapter(this.carModelReviewResultsDTO!!)
            isFirstRequest = false
        }
    }

    fun setAdapter(carModelReviewResultsDTO: CarModelReviewResultsDTO) {
        modelReviewsAdapter = CarReviewDetailListAdapter(
            this@CarModelReviewResultActivity,
            carModelReviewResultsDTO.carReviewDetailDTOs
        )
        binding.lvModelReview.adapter = modelReviewsAdapter
    }

    fun performRequestFailureActions(errorMessage: String) {
        showRetryIfNecassory(errorMessage)
        paginationRequestFailureCommonOps()
    }

    override fun getDataFromServer() {
        performRequest(page)
    }

    override fun performRequest(page: Int) {
        // Without a network, the failure actions run and no request is sent.
        if (NetworkUtils.isNetworkAvailable()) sendRequestIfNeedTo(page) else {
            val errorMessage = context.getString(R.string.internet_connection_error)
            performRequestFailureActions(errorMessage)
            hideprogressDialog()
        }
    }

    fun sendRequestIfNeedTo(page: Int) {
        // When every page has already been received, only the footer is hidden and no request goes
        // out.
        if (!totalDataIsReceived()) {
            isLoading = true
            showFooterView()
            sendRequestForReviews(page)
        } else hideFooterView()
    }

    override fun totalDataIsReceived(): Boolean {
        // For version reviews the stored pagination info decides, so pageNum 3 with totalPages 3
        // means all data is in. Without a stored DTO or pagination info, or for model reviews, the
        // base class rule applies.
        if (isVersionReviews && carModelReviewResultsDTO != null && carModelReviewResultsDTO!!.paginationInfoDTO != null) return carModelReviewResultsDTO!!.paginationInfoDTO
            .pageNum >= carModelReviewResultsDTO!!.paginationInfoDTO
            .totalPages
        return super.totalDataIsReceived()
    }

    fun sendRequestForReviews(page: Int) {
        if (isVersionReviews) sendRequestForVersionReviews(version, page) else {
            fillGetRequestObject(
                NetworkRequestKey.CAR_MODEL_REVIEWS_REQUEST,
                BuildURLConfig.getModelReviewUrl(slug, page),
                this
            )
            DebugHelper.printData(BuildURLConfig.getModelReviewUrl(slug, page))
            iNetworkRequest.performGetRequest(
                CarModelReviewResultsDTO::class.java,
                getRequestObject
            )
        }
    }

    fun fireEventForWriteReviewOnNoResult() {
    }

    override fun getScreenNameForAnalytics(): String {
        return "New/Car/Reviews/MakeModel"
    }

    // ***************************   Filter Code   *****************************/
    var isVersionReviews = false
    var version: SelectedGenerationInfo? = null

    override fun resumeState() {
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Only RESULT_OK results are handled. For request code 241 the chosen generation is stored
        // and the list reloaded, and other codes go to the base class.
        if (resultCode == RESULT_OK) when (requestCode) {
            241 -> {
                version = SearchActivitiesUtil.extractSelectedGenerationInfo(data)
                sendRequestOnVersionSelection()
            }

            else -> super.onOperationsPerformedResult(requestCode, resultCode, data)
        }
    }

    /* precondition
    * version: SelectedGenerationInfo != null
    * */
    fun sendRequestOnVersionSelection() {
        // Resetting the flags and counts first makes the reply for page 1 rebuild the list instead
        // of appending to the reviews of the previous selection.
        isRequestFailed = true
        isFirstRequest = true
        resetCounts()
        showProgressDialog()
        // "-1" is the id of the "all versions" choice
        if (version!!.id != "-1") {
            isVersionReviews = true
            sendRequestForVersionReviews(version, 1)
        } else {
            isVersionReviews = false
            // This branch goes through performRequest, with its network check and
            // totalDataIsReceived, while the version branch sends its request directly.
            performRequest(1)
        }
    }

    fun sendRequestForVersionReviews(
        selectedGenerationInfo: SelectedGenerationInfo?,
        page: Int
    ) {
        fillGetRequestObject(
            NetworkRequestKey.REVIEWS_REQUEST_WITH_VERSION,
            BuildURLConfig.getCarReviewModelResultsUrl(make, model, selectedGenerationInfo, page),
            this
        )
        iNetworkRequest.performGetRequest(CarModelReviewResultsDTO::class.java, getRequestObject)
    }

    /*
    * The first ListView element is header. So position - 1 is the review index.
    * */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        // With three reviews, position 1 opens index 0 and position 3 opens index 2, while
        // position 0, which is the header, and any position past the last review give an index out
        // of range and are ignored.
        if (carModelReviewResultsDTO != null && carModelReviewResultsDTO!!.carReviewDetailDTOs
                .size > position - 1 && position - 1 >= 0
        ) NavigationMediator.navigateToCarReviewDetailPage(
            context,
            carModelReviewResultsDTO!!.carReviewDetailDTOs[position - 1]
        )
    }
}
