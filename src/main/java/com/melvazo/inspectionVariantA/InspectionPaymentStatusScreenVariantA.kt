/*
 * Shows the result of an inspection payment and a summary of the booked inspection. onCreate reads
 * the intent extras, builds the progress header and labels from dataHolder, and then takes one of
 * two paths. If the payment id is "credit", it shows a received payment without any request;
 * otherwise it asks the server for the status, and the reply comes back through onSuccess or
 * onFailure. showPaymentResponse picks the header title and which cards to show from the status
 * string, sends purchase analytics, redraws the summary from the server's data and saves a lead to
 * shared preferences. Back navigation is blocked except while the "choose another payment method"
 * button runs; the close menu item picks a destination from the ad detail or the source extra.
 */
package com.melvazo.inspectionVariantA

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred

import com.kofigyan.stateprogressbar.StateProgressBar
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetProductPageVariantA
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.products.car.InspectionProductPageActivity
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.checkout.dto.PaymentStatusResponseDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.feedback.InspectionLeadDataDto
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.home.activities.HomeScreenActivity
import com.melvazo.insaurance.activities.CarInsuranceLandingActivity
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * An activity that registers itself as the PwRequestListener of its own GET request, so the status
 * reply arrives in onSuccess or onFailure on this instance.
 */
@StabilityInferred(parameters = 0)
class InspectionPaymentStatusScreenVariantA  : ActivityBaseWithTopBar(), PwRequestListener {
    private lateinit var carInformationLbl: TextView
    private lateinit var visitDateLbl: TextView
    private lateinit var inspectionSlotLbl: TextView
    private lateinit var buyerNameLbl: TextView
    private lateinit var buyerContactLbl: TextView
    private lateinit var buyerAddressLbl: TextView
    private lateinit var ivPaymentPendingPoint: ImageView
    private lateinit var tvPaymentPendingPoint: TextView
    private lateinit var tvAutoStoreRedirect: TextView
    private lateinit var tvInsuranceRedirect: TextView
    private lateinit var autoStoreCard: CardView
    private lateinit var insuranceCard: CardView
    private lateinit var paymentStatusCard: CardView
    private lateinit var btnSelectAnotherPaymentMethod: Button
    private lateinit var btnAlreadyPaid: Button
    private lateinit var tvPaymentPendingMessage: TextView
    /**
     * Filled from the ScreensLists extra and passed to the progress header, so extractExtras must
     * run before initProgressHeader.
     */
    private lateinit var screens: Array<String>
    lateinit var progressBar: StateProgressBar
    /**
     * Read from the Source extra and forwarded as the Source extra on every close-menu navigation.
     */
    private var sourceLabel = ""
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    /**
     * Starts as an empty holder and is replaced only when the extras contain INSPECTION_DATA. It
     * feeds the first label values and every analytics field.
     */
    private var dataHolder = InspectionDataHolder()
    /**
     * The value "credit" (any letter case) skips the network. A value that ValueVerificationHelper
     * treats as missing shows the pending state. Any other value goes into the status URL and
     * becomes the id of the saved lead.
     */
    private var paymentId: String? = ""
    /**
     * True only for the length of the "choose another payment method" click, which lets
     * onBackNavigationPerformed reach the base class.
     */
    private var canGoBack: Boolean = false
    /**
     * Created at the end of initUI, so it exists before any status reply can call
     * saveLeadToLocalStorage.
     */
    private lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Compared with ==, so the server's status must match these lowercase strings exactly; any
     * other value falls to the dialog branch.
     */
    private val RECEIVED_STATUS = "received"
    private val PENDING_STATUS = "pending"
    private val FAILED_STATUS = "failed"

