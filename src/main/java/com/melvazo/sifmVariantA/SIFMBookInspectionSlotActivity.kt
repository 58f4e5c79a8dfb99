/*
 * Runs one step of a multi-screen flow in which the user books an inspection visit for a lead that
 * came from an earlier screen: they pick a city area, type an address, and choose a day and a time
 * slot (or state that no slot suits them). Picking a city area starts a chain of GET requests: a
 * free-slot availability check, then the list of inspection days, then the slots for the chosen
 * day. Each request fills a shared request object that is then sent through iNetworkRequest, and
 * each step also preselects a day or slot. Four boolean flags decide whether the continue button
 * is visible. Submitting sends a PUT for the lead. The response either opens a thank-you screen,
 * when the lead already has credits, or fetches payment methods and moves on to payment selection,
 * carrying a SIFMDataHolder and checkout card items.
 */
package com.melvazo.sifmVariantA

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.text.Editable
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView
import com.kofigyan.stateprogressbar.StateProgressBar
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.VerifyUserBaseActivity
import com.melvazo.activities.myBookings.views.MyBookingsActivity
import com.melvazo.activities.other.PaymentMethodSelectionScreen
import com.melvazo.activities.selection.SelectionListBottomSheet
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForNoSlotSelected
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.helpers.ValueVerificationHelper.isValueMissing
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils.formatForFirebaseEvents
import com.melvazo.core.utilities.StringUtils.getFormattedNumber
import com.melvazo.core.utilities.StringUtils.toTitleCase
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dialogs.CustomDialogBox.showDialogBoxWithoutTitle
import com.melvazo.dto.CheckoutCardItem
import com.melvazo.dto.CityAreasListResponseDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.ThankYouScreenBuilder
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.inspection.FreeSlotAvailabilityResponse
import com.melvazo.dto.inspection.InspectionDaysDTO
import com.melvazo.dto.inspection.InspectionSlot
import com.melvazo.dto.inspection.InspectionSlotsDTO
import com.melvazo.dto.productpages.SellItForMeCitiesResponseDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.sifm.SifmLeadResponseDTO
import com.melvazo.dto.sifm.SifmSlotBookingPostDTO
import com.melvazo.dto.sifm.SifmSlotBookingPostDTOWithTimeSlot
import com.melvazo.dto.sifm.SifmSlotBookingPostDTOWithoutTimeSlot
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator.navigateToCustomizedWebViewActivity
import com.melvazo.methods.NavigationMediator.navigateToNewThankYouPageActivity
import com.melvazo.methods.NavigationMediator.navigateToSelectionListBottomSheet
import com.melvazo.services.selection.city.CityAreaDataServiceForInspection
import com.melvazo.services.selection.city.LimitedCityDataService
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.NetworkUtils.onError
import com.melvazo.utils.SearchActivitiesUtil.extractSelectedFilterInfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity is its own listener for two kinds of results. execute (IOBoundry) receives the city
 * list response, and onSuccess/onFailure (PwRequestListener) receive the PUT booking response sent
 * from sendRequest. The other requests use their own anonymous listeners.
 */
