/*
 * Runs the booking step of an inspection request, in which the user picks a city area, types an
 * address, and chooses a visit day and time slot or ticks the no-slot box. onCreate reads the
 * intent extras, builds the views and wires the listeners. Applying a city area starts a chain of
 * requests, each launched from the previous one's success: availability, then days, then day
 * preselection, then slots, then slot preselection. Four flags (cityAreaValid, addressValid,
 * dateValid, slotValid) decide whether the continue animation is shown, and every change to them
 * is followed by enableCTA. Submitting sends a PUT with the chosen slot; the response leads either
 * straight to the status screen or, through a payment-methods fetch, to payment selection,
 * carrying dataHolder and checkout data built by getIntentForNextScreen.
 */
package com.melvazo.inspectionVariantA

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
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
import android.widget.CompoundButton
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
import com.melvazo.analytics.trackEventForInspectionRequestUpdated
import com.melvazo.analytics.trackEventForNoSlotSelected
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CarSureRequestAdDetailAttributesDTO
import com.melvazo.dto.CheckoutCardItem
import com.melvazo.dto.CityAreasListResponseDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.inspection.CarSureSlotBookingPostDTO
import com.melvazo.dto.inspection.CarSureSlotBookingWithTimeSlotDTO
import com.melvazo.dto.inspection.CarSureSlotBookingWithoutTimeSlotDTO
import com.melvazo.dto.inspection.FreeSlotAvailabilityResponse
import com.melvazo.dto.inspection.InspectionDaysDTO
import com.melvazo.dto.inspection.InspectionSlot
import com.melvazo.dto.inspection.InspectionSlotsDTO
import com.melvazo.dto.productpages.SellItForMeCitiesResponseDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.dto.CarSureRequestResponse
import com.melvazo.services.selection.city.CityAreaDataServiceForInspection
import com.melvazo.services.selection.city.LimitedCityDataService
import com.melvazo.sifmVariantA.InspectionSlotWidget
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * This activity is the listener for the booking PUT through the onSuccess and onFailure at the end
 * of the class, and its IOBoundry execute opens a city list. The other requests each pass their
 * own anonymous PwRequestListener.
 */
class InspectionSlotBookingActivity : VerifyUserBaseActivity(), PwRequestListener, IOBoundry {

    lateinit var progressBar: StateProgressBar

    private lateinit var progressHeaderWidget: ProgressHeaderWidget

    // City Area
    private lateinit var cityAreaModule : NewSelectionModule
    /**
     * Area picked in the bottom sheet, and saved across recreation. When it is non-null with a
     * non-null id, onResume, onRestoreInstanceState and the 211 result each apply the same
     * reset-and-reload sequence from it.
     */
    private var cityAreaData : SelectedFilterInfo? = null
    /**
     * Set to true only when an area with an id is applied. The area module's click handler clears
     * it before reopening the picker.
     */
    private var cityAreaValid = false

    // Bottom sheet
    private var selectionListBottomSheet: SelectionListBottomSheet? = null

    private lateinit var contentContainer: LinearLayout
    private lateinit var doneBtn: LottieAnimationView
    private lateinit var doneBtnBackground: Button
    private var infoBottomSheetToggle: ImageView? = null

    // Service Charges
    private lateinit var serviceChargesCard: RelativeLayout
    private var serviceChargesArrow: ImageView? = null
    private var serviceChargesDetailText: TextView? = null
    private var serviceChargesPriceText: TextView? = null
    private var serviceChargesPriceOriginalText: TextView? = null
    private var serviceChargesDivider: View? = null
    /**
     * Starts false, so the first tap on the card switches the arrow to "up" and shows the detail
     * text and divider.
     */
    private var showingServiceChargesDetail = false

    // Edit Text
    private lateinit var addressField: EditText
    /**
     * Updated only when the address field loses focus. The keyboard-hiding touch listener clears
     * focus, which is what triggers this check when the user taps outside the field.
     */
    private var addressValid = false
    private lateinit var addressFieldError : TextView

    // Inspection Slot Widget
    private lateinit var inspectionSlotWidget: InspectionSlotWidget
    /**
     * Nulled whenever the area or the day changes, so a slot from an earlier day is never posted
     * with a new date. It is filled by a slot tap or by preSelectInspectionSlotTime.
     */
    private var selectedSlot : InspectionSlot ? = null
    /**
     * True either when a slot is chosen or when the no-slot checkbox is ticked; either one
     * satisfies the slot condition in enableCTA.
     */
    private var slotValid = false

    // Terms And Conditions
    private lateinit var tvTermsAndConditionsText: TextView
    private lateinit var tvTermsAndConditionsTextBottom: TextView

    private var learnMoreBottomSheet: InspectionLearnMoreBottomSheet? = null
    private var scrollView: ScrollView? = null

    /**
     * Taken from a required extra. It is forwarded to the next screens and used as the analytics
     * source.
     */
    private var sourceLabel: String = ""
    private var screens: Array<String>? = null

    private var fromDetail: Boolean = false
    private var fromDeeplink: Boolean = false

    /**
     * Collects car, buyer, area, date, slot and price values that later screens display. It is
     * replaced by the INSPECTION_DATA extra when that extra is present, and it travels on in the
     * next screen's intent.
     */
    private var dataHolder : InspectionDataHolder = InspectionDataHolder()

    private var dateValid = false

    /**
     * Position in inspectionDaysList of the highlighted day, taken from the day view's tag or set
     * by preselection.
     */
    var selectedIndex: Int? = null
    /**
     * Day string from the days response. It is sent as scheduledDate, used in the slots URL, and
     * parsed with the dd-MM-yyyy pattern in getIntentForNextScreen.
     */
    private var inspectionDate : String? = null

    private var inspectionDaysDTO : InspectionDaysDTO? = null
    /**
     * Cleared before each availability request. preSelectInspectionSlotDay reads it to choose
     * between the first listed day and the first free day, and preSelectInspectionSlotTime reads
     * it to decide whether to auto-pick a slot.
     */
    private var freeSlotsAvailability : FreeSlotAvailabilityResponse ? = null

