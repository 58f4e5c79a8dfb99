/*
 * Shows the result of a sell-it-for-me checkout payment and a summary of the booked inspection.
 * onCreate runs in a fixed order: extractExtras fills the fields from the intent,
 * initProgressHeader uses the screen list, initUI binds labels from the data holder, and
 * getPaymentStatus sends the status request. The reply arrives through the PwRequestListener
 * callbacks; on success, showPaymentResponse sets the header title, the pending card and the
 * bullet lists, then updateSummary overwrites the labels with server values. Every outcome reports
 * a purchase or purchase-failed event to both the app event tracker and MoEngage. Back navigation
 * is blocked except through the pending widget's choose-another-payment action.
 */
package com.melvazo.sifmVariantA

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kofigyan.stateprogressbar.StateProgressBar
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.sifm.SIFMSummaryResponseDTO
import com.melvazo.checkout.dto.PaymentStatusResponseDTO
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.widgets.PaymentPendingWidget

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Payment Status Screen for SIFM Variant A
 */
class SIFMPaymentStatusScreenVariantA : ActivityBaseWithTopBar(), PwRequestListener {

    /**
     * Bound in initUI and filled first from dataHolder; updateSummary later overwrites them with
     * the server summary.
     */
    private lateinit var carInformationLbl: TextView
    private lateinit var visitDateLbl: TextView
    private lateinit var inspectionSlotLbl: TextView
    private lateinit var buyerNameLbl: TextView
    private lateinit var buyerContactLbl: TextView
    private lateinit var buyerAddressLbl: TextView
    private lateinit var addressLbl: TextView
    private lateinit var tvAutoStoreRedirect: TextView
    /**
     * Nullable so the dealer-build check in initUI can use a safe call to hide it.
     */
    private var autoStoreCard: CardView? = null
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    lateinit var progressBar: StateProgressBar
    /**
     * Taken from the Source extra; passed on to the close-action destinations and to the
     * SourceOfAction analytics field.
     */
    private var sourceLabel = ""
    /**
     * The default is replaced by the ScreensLists extra; initProgressHeader treats its last index
     * as the current step.
     */
    private var screens = arrayOf("Basic info", "Car info", "Book visit", "Checkout")
    private var currentAdDetail: UsedCarSearchRecord? = null
    /**
     * Starts empty and is replaced only when the SIFM_DATA extra is present; initUI and the
     * analytics city, price and lead fields read from it.
     */
    private var dataHolder = SIFMDataHolder()

    /**
     * A missing id skips the network request and the screen is treated as pending.
     */
    private var paymentId: String? = ""
    /**
     * Compared against the status string returned by the server in showPaymentResponse.
     */
    private val RECEIVED_STATUS = "received"
    private val PENDING_STATUS = "pending"
    private val FAILED_STATUS = "failed"
    /**
     * Set to pending on the no-id path and the request-failure path.
     */
    private var paymentStatus = PENDING_STATUS
    /**
     * Changes the close destination, the analytics category and which summary rows stay visible.
     */
    private var fromCarMela = false
    /**
     * Hidden at start; shown only for pending or failed status.
     */
    private var paymentPendingCard: PaymentPendingWidget? = null

    /**
     * Null until a response arrives, so analytics sent before then reports make, model and version
     * as "none".
     */
    private var summary: SIFMSummaryResponseDTO? = null
    private var ivNextStep: ImageView? = null
    private var tvNextStep: TextView? = null
    private var listViewNextStep: RecyclerView? = null
    private var tvTermsCondtion: TextView? = null
    private var ivTermsCondtion: ImageView? = null
    private var listViewTermsCondition: RecyclerView? = null

    /**
     * Lets onBackNavigationPerformed through only while the choose-another-payment action is
     * running.
     */
    private var canGoBack = false

