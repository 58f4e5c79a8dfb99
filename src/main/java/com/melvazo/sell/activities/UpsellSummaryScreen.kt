/*
 * Shows how an upsell checkout ended. After reading the launch extras, it either marks a credit
 * payment as received at once or fetches the status for paymentId over the network. The reply
 * arrives through onSuccess or onFailure, and the screen then shows a received, pending or failed
 * state in the header, status text, next-steps list and pending widget. Each outcome also sends a
 * purchase or purchase-failed event to the app tracker and to MoEngage. Close and back open the
 * detail screen for urlSlug, or My Ads when there is no slug, unless a payment retry was
 * requested.
 */
package com.melvazo.sell.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.melvazo.databinding.LayoutUpsellSummaryScreenBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.BulletPointAdapter
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication

/**
 * The activity is its own request listener: the status request passes this, so the reply comes
 * back to onSuccess or onFailure here.
 */
class UpsellSummaryScreen : ActivityBaseWithTopBar(), PwRequestListener {
    private lateinit var binding: LayoutUpsellSummaryScreenBinding
    private var productName: String? = null
    /**
     * This is true only while the choose-another-payment action runs, so onBackNavigationPerformed
     * does a plain back instead of leaving the checkout.
     */
    private var retryPayment = false
    /**
     * This starts as the url_slug extra and is replaced by the server's redirectionUrl when one
     * arrives. A non-null value sends close and back to the detail screen; null sends them to My
     * Ads.
     */
    private var urlSlug: String? = null
    var sourceLabel: String = ""
    private var paymentId: String? = ""
    /**
     * These are compared with the server status by exact, case-sensitive equality. Any other value
     * falls through to the message dialog in showPaymentResponse.
     */
    private val RECEIVED_STATUS = "received"
    private val PENDING_STATUS = "pending"
    private val FAILED_STATUS = "failed"
    private var paymentStatus: String? = PENDING_STATUS
    private val screensArray = arrayOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            it.setHomeButtonEnabled(false)
        }
        binding = LayoutUpsellSummaryScreenBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // This must run before the status branch below, because paymentId, productName and urlSlug
        // are only filled in here.
        extractExtras()
        initProgressHeader()
        initUI()
        // Use paymentId to determine if Credit payment was used
        if (this.paymentId?.equals("credit", ignoreCase = true) == true) {
            setPaymentStatusForCredit()
        } else {
            getPaymentStatus()
        }
        // The pending widget starts hidden. Only the pending and failed branches of
        // showPaymentResponse show it.
        binding.paymentPendingWidget.isVisible = false
        binding.paymentPendingWidget.setChooseAnotherPaymentClickAction {
            // The flag is set before calling the back handler so that it takes the plain-back
            // branch. That branch clears the flag itself, and the line after the call clears it
            // again in any case.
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
        return when (item.itemId) {
            R.id.action_close -> {
                // Close mirrors back navigation but also puts comingFromControllerActivity on the
                // detail intent. CLEAR_TOP together with NEW_TASK brings the target activity
                // forward in place of stacking a new copy.
                if (urlSlug != null) {
                    NavigationMediator.getDetailIntent(context, urlSlug).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra(EventParamKeys.Source.toString(), sourceLabel)
                        putExtra("NAVIGATE_TO_HOME", true)
                        putExtra("url_slug", urlSlug)
                        putExtra("comingFromControllerActivity", true)
                    }.also { startActivity(it) }
                } else {
                    NavigationMediator.navigateToMyAdsActivity(context, true)
                }
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initUI() {
        binding.autoStoreBanner.isVisible = false
        binding.tvStatus.isVisible = false

        // The banner is hidden here. Each outcome handler shows it unless the build flavor check
        // for CLASSIFIED_PRODUCTION is true. Tapping it opens accessory search with a fixed path
        // filter and closes this screen.
        binding.autoStoreBanner.setOnClickListener {
            val intent = Intent(context, AccessorySearchActivity::class.java).apply {
                putExtra(
                    "FILTERS_DTO",
                    AccessoryFilters("/accessories-spare-parts/search/-/")
                )
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("NAVIGATE_TO_HOME", true)

            }
            startActivity(intent)
            finish()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackNavigationPerformed() {
        // Without a retry, back never returns to the previous checkout step. It always goes to the
        // detail or My Ads screen and finishes.
        if (retryPayment) {
            retryPayment = false
            super.onBackNavigationPerformed()
        } else {
            if (urlSlug != null) {
                NavigationMediator.getDetailIntent(context, urlSlug)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra(EventParamKeys.Source.toString(), sourceLabel)
                        putExtra("NAVIGATE_TO_HOME", true)
                        putExtra("url_slug", urlSlug)
                    }.also { startActivity(it) }
            } else {
                NavigationMediator.navigateToMyAdsActivity(context, true)
            }
            finish()
        }
    }

    fun initProgressHeader() {
        binding.progressHeaderWidget.setData(
            screensArray,
            infoVisible = false,
            infoClickListener = null,
            -1,
            "Checkout"
        )
    }

    private fun extractExtras() {
        // The Source extra must be present, because the !! makes a missing extra throw.
        // intent.extras below is also asserted non-null.
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        paymentId = intent.getStringExtra("paymentId")
        // The fallback name is used only when the DETAILS key is missing. A key that is present
        // but holds null leaves productName null, and tracking then reports "upsell".
        if (intent.extras!!
                .containsKey("DETAILS")
        ) {
            productName = intent.getStringExtra("DETAILS")
        } else {
            productName = "MelvaZo Service"
        }
        if (intent.extras?.containsKey("url_slug") == true) {
            urlSlug = intent.getStringExtra("url_slug")
        }
    }

    private fun getPaymentStatus() {
        // The request is sent only when the helper reports that paymentId has a value. Its request
        // code 179 is the one onSuccess checks before handing the reply on.
        if (!ValueVerificationHelper.isValueMissing(paymentId)) {
            showProgressDialog(false)
            fillGetRequestObject(
                179,
                BuildURLConfig.getPaymentStatusUrl(paymentId), this
            )
            getiNetworkRequest().performGetRequest(
                PaymentStatusResponseDTO::class.java,
                getRequestObject
            )
        } else {
            // With no paymentId, no request is made. The screen is set straight to the same
            // pending-title, failed-text layout that onFailure uses, and a failed purchase is
            // tracked.
            hideprogressDialog()
            paymentStatus = PENDING_STATUS
            binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending))
            binding.tvStatus.text = context.getString(R.string.upsell_payment_failed)
            binding.tvStatus.isVisible = true
            if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                binding.autoStoreBanner.isVisible = true
            }

            trackFirebasePurchaseEvent(false)
        }
    }

    /**
     * A transport or server error is treated like an unknown outcome: pending title, failed text,
     * banner shown outside the dealer flavor, and a failed purchase event.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        paymentStatus = PENDING_STATUS
        binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending))

        if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            binding.autoStoreBanner.isVisible = true
        }
        binding.tvStatus.text = context.getString(R.string.upsell_payment_failed)
        binding.tvStatus.isVisible = true

        trackFirebasePurchaseEvent(false)
    }

    private fun showPaymentResponse(responseDTO: ResponseDTO) {
        // The cast is nullable, so a missing response object gives a null DTO. That reaches the
        // else branch and shows responseDTO.message.
        val paymentDTO = responseDTO.responseObject as PaymentStatusResponseDTO?

        paymentDTO?.redirectionUrl?.let { urlSlug = it }

        when (paymentDTO?.status) {
            RECEIVED_STATUS -> {
                binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_received))
                // hide  for dealer
                if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    binding.autoStoreBanner.isVisible = true
                }

                // Bind next_steps to RecyclerView
                if (paymentDTO.next_steps != null && paymentDTO.next_steps?.size!! > 0) {
                    // A non-empty next_steps list is shown as bullet rows in place of the success
                    // text. For example, 3 steps give 3 rows and tvStatus stays hidden. An empty
                    // or null list shows the success text and hides the steps block.
                    binding.rvNextSteps?.layoutManager = LinearLayoutManager(this)
                    val adapter = BulletPointAdapter(paymentDTO.next_steps)
                    binding.rvNextSteps?.adapter = adapter
                    binding.clNextStep?.isVisible = true
                } else {
                    binding.clNextStep?.isVisible = false
                    binding.tvStatus.text = context.getString(R.string.upsell_payment_success)
                    binding.tvStatus.isVisible = true
                }

                binding.paymentPendingWidget.isVisible = false
                trackFirebasePurchaseEvent(true)
            }
            PENDING_STATUS -> {
                trackFirebasePurchaseEvent(false)
                binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending))
                // hide  for dealer
                if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    binding.autoStoreBanner.isVisible = true
                }
                binding.tvStatus.text = context.getString(R.string.upsell_payment_failed)
                binding.tvStatus.isVisible = true

                // A pending payment shows the widget whose action lets the user go back and choose
                // another payment method.
                binding.paymentPendingWidget.isVisible = true

            }
            FAILED_STATUS -> {
                binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_failed))
                // hide  for dealer
                if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    binding.autoStoreBanner.isVisible = true
                }

                binding.tvStatus.text = context.getString(R.string.upsell_payment_failed)
                binding.tvStatus.isVisible = true
                trackFirebasePurchaseEvent(false)

                binding.paymentPendingWidget.isVisible = true
            }
            else -> {
                // This is any status other than received, pending or failed, including a null
                // status. The layout is not changed, no event is tracked, and only the server
                // message is shown.
                CustomDialogBox.showDialogWithoutTitle(
                    context,
                    responseDTO.message
                )
            }
        }
    }

    /**
     * Credit payments skip the status request: they are shown as received at once and tracked as a
     * successful purchase.
     */
    private fun setPaymentStatusForCredit() {
        hideprogressDialog()
        binding.progressHeaderWidget.setTitle(getString(R.string.lbl_payment_received))
        // hide  for dealer
        if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            binding.autoStoreBanner.isVisible = true
        }
        binding.tvStatus.text = context.getString(R.string.upsell_payment_success)
        binding.tvStatus.isVisible = true
        trackFirebasePurchaseEvent(true)
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        // A reply that lands after the activity has started finishing is dropped, so no dialog or
        // view is updated on a closing screen.
        if (isFinishing) return
        hideprogressDialog()
        when (responseDTO?.requestCode) {
            // Only request code 179 is handled. Replies with any other code close the progress
            // dialog and do nothing more.
            179 -> {
                showPaymentResponse(responseDTO)
            }
        }
    }

    private fun trackFirebasePurchaseEvent(isSuccess: Boolean) {
        // Tracking failures are caught and only logged, so an analytics error never stops the
        // outcome from being shown.
        try {
            val valuesHashMap = EnumToStringValueHashMap().apply {
                put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
                // The app tracker map gets the item category and product. The MoEngage properties
                // get the source label in their place. Both share city, method and the fixed lead,
                // SType and SID values.
                put(EventParamKeys.Product,
                    StringUtils.formatForFirebaseEvents(if (productName != null) productName else "upsell")
                )
                put(
                    EventParamKeys.Method,
                    StringUtils.formatForFirebaseEvents(intent.extras?.getString("method", "none"))
                )
                put(EventParamKeys.City, UserAuthentication.getCity())
                put(EventParamKeys.LeadID, "none")
                put(EventParamKeys.SType, "ad")
                put(EventParamKeys.SID, "none")
            }
            val valueObject = Properties().apply {
                addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
                addAttribute(
                    EventParamKeys.SourceOfAction.toString(),
                    StringUtils.formatForFirebaseEvents(sourceLabel)
                )
                addAttribute(
                    EventParamKeys.Method.toString(),
                    StringUtils.formatForFirebaseEvents(intent.extras?.getString("method", "none"))
                )
                addAttribute(EventParamKeys.LeadID.toString(), "none")
                addAttribute(EventParamKeys.SType.toString(), "ad")
                addAttribute(EventParamKeys.SID.toString(), "none")
            }
            // The same two payloads are sent under Purchase on success and PurchaseFailed
            // otherwise, each to both trackers.
            if (isSuccess) {
                trackEvent(Events.Purchase, valuesHashMap)
                MoEngageTrackingHelper.trackEvent(context, Events.Purchase.toString(), valueObject)
            } else {
                trackEvent(Events.PurchaseFailed, valuesHashMap)
                MoEngageTrackingHelper.trackEvent(
                    context,
                    Events.PurchaseFailed.toString(),
                    valueObject
                )
            }
        } catch (e: java.lang.Exception) {
            DebugHelper.printException(e)
        }
    }

    override fun getScreenNameForAnalytics(): String {
        // This fixed name is reported as the analytics screen name whatever the payment outcome.
        return "AuctionSheetSummaryScreen"
    }

    override fun resumeState() {}

}
