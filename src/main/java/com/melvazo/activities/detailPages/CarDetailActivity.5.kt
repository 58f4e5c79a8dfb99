package com.melvazo.activities.detailPages

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.facebook.appevents.AppEventsLogger
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.analytics.getAdFormat
import com.melvazo.core.analytics.EventParamKeys.AdFormat
import com.melvazo.core.analytics.EventParamKeys.AuctionSheet
import com.melvazo.core.analytics.EventParamKeys.CertificationType
import com.melvazo.core.analytics.EventParamKeys.City
import com.melvazo.core.analytics.EventParamKeys.ItemCategory1
import com.melvazo.core.analytics.EventParamKeys.ItemCategory2
import com.melvazo.core.analytics.EventParamKeys.ItemCategory3
import com.melvazo.core.analytics.EventParamKeys.ItemCategory4
import com.melvazo.core.analytics.EventParamKeys.ManagedByMelvaZo
import com.melvazo.core.analytics.EventParamKeys.MileageMax
import com.melvazo.core.analytics.EventParamKeys.PriceMax
import com.melvazo.core.analytics.EventParamKeys.SourceOfAction
import com.melvazo.core.analytics.EventParamKeys.YearMax
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.EventParamValues.No
import com.melvazo.core.analytics.EventParamValues.UsedCar
import com.melvazo.core.analytics.EventParamValues.Yes
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils.formatForFirebaseEvents
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.fragments.search.BottomSheetMyAdsFragment
import com.melvazo.fragments.search.PlaceOfferrDialog
import com.melvazo.insaurance.bottomsheet.CarInsuranceBottomSheet
import com.melvazo.interfaces.UsedCarFinanceSelectListener
import com.melvazo.interfaces.UsedCarInsuranceSelectListener
import com.melvazo.interfaces.bottomsheets.AdOffersBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.BottomSheetOfferEnlistedLeadsButtonParameters
import com.melvazo.interfaces.bottomsheets.CarInsuranceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReportSpamCallerParams
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.Util
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class CarDetailActivity : DetailBaseActivity(), CarInsuranceBottomSheetParameters, UsedCarFinanceSelectListener,
    UsedCarInsuranceSelectListener, BottomSheetOfferEnlistedLeadsButtonParameters, AdOffersBottomSheetParameters,
    ReportSpamCallerParams {

    companion object {
        /**
         * This is the view-type id looked up in detailPageViews when scrolling to the finance
         * widget.
         */
        private const val FINANCE_WIDGET = 140

    }

    var carInsuranceBottomSheet: CarInsuranceBottomSheet? = null
    var financeButton: TextView? = null
    var isExpanded = false

    var bottomSheetFragment: PlaceOfferrDialog? = null
    var financeWidgetInputDTO: CarFinanceWidgetResultDTO? = null

    fun setInitialValue(financeWidgetInputDTO: CarFinanceWidgetResultDTO) {
        this.financeWidgetInputDTO = financeWidgetInputDTO

        // A new widget starts at the longest tenure and the smallest down payment. This throws if
        // limits is null.
        this.financeWidgetInputDTO!!.selectedTenure = financeWidgetInputDTO.limits!!.tenureMax

        this.financeWidgetInputDTO!!.selectedDownpayment = financeWidgetInputDTO.limits!!.downpaymentMin
    }

    fun sendSoldPriceToServer(price: Any?) {
        showProgressDialog()
        val jsonParams = JSONObject()
        try {
            jsonParams.put("price", price)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Request code 137 tags this response for the network callback.
        fillPostRequestObject(
            137,
            BuildURLConfig.getClosePriceUrl(getCurrentAdDetail()),
            this,
            jsonParams
        )
        iNetworkRequest.performPostRequest(DefaultResponse::class.java, postRequestObject)
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        super.onOperationsPerformedResult(requestCode, resultCode, intent)

        // -1 is Activity.RESULT_OK. Cancelled or failed results are ignored for every request code
        // here.
        if (resultCode == -1) {
            when (requestCode) {
                272 -> if (currentAdDetail != null) {
                    setRefreshOnResume(true)
                }

                284 -> {
                    // This assumes the insurance sheet is still open. It is cleared so that a
                    // later result cannot dismiss it twice.
                    carInsuranceBottomSheet!!.dismiss()
                    carInsuranceBottomSheet = null
                }

                312 -> {
                    // A price of -1 is treated as "no price", so an extra that is missing or equal
                    // to -1 sends nothing to the server.
                    val isAdPriceEmpty = intent == null || intent.getIntExtra("ad_price", -1) == -1
                    if (!isAdPriceEmpty) {
                        sendSoldPriceToServer(intent?.getIntExtra("ad_price", -1)!!)
                    }
                }

                // The selection sheet is dismissed before the result is forwarded.
                // carInsuranceBottomSheet must still be set, or this throws.
                286, 287, 288 -> {
                    dismissSelectionBottomSheet()
                    carInsuranceBottomSheet!!.onActivityResult(requestCode, resultCode, intent)
                }
            }
        }
    }

    override fun getDetailPageParamsForContactEventsTracking(): EnumToStringValueHashMap {
        // The map is built inside also, so an exception drops the partly filled map. Callers get
        // either every field or an empty map.
        return try {
            EnumToStringValueHashMap().also { map ->
                val record = currentAdDetail as UsedCarSearchRecord

                map.put(ItemCategory1, UsedCar)
                map[ItemCategory2] = formatForFirebaseEvents(record.make)
                map[ItemCategory3] = formatForFirebaseEvents(record.model)
                map[ItemCategory4] = formatForFirebaseEvents(record.version)
                map[SourceOfAction] = sourceFromIntent!!.lowercase(Locale.getDefault())
                map[City] = formatForFirebaseEvents(currentAdDetail!!.cityName)
                map[AdFormat] = getAdFormat(currentAdDetail!!)
                map[YearMax] = record.modelYear
            }
        } catch (exp: Exception) {
            DebugHelper.printException(exp)
            return EnumToStringValueHashMap()
        }
    }

    override fun getMoengageDetailPageParamsForContactEventsTracking(): Properties {
        // Missing optional values are sent as "none" rather than omitted. Any failure, such as a
        // record that is not a UsedCarSearchRecord, yields empty Properties.
        return try {
            Properties().also { mProperties ->
                val record = currentAdDetail as UsedCarSearchRecord

                mProperties.addAttribute(ItemCategory1.toString(), UsedCar.toString())
                mProperties.addAttribute(ItemCategory2.toString(), formatForFirebaseEvents(record.make))
                mProperties.addAttribute(ItemCategory3.toString(), formatForFirebaseEvents(record.model))
                mProperties.addAttribute(ItemCategory4.toString(), formatForFirebaseEvents(record.version))
                mProperties.addAttribute(SourceOfAction.toString(), sourceFromIntent!!.lowercase(Locale.getDefault()))
                mProperties.addAttribute(City.toString(), formatForFirebaseEvents(currentAdDetail!!.cityName))
                mProperties.addAttribute(AdFormat.toString(), getAdFormat(currentAdDetail!!))
                mProperties.addAttribute(ManagedByMelvaZo.toString(), record.isSellItForMeAd)

                if (record.auctionInfo != null) {
                    mProperties.addAttribute(AuctionSheet.toString(), Yes)
                } else {
                    mProperties.addAttribute(AuctionSheet.toString(), No)
                }

                mProperties.addAttribute(CertificationType.toString(), record.certificationTypeForEventTracking ?: "none")
                mProperties.addAttribute(PriceMax.toString(), record.price ?: "none")
                mProperties.addAttribute(MileageMax.toString(), record.mileage ?: "none")
                mProperties.addAttribute(YearMax.toString(), record.modelYear ?: "none")
            }

        } catch (exp: Exception) {
            DebugHelper.printException(exp)
            return Properties()
        }
    }

    override fun getSellerOptionsViewClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_TIME_TO_ALLOW_CLICK_AGAIN) {
                return@OnClickListener
            }
            val bottomSheetMyAdsFragment: BottomSheetMyAdsFragment

            if (view.id == R.id.btnViewMore) {
                bottomSheetMyAdsFragment = BottomSheetMyAdsFragment(
                    currentAdDetail!!,
                    bottomSheetActionSelectionListener,
                    -1
                )
                bottomSheetMyAdsFragment.show(
                    (context as FragmentActivity).supportFragmentManager, bottomSheetMyAdsFragment.tag
                )
            } else {
                super.getSellerOptionsViewClickListener().onClick(view)
            }
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    val onClickListenerToPlaceOffer: View.OnClickListener
        get() = View.OnClickListener {
            val singleSearchRecord = currentAdDetail as UsedCarSearchRecord
            // An offer that does not exceed the current one is silently ignored. The dialog stays
            // open and no request is sent.
            if (singleSearchRecord.offerIsGreaterThanCurrent(bottomSheetFragment!!.offeredNumber)) {
                sendRequestToPlaceOffer(bottomSheetFragment!!.offeredNumber)
            }
        }

    fun sendRequestToPlaceOffer(amount: String?) {
        val singleSearchRecord = currentAdDetail as UsedCarSearchRecord?
        val jsonParams = JSONObject()
        try {
            val offerJSON = JSONObject()
            offerJSON.put("price", amount)
            offerJSON.put("used_car_id", currentAdDetail!!.adId)
            // auctionInfo must be non-null. A null here throws NullPointerException, which the
            // JSONException handler below does not catch.
            offerJSON.put("auction_id", singleSearchRecord!!.auctionInfo.id)
            jsonParams.put("offer", offerJSON)
        } catch (exp: JSONException) {
            DebugHelper.printException(exp)
        }

        // The request is sent even if building the JSON failed, in which case the body may be
        // missing the offer.
        showProgressDialog()
        fillPostRequestObject(
            153,
            BuildURLConfig.getUrlToPlaceOffer(),
            this,
            jsonParams
        )
        // The response is parsed into the detail class chosen by the ad's klass.
        iNetworkRequest.performPostRequest(
                SearchActivitiesUtil.getDetailObjectClass(currentAdDetail!!.klass),
                postRequestObject)
    }

    override fun getContactButtonsClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            appEventsLogger = AppEventsLogger.newLogger(context!!)
            // This is set before the click is delegated, so a login prompted by the contact action
            // resumes contacting the owner.
            actionAfterLogin = CONTACT_OWNER_POST_LOGIN_ACTION

            if (view.id == R.id.btn_make_an_offer) {
                bottomSheetFragment = PlaceOfferrDialog(
                    context!!,
                    (currentAdDetail as UsedCarSearchRecord).auctionInfo, onClickListenerToPlaceOffer
                )
                bottomSheetFragment!!.showDialog()
            } else {
                super.getContactButtonsClickListener().onClick(view)
            }
        }
    }

    override fun navigateToSearch() {
        val sourceOfAction: String = EventParamValues.AdDetailClosedAdBrowseMoreBtn.toString()
        NavigationMediator.navigateToUsedCars(context, currentAdDetail!!.browseMoreUrl, sourceOfAction)
    }

    override fun showContactButtonsForActiveAd() {
        bottomStickyContactSellerButtonsModule?.setLayoutForCall(currentAdDetail)

        // The make-an-offer button needs both the remote flag and the managed-by widget check.
        // Otherwise its visibility is left as it was.
        if (RemoteConfigHelper.getBoolean(RCValues.mbpw_max_offer.toString())
            && shouldShowBuyManagedByMelvazoCarsWidget()) {
            bottomStickyContactSellerButtonsModule?.setMakeAnOfferBtnVisibility(View.VISIBLE)
        }
    }

    fun showFinanceButton() {
        // Finance is skipped for ineligible, own, or partially loaded ads and for the dealer build
        // flavor. In those cases the button keeps its current visibility.
        if (!currentAdDetail!!.isEligibleForFinance || currentAdDetail!!.isLoggedInUserAd || currentAdDetail!!.isPartialData || GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            return
        }

        this.fetchFinancePackage(object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO?) {
                financeButton?.visibility = View.GONE
            }

            override fun onSuccess(responseDTO: ResponseDTO?) {
                try {
                    val financeWidgetDTO: CarFinanceWidgetResultDTO =
                        responseDTO!!.responseObject as CarFinanceWidgetResultDTO

                    // Invalid limits hide the button and create no widget, so setInitialValue is
                    // never reached with unusable limits.
                    if (financeWidgetDTO.isValidLimits) {
                        financeButton?.setOnClickListener {
                            // The first tap expands the button. Later taps scroll to the finance
                            // widget's position, and indexOf gives -1 if the widget is not in
                            // detailPageViews.
                            if (!isExpanded) {
                                expand(financeButton!!)
                            } else {
                                scrollRecyclerView(detailPageViews!!.indexOf(FINANCE_WIDGET))
                            }
                        }

                        val price = financeWidgetDTO.monthlyInstallment
                        // The installment is turned into a string before formatting, so a null
                        // installment shows as "null".
                        financeButton?.text =
                            context!!.getString(R.string.financing_at, Util.getFormattedPrice("" + price))

                        createFinanceWidget(financeWidgetDTO)

                        // Sell-it-for-me ads still get the finance widget, but the sticky button
                        // stays hidden.
                        if(!(currentAdDetail as UsedCarSearchRecord).isSellItForMeAd) {
                            financeButton?.visibility = View.VISIBLE
                            expand(financeButton!!)
                        }
                    } else {
                        financeButton?.visibility = View.GONE
                    }
                } catch (exp: Exception) {
                    financeButton?.visibility = View.GONE
                }
            }
        })
    }
}