    /**
     * The order matters: initProgressHeader needs the screens from the extras, and initUI needs
     * dataHolder, before the status request starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.let { it.setDisplayHomeAsUpEnabled(false); it.setHomeButtonEnabled(false) }
        setContentView(R.layout.activity_payment_status_variant_a)
        extractExtras()
        initProgressHeader()
        initUI()
        getPaymentStatus()
    }

    /**
     * Dismisses any open selection bottom sheet and clears the reference so no sheet stays
     * attached to a paused screen.
     */
    override fun onPause() {
        super.onPause()
        selectionListBottomSheet?.dismiss()
        selectionListBottomSheet = null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean { menuInflater.inflate(R.menu.menu_sifm_flow, menu); return true }

    /**
     * Close has three destinations. Car Mela goes to home with the stack cleared. An ad from the
     * data holder reopens its detail screen. Otherwise it opens the sell-it-for-me product page.
     * Each non-home route sets NAVIGATE_TO_HOME and CLEAR_TOP, and every branch finishes this
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            if (fromCarMela) { NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context); finish() }
            else if (currentAdDetail != null) {
                val intent = NavigationMediator.getDetailActivityWithAdObject(context, currentAdDetail, sourceLabel)
                intent.putExtra("NAVIGATE_TO_HOME", true); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); startActivity(intent); finish()
            } else {
                val intent = Intent(context, SellItForMeProductPageActivityNew::class.java)
                intent.putExtra(EventParamKeys.Source.toString(), sourceLabel); intent.putExtra("NAVIGATE_TO_HOME", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); startActivity(intent); finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun initUI() {
        carInformationLbl = findViewById(R.id.lbl_car_information_body)
        visitDateLbl = findViewById(R.id.lbl_inspection_date_body)
        inspectionSlotLbl = findViewById(R.id.lbl_inspection_slot_body)
        buyerNameLbl = findViewById(R.id.lbl_buyer_name_body)
        buyerContactLbl = findViewById(R.id.lbl_buyer_contact_body)
        buyerAddressLbl = findViewById(R.id.lbl_address_body)
        addressLbl = findViewById(R.id.lbl_address_info_title)
        tvAutoStoreRedirect = findViewById(R.id.lbl_autostore_redirect)
        autoStoreCard = findViewById(R.id.autostore_banner)

        // Dealer builds for this flavor never show the accessories banner.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) autoStoreCard?.visibility = View.GONE

        // A null version is left out of the title, so make, model and year print as "Make Model
        // Year" with no gap.
        if (dataHolder.version != null) {
            carInformationLbl.text = "${dataHolder.make} ${dataHolder.model} ${dataHolder.version} ${dataHolder.year}"
        } else {
            carInformationLbl.text = "${dataHolder.make} ${dataHolder.model} ${dataHolder.year}"
        }

        // Written as "day, date month", the same layout updateSummary builds from the server date.
        visitDateLbl.text = "${dataHolder.inspectionDay}, ${dataHolder.inspectionDate} ${dataHolder.inspectionMonth}"
        inspectionSlotLbl.text = dataHolder.inspectionSlot
        buyerNameLbl.text = dataHolder.buyerName
        buyerContactLbl.text = dataHolder.phoneNum
        buyerAddressLbl.text = dataHolder.buyerAddress

        // Opens accessory search with a fixed search path and finishes this screen.
        tvAutoStoreRedirect.setOnClickListener {
            val intent = Intent(context, AccessorySearchActivity::class.java); intent.putExtra("FILTERS_DTO", AccessoryFilters("/accessories-spare-parts/search/-/")); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); intent.putExtra("NAVIGATE_TO_HOME", true); startActivity(intent); finish()
        }

        paymentPendingCard = findViewById(R.id.paymentPendingWidget)
        paymentPendingCard?.visibility = View.GONE
        // Sets the flag just long enough for the base back handling to run once, then resets it so
        // hardware back stays blocked.
        paymentPendingCard?.setChooseAnotherPaymentClickAction { canGoBack = true; onBackNavigationPerformed(); canGoBack = false }

        // The next-steps and terms views stay in their layout state until showPaymentResponse
        // finds non-empty lists.
        ivNextStep = findViewById(R.id.imageView16); tvNextStep = findViewById(R.id.textView9); listViewNextStep = findViewById(R.id.rv_next_steps)
        tvTermsCondtion = findViewById(R.id.tv_terms_and_conditions); ivTermsCondtion = findViewById(R.id.iv_terms_and_conditions); listViewTermsCondition = findViewById(R.id.rv_terms_and_conditions)
    }

    /**
     * Marks every step complete, with the last screen as current (four screens gives index 3); the
     * title stays empty until a status is known.
     */
    fun initProgressHeader() { progressHeaderWidget = findViewById(R.id.progress_header_widget); progressHeaderWidget.setData(screens, false, null, screens.size - 1, getString(R.string.lbl_summary)); progressHeaderWidget.setTitle(""); progressHeaderWidget.setCompleted(true) }

    /**
     * The Source and ScreensLists extras, and the extras bundle itself, are asserted non-null, so
     * a caller that omits them crashes here.
     */
    fun extractExtras() {
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        screens = intent.getStringArrayExtra(EventParamKeys.ScreensLists.toString())!!
        paymentId = intent.getStringExtra("paymentId")
        // Also picks up the ad that the close action reopens.
        if (intent.extras!!.containsKey("SIFM_DATA")) { dataHolder = intent.getSerializableExtra("SIFM_DATA") as SIFMDataHolder; currentAdDetail = dataHolder.currentAdDetail }
        // Read only when the key exists, so the default false stays otherwise.
        if (intent.extras!!.containsKey("IS_FROM_CAR_MELA")) { fromCarMela = intent.extras!!.getBoolean("IS_FROM_CAR_MELA") }
    }

    /**
     * The URL is built, then every "/ur" occurrence is stripped before the GET request is sent.
     */
    fun getPaymentStatus() {
        if (!ValueVerificationHelper.isValueMissing(paymentId)) {
            var url = BuildURLConfig.getPaymentStatusUrl(paymentId)
            // The status request is made without the "/ur" path segment
            if (BuildURLConfig.getPaymentStatusUrl(paymentId).contains("/ur")) { url = BuildURLConfig.getPaymentStatusUrl(paymentId).replace("/ur", "") }
            // Request code 179 is the one onSuccess checks before it handles the response; the
            // progress dialog is hidden in onSuccess or onFailure.
            showProgressDialog(false); fillGetRequestObject(179, url, this); getiNetworkRequest().performGetRequest(PaymentStatusResponseDTO::class.java, getRequestObject)
        } else {
            // With no payment id the screen shows pending and reports a failed purchase without
            // contacting the server.
            paymentStatus = PENDING_STATUS; progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending)); trackFirebasePurchaseEvent(false)
        }
    }

    /**
     * Any request failure is shown as pending rather than failed, and it reports a failed
     * purchase.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) { paymentStatus = PENDING_STATUS; progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending)); trackFirebasePurchaseEvent(false); hideprogressDialog() }

    /**
     * The response object is asserted non-null. Next steps and terms appear only when their lists
     * are non-empty.
     */
    fun showPaymentResponse(response: ResponseDTO) {
        val summaryResponse = response.responseObject as PaymentStatusResponseDTO?
        if (summaryResponse!!.next_steps != null && summaryResponse.next_steps!!.size > 0) {
            listViewNextStep?.setLayoutManager(LinearLayoutManager(this)); listViewNextStep?.setAdapter(BulletPointAdapter(summaryResponse.next_steps)); ivNextStep?.visibility = View.VISIBLE; tvNextStep?.visibility = View.VISIBLE; listViewNextStep?.visibility = View.VISIBLE
        }
        if (summaryResponse.termsAndConditions != null && summaryResponse.termsAndConditions!!.size > 0) {
            listViewTermsCondition?.setLayoutManager(LinearLayoutManager(this)); listViewTermsCondition?.setAdapter(BulletPointAdapter(summaryResponse.termsAndConditions)); tvTermsCondtion?.visibility = View.VISIBLE; ivTermsCondtion?.visibility = View.VISIBLE; listViewTermsCondition?.visibility = View.VISIBLE
        }
        // Stored before the status branch so the analytics event already has the server's make,
        // model and version.
        summary = summaryResponse.summary
        // equals on the constant handles a null status, which falls through to the message dialog;
        // updateSummary still runs after that dialog.
        if (RECEIVED_STATUS.equals(summaryResponse.status)) { progressHeaderWidget.setTitle(getString(R.string.lbl_payment_received)); paymentPendingCard?.visibility = View.GONE; trackFirebasePurchaseEvent(true) }
        else if (PENDING_STATUS.equals(summaryResponse.status)) { progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending)); paymentPendingCard?.visibility = View.VISIBLE; trackFirebasePurchaseEvent(false) }
        else if (FAILED_STATUS.equals(summaryResponse.status)) { progressHeaderWidget.setTitle(getString(R.string.lbl_payment_failed)); paymentPendingCard?.visibility = View.VISIBLE; trackFirebasePurchaseEvent(false) }
        else CustomDialogBox.showDialogWithoutTitle(context, response.message)
        // Runs for every status, including unrecognised ones.
        updateSummary()
    }

    /**
     * Does nothing when the response had no summary, so the intent values stay on screen.
     */
    fun updateSummary() {
        if (summary != null) {
            if (summary!!.version != null) carInformationLbl.text = "${summary!!.make} ${summary!!.model} ${summary!!.version} ${summary!!.year}"
            else carInformationLbl.text = "${summary!!.make} ${summary!!.model} ${summary!!.year}"
            val dateStr = summary!!.selected_date
            if (dateStr != null) {
                // The yyyy-MM-dd date is reformatted as the full weekday, two-digit day and short
                // month in US English.
                val formatter = SimpleDateFormat("yyyy-MM-dd"); val date = formatter.parse(dateStr); val dayFormat = SimpleDateFormat("EEEE", Locale.US); val monthFormat = SimpleDateFormat("MMM", Locale.US); val dateFormat = SimpleDateFormat("dd", Locale.US)
                visitDateLbl.text = "${dayFormat.format(date)}, ${dateFormat.format(date)} ${monthFormat.format(date)}"
            } else visitDateLbl.text = ""
            // Null server fields clear the label instead of keeping the intent value.
            inspectionSlotLbl.text = summary!!.selected_slot ?: ""; buyerNameLbl.text = summary!!.name ?: ""; buyerContactLbl.text = summary!!.number ?: ""; buyerAddressLbl.text = summary!!.address ?: ""
            // Car Mela bookings have no expert visit, so the address becomes the venue and the
            // visit date and slot rows are hidden.
            if (fromCarMela) { addressLbl.text = getString(R.string.lbl_venue); findViewById<TextView>(R.id.lbl_expert_visit_title).visibility = View.GONE; findViewById<TextView>(R.id.lbl_inspection_date_body).visibility = View.GONE; findViewById<TextView>(R.id.lbl_inspection_slot_body).visibility = View.GONE }
        }
    }

    /**
     * Ignores callbacks once the activity is finishing, and only request code 179 is routed to
     * showPaymentResponse.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) { if (isFinishing) return; hideprogressDialog(); if (responseDTO != null && responseDTO.requestCode == 179) showPaymentResponse(responseDTO) }

    /**
     * Builds matching attribute sets for both trackers, with "none" in place of missing values;
     * SourceOfAction goes only to the first set. Any exception is printed and swallowed so
     * analytics cannot break the screen.
     */
    fun trackFirebasePurchaseEvent(purchaseSuccess: Boolean) {
        try {
            val params = EnumToStringValueHashMap()
            if (fromCarMela) params.put(EventParamKeys.ItemCategory1, "car_mela") else params.put(EventParamKeys.ItemCategory1, "sell_it_for_me")
            params.put(EventParamKeys.ItemCategory2, summary?.make ?: "none"); params.put(EventParamKeys.ItemCategory3, summary?.model ?: "none"); params.put(EventParamKeys.ItemCategory4, summary?.version ?: "none")
            params.put(EventParamKeys.Product, "sell_it_for_me"); params.put(EventParamKeys.Method, "none"); params.put(EventParamKeys.City, dataHolder.buyerCity ?: "none"); params.put(EventParamKeys.CityID, dataHolder.buyerCityID ?: "none"); params.put(EventParamKeys.SID, dataHolder.leadID ?: "none"); params.put(EventParamKeys.SType, "sell_it_for_me_lead"); params.put(EventParamKeys.ProductPrice, dataHolder.price ?: "none"); params.put(EventParamKeys.LeadID, dataHolder.leadID ?: "none"); params.put(EventParamKeys.SourceOfAction, StringUtils.formatForFirebaseEvents(sourceLabel) ?: "none")
            var moengageProperties = Properties()
            if (fromCarMela) moengageProperties.addAttribute(EventParamKeys.ItemCategory1.toString(), "car_mela") else moengageProperties.addAttribute(EventParamKeys.ItemCategory1.toString(), "sell_it_for_me")
            moengageProperties.addAttribute(EventParamKeys.ItemCategory2.toString(), summary?.make ?: "none"); moengageProperties.addAttribute(EventParamKeys.ItemCategory3.toString(), summary?.model ?: "none"); moengageProperties.addAttribute(EventParamKeys.ItemCategory4.toString(), summary?.version ?: "none")
            moengageProperties.addAttribute(EventParamKeys.Product.toString(), "sell_it_for_me"); moengageProperties.addAttribute(EventParamKeys.Method.toString(), "none"); moengageProperties.addAttribute(EventParamKeys.City.toString(), dataHolder.buyerCity ?: "none"); moengageProperties.addAttribute(EventParamKeys.CityID.toString(), dataHolder.buyerCityID ?: "none"); moengageProperties.addAttribute(EventParamKeys.SID.toString(), dataHolder.leadID ?: "none"); moengageProperties.addAttribute(EventParamKeys.SType.toString(), "sell_it_for_me_lead"); moengageProperties.addAttribute(EventParamKeys.ProductPrice.toString(), dataHolder.price ?: "none"); moengageProperties.addAttribute(EventParamKeys.LeadID.toString(), dataHolder.leadID ?: "none")
            if (purchaseSuccess) { trackEvent(Events.Purchase, params); MoEngageTrackingHelper.trackEvent(context, Events.Purchase.toString(), moengageProperties) }
            else { trackEvent(Events.PurchaseFailed, params); MoEngageTrackingHelper.trackEvent(context, Events.PurchaseFailed.toString(), moengageProperties) }
        } catch (exception: Exception) { DebugHelper.printException(exception) }
    }

    /**
     * Hardware and toolbar back do nothing unless canGoBack is set by the pending widget action.
     */
    override fun onBackNavigationPerformed() { if (canGoBack) super.onBackNavigationPerformed() }
    override fun resumeState() {}
    override fun getScreenNameForAnalytics(): String { return "SIFMSummary" }
}
