package com.melvazo.activities.detailPages

import android.view.Menu
import android.view.MenuInflater
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.R
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.analytics.trackEventForResendOTP
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA
import com.melvazo.dto.AdResult
import com.melvazo.dto.NumVerificationCodeReqResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.SearchUsedAccessaryAds
import com.melvazo.dto.SearchUsedBikeAds
import com.melvazo.dto.SearchUsedCarAds
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.enums.ADStatus
import com.melvazo.enums.ActivationType
import com.melvazo.interfaces.IVerifyNumberRequest
import com.melvazo.interfaces.bottomsheets.MaximumPriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReducePriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters
import com.melvazo.listeners.AdSaveActionListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.GAScreenConstants
import java.util.ArrayList
import java.util.Random

// SERVER RELATED VARIABLES
private const val REQUEST_NUMBER_VERIFY_CODE = 12

open class DetailBaseActivity : NetworkRetryActivity(), PwRequestListener, IOBoundry, AdSaveActionListener,
    IVerifyNumberRequest, EventObserver, ReducePriceBottomSheetParameters,
    SafetyTipsBottomSheetParameters, MaximumPriceBottomSheetParameters, PushPreferencesBottomSheetInteractor {

    // UI
    var adDetailMainContentAdapterB: AdDetailMainContentAdapterVariantA? = null

    lateinit var detailPageRenderingBuilder: DetailPageRenderingBuilder

    val CHANGED_ITEMS_COUNT = 0

    var currentAdDetail: AdResult? = null

    var navigateTo: Int = 0
    var navigateBack: String? = null

    var detailPageViews: MutableList<Int>? = mutableListOf()
    var isNewAd: Boolean = false
    var comingFromControllerScreen: Boolean = false
    var sourceListIndex: Int = 0
    var source: String? = ""  //For Event Purpose
    var tempFlow: String? = null
    var showUserOptions: Boolean = true
    var mUrlSlug: String? = null
    var numberOfRenewsRemaining: Int = 0
    var isFromBoostUpsellNotification: Boolean? = false
    var similarAdsResults: List<AdResult>? = null
    var similarAdRequestKey: Int = 0


    // Returns the view type of the ad state message row, or -1 when none applies
    fun getAdStateBasedActions(showingCar: Boolean): Int {
        if (showingCar) {
            // The cast throws ClassCastException when showingCar is true but currentAdDetail is
            // not a UsedCarSearchRecord.
            if ((currentAdDetail as UsedCarSearchRecord?)!!.isSellItForMeAd && currentAdDetail!!.isLoggedInUserAd) {
                return 132
            }
        }

        if (currentAdDetail!!.numberIsNotVerified()) {
            return 133
        } else if (currentAdDetail!!.shouldShowViolations()) {
            return 18
        } else if (currentAdDetail!!.isExceededLimit) {
            return 129
        } else if (currentAdDetail!!.isFeatured && !ValueVerificationHelper.isValueMissing(currentAdDetail!!.featuredTill)) {
            return 130
        }

        if (currentAdDetail?.activation_type == ActivationType.BASIC) {
            return 130
        }

        if (!currentAdDetail!!.isFeatured()) {
            if (currentAdDetail!!.isFeaturedRequest() && !currentAdDetail!!.isAdRemoved()) {
                return 131
            }
        }

        return -1
    }

    fun shouldShowMarketingWidget(): Boolean {
        if (currentAdDetail!!.isAdActive() && currentAdDetail!!.isLoggedInUserAd() && !currentAdDetail!!.isAdRemoved()) {
            return true
        }
        return false
    }

    open fun extractExtras() {
        // Must run first: the menu and action code below dereference currentAdDetail with !!, and
        // it stays null when the "ad_detail_object" extra is absent.
        currentAdDetail = getDetailObjectFromExtras()
        mUrlSlug = intent.getStringExtra("url_slug")
        showUserOptions = intent.getBooleanExtra("SHOW_USER_AD_OPTIONS", true)
        // -1 marks "no target", matching the selected_ad_position default.
        navigateTo = intent.getIntExtra("NAVIGATE_TO", -1)
        if (intent.getStringExtra("NAVIGATE_BACK") != null) {
            navigateBack = intent.getStringExtra("NAVIGATE_BACK")!!
        }
        comingFromControllerScreen = intent.getBooleanExtra("comingFromControllerActivity", false)
        isNewAd = intent.getBooleanExtra("IS_NEW_AD", false)
        // Falls back to a default builder, so the lateinit property is always initialised after
        // this call.
        detailPageRenderingBuilder = intent.getSerializableExtra("DETAIL_PAGE_RENDERING_BUILDER") as (DetailPageRenderingBuilder)? ?: DetailPageRenderingBuilder()
        isFromBoostUpsellNotification= intent.getBooleanExtra("IS_FROM_BOOST_NOTIFICATION",false)
        sourceListIndex = intent.getIntExtra("selected_ad_position", -1)
        // toString() on a null extra gives the text "null", so source never ends up null here.
        source = intent.getStringExtra(EventParamKeys.Source.toString()).toString()
    }

    fun getDetailObjectFromExtras(): AdResult? {
        if (intent.hasExtra("ad_detail_object")) {
            return intent.getSerializableExtra("ad_detail_object") as AdResult
        }
        return null
    }

    override fun getScreenNameForAnalytics(): String {
        // Sets the temp flow before reading it back, so the returned name ends in "/Detail".
        resumeState()
        val tempFlow = GAScreenConstants.getTempFlow()
        return tempFlow
    }

    override fun resumeState() {
        GAScreenConstants.setTempFlow("$tempFlow/Detail")
    }


    fun inflateMenuForSearchAds(inflater: MenuInflater, menu: Menu) {
        inflater.inflate(R.menu.menu_detail_ad, menu)
        val refreshMenuItem = menu.findItem(R.id.action_refresh)
        val shareMenuItem = menu.findItem(R.id.action_share_ad)
        shareMenuItem.setIcon(R.drawable.ic_share_icon_white_svg)
        val saveMenuItem = menu.findItem(R.id.action_save_ad)


        refreshMenuItem.isVisible = isNewAd

        // For a new ad, save is shown only when the ad is known and not the user's own; the check
        // further down also hides it for own ads in every case.
        saveMenuItem.isVisible = if (isNewAd) currentAdDetail != null && !currentAdDetail!!.isLoggedInUserAd else true

        val iconResource: Int =
            if (currentAdDetail != null && currentAdDetail!!.isSaveAd) R.drawable.ic_filled_heart_svg else R.drawable.ic_filled_heart_white_svg

        saveMenuItem.setIcon(iconResource)


        if (currentAdDetail?.isLoggedInUserAd == true) {
            saveMenuItem.isVisible = false
        }
    }

    fun setMenuForActiveAd(menu: Menu, numOfRenews: Int) {
        // Both branches hide renew; only the zero-renews branch also forces share visible.
        if(numOfRenews > 0) {
            menu.findItem(R.id.action_renew_ad).isVisible = false
        }else {

            val renewAdItem = menu.findItem(R.id.action_renew_ad)
            renewAdItem.isVisible = false
            menu.findItem(R.id.action_share_ad).isVisible = true
        }
        menu.findItem(R.id.action_republish_ad).isVisible = false
    }


    fun setMenuForPendingAd(menu: Menu) {
        menu.findItem(R.id.action_renew_ad).isVisible = false
        menu.findItem(R.id.action_republish_ad).isVisible = false
    }


    fun setMenuForRemovedAd(menu: Menu) {
        menu.findItem(R.id.action_remove_ad).isVisible = false
        menu.findItem(R.id.action_renew_ad).isVisible = false
        menu.findItem(R.id.action_republish_ad).isVisible = true
    }


    fun updateActionBar(menu: Menu, status: Int) {
        when (ADStatus.convertIntToADStatus(status)) {
            ADStatus.ACTIVE -> {
                setMenuForActiveAd(menu, numberOfRenewsRemaining)
            }

            ADStatus.WAITING_FOR_EMAIL_CONFIRMATION -> {
                setMenuForPendingAd(menu)
            }

            ADStatus.IN_REVIEW -> {
                setMenuForPendingAd(menu)
            }

            ADStatus.WAITING_FOR_MODERATION -> {
                setMenuForPendingAd(menu)
            }

            ADStatus.CLOSED -> {
                setMenuForRemovedAd(menu)
            }

            else -> {
            }
        }
    }


    fun inflateMenuForCurrentUserAd(inflater: MenuInflater, menu: Menu) {
        inflater.inflate(R.menu.menu_user_activie_ad_detail, menu)
        // Hides the edit and remove items when seller actions are not allowed; the status-based
        // rules are applied afterwards.
        if (!currentAdDetail!!.showSellerActions()) {
            menu.findItem(R.id.action_edit_ad).isVisible = false
            menu.findItem(R.id.action_remove_ad).isVisible = false
        }
        updateActionBar(menu, currentAdDetail!!.status)
    }


    open fun getCommonViewHolders(): List<Int> {
        val commonList: MutableList<Int> = ArrayList()
        commonList.add(1)
        return commonList
    }


    override fun sendVerificationCodeToServer(code: String) {
        verifyReceivedCode(code)
    }

    fun sendVerificationCodeToExistingNum(showProgressDialog: Boolean, viaWhatsapp: Boolean) {
        // Tracks "sms" even when viaWhatsapp is true.
        trackEventForResendOTP("sms")
        val url = BuildURLConfig.getsendVerificationCodeToExistingNumURL(currentAdDetail!!.phone, currentAdDetail!!.adOwnerDetail.mobileUUID, viaWhatsapp)
        // Uses code 12, while code verification uses 11, so responses can be told apart by request
        // code. Both paths parse NumVerificationCodeReqResponse.
        performRequest(showProgressDialog, url, REQUEST_NUMBER_VERIFY_CODE)
    }

    private fun performRequest(showProgressDialog: Boolean, url: String, requestNumberVerifyCode: Int) {
        if (showProgressDialog) {
            showProgressDialog()
        }
        fillGetRequestObject(requestNumberVerifyCode, url, this)
        iNetworkRequest.performGetRequest(NumVerificationCodeReqResponse::class.java, getRequestObject)
    }

    fun verifyReceivedCode(code: String) {
        val url = BuildURLConfig.getverifyCodeURL(code, currentAdDetail!!.adOwnerDetail.mobileUUID)
        performRequest(true, url, 11)
    }


    fun sendRequestForSimilarAds() {
        // Accessory ads never request similar ads; the other classes need currentAdDetail set, or
        // the !! on the next call throws.
        if (currentAdDetail is UsedAccessorySearchResult)
            return

        // randomNum is 1000..9999, so the key falls in 2282..11281, which cannot equal the verify
        // request codes 11 and 12.
        similarAdRequestKey = randomNum + 1282
        fillGetRequestObject(similarAdRequestKey, currentAdDetail!!.similarAdsUrl, this)
        iNetworkRequest.performGetRequest(responseClass, getRequestObject)
    }

    val randomNum: Int
        get() {
            // nextInt(9000) yields 0..8999; adding 1000 gives 1000..9999. A new Random is created
            // on every read, so each access may return a different value.
            return Random().nextInt(9000) + 1000
        }

    /**
     * Null for any klass other than the three listed, or when currentAdDetail is null; the GET
     * request then gets a null response class.
     */
    val responseClass: Class<*>?
        get() {
            var response: Class<*>? = null
            when (currentAdDetail?.klass) {
                "UsedCar" -> {
                    response = SearchUsedCarAds::class.java
                }

                "AdListing" -> {
                    response = SearchUsedAccessaryAds::class.java
                }

                "UsedBike" -> {
                    response = SearchUsedBikeAds::class.java
                }
            }
            return response
        }


    fun getSimilarAdsList(responseDTO: ResponseDTO?): List<AdResult> {
        var similarAdsList: List<AdResult> = ArrayList()
        // Any failure, including a null responseDTO, a mismatched cast or an unknown klass, yields
        // the empty list, which the caller treats as "nothing to show".
        try {
            when (currentAdDetail!!.klass) {
                "UsedCar" -> {
                    val usedCarSearchAdsResponse = responseDTO!!.responseObject as SearchUsedCarAds
                    similarAdsList = usedCarSearchAdsResponse.results
                }

                "AdListing" -> {
                    val usedAdListAdListSearchResponse = responseDTO!!.responseObject as SearchUsedAccessaryAds
                    similarAdsList = usedAdListAdListSearchResponse.results
                }

                "UsedBike" -> {
                    val usedBikeSearchResponse = responseDTO!!.responseObject as SearchUsedBikeAds
                    similarAdsList = usedBikeSearchResponse.results
                }
            }
        } catch (ignorable: Exception) {
        }
        return similarAdsList
    }


    fun onSimilarSearchesReceived(responseDTO: ResponseDTO?) {
        // Only car and bike responses pass; an accessory response (SearchUsedAccessaryAds) returns
        // here, so the "AdListing" branch of getSimilarAdsList is not reached from this path.
        if (responseDTO?.responseObject == null || responseDTO?.responseObject !is SearchUsedCarAds && responseDTO?.responseObject !is SearchUsedBikeAds) {
            return
        }

        val similarAdsList = getSimilarAdsList(responseDTO)
        if (similarAdsList.isNotEmpty()) {
            similarAdsResults = similarAdsList
            adDetailMainContentAdapterB!!.similarAdsList = similarAdsResults
            // Runs before the header and list rows are inserted, so the index of 155 is looked up
            // on the list after removal.
            removeCurrentSimilarAds()

            // Insert the similar ads header and list rows into the page views
            val indexOfHumanTouchLayout = detailPageViews!!.indexOf(155)
            if (indexOfHumanTouchLayout != RecyclerView.NO_POSITION) {
                detailPageViews!!.add(indexOfHumanTouchLayout - 1, 13)
            } else {
                detailPageViews!!.add(13)
            }
            // Appended last, so the list row always lands at the end, after the header and any 155
            // row.
            detailPageViews!!.add(14)

            adDetailMainContentAdapterB!!.views = detailPageViews
            // CHANGED_ITEMS_COUNT is a constant 0, so this call covers an item count of zero.
            adDetailMainContentAdapterB!!.notifyItemRangeChanged(getPositionStartForChangedIndex(), CHANGED_ITEMS_COUNT)
        }
    }

}
