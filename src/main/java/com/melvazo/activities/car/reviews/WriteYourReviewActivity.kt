/*
 * Collects a car review (car details picked through selection lists, title, description and five
 * star ratings), checks it and posts it to the review endpoint. onCreate builds the section
 * helpers first and then registers their validators with the form validator, so that order must
 * hold. Selection results come back through onOperationsPerformedResult and go to the car
 * information helper. Submitting checks the fields and the network, copies every input into
 * carReviewPostObject and sends a POST. Success opens the new review's detail page and closes this
 * screen; a failure shows a dialog.
 */
package com.melvazo.activities.car.reviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.databinding.LayoutWriteYourReviewBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.carreviews.CarReviewPostObjectDTO
import com.melvazo.dto.carreviews.CarReviewPostResponseDTO
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.carreviews.CarInformationReviewSectionHelper
import com.melvazo.modules.carreviews.RatingModuleCarReview
import com.melvazo.modules.carreviews.ReviewDescriptionSelectionHelper
import com.melvazo.modules.carreviews.ReviewTitleSelectionHelper
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.validation.PWFormValidater

class WriteYourReviewActivity: ActivityBaseWithTopBar(), View.OnClickListener, PwRequestListener {

    /**
     * Holds the validators of the car information, title and description sections. It is created
     * in initValidationForm and filled in completePreValidationWork, so it must not be used before
     * onCreate has run both.
     */
    lateinit var mForm : PWFormValidater

    /**
     * Created once in initNonUI and refilled by fillPostObject on every submit. The same object is
     * handed to the request, which is why the later lines can use it with !!.
     */
    var carReviewPostObject: CarReviewPostObjectDTO? = null

    lateinit var carInformationSelectionHelper: CarInformationReviewSectionHelper
    lateinit var reviewTitleSelectionHelper: ReviewTitleSelectionHelper
    lateinit var reviewDescriptionSelectionHelper: ReviewDescriptionSelectionHelper

    lateinit var ratingModuleWriteReviewSection: RatingModuleCarReview

    lateinit var binding : LayoutWriteYourReviewBinding

    override fun resumeState() {
    }

    override fun getScreenNameForAnalytics(): String {
        return "New/Car/Reviews/Add"
    }

