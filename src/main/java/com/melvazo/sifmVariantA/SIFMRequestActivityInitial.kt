/*
 * Collects a seller's name, mobile number and city as the first step of a four-step sell-it-for-me
 * flow, then creates or updates a lead on the server and moves the user on. onCreate builds three
 * input modules whose validity flags decide whether the continue button shows; the city comes
 * either from an ad passed in the intent or from a bottom sheet filled by a server city fetch.
 * submitForm validates, then sends the lead either through sendRequest (PUT for a held lead id,
 * otherwise POST, answered by this activity's onSuccess and onFailure) or through sendPostRequest
 * (POST with its own listener). A successful response fires analytics and then either starts
 * mobile verification or opens the car info or slot booking screen, carrying an SIFMDataHolder and
 * the lead. The lead response and field texts survive recreation through the saved instance state.
 */
package com.melvazo.sifmVariantA

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.kofigyan.stateprogressbar.StateProgressBar
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.VerifyUserBaseActivity
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew
import com.melvazo.activities.selection.SelectionListBottomSheet
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.FTracker
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.bl.FetchCitiesInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.DebugHelper.printException
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.SellItForMeCitiesResponseDTO
import com.melvazo.dto.productpages.SellItForMeMyAdRequestPostDTO
import com.melvazo.dto.productpages.SellItForMeRequestPostDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.sifm.SifmLeadResponseDTO
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.city.LimitedCityDataService
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.CustomDummyTextValidator
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator

/**
 * Implements IOBoundry so execute can take the cities response, and PwRequestListener so onSuccess
 * and onFailure take the lead requests that sendRequest builds with this activity as listener.
 */
@StabilityInferred(parameters = 0)
class SIFMRequestActivityInitial : VerifyUserBaseActivity(), IOBoundry, PwRequestListener {
    /**
     * Assigned in initUI from views of the inflated basic info layout; every later use relies on
     * initUI having run in onCreate first.
     */
    lateinit var nameInput: NewInputModule
    lateinit var phoneInput: NewInputModule
    lateinit var cityInput: NewSelectionModule
    lateinit var progressBar: StateProgressBar

    /**
     * Filled by initUI in the order name, phone, city; validateForm runs every entry's validator
     * and dereferences each entry with !!.
     */
    private val formFields = ArrayList<FormModule?>()
    /**
     * Result of the last validateForm call and read only by submitForm; it is separate from the
     * three flags below, which drive the button's visibility.
     */
    private var formValid = false
    /**
     * Created empty in onCreate so onRestoreInstanceState can read it, then replaced by a restored
     * or bottom-sheet selection whose id is copied into cityID.
     */
    private lateinit var cityInfo: SelectedFilterInfo
    /**
     * Source of the action read from the intent; forwarded to every analytics event and to the
     * next screens' intents.
     */
    private var sourceLabel: String = ""

    /**
     * Step labels shown in the progress header and handed on to the next screens under the
     * ScreensLists extra.
     */
    private var screens: Array<String> = arrayOf("Basic info", "Car info", "Book visit", "Checkout")
    /**
     * Accumulates buyer details, the lead id and, on the slot booking path, the ad's car details;
     * it is put into the SIFM_DATA extra of whichever next screen is opened.
     */
    private var dataHolder = SIFMDataHolder()
    /**
     * Extra keys under which the lead id as a string and the whole lead response are handed to the
     * next screen.
     */
    private val SIFM_LEAD_ID = "SIFM_LEAD_ID"
    private val SIFM_LEAD_DTO = "SIFM_LEAD_DTO"


    /**
     * Hold the texts read back in onRestoreInstanceState, which falls back to an empty string when
     * a key is absent.
     */
    private var nameInputString: String = ""
    private var phoneInputString: String = ""
    /**
     * Set from the server's lead response. Once held, a later submit without an ad goes through
     * sendRequest, which uses PUT when the lead id is above zero, so the same lead is updated
     * rather than a second one posted.
     */
    private var sifmLeadResponseDTO: SifmLeadResponseDTO? = null
    /**
     * Null until a city is chosen, restored or taken from the ad; validateForm fails while it is
     * null even when the city text passes its own check.
     */
    private var cityID: String? = null;
    /**
     * At most one city sheet is kept: the old one is dismissed and this reference cleared before a
     * new sheet is stored, and again on pause and destroy.
     */
    private var selectionListBottomSheet: SelectionListBottomSheet? = null
    /**
     * Both views call submitForm; only the animation view is shown or hidden by enableCTA, and it
     * is the one set enabled again after a failure, a missing success value or no network.
     */
    lateinit var doneBtn:LottieAnimationView;
    lateinit var doneBtnbackground:Button;

    /**
     * Per-field validity set on focus loss, prefill, restore, ad prefill and city selection; all
     * three must be true for enableCTA to show the continue button.
     */
    private var nameValid= false;
    private var numValid= false;
    private var cityValid= false;

    /**
     * Holder into which initUI inflates the basic info layout; it also gets the keyboard-hiding
     * touch listener.
     */
    lateinit var contentContainer: LinearLayout
    lateinit var progressHeaderWidget: ProgressHeaderWidget

    // for ad detail
    private var currentAdDetail: UsedCarSearchRecord? = null
    /**
     * Intent extra read in extractExtras; when it holds an ad with a positive id, the lead is
     * attached to that ad and the city is taken from it instead of the picker.
     */
    val INTENT_KEY_AD_DETAIL = "INTENT_KEY_AD_DETAIL"



