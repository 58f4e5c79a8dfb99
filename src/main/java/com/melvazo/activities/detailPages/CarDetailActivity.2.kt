package com.melvazo.activities.detailPages

import android.view.View
import com.melvazo.R
import com.melvazo.analytics.trackEventForViewAuctionReportScore
import com.melvazo.analytics.trackEventForViewInspectionReportScore
import com.melvazo.analytics.trackInspectionStartedEvent
import com.melvazo.application.MelvaZoApplication
import com.melvazo.bl.AdDetailRequestInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CarSureRequestAdDetailAttributesDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.search.AdListingBase
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.insaurance.bottomsheet.CarInsuranceBottomSheet
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.UsedCarFinanceSelectListener
import com.melvazo.interfaces.UsedCarInsuranceSelectListener
import com.melvazo.interfaces.bottomsheets.AdOffersBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.BottomSheetOfferEnlistedLeadsButtonParameters
import com.melvazo.interfaces.bottomsheets.CarInsuranceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReportSpamCallerParams
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Config
import com.melvazo.utils.SearchActivitiesUtil
import java.util.ArrayList

class CarDetailActivity : DetailBaseActivity(),CarInsuranceBottomSheetParameters,
    UsedCarFinanceSelectListener, UsedCarInsuranceSelectListener,
    BottomSheetOfferEnlistedLeadsButtonParameters,AdOffersBottomSheetParameters,ReportSpamCallerParams {
    // Builds the ordered list of section view types shown on the detail page
    fun getAllDetailPageView(): MutableList<Int> {
        val detailPageViews: ArrayList<Int> = ArrayList()
        detailPageViews.add(1)

        // Never added in the dealer build flavor.
        if (shouldShowBuyManagedByMelvazoCarsWidget() && !GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            detailPageViews.add(125)
        }
        // Only for the user's own ad with status 4 or 5 that is neither pending nor active and
        // cannot be reactivated.
        if(!currentAdDetail!!.canReactivate && currentAdDetail!!.isLoggedInUserAd && (currentAdDetail!!.getStatus() == 4 || currentAdDetail!!.getStatus() == 5) && !currentAdDetail!!.isAdPending && !currentAdDetail!!.isAdActive)
        {
            detailPageViews.add(144)
        }
        // Assumes currentAdDetail is a UsedCarSearchRecord and non-null; the section list is built
        // only for car ads.
        val carDetailObject: UsedCarSearchRecord = currentAdDetail as UsedCarSearchRecord
        if (inspectionReportIsAvailable() || (carDetailObject.isAuctionSheetVerified() == true)) detailPageViews.add(134)
        if(carDetailObject.getHideControls())detailPageViews.add(137)
        detailPageViews.add(135)
        if (auctionWonAd()) detailPageViews.add(124)
        // Sections 123 and 124 are mutually exclusive: an auction-won ad shows 124 instead of the
        // offer section.
        if (showingOfferAd()&&!auctionWonAd()) detailPageViews.add(123)
        if (currentAdDetail != null && currentAdDetail!!.isLoggedInUserAd) {
            if(currentAdDetail!!.isCertifiedRequested)
                detailPageViews.add(139)
            val stateBasedAds = getAdStateBasedActions(true)
            // -1 means the ad's current state has no action section.
            if (stateBasedAds != -1) detailPageViews.add(stateBasedAds)
            if (currentAdDetail!!.showSellerActions()) detailPageViews.add(128)
            if (currentAdDetail is UsedCarSearchRecord && currentAdDetail != null && currentAdDetail!!.isAdActive()) detailPageViews.add(
                156
            )
        }
        if (shouldShowMarketingWidget()) detailPageViews.add(138)
        detailPageViews.add(5)
        if (inspectionReportIsAvailable()) detailPageViews.add(99)
        if (isAuctionSheetVerified) detailPageViews.add(16)
        detailPageViews.add(10)
        detailPageViews.add(8)
        detailPageViews.add(6)
        // Only added for ads the logged-in user does not own.
        if (currentAdDetail != null && !currentAdDetail!!.isLoggedInUserAd) detailPageViews.add(
            11
        )
        detailPageViews.add(141)

        // Added when any one of the three service links applies.
        if (carDetailObject.shouldShowCarSureRequestBlockInPWServices()|| carDetailObject.shouldShowAuctionSheetLink()||carDetailObject.shouldShowCarFinanceLink(isNewAd)) detailPageViews.add(127)
        detailPageViews.add(104)
        detailPageViews.add(101)
        detailPageViews.add(7)
        detailPageViews.add(14)
        detailPageViews.add(155)
        // View type 1 is always added first, so this index is 0 unless something is later inserted
        // ahead of it.
        setFeatureAndEditIndex(detailPageViews.indexOf(1))
        return detailPageViews
    }

    fun shouldShowBuyManagedByMelvazoCarsWidget(): Boolean {
        val currentAd: UsedCarSearchRecord = currentAdDetail as UsedCarSearchRecord
        // True only for an active sell-it-for-me ad that is not the user's own SIFM ad.
        return currentAd.isSellItForMeAd && currentAdDetail!!.isAdActive && !(currentAd.isUserSifmAd)
    }

    fun auctionWonAd(): Boolean {
        return SearchActivitiesUtil.isCarAd(currentAdDetail) && (currentAdDetail as UsedCarSearchRecord).isAuctionWon
    }

    fun showingOfferAd(): Boolean {
        // Only the dealer flavor shows offers, and only when the ad carries auction info.
        return SearchActivitiesUtil.isCarAd(currentAdDetail) && (GlobalConstants.BuildFlavors.isDealerApp(
            "CLASSIFIED_PRODUCTION") && (currentAdDetail as UsedCarSearchRecord).auctionInfo != null)
    }

    fun inspectionReportIsAvailable(): Boolean {
        return SearchActivitiesUtil.isCarAd(currentAdDetail) && (currentAdDetail as UsedCarSearchRecord).inspectionReportIsAvailable()
    }

    val isAuctionSheetVerified: Boolean
        get() = (currentAdDetail as UsedCarSearchRecord).isAuctionSheetVerified

    fun getScrollToViewClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            DebugHelper.printData("inspection and auction view tapped")
            when (v.id) {
                R.id.ll_inspection_rating -> trackEventForViewInspectionReportScore()
                R.id.ll_auction_grade -> trackEventForViewAuctionReportScore()
                R.id.tv_monthly_installment -> scrollRecyclerView(
                    detailPageViews!!.indexOf(
                        140
                    )
                )
            }
        }
    }

    fun getRequestInspectionClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            if (!isFinishing) {
                fireIntentForCarSureRequestForBuyers(currentAdDetail as UsedCarSearchRecord?)
            }
        }
    }

    fun getInsuranceViewClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            if (currentAdDetail!!.extraInfo != null && !ValueVerificationHelper.isValueMissing(
                    currentAdDetail!!.insuranceCompanyId
                )
            ) showInsuranceBottomSheet() else {
                val adDetailRequestInteractor = AdDetailRequestInteractor(
                    getDetailFetchListenerForInsuranceAction(),
                    171
                )
                // The listener hides this dialog when the fetch returns.
                showProgressDialog()
                adDetailRequestInteractor.execute(
                    currentAdDetail!!.urlSlug, SearchActivitiesUtil.getDetailObjectClass(
                        currentAdDetail!!.klass
                    ), true
                )
            }
        }
    }

    fun getCarSureRequestAdDetailAttributesDTO(carDetailObject: UsedCarSearchRecord?): CarSureRequestAdDetailAttributesDTO {
        // Each value is looked up in the local database by its display name.
        val dbHelper = PWDBHelper(MelvaZoApplication.getAppContext())
        val selectedCity =
            dbHelper.getDbData(" city ", "name", carDetailObject!!.getCityName())
        val make =
            dbHelper.getDbData(" car_makes ", "name", carDetailObject.getMake())
        val model =
            dbHelper.getDbData(" car_models ", "name", carDetailObject.getModel())
        val cityArea =
            dbHelper.getDbData(" city_area ", "name", carDetailObject.getCityArea())
        val version =
            dbHelper.getDbData(" car_versions ", "name", carDetailObject.getVersion())
        val modelYear: SelectedFilterInfo = SelectedFilterInfo()
        // The model year serves as id, name and slug alike, e.g. "2018" for all three.
        modelYear.setId(carDetailObject.getModelYear()).setName(carDetailObject.getModelYear())
            .setSlug(carDetailObject.getModelYear())

        val adURL: String = Config.getBaseURL() + "/" + carDetailObject.getUrlSlug()
        val attributes = CarSureRequestAdDetailAttributesDTO()
        attributes.setCity(selectedCity)
        attributes.setMake(make)
        attributes.setModel(model)
        attributes.setModelYear(modelYear)
        attributes.setAdURL(adURL)
        attributes.setCityArea(cityArea)
        attributes.setVersion(version)
        return attributes
    }

    fun fireIntentForCarSureRequestForBuyers(usedCarSearchRecord: UsedCarSearchRecord?) {
        // Certified ads do nothing here.
        if(!usedCarSearchRecord!!.isCertifiedAd) {
            val carSureRequestAdDetailAttributesDTO =
                getCarSureRequestAdDetailAttributesDTO(usedCarSearchRecord)
            trackInspectionStartedEvent(
                context, "ad_detail_request_inspection",
                carSureRequestAdDetailAttributesDTO.modelYear.label,
                carSureRequestAdDetailAttributesDTO.city.label
            )
            NavigationMediator.navigateToCarSureRequestFromDetail(
                context,
                carSureRequestAdDetailAttributesDTO,
            "From - Detail Linking",
            EventParamValues.AdDetail.toString(),
                currentAdDetail!!.isLoggedInUserAd
        )}
    }

    fun getDetailFetchListenerForInsuranceAction(): IOBoundry {
        return object : IOBoundry {
            override fun execute(vararg objects: Any) {
                // The response can arrive after the activity starts closing, so no dialog or sheet
                // is shown then.
                if (!this@CarDetailActivity.isFinishing) {
                    // The response is read from the second argument; the first is not used here.
                    val responseDTO = objects[1] as ResponseDTO
                    hideprogressDialog()
                    val adListingBase = responseDTO.responseObject as AdListingBase
                    // Success needs both a listing and no error value. Anything else shows the
                    // generic error dialog.
                    if (adListingBase.adListing != null && ValueVerificationHelper.isValueMissing(
                            adListingBase.error
                        )
                    ) {
                        // The fresh listing replaces the current ad so that
                        // showInsuranceBottomSheet reads the refreshed insurance fields.
                        currentAdDetail = adListingBase.adListing
                        showInsuranceBottomSheet()
                    } else CustomDialogBox.showDialogWithoutTitle(
                        this@CarDetailActivity.context,
                        getString(R.string.other_error)
                    )
                }
            }
        }
    }

    @JvmField
    var insurancePackageDTOT: InsurancePackageDTO? = null
    @JvmField
    var carAdInformationT: CarAdInformation? = null
    @JvmField
    var carInsuranceBottomSheet: CarInsuranceBottomSheet? = null
    @JvmField
    var yearInfoT: SelectedFilterInfo? = null
    @JvmField
    var make: SelectedFilterInfo? = null
    @JvmField
    var model: SelectedFilterInfo? = null

    fun showInsuranceBottomSheet() {
        val insurancePackage = InsurancePackageDTO()
        insurancePackage.setId(currentAdDetail!!.insuranceCompanyId)
        insurancePackage.setName(currentAdDetail!!.insuranceCompanyName)
        insurancePackage.setLogoPath(currentAdDetail!!.insuranceCompanyLogo)
        insurancePackage.setFinalAmount(currentAdDetail!!.finalInsuranceAmount)
        insurancePackage.setFinalAmountWithTracker(currentAdDetail!!.finalInsuranceAmountWithTracker)
        insurancePackage.setRate(currentAdDetail!!.insuranceRate.toString())
        insurancePackage.setRateWithTracker(currentAdDetail!!.insuranceRateWithTracker.toString())
        insurancePackage.setTrackerAmount(currentAdDetail!!.trackerAmount)
        val carInformation = CarAdInformation()
        // The year stays "" for non-car ads. The year check below then fails, so make, model and
        // version are left unset.
        var modelYear: String? = ""
        val yearInfo: SelectedFilterInfo? =
            if (SearchActivitiesUtil.isCarAd(currentAdDetail)) {
                val carDetailObject: UsedCarSearchRecord =
                    currentAdDetail as UsedCarSearchRecord
                modelYear = carDetailObject.modelYear
                SelectedFilterInfo(modelYear, modelYear, modelYear)
            } else {
                null
            }
        if (currentAdDetail!!.extraInfo != null) {
            val make = currentAdDetail!!.extraInfo.make
            val model = currentAdDetail!!.extraInfo.model
            val version = currentAdDetail!!.extraInfo.version
            if (make != null && model != null && version != null && !ValueVerificationHelper.isValueMissing(
                    modelYear
                )
            ) {
                carInformation.setMake(make)
                carInformation.setModel(model)
                // The ad's engine capacity is written onto the version object taken from extraInfo
                // before it is passed on.
                version.capacity = (currentAdDetail as UsedCarSearchRecord).engineCapacity
                carInformation.setVersion(version)
            }
        }
        // These fields are assigned before the sheet is created and shown. Each call replaces the
        // previous values and the previous sheet instance.
        insurancePackageDTOT = insurancePackage
        carAdInformationT = carInformation
        yearInfoT = yearInfo
        carInsuranceBottomSheet = CarInsuranceBottomSheet()
        carInsuranceBottomSheet!!.show(supportFragmentManager, carInsuranceBottomSheet!!.getTag())
    }



    fun getBottomSheet(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            showInsuranceBottomSheet()
        }
    }

}