    /**
     * Order matters: initNonUI must build the helpers before completePreValidationWork reads their
     * validate members, and initValidationForm must create mForm before validators are added to
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LayoutWriteYourReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackEvent()

        initNonUI()

        initValidationForm()

        completePreValidationWork()

        setListeners()

    }

    fun trackEvent() {
        val params = EnumToStringValueHashMap()
        params.put(EventParamKeys.Category, EventParamValues.Car)
        params.put(EventParamKeys.SubCategory, EventParamValues.New)
        trackEvent(Events.WriteReview, params)
    }

    fun setListeners() {
        binding.btnSubmitReview.setOnClickListener(this)
    }

    fun completePreValidationWork() {
        mForm.addValidates(carInformationSelectionHelper.validate)
        mForm.addValidates(reviewTitleSelectionHelper.validate)
        mForm.addValidates(reviewDescriptionSelectionHelper.validate)
    }

    fun initValidationForm() {
        mForm = PWFormValidater()
    }

    /**
     * Results that are not RESULT_OK are dropped here and never reach the base class. For the
     * make/model result the helper is called before the bottom sheet is dismissed; for the other
     * two the sheet is dismissed first.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (resultCode == Activity.RESULT_OK) {
            // 221: make/model chosen, 234: model year chosen, 202: version chosen
            when (requestCode) {

                ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN -> {
                    setMakeModelAndGoToVersionSelection(data)
                    dismissSelectionBottomSheet()
                }

                ActivityRequestKeys.SELECT_MODEL_YEAR -> {
                    dismissSelectionBottomSheet()
                    setModelYearAndGoToModelselection(data)
                }

                ActivityRequestKeys.SELECT_VERSION -> {
                    dismissSelectionBottomSheet()
                    onVersionSelectionOps(data)
                }

                else -> {

                    super.onOperationsPerformedResult(requestCode, resultCode, data)
                }
            }
        }
    }

    fun onVersionSelectionOps(data: Intent) {
        carInformationSelectionHelper.setVersionData(data)
    }

    fun setMakeModelAndGoToVersionSelection(data: Intent) {
        carInformationSelectionHelper.navigateToVersionSelection(data)
    }

    fun setModelYearAndGoToModelselection(data: Intent) {
        carInformationSelectionHelper.navigateToModelSelection(data)
    }

    fun initNonUI() {

        carReviewPostObject = CarReviewPostObjectDTO()

        reviewDescriptionSelectionHelper = ReviewDescriptionSelectionHelper(this, layoutView)
        reviewTitleSelectionHelper = ReviewTitleSelectionHelper(this, layoutView)

        carInformationSelectionHelper = CarInformationReviewSectionHelper(this, layoutView, selectionListener,  selectionListBottomSheet, operationsPerformedListener)

        ratingModuleWriteReviewSection = RatingModuleCarReview(this, layoutView)
    }

    /**
     * A getter, so each read builds a new listener. On click it opens the model-year list with the
     * SELECT_MODEL_YEAR request code and stores the returned sheet back into
     * selectionListBottomSheet.
     */
    val selectionListener: View.OnClickListener
        get() = View.OnClickListener {

            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, activity, getModelYearDataService(), ActivityRequestKeys.SELECT_MODEL_YEAR, operationsPerformedListener)
        }

    fun getModelYearDataService(): IDataService {

        return ModelYearDataService(context)
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_submit_review -> onSubmitReviewClickOps()
        }
    }

    /**
     * On failure only the text inputs get showInputTextErrors here; the rating module sets its own
     * error inside allFieldsAreValid.
     */
    fun onSubmitReviewClickOps() {
        if (allFieldsAreValid())
            postReviewIfConnectedToInternet()
        else
            mForm.showInputTextErrors()
    }

    fun postReviewIfConnectedToInternet() {
        val isConnectedToInternet = NetworkUtils.isNetworkAvailable()

        if (isConnectedToInternet)
            postReview()
        else
            CustomDialogBox.showDialogWithoutTitle(this, getString(R.string.internet_connection_error))
    }

    /**
     * The request is sent before the progress dialog is shown. onSuccess and onFailure each hide
     * the dialog before they act on the result.
     */
    fun postReview() {

        fillPostObject()

        fillPostRequestObject(NetworkRequestKey.WRITE_CAR_REVIEW, BuildURLConfig.getWriteCarReviewUrl(), this, carReviewPostObject)

        getiNetworkRequest().performPostRequest(CarReviewPostResponseDTO::class.java, getPostRequestObject())

        showProgressDialog()
    }

    fun fillPostObject() {

        // Reads the make, model, model year and version objects directly, so it relies on
        // validation having passed and those selections being set.
        carReviewPostObject!!.carReviewObject.modelyear = carInformationSelectionHelper.carInformationDTO.modelYear.name

        carReviewPostObject!!.carReviewObject.carManufacturerId = carInformationSelectionHelper.carInformationDTO.make.id

        carReviewPostObject!!.carReviewObject.carModelId = carInformationSelectionHelper.carInformationDTO.model.id

        // A version id of "-1" counts as no version, as does a null version. Either case sends an
        // empty string, and only other ids are passed through.
        carReviewPostObject!!.carReviewObject.carVersionId =
            if (carInformationSelectionHelper.carInformationDTO.version != null && !isVersionIdNull())
                carInformationSelectionHelper.carInformationDTO.version.id
            else ""

        // A generationId of 0 is treated as not set and sent as "". Any other value is sent as its
        // decimal string, for example 12 becomes "12".
        carReviewPostObject!!.carReviewObject.carModelGenerationId =
            if (carInformationSelectionHelper.carInformationDTO.version != null && isGenerationIdNotZero())
                carInformationSelectionHelper.carInformationDTO.version.generationId.toString()
            else ""

        // Each rating is a float cut down by toInt before it becomes text, so 4.5 stars is sent as
        // "4" and 0.9 as "0".
        carReviewPostObject!!.carReviewObject.styleRating = ratingModuleWriteReviewSection.rtbStyleRating.rating.toInt().toString()

        carReviewPostObject!!.carReviewObject.comfortRating = ratingModuleWriteReviewSection.rtbComfortRating.rating.toInt().toString()

        carReviewPostObject!!.carReviewObject.fuelEconomyRating = ratingModuleWriteReviewSection.rtbFuelEconomyRating.rating.toInt().toString()

        carReviewPostObject!!.carReviewObject.valueForMoneyRating = ratingModuleWriteReviewSection.rtbValueForMoneyRating.rating.toInt().toString()

        carReviewPostObject!!.carReviewObject.performanceRating = ratingModuleWriteReviewSection.rtbPerformanceRating.rating.toInt().toString()

        // Title and body are sent as typed, with no trimming here.
        carReviewPostObject!!.carReviewObject.title = reviewTitleSelectionHelper.module.textField.text.toString()

        carReviewPostObject!!.carReviewObject.body = reviewDescriptionSelectionHelper.module.textField.text.toString()

        carReviewPostObject!!.carReviewObject.familiarity  = "1"
    }

    fun isGenerationIdNotZero() = carInformationSelectionHelper.carInformationDTO.version.generationId != 0

    fun isVersionIdNull() = carInformationSelectionHelper.carInformationDTO.version.id == "-1"

    /**
     * The rating check is stored in a variable before the && runs. Because of that it always runs
     * and sets its own error, even when the form validation fails.
     */
    fun allFieldsAreValid(): Boolean {

        val allCompanentsAreValid = ratingModuleWriteReviewSection.isValidOrSetError()

        return mForm.validateAndSetAllInvalids() && allCompanentsAreValid
    }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        hideprogressDialog()

        CustomDialogBox.showDialogWithoutTitle(this, getString(R.string.other_error))
    }

    /**
     * The cast assumes the response object is the CarReviewPostResponseDTO type passed to
     * performPostRequest in postReview.
     */
    override fun onSuccess(responseDTO: ResponseDTO) {
        hideprogressDialog()

        val carReviewPostResponseDTO = responseDTO.responseObject as CarReviewPostResponseDTO

        // A reviewId of 0 means the server did not create the review, even though the call
        // succeeded. Any other id opens the detail page, and finish removes this screen from the
        // back stack.
        if (carReviewPostResponseDTO.reviewId != 0) {

            navigateToDetailPage(carReviewPostResponseDTO.reviewId)

            finish()
        }
        else {

            showProperError(carReviewPostResponseDTO)
        }
    }

    /**
     * Shows the server's error text when isValueMissing reports it present; otherwise it shows the
     * generic other_error string.
     */
    fun showProperError(carReviewPostResponseDTO: CarReviewPostResponseDTO) {

        val generalErrorMessage = getString(R.string.other_error)

        val message =
            if (!ValueVerificationHelper.isValueMissing(carReviewPostResponseDTO.error))
                carReviewPostResponseDTO.error
            else
                generalErrorMessage

        CustomDialogBox.showDialogWithoutTitle(this, message)
    }

    /**
     * Passes the car details chosen on this screen along with the new review id, so the detail
     * page gets both.
     */
    fun navigateToDetailPage(reviewId: Int) {

        NavigationMediator.navigateToCarReviewDetailPageWithReviewId(this, reviewId, carInformationSelectionHelper.carInformationDTO)
    }
}