class SIFMBookInspectionSlotActivity : VerifyUserBaseActivity(), IOBoundry,
    PwRequestListener {
    /**
     * Holds the city area chosen in the selection bottom sheet (request code 211). Its id gates
     * the whole slot lookup chain, and it is the only form state besides the lead response that
     * onSaveInstanceState keeps.
     */
    private var cityAreaData: SelectedFilterInfo? = null
    private var currentAdDetail: UsedCarSearchRecord? = null
    /**
     * Read from the intent in extractExtras and replaced by the PUT response in onSuccess. Its
     * productDTO supplies the price shown on the service charges card, the product id for payment
     * methods, and a fallback price for checkout.
     */
    private var sifmLeadResponseDTO: SifmLeadResponseDTO? = null
    private var eligibilityBottomSheet: SIFMEligibilityBottomsheet? = null
    private var requiredDocumentsBottomSheet: SIFMRequiredDocumentsBottomsheet? = null
    /**
     * Result of the free-slot availability check. It is reset to null before every check and on
     * any failure, so preselection falls back to the first day whenever the check did not return a
     * usable answer.
     */
    private var freeSlotsAvailability: FreeSlotAvailabilityResponse? = null

    private lateinit var cityAreaModule: NewSelectionModule
    private lateinit var serviceChargesCard: RelativeLayout
    private var serviceChargesArrow: ImageView? = null
    private var serviceChargesDetailText: TextView? = null
    private var serviceChargesPriceText: TextView? = null
    private lateinit var inspectionSlotWidget: InspectionSlotWidget
    private lateinit var addressField: EditText
    private lateinit var addressFieldError: TextView
    private var serviceChargesDivider: View? = null
    private lateinit var contentContainer: LinearLayout
    private lateinit var progressHeaderWidget: ProgressHeaderWidget
    private lateinit var doneBtn: LottieAnimationView
    private lateinit var doneBtnBackground: Button
    private var infoBottomSheetToggle: ImageView? = null
    lateinit var progressBar: StateProgressBar
    private lateinit var tvTermsAndConditionsText: TextView
    private lateinit var tvTermsAndConditionsTextBottom: TextView
    private var selectionListBottomSheet: SelectionListBottomSheet? = null
    private var learnMoreBottomSheet: SIFMLearnMoreBottomSheet? = null
    /**
     * Analytics source passed in by the previous screen. It is forwarded unchanged to the next
     * screen and to MyBookingsActivity.
     */
    private var sourceLabel = ""
    /**
     * Titles of all the steps in the flow. This screen treats itself as the last one, using size -
     * 1 both in the progress header and as SCREEN_NUMBER for the next screen.
     */
    private var screens: Array<String>? = null
    private var sifmLeadID: String? = null
    /**
     * Intent extra keys under which the caller passes the lead id (used in the PUT URL) and the
     * lead DTO.
     */
    private val SIFM_LEAD_ID = "SIFM_LEAD_ID"
    private val SIFM_LEAD_DTO = "SIFM_LEAD_DTO"
    /**
     * Starts empty but is replaced by the caller's SIFM_DATA extra when one is present. It
     * collects buyer city, area, address, slot and price text, and is then passed whole to the
     * payment screen.
     */
    private var dataHolder = SIFMDataHolder()
    /**
     * Holds only the available slots of the currently selected day. Slot views are tagged with
     * positions in this filtered list, so inspectionSlotClickListener and
     * preSelectInspectionSlotTime both index into it directly.
     */
    private var inspectionSlotsList = ArrayList<InspectionSlot>()
    private var inspectionDaysDTO: InspectionDaysDTO? = null
    /**
     * Position of the selected day in inspectionDaysDTO.inspectionDaysList. It is set from a view
     * tag, from the first-available-date match, or forced to 0.
     */
    var selectedIndex: Int? = null
    /**
     * Date string of the selected day as the server sends it. getIntentForNextScreen parses it
     * with the pattern dd-MM-yyyy, and the posting object sends it as the scheduled date.
     */
    private var inspectionDate: String? = null
    private var selectedSlot: InspectionSlot? = null
    /**
     * Validity flags read only by enableCTA. The continue button shows only when all four are
     * true. They are kept up to date by listeners and preselection, separately from the checks
     * done in isFormValid.
     */
    private var cityAreaValid = false
    private var addressValid = false
    private var dateValid = false
    private var slotValid = false
    /**
     * True when the screen was opened from a deep link. In that case the buyer city id comes from
     * the VEHICLE_CITY extra, and buyer and car details are later copied from the lead summary.
     */
    private var fromDeeplink = false

    private var scrollView: ScrollView? = null
    private var paymentMethodResponseDTO: PaymentMethodResponseDTO? = null
    /**
     * Tracks whether the service charges card is expanded, so the next click on the card can flip
     * the arrow and the detail visibility.
     */
    private var showingServiceChargesDetail = false

    /**
     * Order matters here. extractExtras must run before initUI, which reads screens and
     * sifmLeadResponseDTO with !!. initUI must run before setListeners, which uses the views it
     * finds. enableCTA then hides the button, because all flags start out false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_flow_base_layout)
        extractExtras()
        initUI()
        setListeners()
        enableCTA()
    }

    /**
     * Shows the animated continue button only when city area, address, date and slot are all
     * valid. For example, choosing a slot before typing an address still leaves the button hidden
     * until the address field loses focus with non-blank text.
     */
    private fun enableCTA() {
        if (cityAreaValid && addressValid && dateValid && slotValid)
            doneBtn.visibility = View.VISIBLE
        else
            doneBtn.visibility = View.GONE
    }

    /**
     * Saves only the chosen city area and the lead response. The address, day and slot are not
     * saved, and the restore path clears the slot data and fetches it again anyway.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("cityInfoData", cityAreaData)
        outState.putSerializable("leadResponse", sifmLeadResponseDTO)
    }

    /**
     * Restores the city area and, if it has an id, repeats the same reset as a fresh area
     * selection: the slot and date become invalid, the widget is cleared, the address field is
     * shown, and the availability chain starts again. Because this callback runs before onResume,
     * which contains the same block, both blocks run on a restore.
     */
    @SuppressLint("SetTextI18n")
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.getSerializable("cityInfoData") != null) {
            cityAreaData = savedInstanceState.getSerializable("cityInfoData") as SelectedFilterInfo
        }
        if (cityAreaData?.id != null) {
            cityAreaModule.setText(cityAreaData?.name.toString())
            cityAreaModule.validationSuccess()
            cityAreaValid = true
            // Any earlier slot or date belongs to the previous area's data, so both are marked
            // invalid before new data arrives.
            selectedSlot = null
            slotValid = false
            dateValid = false
            inspectionSlotWidget.clearSlotData()
            inspectionSlotWidget.clearSlotTimes()
            inspectionSlotWidget.uncheckNoSlotSelected()
            enableCTA()
            dataHolder.buyerCityArea = cityAreaData?.name
            dataHolder.buyerCityAreaID = cityAreaData?.id
            addressField.visibility = View.VISIBLE
            inspectionSlotWidget.setNoSlotCheckBox()
            // Starts the availability → days → slots request chain for the restored area.
            checkForSlotAvailability()
        }
        if (savedInstanceState.getSerializable("leadResponse") != null) {
            sifmLeadResponseDTO =
                savedInstanceState.getSerializable("leadResponse") as SifmLeadResponseDTO
        }
    }

    /**
     * Runs on every resume once a city area with an id exists, including a return from the payment
     * screen. Each time, it clears any chosen day and slot and fetches availability, days and
     * slots again, so the user sees fresh slot data.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        if (cityAreaData?.id != null) {
            cityAreaModule.setText(cityAreaData?.name.toString())
            cityAreaModule.validationSuccess()
            cityAreaValid = true
            selectedSlot = null
            slotValid = false
            dateValid = false
            inspectionSlotWidget.clearSlotData()
            inspectionSlotWidget.clearSlotTimes()
            inspectionSlotWidget.uncheckNoSlotSelected()
            enableCTA()
            dataHolder.buyerCityArea = cityAreaData?.name
            dataHolder.buyerCityAreaID = cityAreaData?.id
            addressField.visibility = View.VISIBLE
            inspectionSlotWidget.setNoSlotCheckBox()
            checkForSlotAvailability()
        }
    }

    /**
     * Dismisses every open bottom sheet so none is left attached while the activity is in the
     * background. Only the selection sheet reference is set to null, so the next
     * navigateToSelectionListBottomSheet call receives null for it; the other sheets are reused.
     */
    override fun onPause() {
        super.onPause()
        if (selectionListBottomSheet != null) {
            selectionListBottomSheet?.dismiss()
            selectionListBottomSheet = null
        }
        learnMoreBottomSheet?.dismiss()
        eligibilityBottomSheet?.dismiss()
        requiredDocumentsBottomSheet?.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The close action leaves the flow for MyBookingsActivity with CLEAR_TOP and NEW_TASK,
            // passing the source and a NAVIGATE_TO_HOME flag. This activity is not finished here.
            R.id.action_close -> {
                val intent = Intent(context, MyBookingsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                intent.putExtra("NAVIGATE_TO_HOME", true)
                startActivity(intent)
            }
        }
        // Returns the superclass result even after handling close, so base-class handling of the
        // item, such as home/up, still applies.
        return super.onOptionsItemSelected(item)
    }


    /**
     * Inflates the booking form into the shared progress-flow container and looks up its views.
     * The address field and the slot widget start hidden and appear only after a city area is
     * chosen. Both price texts come from the lead's product price.
     */
    private fun initUI() {
        initProgressHeader()

        contentContainer = findViewById(R.id.content_container)
        scrollView = findViewById(R.id.pageSV)

        val layoutInflator = LayoutInflater.from(this)
        val view =
            layoutInflator.inflate(R.layout.layout_sifm_variant_a_book_visit, null)
        // The form layout is inflated without a parent and added to content_container, so layout
        // params come from the container when the view is added.
        contentContainer.addView(view)

        doneBtn = findViewById(R.id.btn_continue)
        doneBtnBackground = findViewById(R.id.btn_background)
        // The button background and the Lottie button (in setListeners) both call submitForm. Form
        // validity is therefore checked again in isFormValid, not only through the button's
        // visibility.
        doneBtnBackground.setOnClickListener {
            submitForm()
        }
        infoBottomSheetToggle = findViewById(R.id.ic_info)
        cityAreaModule = getCityAreaModule()
        serviceChargesCard = findViewById(R.id.service_charges_card)
        serviceChargesArrow = findViewById(R.id.ic_service_charges_arrow)
        serviceChargesDetailText = findViewById(R.id.tv_service_charges_detail)
        serviceChargesPriceText = findViewById(R.id.tv_package_price)
        serviceChargesDivider = findViewById(R.id.service_charges_divider)
        addressField = findViewById(R.id.et_address)
        addressFieldError = findViewById(R.id.tv_address_validation_error)
        // Hidden until onOperationsPerformedResult, onResume or onRestoreInstanceState set a city
        // area. isFormValid checks the address only while the field is visible.
        addressField.visibility = View.GONE
        addressFieldError.visibility = View.GONE

        serviceChargesDetailText?.text =
            RemoteConfigHelper.getString(RCValues.sifmInspectionPriceText.toString())
        // The price is formatted with getFormattedNumber and prefixed with "Rs. ". The same text
        // goes into dataHolder.inspectionCharges for later screens.
        serviceChargesPriceText?.text =
            "Rs. ${getFormattedNumber(sifmLeadResponseDTO!!.productDTO.price)}"
        dataHolder.inspectionCharges =
            "Rs. ${getFormattedNumber(sifmLeadResponseDTO!!.productDTO.price)}"
        inspectionSlotWidget = findViewById(R.id.inspection_slot_widget)
        // Stays hidden until getInspectionDays succeeds. Until then the bottom terms text is the
        // one shown.
        inspectionSlotWidget.visibility = View.GONE
        tvTermsAndConditionsText = findViewById(R.id.tv_terms_and_conditions)
        tvTermsAndConditionsTextBottom = findViewById(R.id.lbl_term_and_conditions_bottom)
        tvTermsAndConditionsTextBottom.visibility = View.VISIBLE
        setTermsAndConditionsTextBottom()
    }

    /**
     * Builds the bottom terms line with two links that open web pages. LinkMovementMethod is
     * required, or the ClickableSpans would not receive taps.
     */
    private fun setTermsAndConditionsTextBottom() {
        val spannable =
            SpannableString("For cancellations/refunds, see Terms of Service. By continuing you are agreeing to the Terms of Service and Privacy Policy.")

        val segment1ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateToCustomizedWebViewActivity(context, "https://www.carsite.example/main/terms")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

        val segment2ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateToCustomizedWebViewActivity(
                    context,
                    "https://www.carsite.example/privacy-policy"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

        // The offsets are character positions in the string above. 87 to 103 covers the second
        // "Terms of Service" (16 characters) and 108 to 122 covers "Privacy Policy" (14
        // characters). The first "Terms of Service", at 31, is left as plain text. Changing the
        // wording means recounting these offsets.
        spannable.setSpan(segment1ClickableSpan, 87, 103, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(segment2ClickableSpan, 108, 122, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvTermsAndConditionsTextBottom.text = spannable
        tvTermsAndConditionsTextBottom.movementMethod = LinkMovementMethod.getInstance()
        tvTermsAndConditionsTextBottom.visibility = View.VISIBLE
    }

    /**
     * Wires the card toggle, submit, keyboard hiding, city area picker, address validation and the
     * no-slot checkbox. The checkbox listener is attached only if the widget already exposes the
     * checkbox at this point.
     */
    private fun setListeners() {

        // Toggles the price detail and divider together with the arrow icon, then flips the flag.
        // The state therefore always matches what the user currently sees.
        serviceChargesCard.setOnClickListener {
            if (showingServiceChargesDetail) {
                serviceChargesArrow?.setImageDrawable(getDrawable(R.drawable.ic_arrow_down_extra_tips))
                serviceChargesDetailText?.visibility = View.GONE
                serviceChargesDivider?.visibility = View.GONE
            } else {
                serviceChargesArrow?.setImageDrawable(getDrawable(R.drawable.ic_arrow_up_extra_tips))
                serviceChargesDetailText?.visibility = View.VISIBLE
                serviceChargesDivider?.visibility = View.VISIBLE
            }
            showingServiceChargesDetail = !showingServiceChargesDetail
        }
        doneBtn.setOnClickListener {
            submitForm()
        }
        // Touching the background or the form container hides the keyboard and drops focus from
        // the address field. The drop in focus triggers the address validation in the focus
        // listener.
        layoutView.setOnTouchListener(keyboardHidingListener)
        contentContainer.setOnTouchListener(keyboardHidingListener)
        // Marks the area invalid before fetching, so a new pick is required. The button is not
        // re-evaluated here. Without a buyer city id, which comes from SIFM_DATA or from a deep
        // link, only a toast is shown.
        cityAreaModule.setOnClickListener {
            cityAreaValid = false
            if (dataHolder.buyerCityID != null) fetchCityAreas(dataHolder.buyerCityID!!)
            else Toast.makeText(context, "Invalid City ID", Toast.LENGTH_SHORT).show()
        }

        // Validates the address only when focus leaves the field. Empty or whitespace-only text
        // shows the error and a red outline and sets addressValid to false; anything else clears
        // the error and sets it to true.
        addressField.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val enteredAddress: Editable? = addressField.text
                if (enteredAddress.isNullOrBlank()) {
                    addressFieldError.visibility = View.VISIBLE
                    addressValid = false
                    addressField.setBackgroundResource(R.drawable.rounded_text_red_outline)
                } else {
                    addressFieldError.visibility = View.GONE
                    addressField.setBackgroundResource(R.drawable.rounded_text_grey_outline)
                    addressValid = true
                }
                enableCTA()
            }
        }
        // Checking "no slot" clears the slot list from the widget, shows a tooltip and counts as a
        // valid slot choice. Unchecking drops any chosen slot, so the user has to pick a time
        // again.
        if (inspectionSlotWidget.getNoSlotSelectedCheckbox() != null) {
            inspectionSlotWidget.getNoSlotSelectedCheckbox()!!
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        if (context != null && layoutInflater != null) {
                            inspectionSlotWidget.clearSlotDataAdapter()
                            inspectionSlotWidget.showNoSlotToolTip(context, layoutInflater)
                            slotValid = true
                        }
                    } else {
                        selectedSlot = null
                        slotValid = false
                    }
                    enableCTA()
                }
        }
    }

    /**
     * The custom getter builds a new listener each time it is read. Both views above receive
     * separate but identical listeners.
     */
    private val keyboardHidingListener: View.OnTouchListener
        get() = View.OnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    hideSoftKeyboard()
                    // Drop focus from the address field
                    if (addressField.hasFocus()) {
                        addressField.clearFocus()
                    }

                    // Returning true for ACTION_DOWN consumes the touch, so later events of that
                    // gesture come to this listener. Every other action returns false.
                    true
                }

                else -> false
            }
        }

    /**
     * Passes all the step titles to the progress header and marks the last one as current; with
     * four screens the current index is 3. The title comes from remote config. screens must be
     * non-null, so the caller has to send the ScreensLists extra.
     */
    private fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        progressHeaderWidget.setData(
            screens!!,
            true,
            infoClickListener,
            screens!!.size - 1,
            RemoteConfigHelper.getString(RCValues.sifmBookSlot.toString())
        )
    }

    /**
     * Creates the learn-more sheet once and shows it only while it is not already visible, which
     * avoids a second show on repeated taps.
     */
    private val infoClickListener: View.OnClickListener
        get() = View.OnClickListener {
            if (learnMoreBottomSheet == null) learnMoreBottomSheet = SIFMLearnMoreBottomSheet()
            if (learnMoreBottomSheet != null && !learnMoreBottomSheet!!.isVisible) {
                learnMoreBottomSheet!!.show(supportFragmentManager, "SIFMLearnMoreBottomsheet")
            }
        }

    /**
     * Wraps the included location view in a NewSelectionModule and sets its error message, icon,
     * title and hint from resources. Clicks on it open the city area picker (see setListeners).
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getCityAreaModule(): NewSelectionModule {
        val view: View = findViewById(R.id.sifm_location)
        return NewSelectionModule(view).apply {
            setErrorMessage(getString(R.string.lbl_location_validation_message))
            setIcon(R.drawable.ic_sifm_location)
            setTitle(getString(R.string.lbl_location_module_title))
            setHint(getString(R.string.lbl_location_module_hint))
        }
    }

    /**
     * Hides the keyboard using the window token of the focused view. When nothing has focus there
     * is no token, so nothing is done.
     */
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Reads the caller's data. The Source extra and the extras bundle are required (!!), so a
     * missing one throws. SIFM_DATA, when present, replaces the empty data holder and provides the
     * current ad detail.
     */
    private fun extractExtras() {
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        screens = intent.getStringArrayExtra(EventParamKeys.ScreensLists.toString())
        sifmLeadResponseDTO = intent.getSerializableExtra(SIFM_LEAD_DTO) as SifmLeadResponseDTO
        sifmLeadID = intent.getStringExtra(SIFM_LEAD_ID)
        if (intent.extras!!.containsKey("SIFM_DATA")) {
            dataHolder = intent.getSerializableExtra("SIFM_DATA") as SIFMDataHolder
            currentAdDetail = dataHolder.currentAdDetail
        }
        fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK", false)
        if (fromDeeplink) {
            // For deep links the buyer city id comes from VEHICLE_CITY. It overrides any value
            // from SIFM_DATA, because this runs afterwards.
            dataHolder.buyerCityID = intent.extras!!.getString("VEHICLE_CITY", null)
        }
    }

    /**
     * Fetches the areas of the given city and, if there are any, opens the selection bottom sheet
     * with request code 211. The user's pick comes back through getOperationsPerformedListener
     * into onOperationsPerformedResult. An empty list shows a toast instead.
     */
    private fun fetchCityAreas(cityId: String) {
        showProgressDialog()
        fillGetRequestObject(
            NetworkRequestKey.FETCH_INSPECTION_CITY_AREAS,
            BuildURLConfig.getInspectionCityAreasUrl(cityId),
            object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    showToast(errorResponseDTO.message)
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    hideprogressDialog()
                    // The local val shadows the callback parameter. From here on, responseDTO is
                    // the parsed area list, not the wrapper.
                    val responseDTO = responseDTO.responseObject as CityAreasListResponseDTO
                    val cityAreaDataService = CityAreaDataServiceForInspection(
                        activity,
                        responseDTO,
                        "Car"
                    )
                    if (cityAreaDataService.data.isNotEmpty()) {
                        selectionListBottomSheet =
                            navigateToSelectionListBottomSheet(
                                selectionListBottomSheet,
                                activity,
                                cityAreaDataService,
                                211,
                                operationsPerformedListener
                            )
                    } else {
                        Toast.makeText(
                            context,
                            "Failed to fetch city areas",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
        )
        // Sends the request that fillGetRequestObject just prepared, so the fill must always come
        // first.
        iNetworkRequest.performGetRequest(
            CityAreasListResponseDTO::class.java,
            getGetRequestObject()
        )

    }

    /**
     * When every field is valid, the booking PUT is sent. Otherwise isFormValid has already marked
     * the bad fields, and the page scrolls to the bottom and hides the keyboard.
     */
    private fun submitForm() {
        if (isFormValid())
            sendRequest(postingObject)
        else {
            // Scroll to the bottom of the page
            scrollView?.post {
                if (scrollView != null) {
                    // Scrolls so that the bottom of the content lines up with the bottom of the
                    // viewport. For content 2400 px tall in a 1600 px viewport, y = 800. The post
                    // delays this until the current layout pass is done.
                    scrollView!!.smoothScrollTo(0, scrollView!!.getChildAt(0).height - scrollView!!.height)
                }
            }
            hideSoftKeyboard()
        }
    }

    /**
     * Sends the booking as a PUT to the lead's URL, or shows a no-internet dialog. The analytics
     * event is fired right after the request is sent, not after it succeeds.
     */
    private fun sendRequest(postingObject: SifmSlotBookingPostDTO) {

        if (NetworkUtils.isNetworkAvailable()) {
            showProgressDialog()
            fillPutRequestObject(
                BuildURLConfig.getSellItForMePutRequestUrl(sifmLeadID),
                this,
                postingObject
            )
            // Passing this as the listener sends the response to the activity's own
            // onSuccess/onFailure.
            iNetworkRequest.performPutRequest(SifmLeadResponseDTO::class.java, putRequestObject)
            // The slot-selected event fires only when a slot is chosen and "no slot" is unchecked.
            // In every other case the no-slot-selected event is tracked with the data holder.
            if (!(selectedSlot == null || inspectionSlotWidget.noSlotSelectedChecked())) {
                trackEventForInspectionSlotSelection()
            } else {
                trackEventForNoSlotSelected(
                    context,
                    "sifm_slot_booking",
                    "sell_it_for_me",
                    dataHolder
                )
            }
        } else CustomDialogBox.showDialogWithoutTitle(context, context.getString(R.string.internet_connection_error))

    }

    /**
     * Copies the form values into dataHolder, formats the slot and date for display, builds the
     * checkout card items and price, and returns an intent for PaymentMethodSelectionScreen. It
     * must run after paymentMethodResponseDTO is set, which is why it is called from the
     * payment-methods success callback.
     */
    private fun getIntentForNextScreen(): Intent {
        val intent = Intent(context, PaymentMethodSelectionScreen::class.java)

        dataHolder.buyerAddress = addressField.text.toString()

        if (inspectionSlotWidget.noSlotSelectedChecked())
            dataHolder.inspectionSlot = "No slot selected"
        else {
            // Re-formats the slot title through the pattern h:mm a: "3:30 PM" becomes hour "3",
            // minute "30" and the text "3:30 p.m.". A title that does not match the pattern makes
            // parse throw ParseException.
            val inputFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
            val date = inputFormat.parse(selectedSlot!!.slotTimeTitle) as Date
            val ampmFormat = SimpleDateFormat("a", Locale.ENGLISH)
            val ampm = ampmFormat.format(date)
            val hourFormat = SimpleDateFormat("h", Locale.ENGLISH)
            val hour = hourFormat.format(date)
            val minuteFormat = SimpleDateFormat("mm", Locale.ENGLISH)
            val minute = minuteFormat.format(date)

            val timeFormat: String =
                hour + ":" + minute + if (ampm.equals("am", ignoreCase = true)) " a.m." else " p.m."
            dataHolder.inspectionSlot = timeFormat
        }
        // This formatter has no explicit locale, so it uses the device default. The three output
        // formatters use Locale.US, which gives English weekday and month names such as "Monday"
        // and "Mar".
        val inputFormat = SimpleDateFormat("dd-MM-yyyy")
        val date = inputFormat.parse(inspectionDate!!) as Date

        val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.US)
        val monthFormat = SimpleDateFormat("MMM", Locale.US)
        val dayOfMonthFormat = SimpleDateFormat("dd", Locale.US)

        dataHolder.inspectionDate = dayOfMonthFormat.format(date)
        dataHolder.inspectionMonth = monthFormat.format(date)
        dataHolder.inspectionDay = dayOfWeekFormat.format(date)
        // Takes the area from the module's displayed text, overwriting the name stored when the
        // area was picked.
        dataHolder.buyerCityArea = cityAreaModule.text
        dataHolder.leadID = sifmLeadID
        // The first payment product's price, when there is one, replaces the price in the data
        // holder.
        if (paymentMethodResponseDTO?.products != null
            && paymentMethodResponseDTO?.products!!.isNotEmpty()
        ) {
            dataHolder.price = paymentMethodResponseDTO!!.products!!.get(0).price.toString()
        }
        // Deep-link launches get no SIFM_DATA with buyer and car details, so these fields are
        // taken from the lead summary instead.
        if (fromDeeplink) {
            dataHolder.buyerName = sifmLeadResponseDTO?.summary?.name
            dataHolder.phoneNum = sifmLeadResponseDTO?.summary?.number
            dataHolder.make = sifmLeadResponseDTO?.summary?.make
            dataHolder.model = sifmLeadResponseDTO?.summary?.model
            dataHolder.version = sifmLeadResponseDTO?.summary?.version
            dataHolder.year = sifmLeadResponseDTO?.summary?.year
        }

        intent.putExtra("PRODUCT_NAME", "sell_it_for_me_lead")
        intent.putExtra("SID", dataHolder.leadID)
        intent.putExtra("SIFM_DATA", dataHolder)
        intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
        // Marks this as the last screen of the flow, matching the index used in
        // initProgressHeader.
        intent.putExtra("SCREEN_NUMBER", screens!!.size - 1)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra("PRODUCT_ID", sifmLeadResponseDTO!!.productDTO.id)

        intent.putExtra("PAYMENT_OPTIONS", paymentMethodResponseDTO)
        intent.putExtra("FROM_SIFM_FLOW", true)

        val carName: String
        // Joins make and model with a trailing space, then adds version and year. Make "A", model
        // "B", version "C", year "Y" gives "A B C Y"; without a version it gives "A B Y". A null
        // make, model or year shows up as the text "null".
        carName = "${dataHolder.make} ${dataHolder.model} ".let {
            if (dataHolder.version != null) "$it${dataHolder.version} ${dataHolder.year}" else "$it${dataHolder.year}"
        }

        val checkoutCardItems = ArrayList<CheckoutCardItem>()
        checkoutCardItems.add(
            CheckoutCardItem(
                itemName = context.getString(R.string.lbl_car_information),
                itemDetail = toTitleCase(carName)
            )
        )

        checkoutCardItems.add(
            CheckoutCardItem(
                itemName = context.getString(R.string.lbl_visit_slot),
                itemDetail = dataHolder.inspectionDay + ", " +
                        dataHolder.inspectionDate + " " + dataHolder.inspectionMonth
            )
        )

        // The blank name makes this row read as a continuation of the visit slot row above it. The
        // slot text is always set at the top of this method, so !! holds.
        checkoutCardItems.add(
            CheckoutCardItem(
                itemName = "",
                itemDetail = dataHolder.inspectionSlot!!
            )
        )

        // Price resolution order: the first payment product's price, then the lead product's
        // price, then an empty string. For example, an empty products list with a lead price of
        // 5000 gives getFormattedNumber("5000").
        val price = paymentMethodResponseDTO?.products
            ?.takeIf { it.isNotEmpty() }
            ?.let { getFormattedNumber(it[0].price.toString()) }
            ?: sifmLeadResponseDTO?.productDTO?.let {
                getFormattedNumber(it.price.toString())
            }
            ?: ""

        checkoutCardItems.add(
            CheckoutCardItem(
                itemName = context.getString(R.string.lbl_service_charges),
                itemDetail = "PKR $price",
                isPrice = true
            )
        )

        intent.putExtra("PRODUCT_PRICE", price)

        intent.putExtra("CHECKOUT_DATA", checkoutCardItems)
        return intent
    }


    /**
     * IOBoundry callback for the city list request. A successful response opens the city selection
     * sheet with request code 228. Any other response shows the response message through onError;
     * a null response throws at response!!.
     */
    override fun execute(vararg responseVarArgs: Any?) {
        hideprogressDialog()
        val response = responseVarArgs[0] as ResponseDTO?
        if (response != null && response.responseObject != null && response.isSuccessfull) {
            val responseDTO = response.responseObject as SellItForMeCitiesResponseDTO
            val limitedCityDataService =
                LimitedCityDataService(activity, responseDTO.citiesList)
            selectionListBottomSheet = navigateToSelectionListBottomSheet(
                selectionListBottomSheet,
                activity, limitedCityDataService,
                228, operationsPerformedListener
            )
        } else {
            onError(context, response!!.message)
        }
    }

    /**
     * Adapts the bottom sheet's callback into onOperationsPerformedResult. A missing REQUEST_CODE
     * becomes -1 and a missing RESULT_CODE becomes RESULT_CANCELED, so the result is then ignored.
     */
    override fun getOperationsPerformedListener(): IOperationPerformedListener? {
        return IOperationPerformedListener() { data: Any ->
            val resultIntent = data as Intent
            onOperationsPerformedResult(
                resultIntent.getIntExtra("REQUEST_CODE", -1),
                resultIntent.getIntExtra("RESULT_CODE", Activity.RESULT_CANCELED),
                resultIntent
            )
        }
    }

    /**
     * Handles only RESULT_OK, and only request code 211 (city area). Request code 228 from execute
     * is not matched here. The selection sheet is always dismissed first.
     */
    override fun onOperationsPerformedResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            dismissSelectionBottomSheet()
            when (requestCode) {
                211 -> {
                    // Only a selection with an id counts. If the id is missing, the previous state
                    // is left unchanged apart from cityAreaValid, which was already set to false
                    // when the picker opened.
                    cityAreaData = extractSelectedFilterInfo(data)
                    if (cityAreaData?.id != null) {
                        cityAreaModule.setText(cityAreaData?.name.toString())
                        cityAreaModule.validationSuccess()
                        cityAreaValid = true
                        selectedSlot = null
                        slotValid = false
                        dateValid = false
                        inspectionSlotWidget.clearSlotData()
                        inspectionSlotWidget.clearSlotTimes()
                        inspectionSlotWidget.uncheckNoSlotSelected()
                        enableCTA()
                        dataHolder.buyerCityArea = cityAreaData?.name
                        dataHolder.buyerCityAreaID = cityAreaData?.id
                        addressField.visibility = View.VISIBLE
                        inspectionSlotWidget.setNoSlotCheckBox()
                        // From here the chain runs by itself: availability, then days and a
                        // preselected day, then that day's slots and a preselected slot.
                        checkForSlotAvailability()
                    }
                }
            }
        }
    }

    /**
     * Checks whether the chosen area has a free slot and on which date. Success and failure both
     * continue to getInspectionDays. On failure, freeSlotsAvailability stays null, which makes day
     * preselection fall back to index 0.
     */
    private fun checkForSlotAvailability() {
        freeSlotsAvailability = null
        if (cityAreaData?.id != null) {
            fillGetRequestObject(
                BuildURLConfig.getSlotAvailablityUrl(cityAreaData!!.id),
                object : PwRequestListener {
                    override fun onFailure(errorResponseDTO: ResponseDTO) {
                        hideprogressDialog()
                        freeSlotsAvailability = null
                        getInspectionDays()
                    }

                    override fun onSuccess(responseDTO: ResponseDTO) {
                        hideprogressDialog()
                        if (responseDTO.responseObject != null) freeSlotsAvailability =
                            responseDTO.responseObject as FreeSlotAvailabilityResponse
                        else freeSlotsAvailability = null
                        getInspectionDays()
                    }
                })
            // The progress dialog is shown after the request object is filled and before it is
            // sent. Both callbacks hide it before the next request shows it again.
            showProgressDialog()
            iNetworkRequest.performGetRequest(
                FreeSlotAvailabilityResponse::class.java,
                getGetRequestObject()
            )
        }
    }

    /**
     * Loads the selectable days. On success it shows the slot widget and swaps the bottom terms
     * text for the in-form terms text. A failure only shows a toast, so the widget stays hidden.
     */
    private fun getInspectionDays() {
        fillGetRequestObject(
            BuildURLConfig.getInspectionDaysUrl(),
            object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    Toast.makeText(context, errorResponseDTO.message, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    hideprogressDialog()
                    if (responseDTO.responseObject != null) {
                        inspectionDaysDTO = responseDTO.responseObject as InspectionDaysDTO
                        // Passing null for slots shows the days alone. Slots arrive later, through
                        // getInspectionSlots, for the preselected day.
                        inspectionSlotWidget.setData(
                            inspectionDaysDTO,
                            null,
                            inspectionDayClickListener,
                            inspectionSlotClickListener
                        )
                        inspectionSlotWidget.visibility = View.VISIBLE
                        // remove the TnC text from the bottom of the page
                        tvTermsAndConditionsTextBottom.visibility = View.GONE
                        // logic to set the TnC again
                        setTermsAndConditionsText()

                        // Preselection always chooses a day when the list is non-empty (see the
                        // else branch), so the user normally sees the slots for one day without
                        // tapping.
                        preSelectInspectionSlotDay()
                    } else {
                        Toast.makeText(
                            context,
                            "Failed to fetch inspection slots",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        showProgressDialog()
        iNetworkRequest.performGetRequest(
            InspectionDaysDTO::class.java,
            getGetRequestObject()
        )
    }

    /**
     * Chooses the day to show first. When the check reports a free slot and a non-null date, every
     * day whose inspectionDate equals firstAvailableDate is selected and its slots are fetched. If
     * none matches, no day is selected and dateValid stays false. Otherwise the first day is used.
     */
    private fun preSelectInspectionSlotDay() {
        if (freeSlotsAvailability != null && freeSlotsAvailability!!.slotAvailable && freeSlotsAvailability!!.date != null) {

            val availableSlotDay =
                freeSlotsAvailability!!.firstAvailableDate
            if (inspectionDaysDTO?.inspectionDaysList != null) {
                for ((idx, day) in inspectionDaysDTO!!.inspectionDaysList!!.withIndex()) {
                    if (day.inspectionDate == availableSlotDay) {
                        dateValid = false
                        selectedSlot = null
                        selectedIndex = idx
                        inspectionDate =
                            inspectionDaysDTO!!.inspectionDaysList!![selectedIndex!!].inspectionDate
                        inspectionSlotWidget.setSlotsValidationError(false)
                        inspectionSlotWidget.setDaysValidationError(false)
                        inspectionSlotWidget.selectDay(selectedIndex!!)
                        dateValid = true
                        enableCTA()
                        getInspectionSlots(inspectionDate)
                    }
                }
            }
        } else {
            // Fallback when availability is unknown or negative. It picks index 0 and throws if
            // the day list is null or empty.
            dateValid = false
            selectedSlot = null
            selectedIndex = 0
            inspectionDate = inspectionDaysDTO!!.inspectionDaysList!![selectedIndex!!].inspectionDate
            inspectionSlotWidget.setSlotsValidationError(false)
            inspectionSlotWidget.setDaysValidationError(false)
            inspectionSlotWidget.selectDay(selectedIndex!!)
            dateValid = true
            enableCTA()
            getInspectionSlots(inspectionDate)
        }
    }

    /**
     * Selects the first slot of the filtered list, but only when the availability check reported a
     * free slot. Because inspectionSlotsList holds only available slots, this is position 0
     * whenever the list is non-empty. Otherwise no slot is chosen and the user must pick one.
     */
    private fun preSelectInspectionSlotTime() {
        if (freeSlotsAvailability != null && freeSlotsAvailability!!.slotAvailable && freeSlotsAvailability!!.date != null) {

            if (inspectionSlotsList.isNotEmpty()) {
                for (i in 0 until inspectionSlotsList.size) {
                    if (inspectionSlotsList.get(i).slotAvailable) {
                        slotValid = true
                        inspectionSlotWidget.setSlotsValidationError(false)
                        selectedSlot = inspectionSlotsList.get(i)
                        inspectionSlotWidget.selectSlot(i)
                        inspectionSlotWidget.uncheckNoSlotSelected()
                        // Scrolls to the bottom only if the chosen slot reports isSelected after
                        // the widget's selectSlot call.
                        if (selectedSlot != null && selectedSlot!!.isSelected) scrollView?.post {
                            if (scrollView != null) {
                                scrollView!!.smoothScrollTo(0, scrollView!!.getChildAt(0).height - scrollView!!.height)
                            }
                        }
                        enableCTA()
                        // Stops after the first available slot, so at most one slot is
                        // preselected.
                        return
                    }
                }
            }
        }
    }

    /**
     * Day tap handler. The view tag must be the Int position of the day in inspectionDaysList. The
     * previous slot is dropped, but the slot counts as valid if "no slot" is checked. Slots for
     * the new day are then requested.
     */
    val inspectionDayClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            addressField.clearFocus()
            dateValid = false
            selectedSlot = null
            // Keeps the button usable when the user has already opted for "no slot" and only
            // changes the day.
            slotValid = inspectionSlotWidget.noSlotSelectedChecked()
            selectedIndex = view.tag as Int
            inspectionDate =
                inspectionDaysDTO!!.inspectionDaysList!![selectedIndex!!].inspectionDate
            inspectionSlotWidget.setSlotsValidationError(false)
            inspectionSlotWidget.setDaysValidationError(false)
            inspectionSlotWidget.selectDay(selectedIndex!!)
            dateValid = true
            enableCTA()
            getInspectionSlots(inspectionDate)
        }

    /**
     * Slot tap handler. It unchecks "no slot", marks the slot valid and stores the tapped slot.
     * The tag is turned into a string and parsed, so both Int and numeric String tags work.
     */
    val inspectionSlotClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            inspectionSlotWidget.uncheckNoSlotSelected()
            addressField.clearFocus()
            slotValid = true
            val slotIndex = view.tag.toString().toInt()
            inspectionSlotWidget.setSlotsValidationError(false)
            // The tag indexes the filtered list, so tags must be positions among the available
            // slots only.
            selectedSlot = inspectionSlotsList[slotIndex]
            inspectionSlotWidget.selectSlot(slotIndex)
            enableCTA()
        }

    /**
     * Fetches the slots for one day in the chosen city and area, for this lead. buyerCityID and
     * buyerCityAreaID must already be set, or !! throws. After the available slots are kept, the
     * widget is refreshed and a slot may be preselected.
     */
    private fun getInspectionSlots(scheduledDate: String?) {
        fillGetRequestObject(
            BuildURLConfig.getInspectionSlotsUrlForSifm(
                scheduledDate,
                dataHolder.buyerCityID!!,
                dataHolder.buyerCityAreaID!!,
                sifmLeadID
            ),
            object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    Toast.makeText(context, errorResponseDTO.message, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    hideprogressDialog()
                    if (responseDTO.responseObject != null) {
                        val responseInspectionSlotsList =
                            (responseDTO.responseObject as InspectionSlotsDTO).inspectionSlotsList as ArrayList<InspectionSlot>
                        // Keep only the slots that are still available
                        inspectionSlotsList.clear()
                        // The filtered list is shared with the click listener, so it is cleared
                        // and refilled in place rather than replaced.
                        for (slot in responseInspectionSlotsList) {
                            if (slot.slotAvailable) inspectionSlotsList.add(slot)
                        }
                        inspectionSlotWidget.setData(
                            inspectionDaysDTO,
                            inspectionSlotsList,
                            inspectionDayClickListener,
                            inspectionSlotClickListener
                        )
                        // With no available slots, the page scrolls to the bottom. No slot gets
                        // preselected in that case.
                        if (inspectionSlotsList.isEmpty()) scrollView?.post {
                            if (scrollView != null) {
                                scrollView!!.smoothScrollTo(0, scrollView!!.getChildAt(0).height - scrollView!!.height)
                            }
                        }
                        preSelectInspectionSlotTime()
                    }
                }
            })
        showProgressDialog()
        iNetworkRequest.performGetRequest(InspectionSlotsDTO::class.java, getGetRequestObject())
    }


    /**
     * Checks every field without stopping early, so every invalid field is highlighted at once.
     * The address counts only while the field is visible. A slot is valid if one is chosen or "no
     * slot" is checked.
     */
    private fun isFormValid(): Boolean {
        var isValid = true
        if (ValueVerificationHelper.isValueMissing(cityAreaModule.text)) {
            cityAreaModule.validationFailed()
            isValid = false
        } else {
            cityAreaModule.validationSuccess()
        }
        if (ValueVerificationHelper.isValueMissing(addressField.text.toString())
            && addressField.visibility == View.VISIBLE
        ) {
            addressFieldError.visibility = View.VISIBLE
            addressField.setBackgroundResource(R.drawable.rounded_text_red_outline)
            isValid = false
        } else {
            addressFieldError.visibility = View.GONE
            addressField.setBackgroundResource(R.drawable.rounded_text_grey_outline)
        }
        if (inspectionDate == null) {
            inspectionSlotWidget.setDaysValidationError(true)
            isValid = false
        } else inspectionSlotWidget.setDaysValidationError(false)
        if (selectedSlot == null && !inspectionSlotWidget.noSlotSelectedChecked()) {
            inspectionSlotWidget.setSlotsValidationError(true)
            isValid = false
        } else inspectionSlotWidget.setSlotsValidationError(false)
        return isValid
    }

    /**
     * Builds the PUT body on each read. With "no slot" checked, it is the variant without a time
     * slot plus setSlotNotFound(true). Otherwise it carries the chosen slot's time and assignee as
     * the inspector id. The area id, scheduled date and address are always set.
     */
    private val postingObject: SifmSlotBookingPostDTO
        get() {
            val sifmSlotBookingPostDTO: SifmSlotBookingPostDTO =
                if (inspectionSlotWidget.noSlotSelectedChecked()) SifmSlotBookingPostDTOWithoutTimeSlot() else SifmSlotBookingPostDTOWithTimeSlot().apply {
                    // Inside apply, sifmLeadPostDTO is the new DTO's own property, because the
                    // local val of the same name is declared later. selectedSlot must be non-null
                    // here, which isFormValid ensures when "no slot" is unchecked.
                    timeSlot = selectedSlot!!.slotTime
                    sifmLeadPostDTO.setInspector_id(selectedSlot!!.assigneeId)
                }
            val sifmLeadPostDTO = sifmSlotBookingPostDTO.sifmLeadPostDTO
            sifmLeadPostDTO.setCityAreaId(dataHolder.buyerCityAreaID)
            if (inspectionDate != null && sifmLeadPostDTO != null) {
                sifmLeadPostDTO.setScheduledDate(inspectionDate)
            }
            if (inspectionSlotWidget.noSlotSelectedChecked()) sifmSlotBookingPostDTO.setSlotNotFound(
                true
            )

            sifmLeadPostDTO.address = addressField.text.toString()

            return sifmSlotBookingPostDTO
        }


    /**
     * Error callback of the booking PUT. It shows the server message in a dialog and throws if the
     * error object is null.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        showDialogBoxWithoutTitle(context, errorResponseDTO!!.message, null, null)
    }

    /**
     * Booking PUT result. If the success message is missing, the dialog is hidden and nothing else
     * happens. If the lead has credits, the thank-you screen opens. Otherwise payment methods are
     * fetched, and their success starts the payment screen.
     */
    override fun onSuccess(response: ResponseDTO?) {
        hideprogressDialog()
        if (response != null && response.responseObject != null) {
            val leadResponseDTO = response.responseObject as SifmLeadResponseDTO
            sifmLeadResponseDTO = leadResponseDTO
            if (!isValueMissing(leadResponseDTO.success)) {
                if (leadResponseDTO.isHasCredits)
                    showThankyouScreen(leadResponseDTO.success)
                else {
                    getPaymentMethods()
                }
            }
        }
    }

    /**
     * Requests the payment options for the lead's product (request key 278, with an empty second
     * URL argument). On success it stores them and opens the payment screen built by
     * getIntentForNextScreen. On failure it shows the message in a dialog.
     */
    private fun getPaymentMethods() {
        showProgressDialog()
        fillGetRequestObject(
            278,
            BuildURLConfig.getFetchPaymentMethodsListUrl(
                sifmLeadResponseDTO!!.productDTO.id,
                ""
            ),
            object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    showDialogBoxWithoutTitle(context, errorResponseDTO.message, null, null)
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    hideprogressDialog()
                    paymentMethodResponseDTO = responseDTO.responseObject as PaymentMethodResponseDTO
                    val intent = getIntentForNextScreen()
                    startActivity(intent)
                }
            })
        iNetworkRequest.performGetRequest(
            PaymentMethodResponseDTO::class.java,
            getGetRequestObject()
        )
    }

    /**
     * Opens the thank-you page with a fixed three-step message and the server's success text, then
     * finishes this screen with RESULT_OK. successMessage must be non-null; onSuccess only calls
     * this after checking it is present.
     */
    fun showThankyouScreen(successMessage: String?) {
        val thankYouScreenBuilder = ThankYouScreenBuilder(
            serviceSpecificMsg = R.string.inspection_thankyou_screen_confirmation_msg,
            leadConfirmationSuccessMsg = successMessage!!,
            iconResourceStep1 = R.drawable.ic_inspection_thankyou_screen_point_1,
            titleResourceStep1 = R.string.inspection_thankyou_screen_step_1_title,
            descriptionResourceStep1 = R.string.inspection_thankyou_screen_step_1_description,
            iconResourceStep2 = R.drawable.ic_inspection_thankyou_screen_point_2,
            titleResourceStep2 = R.string.inspection_thankyou_screen_step_2_title,
            descriptionResourceStep2 = R.string.inspection_thankyou_screen_step_2_description,
            iconResourceStep3 = R.drawable.ic_sifm_thankyou_screen_point_1,
            titleResourceStep3 = R.string.inspection_thankyou_screen_step_3_title,
            descriptionResourceStep3 = R.string.inspection_thankyou_screen_step_3_description,
        )
        navigateToNewThankYouPageActivity(
            this,
            thankYouScreenBuilder,
            "Thankyou/SellItForMeRequest",
            false
        )
        // Skips setting a result when the activity is already finishing.
        if (!isFinishing)
            finishWithResultCode(Activity.RESULT_OK)
    }

    /**
     * Sends the slot-selected event to both analytics targets with the car, city, year and source.
     * Missing values become EventParamValues.None. Any exception is caught and printed, so
     * tracking cannot break the booking.
     */
    private fun trackEventForInspectionSlotSelection() {
        try {
            val data = EnumToStringValueHashMap()
            val updatedSource = formatForFirebaseEvents(sourceLabel) ?: EventParamValues.None.toString()

            val make = dataHolder.make ?: EventParamValues.None.toString()
            val model = dataHolder.model ?: EventParamValues.None.toString()
            val variant = dataHolder.version ?: EventParamValues.None.toString()
            val year = dataHolder.year ?: EventParamValues.None.toString()
            val city = dataHolder.buyerCity ?: EventParamValues.None.toString()

            data[EventParamKeys.SourceOfAction] = updatedSource
            // The fixed category is added only to this map. The MoEngage properties below carry
            // the other six attributes.
            data[EventParamKeys.ItemCategory1] = "sell_it_for_me"
            data[EventParamKeys.ItemCategory2] = formatForFirebaseEvents(make)
            data[EventParamKeys.ItemCategory3] = formatForFirebaseEvents(model)
            data[EventParamKeys.ItemCategory4] = formatForFirebaseEvents(variant)
            data[EventParamKeys.City] = formatForFirebaseEvents(city)
            data[EventParamKeys.YearMax] = formatForFirebaseEvents(year)

            trackEvent(Events.InspectionSlotSelected, data)

            val moEngageProperties = Properties()
            moEngageProperties.addAttribute(
                EventParamKeys.SourceOfAction.toString(),
                updatedSource
            )
            moEngageProperties.addAttribute(
                EventParamKeys.ItemCategory2.toString(),
                formatForFirebaseEvents(make)
            )
            moEngageProperties.addAttribute(
                EventParamKeys.ItemCategory3.toString(),
                formatForFirebaseEvents(model)
            )
            moEngageProperties.addAttribute(
                EventParamKeys.ItemCategory4.toString(),
                formatForFirebaseEvents(variant)
            )
            moEngageProperties.addAttribute(
                EventParamKeys.City.toString(),
                formatForFirebaseEvents(city)
            )
            moEngageProperties.addAttribute(
                EventParamKeys.YearMax.toString(),
                formatForFirebaseEvents(year)
            )

            MoEngageTrackingHelper.trackEvent(
                context,
                Events.InspectionSlotSelected.toString(),
                moEngageProperties
            )


        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    /**
     * Builds the in-form terms line that replaces the bottom one once days load. It has one web
     * link and two links that open bottom sheets; each sheet is created once and shown only while
     * it is not visible.
     */
    @SuppressLint("SetTextI18n")
    private fun setTermsAndConditionsText() {
        val spannable =
            SpannableString("By checking out, I agree to Terms of Service, Eligibility Criteria, and I have all the Required Documents.")

        val segment1ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateToCustomizedWebViewActivity(context, "https://www.carsite.example/main/terms")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

        val segment2ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (eligibilityBottomSheet == null) eligibilityBottomSheet =
                    SIFMEligibilityBottomsheet()
                if (eligibilityBottomSheet != null && !eligibilityBottomSheet!!.isVisible) {
                    eligibilityBottomSheet!!.show(
                        supportFragmentManager,
                        "SifmEligibilityBottomsheet"
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

        val segment3ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (requiredDocumentsBottomSheet == null) requiredDocumentsBottomSheet =
                    SIFMRequiredDocumentsBottomsheet()
                if (requiredDocumentsBottomSheet != null && !requiredDocumentsBottomSheet!!.isVisible) {
                    requiredDocumentsBottomSheet!!.show(
                        supportFragmentManager,
                        "SifmRequiredDocumentsBottomsheet"
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

        // Offsets into the string above: 28 to 44 is "Terms of Service", 46 to 66 is "Eligibility
        // Criteria", and 87 to 105 is "Required Documents". Editing the sentence means recounting
        // all three.
        spannable.setSpan(segment1ClickableSpan, 28, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(segment2ClickableSpan, 46, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(segment3ClickableSpan, 87, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvTermsAndConditionsText.text = spannable
        tvTermsAndConditionsText.movementMethod = LinkMovementMethod.getInstance()
        tvTermsAndConditionsText.visibility = View.VISIBLE
    }

    /**
     * Empty, so this screen does nothing when the base activity asks it to resume its state.
     */
    override fun resumeState() {
    }

    /**
     * Screen name reported to analytics for this step.
     */
    override fun getScreenNameForAnalytics() =
        "SIFMBookExpertVisit"
}