    /**
     * Name under which this screen is reported to analytics.
     */
    override fun getScreenNameForAnalytics(): String = "SIFMYourBasicInfo"

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_flow_base_layout)

        // Order matters here: extractExtras sets sourceLabel and currentAdDetail, which initUI and
        // trackSellEvent read for analytics, and initUI must create the modules before prefillData
        // and enableCTA touch them.
        extractExtras()
        initUI()
        trackSellEvent()
        prefillData()
        // First evaluation of the button: even with a logged-in user whose name and number were
        // prefilled, cityValid is still false here, so the button stays hidden until the ad branch
        // below or a city selection.
        enableCTA()
        setListeners()

        // Initialized here because onRestoreInstanceState runs after onCreate and reads
        // cityInfo.name even when the saved bundle holds no city.
        cityInfo = SelectedFilterInfo()

        // pre-fill city from currentAdDetail if available
        if (currentAdDetail != null && isAdDetailAvailable()) {
            // With a usable ad the city row is hidden and filled from the ad, so cityValid is set
            // directly instead of through the city validator, and cityID takes the ad's city id,
            // which validateForm requires.
            findViewById<ConstraintLayout>(R.id.sifm_city).visibility = View.GONE
            cityInput.textField!!.setText(currentAdDetail!!.getCityName())
            cityID = currentAdDetail!!.extraInfo.city.id
            cityValid = true
            enableCTA()
        }

        // screen touch dismiss keyboard

        layoutView.setOnTouchListener(keyboardHidingListener)
        // Touching outside the inputs hides the keyboard and clears focus from the typed fields,
        // which in turn fires the focus listeners below and revalidates them.
        contentContainer.setOnTouchListener(keyboardHidingListener)
    }

    private fun setListeners() {
        // Validation runs only when a field loses focus, not on each keystroke, so the button
        // updates once the user leaves the name or phone field.
        nameInput.textField!!.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                nameValid = nameInput.validate()
                enableCTA()
            }
        }

        phoneInput.textField!!.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                numValid = phoneInput.validate()
                enableCTA()
            }
        }

    }

    /**
     * Example: name and phone valid but no city chosen leaves cityValid false, so the animation
     * stays gone and cannot be tapped.
     */
    private fun enableCTA() {
        // set cta visible
        if (nameValid && numValid && cityValid){
            doneBtn.visibility = View.VISIBLE
        }else{
            doneBtn.visibility = View.GONE
        }
    }

    /**
     * A new listener object is built on every read of this property. It consumes only ACTION_DOWN,
     * returning true after hiding the keyboard, and returns false for every other action.
     */
    private val keyboardHidingListener: View.OnTouchListener
        get() = View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideSoftKeyboard()
                true
            } else false
        }

    /**
     * Runs only for a logged-in user, and fills each field only when the stored value is not
     * empty.
     */
    private fun prefillData() {
        // prefill name
        if (UserAuthentication.isUserLoggedIn()) {
            if (!TextUtils.isEmpty(UserAuthentication.getLoggedInUserDisplayName())) {
                nameInput.setText(UserAuthentication.getLoggedInUserDisplayName())
                nameInput.validate()
                // The flag is set to true whatever validate returns; the next focus loss on this
                // field recomputes it from the validator.
                nameValid = true
            }


            // prefill number
            if (!TextUtils.isEmpty(UserAuthentication.getUserMobileNumber())) {
                phoneInput.setText(UserAuthentication.getUserMobileNumber())
                phoneInput.validate()
                // Same rule as the name: the number counts as valid for the button until the field
                // loses focus and is revalidated.
                numValid = true
            }
        }
    }

    /**
     * Dismisses a visible city sheet when the activity leaves the foreground and drops the
     * reference either way; exceptions from dismiss are logged, not rethrown, so the pause always
     * completes.
     */
    override fun onPause() {
        super.onPause()

        try {
            if (selectionListBottomSheet != null && selectionListBottomSheet!!.isVisible()) {
                try {
                    selectionListBottomSheet?.dismiss()
                } catch (e: IllegalStateException) {
                    printException(e)
                } catch (e: Exception) {
                    printException(e)
                }
            }
            selectionListBottomSheet = null
        } catch (e: Exception) {
            printException(e)
            selectionListBottomSheet = null
        }

    }

    /**
     * Same teardown as onPause for any sheet reference still held at destroy time; every failure
     * is logged and the reference cleared.
     */
    override fun onDestroy() {
        super.onDestroy()

        try {
            if (selectionListBottomSheet != null) {
                try {
                    if (selectionListBottomSheet!!.isVisible()) {
                        selectionListBottomSheet?.dismiss()
                    }
                } catch (e: Exception) {
                    printException(e)
                }
                selectionListBottomSheet = null
            }
        } catch (e: Exception) {
            printException(e)
            selectionListBottomSheet = null
        }

    }

    /**
     * Inflates the flow menu that holds the close action handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Closing leaves the flow: with an ad object it reopens that ad's detail screen, otherwise
        // the sell-it-for-me product page with the source label. FLAG_ACTIVITY_CLEAR_TOP brings an
        // existing instance of the target forward and finishes the activities above it in the
        // task; NAVIGATE_TO_HOME is set for the target to read, and this activity finishes itself
        // as well.
        if (item.itemId == R.id.action_close) {
            if (currentAdDetail != null) {
                startActivity(
                    NavigationMediator.getDetailActivityWithAdObject(context, currentAdDetail, sourceLabel)
                        .apply {
                            putExtra("NAVIGATE_TO_HOME", true)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                )
                finish()
            } else {
                val intent = Intent(context, SellItForMeProductPageActivityNew::class.java)
                intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                intent.putExtra("NAVIGATE_TO_HOME", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            // Returning true marks the close action as handled; every other item goes to the
            // superclass.
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Inflates the basic info form into the shared progress layout's content container before the
     * module builders run, since they look up the field views by id through the activity.
     */
    private fun initUI() {
        initProgressHeader()
        contentContainer = findViewById(R.id.content_container)
        val contentView =
            LayoutInflater.from(this).inflate(
                R.layout.layout_sifm_variant_a_basic_info, null)

        contentContainer.addView(contentView);

        doneBtn = findViewById(R.id.btn_continue)
        doneBtnbackground = findViewById(R.id.btn_background);
        doneBtn.setOnClickListener() {
            submitForm();
        }
        doneBtnbackground.setOnClickListener() {
            submitForm();
        }

        nameInput = getNameModule()
        phoneInput = getPhoneModule()
        cityInput = getCityModule()


        formFields.add(nameInput)
        formFields.add(phoneInput)
        formFields.add(cityInput)

        // Tapping the city field does not open a picker directly; it first fetches the city list,
        // and the sheet is shown from execute once the response arrives.
        cityInput.setOnClickListener(View.OnClickListener { v: View? ->
            fetchCarSurecitiesFromServer()
        })

        // Fires the start event only after the modules exist; its source comes from sourceLabel,
        // set earlier by extractExtras.
        trackEvent(Events.SellItForMeRequestStarted, getParamsForSellItForMeStartEvent())
    }


    /**
     * Start event parameters: used car category, the formatted source, and the logged-in user's
     * city from UserAuthentication rather than the city chosen in this form.
     */
    private fun getParamsForSellItForMeStartEvent(): EnumToStringValueHashMap {
        val enumToStringValueHashMap = EnumToStringValueHashMap()

        enumToStringValueHashMap.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
        enumToStringValueHashMap.put(
            EventParamKeys.SourceOfAction,
            StringUtils.formatForFirebaseEvents(
                sourceLabel
            )
        )
        enumToStringValueHashMap.put(EventParamKeys.City, UserAuthentication.getCity())

        return enumToStringValueHashMap;
    }



    /**
     * Fills the header with the four step labels and a heading text read from remote config under
     * the sifmBasicInfotext key.
     */
    private fun initProgressHeader() {
        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        progressHeaderWidget.setData(
            screens,
            false,
            null,
            1,
            RemoteConfigHelper.getString(RCValues.sifmBasicInfotext.toString())
        )
    }

    /**
     * Wraps the sifm_name view with title, hint, icon, error text and the validator chain from
     * getFullNameValidate.
     */
    private fun getNameModule(): NewInputModule {
        val textInputLayout: View = findViewById(R.id.sifm_name)
        val nameModule = NewInputModule(textInputLayout)
        nameModule.setErrorMessage(getString(R.string.lbl_name_validation_message))
        nameModule.setIcon(R.drawable.ic_full_name_order_confirmation)
        nameModule.setTitle(getString(R.string.lbl_name_module_title))
        nameModule.setHint(getString(R.string.lbl_name_module_hint))
        nameModule.setType(1)
        nameModule.setValidator(getFullNameValidate(context, nameModule))

        return nameModule
    }

    private fun getPhoneModule(): NewInputModule {
        val textInputLayout: View = findViewById(R.id.sifm_phone)
        val phoneModule = NewInputModule(textInputLayout)
        phoneModule.setErrorMessage(getString(R.string.lbl_phone_validation_message))
        phoneModule.setIcon(R.drawable.ic_phone_rounded)
        phoneModule.setTitle(getString(R.string.lbl_phone_module_title))
        phoneModule.setHint(getString(R.string.lbl_phone_module_hint))
        phoneModule.setType(2)
        phoneModule.setValidator(getMobileNumberValidate(context, phoneModule))
        // The maximum length of 11 matches the 11 characters the phone pattern describes.
        phoneModule.setMaxLength(11)

        return phoneModule
    }

    /**
     * The city field gets only a not-empty check on its text; whether a city id is actually held
     * is checked separately through cityID in validateForm.
     */
    private fun getCityModule(): NewSelectionModule {
        val textInputLayout: View = findViewById(R.id.sifm_city)
        val cityModule = NewSelectionModule(
            textInputLayout
        )
        cityModule.setErrorMessage(getString(R.string.lbl_city_validation_message))
        cityModule.setIcon(R.drawable.city_order_confirmation)
        cityModule.setTitle(getString(R.string.lbl_city_module_title))
        cityModule.setHint(getString(R.string.lbl_city_module_hint))

        cityModule.setValidator(getCityValidate(cityModule))

        return cityModule
    }

    /**
     * Runs every module's validator without stopping at the first failure, so each field gets
     * checked, then also fails when no city id is held. Example: a wrong phone and an empty city
     * are both checked and formValid ends false.
     */
    private fun validateForm() {
        formValid = true
        for (module in formFields) {
            if (!module!!.validate()) formValid = false
        }

        if (cityID == null) formValid = false
    }

    /**
     * Chains a visible-field check with the regex check, each reporting its own alert string.
     */
    private fun getMobileNumberValidate(context: Context, input: NewInputModule): Validate {
        val validation = Validate(input.textField)
        validation.addValidator(
            VisibleEditTextValidator(
                context,
                input,
                R.string.alert_phone_number
            )
        )
        val myValidator =
            MyRegexExpressionValidator(context, input, R.string.alert_valid_phone_number)
        // The pattern describes 03 followed by nine digits, 11 characters in all: 03001234567 fits
        // it, while +923001234567 does not start with 03.
        myValidator.setPattern("03\\d{9}")
        validation.addValidator(myValidator)

        return validation
    }

    /**
     * Stores the field texts, the selected city and the lead response under the keys that
     * onRestoreInstanceState reads back, so both sides must use the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable("nameInput", nameInput.getText())
        outState.putSerializable("phoneInput", phoneInput.getText())
        outState.putSerializable("cityInfoData", cityInfo)
        // Saving the lead keeps its id across recreation, so a resubmit updates that lead through
        // PUT rather than posting another.
        outState.putSerializable("leadResponse", sifmLeadResponseDTO)
    }

    /**
     * Runs after onCreate, so the modules and the empty cityInfo already exist. The city is
     * reapplied only when the city info has a name; the name and phone texts are set and
     * revalidated, and the button is then recomputed from the three flags.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        nameInputString = savedInstanceState.getString("nameInput") ?: ""
        phoneInputString = savedInstanceState.getString("phoneInput") ?: ""
        if (savedInstanceState.getSerializable("cityInfoData") != null) {
            cityInfo =
                savedInstanceState.getSerializable("cityInfoData") as SelectedFilterInfo
        }

        if (cityInfo.name != null) {
            cityInput.setText(cityInfo.name)
            cityID = cityInfo.id
            cityValid = cityInput.validate()
        }

        if (nameInputString != null) {
            nameInput.setText(nameInputString)
            nameValid = nameInput.validate()
        }
        if (phoneInputString != null) {
            phoneInput.setText(phoneInputString)
            numValid = phoneInput.validate()
        }
        enableCTA()
        // Restoring the lead response makes a later submit without an ad go through sendRequest
        // instead of sendPostRequest.
        if (savedInstanceState.getSerializable("leadResponse") != null) {
            sifmLeadResponseDTO =
                savedInstanceState.getSerializable("leadResponse") as SifmLeadResponseDTO
        }
    }

    /**
     * Three checks in order: the field is visible and filled, its text fits the letters-and-spaces
     * pattern, and it is checked against the listed placeholder values by
     * CustomDummyTextValidator.
     */
    private fun getFullNameValidate(context: Context, input: NewInputModule): Validate {
        val validation = Validate(input.textField)
        validation.addValidator(
            VisibleEditTextValidator(context, input, R.string.alert_display_name)
        )
        val patternValidation =
            MyRegexExpressionValidator(context, input, R.string.alert_display_name_number)
        // The pattern describes letters and spaces only, 3 to 25 characters: Ali fits it, Al is
        // too short and Ali2 contains a digit.
        patternValidation.setPattern("[a-zA-Z ]{3,25}")
        validation.addValidator(patternValidation)
        val dummyNameValues = ArrayList<String>()
        dummyNameValues.add("pwuser")
        dummyNameValues.add("pak")
        validation.addValidator(
            CustomDummyTextValidator(
                context,
                "Please enter a valid name",
                dummyNameValues
            )
        )
        return validation
    }

    /**
     * Checks only that the field text is not empty.
     */
    private fun getCityValidate(input: FormModule): Validate {
        val validation = Validate(input.textField)
        validation.addValidator(NotEmptyValidator(context))

        return validation
    }


    /**
     * Acts only while some view holds focus. After hiding the keyboard through that view's window
     * token, it clears focus from the typed fields when an EditText was focused, which fires their
     * focus listeners.
     */
    private fun hideSoftKeyboard() {
        val inputMethodManager: InputMethodManager
        if (currentFocus != null) {
            inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )

            if (currentFocus is EditText) {
                clearFocus()
            }
        }
    }

    /**
     * The intent must carry the source extra, since the !! throws when it is missing and the
     * activity fails to start. The ad extra is optional and stays null when absent.
     */
    private fun extractExtras() {
        // Extract source from bundle
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!

        // Extract current ad detail from bundle
        currentAdDetail = intent.getSerializableExtra(INTENT_KEY_AD_DETAIL) as UsedCarSearchRecord?
    }

    /**
     * An ad counts only with a positive id. Example: an ad with id 0 makes submitForm send a
     * city-based lead, while onSuccess and the close action still check only for a non-null ad.
     */
    private fun isAdDetailAvailable(): Boolean {
        return currentAdDetail != null && currentAdDetail!!.adId > 0
    }

    /**
     * Sell event with method SIFM, fired on each onCreate, including recreation.
     */
    private fun trackSellEvent() {
        val enumToStringValueHashMap = EnumToStringValueHashMap()
        enumToStringValueHashMap.put(EventParamKeys.SourceOfAction, StringUtils.formatForFirebaseEvents(sourceLabel))
        enumToStringValueHashMap.put(EventParamKeys.Method, "SIFM")
        enumToStringValueHashMap.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
        trackEvent(Events.Sell, enumToStringValueHashMap)
    }

    /**
     * With a usable ad the lead is tied to the ad id. Otherwise the first submit posts a new lead
     * through sendPostRequest, and later submits, once a lead response is held, go through
     * sendRequest. An invalid form only hides the keyboard.
     */
    private fun submitForm() {
        validateForm()

        if (formValid) {
            // Ad details available: send the lead for the existing ad

            if (isAdDetailAvailable()) {
                sendRequest(getPostingObjectForMyAd())
            } else {
                var postingObject = getPostingObjectForPost()
                if (sifmLeadResponseDTO != null) sendRequest(postingObject) else sendPostRequest(
                    postingObject
                )
            }
        } else {
            hideSoftKeyboard()
        }
    }

    /**
     * Ad variant of the request body: the ad id plus name and mobile, with no city id.
     */
    private fun getPostingObjectForMyAd(): SellItForMeMyAdRequestPostDTO {
        var mySellItForMeLead = SellItForMeMyAdRequestPostDTO()
        mySellItForMeLead.ad_id = currentAdDetail!!.adId
        mySellItForMeLead.sellItForMeLead.name = nameInput.getText()
        mySellItForMeLead.sellItForMeLead.mobile = phoneInput.getText()

        return mySellItForMeLead
    }

    /**
     * Generic request body with name, mobile and the chosen cityID; validateForm has already
     * required cityID to be non-null before this is built.
     */
    private fun getPostingObjectForPost(): SellItForMeRequestPostDTO {
        var sellItForMeLead = SellItForMeRequestPostDTO()
        sellItForMeLead.sellItForMeLead.name = nameInput.getText()
        sellItForMeLead.sellItForMeLead.mobile = phoneInput.getText()
        sellItForMeLead.sellItForMeLead.cityId = cityID

        return sellItForMeLead
    }

    // Updates an existing lead with PUT, otherwise posts a new one; the response goes to this activity

    private fun sendRequest(requestBody: Any?) {
        val networkAvailable =
            NetworkUtils.isNetworkAvailable()
        if (networkAvailable) {
            showProgressDialog(false)

            // The elvis binds tighter than the comparison, so this reads as (lead id or 0) > 0: a
            // held lead with id 7 sends PUT to that lead's URL, while no lead or a null id falls
            // through to POST.
            if (sifmLeadResponseDTO != null && sifmLeadResponseDTO?.sell_it_for_me_lead_id?: 0 > 0) {
                fillPutRequestObject(
                    NetworkRequestKey.SELL_IT_FOR_ME_LEAD,
                    BuildURLConfig.getSellItForMePutRequestUrl(
                        sifmLeadResponseDTO!!.sell_it_for_me_lead_id.toString()
                    ),
                    this,
                    requestBody
                )
                iNetworkRequest.performPutRequest(
                    SifmLeadResponseDTO::class.java,
                    putRequestObject
                )
            } else {
                fillPostRequestObject(
                    NetworkRequestKey.SELL_IT_FOR_ME_LEAD,
                    BuildURLConfig.getSellItForMeRequestUrl(),
                    this,
                    requestBody
                )
                iNetworkRequest.performPostRequest(
                    SifmLeadResponseDTO::class.java,
                    postRequestObject
                )
            }
        } else {
            // Without a network nothing is sent; the button is set enabled and a connection error
            // dialog is shown.
            doneBtn.isEnabled = true

            CustomDialogBox.showDialogWithoutTitle(
                context,
                context.getString(R.string.internet_connection_error)
            )
        }
    }

    // Posts a new lead and handles the response in its own listener
    private fun sendPostRequest(requestBody: Any?) {
        val networkAvailable =
            NetworkUtils.isNetworkAvailable()
        if (networkAvailable) {
            showProgressDialog(false)

            fillPostRequestObject(
                NetworkRequestKey.SELL_IT_FOR_ME_LEAD,
                BuildURLConfig.getSellItForMeRequestUrl(),
                object : PwRequestListener {
                    // Unlike the activity's onSuccess, this handler never routes to slot booking,
                    // and it starts verification only when the response carries both a mobile
                    // number and a UUID.
                    override fun onSuccess(responseDTO: ResponseDTO) {
                        hideprogressDialog()
                        doneBtn.isEnabled = true

                        // A response without an object is ignored here, leaving the progress
                        // hidden and the button enabled.
                        if (responseDTO.getResponseObject() != null) {
                            sifmLeadResponseDTO =
                                responseDTO.getResponseObject() as SifmLeadResponseDTO?

                            if (!ValueVerificationHelper.isValueMissing(sifmLeadResponseDTO!!.getSuccess())) {
                                // open next activity
                                trackEvent(
                                    Events.SellItForMeRequestSubmited,
                                    getParamsForSellItForMeEndEvent()
                                )
                                // The same submission event goes to three trackers: trackEvent
                                // with the end-event map, FTracker with an empty bundle, and
                                // MoEngage with the property set built below.
                                FTracker.fTrackEvent(
                                    context,
                                    Events.SellItForMeRequestSubmited.toString(),
                                    Bundle()
                                )
                                MoEngageTrackingHelper.trackEvent(
                                    context,
                                    Events.SellItForMeRequestSubmited.toString(),
                                    moEngageParamsForSellItForMeEndEvent
                                )

                                // first verify mobile number
                                if (sifmLeadResponseDTO?.isMobileVerified == true) {
                                    // intentForNextScreen fills the holder's buyer fields first;
                                    // leadID is set afterwards but before the holder is put into
                                    // the intent.
                                    val intent = intentForNextScreen
                                    dataHolder.leadID =
                                        sifmLeadResponseDTO?.sell_it_for_me_lead_id.toString()
                                    intent.putExtra(
                                        "SIFM_DATA",
                                        dataHolder
                                    )
                                    intent.putExtra(
                                        SIFM_LEAD_ID,
                                        sifmLeadResponseDTO?.sell_it_for_me_lead_id.toString()
                                    )
                                    intent.putExtra(
                                        SIFM_LEAD_DTO,
                                        sifmLeadResponseDTO
                                    )
                                    startActivity(intent)
                                } else {
                                    // Verification needs both values from the response; when
                                    // either is null the user proceeds unverified to the car info
                                    // screen.
                                    if (sifmLeadResponseDTO!!.getMobileNumber() != null && sifmLeadResponseDTO!!.getMobileUUID() != null) {
                                        verifyNumberIfValid(sifmLeadResponseDTO!!)
                                    } else {
                                        val intent = intentForNextScreen
                                        dataHolder.leadID =
                                            sifmLeadResponseDTO?.sell_it_for_me_lead_id.toString()
                                        intent.putExtra(
                                            "SIFM_DATA",
                                            dataHolder
                                        )
                                        intent.putExtra(
                                            SIFM_LEAD_ID,
                                            sifmLeadResponseDTO?.sell_it_for_me_lead_id.toString()
                                        )
                                        intent.putExtra(
                                            SIFM_LEAD_DTO,
                                            sifmLeadResponseDTO
                                        )
                                        startActivity(intent)
                                    }
                                }
                            } else {
                                // When isValueMissing reports no success value, the user stays
                                // here with the button enabled.
                                doneBtn.isEnabled = true
                            }
                        }
                    }

                    // Shows the server message as a toast and lets the user submit again.
                    override fun onFailure(errorResponseDTO: ResponseDTO) {
                        hideprogressDialog()
                        showToast(errorResponseDTO.getMessage())
                        doneBtn.isEnabled = true
                    }
                },
                requestBody
            )
            iNetworkRequest.performPostRequest(
                SifmLeadResponseDTO::class.java,
                postRequestObject
            )
        } else {
            doneBtn.isEnabled = true

            CustomDialogBox.showDialogWithoutTitle(
                context,
                context.getString(R.string.internet_connection_error)
            )
        }
    }

    /**
     * Recomputed on every read. Ad fields are added only when an ad object exists, with
     * ItemCategory4 set to None when the version is null. Any exception yields an empty
     * Properties, so tracking cannot break the submission path.
     */
    private val moEngageParamsForSellItForMeEndEvent: Properties
        get() {
            try {
                val params = Properties()
                if (currentAdDetail != null) {
                    params.addAttribute(
                        EventParamKeys.ItemCategory2.toString(),
                        StringUtils.formatForFirebaseEvents(
                            currentAdDetail!!.getMake()
                        )
                    )
                    params.addAttribute(
                        EventParamKeys.ItemCategory3.toString(),
                        StringUtils.formatForFirebaseEvents(
                            currentAdDetail!!.getModel()
                        )
                    )
                    if (currentAdDetail!!.getVersion() != null) {
                        params.addAttribute(
                            EventParamKeys.ItemCategory4.toString(),
                            StringUtils.formatForFirebaseEvents(
                                currentAdDetail!!.getVersion()
                            )
                        )
                    } else {
                        params.addAttribute(
                            EventParamKeys.ItemCategory4.toString(),
                            EventParamValues.None
                        )
                    }
                    params.addAttribute(
                        EventParamKeys.City.toString(),
                        StringUtils.formatForFirebaseEvents(currentAdDetail!!.cityName)
                    );
                    params.addAttribute(
                        EventParamKeys.YearMax.toString(),
                        StringUtils.formatForFirebaseEvents(
                            currentAdDetail!!.getModelYear()
                        )
                    )
                }

                params.addAttribute(
                    EventParamKeys.ItemCategory1.toString(),
                    EventParamValues.UsedCar
                )
                params.addAttribute(
                    EventParamKeys.SourceOfAction.toString(),
                    StringUtils.formatForFirebaseEvents(
                        sourceLabel
                    )
                )
                // (x?.id).toString() gives the text null when no lead is held, so LeadID and SID
                // carry that text instead of being left out; ProductPrice behaves the same way.
                params.addAttribute(
                    EventParamKeys.LeadID.toString(),
                    (sifmLeadResponseDTO?.sell_it_for_me_lead_id).toString()
                );
                params.addAttribute(EventParamKeys.CityID.toString(), cityID);

                params.addAttribute(
                    EventParamKeys.SID.toString(),
                    (sifmLeadResponseDTO?.sell_it_for_me_lead_id).toString()
                )
                params.addAttribute(
                    EventParamKeys.SType.toString(),
                    "sell_it_for_me_lead"
                )
                params.addAttribute(
                    EventParamKeys.ProductPrice.toString(),
                    (sifmLeadResponseDTO?.productDTO?.price).toString()
                )
                return params
            } catch (e: Exception) {
                printException(e)
                return Properties()
            }
        }

    /**
     * Each read copies the current name, phone, city text and cityID into dataHolder and returns a
     * fresh intent for the car info screen; callers then set leadID and add the lead extras.
     */
    private val intentForNextScreen: Intent
        get() {

            dataHolder.buyerName = nameInput.getText()
            dataHolder.phoneNum = phoneInput.getText()
            dataHolder.buyerCity = cityInput.getText()
            dataHolder.buyerCityID = cityID


            val intent = Intent(context, SIFMCarInfoScreen::class.java)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            return intent
        }

    /**
     * Closes any open sheet, shows progress and starts the city request; progress is hidden in
     * execute, or here when starting the request throws.
     */
    private fun fetchCarSurecitiesFromServer() {
        try {
            safeDismissSelectionBottomSheet()
            showProgressDialog()
            FetchCitiesInteractor(this).execute(
                BuildURLConfig.getSellItForMeCitiesUrl(),
                SellItForMeCitiesResponseDTO::class.java
            )
        } catch (e: Exception) {
            printException(e)
            hideprogressDialog()
            showToast("Error fetching cities")
        }
    }

    /**
     * Expects obj[0] to be a ResponseDTO and hides progress first. On success the city list is
     * wrapped in LimitedCityDataService and shown in a fresh sheet under request code 228, which
     * onOperationsPerformedResult matches; otherwise the server message, or Unknown error, goes to
     * NetworkUtils.onError.
     */
    override fun execute(vararg obj: Any?) {
        try {
            hideprogressDialog()
            val responseDTO = obj[0] as ResponseDTO?

            if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.isSuccessfull()) {
                val carSurecitiesResponseDTO = responseDTO.getResponseObject() as SellItForMeCitiesResponseDTO?

                val cityDataService = LimitedCityDataService(
                    activity,
                    carSurecitiesResponseDTO!!.getCitiesList()
                )
                safeDismissSelectionBottomSheet()

                selectionListBottomSheet =
                    NavigationMediator.navigateToSelectionListBottomSheet(
                        selectionListBottomSheet,
                        activity,
                        cityDataService,
                        228,
                        operationsPerformedListener
                    )
            } else {
                NetworkUtils.onError(
                    context, responseDTO?.getMessage() ?: "Unknown error"
                )
            }
        } catch (e: Exception) {
            printException(e)
            hideprogressDialog()
            showToast("Error processing cities response")
        }
    }

    /**
     * Turns the Intent passed back by the sheet into an onOperationsPerformedResult call; missing
     * codes default to -1 and RESULT_CANCELED, so such a result is dropped by the RESULT_OK check.
     */
    override fun getOperationsPerformedListener(): IOperationPerformedListener? {
        return IOperationPerformedListener { obj ->
            val bundle = obj as Intent

            onOperationsPerformedResult(
                bundle.getIntExtra(
                    "REQUEST_CODE", -1
                ),
                bundle.getIntExtra(
                    "RESULT_CODE", RESULT_CANCELED
                ), bundle
            )
        }
    }

    /**
     * Only an OK result closes the sheet and is acted on; request code 228 is the city sheet
     * opened in execute.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            safeDismissSelectionBottomSheet()

            if (requestCode == 228) {
                onCitySelectionActions(data)
            }
        }
    }

    /**
     * cityValid is cleared first and set again only from the validator on the new text; the !!
     * requires the extraction to return an object. enableCTA runs even when data is null.
     */
    private fun onCitySelectionActions(data: Intent?) {
        if (data != null) {
            cityValid = false
            cityInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data)!!
            cityInput.setText(cityInfo.name)
            cityID = cityInfo.id

            cityValid = cityInput.validate()
        }

        enableCTA()
    }

    /**
     * Clears focus only from the two typed fields; losing focus makes their listeners revalidate
     * and refresh the button.
     */
    private fun clearFocus() {
        if (nameInput.textField!!.hasFocus()) nameInput.textField!!.clearFocus()
        if (phoneInput.textField!!.hasFocus()) phoneInput.textField!!.clearFocus()
    }

    /**
     * Shared teardown used before fetching, before showing a new sheet and after a result:
     * dismisses when visible, logs any failure and clears the reference whenever one was held.
     */
    private fun safeDismissSelectionBottomSheet() {
        try {
            if (selectionListBottomSheet != null) {
                try {
                    if (selectionListBottomSheet!!.isVisible()) {
                        selectionListBottomSheet?.dismiss()
                    }
                } catch (e: IllegalStateException) {
                    printException(e)
                } catch (e: Exception) {
                    printException(e)
                }
                selectionListBottomSheet = null
            }
        } catch (e: Exception) {
            printException(e)
            selectionListBottomSheet = null
        }
    }


    override fun resumeState() {
    }



    /**
     * Failure of a request sent through sendRequest. It re-enables the button and shows the server
     * message only when there is one.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        doneBtn.isEnabled = true

        if (errorResponseDTO != null && errorResponseDTO.getMessage() != null) {
            CustomDialogBox.showToast(
                context,
                errorResponseDTO.getMessage(), 1
            )
        }
    }



    /**
     * Result of sendRequest. With a success value it tracks the submission, then continues when
     * the number is verified: to slot booking when an ad object exists, else to car info.
     * Otherwise verifyNumberIfValid is called directly, unlike sendPostRequest's handler, which
     * checks the number and UUID first.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        if (responseDTO != null && responseDTO.getResponseObject() != null) {
            sifmLeadResponseDTO =
                responseDTO.getResponseObject() as SifmLeadResponseDTO?

            if (!ValueVerificationHelper.isValueMissing(sifmLeadResponseDTO!!.getSuccess())) {
                // open next activity
                trackEvent(
                    Events.SellItForMeRequestSubmited,
                    getParamsForSellItForMeEndEvent()
                )
                FTracker.fTrackEvent(
                    context,
                    Events.SellItForMeRequestSubmited.toString(),
                    Bundle()
                )
                MoEngageTrackingHelper.trackEvent(
                    context,
                    Events.SellItForMeRequestSubmited.toString(),
                    moEngageParamsForSellItForMeEndEvent
                )

                // first verify mobile number
                if (sifmLeadResponseDTO?.isMobileVerified == true) {
                    // If currentAdDetail is available, go to slot booking
                    if (currentAdDetail != null) {
                        navigateToSifmSlotBooking()
                    } else {
                        val intent = intentForNextScreen
                        dataHolder.leadID = sifmLeadResponseDTO?.sell_it_for_me_lead_id.toString()
                        intent.putExtra("SIFM_DATA", dataHolder)
                        intent.putExtra(
                            SIFM_LEAD_ID,
                            sifmLeadResponseDTO?.sell_it_for_me_lead_id.toString()
                        )
                        intent.putExtra(
                            SIFM_LEAD_DTO,
                            sifmLeadResponseDTO
                        )
                        startActivity(intent)
                    }
                } else {
                    verifyNumberIfValid(sifmLeadResponseDTO!!)
                }
            } else {
                // No success value: stay on this screen with the button enabled.
                doneBtn.isEnabled = true
            }
        }
    }

    // Navigate to SIFM Slot Booking with ad details
    private fun navigateToSifmSlotBooking() {
        // Set up data holder with available information
        dataHolder.buyerName = nameInput.getText()
        dataHolder.phoneNum = phoneInput.getText()
        dataHolder.buyerCity = cityInput.getText()
        dataHolder.buyerCityID = cityID

        // If we have ad details, populate them
        if (currentAdDetail != null) {
            dataHolder.make = currentAdDetail!!.getMake()
            dataHolder.model = currentAdDetail!!.getModel()
            dataHolder.version = currentAdDetail!!.getVersion()
            dataHolder.year = currentAdDetail!!.getModelYear()
            dataHolder.currentAdDetail = currentAdDetail
        }

        // The car info screen is not opened on this path; the holder carries the ad's car details,
        // while the lead id goes only in the separate extras, not in dataHolder.leadID.
        val intent = Intent(context, SIFMBookInspectionSlotActivity::class.java)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra("SIFM_DATA", dataHolder)
        // The !! relies on onSuccess or the verification callback running only after a lead
        // response has been stored.
        intent.putExtra(
            SIFM_LEAD_ID,
            sifmLeadResponseDTO!!.sell_it_for_me_lead_id.toString()
        )
        intent.putExtra(
            SIFM_LEAD_DTO,
            sifmLeadResponseDTO!!
        )
        intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)

        startActivity(intent)
    }

    /**
     * Hands the response's mobile number and UUID to the base activity's verification flow, with
     * verificationSuccessCallBack passed as the callback.
     */
    private fun verifyNumberIfValid(carSureRequestResponse: DefaultResponse) {
        startNumberVerificationActivityForSIFM(
            carSureRequestResponse.getMobileNumber(),
            carSureRequestResponse.getMobileUUID(),
            verificationSuccessCallBack
        )
    }

    /**
     * An Intent as the first object only logs when OPERATION_CANCELLED is set and otherwise does
     * nothing; an empty call or a non-Intent first object continues the flow, to slot booking with
     * an ad object or to car info without one.
     */
    private val verificationSuccessCallBack: IOBoundry
        get() = IOBoundry { objects ->
            if (objects.isNotEmpty() && objects[0] is Intent) {
                if ((objects[0] as Intent?)!!.getBooleanExtra(
                        "OPERATION_CANCELLED",
                        false
                    )
                ) DebugHelper.printData("Operation cancelled")
            } else {
                // If currentAdDetail is available, go to slot booking
                if (currentAdDetail != null) {
                    navigateToSifmSlotBooking()
                } else {
                    val intent = intentForNextScreen
                    dataHolder.leadID =
                        sifmLeadResponseDTO?.sell_it_for_me_lead_id.toString()
                    intent.putExtra("SIFM_DATA", dataHolder)
                    intent.putExtra(
                        SIFM_LEAD_ID,
                        sifmLeadResponseDTO?.sell_it_for_me_lead_id.toString()
                    )
                    intent.putExtra(SIFM_LEAD_DTO, sifmLeadResponseDTO)
                    this@SIFMRequestActivityInitial.startActivity(intent)
                }
            }
        }

    /**
     * Same fields as the MoEngage property set, but as an enum-keyed map for trackEvent; an
     * exception returns an empty map, so the event is still sent.
     */
    private fun getParamsForSellItForMeEndEvent(): EnumToStringValueHashMap {
        try {
            val enumToStringValueHashMap = EnumToStringValueHashMap()
            if (currentAdDetail != null) {
                enumToStringValueHashMap.put(
                    EventParamKeys.ItemCategory2,
                    StringUtils.formatForFirebaseEvents(
                        currentAdDetail!!.getMake()
                    )
                )
                enumToStringValueHashMap.put(
                    EventParamKeys.ItemCategory3,
                    StringUtils.formatForFirebaseEvents(
                        currentAdDetail!!.getModel()
                    )
                )
                if (currentAdDetail!!.getVersion() != null) {
                    enumToStringValueHashMap.put(
                        EventParamKeys.ItemCategory4,
                        StringUtils.formatForFirebaseEvents(
                            currentAdDetail!!.getVersion()
                        )
                    )
                } else {
                    enumToStringValueHashMap.put(
                        EventParamKeys.ItemCategory4,
                        EventParamValues.None
                    )
                }
                enumToStringValueHashMap.put(
                    EventParamKeys.City,
                    StringUtils.formatForFirebaseEvents(currentAdDetail!!.cityName)
                );
                enumToStringValueHashMap.put(
                    EventParamKeys.YearMax,
                    StringUtils.formatForFirebaseEvents(
                        currentAdDetail!!.getModelYear()
                    )
                )
            }

            enumToStringValueHashMap.put(
                EventParamKeys.ItemCategory1,
                EventParamValues.UsedCar
            )
            enumToStringValueHashMap.put(
                EventParamKeys.SourceOfAction,
                StringUtils.formatForFirebaseEvents(
                    sourceLabel
                )
            )
            enumToStringValueHashMap.put(
                EventParamKeys.LeadID,
                (sifmLeadResponseDTO?.sell_it_for_me_lead_id).toString()
            )
            enumToStringValueHashMap.put(EventParamKeys.CityID, cityID)
            enumToStringValueHashMap.put(
                EventParamKeys.SID,
                (sifmLeadResponseDTO?.sell_it_for_me_lead_id).toString()
            )
            enumToStringValueHashMap.put(
                EventParamKeys.SType,
                "sell_it_for_me_lead"
            )
            enumToStringValueHashMap.put(
                EventParamKeys.ProductPrice,
                (sifmLeadResponseDTO?.productDTO?.price).toString()
            )

            return enumToStringValueHashMap
        } catch (e: Exception) {
            printException(e)
            return EnumToStringValueHashMap()
        }
    }


}
