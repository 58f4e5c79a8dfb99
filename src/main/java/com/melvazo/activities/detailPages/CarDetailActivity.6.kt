package com.melvazo.activities.detailPages

import android.content.Context
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.activities.selection.SelectionListBottomSheet
import com.melvazo.application.MelvaZoApplication
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.PWDBHelper
import com.melvazo.dto.NewSearchUsedCarAds
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.dynamicproduct.DynamicProduct
import com.melvazo.dto.search.AuctionInfo
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.search.OfferPriceAndColor
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.fragments.search.PlaceOfferrDialog
import com.melvazo.insaurance.bottomsheet.CarInsuranceBottomSheet
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.insaurance.dto.UsedCarModelInsurance
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.UsedCarFinanceSelectListener
import com.melvazo.interfaces.UsedCarInsuranceSelectListener
import com.melvazo.interfaces.bottomsheets.AdOffersBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.BottomSheetOfferEnlistedLeadsButtonParameters
import com.melvazo.interfaces.bottomsheets.CarInsuranceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReportSpamCallerParams
import com.melvazo.listeners.PwRequestListener
import com.melvazo.modules.ContactSellerButtonsModule
import com.melvazo.modules.ContactSellerButtonsModuleForAuctionAd
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil

class CarDetailActivity : DetailBaseActivity(), CarInsuranceBottomSheetParameters,
    UsedCarFinanceSelectListener, UsedCarInsuranceSelectListener,
    BottomSheetOfferEnlistedLeadsButtonParameters,AdOffersBottomSheetParameters,ReportSpamCallerParams {

    var carInsuranceBottomSheet: CarInsuranceBottomSheet? = null
    val helper = PWDBHelper(MelvaZoApplication.getAppContext())
    var make : SelectedFilterInfo? = null
    var model : SelectedFilterInfo? = null
    var yearInfoT: SelectedFilterInfo?=null
    var insurancePackageDTOT: InsurancePackageDTO?=null
    var carAdInformationT: CarAdInformation?=null
    var featuredPartnersFetched = false
    var fitmentSuggestionsFetched = false
    var bottomSheetFragment: PlaceOfferrDialog? = null

    fun fetchFinancePackage(financeApiResponseObject: PwRequestListener?) {
        // Requires currentAdDetail to be set; the ad id is part of the URL.
        val carModelFinanceUrl: String = BuildURLConfig.getCarFinanceFinanceDetailsUrl(currentAdDetail!!.adId.toString())
        // The request code is what onFailure and the success handler match on to route the
        // response.
        fillGetRequestObject(188, carModelFinanceUrl, financeApiResponseObject)
        getiNetworkRequest().performGetRequest(CarFinanceWidgetResultDTO::class.java, getRequestObject)

    }

    fun fetchInsurancePackage(insuranceApiResponseObject: PwRequestListener?) {
        // For any other ad type nothing is requested, so the listener is never called.
        if(currentAdDetail is UsedCarSearchRecord) {
            val insuranceDetailsUrl:String =  BuildURLConfig.getCarInsuraneeDetailsUrl(currentAdDetail!!.adId.toString())
            fillGetRequestObject(312, insuranceDetailsUrl, insuranceApiResponseObject)
            getiNetworkRequest().performGetRequest(UsedCarModelInsurance::class.java, getRequestObject)

        }
    }

    fun fetchDynamicProductList() {
        val dynamicProductsUrl=BuildURLConfig.getDynamicProductListUrl(currentAdDetail!!.adId.toString())
        fillGetRequestObject(313, dynamicProductsUrl, this)
        getiNetworkRequest().performGetRequest(DynamicProduct::class.java, getRequestObject)
    }

    fun fetchFitmentProductList() {
        // The cast sits outside the try, so the ad must be a UsedCarSearchRecord or this call
        // throws.
        val usedCarRecord = currentAdDetail as UsedCarSearchRecord
        try {
            make = helper.getDbData(" car_makes ", "name", usedCarRecord.make)
            model = helper.getDbData(" car_models ", "name", usedCarRecord.model)
            // The request goes out only when both the make and the model are found in the local
            // database.
            if (make != null && model != null) {
                val fitmentSuggestionsUrl=BuildURLConfig.getFitmentSuggestionUrl(make?.slug,model?.slug,usedCarRecord.modelYear)
                fillGetRequestObject(319, fitmentSuggestionsUrl, this)
                getiNetworkRequest().performGetRequest(NewSearchUsedCarAds::class.java, getRequestObject)
            }
        } catch (e: Exception) {
        }

    }

    override fun getScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            // to keep track of scrolling
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // indexOf gives -1 when that view type is not in the list, so neither fetch can
                // trigger for an ad without that slot.
                val dynamicProductPosition = detailPageViews!!.indexOf(101)
                val fitmentSuggestionPosition = detailPageViews!!.indexOf(155)

                if (!featuredPartnersFetched && dynamicProductPosition != -1 && dynamicProductPosition >= firstVisibleItemPosition &&
                    dynamicProductPosition <= lastVisibleItemPosition
                ) {
                    // Fetch the dynamic product cards once their slot is visible
                    fetchDynamicProductList()
                    // Set right after the call so the request goes out at most once per activity,
                    // however many scroll events follow.
                    featuredPartnersFetched = true
                }
                // Fitment suggestions are never requested when this flavor check returns true.
                if(!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    // Fitment suggestions are fetched up to two items before their slot becomes visible
                    if (!fitmentSuggestionsFetched && fitmentSuggestionPosition != -1 && fitmentSuggestionPosition >= firstVisibleItemPosition
                            && fitmentSuggestionPosition <= lastVisibleItemPosition + 2
                    ) {
                        // The flag is set even when nothing is sent (missing make or model, or a
                        // swallowed exception), so there is no retry.
                        fetchFitmentProductList()
                        fitmentSuggestionsFetched = true
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }
    }


    override fun setLeadsButtonsFromView() {
        val viewCountBottomSticky = SearchActivitiesUtil.showingOfferAd(currentAdDetail)
        if(viewCountBottomSticky){
            bottomStickyContactSellerButtonsModuleForAuctionAd = ContactSellerButtonsModuleForAuctionAd(supportFragmentManager,findViewById<View>(R.id.ll_bottom_sticky_button_blue_variant_offer_enlisted),contactButtonsClickListener )
            if(currentAdDetail is UsedCarSearchRecord){
                val usedCarSearchRecord:UsedCarSearchRecord  = currentAdDetail as UsedCarSearchRecord
                val auctionInfo: AuctionInfo? = usedCarSearchRecord.auctionInfo
                var offerDetail : OfferPriceAndColor? = auctionInfo?.ownersOffer
                // The offer button text depends only on whether the owner's offer carries a price.
                if(offerDetail?.price!=null){
                    bottomStickyContactSellerButtonsModuleForAuctionAd?.setOfferButtonText(context,true)
                }else{
                    bottomStickyContactSellerButtonsModuleForAuctionAd?.setOfferButtonText(context,false)
                }
            }
        }else{
            // Hides an auction-style module created earlier, if there is one, before the plain
            // module is built.
            bottomStickyContactSellerButtonsModuleForAuctionAd?.getLayoutView()?.visibility = View.GONE
            bottomStickyContactSellerButtonsModule = ContactSellerButtonsModule(findViewById<View?>(R.id.ll_bottom_sticky_button_blue_variant_a), contactButtonsClickListener)
            contactBtnsVisibility = View.GONE
        }
    }

    fun getReviseOfferOnClickListener() : View.OnClickListener {
        return object:View.OnClickListener{
            override fun onClick(v: View) {
                // Assumes a used-car ad with auction info. Each click builds a new dialog and
                // replaces the stored one.
                val usedCarSearchRecord = (currentAdDetail as UsedCarSearchRecord?)!!
                val auctionInfo: AuctionInfo = usedCarSearchRecord.auctionInfo
                val activityContext: Context = context
                bottomSheetFragment = PlaceOfferrDialog(activityContext,auctionInfo,getOnClickListenerToPlaceOffer())
                bottomSheetFragment!!.showDialog()
            }
        }

    }



    override fun onFailure(errorResponseDTO: ResponseDTO) {
        // Returns before hiding the progress dialog, so nothing touches views of a finishing
        // activity or a missing layout.
        if (isFinishing || layoutView == null) return
        hideprogressDialog()
        when (errorResponseDTO.requestCode){
            144 -> {
                // Clears the in-progress flag so the inspection card stops showing its pending
                // state after the failure.
                val usedCarSearchRecord = currentAdDetail as UsedCarSearchRecord?
                usedCarSearchRecord!!.setPWCertificationRequestIsInProgress(false)
                adDetailMainContentAdapterB!!.updateMelvaZoCarInspectionData(currentAdDetail!!)
            }
            151 ,
            163 ,
            166 -> NetworkUtils.onError(context, errorResponseDTO.message)
            195 ->{
                val inspectuonReportSwitch= findViewById<Switch?>(R.id.inspectionReportToggle)

                if(inspectuonReportSwitch!=null){
                    // Flips the toggle back to the state it had before the failed request.
                    inspectuonReportSwitch.isChecked = !inspectuonReportSwitch.isChecked
                }
                NetworkUtils.onError(context, errorResponseDTO.message)
            }
            else -> super.onFailure(errorResponseDTO)
        }
    }



    fun createFinanceWidget(financeWidgetDTO: CarFinanceWidgetResultDTO?) {
        if (currentAdDetail != null) {
            // Requires 104 to be in the list. The new type goes just before it, so finance then
            // insurance gives [.., 140, 142, 104].
            detailPageViews!!.add(detailPageViews!!.indexOf(104) , 140)
            adDetailMainContentAdapterB!!.notifyDataSetChangedForFinanceData(detailPageViews!!, financeWidgetDTO )
        }
    }

    fun createInsuranceWidget(usedCarModelInsurance: UsedCarModelInsurance?) {
        if (currentAdDetail != null) {
            // Inserted before 104, so it lands after any finance widget (140) already added.
            detailPageViews!!.add(detailPageViews!!.indexOf(104) , 142)
            adDetailMainContentAdapterB!!.notifyDataSetChangedForInsuranceData(detailPageViews!!, usedCarModelInsurance )
        }
    }

    override fun getinsurancePackageDTO(): InsurancePackageDTO? {
        return insurancePackageDTOT
    }

    override fun getcarAdInformation(): CarAdInformation? {
        return carAdInformationT

    }

    override fun getyearInfo(): SelectedFilterInfo? {
        return yearInfoT
    }

    override fun getinitialValue(): String? {
        return currentAdDetail!!.price
    }

    override fun getselectionListBottomSheet(): SelectionListBottomSheet? {
        return selectionListBottomSheet
    }

    override fun getoperationPerformedListener(): IOperationPerformedListener? {
        return  operationsPerformedListener
    }

    override fun getfetchInsuranceRateAndAmount(): IOBoundry? {
        return fetchRateAndFinalAmountListener()
    }

    /**
     * Returns a new boundary on every call. It does nothing once the activity is finishing.
     */
    fun fetchRateAndFinalAmountListener(): IOBoundry {
        return IOBoundry {
            if (!isFinishing) {
                val requestCode: Int = 170
                // The URL builder takes it[1] first and it[0] second. This order must match what
                // the bottom sheet passes in.
                val insuranceRateBasedUrl: String = BuildURLConfig.getUrlToFetchInsuranceRate(it[1] as String, it[0] as String)
                fillGetRequestObject(requestCode, insuranceRateBasedUrl, interestRateFetchRequestListener())
                // The view change and the request start run on the main thread, whichever thread
                // invokes this boundary.
                runOnUiThread {
                    // INVISIBLE keeps the row's space, so the sheet does not jump while the new
                    // rate loads.
                    carInsuranceBottomSheet!!.setRateAndAmountVisbility(View.INVISIBLE)
                    getiNetworkRequest().performGetRequest(InsurancePackageDTO::class.java,
                        getRequestObject)
                }
            }
        }
    }

    fun interestRateFetchRequestListener(): PwRequestListener {
        return object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                if (isFinishing) return
                DebugHelper.printData("error : " + errorResponseDTO.message)
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                // A response flagged unsuccessful is dropped, and the sheet keeps its current
                // rate.
                if (isFinishing || !responseDTO.isSuccessfull) return
                val insurancePackageDTO: InsurancePackageDTO = responseDTO.responseObject as InsurancePackageDTO
                carInsuranceBottomSheet!!.setInsuranceRate(insurancePackageDTO)
            }
        }
    }

    override fun getApplyForinsuranceClickListener(): View.OnClickListener? {
        return View.OnClickListener { view: View ->
            if (currentAdDetail is UsedCarSearchRecord) {
                // Reuses the existing selection sheet when there is one. Otherwise it starts the
                // insurance request from scratch.
                if(selectionListBottomSheet!=null) {
                    selectionListBottomSheet!!.makeApiCallRequestToFetchAllRelatedDataAndShow(supportFragmentManager)
                } else {
                    makeApiCallRequestFoInsurance()
                }
            }
        }
    }



}
