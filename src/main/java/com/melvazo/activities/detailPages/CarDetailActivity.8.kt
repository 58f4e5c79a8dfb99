package com.melvazo.activities.detailPages

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.BottomSheets.ReportSpamCallerBottomSheet
import com.melvazo.BottomSheets.SellerThankYouForChoosingBottomSheet
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.getAdFormat
import com.melvazo.analytics.trackEventForInsurancePlanDetailClicked
import com.melvazo.analytics.trackReportSpamSubmittedEvent
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.dto.AdResult
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ReportSpamDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.UserProfileDetail
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.search.OfferDto
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.factories.DetailObjectFactory
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.UsedCarFinanceSelectListener
import com.melvazo.interfaces.UsedCarInsuranceSelectListener
import com.melvazo.interfaces.bottomsheets.AdOffersBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.BottomSheetOfferEnlistedLeadsButtonParameters
import com.melvazo.interfaces.bottomsheets.CarInsuranceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReportSpamCallerParams
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication

class CarDetailActivity : DetailBaseActivity(), CarInsuranceBottomSheetParameters,
    UsedCarFinanceSelectListener, UsedCarInsuranceSelectListener,
    BottomSheetOfferEnlistedLeadsButtonParameters, AdOffersBottomSheetParameters, ReportSpamCallerParams {
    @JvmField
    var carAdInformation: CarAdInformation? = null

    @JvmField
    var selectedFilterInfoYear: SelectedFilterInfo? = null

    @JvmField
    var sellerThankYouForChoosingBottomSheet: SellerThankYouForChoosingBottomSheet? = SellerThankYouForChoosingBottomSheet()

    @JvmField
    var reportSpamCallBottomSheet: ReportSpamCallerBottomSheet? = null

    @JvmField
    var financeButton: TextView? = null
    @JvmField
    var isExpanded: Boolean = false

    /**
     * Assumes currentAdDetail is a non-null UsedCarSearchRecord; otherwise the casts throw before
     * any navigation.
     */
    fun viewInsurancePlan(currentSelected: InsurancePackageDTO?) {
        trackEventForInsurancePlanDetailClicked(
            "used_cars",
            (currentAdDetail as UsedCarSearchRecord?)!!.make,
            (currentAdDetail as UsedCarSearchRecord?)!!.model,
            (currentAdDetail as UsedCarSearchRecord?)!!.version,
            "ad_detail_widget",
            UserAuthentication.getCity(),
            (currentAdDetail as UsedCarSearchRecord?)!!.modelYear,
            (currentAdDetail as UsedCarSearchRecord?)!!.price
        )
        NavigationMediator.navigateToCarInsurancePackageCompanyPlan(
            context as ActivityBaseWithTopBar,
            "From - NewCarDetail",
            carAdInformation,
            selectedFilterInfoYear,
            currentAdDetail!!.price,
            currentSelected,
            "To - Insurance Company Details",
            null,
            null,
            null
        )
    }

    override fun getClickListener(): View.OnClickListener? {
        return contactButtonsClickListener
    }

    override fun getOffers(): List<OfferDto?>? {
        return (currentAdDetail as UsedCarSearchRecord?)!!.offers
    }

    override fun getMaxOffer(): Int? {
        return (currentAdDetail as UsedCarSearchRecord?)!!.max_offer
    }

    fun getOffersClickListener(): View.OnClickListener {
        // offers must actually be an ArrayList, or the cast throws on click.
        return View.OnClickListener { v: View? ->
            NavigationMediator.navigateToSifmAllOffers(
                context,
                offers as ArrayList<OfferDto?>,
                maxOffer.toString()
            )
        }
    }

    /**
     * param[0] must be an Int action code. Codes without a branch do nothing. Code 139 also needs
     * a ResponseDTO in param[1].
     */
    fun getBottomSheetActionSelectionListener(): IOBoundry {
        return IOBoundry { param ->
            when ((param[0] as Int)) {
                0 -> {
                    editAd()
                }

                1 -> {
                    featureThisAd()
                }

                2 -> {
                    renewAd()
                }

                3 -> {
                    showCloseAdDialog()
                }

                4 -> {
                    republishAd()
                }

                7 -> {
                    tryToActivateLimitExceededAd()
                }

                9 -> {
                    shareAdDetail()
                }

                139 -> {
                    onAdFeatureRequestActions(param[1] as ResponseDTO)
                }
            }
        }
    }

    /**
     * With an object from extras, it renders at once and then refetches without a loader when the
     * data is partial or the ad belongs to the logged-in user. The support sheet is offered only
     * for full data. Without extras, a placeholder built from urlSlug stands in until the fetch
     * returns. With no slug there is nothing to show, so the activity finishes.
     */
    private fun renderDetailObjectOrGetViaUrl() {
        if (detailObjectFromExtras != null) {
            onDetailObjectPopulated()

            if ((currentAdDetail != null) && (currentAdDetail!!.isPartialData()
                        || currentAdDetail!!.isLoggedInUserAd())
            ) {
                requestDetailObjectWithUrlWithoutLoader(currentAdDetail!!.urlSlug)
            }

            if ((currentAdDetail != null) && !currentAdDetail!!.isPartialData()) {
                thankYouSupportBottomSheet(currentAdDetail)
            }
        } else {
            if (!ValueVerificationHelper.isValueMissing(urlSlug)) {
                currentAdDetail = DetailObjectFactory.getAdDetailObject(urlSlug)
                requestDetailObjectWithUrlWithoutLoader(urlSlug)
            } else {
                finish()
            }
        }
    }

    /**
     * Shows only when isOpenBottomSheet is set and a stored profile exists. The ad must be the
     * user's own, the user must not be a dealer or dealer agent, the ad must request the pitch,
     * and both remote config flags must be on. The cast requires a UsedCarSearchRecord.
     */
    fun thankYouSupportBottomSheet(adObject: AdResult?) {
        if (isOpenBottomSheet && adObject != null) {
            val userProfileInfo: String = Session.get("PROFILE_INFO")
            if (!ValueVerificationHelper.isValueMissing(userProfileInfo)) {
                val detail: UserProfileDetail =
                    Gson().fromJson(userProfileInfo, UserProfileDetail::class.java)
                if (adObject.isLoggedInUserAd() && !detail.isDealerOrDealerAgent &&
                    RemoteConfigHelper.getBoolean(RCValues.enable_support_melvazo.toString())
                    && (adObject as UsedCarSearchRecord).isShowSupportPWPostAdPitch && RemoteConfigHelper.getBoolean(
                        RCValues.support_melvazo_post_ad_pitch.toString()
                    )
                ) {
                    // Skips re-showing the sheet while it is already visible.
                    if (!sellerThankYouForChoosingBottomSheet!!.isVisible()) {
                        NavigationMediator.navigateToThankYouSupportBottomSheet(
                            getActivity(),
                            sellerThankYouForChoosingBottomSheet,
                            adObject,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets isExpanded and blocks clicks on financeButton for the 500 ms animation, widening the
     * button from its current width to its measured width. When it ends, clicks are re-enabled and
     * contract() is posted on the main looper 4000 ms later, so the button shrinks back on its
     * own.
     */
    fun expand(button: TextView) {
        isExpanded = true
        financeButton?.isClickable = false
        val cs: IntArray = intArrayOf(0, 0)
        cs[0] = button.width
        button.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cs[1] = button.measuredWidth
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(cs[0], cs[1])
        valueAnimator.setDuration(500L)
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            val layoutParams: ViewGroup.LayoutParams = button.layoutParams
            layoutParams.width = (animation.getAnimatedValue() as Int)
            button.setLayoutParams(layoutParams)
        })
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                financeButton?.isClickable = true
                val handler: Handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable { this@CarDetailActivity.contract(button) }, 4000L)
            }
        })
        valueAnimator.start()
    }

    /**
     * Mirrors expand(): clears isExpanded and blocks clicks until the shrink finishes. It does not
     * schedule another expand.
     */
    fun contract(button: TextView) {
        isExpanded = false
        financeButton?.isClickable = false
        val cs: IntArray = intArrayOf(0, 0)
        cs[0] = button.width
        button.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Collapsed width is 32 dp in pixels, for example density 2.75 gives 88 px. The measured
        // width is not used here.
        cs[1] = (resources.getDisplayMetrics().density * 32).toInt()
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(cs[0], cs[1])

        valueAnimator.setDuration(500L)
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            val layoutParams: ViewGroup.LayoutParams = button.getLayoutParams()
            layoutParams.width = (animation.getAnimatedValue() as Int)
            button.setLayoutParams(layoutParams)
        })

        // Listening to end of animation
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                financeButton?.isClickable = true
            }
        })
        valueAnimator.start()
    }

    /**
     * Reads only the first row. An empty cursor gives a SelectedFilterInfo of three empty strings.
     * A missing column makes getColumnIndex return -1, which getString rejects.
     */
    fun getMakeData(carMakeCursor: Cursor): SelectedFilterInfo {
        var make = ""
        var makeName = ""
        var makeUrlSlug = ""
        if (carMakeCursor.moveToFirst()) {
            make = carMakeCursor.getString(carMakeCursor.getColumnIndex("id"))
            makeName = carMakeCursor.getString(carMakeCursor.getColumnIndex("name"))
            makeUrlSlug = carMakeCursor.getString(carMakeCursor.getColumnIndex("url_slug"))
        }
        val selectedFilterInfo: SelectedFilterInfo = SelectedFilterInfo(make, makeName, makeUrlSlug)
        return selectedFilterInfo
    }

    /**
     * Same contract as getMakeData: first row only, and empty strings when the cursor has no rows.
     */
    fun getModelData(carModelCursor: Cursor): SelectedFilterInfo {
        var model = ""
        var modelName = ""
        var modelUrlSlug = ""
        if (carModelCursor.moveToFirst()) {
            model = carModelCursor.getString(carModelCursor.getColumnIndex("id"))
            modelName = carModelCursor.getString(carModelCursor.getColumnIndex("name"))
            modelUrlSlug = carModelCursor.getString(carModelCursor.getColumnIndex("url_slug"))
        }
        val selectedModelInfo: SelectedFilterInfo = SelectedFilterInfo(model, modelName, modelUrlSlug)

        return selectedModelInfo
    }

    fun getVersionData(carVersionCursor: Cursor): SelectedGenerationInfo {
        var version = ""
        var versionName = ""
        var versionUrlSlug = ""
        if (carVersionCursor.moveToFirst()) {
            version = carVersionCursor.getString(carVersionCursor.getColumnIndex("name"))
            versionName = carVersionCursor.getString(carVersionCursor.getColumnIndex("id"))
            versionUrlSlug = carVersionCursor.getString(carVersionCursor.getColumnIndex("url_slug"))
        }
        val versionInfo: SelectedGenerationInfo = SelectedGenerationInfo()

        // The locals cross over: versionName holds the "id" column and version holds "name". So
        // setId still gets the id and setName the name.
        versionInfo.setId(versionName).setName(version).setSlug(versionUrlSlug)

        return versionInfo
    }

    /**
     * A null DTO sends nothing. An ad id is required to build the URL.
     */
    override fun submitSpamReport(reportSpamDTO: ReportSpamDTO?) {
        if (reportSpamDTO != null) {
            val apiUrl: String = BuildURLConfig.getReportSpamCallerURL(
                "Car", currentAdDetail?.adId!!
            )
            // Analytics failures are swallowed so they never stop the report from being sent.
            try {
                val usedCar: UsedCarSearchRecord? = currentAdDetail as UsedCarSearchRecord?
                trackReportSpamSubmittedEvent(
                    EventParamValues.UsedCar.toString(),
                    usedCar?.make,
                    usedCar?.model,
                    usedCar?.version,
                    getAdFormat(currentAdDetail!!),
                    usedCar?.cityName,
                    (usedCar?.price)
                )
            } catch (e: Exception) {
            }
            // This builds postRequestObject, so it must run before performPostRequest below.
            fillPostRequestObject(
                apiUrl,
                object : PwRequestListener {
                    // Hides the progress dialog and closes the sheet. A non-empty error is shown
                    // instead of the success text.
                    override fun onSuccess(responseDTO: ResponseDTO?) {
                        this@CarDetailActivity.hideprogressDialog()
                        reportSpamCallBottomSheet?.dismiss()
                        val defaultResponse: DefaultResponse? =
                            responseDTO!!.responseObject as DefaultResponse?
                        if (!ValueVerificationHelper.isValueMissing(defaultResponse?.error)) {
                            Toast.makeText(
                                context,
                                defaultResponse?.error,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            Toast.makeText(
                                context,
                                defaultResponse?.success,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Falls back to the generic error string when the response carries no message.
                    override fun onFailure(errorResponseDTO: ResponseDTO?) {
                        this@CarDetailActivity.hideprogressDialog()
                        Toast.makeText(
                            context,
                            if (errorResponseDTO?.getMessage() == null)
                                context.getString(R.string.other_error)
                            else
                                errorResponseDTO.getMessage(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                reportSpamDTO
            )
            // Shown before sending. Both callbacks hide it.
            showProgressDialog(false)
            iNetworkRequest.performPostRequest(
                DefaultResponse::class.java,
                postRequestObject
            )
        }
    }
}
