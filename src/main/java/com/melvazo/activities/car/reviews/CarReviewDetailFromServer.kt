/*
 * Loads one car review from the server and shows it through the inherited detail screen.
 * tryToUpdateUI and getDataFromServer both show a progress dialog and call performRequest, which
 * sends a GET request built from the review id and the car's make and model slugs, with this
 * activity as listener. The two callbacks act only on responses carrying the review detail request
 * code: success stores the parsed detail and calls updateUI, while failure offers a retry.
 * isRequestFailed keeps the outcome of the last matching response for firstPageReqFailed.
 */
package com.melvazo.activities.car.reviews

import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dto.CarInformationDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.carreviews.CarReviewDetailGetObject
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.BuildURLConfig

class CarReviewDetailFromServer : CarReviewsDetailScreenActivity(), PwRequestListener {
    private var carInformationDTO: CarInformationDTO? = null
    private var reviewId: Int = 0

    /**
     * Starts as true, so the first page counts as failed until a matching success arrives.
     */
    private var isRequestFailed: Boolean = true

    override fun extractExtras() {
        // If the review id extra is absent, reviewId falls back to 0.
        carInformationDTO = intent.getSerializableExtra("CAR_INFO_FOR_CAR_REVIEW_DETAIL") as CarInformationDTO?
        reviewId = intent.getIntExtra("CAR_REVIEW_ID", 0)
    }

    override val activityTitle: String?
        get() {
            val carInformationDTO = this.carInformationDTO
            return if (carInformationDTO != null) carInformationDTO.getlabel() else super.activityTitle
        }

    override fun tryToUpdateUI() {
        showProgressDialog()
        performRequest()
    }

    fun performRequest() {
        // extractExtras must have set carInformationDTO before this runs; the !! calls throw if it
        // is null.
        fillGetRequestObject(NetworkRequestKey.CAR_REVIEW_DETAIL_REQUEST, BuildURLConfig.getCarReviewDetailUrl(reviewId, carInformationDTO!!.make.slug, carInformationDTO!!.model.slug), this)
        getiNetworkRequest().performGetRequest(CarReviewDetailGetObject::class.java, getGetRequestObject())
    }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        if (errorResponseDTO.requestCode == NetworkRequestKey.CAR_REVIEW_DETAIL_REQUEST) {
            hideprogressDialog()
            isRequestFailed = true
            showRetryIfNecassory(errorResponseDTO.message)
        }
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        if (responseDTO.requestCode == NetworkRequestKey.CAR_REVIEW_DETAIL_REQUEST) {
            hideprogressDialog()
            isRequestFailed = false
            onSuccessOperations(responseDTO)
        }
    }

    fun onSuccessOperations(responseDTO: ResponseDTO) {
        // The cast relies on this request code having been sent with CarReviewDetailGetObject as
        // the response class in performRequest.
        carReviewDetailDTO = (responseDTO.responseObject as CarReviewDetailGetObject).carReviewDetailDTO
        updateUI()
    }

    override fun firstPageReqFailed(): Boolean {
        return isRequestFailed
    }

    override fun getDataFromServer() {
        showProgressDialog()
        performRequest()
    }

    override fun initUI() {
        initNetWorkRetryComp(getLayoutView())
    }
}
