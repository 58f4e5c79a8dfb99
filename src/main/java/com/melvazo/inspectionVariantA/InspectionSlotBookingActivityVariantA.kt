/*
 * Collects the area, street address and visit date and time for an inspection request, checks
 * them, then sends the booking as a PUT on the request's ticket and moves on to payment or
 * straight to the status screen. Intent extras fill the lead response and an InspectionDataHolder;
 * area picks, address text and slot choices are copied into that holder and into the four validity
 * flags. The flags decide whether the continue animation is shown. The area list and the visit
 * days are fetched over the network and shown in bottom sheets, and their results come back
 * through the selection listener and the slot-parameter overrides near the end. After a successful
 * PUT, a user with credits goes straight to the status screen; otherwise payment methods are
 * fetched first and then the payment screen opens.
 */
package com.melvazo.inspectionVariantA

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView
import com.kofigyan.stateprogressbar.StateProgressBar
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.VerifyUserBaseActivity
import com.melvazo.activities.other.PaymentMethodSelectionScreen
import com.melvazo.activities.products.car.InspectionProductPageActivity
import com.melvazo.activities.selection.SelectionListBottomSheet
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.analytics.AnalyticsLiterals.Events
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForInspectionRequestUpdated
import com.melvazo.analytics.trackEventForNoSlotSelected
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CarSureRequestAdDetailAttributesDTO
import com.melvazo.dto.CheckoutCardItem
import com.melvazo.dto.CityAreasListResponseDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.inspection.CarSureSlotBookingPostDTO
import com.melvazo.dto.inspection.CarSureSlotBookingWithTimeSlotDTO
import com.melvazo.dto.inspection.CarSureSlotBookingWithoutTimeSlotDTO
import com.melvazo.dto.inspection.InspectionDaysDTO
import com.melvazo.dto.inspection.InspectionSlot
import com.melvazo.dto.inspection.InspectionSlotsDTO
import com.melvazo.dto.productpages.SellItForMeCitiesResponseDTO
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.helper.remoteconfig.RemoteConfigHelper
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.bottomsheets.InspectionSlotSelectionBottomSheetParams
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.dto.CarSureRequestResponse
import com.melvazo.sell.dto.UpsellProduct
import com.melvazo.services.selection.city.CityAreaDataServiceForInspection
import com.melvazo.services.selection.city.LimitedCityDataService
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.RCValues
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.StringUtils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Acts as the network listener for the booking PUT through its own onSuccess and onFailure, and as
 * the slot-sheet parameter source through the overrides at the end.
 */
