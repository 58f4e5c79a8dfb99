package com.melvazo.activities.detailPages

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.appbar.AppBarLayout
import com.melvazo.BottomSheets.ContactSellerBottomSheet
import com.melvazo.BottomSheets.PushPreferencesBottomSheet
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor
import com.melvazo.BottomSheets.RemoveAdBottomSheet
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.builder.DetailPageRenderingBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.db.PWDBHelper
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA
import com.melvazo.detailpage.variants.a.bottomsheet.ReducePriceBottomSheet
import com.melvazo.detailpage.variants.a.viewholder.DetailPagePicturesViewHolderVariantA
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.helper.PushPreferencesHelper
import com.melvazo.interfaces.IVerifyNumberRequest
import com.melvazo.interfaces.bottomsheets.MaximumPriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.ReducePriceBottomSheetParameters
import com.melvazo.interfaces.bottomsheets.SafetyTipsBottomSheetParameters
import com.melvazo.listeners.AdSaveActionListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.modules.ContactSellerButtonsModule
import com.melvazo.modules.ContactSellerButtonsModuleForAuctionAd
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.sell.interactors.UpdateAdInteractor
import com.melvazo.utils.GAScreenConstants

open class DetailBaseActivity : NetworkRetryActivity(), PwRequestListener,
    IOBoundry, AdSaveActionListener, IVerifyNumberRequest, EventObserver,
    ReducePriceBottomSheetParameters, SafetyTipsBottomSheetParameters,MaximumPriceBottomSheetParameters,
    PushPreferencesBottomSheetInteractor  {


    /**
     * Open bottom sheets are dismissed before pausing so none is left attached across a pause; the
     * contact sheet is removed synchronously.
     */
    override fun onPause() {
        contactSellerBottomSheet?.dismissNow()
        reducePriceBottomSheet?.dismiss()
        removeAdBottomSheet?.dismiss()
        pushPreferencesBottomSheet?.dismiss()
        super.onPause()
    }

    protected var dataReceivedSuccessfully = false
    var mUrlSlug: String? = null
    var appBarLayout: AppBarLayout? = null

    var appEventsLogger: AppEventsLogger? = null
    var contactSellerBottomSheet: ContactSellerBottomSheet? = null
    var sharedPreferencesHelper: SharedPreferencesHelper? = null

    var comingFromControllerScreen = false
    /**
     * Minimum gap in milliseconds between accepted repeat clicks, compared against mLastClickTime.
     */
    val MIN_TIME_TO_ALLOW_CLICK_AGAIN = 1500
    var mLastClickTime: Long = 0
    var mLayoutManager: LinearLayoutManager? = null
    var floatingActionButtonWhatsapp: View? = null
    var floatingActionButtonWhatsappContainer: View? = null
    var showUserOptions: Boolean = false
    var checkPushPermission = false
    var detailPageViews: List<Int>? = null
    var isFromBoostUpsellNotification: Boolean? = null
    var currentAdDetail: AdResult? = null

    var actionAfterLogin = 0
    var adDetailMainContentAdapterB: AdDetailMainContentAdapterVariantA? = null
    var bottomStickyContactSellerButtonsModule: ContactSellerButtonsModule? = null
    var bottomStickyContactSellerButtonsModuleForAuctionAd: ContactSellerButtonsModuleForAuctionAd? = null
    var detailPagePicturesViewHolder: DetailPagePicturesViewHolderVariantA? = null
    var detailPageRenderingBuilder: DetailPageRenderingBuilder? = null
    var featureAndEditIndex = 0
    var featureTag: View? = null
    var featureTagBeta: View? = null
    var isNewAd = false
    var ivCartBadgeImage: ImageView? = null
    var navigateTo = 0
    var newPriceSelectedToReducePrice: String? = null
    var numberOfRenewsRemaining = 0
    var objAppRaterSharedPreferencesHelper: SharedPreferencesHelper? = null
    var phoneCountIncrementRetry = 0
    var pushPreferencesBottomSheet: PushPreferencesBottomSheet? = null
    var pushPreferencesHelper: PushPreferencesHelper? = null
    var recyclerView: RecyclerView? = null
    var reducePriceBottomSheet: ReducePriceBottomSheet? = null
    var refreshOnResume = false
    var removeAdBottomSheet: RemoveAdBottomSheet? = null
    var shouldShowPriceScreen = false
    var similarAdRequestKey = 0
    var similarAdsResults: List<AdResult>? = null
    var tempFlow: String? = null
    var toolbar: Toolbar? = null
    var topBarText: TextView? = null
    var tvCartBadgeCount: TextView? = null

    private val CHANGED_ITEMS_COUNT = 2

    val CONVERSION_ID = "YOUR_CONVERSION_ID"

    val CONVERSION_LABEL_EMAIL = "YOUR_CONVERSION_LABEL_EMAIL"
    val CONVERRSION_LABEL_SMS = "YOUR_CONVERSION_LABEL_SMS"
    val CONVERSION_LABEL_CALL = "YOUR_CONVERSION_LABEL_CALL"
    val VALUE = "0.00"
    val LEADS_COUNT = "leads_count"

    val CONTACT_OWNER_POST_LOGIN_ACTION = 102
    val PLACE_OFFER_POST_LOGIN_ACTION = 103
    private val CALL = "Call"
    private val WHATSAPP = "Whatsapp"
    val EMAIL = "Email"
    private val SMS_CAPS = "SMS"
    val USED_CAR = "UsedCars"
    val USED_BIKE = "UsedBikes"
    val USED_PARTS = "UsedParts"

    var navigateBack = ""
    var firstOpen = true
    var appBarExpanded = true
    /**
     * -1 means the ad was not opened from a list position.
     */
    var sourceListIndex = -1
    var isOpenBottomSheet = true
    var source: String = ""
    var offerPriceString = ""



    /**
     * Requires currentAdDetail and newPriceSelectedToReducePrice to be set; a null ad throws at
     * the first !! access.
     */
    fun sendRequestToReducePrice() {
        showProgressDialog()
        currentAdDetail!!.setEditAdObjectAttrs(getContext())
        currentAdDetail!!.sellFormBaseDTO.setPrice(newPriceSelectedToReducePrice)


        // The ad is assumed to be a car: the cast throws ClassCastException for any other sell
        // form, so this path only suits car ads.
        val sellFormBaseDTO = currentAdDetail!!.sellFormBaseDTO
        val sellFormCarDTO = sellFormBaseDTO as SellFormCarDTO

        // A capacity stored with a unit suffix, e.g. "40 kWh", is cut to its first space-separated
        // token, "40", before the ad is re-submitted.
        if (sellFormCarDTO.getBatteryCapacity() != null) {
            if (sellFormCarDTO.getBatteryCapacity().contains(" ")) {
                val regex = Regex(" ")
                val batterySplitValue: List<String> = regex.split(sellFormCarDTO.getBatteryCapacity(), 0)
                    .dropLastWhile { it.isEmpty() }
                val mBatterySpinnerData: Array<String> = batterySplitValue.toTypedArray()
                if (mBatterySpinnerData.isNotEmpty()) {
                    sellFormCarDTO.setBatteryCapacity(mBatterySpinnerData[0])
                }
            }
        }

        // For non-electric engines a missing or "N/A" capacity is sent as an empty string;
        // electric ads keep whatever value they carry.
        if (!sellFormCarDTO.getEngineType().name.equals("Electric", true)
            && sellFormCarDTO.getBatteryCapacity() != null
            && sellFormCarDTO.getBatteryCapacity().equals("N/A", true)
        ) {
            sellFormCarDTO.setBatteryCapacity("")
        } else if (!sellFormCarDTO.getEngineType().name.equals("Electric", true)
            && sellFormCarDTO.getBatteryCapacity() == null
        ) {
            sellFormCarDTO.setBatteryCapacity("")
        }

        // The update needs a seller location; when absent it is rebuilt from the ad's city name,
        // and if that city is unknown the request is abandoned instead of sent.
        if (sellFormBaseDTO.sellerLocation == null) {
            val selectedCity = PWDBHelper.getCityDataByName(currentAdDetail!!.cityName)
            if (selectedCity != null) {
                sellFormBaseDTO.sellerLocation = selectedCity
                UpdateAdInteractor(adUpdateListener).execute(sellFormBaseDTO)
            } else {
                // Every exit must hide the progress dialog shown at the start; the success path
                // leaves that to adUpdateListener.
                hideprogressDialog()
                // State-loss dismissal is used because this can run after the activity has saved
                // its state.
                reducePriceBottomSheet?.dismissAllowingStateLoss()
                CustomDialogBox.showDialogWithoutTitle(
                    context,
                    "Please edit the ad and change the price from there"
                )
            }
        } else {
            UpdateAdInteractor(adUpdateListener).execute(sellFormBaseDTO)
        }
    }


    /**
     * Extras must be read before rendering, since rendering may fall back to fetching the ad by
     * its URL slug.
     */
    open fun onCreateActions() {
        extractExtras()
        renderDetailObjectOrGetViaUrl()
    }

    /**
     * Window setup runs before super.onCreate so the layout is drawn edge-to-edge under a
     * transparent status bar from the first frame.
     */
    fun performPreCreationTasks() {
        tempFlow = GAScreenConstants.getTempFlow()
        window.decorView
            .systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setWindowFlag(false)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        performPreCreationTasks()
        super.onCreate(savedInstanceState)
    }





    /**
     * A reused instance gets a new ad: the intent is replaced first so extractExtras reads the new
     * extras, and cached similar ads from the previous ad are cleared before re-rendering.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showProgressDialog()
        setIntent(intent);
        similarAdsResults = null
        onCreateActions()
        hideprogressDialog();
    }
}
