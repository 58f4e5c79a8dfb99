/*
 * Shows one tab of the signed-in user's own ads (active, pending or removed, picked by the
 * "param_key" argument), pages the list in from the network and turns row actions into network
 * requests or other screens. List data flows like this: fetchDataFromApi sends a GET under request
 * code 316, onSuccess or onFailure posts a Resource into the view model's live data, and
 * getMyAdsObserver renders it through updateOtherUi into the adapter. Row actions reach execute
 * with an action code and a position, which is stored in clickedPos because most follow-up methods
 * read the ad back through currentlySelectedmItem. Responses to those actions return to onSuccess
 * by request code and usually set reloadDataAgain or the shared addPost flag, so that reloadScreen
 * or the next onResume fetches the list again. The lifecycle order matters: onCreate sets mType,
 * onCreateView builds the binding, adapter and observer, and onActivityCreated fills the tab label
 * texts before the first fetch.
 */
package com.melvazo.myads.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.BottomSheets.RemoveAdBottomSheet
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.users.authenticated.carsoldprice.RemoveAdCarSoldAtPriceActivity
import com.melvazo.adapters.search.AdSearchResultsAdapter
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.analytics.getAdCategoryFromAdDetail
import com.melvazo.analytics.trackAddToCartEvent
import com.melvazo.bl.AdDetailRequestInteractor
import com.melvazo.bl.AuctionSheetVerificationInteractor
import com.melvazo.builder.AdSearchResultAdapterBuilder
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.FragmentChildMyAdsBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdCloseReason
import com.melvazo.dto.AdResult
import com.melvazo.dto.AdStatusChangeResponse
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.MentionAdCloseReason
import com.melvazo.dto.NumVerificationCodeReqResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.SearchMyAdsResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.UserProfileDetail
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.dto.search.ActivateAdResponseDTO
import com.melvazo.dto.search.AdListingBase
import com.melvazo.helper.shareAdDetailNew
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.AttachAuctionBottomSheet
import com.melvazo.modules.EmptyResultLayoutModule
import com.melvazo.myads.listener.OnDataRefreshListener
import com.melvazo.myads.viewmodels.ChildMyAdsViewModel
import com.melvazo.ui.PWRecyclerView
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.Util

import dagger.hilt.android.AndroidEntryPoint

import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

/**
 * One fragment answers several callback paths: the adapter calls execute through IOBoundry, the
 * network layer calls onSuccess and onFailure, and the app-wide event registry calls
 * onReceivebroadCastEvent.
 */