class InspectionSlotBookingActivityVariantA : VerifyUserBaseActivity(), IOBoundry, PwRequestListener,
    InspectionSlotSelectionBottomSheetParams {

    /**
     * Required extra, read with a non-null assertion in extractExtras, and passed on to every
     * screen this one opens.
     */
    private var sourceLabel: String = ""
    /**
     * Step titles for the progress header, forwarded unchanged to the next screen;
     * initProgressHeader asserts it is non-null.
     */
    private var screens: Array<String>? = null

    /**
     * Intent key under which the lead response arrives; extractExtras casts it without a null
     * check, so callers must supply it.
     */
    private val INSPECTION_LEAD_DTO = "INSPECTION_LEAD_DTO"
    /**
     * Supplies the ticket id for every booking URL and the product id and price; onSuccess
     * replaces it with the PUT response before navigating.
     */
    private var carSureRequestResponse: CarSureRequestResponse? = null
    /**
     * Set only by getPaymentMethods, and read by getIntentForNextScreen(false) for the
     * service-charge line, so it must be filled before that call.
     */
    private var paymentMethodResponseDTO: PaymentMethodResponseDTO? = null

    /**
     * Taken from the data holder when one is passed in; the close action needs it to return to the
     * ad detail screen.
     */
    private var currentAdDetail: CarSureRequestAdDetailAttributesDTO? = null

    private lateinit var progressHeaderWidget: ProgressHeaderWidget
    private lateinit var contentContainer: LinearLayout
    private lateinit var doneBtn: LottieAnimationView
    private lateinit var doneBtnBackground: Button
    private var infoBottomSheetToggle: ImageView? = null
    private lateinit var cityAreaModule: NewSelectionModule
    private lateinit var addressModule: NewInputModule
    private lateinit var slotModule: NewSelectionModule
    private lateinit var serviceChargesCard: RelativeLayout
    private var proceedBookingByCall: RelativeLayout? = null
    private var serviceChargesDetailText: TextView? = null
    private var serviceChargesPriceText: TextView? = null
    private var serviceChargesDivider: View? = null
    private lateinit var termsAndConditionsText: TextView

    /**
     * All four flags start false and are combined by enableCTA; cityAreaValid also gates opening
     * the slot sheet, while isFormValid checks the module texts and slot fields directly instead.
     */
    private var cityAreaValid = false
    private var addressValid = false
    private var dateValid = false
    private var slotValid = false

    private var fromDetail: Boolean = false
    private var inspectionDaysDTO: InspectionDaysDTO? = null
    private var inspectionSlotsBottomSheet: InspectionSlotsBottomsheet? = null

    /**
     * Stays null when the user picks "can't find a slot"; postingObject and getIntentForNextScreen
     * dereference it only when cantFindSlot is false.
     */
    private var selectedSlot: InspectionSlot? = null
    /**
     * When true the booking is posted without a time slot, and the slot checks in isFormValid and
     * setInspectionFormattedString accept a null selectedSlot.
     */
    private var cantFindSlot = false
    /**
     * Kept in the dd-MM-yyyy form that getIntentForNextScreen parses, and sent as-is as
     * scheduledDate in the booking body.
     */
    private var inspectionDate: String? = null
    private var selectionListBottomSheet: SelectionListBottomSheet? = null
    /**
     * Starts as an empty holder and is replaced when the intent carries INSPECTION_DATA; it
     * gathers everything the next screens display.
     */
    private var dataHolder: InspectionDataHolder? = InspectionDataHolder()
    lateinit var progressBar: StateProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_flow_base_layout)

        // Must run before initUI, because the header reads screens and the price block reads
        // carSureRequestResponse.
        extractExtras()

        initUI()
        setListeners()

        // Every flag is still false here, so the continue animation starts hidden.
        enableCTA()
    }

    /**
     * The animation is shown only when area, address, date and slot are all valid; clearing any
     * one of them hides it again on the next call.
     */
    private fun enableCTA() {
        if (cityAreaValid && addressValid && dateValid && slotValid){
            doneBtn.visibility = View.VISIBLE
        }else{
            doneBtn.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // The list sheet is dismissed and the reference dropped so a later area fetch passes null
        // to the navigation helper instead of a stale sheet.
        if (selectionListBottomSheet != null) {
            selectionListBottomSheet!!.dismiss()
            selectionListBottomSheet = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // Returns to the ad detail only when opened from it and ad data exists; otherwise it
            // goes back to the inspection product page.
            if (fromDetail && currentAdDetail != null) {
                // The slug is the ad URL with the base URL and its slash removed, so a URL of base
                // + "/some-ad-slug" gives "some-ad-slug".
                val carID = currentAdDetail!!.adURL.replace(Config.getBaseURL() + "/","",false)
                val intent =
                    NavigationMediator.getDetailIntent(context, carID)
                intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                intent.putExtra("NAVIGATE_TO_HOME", true)
                intent.putExtra(
                    "url_slug",
                    carID
                )
                // CLEAR_TOP removes activities above the target when it is already in the task,
                // and finish() removes this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(context, InspectionProductPageActivity::class.java)
                intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                intent.putExtra("NAVIGATE_TO_HOME", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Inflates the booking form into the shared progress layout, then builds the three input
     * modules and fills the price block from the lead's product.
     */
    private fun initUI() {
        initProgressHeader()
        contentContainer = findViewById(R.id.content_container)
        val layoutInflater = LayoutInflater.from(this)
        val layoutView =
            layoutInflater.inflate(R.layout.layout_inspection_variant_a_book_visit, null)
        contentContainer.addView(layoutView)

        doneBtn = findViewById(R.id.btn_continue)
        doneBtnBackground = findViewById(R.id.btn_background)
        // Both the background button and the animation call submitForm, so a tap on either
        // submits.
        doneBtnBackground.setOnClickListener {
            submitForm()
        }
        proceedBookingByCall = findViewById(R.id.slot_not_confirmed_disclaimer)
        // Shown later only when the user chooses the "can't find a slot" option in
        // setInspectionFormattedString.
        proceedBookingByCall?.visibility = View.GONE

        infoBottomSheetToggle = findViewById(R.id.ic_info)

        cityAreaModule = getCityAreaModule()
        addressModule = getAddressModule()
        slotModule = getSlotSelectionModule()


        // The first service card is hidden and the field is then pointed at the "_a" card, which
        // is the one shown and filled below.
        serviceChargesCard = findViewById(R.id.service_charges_card)
        serviceChargesCard.visibility = View.GONE

        serviceChargesCard = findViewById(R.id.service_charges_card_a)
        serviceChargesCard.visibility = View.VISIBLE
        serviceChargesDetailText = findViewById(R.id.tv_service_charges_detail_a)
        serviceChargesPriceText = findViewById(R.id.tv_package_price_a)
        serviceChargesDivider = findViewById(R.id.service_charges_divider)

        //Set Inspection service price and features
        serviceChargesDetailText!!.text =
            RemoteConfigHelper.getString(RCValues.inspectionPriceText.toString())

        // The price is written only when the lead carries a product, and the same "Rs. " string is
        // stored in the holder for later screens.
        if (carSureRequestResponse != null) {
            if (carSureRequestResponse!!.productDTO != null) {
                serviceChargesPriceText!!.text =
                    "Rs. " + StringUtils.getFormattedNumber(carSureRequestResponse!!.productDTO.price.toString())
                dataHolder!!.inspectionCharges =
                    "Rs. " + StringUtils.getFormattedNumber(
                        carSureRequestResponse!!.productDTO.price
                    )
            }
        }

        termsAndConditionsText = findViewById(R.id.lbl_term_and_conditions)
        setTermsAndConditionsText()
    }

    /**
     * Makes two phrases in a fixed sentence open web pages; the span offsets are hard-coded, so
     * any change to the sentence means counting the offsets again.
     */
    fun setTermsAndConditionsText() {
        val spannableString = SpannableString(
            "For cancellations/refunds, see Terms of Service. By continuing you are agreeing to the Terms of Service and Privacy Policy."
        )

        val clickableSpanTerms = object : ClickableSpan() {
            override fun onClick(widget: View) { // Handle click for Terms of Service
                NavigationMediator.navigateToCustomizedWebViewActivity(
                    context,
                    "https://www.autoportal.example/main/terms"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

        val clickableSpanPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) { // Handle click for Privacy Policy
                NavigationMediator.navigateToCustomizedWebViewActivity(
                    context,
                    "https://www.autoportal.example/privacy-policy"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

// Set underlined spans for "Terms of Service" (start: 87, end: 103)
        spannableString.setSpan(clickableSpanTerms, 87, 87 + 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

// Set underlined spans for "Privacy Policy" (start: 108, end: 122)
        spannableString.setSpan(clickableSpanPrivacy, 108, 108 + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


// Set the SpannableString to your TextView
        termsAndConditionsText.text = spannableString
        // ClickableSpan gets no clicks unless the TextView uses LinkMovementMethod.
        termsAndConditionsText.movementMethod = LinkMovementMethod.getInstance()
        termsAndConditionsText.visibility = View.VISIBLE
    }

    /**
     * Wires submit, keyboard hiding and the three modules; the area and slot handlers reset
     * dependent state so that a stale slot cannot outlive a changed area.
     */
    private fun setListeners() {
        doneBtn.setOnClickListener {
            submitForm()
        }

        // Touches on either view hide the keyboard and end address editing, which in turn triggers
        // the address focus validation below.
        layoutView.setOnTouchListener(keyboardHidingListener)
        contentContainer.setOnTouchListener(keyboardHidingListener)

        // Changing the area clears the slot choice and the date and slot flags, because the slots
        // are fetched per area; without a buyer city id no fetch is made.
        cityAreaModule.setOnClickListener {
            cityAreaValid = false
            slotModule.setText("")
            selectedSlot = null
            slotValid = false
            dateValid = false
            slotModule.clearValidation()
            proceedBookingByCall?.visibility = View.GONE
            if (dataHolder != null && dataHolder!!.buyerCityID != null) {
                fetchCityAreas(dataHolder!!.buyerCityID!!)
            } else {
                Toast.makeText(context, "Invalid City ID", Toast.LENGTH_SHORT).show()
            }
        }

        // The address is validated only when the field loses focus, so typing alone never sets
        // addressValid; blank or whitespace text fails.
        addressModule.textField
            ?.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus){
                    if (addressModule.text.isNullOrBlank()) {
                        addressModule.validationFailed()
                        addressValid = false
                    } else {
                        addressModule.validationSuccess()
                        addressValid = true
                    }

                    enableCTA()
                }
            }

        // Slots need a chosen area, so without one only the area error is shown; otherwise earlier
        // choices are wiped and the days are fetched again.
        slotModule.setOnClickListener {
            if (cityAreaValid) {
                selectedSlot = null
                cantFindSlot = false
                inspectionDate = null
                slotModule.setText("")
                getInspectionDays()
            } else {
                cityAreaModule.validationFailed()
            }
        }
    }

    //hide keyboard & clear focus
    private val keyboardHidingListener: View.OnTouchListener
        get() = View.OnTouchListener { v: View?, motionEvent: MotionEvent ->
            when (motionEvent.action) {
                // Returning true consumes the gesture that starts on the view; every other action
                // is passed on unhandled.
                MotionEvent.ACTION_DOWN -> {
                    hideSoftKeyboard()
                    if (addressModule.textField?.hasFocus() == true) {
                        addressModule.textField?.clearFocus()
                    }
                    return@OnTouchListener true
                }

                else -> return@OnTouchListener false
            }
        }

    /**
     * Fills the header from the screens extra and a remote-config title; it runs first in initUI
     * and asserts screens is non-null.
     */
    private fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        progressHeaderWidget.setData(
            screens!!,
            true,
            infoClickListener,
            2,
            RemoteConfigHelper.getString(RCValues.inspectionBookSlot.toString())
        )
    }

    /**
     * Each read of this property builds a new listener, which opens the learn-more bottom sheet.
     */
    private val infoClickListener: View.OnClickListener
        get() = View.OnClickListener {
            val bottomSheet = InspectionLearnMoreBottomSheet()
            bottomSheet.show(supportFragmentManager, "InspectionLearnMoreBottomsheet")
        }

    /**
     * The three builders wrap views in the inflated form, so they work only after the form has
     * been added to contentContainer.
     */
    private fun getCityAreaModule(): NewSelectionModule {
        val newSelectionModule = NewSelectionModule(findViewById(R.id.inspection_location))
        newSelectionModule.errorMessage = getString(R.string.lbl_location_validation_message)
        newSelectionModule.setIcon(R.drawable.ic_sifm_location)
        newSelectionModule.setTitle(getString(R.string.lbl_location_module_title))
        newSelectionModule.setHint(getString(R.string.lbl_location_module_hint))
        return newSelectionModule
    }

    private fun getAddressModule(): NewInputModule {
        val inputModule = NewInputModule(findViewById(R.id.inspection_address))
        inputModule.errorMessage = getString(R.string.lbl_address_validation_message)
        inputModule.setIcon(R.drawable.ic_sifm_location)
        inputModule.setTitle(getString(R.string.address))
        inputModule.setHint(getString(R.string.inspection_address_hint))
        return inputModule
    }

    private fun getSlotSelectionModule(): NewSelectionModule {
        val newSelectionModule = NewSelectionModule(findViewById(R.id.inspection_slot))
        newSelectionModule.errorMessage = getString(R.string.lbl_inspection_day_error)
        newSelectionModule.setIcon(R.drawable.ic_sifm_slots)
        newSelectionModule.setTitle(getString(R.string.lbl_choose_inspection_date_and_time))
        newSelectionModule.setHint(getString(R.string.lbl_choose_inspection_date))
        return newSelectionModule
    }

    override fun getScreenNameForAnalytics(): String {
        return "InspectionBookExpertVisit"
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        }
    }

    /**
     * The source extra and the lead DTO are mandatory: the first is asserted and the second cast
     * without a null check. Screens and the ad-detail flag are optional.
     */
    private fun extractExtras() {
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        screens = intent.getStringArrayExtra(EventParamKeys.ScreensLists.toString())
        fromDetail = intent.getBooleanExtra("FROM_AD_DETAIL", false)
        carSureRequestResponse =
            intent.getSerializableExtra(INSPECTION_LEAD_DTO) as CarSureRequestResponse

        // The extras bundle is asserted non-null; the holder's ad detail is copied out for the
        // close action.
        if (intent.extras!!.containsKey("INSPECTION_DATA")) {
            dataHolder = intent.getSerializableExtra("INSPECTION_DATA") as InspectionDataHolder
            currentAdDetail = dataHolder!!.currentAdDetail
        }
    }

    override fun resumeState() {}

    /**
     * Loads the areas for the buyer's city and shows them in a selection sheet under request code
     * 211, the code that onOperationsPerformedResult handles.
     */
    private fun fetchCityAreas(cityId: String) {
        showProgressDialog()
        fillGetRequestObject(NetworkRequestKey.FETCH_INSPECTION_CITY_AREAS, BuildURLConfig.getInspectionCityAreasUrl(cityId), object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                hideprogressDialog()
                showToast(errorResponseDTO.message)
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                val cityAreasListResponseDTO = responseDTO.responseObject as CityAreasListResponseDTO
                val dataService: IDataService =
                    CityAreaDataServiceForInspection(
                        activity,
                        cityAreasListResponseDTO,
                        "Car"
                    )
                // An empty list shows a toast instead of an empty sheet.
                if (dataService.getData().isNotEmpty()) {
                    selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                        selectionListBottomSheet,
                        activity,
                        dataService,
                        211,
                        operationsPerformedListener
                    )
                } else {
                    Toast.makeText(context, "Failed to fetch city areas", Toast.LENGTH_SHORT).show()
                }
            }
        })
        // The request object filled just above is sent here, so those two calls must stay in this
        // order.
        iNetworkRequest.performGetRequest(CityAreasListResponseDTO::class.java, getRequestObject)
    }

    /**
     * On invalid input the modules have already been marked by isFormValid, and only the keyboard
     * is hidden so the errors can be seen.
     */
    private fun submitForm() {
        if (isFormValid) {
            sendRequest(postingObject)
        } else {
            hideSoftKeyboard()
        }
    }

    /**
     * The PUT response goes to this activity's own onSuccess and onFailure; without a network only
     * an error dialog appears.
     */
    private fun sendRequest(postingObject: CarSureSlotBookingPostDTO) {
        if (NetworkUtils.isNetworkAvailable()) {
            showProgressDialog()
            fillPutRequestObject(
                BuildURLConfig.getCarSureRequestPutUrl(carSureRequestResponse!!.carSureTicketId.toString(), true),
                this,
                postingObject
            )
            iNetworkRequest.performPutRequest(CarSureRequestResponse::class.java, putRequestObject)

            // Analytics fire as soon as the request is dispatched, whatever its outcome; picking
            // "can't find a slot" counts as no slot selected.
            if (selectedSlot == null || cantFindSlot) {
                trackEventForNoSlotSelected(context, "inspection_booking_activity")
            } else {
                trackEventForInspectionSlotSelection()
            }

            trackEventForInspectionRequestUpdated(dataHolder?.leadID, dataHolder?.buyerCityID)
        } else {
            CustomDialogBox.showDialogWithoutTitle(context,context.getString(R.string.internet_connection_error))
        }
    }

    /**
     * @param skipPayment true if user needs to skip payment screen and goto message screen i.e user has credits
     */
    private fun getIntentForNextScreen(skipPayment: Boolean): Intent {
        // Passing true targets the status screen and skips the checkout extras; either way the
        // holder first gets the display strings for address, slot, date and area.
        var intent = Intent(context, PaymentMethodSelectionScreen::class.java)
        if (skipPayment) {
            intent = Intent(context, InspectionPaymentStatusScreenVariantA::class.java)
        }

        // Copied here, not during typing, so the holder has the final address text.
        dataHolder!!.buyerAddress = addressModule.text

        if (!cantFindSlot && selectedSlot != null) {
            // The slot title is parsed as 12-hour time and rebuilt without a leading zero, so
            // "09:30 AM" becomes "9:30 a.m." and "2:05 PM" becomes "2:05 p.m.".
            val inputFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
            val date = inputFormat.parse(selectedSlot!!.getSlotTimeTitle())
            val amPmFormat = SimpleDateFormat("a", Locale.ENGLISH)
            val amPm = amPmFormat.format(date!!)

            // Format the time without leading zero
            val hourFormat = SimpleDateFormat("h", Locale.ENGLISH)
            val minuteFormat = SimpleDateFormat("mm", Locale.ENGLISH)
            val formattedTime = hourFormat.format(date) + ":" + minuteFormat.format(date)

            // Map am/pm to a.m./p.m.
            val formattedTimeWithAmPm = formattedTime + if (amPm.equals("am", ignoreCase = true)) {
                " a.m."
            } else {
                " p.m."
            }

            dataHolder!!.inspectionSlot = formattedTimeWithAmPm
        } else {
            dataHolder!!.inspectionSlot = "No slot selected"
        }

        // inspectionDate must be set, which isFormValid ensures; one parsed date gives the
        // two-digit day, the short month name and the full weekday name.
        val inputDateFormat = SimpleDateFormat("dd-MM-yyyy").parse(inspectionDate)

        val dateFormat: DateFormat = SimpleDateFormat("EEEE", Locale.US)
        val monthName: DateFormat = SimpleDateFormat("MMM", Locale.US)
        val dateName: DateFormat = SimpleDateFormat("dd", Locale.US)

        dataHolder!!.inspectionDate = dateName.format(inputDateFormat)
        dataHolder!!.inspectionMonth = monthName.format(inputDateFormat)
        dataHolder!!.inspectionDay = dateFormat.format(inputDateFormat)

        //Set selected City and area in the data holder object.
        dataHolder!!.buyerCityArea = cityAreaModule.text

        //set lead id for the data holder object
        dataHolder!!.leadID = carSureRequestResponse!!.carSureTicketId.toString()

        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
        intent.putExtra("INSPECTION_DATA", dataHolder)
        intent.putExtra("PRODUCT_ID", carSureRequestResponse!!.productDTO.id)
        intent.putExtra("PRICE", carSureRequestResponse!!.productDTO.price.toString())
        intent.putExtra("PRODUCT_NAME", "car_certification_request")
        intent.putExtra("SID", dataHolder!!.leadID)
        // Checkout rows are built only for the paid path, because they read the first payment
        // product, which exists only after getPaymentMethods.
        if (!skipPayment) {
            var carName = dataHolder!!.make + " " + dataHolder!!.model + " "
            if (dataHolder!!.version != null) {
                carName += dataHolder!!.version + " "
            }
            carName += dataHolder!!.year

            val checkoutDataList = ArrayList<CheckoutCardItem>()
            checkoutDataList.add(
                CheckoutCardItem(
                    context.getString(R.string.lbl_car_information),
                    StringUtils.toTitleCase(carName)
                )
            )
            checkoutDataList.add(
                CheckoutCardItem(
                    context.getString(R.string.lbl_visit_slot),
                    dataHolder!!.inspectionDay + ", " + dataHolder!!.inspectionDate + " " + dataHolder!!.inspectionMonth
                )
            )
            // The slot text has an empty title, so it shows as a second line under the visit day.
            checkoutDataList.add(CheckoutCardItem("", dataHolder!!.inspectionSlot!!))
            // The third argument marks this row differently from the others; its price comes from
            // the payment product, not from the lead's product.
            checkoutDataList.add(
                CheckoutCardItem(
                    context.getString(R.string.lbl_service_charges),
                    "PKR " + StringUtils.getFormattedNumber(
                        (paymentMethodResponseDTO!!.products!![0] as UpsellProduct).price.toString()
                    ),
                    true
                )
            )
            intent.putExtra("CHECKOUT_DATA", checkoutDataList)
            intent.putExtra(
                "PRODUCT_PRICE",
                "PKR " + StringUtils.getFormattedNumber(
                    (paymentMethodResponseDTO!!.products!![0] as UpsellProduct).price.toString()
                )
            )
        }

        return intent
    }

    /**
     * Opens a city selection sheet under request code 228 on a successful response; any other
     * response goes to the network error handler.
     */
    override fun execute(vararg obj: Any?) {
        hideprogressDialog()
        val responseDTO = obj[0] as ResponseDTO?
        if (responseDTO != null && responseDTO.responseObject != null && responseDTO.isSuccessfull) {
            val citiesListResponseDTO = responseDTO.responseObject as SellItForMeCitiesResponseDTO
            val dataService: IDataService =
                LimitedCityDataService(activity, citiesListResponseDTO.citiesList)
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                selectionListBottomSheet,
                activity,
                dataService,
                228,
                operationsPerformedListener
            )
        } else {
            NetworkUtils.onError(context, responseDTO!!.message)
        }
    }

    // Forwards selection results to onOperationsPerformedResult
    override fun getOperationsPerformedListener(): IOperationPerformedListener {
        // Request and result codes travel inside the intent; a missing RESULT_CODE defaults to 0,
        // not RESULT_OK (-1), so that result is ignored.
        return IOperationPerformedListener { obj ->
            val intent = obj as Intent
            val requestCode = intent.getIntExtra("REQUEST_CODE", -1)
            val resultCode = intent.getIntExtra("RESULT_CODE", 0)
            onOperationsPerformedResult(
                requestCode,
                resultCode,
                intent
            )
        }
    }

    /**
     * Only successful results close the sheet, and only code 211, the area pick, updates state;
     * other codes are passed to the base class alone.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            dismissSelectionBottomSheet()
            when (requestCode) {
                211 -> {
                    val searchModel = SearchActivitiesUtil.extractSelectedFilterInfo(data)
                    if (searchModel != null && searchModel.getId() != null) {
                        cityAreaModule.setText(searchModel.getName())
                        cityAreaModule.validationSuccess()
                        cityAreaValid = true
                        // A new area clears any earlier slot choice and lowers the date and slot
                        // flags, so enableCTA hides the continue animation until a slot is picked
                        // again.
                        selectedSlot = null
                        cantFindSlot = false
                        slotValid = false
                        dateValid = false
                        enableCTA()

                        //Set selected City and area in the data holder object.
                        dataHolder!!.buyerCityArea = searchModel.getName()
                        dataHolder!!.buyerCityAreaID = searchModel.getId()
                    }
                }
            }
        }
    }

    /**
     * Sends the same six properties to the analytics helper and to MoEngage; holder fields that
     * are null become the None value, and any exception is printed and swallowed.
     */
    private fun trackEventForInspectionSlotSelection() {
        try {
            val properties = EnumToStringValueHashMap()
            var sourceLabel =
                if (this.sourceLabel != null) StringUtils.formatForFirebaseEvents(this.sourceLabel) else null
            if (sourceLabel == null) sourceLabel = EventParamValues.None.toString()

            val make: String =
                dataHolder?.make ?: EventParamValues.None.toString()
            val model: String =
                dataHolder?.model ?: EventParamValues.None.toString()
            val variant: String =
                dataHolder?.version ?: EventParamValues.None.toString()
            val year: String =
                dataHolder?.year ?: EventParamValues.None.toString()
            val city: String =
                dataHolder?.buyerCity ?: EventParamValues.None.toString()

            properties[EventParamKeys.SourceOfAction] = sourceLabel
            properties[EventParamKeys.ItemCategory2] = StringUtils.formatForFirebaseEvents(make)
            properties[EventParamKeys.ItemCategory3] = StringUtils.formatForFirebaseEvents(model)
            properties[EventParamKeys.ItemCategory4] = StringUtils.formatForFirebaseEvents(variant)
            properties[EventParamKeys.City] = StringUtils.formatForFirebaseEvents(city)
            properties[EventParamKeys.YearMax] = StringUtils.formatForFirebaseEvents(year)

            trackEvent(Events.InspectionSlotSelected, properties)

            // For moengage
            val moengageProperties = Properties()
            moengageProperties.addAttribute(EventParamKeys.SourceOfAction.toString(), sourceLabel)
            moengageProperties.addAttribute(
                EventParamKeys.ItemCategory2.toString(),
                StringUtils.formatForFirebaseEvents(make)
            )
            moengageProperties.addAttribute(
                EventParamKeys.ItemCategory3.toString(),
                StringUtils.formatForFirebaseEvents(model)
            )
            moengageProperties.addAttribute(
                EventParamKeys.ItemCategory4.toString(),
                StringUtils.formatForFirebaseEvents(variant)
            )
            moengageProperties.addAttribute(
                EventParamKeys.City.toString(),
                StringUtils.formatForFirebaseEvents(city)
            )
            moengageProperties.addAttribute(
                EventParamKeys.YearMax.toString(),
                StringUtils.formatForFirebaseEvents(year)
            )
            MoEngageTrackingHelper.trackEvent(
                context, Events.InspectionSlotSelected.toString(), moengageProperties
            )
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    /**
     * Checks the module texts and slot fields instead of the flags, and marks every failing module
     * so all errors show at once.
     */
    private val isFormValid: Boolean
        get() {
            var valid = true

            if (ValueVerificationHelper.isValueMissing(cityAreaModule.text)) {
                cityAreaModule.validationFailed()
                valid = false
            } else {
                cityAreaModule.validationSuccess()
            }
            if (ValueVerificationHelper.isValueMissing(addressModule.text)) {
                addressModule.validationFailed()
                valid = false
            } else {
                addressModule.validationSuccess()
            }
            // The date and slot checks both mark the slot module, so either gap shows its error.
            if (inspectionDate == null) {
                slotModule.validationFailed()
                valid = false
            }

            // A missing slot is accepted only when the user said no slot fits.
            if (selectedSlot == null && !cantFindSlot) {
                slotModule.validationFailed()
                valid = false
            }
            return valid
        }

    /**
     * Chooses the body type by cantFindSlot; the timed variant needs selectedSlot, whose assignee
     * and slot time are asserted non-null here.
     */
    private val postingObject: CarSureSlotBookingPostDTO
        get() {
            val carSureSlotBookingPostDTO: CarSureSlotBookingPostDTO =
                if (cantFindSlot) CarSureSlotBookingWithoutTimeSlotDTO() else CarSureSlotBookingWithTimeSlotDTO()

            carSureSlotBookingPostDTO.carCertificationRequest.cityAreaId =
                dataHolder!!.buyerCityAreaID
            if (inspectionDate != null && carSureSlotBookingPostDTO.carCertificationRequest != null) {
                carSureSlotBookingPostDTO.carCertificationRequest.scheduledDate = inspectionDate
            }

            // Without a slot, only the not-found marker is set, and no assignee or time is sent.
            if (cantFindSlot) {
                carSureSlotBookingPostDTO.setSlotNotFound(true)
            } else {
                carSureSlotBookingPostDTO.carCertificationRequest.assigneeId =
                    selectedSlot!!.getAssigneeId()
                carSureSlotBookingPostDTO.setTimeSlot(selectedSlot!!.getSlotTime())
            }
            carSureSlotBookingPostDTO.carCertificationRequest.address = addressModule.text
            return carSureSlotBookingPostDTO
        }

    /**
     * Any PUT failure is shown as a plain dialog with the server message.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        CustomDialogBox.showDialogBoxWithoutTitle(
            context,
            errorResponseDTO!!.message,
            null,
            null
        )
    }

    /**
     * Navigation happens only when the response's success field is present; otherwise the progress
     * dialog closes and nothing else happens.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        if (responseDTO != null && responseDTO.responseObject != null) {
            val carSureRequestResponse = responseDTO.responseObject as CarSureRequestResponse
            // Continue only when the update reports success
            if (!ValueVerificationHelper.isValueMissing(carSureRequestResponse.success)) {
                this.carSureRequestResponse = carSureRequestResponse
                // With credits the payment screen is skipped and the status screen gets fixed
                // credit payment extras; otherwise payment methods are fetched first.
                if (carSureRequestResponse.isHasCredits) {
                    val intent: Intent = getIntentForNextScreen(true)
                    // set default values for free credits
                    intent.putExtra("paymentId", "credit")
                    intent.putExtra(
                        "paymentMethodType",
                        "offline_payment"
                    )
                    intent.putExtra(
                        "product",
                        "car_certification_request"
                    )
                    startActivity(intent)
                } else {
                    getPaymentMethods()
                }
            }
        }
    }

    /**
     * Fetches the methods for the lead's product under request key 278, stores them, and only then
     * builds the paid next-screen intent, which reads them.
     */
    fun getPaymentMethods() {
        showProgressDialog()
        fillGetRequestObject(278,
            BuildURLConfig.getFetchPaymentMethodsListUrl(
                carSureRequestResponse!!.productDTO.id.toInt(), ""
            ), object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    CustomDialogBox.showDialogBoxWithoutTitle(
                        context,
                        errorResponseDTO.message,
                        null,
                        null
                    )
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    hideprogressDialog()
                    // Must be assigned before getIntentForNextScreen(false), which reads its first
                    // product as an UpsellProduct.
                    paymentMethodResponseDTO = responseDTO.responseObject as PaymentMethodResponseDTO
                    val intent: Intent = getIntentForNextScreen(false)
                    intent.putExtra("PAYMENT_OPTIONS", paymentMethodResponseDTO)
                    startActivity(intent)
                }
            })
        iNetworkRequest.performGetRequest(PaymentMethodResponseDTO::class.java, getRequestObject)
    }

    /**
     * Fetches the bookable days and shows the slot sheet; the days are cached for getSlotDays and
     * cleared again on failure.
     */
    private fun getInspectionDays() {
        fillGetRequestObject(
            BuildURLConfig.getInspectionDaysUrl(),
            object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    Toast.makeText(context, errorResponseDTO.message, Toast.LENGTH_SHORT).show()
                    inspectionDaysDTO = null
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    hideprogressDialog()
                    if (responseDTO.responseObject != null) {
                        inspectionDaysDTO = responseDTO.responseObject as InspectionDaysDTO
                        inspectionSlotsBottomSheet = InspectionSlotsBottomsheet()
                        // The sheet cannot be dismissed by tapping outside or pressing back, so it
                        // is left through its own actions.
                        inspectionSlotsBottomSheet?.isCancelable = false
                        inspectionSlotsBottomSheet?.show(
                            supportFragmentManager,
                            "InspectionSlotsBottomSheet"
                        )
                    } else {
                        Toast.makeText(
                            context,
                            "Failed to fetch inspection slots",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        // The dialog is shown after the request is filled and before it is sent.
        showProgressDialog(false)
        iNetworkRequest.performGetRequest(InspectionDaysDTO::class.java, getRequestObject)
    }

    /**
     * Loads the slots for one date in the chosen city and area and passes them to the caller's
     * callback; city id, area id and lead must all be set, since each is asserted.
     */
    override fun getInspectionSlots(
        scheduledDate: String?, onSuccessCallback: (inspectionSlots: InspectionSlotsDTO) -> Unit
    ) {
        fillGetRequestObject(
            BuildURLConfig.getInspectionSlotsUrl(
                scheduledDate, dataHolder!!.buyerCityID!!,
                dataHolder!!.buyerCityAreaID!!, carSureRequestResponse!!.carSureTicketId.toString()
            ), object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    Toast.makeText(context, errorResponseDTO.message, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    hideprogressDialog()
                    if (responseDTO.responseObject != null) {
                        val inspectionSlotsDTO = responseDTO.responseObject as InspectionSlotsDTO
                        onSuccessCallback.invoke(inspectionSlotsDTO)
                    }
                }
            })
        showProgressDialog(false)
        iNetworkRequest.performGetRequest(InspectionSlotsDTO::class.java, getRequestObject)
    }

    /**
     * Returns the days cached by getInspectionDays, or null when that fetch failed or has not run.
     */
    override fun getSlotDays(): InspectionDaysDTO? {
        return inspectionDaysDTO
    }

    /**
     * Stores the date string as given; the booking body and getIntentForNextScreen both use it.
     */
    override fun setInspectionDate(date: String) {
        inspectionDate = date
    }

    /**
     * Shows the chosen text and marks date and slot valid when a date and slot are both set, or
     * when no slot is set and "can't find a slot" is chosen.
     */
    override fun setInspectionFormattedString(text: String) {
        slotModule.setText(text)
        if ((inspectionDate != null && selectedSlot != null) || (
                    selectedSlot == null && cantFindSlot
                    )
        ) {
            dateValid = true
            slotValid = true
            slotModule.validationSuccess()
        }

        // The call-back notice is shown only for the no-slot choice; INVISIBLE keeps its space in
        // the layout, unlike the GONE used elsewhere.
        if (cantFindSlot) {
            proceedBookingByCall?.visibility = View.VISIBLE
        } else {
            proceedBookingByCall?.visibility = View.INVISIBLE
        }
        enableCTA()
    }

    /**
     * Only stores the slot; the flags change later in setInspectionFormattedString.
     */
    override fun setInspectionSlot(slot: InspectionSlot?) {
        selectedSlot = slot
    }

    /**
     * Only stores the choice; postingObject, isFormValid and the notice read it later.
     */
    override fun setCantFindSlot(checked: Boolean) {
        this.cantFindSlot = checked
    }
}
