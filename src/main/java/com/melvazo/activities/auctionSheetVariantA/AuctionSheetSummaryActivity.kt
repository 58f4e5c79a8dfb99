/*
 * Shows the last step of an auction sheet purchase and reports how the payment ended. onCreate
 * reads the intent extras, then fills the progress header, then settles the payment state. A
 * "credit" payment id is shown as received at once. Any other id is looked up by a GET request,
 * and the reply comes back through onSuccess or onFailure. Each outcome sets the header title,
 * status text, download link, accessory banner and pending widget, and sends a purchase or
 * purchase-failed event. Close and back lead to the listing detail screen when the data holder has
 * both a car id and a slug, and to the verification screen otherwise.
 */
package com.melvazo.activities.auctionSheetVariantA

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.checkout.dto.PaymentStatusResponseDTO
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.LayoutAuctionSheetSummaryActivityBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.AuctionSheetDataHolder
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication

class AuctionSheetSummaryActivity : ActivityBaseWithTopBar(), PwRequestListener {

    lateinit var binding: LayoutAuctionSheetSummaryActivityBinding

    /**
     * Set only when the intent carries AUCTION_SHEET_DATA. While it is null, navigation falls back
     * to the verification screen and analytics send "none" for the lead, id and price.
     */
    var dataHolder: AuctionSheetDataHolder? = null

    /**
     * Only the pending widget's action sets this to true, and only around its back call. That
     * makes onBackNavigationPerformed use the base back behaviour instead of opening the detail or
     * verification screen.
     */
    var retryPayment = false

    var sourceLabel: String = ""

    /**
     * extractExtras replaces this with the "paymentId" extra, so it becomes null when that extra
     * is absent.
     */
    var paymentId: String? = ""

    val RECEIVED_STATUS = "received"

    val PENDING_STATUS = "pending"

    val FAILED_STATUS = "failed"

    var paymentStatus: String? = PENDING_STATUS

    /**
     * extractExtras replaces this default with the ScreensLists extra, so callers must pass that
     * array or initProgressHeader's non-null assertion throws.
     */
    var screens: Array<String>? = arrayOf("Basic info", "Status", "Checkout")

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        supportActionBar?.setHomeButtonEnabled(false)

        binding = LayoutAuctionSheetSummaryActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)


        // This must run before initProgressHeader and the status lookup, because both read fields
        // that it fills from the intent.
        extractExtras()

        initProgressHeader()

        initUI()

        // The check ignores case, so "Credit" or "CREDIT" also skips the network and is shown as a
        // received payment.
        if (paymentId != null && paymentId!!.equals("credit", true))
            setPaymentStatusForCredit()

        else
             getPaymentStatus()


        // The widget stays hidden until showPaymentResponse gets a pending or failed status.
        binding.paymentPendingWidget.visibility = View.GONE
        // The flag is set to true only for this one back call. The override also resets it to
        // false when it runs.
        binding.paymentPendingWidget.setChooseAnotherPaymentClickAction {
            retryPayment = true
            onBackNavigationPerformed()
            retryPayment = false
        }
        binding.paymentPendingWidget.setMessage(context.getString(R.string.auction_sheet_payment_pending_message))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // The detail screen needs both usedCarID and urlSlug. If either is missing, the
            // clear-task variant of the verification screen opens instead.
            if (dataHolder?.usedCarID != null) {
                if (dataHolder?.urlSlug != null) {

                    val intent = NavigationMediator.getDetailIntent(context,dataHolder!!.urlSlug)
                    // NEW_TASK with CLEAR_TOP drops the purchase screens above an existing detail
                    // screen, and NAVIGATE_TO_HOME goes to the detail screen as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                    intent.putExtra("NAVIGATE_TO_HOME", true)
                    intent.putExtra("url_slug", dataHolder!!.urlSlug)
                    startActivity(intent)
                } else {
                    NavigationMediator.navigateToAuctionSheetVerificationScreenWithClearTask(context, sourceLabel)
                }
            } else {
                NavigationMediator.navigateToAuctionSheetVerificationScreenWithClearTask(context, sourceLabel)
            }
            // The summary closes on every close path, so it never stays on the back stack.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun initUI() {
        binding.autoPartsBanner.visibility = View.GONE
        binding.tvStatus.visibility = View.GONE
        binding.tvDownloadLink.visibility = View.GONE

        // The banner opens an accessory search for a fixed path and then closes this screen.
        // CLEAR_TOP removes any screens above an accessory search that is already open.
        binding.autoPartsBanner.setOnClickListener {

            val intent = Intent(context, AccessorySearchActivity::class.java)
            intent.putExtra(
                "FILTERS_DTO", AccessoryFilters("/accessories-spare-parts/search/-/")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("NAVIGATE_TO_HOME", true)
            startActivity(intent)
            finish()
        }
    }

    /**
     * The base implementation is called only when retrying a payment. Otherwise this screen picks
     * the next screen itself and finishes.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackNavigationPerformed() {
        if (retryPayment)
        {
            // The flag is cleared before the base call, so later back presses go to the detail or
            // verification screen again.
            retryPayment = false
            super.onBackNavigationPerformed()
        }
        else {
            if (dataHolder?.usedCarID != null) {
                if (dataHolder?.urlSlug != null) {

                    // This matches the close action, except that it uses the verification screen
                    // variant without clear-task.
                    val intent = NavigationMediator.getDetailIntent(context,dataHolder?.urlSlug)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                    intent.putExtra("NAVIGATE_TO_HOME", true)
                    intent.putExtra("url_slug", dataHolder?.urlSlug)
                    startActivity(intent)
                } else {
                    NavigationMediator.navigateToAuctionSheetVerificationScreen(context,sourceLabel)
                }
            } else {
                NavigationMediator.navigateToAuctionSheetVerificationScreen(context,sourceLabel)
            }
            finish()
        }
    }

    /**
     * There is no state to restore; the status is settled in onCreate.
     */
    override fun resumeState() {}

    fun initProgressHeader() {
        // The non-null assertion needs the screens array taken from the intent. The header is then
        // marked complete whatever the payment outcome.
        binding.progressHeaderWidget.setData(screens!!, false, null, 3, "Checkout")
        binding.progressHeaderWidget.setCompleted(true)
    }

    fun extractExtras() {
        // Both non-null assertions require the Source extra and a non-empty extras bundle. If
        // either is missing, startup throws.
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        screens = intent.getStringArrayExtra(EventParamKeys.ScreensLists.toString())
        paymentId = intent.getStringExtra("paymentId")

        val extras = intent.extras!!
        if (extras.containsKey("AUCTION_SHEET_DATA")) {
            dataHolder =
                intent.getSerializableExtra("AUCTION_SHEET_DATA") as AuctionSheetDataHolder
        }
    }

    fun getPaymentStatus() {
        // When the helper reports the id as missing, no request is made and the failed-payment UI
        // is shown with a failed purchase event.
        if (!ValueVerificationHelper.isValueMissing(paymentId)) {
            showProgressDialog(false)
            // Request code 179 is the only code that onSuccess sends to showPaymentResponse.
            fillGetRequestObject(179, BuildURLConfig.getPaymentStatusUrl(paymentId), this)
            getiNetworkRequest().performGetRequest(
                PaymentStatusResponseDTO::class.java,
                getGetRequestObject()
            )
        } else {
            paymentStatus = PENDING_STATUS
            binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending))
            binding.tvStatus.text = context.getString(R.string.auction_payment_failed)
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvDownloadLink.visibility = View.GONE
            // The accessory banner shows only when isDealerApp returns false for this flavor name.
            // Every status branch repeats this check.
            if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                binding.autoPartsBanner.visibility = View.VISIBLE
            }
            trackFirebasePurchaseEvent(false)
        }
    }

    /**
     * A network failure looks the same to the user as a missing payment id. Unlike a pending
     * reply, it does not show the retry widget.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        paymentStatus = PENDING_STATUS
        binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending))
        if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            binding.autoPartsBanner.visibility = View.VISIBLE
        }
        binding.tvStatus.text = context.getString(R.string.auction_payment_failed)
        binding.tvStatus.visibility = View.VISIBLE
        binding.tvDownloadLink.visibility = View.GONE
        trackFirebasePurchaseEvent(false)
    }

    fun showPaymentResponse(responseDTO: ResponseDTO) {
        // A null responseObject makes all three status checks fail, so the server message is shown
        // in a dialog.
        val paymentStatusResponseDTO =
            responseDTO.responseObject as PaymentStatusResponseDTO?
        if (RECEIVED_STATUS == paymentStatusResponseDTO?.status) {
            binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_received))
            if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                binding.autoPartsBanner.visibility = View.VISIBLE
            }
            binding.tvStatus.text = context.getString(R.string.auction_payment_success)
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvDownloadLink.visibility = View.VISIBLE
            binding.paymentPendingWidget.visibility = View.GONE
            trackFirebasePurchaseEvent(true)
        } else if (PENDING_STATUS == paymentStatusResponseDTO?.status) {
            trackFirebasePurchaseEvent(false)
            binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending))
            if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                binding.autoPartsBanner.visibility = View.VISIBLE
            }
            binding.tvStatus.text = context.getString(R.string.auction_payment_failed)
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvDownloadLink.visibility = View.GONE
            binding.paymentPendingWidget.visibility = View.VISIBLE
        } else if (FAILED_STATUS == paymentStatusResponseDTO?.status) {
            binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_failed))
            if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                binding.autoPartsBanner.visibility = View.VISIBLE
            }
            binding.tvStatus.text = context.getString(R.string.auction_payment_failed)
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvDownloadLink.visibility = View.GONE
            trackFirebasePurchaseEvent(false)
            binding.paymentPendingWidget.visibility = View.VISIBLE
        } else {
            // Unknown statuses leave the screen as it is, with the default header and every
            // optional view hidden, and send no analytics event.
            CustomDialogBox.showDialogWithoutTitle(context, responseDTO.message)
        }
    }

    /**
     * This runs instead of getPaymentStatus for credit payments. No request is sent, so no network
     * reply arrives for this path.
     */
    fun setPaymentStatusForCredit() {
        hideprogressDialog()
        binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_received))
        // As for a received payment, the status text, the download link and the accessory banner
        // appear when isDealerApp returns false for this flavor name. The purchase event fires
        // either way.
        if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            binding.autoPartsBanner.visibility = View.VISIBLE
            binding.tvStatus.text = context.getString(R.string.auction_payment_success)
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvDownloadLink.visibility = View.VISIBLE
        }
        trackFirebasePurchaseEvent(true)
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        // Replies that arrive after the screen starts finishing are dropped before any view is
        // touched.
        if (isFinishing) {
            return
        }
        hideprogressDialog()
        if (responseDTO != null) {
            // Other request codes only close the progress dialog.
            when (responseDTO.requestCode) {
                179 -> showPaymentResponse(responseDTO)
            }
        }
    }

    /**
     * Builds the same attribute set twice, once for trackEvent and once as MoEngage Properties.
     * The success flag picks Purchase or PurchaseFailed for both.
     */
    fun trackFirebasePurchaseEvent(success: Boolean) {
        try {
            val eventsValues = EnumToStringValueHashMap()
            eventsValues[EventParamKeys.ItemCategory1] = EventParamValues.UsedCar
            eventsValues[EventParamKeys.Product] =
                StringUtils.formatForFirebaseEvents("auction_sheet")
            // If the intent has no "method" extra, "none" is formatted and sent.
            eventsValues[EventParamKeys.Method] = StringUtils.formatForFirebaseEvents(
                intent.extras?.getString(
                    "method",
                    "none"
                )
            )
            eventsValues[EventParamKeys.City] = UserAuthentication.getCity()
            // LeadID and SID both carry the data holder's sID. Without a holder they default to
            // "none".
            eventsValues[EventParamKeys.LeadID] = dataHolder?.sID ?: "none"
            eventsValues[EventParamKeys.SType] = "auction_sheet"
            eventsValues[EventParamKeys.SID] = dataHolder?.sID ?: "none"
            eventsValues[EventParamKeys.ProductPrice] = dataHolder?.price ?: "none"

            val attributeMoengage = Properties()
            attributeMoengage.addAttribute(
                EventParamKeys.City.toString(),
                UserAuthentication.getCity()
            )
            attributeMoengage.addAttribute(
                EventParamKeys.SourceOfAction.toString(),
                StringUtils.formatForFirebaseEvents(sourceLabel)
            )
            attributeMoengage.addAttribute(
                EventParamKeys.Method.toString(),
                StringUtils.formatForFirebaseEvents(intent.extras?.getString("method", "none"))
            )
            attributeMoengage.addAttribute(
                EventParamKeys.LeadID.toString(),
                dataHolder?.sID ?: "none"
            )
            attributeMoengage.addAttribute(EventParamKeys.SType.toString(), "auction_sheet")
            attributeMoengage.addAttribute(EventParamKeys.SID.toString(), dataHolder?.sID ?: "none")
            attributeMoengage.addAttribute(
                EventParamKeys.ProductPrice.toString(),
                dataHolder?.price ?: "none"
            )

            if (success) {
                trackEvent(
                    Events.Purchase,
                    eventsValues
                )
                MoEngageTrackingHelper.trackEvent(context, Events.Purchase.toString(), attributeMoengage)

            } else {
                trackEvent(
                    Events.PurchaseFailed,
                    eventsValues
                )
                MoEngageTrackingHelper.trackEvent(context, Events.PurchaseFailed.toString(), attributeMoengage)
            }
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    /**
     * This name identifies the screen to the analytics base class.
     */
    override fun getScreenNameForAnalytics(): String {
        return "AuctionSheetSummaryScreen"
    }
}