    /**
     * Reset to pending on every pending path; the received and failed paths leave it unchanged.
     */
    private var paymentStatus: String =  PENDING_STATUS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the up/home button, so the only ways out are the close menu item and the "choose
        // another payment method" button.
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(false)
            getSupportActionBar()!!.setHomeButtonEnabled(false)
        }
        setContentView(R.layout.activity_inspection_payment_status_variant_a)
        // The order matters. The progress header and labels read screens and dataHolder from the
        // extras, and the status paths then change views that initUI has bound.
        extractExtras()
        initProgressHeader()
        initUI()

        // equals with ignoreCase = true, so "Credit" also matches; a null id goes to
        // getPaymentStatus, where it counts as missing.
        if(paymentId!=null && paymentId.equals("credit",true)){
            setPaymentStatusForCredit()
        }else{
            getPaymentStatus()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the inherited bottom sheet when the screen pauses and clears the reference, so
        // a later pause does not dismiss it again.
        if (selectionListBottomSheet != null) {
            selectionListBottomSheet!!.dismiss()
            selectionListBottomSheet = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // Supplies the action_close item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The checks run in order: ad detail first, then a NavigationDrawer source, then a Push
        // source, and the inspection product page otherwise. Only the ad detail branch calls
        // finish(). Every branch sets NAVIGATE_TO_HOME and FLAG_ACTIVITY_CLEAR_TOP.
        if (item.itemId == R.id.action_close) {
            if (dataHolder.currentAdDetail!=null) {
                // Strips the base URL and its slash from the ad URL to get a slug; for example, an
                // adURL equal to the base URL plus "/cars/123" gives "cars/123".
                var urlSlug:String = dataHolder.currentAdDetail!!.adURL.replace(Config.getBaseURL()+"/", "")
                val intent = NavigationMediator.getDetailIntent(getContext(), urlSlug)
                intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                intent.putExtra("NAVIGATE_TO_HOME", true)
                intent.putExtra("url_slug", urlSlug)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            } else if (getIntent().getStringExtra(EventParamKeys.Source.toString()) == "NavigationDrawer"){
                val intent = Intent(getContext(), HomeScreenActivity::class.java)
                intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                intent.putExtra("HOME_SCREEN_KEY", "MORE_SECTION_HOME_SCREEN")
                intent.putExtra("NAVIGATE_TO_HOME", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else if (getIntent().getStringExtra(EventParamKeys.Source.toString()) == "Push") {
                val intent = Intent(getContext(), HomeScreenActivity::class.java)
                intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                intent.putExtra("HOME_SCREEN_KEY", "MORE_SECTION_HOME_SCREEN")
                intent.putExtra("NAVIGATE_TO_HOME", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else {
                val intent = Intent(getContext(), InspectionProductPageActivity::class.java)
                intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                intent.putExtra("NAVIGATE_TO_HOME", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getScreenNameForAnalytics(): String {
        return "InspectionSummary"
    }

    override fun resumeState() {

    }

    /**
     * Binds the views, hides the parts that only a status result shows, wires the buttons and
     * fills the summary labels from dataHolder. updateUI may overwrite these labels later.
     */
    private fun initUI() {
        carInformationLbl = findViewById(R.id.lbl_car_information_body);
        visitDateLbl = findViewById(R.id.lbl_inspection_date_body)
        inspectionSlotLbl = findViewById(R.id.lbl_inspection_slot_body)
        buyerNameLbl = findViewById(R.id.lbl_buyer_name_body)
        buyerContactLbl = findViewById(R.id.lbl_buyer_contact_body)
        buyerAddressLbl = findViewById(R.id.lbl_address_body)
        ivPaymentPendingPoint = findViewById(R.id.iv_team_will_contact);
        tvPaymentPendingPoint = findViewById(R.id.lbl_team_will_contact)
        tvAutoStoreRedirect = findViewById(R.id.lbl_autostore_redirect)
        tvInsuranceRedirect = findViewById(R.id.lbl_insurance_redirect)
        autoStoreCard = findViewById(R.id.autostore_banner)
        insuranceCard = findViewById(R.id.insurance_banner)

        // These views stay hidden until the credit path, the pending or failed path, or the
        // received path makes the matching ones visible.
        ivPaymentPendingPoint.visibility = View.GONE
        tvPaymentPendingPoint.visibility = View.GONE
        autoStoreCard.visibility = View.GONE
        insuranceCard.visibility = View.GONE



        btnSelectAnotherPaymentMethod = findViewById(R.id.btn_choose_another_payment_method);
        btnAlreadyPaid = findViewById(R.id.btn_already_paid);
        tvPaymentPendingMessage = findViewById(R.id.tv_payment_status_detail)
        paymentStatusCard = findViewById(R.id.paymentStatusCard);
        paymentStatusCard.visibility = View.GONE
        // The text comes from remote config, so the message can change without a new build.
        tvPaymentPendingMessage.text = RemoteConfigHelper.getString(RCValues.paymentPendingChoseAnotherPaymentText.toString())
        // Only hides both buttons and swaps in the remote-config pending text; it sends no request
        // and leaves the payment state unchanged.
        btnAlreadyPaid.setOnClickListener(View.OnClickListener {
            btnAlreadyPaid.visibility = View.GONE
            btnSelectAnotherPaymentMethod.visibility = View.GONE
            tvPaymentPendingMessage.text = RemoteConfigHelper.getString(RCValues.paymentPendingText.toString())

        })
        btnSelectAnotherPaymentMethod.setOnClickListener(View.OnClickListener {
           // The flag is raised just for this call so the overridden back handler passes through
           // to the base class, then lowered so system back stays blocked.
           canGoBack = true
            onBackNavigationPerformed()
            canGoBack = false
        })
        // The version is included only when present; for example, make "Honda", model "City", year
        // 2019 and no version give "Honda City 2019".
        if(dataHolder.version!=null){
        carInformationLbl.text = dataHolder.make + " " + dataHolder.model+ " " + dataHolder.version + " " + dataHolder.year
        }else{
        carInformationLbl.text = dataHolder.make + " " + dataHolder.model+ " " + dataHolder.year

        }

        // Joins the day name, the date and the month from dataHolder with ", " and " " separators.
        visitDateLbl.text = dataHolder.inspectionDay + ", "+ dataHolder.inspectionDate + " "+ dataHolder.inspectionMonth 
        inspectionSlotLbl.text = dataHolder.inspectionSlot
        buyerNameLbl.text = dataHolder.buyerName
        buyerContactLbl.text = dataHolder.phoneNum
        buyerAddressLbl.text = dataHolder.buyerAddress
        tvAutoStoreRedirect.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, AuctionSheetProductPageVariantA::class.java)
            intent.putExtra("FILTERS_DTO", AccessoryFilters("/accessories-spare-parts/search/-/"))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("NAVIGATE_TO_HOME", true)
            startActivity(intent)
            finish()
        })
        tvInsuranceRedirect.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, CarInsuranceLandingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("NAVIGATE_TO_HOME", true)
            startActivity(intent)
            finish()
        })
        // Opens the GENERAL_SHARED_PREFERENCE store, where saveLeadToLocalStorage writes the lead.
        sharedPreferencesHelper = SharedPreferencesHelper(getContext(), "GENERAL_SHARED_PREFERENCE")
    }

    /**
     * Back is ignored unless canGoBack is true, which happens only inside the "choose another
     * payment method" click.
     */
    override fun onBackNavigationPerformed() {
        if(canGoBack){
            super.onBackNavigationPerformed()
        }
    }

    private fun initProgressHeader(){
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        // Marks step 3 of the passed screen list under a "Checkout" label and shows it completed.
        // The title stays empty until a status path sets it.
        progressHeaderWidget.setData(screens, false, null, 3, "Checkout")
        progressHeaderWidget.setTitle("")
        progressHeaderWidget.setCompleted(true)
    }

    private fun extractExtras() {
        // Source and ScreensLists are read without a presence check, while INSPECTION_DATA is
        // optional and leaves the default holder when absent.
        sourceLabel = getIntent().getStringExtra(EventParamKeys.Source.toString())!!
        screens = getIntent().getStringArrayExtra(EventParamKeys.ScreensLists.toString())
        paymentId = getIntent().getStringExtra("paymentId")
        if (getIntent().getExtras()!!.containsKey("INSPECTION_DATA")) {
            dataHolder = getIntent().getSerializableExtra("INSPECTION_DATA") as InspectionDataHolder
        }

    }

    fun getPaymentStatus() {
        // With an id present, shows a blocking progress dialog and sends a GET with request code
        // 179, which onSuccess matches. Without an id, it shows the pending layout straight away
        // and logs a failed purchase.
        if(!ValueVerificationHelper.isValueMissing(paymentId)) {
            showProgressDialog(false);
            fillGetRequestObject(179, BuildURLConfig.getPaymentStatusUrl(paymentId), this);
            getiNetworkRequest().performGetRequest(
                PaymentStatusResponseDTO::class.java,
                getGetRequestObject()
            )
        }else{
            paymentStatus = PENDING_STATUS
            progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending));
            ivPaymentPendingPoint.visibility = View.VISIBLE
            tvPaymentPendingPoint.visibility = View.VISIBLE
            insuranceCard.visibility = View.VISIBLE
            paymentStatusCard.visibility = View.VISIBLE
            trackFirebasePurchaseEvent(false)
        }

    }

    /**
     * A failed request is shown the same way as a pending payment, and the progress dialog opened
     * by getPaymentStatus is closed here.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        paymentStatus = PENDING_STATUS
        progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending));
        ivPaymentPendingPoint.visibility = View.VISIBLE
        tvPaymentPendingPoint.visibility = View.VISIBLE
        insuranceCard.visibility = View.VISIBLE
        paymentStatusCard.visibility = View.VISIBLE
        trackFirebasePurchaseEvent(false)
        hideprogressDialog()

    }

    private fun showPaymentResponse(responseDTO: ResponseDTO?) {
        // The cast is nullable, so a missing response or response object gives null and drops
        // through every status check to the dialog.
        val responseObject = responseDTO?.responseObject as PaymentStatusResponseDTO?

        if (RECEIVED_STATUS == responseObject?.status) {
            progressHeaderWidget.setTitle(getString(R.string.lbl_payment_received));
            // The auto store banner appears unless isDealerApp returns true for the
            // CLASSIFIED_PRODUCTION flavor.
            if(!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")){
                autoStoreCard.visibility = View.VISIBLE
            }

            trackFirebasePurchaseEvent(true)
        } else if (PENDING_STATUS == responseObject?.status) {
            trackFirebasePurchaseEvent(false)
            progressHeaderWidget.setTitle(getString(R.string.lbl_payment_pending));
            ivPaymentPendingPoint.visibility = View.VISIBLE
            tvPaymentPendingPoint.visibility = View.VISIBLE
            insuranceCard.visibility = View.VISIBLE
            paymentStatusCard.visibility = View.VISIBLE
        } else if (FAILED_STATUS == responseObject?.status) {
            progressHeaderWidget.setTitle(getString(R.string.lbl_payment_failed));
            ivPaymentPendingPoint.visibility = View.VISIBLE
            tvPaymentPendingPoint.visibility = View.VISIBLE
            insuranceCard.visibility = View.VISIBLE
            paymentStatusCard.visibility = View.VISIBLE
            trackFirebasePurchaseEvent(false)
        } else {
            // For an unknown status or a missing object, only a message dialog appears, and the
            // status views stay hidden.
            CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO?.getMessage())
        }

        // The status branches above treat a null response object as the dialog case, so the
        // summary is drawn only from a response object.
        responseObject?.let { updateUI(it) }

    }

    /**
     * Replaces the labels that initUI filled from dataHolder with the server summary, then saves
     * the lead. It runs only for a non-null response object.
     */
    private fun updateUI(response: PaymentStatusResponseDTO) {

        if(response.summary?.version != null){
            carInformationLbl.text = response.summary?.make + " " + response.summary?.model+ " " + response.summary?.version + " " + response.summary?.year
        }else {
            carInformationLbl.text = response.summary?.make + " " + response.summary?.model+ " "  + response.summary?.year
        }

        if(response.summary?.selected_date != null){
            var inspectionDate: Date

            // The date is parsed as yyyy-MM-dd in the device's default time zone and then
            // formatted back in the same zone, so the calendar day is kept.
            var sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            inspectionDate = sdf.parse(response.summary?.selected_date!!)


            // Formats the full weekday name, a two-digit day of the month and a short month name
            // in US English, for a label such as "Monday, 05 Jan".
            var dateformatDay: DateFormat = SimpleDateFormat("EEEE", Locale.US)
            var dateformatMonth: DateFormat = SimpleDateFormat("MMM", Locale.US)
            var dateformatDate: DateFormat = SimpleDateFormat("dd", Locale.US)

            var dayStr: String = dateformatDay.format(inspectionDate)
            var monthStr: String = dateformatMonth.format(inspectionDate)
            var dateStr: String = dateformatDate.format(inspectionDate)

            visitDateLbl.text = dayStr + ", " + dateStr + " "+ monthStr
        }else{
            // With no selected date, the label is cleared rather than keeping the value from
            // dataHolder.
            visitDateLbl.text = ""
        }
        // Missing summary fields become empty strings, which also clears any value shown from
        // dataHolder.
        buyerNameLbl.text = response.summary?.name ?: ""
        buyerContactLbl.text = response.summary?.number ?: ""
        buyerAddressLbl.text = response.summary?.address ?: ""
        inspectionSlotLbl.text = response.summary?.selected_slot ?: ""
        saveLeadToLocalStorage(response)

    }

    /**
     * Runs in place of the status request for credit payments. It hides the progress dialog, shows
     * the received title and the auto store banner (under the same flavor check) and logs a
     * successful purchase. No lead is saved on this path.
     */
    private fun setPaymentStatusForCredit(){
        hideprogressDialog()
        progressHeaderWidget.setTitle(getString(R.string.lbl_payment_received));
        if(!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")){
            autoStoreCard.visibility = View.VISIBLE
        }
        trackFirebasePurchaseEvent(true)
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        // Drops replies that arrive after the activity has started finishing, before any view is
        // touched.
        if (isFinishing) {
            return
        }
        // The dialog is hidden for every reply that gets here, including a null reply or one with
        // another request code, which are otherwise ignored.
        hideprogressDialog()
        if (responseDTO != null) {
            when (responseDTO.getRequestCode()) {
                179 -> {
                    showPaymentResponse(responseDTO)
                }
            }
        }
    }

    /**
     * Builds the same parameters twice, once for the app's trackEvent and once as MoEngage
     * Properties. Null dataHolder fields are sent as "none", and leadID fills both SID and LeadID.
     * Success sends PurchaseInspection and Purchase to both systems; failure sends PurchaseFailed.
     * Any exception is caught and logged, so analytics cannot interrupt the status flow.
     */
    private fun trackFirebasePurchaseEvent(success: Boolean) {
        try {
            val eventParams = EnumToStringValueHashMap()
            eventParams.put(EventParamKeys.ItemCategory1, "car_inspection")
            eventParams.put(EventParamKeys.Product, "car_inspection")
            eventParams.put(EventParamKeys.Method, "none")
            eventParams.put(EventParamKeys.City, dataHolder.buyerCity ?: "none")
            eventParams.put(EventParamKeys.CityID, dataHolder.buyerCityID ?: "none")
            eventParams.put(EventParamKeys.SID, dataHolder.leadID ?: "none")
            eventParams.put(EventParamKeys.SType, "car_certification_request")
            eventParams.put(EventParamKeys.ProductPrice, dataHolder.price
                ?: "none")
            eventParams.put(EventParamKeys.LeadID, dataHolder.leadID ?: "none")

            val moeLeadproperties = Properties()
            moeLeadproperties.addAttribute(
                EventParamKeys.ItemCategory1.toString(),
                "car_inspection"
            )
            moeLeadproperties.addAttribute(
                EventParamKeys.Product.toString(),
                "car_inspection"
            )
            moeLeadproperties.addAttribute(
                EventParamKeys.Method.toString(),
                "none"
            )
            moeLeadproperties.addAttribute(
                EventParamKeys.City.toString(),
                dataHolder.buyerCity ?: "none"
            )

            moeLeadproperties.addAttribute(
                EventParamKeys.CityID.toString(),
                dataHolder.buyerCityID ?: "none"
            )
            moeLeadproperties.addAttribute(
                EventParamKeys.SID.toString(),
                dataHolder.leadID ?: "none"
            )
            moeLeadproperties.addAttribute(
                EventParamKeys.SType.toString(),
                "car_certification_request"
            )
            moeLeadproperties.addAttribute(
                EventParamKeys.ProductPrice.toString(),
                dataHolder.price ?: "none"
            )
            moeLeadproperties.addAttribute(
                EventParamKeys.LeadID.toString(),
                dataHolder.leadID ?: "none"
            )

            if (success) {
                trackEvent(Events.PurchaseInspection,eventParams)
                trackEvent(Events.Purchase,eventParams)
                MoEngageTrackingHelper.trackEvent(getContext(), Events.Purchase.toString(),moeLeadproperties)
                MoEngageTrackingHelper.trackEvent(getContext(), Events.PurchaseInspection.toString(),moeLeadproperties)
            } else {
                trackEvent(Events.PurchaseFailed, eventParams)
                MoEngageTrackingHelper.trackEvent(getContext(), Events.PurchaseFailed.toString(),moeLeadproperties)

            }
        } catch (e: Exception) {
            DebugHelper.printException(e);
        }
    }


    /**
     * Stores the lead with the payment id as its id.
     */
    fun saveLeadToLocalStorage(status: PaymentStatusResponseDTO) {
        // Save the lead in local storage
        val slot = status.summary?.selected_slot ?: ""
        // A missing date or slot becomes an empty string, which makes the parse below fail and
        // fall back to the current time.
        val selectedDate = status.summary?.selected_date ?: ""
        // "hh" is a 12-hour field and "a" expects an AM/PM marker in US English, so a slot like
        // "14:00" without a marker, or a missing slot or date, does not parse and the current
        // time is used.
        val slotFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mma", Locale.US)
        // The slot text is read as a UTC wall-clock time, so the stored instant does not depend on
        // the device's time zone.
        slotFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Slot time shifted forward by 7.5 hours
        val slotTime = try { slotFormat.parse(selectedDate + " " + slot) } catch (e: ParseException) { null }?.let { Date(it.time + 27000000L) } ?: run { Date() }
        // Stored under FEEDBACK_DTO, replacing any earlier lead saved under that key; a missing
        // redirection URL is saved as an empty string.
        val dto = InspectionLeadDataDto(paymentId, slotTime , 2 , status.redirectionUrl ?: "")
        sharedPreferencesHelper.setObject(
            "FEEDBACK_DTO",
            dto,
        )
    }

}