@AndroidEntryPoint(com.melvazo.fragments.base.PWFragmentBase::class)
open class ChildMyAdsFragment :
    Hilt_ChildMyAdsFragment(), IOBoundry, PWRecyclerView.PWItemClickListener,
    View.OnClickListener, PWRecyclerView.PWItemLongClickListener, PwRequestListener, EventObserver {


    /**
     * The refresh listener handed to newInstance. It is not stored in the arguments Bundle, so an
     * instance created any other way keeps it null, and then every dataRefreshListener?. call does
     * nothing.
     */
    var _conText: OnDataRefreshListener? = null

    companion object {

        /**
         * Lives in the companion, so one value is shared by every tab's instance. Ad-changing
         * responses set it, and onResume clears it and refetches. Whichever tab resumes first
         * therefore uses it up for all the others.
         */
        var addPost = false
        /**
         * Stores the tab index under "param_key". onCreate maps 0, 1 and 2 to the active, pending
         * and removed tab labels.
         */
        fun newInstance(
            position: Int,
            myAdsFragmentNew: OnDataRefreshListener
        ): ChildMyAdsFragment {
            val myFragment = ChildMyAdsFragment()
            myFragment.setContText(myAdsFragmentNew)

            val bundle = Bundle()
            bundle.putInt("param_key", position)
            myFragment.arguments = bundle
            return myFragment
        }

    }

    /**
     * Its myActiveAdsLiveData carries list results from the network callbacks to getMyAdsObserver.
     */
    val viewModel : ChildMyAdsViewModel by viewModels()
    /**
     * Assigned in onCreateView. The observer, the scroll listener and the retry code all touch it,
     * so none of them may run before the view exists.
     */
    lateinit var bindingChildFragment : FragmentChildMyAdsBinding
    // Named accessor avoids clashing with Fragment.getActivity()
    @get:JvmName("getActivity_2")
    var activity: Activity? = null
    /**
     * Filled by setHeadings. isResponseValid and decreseRenewCount compare it with mType, ignoring
     * case.
     */
    var activeAdText: String? = null
    var auctionSheetBottomSheet: AttachAuctionBottomSheet? = null
    /**
     * Created in initNonUiComponent with a callback that handles the auction sheet lookup result.
     */
    var auctionSheetVerificationInteractor: AuctionSheetVerificationInteractor? = null
    /**
     * Adapter index of the row last acted on. currentlySelectedmItem, decreseRenewCount and the
     * feature and auction flows read it, so it must be set before any of them run.
     */
    var clickedPos = 0
    /**
     * Snapshot of the ad taken in closeAd. The remove response and the sold-price result use this
     * copy rather than clickedPos, because the list may be reloaded and reordered in between.
     */
    var currentAdDetail: AdResult? = null
    var dataRefreshListener: OnDataRefreshListener? = null
    /**
     * Blocks the scroll listener from asking for another page. performNextOrCurrentPage sets it
     * while a page request is pending, and checkIfAllDataFetched sets it once the last page has
     * arrived. Success and Error both clear it first.
     */
    var loading = false
    var mAdSearchAdapter: AdSearchResultsAdapter? = null

    var mContext: Context? = null
    var mNoResultFoundModule: EmptyResultLayoutModule? = null
    /**
     * Tab label chosen in onCreate. It stays null when there are no arguments or when param_key is
     * outside 0..2.
     */
    var mType: String? =null
    /**
     * Lowered by one on each successful renew and copied into Session as a string by
     * putRenewCountKeysInSession.
     */
    open var numberOfRenewsRemaining = 0
    var pendingAdText: String? = null
    /**
     * One-shot request to refetch. Only reloadScreen reads it, and it resets it to false.
     */
    var reloadDataAgain = false
    var removeAdBottomSheet: RemoveAdBottomSheet? = null
    open var removedAd = false
    var removedAdText: String? = null
    open var isRenewedAd = false
    /**
     * Set by the remove bottom-sheet choice. When the remove response arrives for a used-car ad,
     * it decides whether the sold-price screen opens.
     */
    var shouldShowPriceScreen = false
    /**
     * One-based page number. The no-argument fetchDataFromApi resets it to 1, the scroll listener
     * raises it, and an Error response lowers it again so the same page is retried.
     */
    var currentPage = 1
    /**
     * Request code for list requests. onSuccess and onFailure match the literal 316 to send these
     * responses to the live data instead of showing dialogs.
     */
    val networkRequestKey = 316
    /**
     * Tab index from the arguments. It is used to build the list URL and to pick the empty-state
     * title.
     */
    var position : Int? = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that is not an Activity leaves this null rather than throwing.
        activity = context as? Activity
    }

    fun setContText(context: OnDataRefreshListener) {
        this._conText = context
    }

    /**
     * addPost is cleared before the fetch so it triggers only one refetch. The remove bottom sheet
     * is dismissed on every resume, so it closes when the user comes back from any screen.
     */
    override fun onResume() {
        super.onResume()
        if(addPost){
            addPost = false
            fetchDataFromApi()
        }
       removeAdBottomSheet?.dismiss()
    }

    /**
     * objects[0] picks the action. For row actions 0 to 9, objects[1] is the row position and is
     * saved to clickedPos first. Codes 164 and 165 return the detail responses requested by
     * fetchAdDetailToEditAd and fetchAdDetailToVerifyNum, and 139 carries a feature request
     * response. Unlisted codes such as 5 do nothing, and a wrongly typed slot throws
     * ClassCastException.
     */
    override fun execute(vararg objects: Any?) {
        val adapterAction = objects[0] as Int
        when (adapterAction) {
            0 -> {
                clickedPos = objects[1] as Int
                fetchAdDetailToEditAd()
            }

            1 -> {
                clickedPos = objects[1] as Int
                // The ad is read from the adapter at the position just stored. false marks this as
                // a plain feature request, not one that follows a reactivation.
                proceedToFeatureAdStep(mAdSearchAdapter?.getItem(clickedPos) as AdResult, false)
            }

            2 -> {
                clickedPos = objects[1] as Int
                // Unlike the other row actions, the ad to renew arrives as objects[2] instead of
                // being looked up by position.
                renewAd(objects[2] as AdResult)
            }

            3 -> {
                clickedPos = objects[1] as Int
                closeAd()
            }

            4 -> {
                clickedPos = objects[1] as Int
                sendRequestToRepublishAd()
            }

            6 ->{
                clickedPos = objects[1] as Int
                // Gets the same position as clickedPos and reads the ad's id and slug from the
                // adapter itself.
                showDialogToFetchAuctionSheet(objects[1] as Int)
            }

            7 -> {
                clickedPos = objects[1] as Int
                tryToActivateLimitExceededAd()
            }

            8 -> {
                clickedPos = objects[1] as Int
                fetchAdDetailToVerifyNum()
            }

            9 -> {
                clickedPos = objects[1] as Int
                // Reads the ad at the clickedPos just stored, so the share uses the tapped row.
                shareAdDetail(currentlySelectedmItem)
            }

            139 -> {
                // Shows the server's success text, or falls back to the feature screen when the
                // request did not succeed.
                onAdFeatureRequestActions(objects[1] as ResponseDTO)
            }

            164 ->{
                // Detail response for an edit. editAd validates it before opening the edit screen.
                editAd(
                    intRequestCode = 164,responseDTO = objects[1] as ResponseDTO
                )
            }
            165->{
                // Set before the response is checked, so the next onResume refetches even when
                // verification setup fails.
                addPost = true
                val detailData = objects[1] as ResponseDTO?
                if (detailData?.responseObject == null || detailData.responseObject !is AdListingBase) {
                    // A missing response object, or one that is not AdListingBase, ends the flow
                    // with an error toast.
                    Toast.makeText(
                        context, context?.getString(R.string.number_verification_failed_error),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }else{
                    // The response type has been checked above, so the cast inside
                    // showVerifyNumDialogue will hold.
                    showVerifyNumDialogue(165,detailData)
                }
            }

            250 ->{
                // The reason may be null. It is posted as the request body to the close-ad URL.
                performRemoveButtonAction(objects[1] as MentionAdCloseReason?)
            }

            251 ->{
                // The sold price arrives as a String, so it is sent as a JSON string value. See
                // sendSoldPriceToServer.
                val adSoldprice = objects[1] as String

                sendSoldPriceToServer(adSoldprice,objects[2] as AdResult)
            }
        }
    }


    /**
     * With no arguments, position stays 0 and mType stays null. With arguments but no key, getInt
     * returns 0 and the tab becomes the active tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getInt("param_key").let { param1 ->
                position = param1

                // Values other than 0 to 2 leave mType null. isResponseValid then rejects any
                // response whose first ad has status 3, 2 or 4.
                when (param1) {
                    0 -> {
                        mType = getString(R.string.active_ads_tab_text)
                    }
                    1 -> {
                        mType = getString(R.string.pending_ads_tab_text)
                    }
                    2 -> {
                        mType = getString(R.string.removed_ads_tab_text)
                    }
                }
            }
        }
    }

    /**
     * Continues only when the detail has a listing and no error. Otherwise the progress dialog is
     * hidden and nothing else happens.
     */
    fun showVerifyNumDialogue(intRequestCode: Int,verifyNumResponseDTO : ResponseDTO) {
        hideprogressDialog()

        DebugHelper.printData("responseDTO.getRequestCode() : $intRequestCode")
        DebugHelper.printData("onSuccess requestDetailObject ")
        DebugHelper.printData("onSuccess requestDetailObject EDIT_AD_FROM_MY_ADS_LISTING : 164")
        val adListingBase = verifyNumResponseDTO.responseObject as AdListingBase
        if (adListingBase.adListing != null && ValueVerificationHelper.isValueMissing(adListingBase.error)) {
            val adResult = adListingBase.adListing

            // Puts the fresh detail into the row at clickedPos without redrawing, so later reads
            // of that row see the updated ad.
            mAdSearchAdapter?.replaceWithOutNotify(clickedPos, adResult!!)
            showVerifyNumberDialog(adResult!!)
            //track an event
            val adTypeCategoryForEventLog = adResult.adTypeTextForEventLogCategory
            trackEventForManageAd(
                categoryForEventLog = adTypeCategoryForEventLog,
                actionForEventLog = EventParamValues.PhoneNumber.toString()
            )
        }
    }



    /**
     * Opens mobile verification with the ad's phone and the owner's mobileUUID, under
     * ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION, the key that onOperationsPerformedResult
     * handles. It throws if adOwnerDetail is null.
     */
    fun showVerifyNumberDialog(adResult: AdResult) {
        val interestedUsersidsString: Int? = null
        NavigationMediator.navigateToMobileVerificationScreen(
            activity as ActivityBaseWithTopBar?,
            adResult.phone,
            adResult.adOwnerDetail!!.mobileUUID,
            ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION,
            true,
            true,
            interestedUsersidsString,
            null
        )
        DebugHelper.printData("verifyNumBtn showVerifyNumberDialog() : hiding button and showing dialog")
    }

    /**
     * Logs an Activate event, then sends the same request as a republish. The response is handled
     * in onSuccess under REPUBLISH_AD_REQUEST.
     */
    open fun tryToActivateLimitExceededAd() {
        val adTypeCategoryForEventLog = currentlySelectedmItem!!.adTypeTextForEventLogCategory
        trackEventForManageAd(
            categoryForEventLog = adTypeCategoryForEventLog,
            actionForEventLog = EventParamValues.Activate.toString()
        )
        sendRequestToActivateAd()
    }

    /**
     * GET to the republish URL for the selected ad, parsed as ActivateAdResponseDTO. onSuccess
     * passes a clean response to republishAdSuccessOps.
     */
    fun sendRequestToActivateAd() {
        showProgressDialog()
        fillGetRequestObject(NetworkRequestKey.REPUBLISH_AD_REQUEST, BuildURLConfig.getRepublishAdURL(currentlySelectedmItem!!.urlSlug), this)
        iNetworkRequest.performGetRequest(ActivateAdResponseDTO::class.java, this.getRequestObject)
    }

    /**
     * Asks for the full detail of the selected ad using the class that matches its klass. Code 165
     * brings the result back through execute.
     */
    fun fetchAdDetailToVerifyNum() {
        val adDetailRequestInteractor = AdDetailRequestInteractor(
            this, 165
        )
        showProgressDialog(false)
        adDetailRequestInteractor.execute(
            currentlySelectedmItem!!.urlSlug,
            SearchActivitiesUtil.getDetailObjectClass(currentlySelectedmItem!!.klass),
            true
        )
    }

    /**
     * Differs from tryToActivateLimitExceededAd only in logging ReActivate instead of Activate.
     */
    fun sendRequestToRepublishAd() {
        val adTypeCategoryForEventLog = currentlySelectedmItem!!.adTypeTextForEventLogCategory
        trackEventForManageAd(
            categoryForEventLog = adTypeCategoryForEventLog,
            actionForEventLog = EventParamValues.ReActivate.toString()
        )
        sendRequestToActivateAd()
    }


    /**
     * Drives loading, error and content views from each Resource posted for this tab. It is
     * observed with viewLifecycleOwner, so values posted after the view is destroyed are not
     * delivered to it.
     */
    val getMyAdsObserver : Observer<Resource<*>> = Observer { response ->
        when (response) {
            is Resource.Loading -> {
                showMsgIfNoResults(false)
                // When loading a later page, the rows already shown stay visible and only the
                // footer spinner appears. Page 1 hides the list behind the shimmer.
                if (currentPage > 1) {
                    bindingChildFragment.shimmerLayout.root.visibility = View.GONE
                    bindingChildFragment.footerView.visibility = View.VISIBLE
                } else {
                    bindingChildFragment.rvMyAds.visibility = View.GONE
                    bindingChildFragment.shimmerLayout.root.visibility = View.VISIBLE
                }
            }
            is Resource.Error -> {
                loading = false
                // Steps back so the next bottom scroll asks for the same page again. For example,
                // if page 3 fails, currentPage becomes 2 and the next scroll requests 3.
                if (currentPage > 1) currentPage--
                if (!shouldGoForNetworkReq()) {
                    // When offline, the retry panel keeps whatever text it already has. "No
                    // Internet Available" is set in onCreateView.
                    bindingChildFragment.retryImage.rlErrorMsg.visibility = View.VISIBLE
                    bindingChildFragment.footerView.visibility = View.GONE
                    bindingChildFragment.shimmerLayout.root.visibility = View.GONE
                } else {
                    bindingChildFragment.retryImage.tvErrorMsgSearch.text = "Something went wrong !"
                    bindingChildFragment.retryImage.rlErrorMsg.visibility = View.VISIBLE
                    bindingChildFragment.footerView.visibility = View.GONE
                    bindingChildFragment.shimmerLayout.root.visibility = View.GONE
                }
            }
            is Resource.Success -> {
                loading = false
                bindingChildFragment.retryImage.rlErrorMsg.visibility = View.GONE
                bindingChildFragment.footerView.visibility = View.GONE
                bindingChildFragment.shimmerLayout.root.visibility = View.GONE
                // A null payload only hides the indicators and leaves the current rows in place.
                val data = response.data as SearchMyAdsResult?
                if (data != null) {
                    updateOtherUi(data)
                }
            }
        }
    }


    fun initNonUiComponent() {
        // Handles the auction sheet lookup result. Nothing happens while the activity is
        // finishing.
        auctionSheetVerificationInteractor = AuctionSheetVerificationInteractor { scrappedObject ->
            if (!activity?.isFinishing!!) {
                hideprogressDialog()
                auctionSheetBottomSheet?.dismiss()
                val responseDTO = scrappedObject[0] as ResponseDTO
                if (responseDTO.responseObject != null) {
                    val detailResult = responseDTO.responseObject as AuctionSheetVerificationResultDTO
                    // Bounds-checks clickedPos against the adapter count before reading the row,
                    // because the list may have changed since the tap.
                    if (detailResult.isAuctionSheetFound && clickedPos >= 0 && clickedPos < (mAdSearchAdapter?.getCount() ?: 0)) {
                        val adResult = mAdSearchAdapter?.getItem(clickedPos) as AdResult?
                        if (adResult != null) {
                            NavigationMediator.navigateToAuctionSheetRequestForm(this, detailResult, adResult.adId.toString(), "UP_SELL", adResult.urlSlug)
                        }
                    } else {
                        CustomDialogBox.showDialogWithoutTitle(context, Util.getStringFromAppResources(context, R.string.auction_sheet_not_found_description_msg))
                    }
                } else {
                    CustomDialogBox.showDialogWithoutTitle(context, responseDTO.message)
                }
            }
            // The callback type expects a Unit result.
            Unit
        }
    }

    /**
     * Routes each response by its request code. A null responseDTO matches no branch and is
     * ignored.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        when (responseDTO?.requestCode) {
            // Renew result. The dialog shows the server's error text, or its success text when
            // there is no error. The notify afterwards redraws the lowered bump count.
            NetworkRequestKey.RENEW_AD_REQUEST -> {
                addPost = true
                hideprogressDialog()
                var errorMessage = (responseDTO!!.responseObject as DefaultResponse).error
                if (ValueVerificationHelper.isValueMissing(errorMessage)) {
                    // Only on a success response, the selected ad's bump count is lowered once,
                    // through renewAdSuccessOps and decreseRenewCount.
                    renewAdSuccessOps()
                    errorMessage = (responseDTO.responseObject as DefaultResponse).success
                }
                if (!requireActivity().isFinishing) {
                    CustomDialogBox.showDialogWithoutTitle(context, errorMessage)
                }
                dataRefreshListener?.onDataRefreshed()
                mAdSearchAdapter?.notifyDataSetChanged()
            }
            // Republish or activate result. Only an error-free response goes on to
            // republishAdSuccessOps.
            NetworkRequestKey.REPUBLISH_AD_REQUEST -> {
                addPost = true
                val activateAdResponse = responseDTO!!.responseObject as ActivateAdResponseDTO
                hideprogressDialog()
                val errorMessage = activateAdResponse.error
                if (ValueVerificationHelper.isValueMissing(activateAdResponse.error)) {
                    republishAdSuccessOps(activateAdResponse)
                } else {
                    CustomDialogBox.showDialogWithoutTitle(context, errorMessage)
                }
                dataRefreshListener?.onDataRefreshed()
                mAdSearchAdapter?.notifyDataSetChanged()
            }
            // Remove result. Every accepted response sets the reload flag and refetches at once. A
            // response object that is not AdStatusChangeResponse only hides the progress dialog.
            NetworkRequestKey.REMOVE_AD_ACTION_REQUEST -> {
                addPost = true
                hideprogressDialog()
                if (responseDTO!!.responseObject != null && responseDTO.responseObject is AdStatusChangeResponse) {
                    val adStatusChangResponse = responseDTO.responseObject as AdStatusChangeResponse
                    if (adStatusChangResponse.success != null && adStatusChangResponse.success!!.isNotEmpty()) {
                        if (currentAdDetail is UsedCarSearchRecord) {
                            // The sold-price screen opens only for a used-car ad with a non-empty
                            // success message and a "sold" reason. Its result comes back as code
                            // 312.
                            if (shouldShowPriceScreen) {
                                reloadDataAgain = true
                                val intent = Intent(context, RemoveAdCarSoldAtPriceActivity::class.java)
                                // Sends the ad's listed price. The screen returns an int
                                // "ad_price", which the 312 branch reads.
                                intent.putExtra("ad_price", (currentAdDetail as UsedCarSearchRecord).price)
                                intent.putExtra("AD_ID", currentAdDetail)
                               launchActivityForResultWithLauncher(intent){
                                    onOperationsPerformedResult(312, it.resultCode, it.data)
                                }
                            } else {
                                reloadDataAgain = true
                            }
                        } else {
                            reloadDataAgain = true
                        }
                    } else {
                        reloadDataAgain = true
                    }
                    // Runs right after the price screen is launched, so the list refetches while
                    // that screen is open.
                    reloadScreen()
                    dataRefreshListener?.onDataRefreshed()
                }
            }
            // Result of performRemoveButtonAction. The list is always refetched, whatever the
            // response contains.
            NetworkRequestKey.CLOSE_AD_REASON -> {
                addPost = true
                hideprogressDialog()
                reloadDataAgain = true
                reloadScreen()
                dataRefreshListener?.onDataRefreshed()
            }
            NetworkRequestKey.VERIFY_EXISTING_NUM -> {
                hideprogressDialog()
            }
            // Sold-price result. reloadDataAgain is only flagged here, so the refetch waits for
            // the next reloadScreen call.
            NetworkRequestKey.SOLD_PRICE_SUMBIT -> {
                addPost = true
                hideprogressDialog()
                reloadDataAgain = true
                // PROFILE_INFO holds profile JSON that Gson parses. The contribution screen opens
                // only for a user who is not a dealer or dealer agent, and only when the server
                // sent a redirection URL.
                val prifileDetails = Session.get("PROFILE_INFO")
                if (responseDTO!!.responseObject != null && (responseDTO.responseObject is DefaultResponse) && !ValueVerificationHelper.isValueMissing(prifileDetails)) {
                    val errorMessageResponse = responseDTO.responseObject as DefaultResponse
                    val userProfileDetail = Gson().fromJson(prifileDetails, UserProfileDetail::class.java)
                    if (userProfileDetail != null && !userProfileDetail.isDealerOrDealerAgent && errorMessageResponse.redirectionUrl != null) {
                        val hostActivity = activity
                        if (hostActivity != null) {
                            NavigationMediator.getContributionActivityIntentNew(hostActivity, currentAdDetail, errorMessageResponse.redirectionUrl, "My Ads")
                        } else {
                            Log.d("getActivity()", getActivity().toString())
                        }
                    }
                }
                dataRefreshListener?.onDataRefreshed()
                mAdSearchAdapter?.notifyDataSetChanged()
            }
            // List responses go through the live data, so rendering happens in the view-bound
            // observer. postValue can be called from any thread, and delivery happens on the main
            // thread.
            316 -> {
               if (responseDTO!!.responseObject != null) {
                   viewModel.myActiveAdsLiveData.postValue(Resource.Success(responseDTO.responseObject as SearchMyAdsResult))
               } else viewModel.myActiveAdsLiveData.postValue(Resource.Error("Something went wrong!!!"))

            }
            // Verification-code result. It ends in reloadScreen, which refetches only when a
            // reload flag is set.
            NetworkRequestKey.SEND_RECEIVED_VERIFY_CODE -> {
                hideprogressDialog()
                val responseMsg = responseDTO!!.responseObject as NumVerificationCodeReqResponse
                verifyNumberRequestSuccessOp()
            }
        }
    }

     /**
      * Refetches when either this fragment's flag or the app-wide Util flag is set. Both are
      * cleared first. For example, with reloadDataAgain true, the first call fetches and a second
      * call does nothing unless a flag is set again.
      */
     fun reloadScreen() {
        if (reloadDataAgain || Util.needToUpdateMyAdsScreen()) {
            Util.setFlagToUpdateMyAdsScreen(false)
            reloadDataAgain = false
            fetchDataFromApi()
        }
    }

    /**
     * Result of the feature screen, request code 1. It shows the returned message, tells the
     * dealer dashboard to refresh through Session, and marks the selected ad's isFeaturedRequest
     * with the returned success flag.
     */
    fun featureAdRequestOperations(dataReceived: Intent) {
        val requestSuccess = helpWizardOperationSuccessActions(dataReceived)
        Session.put("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", true)
        if (currentlySelectedmItem != null) {
            currentlySelectedmItem!!.isFeaturedRequest = requestSuccess
        }
        mAdSearchAdapter?.notifyDataSetChanged()
    }

    /**
     * Looked up in the adapter on every read, not cached. After a list reload the same clickedPos
     * can point to a different ad, or to null if there are fewer rows.
     */
    val currentlySelectedmItem: AdResult?
        get() = mAdSearchAdapter?.getItem(clickedPos) as AdResult?


    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        // A failed list request becomes an Error Resource, so the observer shows the retry panel.
        // Any other failure hides progress and shows the message, or a generic one.
        if (errorResponseDTO?.requestCode == 316){
            viewModel.myActiveAdsLiveData.postValue(Resource.Error("Something went wrong!!!"))

        } else {
            hideprogressDialog()
            CustomDialogBox.showDialogWithoutTitle(context, errorResponseDTO?.message ?: "Something went wrong!!!")
        }
    }

    /**
     * A null message means success, so the feature-success string is shown instead.
     */
    fun showErrorMessage(errorMessage: String?) {
        if (errorMessage != null) {
            CustomDialogBox.showDialogWithoutTitle(context, errorMessage)
        } else {
            CustomDialogBox.showDialogWithoutTitle(
                context,
                getString(R.string.msg_feature_ad_success)
            )
        }
    }

    /**
     * Shows the returned message and returns the REQUEST_SUCCEDDED extra, which is false when the
     * extra is absent.
     */
    fun helpWizardOperationSuccessActions(dataReceived: Intent): Boolean {
        val message = dataReceived.getStringExtra("AD_OPERATION_MESSAGE")
        val succeeded = dataReceived.getBooleanExtra("REQUEST_SUCCEDDED", false)
        showErrorMessage(message)
        return succeeded
    }

    fun verifyNumberRequestSuccessOp() {
        numberVerifiedSuccessfullyOperations()
    }

    /**
     * Refetches only if reloadDataAgain or the Util flag is already set, as decided by
     * reloadScreen.
     */
    fun numberVerifiedSuccessfullyOperations() {
        reloadScreen()
        DebugHelper.printData("verifyNumBtn numberVerifiedSuccessfullyOperations() ")
    }


    /**
     * The body is {"price": price}, with the JSON type taken from the argument. The 251 action
     * passes the String "1500000", giving {"price":"1500000"}, while the 312 result passes the Int
     * 1500000, giving {"price":1500000}. org.json drops the key for a null price. A JSONException
     * is only printed, and the request is still sent.
     */
    fun sendSoldPriceToServer(price: Any?, adObject: AdResult) {
        showProgressDialog()
        val jsonEnqueryObject = JSONObject()

        try {
            jsonEnqueryObject.put("price", price)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        fillPostRequestObject(
            NetworkRequestKey.SOLD_PRICE_SUMBIT,
            BuildURLConfig.getClosePriceUrl(adObject),
            this,
            jsonEnqueryObject
        )
        iNetworkRequest.performPostRequest(
            DefaultResponse::class.java,
            postRequestObject
        )
    }

    /**
     * Opens the auction sheet verification screen for the row at position, passing Home as the
     * screen name and the ad's id and slug. It throws if the row is not an AdResult.
     */
    fun showDialogToFetchAuctionSheet(position: Int) {
        NavigationMediator.navigateToAuctionSheetVerificationScreen(
            context,
            ScreenNames.Home.toString(),
            (mAdSearchAdapter?.getItem(position) as AdResult).adId.toString(),
            (mAdSearchAdapter?.getItem(position) as AdResult).urlSlug.toString(),
        )
    }

    /**
     * Posts the close reason to the close-ad URL of the selected ad under CLOSE_AD_REASON. A
     * missing selected ad passes a null slug to the URL builder.
     */
    open fun performRemoveButtonAction(adCloseReason: MentionAdCloseReason?) {
        showProgressDialog()
        fillPostRequestObject(NetworkRequestKey.CLOSE_AD_REASON,
            BuildURLConfig.getCloseAdURL(currentlySelectedmItem?.urlSlug), this, adCloseReason
        )
        iNetworkRequest.performPostRequest(
            AdStatusChangeResponse::class.java,
            postRequestObject
        )
    }

    override fun onOperationsPerformedResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored after super has seen it.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when(requestCode){
         1->{
             featureAdRequestOperations(data!!)
         }
            ActivityRequestKeys.PAGE_SCROLLED->{
                // Scrolls back to the index the detail screen returned, or to clickedPos when it
                // returned none.
                bindingChildFragment.rvMyAds.setSelection(data!!.getIntExtra("PAGE_SCROLLED", clickedPos))
            }
            312 ->{
                // -1 is the default meaning no price came back. A returned 0 is still sent.
                if (data!!.getIntExtra("ad_price", -1) != -1) {
                    sendSoldPriceToServer(data.getIntExtra("ad_price", -1), currentAdDetail!!)
                }
            }
            ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION->{
                verifyNumberRequestSuccessOp()
                // Set after verifyNumberRequestSuccessOp has already run reloadScreen, so this
                // flag waits for a later reloadScreen, while addPost makes the next onResume
                // refetch.
                reloadDataAgain = true
                addPost = true
            }
            // Same contribution-screen rule as the sold-price response, but the ad, the URL and
            // the source come from the result extras instead of currentAdDetail.
            264->{
                reloadDataAgain = true

                val prifileDetails = Session.get("PROFILE_INFO")
                if (!ValueVerificationHelper.isValueMissing(prifileDetails)) {
                    val userProfileDetail =
                        Gson().fromJson(prifileDetails, UserProfileDetail::class.java)
                    if ((userProfileDetail != null && !userProfileDetail.isDealerOrDealerAgent &&
                                data!!.getStringExtra("redirection_url") != null)
                    ) {
                        val hostActivity = activity
                        if (hostActivity != null) {
                            NavigationMediator.getContributionActivityIntentNew(
                                hostActivity,
                                data.getSerializableExtra("AD_DETAIL") as AdResult?,
                                data.getStringExtra("redirection_url"), data.getStringExtra(
                                    EventParamKeys.Source.toString()
                                )
                            )
                        } else {
                            Log.d("getActivity()", getActivity().toString())
                        }
                    }
                }
            }
            // These results only flag a reload, and the refetch happens on the next reloadScreen
            // call.
            256, 272 ->{
                reloadDataAgain = true
            }
        }

    }

    /**
     * Stops early on a null response object, a missing listing or a present error. Otherwise it
     * flags a reload, opens the editor with the listing and mType, and logs an Edit event.
     */
    open fun editAd(intRequestCode: Int,responseDTO: ResponseDTO) {
        hideprogressDialog()

        DebugHelper.printData("responseDTO.getRequestCode() : $intRequestCode")

        DebugHelper.printData("onSuccess requestDetailObject ")
        DebugHelper.printData("onSuccess requestDetailObject EDIT_AD_FROM_MY_ADS_LISTING : 164")
        if (responseDTO.responseObject == null) return
        val adListingBase = responseDTO.responseObject as AdListingBase
        if (adListingBase.adListing == null || !ValueVerificationHelper.isValueMissing(adListingBase.error)) return

        reloadDataAgain(true)
        SearchActivitiesUtil.editAd(activity, adListingBase.adListing, mType)

        val adTypeCategoryForEventLog = adListingBase.adListing!!.adTypeTextForEventLogCategory
        trackEventForManageAd(
            categoryForEventLog = adTypeCategoryForEventLog,
            actionForEventLog = EventParamValues.Edit.toString()
        )
    }

    /**
     * Open setter, so subclasses can intercept the reload flag set by editAd, the republish flow
     * and the broadcast handler.
     */
    open fun reloadDataAgain(b: Boolean) {
        reloadDataAgain = b
    }

    /**
     * Logs a ManageAd event. SubCategory is always Used and the screen is always MyAdsListing, and
     * only the category and action vary.
     */
    open fun trackEventForManageAd(categoryForEventLog: String, actionForEventLog: String) {
        val hashMap = EnumToStringValueHashMap()
        hashMap.put(EventParamKeys.Category, categoryForEventLog)
        hashMap.put(EventParamKeys.SubCategory, EventParamValues.Used)
        hashMap.put(EventParamKeys.ScreenName, ScreenNames.MyAdsListing)
        hashMap.put(EventParamKeys.Action, actionForEventLog)
        trackEvent(Events.ManageAd, hashMap)
    }

    /**
     * Asks for the full detail of the selected ad. Code 164 brings it back through execute to
     * editAd.
     */
    open fun fetchAdDetailToEditAd() {
        val adDetailRequestInteractor =
            AdDetailRequestInteractor(this, 164)
        showProgressDialog(false)
        adDetailRequestInteractor.execute(
            currentlySelectedmItem!!.urlSlug,
            SearchActivitiesUtil.getDetailObjectClass(currentlySelectedmItem!!.klass),
            true
        )
    }

     /**
      * Builds the adapter in my-ads mode with this fragment as its IOBoundry, so row buttons reach
      * execute. It also adds the infinite-scroll listener.
      */
     fun initRecyclerView() {
         var mAdSearchAdapterBuilder: AdSearchResultAdapterBuilder? =
             getAdSearchResultAdapterBuilder(true)
         mAdSearchAdapterBuilder!!.setIsMyAds(true)
         mAdSearchAdapterBuilder.setIoBoundry(this)
         mAdSearchAdapter =
             AdSearchResultsAdapter(mAdSearchAdapterBuilder, this, this, false)
         bindingChildFragment.rvMyAds.addOnScrollListener(object : RecyclerView.OnScrollListener() {
             override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                 super.onScrolled(recyclerView, dx, dy)

                 // Only downward scrolls can trigger paging.
                 if (dy > 0) {
                     val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                     if (layoutManager != null) {
                         val totalItemCount = layoutManager.itemCount
                         val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                         // Loads the next page when the last item is visible, the network is up
                         // and nothing is pending. For example, with 20 rows and last visible
                         // index 19, currentPage goes from 1 to 2. The loading flag set by
                         // performNextOrCurrentPage stops repeats while the request runs.
                         if (shouldGoForNetworkReq() && !loading && lastVisibleItem == totalItemCount - 1) {
                             currentPage++
                             performNextOrCurrentPage(position!!,currentPage)
                         }
                     }
                 }
             }
         })
         bindingChildFragment.rvMyAds.setAdapter(mAdSearchAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
         bindingChildFragment = FragmentChildMyAdsBinding.inflate(inflater, container, false)
        // Must come after the inflate, because initRecyclerView attaches the listener and adapter
        // to the binding's list.
        initRecyclerView()
        initNonUiComponent()
        // Observes with viewLifecycleOwner, so observers end with this view rather than piling up
        // across view recreations.
        viewModel.myActiveAdsLiveData.observe(viewLifecycleOwner,getMyAdsObserver)

        bindingChildFragment.retryImage.tvErrorMsgSearch.text = "No Internet Available"
        // Retry refetches from page 1 when online. When offline, it shows the error panel again.
        bindingChildFragment.retryImage.btnRequestAgainSearch.setOnClickListener { v: View? ->
            if (!shouldGoForNetworkReq()) {
                bindingChildFragment.retryImage.rlErrorMsg.visibility = View.VISIBLE
                bindingChildFragment.footerView.visibility = View.GONE
                bindingChildFragment.shimmerLayout.root.visibility = View.GONE
            } else {
                fetchDataFromApi()
            }
        }
        setListeners()
        // Copies the listener passed to newInstance into the field that the response handlers
        // call.
        dataRefreshListener = _conText
        mContext = context
        mNoResultFoundModule = EmptyResultLayoutModule(
            context,
            bindingChildFragment.root, bindingChildFragment.rvMyAds
        )
        return bindingChildFragment.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fills the tab label texts before the first fetch, because isResponseValid needs them
        // when the response arrives.
        setHeadings()
        // When offline, no request is made and only the retry panel is shown.
        if (!shouldGoForNetworkReq()) {
            bindingChildFragment.retryImage.rlErrorMsg.visibility = View.VISIBLE
            bindingChildFragment.footerView.visibility = View.GONE
            bindingChildFragment.shimmerLayout.root.visibility = View.GONE
        }else{
            fetchDataFromApi()
        }
    }

    /**
     * Full reload from page 1. The GET response returns under code 316 to onSuccess or onFailure.
     */
    fun fetchDataFromApi() {
        currentPage = 1
        fillGetRequestObject(
            networkRequestKey,
            BuildURLConfig.buildSearchURLForMyAds(position!!, currentPage),
            this
        )
        iNetworkRequest.performGetRequest(
            SearchMyAdsResult::class.java,
            getRequestObject
        )
        viewModel.getMyAds()

    }

    /**
     * Pages without resetting, requesting the given page of the given tab. The scroll listener
     * reaches it through performNextOrCurrentPage.
     */
    fun fetchDataFromApi(position : Int,currentPage : Int) {
        fillGetRequestObject(
            networkRequestKey,
            BuildURLConfig.buildSearchURLForMyAds(position, currentPage),
            this
        )
        iNetworkRequest.performGetRequest(
            SearchMyAdsResult::class.java,
            getRequestObject
        )
        viewModel.getMyAds()

    }

    /**
     * Adapter options: banner shown, save-ad option hidden as requested, and dialogs hosted by
     * childFragmentManager.
     */
    fun getAdSearchResultAdapterBuilder(hideSaveAdOption: Boolean): AdSearchResultAdapterBuilder? {
        val adSearchResultAdapterBuilder = AdSearchResultAdapterBuilder();
        adSearchResultAdapterBuilder
            .setContext(context)
            .setManager(childFragmentManager)
            .setShowAdBanner(true)
            .setHideSaveAdOption(hideSaveAdOption);
        return adSearchResultAdapterBuilder;
    }

    override fun onPWItemClickListener(position: Int, rowView: View?, newFeature: String) {
        // Subtracts header rows so the index matches the adapter's data positions.
        onClickHandler(position - bindingChildFragment.rvMyAds.getHeaderViewsCount())
    }

    override fun onClick(v: View?) {
    }

    override fun onPWItemLongClickListener(position: Int, rowView: View?) {
    }

    /**
     * Converts each thin record into a full AdResult and copies canReactivate when the record has
     * one. Rows are added silently and redrawn once at the end, so a page of 20 causes a single
     * redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun putMyAdsInFragment(ads: List<AdResultThinVersionDTO?>) {
        for (recordToShow in ads) {
            val adDetail: AdResult? =
                SearchActivitiesUtil.convertMyAdToParticularAd(recordToShow)
            if (recordToShow?.canReactivate != null) {
                adDetail!!.canReactivate = recordToShow.canReactivate!!
            }
            mAdSearchAdapter?.addWithoutNotify(adDetail!!)
        }
        mAdSearchAdapter?.notifyDataSetChanged()
    }

    fun updateOtherUi(listsearchResults: SearchMyAdsResult) {
        // Drops a response whose first ad's status belongs to a different tab, before anything is
        // cleared.
        if (isNotValidMyAdsResult(listsearchResults)) return

        // Page 1 replaces the rows, and later pages append to them.
        clearPreviousResultIfNecessary()

        dataRefreshListener?.updateTabText(listsearchResults)

        // A null totalAds counts as non-empty. Only an explicit 0 shows the empty-state message.
        if (listsearchResults.totalAds == null || listsearchResults.totalAds != 0) {
            bindingChildFragment.rvMyAds.visibility = View.VISIBLE
            val listAds =
                listsearchResults.ads
            if (listAds != null) {
                putMyAdsInFragment(listAds)
            }

            checkIfAllDataFetched(listsearchResults)
        } else {
            showMsgIfNoResults(listsearchResults.totalAds == 0)
        }
    }

    /**
     * Stops paging once the page just shown equals total_Pages. For example, with total_Pages 3,
     * paging stops after page 3. A null total never stops it.
     */
    fun checkIfAllDataFetched(listsearchResults: SearchMyAdsResult) {
        if (listsearchResults.total_Pages != null && listsearchResults.total_Pages == currentPage) {
            loading = true
        }
    }

    /**
     * Picks the empty-state title by tab (0 active, 1 pending, anything else removed) and the
     * message by app flavor. The fragment layout is made visible every time.
     */
    fun showMsgIfNoResults(show: Boolean) {
        when (position) {

            0 -> mNoResultFoundModule?.showMessageIfNoResultWithTitle(show,
                if(!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    R.string.no_my_ads_text}else{R.string.no_my_ads_text_dealer},
                R.string.no_active_ads, R.drawable.ic_no_ads)
            1 -> mNoResultFoundModule?.showMessageIfNoResultWithTitle(show,
                    if(!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                R.string.no_my_ads_text}else{R.string.no_my_ads_text_dealer},
                R.string.no_pending_ads, R.drawable.ic_no_ads)
            else -> mNoResultFoundModule?.showMessageIfNoResultWithTitle(show,
                    if(!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                R.string.no_my_ads_text}else{R.string.no_my_ads_text_dealer},
                R.string.no_removed_ads, R.drawable.ic_no_ads)
        }
        bindingChildFragment.childFragmentLayout.visibility = View.VISIBLE
    }

    /**
     * Does nothing for a null ad. Otherwise it shares the ad and logs a share event with the ad's
     * category.
     */
    fun shareAdDetail(selectedAd: AdResult?) {
        if (selectedAd != null) {
            shareAdDetailNew(selectedAd)
            val categoryForEventLog = getAdCategoryFromAdDetail(selectedAd)
            val pageScreenName = ScreenNames.MyAdsListing.toString()
            trackEventForSharingAd(
                categoryForEventLog,
                pageScreenName,
                selectedAd
            )
        }
    }


    open fun onClickHandler(position: Int) {


        // Resets the renew and remove markers before opening a new detail screen.
        isRenewedAd = false
        removedAd = false

        setClickedPosition(position)

        DebugHelper.printData("optimization select row  start : " + Util.getTime())

        // Throws if the row at position is not an AdResult.
        val resultRow = mAdSearchAdapter?.getItem(position) as AdResult
        val urlSlug = resultRow.urlSlug
        // A row with no urlSlug opens nothing.
        if (urlSlug != null) {
            val adDetailIntent = NavigationMediator.getDetailIntent(context, urlSlug)
            adDetailIntent.putExtra("ad_detail_object", resultRow)
            adDetailIntent.putExtra("url_slug", resultRow.urlSlug)
            adDetailIntent.putExtra(EventParamKeys.Source.toString(), EventParamValues.MyAds.toString())
            // Asks the detail screen to load from the web for the two ad kinds that
            // SearchActivitiesUtil checks for.
            adDetailIntent.putExtra("LOAD_DATA_FROM_WEB",
                SearchActivitiesUtil.showingPWCertifiedAd(resultRow) ||
                        SearchActivitiesUtil.showingMelvaZoInspectiondAd(resultRow))
            adDetailIntent.putExtra(
                "DETAIL_PAGE_RENDERING_BUILDER",
                getDetailPageBuilder()
            )
            // The detail result comes back as PAGE_SCROLLED, so the list scrolls back to the
            // position it returns.
            launchActivityForResultWithLauncher(adDetailIntent){
                onOperationsPerformedResult(ActivityRequestKeys.PAGE_SCROLLED, it.resultCode, it.data)
            }
        }
        DebugHelper.printData("optimization select row end : " + Util.getTime())
    }

    /**
     * Open hook that subclasses override to change how the detail page is built.
     */
    open fun getDetailPageBuilder(): DetailPageRenderingBuilder? {
        return DetailPageRenderingBuilder()
    }

    /**
     * Sets addPost so the list refetches when the user returns. reactivatedAd is true only when
     * coming from a republish.
     */
    open fun proceedToFeatureAdStep(detailResult: AdResult, reactivatedAd: Boolean) {
          addPost = true
        trackEventToOpenUpsell(detailResult)
        NavigationMediator.navigateToUpsellScreen(
            this,
            detailResult.urlSlug,
            false,
            reactivatedAd,
            false,
            EventParamValues.MyAds.toString()
        )
    }

    /**
     * Logs two events for the same action: a ManageAd Feature event and an add-to-cart event. It
     * throws if mContext is still null, and mContext is set in onCreateView.
     */
    fun trackEventToOpenUpsell(detailReult: AdResult) {
        val adTypeCategoryForEventLog = detailReult.adTypeTextForEventLogCategory
        val eventName = EventParamValues.Feature

        trackEventForManageAd(
            categoryForEventLog = adTypeCategoryForEventLog,
            actionForEventLog = eventName.toString()
        )
        trackAddToCartEvent(mContext!!, detailReult, EventParamValues.MyAds.toString(),eventName.toString())
    }

    /**
     * Registers for verification and ad-update broadcasts. onDestroy removes both registrations.
     */
    fun setListeners() {
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.MOBILE_NUMBER_VERIFY);
        EventsListeners.getInstance()
            .registerListeners(this, ListenerCategory.MY_ADS_OBJECT_UPDATED)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterListeners()
    }

    fun unregisterListeners() {
        EventsListeners.getInstance()
            .unRegisterListener(this, ListenerCategory.MOBILE_NUMBER_VERIFY)
        EventsListeners.getInstance()
            .unRegisterListener(this, ListenerCategory.MY_ADS_OBJECT_UPDATED)
    }

    /**
     * A verification broadcast forces a reload through reloadScreen. An ad-changed broadcast
     * refetches page 1 directly. Both read the bundle with !!, so a null bundle throws.
     */
    override fun onReceivebroadCastEvent(tabType: ListenerCategory?, event: ChangeEvents?, bundle: Bundle?) {
        if (tabType == ListenerCategory.MOBILE_NUMBER_VERIFY && event == ChangeEvents.MOBILE_NUMBER_VERIFY) {
            bundle!!.getBoolean("DATA_UPDATED_ON_DETAIL_PAGE", false)
            reloadDataAgain(true)
            reloadScreen()
            dataRefreshListener?.onDataRefreshed()
        } else if (tabType == ListenerCategory.MY_ADS_OBJECT_UPDATED && event == ChangeEvents.AD_DETAIL_OBJECT_CHANGED) {
            bundle!!.getBoolean("DATA_UPDATED_ON_DETAIL_PAGE", false)
            fetchDataFromApi()
        }
    }

    /**
     * Tells the dealer dashboard to refresh through Session. When the returned status differs from
     * the row's, a reload is flagged. Ads that should be pitched an upsell go to the feature
     * screen, and the rest reload now.
     */
    fun republishAdSuccessOps(activateAdResponse: ActivateAdResponseDTO) {
        Session.put("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", true)
        if (activateAdResponse.adListing != null) {
            val currentAd = currentlySelectedmItem
            if (currentAd!!.status != activateAdResponse.adListing!!.status) {
                reloadDataAgain(true)
            }
            if (activateAdResponse.adListing!!.shouldPitchUpsell())
                proceedToFeatureAdStep(activateAdResponse.adListing!!, true)
            else {
                reloadScreen()
                dataRefreshListener?.onDataRefreshed()
            }
        }
    }

    /**
     * The order matters here: the remaining count is lowered before it is written to Session, and
     * the row's bump count is lowered last.
     */
    fun renewAdSuccessOps() {
        isRenewedAd = true
        numberOfRenewsRemaining = numberOfRenewsRemaining - 1
        putRenewCountKeysInSession()
        decreseRenewCount(clickedPos)
    }


    /**
     * Stores the remaining renews as a String and the renewed marker as a Boolean.
     */
    fun putRenewCountKeysInSession() {
         Session.put("renewCount", numberOfRenewsRemaining.toString())
        Session.put("renewAd", isRenewedAd)
    }

     /**
      * Changes only the active tab's rows, and never goes below 0. For example, 3 becomes 2, and 0
      * becomes -1 which is clamped back to 0.
      */
     fun decreseRenewCount(position: Int) {
        if (mType.equals(activeAdText, ignoreCase = true)) {
            val adResult = mAdSearchAdapter?.getItem(position) as AdResult
            var bumpCount = adResult.bumpedCount
            bumpCount--
            adResult.bumpedCount = if (bumpCount < 0) 0 else bumpCount
        }
    }

    /**
     * Open hook for subclasses that track the selected row.
     */
    open fun setClickedPosition(position: Int) {
        clickedPos = position
    }

    fun onAdFeatureRequestActions(responseDTO: ResponseDTO) {
        hideprogressDialog()
        val defaultResponse = responseDTO.responseObject as DefaultResponse
        if (defaultResponse.isRequestSuccessfull()) {
            CustomDialogBox.showDialogWithoutTitle(context, defaultResponse.success)
        } else {
            proceedToFeatureAdStep(mAdSearchAdapter?.getItem(clickedPos) as AdResult, false)
        }
    }

   /**
    * Only ads where canBump() is true get the renew GET, and its response is handled under
    * RENEW_AD_REQUEST. Other ads just show a snackbar.
    */
   fun renewAd(adObject: AdResult) {

        if (adObject.canBump()) {
            //track an event
            val adTypeCategoryForEventLog = adObject.adTypeTextForEventLogCategory
            trackEventForManageAd(
                categoryForEventLog = adTypeCategoryForEventLog,
                actionForEventLog = EventParamValues.ReActivate.toString()
            )
            showProgressDialog()
            fillGetRequestObject(
                NetworkRequestKey.RENEW_AD_REQUEST,
                BuildURLConfig.getRenewAdURL(adObject.urlSlug),
                this
            )
            iNetworkRequest.performGetRequest(
                DefaultResponse::class.java,
                getRequestObject
            )

        } else {
            CustomDialogBox.showSavedAdStatusSnackBar(
                bindingChildFragment.rvMyAds,
                "No more Boost available."
            )
        }
    }

    /**
     * Keeps the selected ad in currentAdDetail before opening the reason sheet, so later remove
     * steps use this ad.
     */
    fun closeAd() {
        currentAdDetail = currentlySelectedmItem
        tractRemoveAdEvent()
        //track an event
        val adTypeCategoryForEventLog = currentAdDetail!!.adTypeTextForEventLogCategory
        trackEventForManageAd(
            categoryForEventLog = adTypeCategoryForEventLog,
            actionForEventLog = EventParamValues.Remove.toString()
        )
        tractFirebaseEventForRemoveAd()

        showRemoveAdBottomSheet()
    }

    fun tractFirebaseEventForRemoveAd() {}

    fun tractRemoveAdEvent() {
          DebugHelper.printData("Remove Ad event tracker from Listting")
    }

    /**
     * Maps the tapped option to a close status. Both "sold" options turn on the price screen. "Not
     * selling" and any other view send a status without it, and the other views send a null
     * status.
     */
    fun showRemoveAdBottomSheet() {
        removeAdBottomSheet = RemoveAdBottomSheet { v ->
            val adCloseReason = AdCloseReason()
            if (v.id == R.id.tvNotSelling) {
                adCloseReason.closedStatus = "I am not selling"
                shouldShowPriceScreen = false
            } else if (v.id == R.id.tvSoldViaOther) {
                adCloseReason.closedStatus = "Sold Via Other"
                shouldShowPriceScreen = true
            } else if (v.id == R.id.tvSoldByMelvaZo) {
                adCloseReason.closedStatus = "Sold via MelvaZo.com"
                shouldShowPriceScreen = true
            } else {
                adCloseReason.closedStatus = null
                shouldShowPriceScreen = false
            }
            sendRemoveAdRequest(adCloseReason)
        }
        removeAdBottomSheet!!.show(parentFragmentManager, "removeAdBottomSheet")
    }

    /**
     * Closes the sheet and posts the reason, wrapped in MentionAdCloseReason, under
     * REMOVE_AD_ACTION_REQUEST. The progress dialog appears after the request has been sent.
     */
    fun sendRemoveAdRequest(adCloseReason: AdCloseReason) {
        removeAdBottomSheet!!.dismiss()
        val closeAdURL = BuildURLConfig.getCloseAdURL(currentlySelectedmItem!!.urlSlug)
        val mentionAdCloseReason = MentionAdCloseReason()
        mentionAdCloseReason.adCloseReason = adCloseReason
        fillPostRequestObject(
            NetworkRequestKey.REMOVE_AD_ACTION_REQUEST,
            closeAdURL, this, mentionAdCloseReason
        )
        iNetworkRequest.performPostRequest(
            AdStatusChangeResponse::class.java,
            postRequestObject
        )
        showProgressDialog(false)
    }

    /**
     * Loads the labels that mType is compared against. It must run before any list response is
     * checked.
     */
    fun setHeadings() {
        activeAdText = getString(R.string.active_ads_tab_text)
        pendingAdText = getString(R.string.pending_ads_tab_text)
        removedAdText = getString(R.string.removed_ads_tab_text)
    }

    /**
     * Only a page-1 result clears the rows, so later pages keep the earlier ones.
     */
    fun clearPreviousResultIfNecessary() {
        if (currentPage == 1) {
            mAdSearchAdapter?.clearAll()
        }
    }

    /**
     * Checks only the first ad's status. An empty list or total_Pages of 0 always counts as valid.
     * For example, on the active tab a first ad with status 2 makes this return true, and the page
     * is dropped.
     */
    fun isNotValidMyAdsResult(listsearchResults: SearchMyAdsResult): Boolean {
        var isNotValidData : Boolean = false
        if ((listsearchResults.total_Pages == null || listsearchResults.total_Pages != 0) && listsearchResults.ads != null && listsearchResults.ads!!.isNotEmpty() && !isResponseValid(
                listsearchResults.ads!![0].status!!
            )
        ) {
            isNotValidData = true
        }
        return isNotValidData
    }

    /**
     * Statuses 3, 2 and 4 are accepted only on the tab whose label matches. Any other status is
     * accepted on every tab.
     */
    fun isResponseValid(status: Int): Boolean {
        when (status) {
            3 -> return mType.equals(activeAdText, ignoreCase = true)
            2 -> return mType.equals(pendingAdText, ignoreCase = true)
            4 -> return mType.equals(removedAdText, ignoreCase = true)
        }
        return true
    }

    /**
     * Sets the in-flight guard before sending, so the scroll listener does not ask for the same
     * page twice.
     */
    fun performNextOrCurrentPage(position: Int, currentPage: Int) {
        loading = true
        fetchDataFromApi(position, currentPage)
    }

    /**
     * The single network check used by the first fetch, retry, paging and error display.
     */
    fun shouldGoForNetworkReq(): Boolean {
        return NetworkUtils.isNetworkAvailable()
    }

    /**
     * Uses mContext, which stays null until onCreateView has run.
     */
    fun showToast(message: String) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
    }

}