    /**
     * Compared only with true, so null behaves like false and the no-slot checkbox is not re-set
     * on day changes.
     */
    private var ishouldNotshowICantFindMySlot : Boolean?=null
    /**
     * Holds only the available slots of the current day. The slot click listener indexes this list
     * by the view's tag, so the widget must be given this same list.
     */
    private var inspectionSlotsList: ArrayList<InspectionSlot> =
        java.util.ArrayList<InspectionSlot>()
    private val INSPECTION_LEAD_DTO = "INSPECTION_LEAD_DTO"
    /**
     * The inspection request loaded from INSPECTION_LEAD_DTO and replaced by the PUT response on
     * success. Its ticket id goes into the PUT and slots URLs, and its productDTO supplies price
     * and product id.
     */
    private var carSureRequestResponse: CarSureRequestResponse ? = null
    private var currentAdDetail : CarSureRequestAdDetailAttributesDTO? = null
    /**
     * Filled by getPaymentMethods just before getIntentForNextScreen(false), which reads
     * products[0] from it.
     */
    private var paymentMethodResponseDTO: PaymentMethodResponseDTO? = null

    /**
     * Order matters here. extractExtras must run first because initUI dereferences screens and
     * reads the lead's prices. setListeners needs the views that initUI finds. enableCTA then
     * hides the animation, since all four flags start false.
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
     * Both values go in as Serializable and are cast back in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable ("cityInfoData", cityAreaData)
        outState.putSerializable("leadResponse", carSureRequestResponse)
    }

    /**
     * Repeats the area reset used elsewhere: it clears slot and day state and the widget's
     * selections, hides the CTA, records the area in dataHolder, reveals the address field and
     * starts the availability request. Android calls onResume after this method, and onResume runs
     * the same sequence again.
     */
    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.getSerializable("cityInfoData") != null) {
            cityAreaData = savedInstanceState.getSerializable("cityInfoData") as SelectedFilterInfo
        }
        if (cityAreaData != null) {
            if (cityAreaData!!.id != null) {
                cityAreaModule.setText(cityAreaData!!.name.toString())
                cityAreaModule.validationSuccess()
                cityAreaValid = true
                selectedSlot = null
                slotValid = false
                dateValid = false
                inspectionSlotWidget.clearSlotData()
                inspectionSlotWidget.clearSlotTimes()
                inspectionSlotWidget.uncheckNoSlotSelected()
                enableCTA()
                dataHolder.buyerCityArea = cityAreaData!!.name
                dataHolder.buyerCityAreaID = cityAreaData!!.id
                addressField.visibility = View.VISIBLE
                inspectionSlotWidget.setNoSlotCheckBox()
                checkForSlotAvailability()
            }
        }

        // Restored after the area block, so the lead is in place before any response in the
        // request chain builds the slots URL from it.
        if(savedInstanceState.getSerializable("leadResponse") != null)
            carSureRequestResponse = savedInstanceState.getSerializable("leadResponse") as CarSureRequestResponse?
    }

    /**
     * Only the animation view is toggled. doneBtnBackground stays clickable at all times, and its
     * click goes through submitForm, which checks the form again before any request is sent.
     */
    fun enableCTA() {
        if (cityAreaValid && addressValid && dateValid && slotValid) {
            doneBtn.visibility = View.VISIBLE
        }
        else
        {
            doneBtn.visibility = View.GONE
        }
    }

    /**
     * Reapplies the saved area on every resume, for example after returning from the terms web
     * view. This clears any chosen day and slot and reloads availability, days and slots from
     * scratch.
     */
    override fun onResume() {
        super.onResume()
        if (cityAreaData != null) {
            if (cityAreaData!!.id != null) {
                cityAreaModule.setText(cityAreaData!!.name.toString())
                cityAreaModule.validationSuccess()
                cityAreaValid = true
                selectedSlot = null
                slotValid = false
                dateValid = false
                inspectionSlotWidget.clearSlotData()
                inspectionSlotWidget.clearSlotTimes()
                inspectionSlotWidget.uncheckNoSlotSelected()
                enableCTA()
                dataHolder.buyerCityArea = cityAreaData!!.name
                dataHolder.buyerCityAreaID = cityAreaData!!.id
                addressField.visibility = View.VISIBLE
                inspectionSlotWidget.setNoSlotCheckBox()
                checkForSlotAvailability()
            }
        }
    }
    /**
     * Dismisses the open selection sheet and drops the reference, so the next
     * navigateToSelectionListBottomSheet call receives null instead of a detached sheet.
     */
    override fun onPause() {
        super.onPause()
        if(selectionListBottomSheet != null)
        {
            selectionListBottomSheet!!.dismiss()
            selectionListBottomSheet = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    /**
     * The close action opens the bookings screen with CLEAR_TOP and NAVIGATE_TO_HOME, carrying the
     * source label. It returns true so the base class does not also handle the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_close) {
            var intent = Intent(context, MyBookingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.putExtra("NAVIGATE_TO_HOME", true)
            startActivity(intent)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Inflates the booking layout into the base layout's content container. The views looked up
     * after addView live in that inflated layout. The address field and slot widget start hidden
     * until an area is applied.
     */
    private fun initUI() {

        initProgressHeader()

        contentContainer = findViewById(R.id.content_container)
        scrollView = findViewById<ScrollView>(R.id.pageSV)

        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.layout_sifm_variant_a_book_visit, null)
        contentContainer.addView(view)

        // doneBtn is a Lottie animation view laid over a plain Button. Both views have click
        // handlers that call submitForm.
        doneBtn = findViewById(R.id.btn_continue)
        doneBtnBackground = findViewById(R.id.btn_background)

        doneBtnBackground.setOnClickListener {
            submitForm()
        }

        infoBottomSheetToggle = findViewById(R.id.ic_info)

        cityAreaModule = getCityAreaModule()

        serviceChargesCard = findViewById(R.id.service_charges_card)
        serviceChargesCard.visibility = View.VISIBLE
        serviceChargesArrow = findViewById(R.id.ic_service_charges_arrow)
        serviceChargesDetailText = findViewById(R.id.tv_service_charges_detail)
        serviceChargesPriceText = findViewById(R.id.tv_package_price)
        serviceChargesPriceOriginalText = findViewById(R.id.tv_package_original_price)
        // ORs the strike-through flag into the existing paint flags so the original price is drawn
        // crossed out without losing the other flags.
        serviceChargesPriceOriginalText?.paintFlags = serviceChargesPriceOriginalText?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG

        serviceChargesDivider = findViewById(R.id.service_charges_divider)

        addressField = findViewById(R.id.et_address)
        addressFieldError = findViewById(R.id.tv_address_validation_error)

        addressField.visibility = View.GONE
        addressFieldError.visibility = View.GONE

        // The collapsible detail text comes from remote config, keyed by the inspectionPriceText
        // value.
        serviceChargesDetailText!!.text = RemoteConfigHelper.getString(RCValues.inspectionPriceText.toString())

        // The lead comes from the intent. An originalPrice of 0 hides the struck-through view, so
        // only the current price shows. The same formatted price string is stored as
        // inspectionCharges for later screens.
        carSureRequestResponse?.let {
            if(it.productDTO != null)
            {
                serviceChargesPriceText!!.text = "Rs. " + StringUtils.getFormattedNumber(it.productDTO.price)
                if(it.productDTO.originalPrice != 0)
                {
                    serviceChargesPriceOriginalText!!.text = "Rs. " + StringUtils.getFormattedNumber(it.productDTO.originalPrice.toString())
                }
                else
                    serviceChargesPriceOriginalText!!.visibility = View.GONE

                dataHolder.inspectionCharges = "Rs. " + StringUtils.getFormattedNumber(it.productDTO.price)
            }
        }


        // Stays hidden until getInspectionDays receives a days response.
        inspectionSlotWidget = findViewById<InspectionSlotWidget>(R.id.inspection_slot_widget)

        inspectionSlotWidget.visibility = View.GONE

        tvTermsAndConditionsText = findViewById(R.id.tv_terms_and_conditions)
        // The bottom terms line shows until days load. getInspectionDays then hides it and fills
        // the terms view inside the slot section instead.
        tvTermsAndConditionsTextBottom = findViewById(R.id.lbl_term_and_conditions_bottom)
        tvTermsAndConditionsTextBottom.visibility = View.VISIBLE
        setTermsAndConditionsTextBottom()
    }

    private fun setTermsAndConditionsTextBottom() {
        val termsSpannable = SpannableString("By checking out, I agree to Terms of Service")

        termsSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationMediator.navigateToCustomizedWebViewActivity(context, "https://www.carportal.example/main/terms")
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }, 28, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvTermsAndConditionsTextBottom.text = termsSpannable
        tvTermsAndConditionsTextBottom.movementMethod = LinkMovementMethod.getInstance()
        tvTermsAndConditionsTextBottom.visibility = View.VISIBLE
    }

    /**
     * Same sentence and span as the bottom version, set on the terms view beside the slot widget
     * once days are loaded.
     */
    private fun setTermsAndConditionsText() {

        val termsSpannable = SpannableString("By checking out, I agree to Terms of Service")

        termsSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationMediator.navigateToCustomizedWebViewActivity(context, "https://www.carportal.example/main/terms")
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }, 28, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvTermsAndConditionsText.text = termsSpannable
        tvTermsAndConditionsText.movementMethod = LinkMovementMethod.getInstance()
        tvTermsAndConditionsText.visibility = View.VISIBLE
    }

    private fun setListeners() {
        // Each tap clears focus from the address field, which validates it, and then flips between
        // the collapsed state (down arrow, detail hidden) and the expanded state.
        serviceChargesCard.setOnClickListener {
            addressField.clearFocus()
            if (showingServiceChargesDetail) {
                serviceChargesArrow!!.setImageDrawable(getDrawable(R.drawable.ic_arrow_down_extra_tips))
                serviceChargesDetailText!!.visibility = View.GONE
                serviceChargesDivider!!.visibility = View.GONE
            }
            else {
                serviceChargesArrow!!.setImageDrawable(getDrawable(R.drawable.ic_arrow_up_extra_tips))
                serviceChargesDetailText!!.visibility = View.VISIBLE
                serviceChargesDivider!!.visibility = View.VISIBLE
            }
            showingServiceChargesDetail = !showingServiceChargesDetail
        }
        doneBtn.setOnClickListener {
            submitForm()
        }

        // layoutView comes from the base activity. Touches on it or on the content container hide
        // the keyboard and end address editing.
        layoutView.setOnTouchListener(keyboardHidingListener)
        contentContainer.setOnTouchListener(keyboardHidingListener)
        // Reopening the area picker marks the area invalid; it becomes valid again only when a
        // choice is applied through the 211 result. Without a buyer city id, no areas can be
        // requested and only a toast is shown.
        cityAreaModule.setOnClickListener {
            cityAreaValid = false
            if (dataHolder.buyerCityID != null)
                fetchCityAreas(dataHolder.buyerCityID!!)
            else
                Toast.makeText(context, "Invalid City ID", Toast.LENGTH_SHORT).show()
        }

        // On focus loss, empty or whitespace-only text (isBlank) shows the error line and a red
        // outline. Any other text restores the grey outline and marks the address valid.
        addressField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val value = addressField.text
                if (value == null || value.isBlank()) {
                    addressFieldError.visibility = View.VISIBLE
                    addressField.setBackgroundResource(R.drawable.rounded_text_red_outline)
                    addressValid = false
                }
                else
                {
                    addressFieldError.visibility = View.GONE
                    addressField.setBackgroundResource(R.drawable.rounded_text_grey_outline)
                    addressValid = true
                }
                enableCTA()
            }
        }

        // Ticking the box clears the slot adapter, shows a tooltip and counts as a valid slot
        // choice; selectedSlot is left as it was, so postingObject decides by the checkbox state.
        // Unticking clears the slot, and a time must be picked again.
        if (inspectionSlotWidget.getNoSlotSelectedCheckbox() != null) {
            val checkbox: CompoundButton? = inspectionSlotWidget.getNoSlotSelectedCheckbox()
            checkbox!!.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (context != null && layoutInflater != null) {
                        inspectionSlotWidget.clearSlotDataAdapter()
                        inspectionSlotWidget.showNoSlotToolTip(context!!, layoutInflater)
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
     * The getter builds a new listener object on each access. ACTION_DOWN is consumed (returns
     * true) after the keyboard is hidden and address focus is cleared; clearing focus runs the
     * address validation above. Other actions are passed on.
     */
    private val keyboardHidingListener : View.OnTouchListener
        get() = object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View?, event: MotionEvent?): Boolean
            {
                if(event?.action == MotionEvent.ACTION_DOWN) {
                    hideSoftKeyboard()
                    if(addressField.hasFocus()){
                      addressField.clearFocus()
                    }
                    return true
                }
                return false
            }

        }
    /**
     * screens must have come from the ScreensLists extra, or the !! throws. The header is set to
     * step index 2 with a title from remote config.
     */
    private fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        progressHeaderWidget.setData(screens!!, true, getInfoClickListener(), 2, RemoteConfigHelper.getString(RCValues.inspectionBookSlot.toString()))
    }

    /**
     * Creates the learn-more sheet once and shows it only when it is not already visible, so
     * repeated taps do not stack copies.
     */
    private fun getInfoClickListener(): View.OnClickListener {
        return View.OnClickListener { view: View? ->
            if (learnMoreBottomSheet == null) learnMoreBottomSheet =
                InspectionLearnMoreBottomSheet()
            if (!learnMoreBottomSheet!!.isVisible) learnMoreBottomSheet!!.show(
                supportFragmentManager,
                "InspectionLearnMoreBottomsheet"
            )
        }
    }

    /**
     * Wraps the included location view and sets its error message, icon, title and hint from
     * resources.
     */
    private fun getCityAreaModule(): NewSelectionModule {
        val root = findViewById<View>(R.id.sifm_location)
        val newCityAreaModule = NewSelectionModule(root)
        newCityAreaModule.setErrorMessage(getString(R.string.lbl_location_validation_message))
        newCityAreaModule.setIcon(R.drawable.ic_sifm_location)
        newCityAreaModule.setTitle(getString(R.string.lbl_location_module_title))
        newCityAreaModule.setHint(getString(R.string.lbl_location_module_hint))
        return newCityAreaModule
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    private fun hideSoftKeyboard() {
        if (this.currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
        }
    }

    /**
     * The Source and INSPECTION_LEAD_DTO extras are required: a missing Source throws at !!, and a
     * missing lead fails the non-null cast. INSPECTION_DATA is optional. When the screen is opened
     * from a deeplink, the VEHICLE_CITY extra overwrites buyerCityID.
     */
    private fun extractExtras() {
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        screens = intent.getStringArrayExtra(EventParamKeys.ScreensLists.toString())
        fromDetail = intent.getBooleanExtra("FROM_AD_DETAIL", false)

        carSureRequestResponse = intent.getSerializableExtra(INSPECTION_LEAD_DTO) as CarSureRequestResponse

        if (intent.extras!!.containsKey("INSPECTION_DATA")) {
            dataHolder = intent.getSerializableExtra("INSPECTION_DATA") as InspectionDataHolder
            currentAdDetail = dataHolder.currentAdDetail
        } else {
            dataHolder = InspectionDataHolder()
        }
        fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK", false)
        if(fromDeeplink)
        {
            dataHolder?.buyerCityID = intent?.extras?.getString("VEHICLE_CITY", null)
        }
    }

    /**
     * Fetches the areas of the buyer's city and offers them in the selection sheet under request
     * code 211, which onOperationsPerformedResult matches. An empty list leaves the sheet closed
     * and shows a toast.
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
                    val data = responseDTO.responseObject as CityAreasListResponseDTO
                    val dataService = CityAreaDataServiceForInspection(
                        activity,
                        data,
                        "Car"
                    )
                    val records = dataService.data
                    if (records.isNotEmpty()) {
                        selectionListBottomSheet =
                            NavigationMediator.navigateToSelectionListBottomSheet(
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
        // fillGetRequestObject stores the URL and listener, and getGetRequestObject hands them to
        // the request. The two calls stay paired in this order throughout the class.
        getiNetworkRequest()!!.performGetRequest(
            CityAreasListResponseDTO::class.java,
            getGetRequestObject()
        )
    }

    /**
     * A failed check leaves the field errors set by isFormValid visible and only hides the
     * keyboard.
     */
    private fun submitForm() {
        if (isFormValid) {
            sendRequest(postingObject)
        }
        else
            hideSoftKeyboard()
    }
    /**
     * Sends a PUT to the request's URL built from its ticket id, with this activity as the
     * listener for the reply. The analytics events fire as soon as the request is issued, not when
     * it succeeds. A real slot with the box unticked logs a slot selection; any other case logs
     * the no-slot event.
     */
    private fun sendRequest(postingObject: CarSureSlotBookingPostDTO) {
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable()
        if (isNetworkAvailable) {
            showProgressDialog()
            fillPutRequestObject(
                BuildURLConfig.getCarSureRequestPutUrl(carSureRequestResponse!!.carSureTicketId.toString(), true),
                this,
                postingObject
            )
            getiNetworkRequest()!!.performPutRequest(CarSureRequestResponse::class.java, getPutRequestObject());
            if(selectedSlot != null)
            {
                if(!inspectionSlotWidget.noSlotSelectedChecked()) {
                    trackEventForInspectionSlotSelection()
                }
                else
                {
                    trackEventForNoSlotSelected(context, "inspection_booking_activity")
                }
            }
            else
            {
                trackEventForNoSlotSelected(context, "inspection_booking_activity")
            }
            trackEventForInspectionRequestUpdated(dataHolder?.leadID, dataHolder?.buyerCityID)
        }
        else {
            // Without a network, nothing is sent and only a dialog is shown.
            CustomDialogBox.showDialogWithoutTitle(
                context,
                context.getString(R.string.internet_connection_error)
            )
        }
    }

    /**
     * skipPayment picks the status screen; otherwise the payment method screen is used. Before the
     * extras are added, the lead's summary, the address, the slot text, the date parts, the area
     * name and the lead id are written into dataHolder.
     */
    private fun getIntentForNextScreen(skipPayment: Boolean): Intent {
        var intent = Intent(context, PaymentMethodSelectionScreen::class.java)
        if (skipPayment)
            intent = Intent(context, InspectionPaymentStatusScreenVariantA::class.java)
        dataHolder?.make = carSureRequestResponse?.summary?.make
        dataHolder?.model = carSureRequestResponse?.summary?.model
        dataHolder?.version = carSureRequestResponse?.summary?.version
        dataHolder?.year = carSureRequestResponse?.summary?.year
        dataHolder?.buyerName = carSureRequestResponse?.summary?.name
        dataHolder?.phoneNum = carSureRequestResponse?.summary?.number
        dataHolder?.phoneNum = carSureRequestResponse?.summary?.number
        dataHolder.buyerAddress = addressField.text.toString()
        if(inspectionSlotWidget.noSlotSelectedChecked())
            dataHolder.inspectionSlot = "No slot selected"
        else
        {

            // Rewrites the slot title into a dotted period form. For example, "2:30 PM" parses to
            // hour "2", minutes "30" and marker "PM", giving "2:30 p.m.", while "11:05 AM" gives
            // "11:05 a.m.". Any marker other than am becomes p.m.
            val inputSdf: DateFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
            val date = inputSdf.parse(selectedSlot!!.slotTimeTitle)!!

            // Extract AM/PM
            val amPmFormat = SimpleDateFormat("a", Locale.ENGLISH)
            val amPm = amPmFormat.format(date)

            // Format hour
            val hourFormat = SimpleDateFormat("h", Locale.ENGLISH)
            val hour = hourFormat.format(date)

            // Format minutes
            val minuteFormat = SimpleDateFormat("mm", Locale.ENGLISH)
            val minutes = minuteFormat.format(date)

            // Combine values
            var formattedTime = "$hour:$minutes"

            // Convert AM/PM to a.m./p.m. with periods
            formattedTime += if (amPm.equals("am", ignoreCase = true)) {
                " a.m."
            } else {
                " p.m."
            }
            dataHolder.inspectionSlot =formattedTime
        }

        // inspection date
        val myDatePattern = "dd-MM-yyyy"
        val sdf = SimpleDateFormat(myDatePattern)
        val myDate = sdf.parse(inspectionDate)

        val dayFormat: DateFormat = SimpleDateFormat("EEEE", Locale.US)
        val monthFormat: DateFormat = SimpleDateFormat("MMM", Locale.US)
        val dateFormat: DateFormat = SimpleDateFormat("dd", Locale.US)

        dataHolder.inspectionDate = dateFormat.format(myDate)
        dataHolder.inspectionMonth = monthFormat.format(myDate)
        dataHolder.inspectionDay = dayFormat.format(myDate)

        // Takes the area name shown in the module, which was set from the applied area.
        dataHolder.buyerCityArea = cityAreaModule.text
        dataHolder.leadID = carSureRequestResponse!!.carSureTicketId.toString()
        // Overwrites the price only when payment methods were fetched and list at least one
        // product, so on the credit path the holder keeps its earlier price.
        if(paymentMethodResponseDTO?.products != null && paymentMethodResponseDTO!!.products!!.isNotEmpty())
            dataHolder.price = paymentMethodResponseDTO!!.products!![0].price.toString()

        if(ishouldNotshowICantFindMySlot==true){
            intent.putExtra(EventParamKeys.Source.toString(), "NavigationDrawer")

        }
        else
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        // Forwards the step list and the updated holder. The lead id placed in dataHolder above is
        // also sent as SID.
        intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
        intent.putExtra("INSPECTION_DATA", dataHolder)
        // Product id and both prices come from the current lead, which onSuccess has just replaced
        // with the PUT response.
        intent.putExtra("PRODUCT_ID", carSureRequestResponse!!.productDTO.id)
        intent.putExtra("PRICE", carSureRequestResponse!!.productDTO.price.toString())
        intent.putExtra("ORIGINAL_PRICE", carSureRequestResponse!!.productDTO!!.originalPrice.toString())
        intent.putExtra("PRODUCT_NAME", "car_certification_request")

        intent.putExtra("FROM_INSPECTION", true)
        intent.putExtra("SID", dataHolder!!.leadID!!)

        // On the payment path, four checkout cards are built: car heading, visit day, slot time
        // and service charges. For make M, model N, no version and year Y, the heading is "M N Y"
        // before title-casing. The charges card and PRODUCT_PRICE both read products[0], which
        // getPaymentMethods has filled.
        if(!skipPayment)
        {
            var heading = ""
            heading = dataHolder!!.make + " " + dataHolder!!.model + " "
            if(dataHolder!!.version != null)
            {
                heading = heading + dataHolder!!.version + " "
            }
            heading += dataHolder!!.year
            var checkoutdata = ArrayList<CheckoutCardItem>()

            checkoutdata.add(CheckoutCardItem(context.getString(R.string.lbl_car_information), StringUtils.toTitleCase(heading)))
            checkoutdata.add(CheckoutCardItem(context.getString(R.string.lbl_visit_slot), dataHolder.inspectionDay + ", " + dataHolder.inspectionDate + " " + dataHolder.inspectionMonth))
            checkoutdata.add(CheckoutCardItem("", dataHolder.inspectionSlot!!))
            checkoutdata.add(CheckoutCardItem(context.getString(R.string.lbl_service_charges), "PKR " + StringUtils.getFormattedNumber(paymentMethodResponseDTO!!.products!![0].price.toString()), true))
            intent.putExtra("CHECKOUT_DATA", checkoutdata)
            intent.putExtra("PRODUCT_PRICE", "PKR " + StringUtils.getFormattedNumber(paymentMethodResponseDTO!!.products!![0].price.toString()))
        }
        return intent
    }

    /**
     * Receives a cities response, builds a limited city list and opens it in the selection sheet
     * under request code 228. If the response is missing or unsuccessful, its message is shown
     * through NetworkUtils.onError.
     */
    override fun execute(vararg obj: Any?) {
        hideprogressDialog()
        val response = obj[0] as ResponseDTO?
        if (response != null && response.responseObject != null && response.isSuccessfull) {
            val cityResponseDTO =
                response.responseObject as SellItForMeCitiesResponseDTO?
            val cityDataService = LimitedCityDataService(activity, cityResponseDTO!!.citiesList)

            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                selectionListBottomSheet,
                activity,
                cityDataService,
                228,
                operationsPerformedListener
            )
        } else NetworkUtils.onError(context, response!!.message)
    }

    /**
     * The selection sheet reports back with an Intent. Its REQUEST_CODE and RESULT_CODE extras are
     * unpacked with defaults of -1 and RESULT_CANCELED, so an Intent without them is ignored by
     * the RESULT_OK check.
     */
    override fun getOperationsPerformedListener(): IOperationPerformedListener? {
        return IOperationPerformedListener { obj: Any ->
            val intent = obj as Intent
            onOperationsPerformedResult(
                intent.getIntExtra("REQUEST_CODE", -1),
                intent.getIntExtra("RESULT_CODE", Activity.RESULT_CANCELED),
                intent
            )
        }
    }

    /**
     * Only RESULT_OK closes the sheet. Code 211 applies the chosen area: slot and day state are
     * cleared before enableCTA, so the CTA hides while new data loads. The address field is
     * revealed, and the chain starts with checkForSlotAvailability. A selection without an id
     * changes nothing.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            dismissSelectionBottomSheet()
            if (requestCode == 211) {
                cityAreaData = SearchActivitiesUtil.extractSelectedFilterInfo(data)
                if (cityAreaData != null) {
                    if (cityAreaData!!.id != null) {
                        cityAreaModule.setText(cityAreaData!!.name.toString())
                        cityAreaModule.validationSuccess()
                        cityAreaValid = true
                        selectedSlot = null
                        slotValid = false
                        dateValid = false
                        inspectionSlotWidget.clearSlotData()
                        inspectionSlotWidget.clearSlotTimes()
                        inspectionSlotWidget.uncheckNoSlotSelected()
                        enableCTA()
                        dataHolder.buyerCityArea = cityAreaData!!.name
                        dataHolder.buyerCityAreaID = cityAreaData!!.id
                        addressField.visibility = View.VISIBLE
                        inspectionSlotWidget.setNoSlotCheckBox()
                        checkForSlotAvailability()
                    }
                }
            }
        }
    }
    /**
     * Asks whether the area has free slots. Failure is not fatal: on either outcome the
     * availability value is set (null on failure or empty body) and getInspectionDays runs, so a
     * failed check only means the first listed day is chosen.
     */
    fun checkForSlotAvailability(){
        freeSlotsAvailability = null
        if(cityAreaData!=null && cityAreaData!!.id!=null){
            val requestListener: PwRequestListener = object : PwRequestListener {
                        override fun onFailure(errorResponseDTO: ResponseDTO) {
                            hideprogressDialog()
                            freeSlotsAvailability = null
                            getInspectionDays()
                        }

                        override fun onSuccess(responseDTO: ResponseDTO) {
                            hideprogressDialog()
                            if(responseDTO.responseObject!=null)
                              freeSlotsAvailability =  responseDTO.responseObject as FreeSlotAvailabilityResponse
                            else
                                freeSlotsAvailability = null
                            getInspectionDays()
                        }
                    }
            fillGetRequestObject(BuildURLConfig.getSlotAvailablityUrl(cityAreaData!!.id), requestListener)
            showProgressDialog()
            getiNetworkRequest().performGetRequest(FreeSlotAvailabilityResponse::class.java, getGetRequestObject())
        }
    }

    /**
     * On success, the widget receives the days with no slots yet, becomes visible, the terms move
     * into the slot section, and a day is preselected. An empty body leaves the widget hidden and
     * shows a toast.
     */
    private fun getInspectionDays(){
        fillGetRequestObject(BuildURLConfig.getInspectionDaysUrl(),object : PwRequestListener {
                    override fun onFailure(errorResponseDTO: ResponseDTO) {
                        hideprogressDialog()
                        Toast.makeText(context, errorResponseDTO.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    override fun onSuccess(responseDTO: ResponseDTO) {
                        hideprogressDialog()
                        if(responseDTO.responseObject!=null)
                        {
                            inspectionDaysDTO = responseDTO.responseObject as InspectionDaysDTO
                            inspectionSlotWidget.setData(inspectionDaysDTO, null, getInspectionDayClickListener(),
                                getInspectionSlotClickListener());
                            inspectionSlotWidget.visibility = View.VISIBLE
                            tvTermsAndConditionsTextBottom.visibility = View.GONE
                            setTermsAndConditionsText()
                            preSelectInspectionSlotDay()
                        }
                        else
                        {
                            Toast.makeText(context, "Failed to fetch inspection slots", Toast.LENGTH_SHORT).show()
                        }
                    }
                });
            showProgressDialog()
            getiNetworkRequest().performGetRequest(InspectionDaysDTO::class.java, getGetRequestObject());
    }

    // Selects the day of the first free slot when one is known, otherwise the first day.
    private fun preSelectInspectionSlotDay()
    {
        // With no availability data or no free slot, the first day is chosen, so the days list
        // must not be empty. Day errors are cleared, the day is marked valid, and its slots are
        // requested.
        if(freeSlotsAvailability == null || !freeSlotsAvailability!!.slotAvailable)
        {
            dateValid = false
            selectedSlot = null
            selectedIndex = 0
            inspectionDate = inspectionDaysDTO!!.inspectionDaysList!![selectedIndex!!]!!.inspectionDate
            inspectionSlotWidget.setSlotsValidationError(false)
            inspectionSlotWidget.setDaysValidationError(false)
            inspectionSlotWidget.selectDay(selectedIndex!!)
            if(ishouldNotshowICantFindMySlot == true)
                inspectionSlotWidget.setNoSlotCheckBox()
            dateValid = true
            enableCTA()
            getInspectionSlots(inspectionDate)
        }
        else if(freeSlotsAvailability != null
                && freeSlotsAvailability!!.slotAvailable
                && freeSlotsAvailability!!.date != null)
        {
            // Looks for the listed day whose inspectionDate equals firstAvailableDate and selects
            // it the same way. If no day matches, nothing is selected, dateValid stays false from
            // the area reset, and no slots are requested.
            val date = freeSlotsAvailability!!.firstAvailableDate
            val daysList = inspectionDaysDTO?.inspectionDaysList
            if (daysList != null) {
                for(i in daysList.indices)
                {
                    if(daysList[i]!!.inspectionDate == date)
                    {
                        dateValid = false
                        selectedSlot = null
                        selectedIndex = i
                        inspectionDate = inspectionDaysDTO!!.inspectionDaysList!![selectedIndex!!]!!.inspectionDate
                        inspectionSlotWidget.setSlotsValidationError(false)
                        inspectionSlotWidget.setDaysValidationError(false)
                        inspectionSlotWidget.selectDay(selectedIndex!!)
                        if(ishouldNotshowICantFindMySlot == true)
                            inspectionSlotWidget.setNoSlotCheckBox()
                        dateValid = true
                        enableCTA()
                        getInspectionSlots(inspectionDate)
                    }
                }
            }
        }
        else
        {
            // Reached only when free slots are reported but date is null, and it falls back to the
            // first day.
            dateValid = false
            selectedSlot = null
            selectedIndex = 0
            inspectionDate = inspectionDaysDTO!!.inspectionDaysList!![selectedIndex!!]!!.inspectionDate
            inspectionSlotWidget.setSlotsValidationError(false)
            inspectionSlotWidget.setDaysValidationError(false)
            inspectionSlotWidget.selectDay(selectedIndex!!)
            if(ishouldNotshowICantFindMySlot == true)
                inspectionSlotWidget.setNoSlotCheckBox()
            dateValid = true
            enableCTA()
            getInspectionSlots(inspectionDate)
        }
    }

    /**
     * Runs only when availability reported free slots and the day's list has entries. Since
     * inspectionSlotsList holds only available slots, the first entry is picked, the no-slot box
     * is unticked, and the page scrolls to its end. The end offset is content height minus
     * viewport height, for example 2000 minus 1200 gives 800.
     */
    private fun preSelectInspectionSlotTime()
    {
        if(freeSlotsAvailability != null
            && freeSlotsAvailability!!.slotAvailable
            && freeSlotsAvailability!!.date != null
            && inspectionSlotsList!=null
            && inspectionSlotsList.isNotEmpty())
        {
            val size = inspectionSlotsList.size
            for(i in 0..size)
            {
                if(inspectionSlotsList[i]!!.slotAvailable)
                {
                    slotValid = true
                    inspectionSlotWidget.setSlotsValidationError(false)
                    selectedSlot = inspectionSlotsList[i]
                    inspectionSlotWidget.selectSlot(i)
                    inspectionSlotWidget.uncheckNoSlotSelected()

                    if(selectedSlot != null && selectedSlot!!.isSelected())
                        scrollView?.post(Runnable {
                            scrollView?.let {
                                it.smoothScrollTo(0, it.getChildAt(0).height - it.height)
                            }
                        })
                    enableCTA()
                    break
                }
                if(i==size)
                    break
            }
        }
    }
    /**
     * A day tap clears the chosen slot but keeps slotValid true if the no-slot box is ticked, so
     * that choice survives day changes. The view's tag must hold the day's Int index. The new
     * day's slots are then requested.
     */
    private fun getInspectionDayClickListener(): View.OnClickListener {
        return View.OnClickListener { view: View ->
            addressField.clearFocus()
            dateValid = false
            selectedSlot = null
            slotValid = inspectionSlotWidget.noSlotSelectedChecked()
            selectedIndex = view.tag as Int
            inspectionDate = inspectionDaysDTO!!.inspectionDaysList!![selectedIndex!!]!!.inspectionDate
            inspectionSlotWidget.setSlotsValidationError(false)
            inspectionSlotWidget.setDaysValidationError(false)
            inspectionSlotWidget.selectDay(selectedIndex!!)
            if(ishouldNotshowICantFindMySlot == true)
                inspectionSlotWidget.setNoSlotCheckBox()
            dateValid = true
            enableCTA()
            getInspectionSlots(inspectionDate)
        }
    }
    /**
     * The slot view's tag is read through toString().toInt() as an index into inspectionSlotsList.
     * Tapping a slot unticks the no-slot box and marks the slot valid.
     */
    private fun getInspectionSlotClickListener(): View.OnClickListener {
        return View.OnClickListener { view: View ->
            inspectionSlotWidget.uncheckNoSlotSelected()
            addressField.clearFocus()
            slotValid = true
            val index:Int = view.tag.toString().toInt()
            inspectionSlotWidget.setSlotsValidationError(false)
            selectedSlot = inspectionSlotsList[index]
            inspectionSlotWidget.selectSlot(index)
            enableCTA()
        }
    }
    /**
     * Sends the same slot-selection fields to two trackers. Missing car or city values fall back
     * to the None value, and a missing city id falls back to "none". Any exception is printed and
     * swallowed, so analytics never interrupts the booking.
     */
    private fun trackEventForInspectionSlotSelection() {
        try {
            val eventParams = EnumToStringValueHashMap()
            val screenName: String = StringUtils.formatForFirebaseEvents(sourceLabel) ?: EventParamValues.None.toString()
            val make = dataHolder?.make ?: EventParamValues.None.toString()
            val model = dataHolder?.model ?: EventParamValues.None.toString()
            val variant = dataHolder?.version ?: EventParamValues.None.toString()
            val year = dataHolder?.year ?: EventParamValues.None.toString()
            // City
            val city = dataHolder?.buyerCity ?: EventParamValues.None.toString()

            eventParams.put(EventParamKeys.SourceOfAction, screenName)
            eventParams.put(EventParamKeys.ItemCategory1, "car_inspection")
            eventParams.put(EventParamKeys.ItemCategory2, StringUtils.formatForFirebaseEvents(make))
            eventParams.put(EventParamKeys.ItemCategory3, StringUtils.formatForFirebaseEvents(model))
            eventParams.put(EventParamKeys.ItemCategory4, StringUtils.formatForFirebaseEvents(variant))
            eventParams.put(EventParamKeys.City, StringUtils.formatForFirebaseEvents(city))
            eventParams.put(EventParamKeys.YearMax, StringUtils.formatForFirebaseEvents(year))

            eventParams.put(EventParamKeys.LeadID, dataHolder?.leadID)
            eventParams.put(EventParamKeys.SType, "car_certification_request")
            eventParams.put(EventParamKeys.SID, dataHolder?.leadID)
            eventParams.put(EventParamKeys.CityID, dataHolder?.buyerCityID?:"none")

            trackEvent(Events.InspectionSlotSelected, eventParams)

            val properties = Properties()
            properties.addAttribute(EventParamKeys.SourceOfAction.toString(), screenName)
            properties.addAttribute(EventParamKeys.ItemCategory2.toString(), StringUtils.formatForFirebaseEvents(make))
            properties.addAttribute(EventParamKeys.ItemCategory3.toString(), StringUtils.formatForFirebaseEvents(model))
            properties.addAttribute(EventParamKeys.ItemCategory4.toString(), StringUtils.formatForFirebaseEvents(variant))
            properties.addAttribute(EventParamKeys.City.toString(), StringUtils.formatForFirebaseEvents(city))
            properties.addAttribute(EventParamKeys.YearMax.toString(), StringUtils.formatForFirebaseEvents(year))

            properties.addAttribute(EventParamKeys.LeadID.toString(), dataHolder?.leadID)
            properties.addAttribute(EventParamKeys.SType.toString(), "car_certification_request")
            properties.addAttribute(EventParamKeys.SID.toString(), dataHolder?.leadID)
            properties.addAttribute(EventParamKeys.CityID.toString(), dataHolder?.buyerCityID?:"none")

            MoEngageTrackingHelper.trackEvent(context, Events.InspectionSlotSelected.toString(), properties)
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }
    /**
     * The URL needs non-null buyerCityID and buyerCityAreaID; the area id is set when an area is
     * applied, and the city id comes from INSPECTION_DATA or the deeplink extra. Unavailable slots
     * are dropped before the widget is filled. An empty day scrolls to the end, and a slot may
     * then be auto-picked.
     */
    private fun getInspectionSlots(scheduledDate : String?)
    {
        fillGetRequestObject(BuildURLConfig.getInspectionSlotsUrl(scheduledDate, dataHolder?.buyerCityID!!, dataHolder?.buyerCityAreaID!!, carSureRequestResponse!!.carSureTicketId.toString()),object :PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                hideprogressDialog()
                Toast.makeText(context, errorResponseDTO.message, Toast.LENGTH_SHORT)
                    .show()
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                if(responseDTO.responseObject!=null)
                {
                    val slots = (responseDTO.responseObject as InspectionSlotsDTO).inspectionSlotsList as ArrayList<InspectionSlot>
                    inspectionSlotsList.clear()
                    for(slot in slots)
                    {
                        if(slot.slotAvailable)
                            inspectionSlotsList.add(slot)
                    }

                    inspectionSlotWidget.setData(inspectionDaysDTO, inspectionSlotsList, getInspectionDayClickListener(),
                        getInspectionSlotClickListener());
                    if(inspectionSlotsList==null || inspectionSlotsList.isEmpty()) {
                        scrollView?.post(Runnable {
                            scrollView?.let {
                                it.smoothScrollTo(0, it.getChildAt(0).height - it.height)
                            }
                        })
                    }
                    preSelectInspectionSlotTime()
                }

            }
        })
        showProgressDialog()
        getiNetworkRequest()!!.performGetRequest(InspectionSlotsDTO::class.java, getGetRequestObject())
    }
    /**
     * Checks every field without stopping at the first failure, so all errors show at once. The
     * address counts only while its field is visible. A ticked no-slot box satisfies the slot
     * check even when selectedSlot is null.
     */
    private val isFormValid: Boolean
        get() {
            var valid = true
            if (ValueVerificationHelper.isValueMissing(cityAreaModule.text)) {
                valid = false
                cityAreaModule.validationFailed()
            } else {
                cityAreaModule.validationSuccess()
            }
            val adressvalue: String = addressField.text.toString()
            if (ValueVerificationHelper.isValueMissing(adressvalue) && addressField.visibility == View.VISIBLE) {
                addressFieldError.visibility = View.VISIBLE
                addressField.setBackgroundResource(R.drawable.rounded_text_red_outline)
                valid = false
            }
            else {
                addressFieldError.visibility = View.GONE
                addressField.setBackgroundResource(R.drawable.rounded_text_grey_outline)
            }
            if (inspectionDate == null) {
                valid = false
                inspectionSlotWidget.setDaysValidationError(true)
            }
            else {
                inspectionSlotWidget.setDaysValidationError(false)
            }
            if (selectedSlot == null && !inspectionSlotWidget.noSlotSelectedChecked()) {
                inspectionSlotWidget.setSlotsValidationError(true)
                valid = false
            }
            else
                inspectionSlotWidget.setSlotsValidationError(false)
            return valid
        }

    /**
     * A ticked no-slot box builds the without-time-slot DTO flagged with setSlotNotFound.
     * Otherwise the time-slot DTO carries the selected slot's assignee and time. Area id, date and
     * address are set either way, and the reschedule flag is copied only when the lead's product
     * provides one.
     */
    private val postingObject: CarSureSlotBookingPostDTO
        get() {
            var mCarSure: CarSureSlotBookingPostDTO
            if (inspectionSlotWidget.noSlotSelectedChecked()) //Call without timeslot.
            {
                mCarSure = CarSureSlotBookingWithoutTimeSlotDTO()
            } else
                mCarSure = CarSureSlotBookingWithTimeSlotDTO()

            // This carSureRequest field holds both city area Id and scheduled date.
            mCarSure.carCertificationRequest.cityAreaId = dataHolder.buyerCityAreaID
            if (inspectionDate != null && mCarSure.carCertificationRequest != null) {
                mCarSure.carCertificationRequest.scheduledDate = inspectionDate
            }

            if (inspectionSlotWidget.noSlotSelectedChecked()) //Call without timeslot.
            {
                mCarSure.setSlotNotFound(true)
            } else {
                // Passing the slot's assignee and time.
                mCarSure.carCertificationRequest.assigneeId = selectedSlot!!.assigneeId
                mCarSure.setTimeSlot(selectedSlot!!.slotTime)
            }

            mCarSure.carCertificationRequest.address = addressField.text.toString()

            val isReschedule = carSureRequestResponse?.let {
                it.productDTO?.reschedule ?: null
            }
            if(isReschedule != null)
                mCarSure.setIsReschedule(isReschedule)
            return mCarSure
        }


    /**
     * A failed PUT shows the server message in a dialog, and the user stays on this screen.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        CustomDialogBox.showDialogBoxWithoutTitle(
            context,
            errorResponseDTO!!.message, null, null
        )
    }

    /**
     * Proceeds only when the response's success value is present, keeping the response as the new
     * lead. With credits, payment is skipped and the status screen opens with credit and
     * offline-payment extras. Without credits, payment methods are fetched first.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        if (responseDTO != null && responseDTO.responseObject != null) {
            val response = responseDTO.responseObject as CarSureRequestResponse

            if (!ValueVerificationHelper.isValueMissing(response.success)) {
                this.carSureRequestResponse = response
                if (response.isHasCredits) {
                    val intent = getIntentForNextScreen(true)
                    intent.putExtra("paymentId", "credit")
                    intent.putExtra("paymentMethodType", "offline_payment")
                    intent.putExtra("product", "car_certification_request")
                    startActivity(intent)
                }
                else {
                   getPaymentMethods()
                }
            }
        }
    }

    /**
     * Requests payment methods for the lead's product with an empty second argument. On success,
     * the response is stored before getIntentForNextScreen(false) runs, because that method reads
     * its products, and it is also passed on as PAYMENT_OPTIONS.
     */
    private fun getPaymentMethods() {
        showProgressDialog()
        fillGetRequestObject(
            278,
            BuildURLConfig.getFetchPaymentMethodsListUrl(carSureRequestResponse!!.productDTO.id, ""),
            object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    CustomDialogBox.showDialogBoxWithoutTitle(
                        context,
                        errorResponseDTO.message, null, null
                    )
                }

                override fun onSuccess(responseDTO: ResponseDTO) {
                    hideprogressDialog()
                    paymentMethodResponseDTO = responseDTO.responseObject as PaymentMethodResponseDTO
                    val intent = getIntentForNextScreen(false)
                    intent.putExtra("PAYMENT_OPTIONS", paymentMethodResponseDTO)
                    startActivity(intent)
                }
            })
        getiNetworkRequest()!!.performGetRequest(
            PaymentMethodResponseDTO::class.java,
            getGetRequestObject()
        )
    }

    /**
     * Fixed screen name reported to analytics by the base activity.
     */
    override fun getScreenNameForAnalytics(): String {
        return "InspectionBookExpertVisit";
    }

    override fun resumeState() {
    }

}
