/*
 * Collects the first step of an inspection request: the buyer's name, phone, city and car (model
 * year, make and model, optional version), plus an owner phone when a remote-config flag is on and
 * the opening ad supplies no car. Each field sets a boolean flag when it loses focus, is prefilled
 * or is picked, and enableCTA shows the continue button only while every required flag is true.
 * City and car values come from chained selection bottom sheets whose results return through
 * getOperationsPerformedListener into onOperationsPerformedResult. Submitting validates again,
 * builds a request DTO, posts it or puts it to an existing ticket, and onSuccess logs analytics
 * and opens slot booking, possibly after number verification.
 */
package com.melvazo.inspectionVariantA

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.kofigyan.stateprogressbar.StateProgressBar
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.VerifyUserBaseActivity
import com.melvazo.activities.products.car.InspectionProductPageActivity
import com.melvazo.activities.selection.SelectionListBottomSheet
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackSellerPhoneNumberAdded
import com.melvazo.analytics.FTracker
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.bl.FetchCitiesInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CarSureCitiesResponseDTO
import com.melvazo.dto.CarSureRequestAdDetailAttributesDTO
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.User
import com.melvazo.dto.inspection.CarSureRequestPostDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.dto.CarSureRequestResponse
import com.melvazo.services.selection.city.LimitedCityDataService
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarSureRequest
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForSellItForMe
import com.melvazo.sifmVariantA.FormModule
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.CustomDummyTextValidator
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator

import java.util.ArrayList

/**
 * IOBoundry.execute receives the city list fetched by FetchCitiesInteractor, and
 * PwRequestListener.onSuccess/onFailure receive the result of the POST or PUT issued in
 * sendRequest.
 */
class InspectionRequestActivity : VerifyUserBaseActivity(), IOBoundry, PwRequestListener {


    /**
     * Bound in initUI. setListeners, prefillData and enableCTA touch these modules, so onCreate
     * must call initUI before any of them.
     */
    private lateinit var nameInput: NewInputModule
    private lateinit var phoneInput: NewInputModule
    private lateinit var cityInput: NewSelectionModule
    private lateinit var carInfo: NewSelectionModule
    /**
     * Assigned in initUI in both A/B branches so the lateinit is always set; when performABTest is
     * false the module is hidden and left out of formFields.
     */
    private lateinit var ownerPhoneInput: NewInputModule

    /**
     * Per-field flags that enableCTA combines. They change on blur, prefill, selection and state
     * restore; ownerNumValid only counts when performABTest is true.
     */
    private var nameValid: Boolean = false
    private var numValid: Boolean = false
    private var cityValid: Boolean = false
    private var carValid: Boolean = false
    private var ownerNumValid: Boolean = false

    lateinit var progressBar: StateProgressBar
    private lateinit var progressHeaderWidget: ProgressHeaderWidget
    /**
     * The current sheet is passed back into each NavigationMediator call and replaced by the
     * return value. onPause dismisses it and sets it to null.
     */
    private var selectionListBottomSheet: SelectionListBottomSheet? = null

    /**
     * The last server response. A non-null value with a positive ticket id makes sendRequest issue
     * a PUT instead of a POST. It is saved as "leadResponse" so this still holds after recreation.
     */
    private var carSureRequestResponse: CarSureRequestResponse? = null
    /**
     * Written only by validateForm and read by submitForm straight after it.
     */
    private var formValid: Boolean = false
    /**
     * Holds name, phone, city and, under the A/B flag, owner phone. The car module is not in this
     * list; validateForm checks it through the selected filters.
     */
    private val formFields = ArrayList<FormModule>()

    /**
     * Read from the intent. onCreate resets it to false when the ad lacks year, make or model, and
     * postingObject then sends the user's own selections instead of the ad's.
     */
    private var fromDetail: Boolean = false

    /**
     * cityID is the value posted; cityInfo keeps the whole selection so its name can be shown
     * again after restore.
     */
    private var cityID: String? = null
    private var cityInfo: SelectedFilterInfo? = null

    /**
     * Filled from the selected filters on selection and restore, and cleared when the year sheet
     * is reopened. postingObject reads the filters' ids, not these fields.
     */
    private var makeID: String? = null
    private var modelID: String? = null
    private var versionID: String? = null

    /**
     * The id of the chosen year from the year sheet, or the ad's year name on the detail path.
     * Null means no year is chosen, and validateForm then fails.
     */
    private var modelYear: String? = null
    private var selectedMakeFilter: SelectedFilterInfo? = null
    private var selectedModelFilter: SelectedFilterInfo? = null
    private var selectedVersionFilter: SelectedFilterInfo? = null

    /**
     * Taken from the required Source extra and forwarded to the next screens and to analytics.
     */
    private var sourceLabel: String = ""

    /**
     * The ad's attributes when opened from a detail page. If it carries make, model or year,
     * performABTest returns false.
     */
    private var requestAttributesDTO: CarSureRequestAdDetailAttributesDTO? = null

    /**
     * Decides the request type: "Seller" when true, "Buyer" otherwise.
     */
    private var isSellerAd: Boolean = false

    private var fromCarSurePush: Boolean = false

    private var fromMyGarage: Boolean = false

    /**
     * True while a POST is pending and false for a PUT; onSuccess clears it.
     */
    private var isNewRequest: Boolean = false

    private lateinit var contentContainer: LinearLayout

    private var scrollView: ScrollView? = null

    /**
     * Kept so the next focus change can remove the previous global layout listener before adding
     * another.
     */
    private var phoneLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var ownerPhoneLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Step labels for the progress header, also forwarded to the slot booking screen.
     */
    private var screens = arrayOf("Basic info", "Expert Visit", "Checkout")
    /**
     * Filled by intentForNextScreen and sent as the "INSPECTION_DATA" extra.
     */
    private var dataHolder = InspectionDataHolder()

    /**
     * Shown or hidden by enableCTA. doneBtnbackground is a second tap target that also calls
     * submitForm.
     */
    private lateinit var doneBtn: LottieAnimationView

    private lateinit var doneBtnbackground: Button

    /**
     * Extra keys on the slot booking intent. The receiving screen must read the same strings.
     */
    private val INSPECTION_LEAD_ID = "INPSECTION_LEAD_ID"

    private val INSPECTION_LEAD_DTO = "INSPECTION_LEAD_DTO"

    /**
     * Text read back in onRestoreInstanceState before being put into the input modules.
     */
    private var nameInputString = ""
    private var phoneInputString = ""
    private var ownerInputString = ""


    override fun getScreenNameForAnalytics(): String = "InspectionBasicInfo"


    /**
     * No state to resume here; the override is empty.
     */
    override fun resumeState() {}

    /**
     * Order matters: extractExtras fills requestAttributesDTO, which performABTest reads inside
     * initUI to decide whether owner phone joins formFields. prefillData runs before enableCTA so
     * logged-in users can see the button at once. The My Garage and ad-detail blocks then override
     * the car and city state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_flow_base_layout)
        extractExtras()
        initUI()
        prefillData()
        enableCTA()
        setListeners()

        // The My Garage path needs year, make and model. Version is optional: year "2018", make
        // "A", model "B" and no version give the label "2018 A B".
        if (fromMyGarage && selectedMakeFilter != null && selectedModelFilter != null && modelYear != null) {
            if (selectedVersionFilter != null) {
                carInfo.setText(
                    modelYear + " " + (selectedMakeFilter?.name ?: "")
                            + " " + (selectedModelFilter?.name
                        ?: "") + " " + (selectedVersionFilter?.name ?: "")
                )
            } else {
                carInfo.setText(
                    modelYear + " " + (selectedMakeFilter?.name ?: "")
                            + " " + (selectedModelFilter?.name ?: "")
                )
            }

            carValid = true
            carInfo.validationSuccess()
        }

        // On the ad-detail path the city is taken from the ad and locked. The car is locked too
        // when the ad gives year, make and model; otherwise the flow falls back to the normal
        // editable form.
        if (fromDetail && requestAttributesDTO != null) {

            findViewById<ConstraintLayout>(R.id.inspection_city).visibility = View.VISIBLE

            val city: SelectedFilterInfo? = requestAttributesDTO?.city
            // City comes from the ad and is shown read-only; cityID is sent, and cityValid follows
            // whether it is set.
            cityInput.textField?.setText(if (city?.name != null) city?.name else "")
            // Tertiary text colour marks the value as not editable, next to setDisabled.
            cityInput.textField?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textTertiary
                )
            )
            cityInput.setDisabled()
            cityID = city?.id
            cityValid = cityID != null

            //CarSureRequestAdDetailAttributesDTO has keys modelYear,make,model & version.
            // If either of three is null we will show CAR INFO module for all without prefilling and without disabling it.
            if (requestAttributesDTO?.modelYear != null && requestAttributesDTO?.make != null && requestAttributesDTO?.model != null) {
                // Uses the name of the ad's year filter, while the year sheet path stores the
                // selected id.
                modelYear = requestAttributesDTO?.modelYear?.name ?: ""
                selectedMakeFilter = requestAttributesDTO?.make
                selectedModelFilter = requestAttributesDTO?.model
                selectedVersionFilter = requestAttributesDTO?.version

                carValid = true
                carInfo.setText(
                    modelYear + " " + (selectedMakeFilter?.name
                        ?: "") + " " + (selectedModelFilter?.name
                        ?: "") + " " + (selectedVersionFilter?.name ?: "")
                )
                carInfo.textField?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.textTertiary
                    )
                )


                // The car module is made visible and disabled like the city, so the label shows
                // the ad's car.
                findViewById<ConstraintLayout>(R.id.inspection_car_info).visibility = View.VISIBLE
                carInfo.setDisabled()
            } else {
                // If one of those three is null, it means we have not a proper parameters to set data on the UI.
                // And we have to reset the flag to show all the view without disabling them.
                fromDetail = false
            }
            // Runs again because cityValid and carValid may have changed in this block.
            enableCTA()
        }

        // A touch down on the page background or content container hides the keyboard and clears
        // focus from name and phone, which fires their blur validation.
        layoutView.setOnTouchListener(keyboardHidingListener)
        contentContainer.setOnTouchListener(keyboardHidingListener)
    }

    private fun setListeners() {
        // Validation runs only when focus leaves the field, so typing does not toggle the CTA. The
        // result updates nameValid and then the button.
        nameInput.textField!!.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                nameValid = nameInput.validate()
                enableCTA()
            }
        }
        phoneInput.textField!!.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            // The global layout listener is replaced on each focus gain and removed when focus is
            // lost, so only one can schedule scrolls at a time.
            phoneLayoutListener?.let { scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
            if (!hasFocus) {
                numValid = phoneInput.validate()
                enableCTA()
            } else {
                // Each layout pass compares the visible window frame with the root height to
                // detect the keyboard. With a root height of 2000 and r.bottom at 1200,
                // keypadHeight is 800, which is above 300 (15%), so the page scrolls.
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    var r: Rect? = null
                    val keypadHeight: Int
                    r = Rect()
                    scrollView?.rootView?.getWindowVisibleDisplayFrame(r)
                    val screenHeight = scrollView?.rootView?.height ?: 0
                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    keypadHeight = screenHeight - r.bottom
                    if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                        // keyboard is opened
                        scrollView?.postDelayed({
                            scrollView?.apply {
                                // Centres the content in the viewport: a child of height 2400 in a
                                // 1000-high scroll view gives y = 1200 - 500 = 700.
                                scrollView!!.smoothScrollTo(
                                    0,
                                    getChildAt(0).height / 2 - scrollView!!.height / 2
                                )
                            }
                        }, 200)
                    }
                }
                phoneLayoutListener = listener
                scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            }
        }
        // The listener is set only under the A/B flag because the owner field is hidden otherwise.
        // It uses the same keyboard test but scrolls to the bottom, since this field sits last.
        if (performABTest()) {
            ownerPhoneInput.textField!!.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    ownerPhoneLayoutListener?.let { scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
                    if (!hasFocus) {
                        ownerNumValid = ownerPhoneInput.validate()
                        enableCTA()
                    } else {
                        val listener = ViewTreeObserver.OnGlobalLayoutListener {
                            var r: Rect? = null
                            val keypadHeight: Int
                            r = Rect()
                            scrollView?.rootView?.getWindowVisibleDisplayFrame(r)
                            val screenHeight = scrollView?.rootView?.height ?: 0
                            // r.bottom is the position above soft keypad or device button.
                            // if keypad is shown, the r.bottom is smaller than that before.
                            keypadHeight = screenHeight - r.bottom
                            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                                // keyboard is opened
                                scrollView?.postDelayed({
                                    scrollView?.apply {
                                        // Bottom of the content: a child of height 2400 in a
                                        // 1000-high view gives y = 1400.
                                        scrollView!!.smoothScrollTo(
                                            0,
                                            getChildAt(0).height - scrollView!!.height
                                        )
                                    }
                                }, 200)
                            }
                        }
                        ownerPhoneLayoutListener = listener
                        scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
                    }
                }
        }

        // Tapping the car field restarts the full year, make/model and version chain.
        carInfo.textField!!.setOnClickListener(carInfoModuleTouchListener)
    }

    private val carInfoModuleTouchListener: View.OnClickListener
        get() = View.OnClickListener {
            fireIntentForYearSelection()
        }

    /**
     * Clears the car state and hides the CTA before opening the year sheet, so the button stays
     * hidden until a new year and make/model are picked. The selected filters are not cleared
     * here, but a null modelYear still fails validateForm.
     */
    private fun fireIntentForYearSelection() {

        carValid = false
        enableCTA()
        modelYear = null
        modelID = null
        makeID = null
        versionID = null

        // The sheet's result returns with request code 219, which onOperationsPerformedResult
        // sends to onModelYearSelectionActions.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
            selectionListBottomSheet, activity,
            ModelYearDataService(activity, 2000),
            219,
            operationsPerformedListener
        )
    }

    /**
     * Shows the button only when every required flag is true and removes it with GONE otherwise.
     * The owner number joins the check only under the A/B flag.
     */
    private fun enableCTA() {
        when {
            performABTest() -> {
                if (nameValid && numValid && cityValid && carValid && ownerNumValid) {
                    doneBtn.visibility = View.VISIBLE
                } else {
                    doneBtn.visibility = View.GONE
                }
            }
            else -> {
                if (nameValid && numValid && cityValid && carValid) {
                    doneBtn.visibility = View.VISIBLE
                } else {
                    doneBtn.visibility = View.GONE
                }
            }
        }
    }

    // ui
    private val keyboardHidingListener: View.OnTouchListener
        get() = View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Consumes ACTION_DOWN after hiding the keyboard; every other action returns false
                // and is not handled here.
                hideSoftKeyboard()
                return@OnTouchListener true
            }
            false
        }

    /**
     * Saves entered text, the city and car selections, and the last lead response. City values are
     * written only when set, and the owner phone only under the A/B flag.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("nameInput", nameInput.text)
        outState.putSerializable("phoneInput", phoneInput.text)
        if (performABTest()) {
            outState.putSerializable("ownerPhoneInput", ownerPhoneInput.text)
        }
        if (cityInfo != null) {
            outState.putSerializable("cityInfoData", cityInfo)
        }
        if (cityID != null) {
            outState.putString("cityIdData", cityID)
        }
        outState.putSerializable("selectedMakeFilter", selectedMakeFilter)
        outState.putSerializable("selectedModelFilter", selectedModelFilter)
        outState.putSerializable("selectedVersionFilter", selectedVersionFilter)
        outState.putString("modelYear", modelYear)
        outState.putSerializable("leadResponse", carSureRequestResponse)
    }

    /**
     * Runs after onCreate, so restored values replace prefilled and intent values. The car label
     * is rebuilt from whatever filters and year survive.
     */
    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        nameInputString = savedInstanceState.getString("nameInput").toString()
        phoneInputString = savedInstanceState.getString("phoneInput").toString()
        if (performABTest()) {
            ownerInputString = savedInstanceState.getString("ownerPhoneInput").toString()
        }

        // The text is put back and the module re-validated. The return value is not stored, so
        // nameValid and numValid keep what onCreate set.
        if (nameInputString != null) {
            nameInput.setText(nameInputString)
            nameInput.validate()
        }
        if (phoneInputString != null) {
            phoneInput.setText(phoneInputString)
            phoneInput.validate()
        }
        if (performABTest() && ownerInputString != null) {
            ownerPhoneInput.setText(ownerInputString)
            ownerPhoneInput.validate()
        }

        // cityInfo is replaced only when a saved value exists.
        if (savedInstanceState.getSerializable("cityInfoData") as SelectedFilterInfo? != null) {
            cityInfo =
                savedInstanceState.getSerializable("cityInfoData") as SelectedFilterInfo
        }
        // Each filter is restored only when its saved id is non-null, and its matching ID field is
        // refreshed with it.
        if ((savedInstanceState.getSerializable("selectedMakeFilter") as SelectedFilterInfo?)?.id != null) {
            selectedMakeFilter =
                savedInstanceState.getSerializable("selectedMakeFilter") as SelectedFilterInfo?
            makeID = selectedMakeFilter?.id
        }
        if ((savedInstanceState.getSerializable("selectedModelFilter") as SelectedFilterInfo?)?.id != null) {
            selectedModelFilter =
                savedInstanceState.getSerializable("selectedModelFilter") as SelectedFilterInfo?
            modelID = selectedModelFilter?.id
        }
        if ((savedInstanceState.getSerializable("selectedVersionFilter") as SelectedFilterInfo?)?.id != null) {
            selectedVersionFilter =
                savedInstanceState.getSerializable("selectedVersionFilter") as SelectedFilterInfo?
            versionID = selectedVersionFilter?.id
        }
        if (savedInstanceState.getString("modelYear") != null) {
            modelYear = savedInstanceState.getString("modelYear")
        }

        // Missing names become blank strings so the label can still be built.
        var makeName = selectedMakeFilter?.name ?: ""
        var modelName = selectedModelFilter?.name ?: ""
        var versionName = selectedVersionFilter?.name ?: ""

        // With a full set the car counts as valid: year "2015", make "A", model "B" give "2015 A
        // B". validationSuccess is skipped when the module was disabled on the detail path.
        if (selectedMakeFilter?.id != null && selectedModelFilter?.id != null && modelYear != null) {
            if (selectedVersionFilter?.id != null) {
                carInfo.setText("$modelYear $makeName $modelName $versionName")
            } else {
                carInfo.setText("$modelYear $makeName $modelName")
            }
            carValid = true
            if (!carInfo.isDisabled)
                carInfo.validationSuccess()
        } else {
            // With a partial set only the label is shown and carValid is left unchanged. A year
            // alone, such as "2015", gives "2015" followed by blank names.
            if (selectedMakeFilter?.id != null || selectedModelFilter?.id != null || (modelYear != null && modelYear != "") || selectedVersionFilter?.id != null) {
                if (selectedVersionFilter?.id != null) {
                    carInfo.setText("$modelYear $makeName $modelName $versionName")
                } else {
                    carInfo.setText("$modelYear $makeName $modelName")
                }
            } else {
                carInfo.setText("")
            }
        }

        // The disabled module keeps the cityValid value set in onCreate, because validation runs
        // only on an enabled module.
        if (cityInfo != null) {
            cityInput.setText(cityInfo!!.name)
            cityID = cityInfo!!.id
            if (!cityInput.isDisabled) {
                cityValid = cityInput.validate()
            }
        } else {
            cityID = null
            cityValid = false
        }

        // A saved cityIdData replaces whatever ID the block above set or cleared; validation runs
        // again only if the module is enabled.
        if (savedInstanceState.getString("cityIdData") != null) {
            cityID = savedInstanceState.getString("cityIdData")
            if (!cityInput.isDisabled) {
                cityValid = cityInput.validate()
            }
        }

        // Restoring the response means the next submit sends a PUT to the same ticket rather than
        // a new POST.
        if (savedInstanceState.getSerializable("leadResponse") != null) {
            carSureRequestResponse =
                savedInstanceState.getSerializable("leadResponse") as CarSureRequestResponse
        }

    }

    /**
     * For a logged-in user, a non-empty display name and mobile number fill the fields. The flags
     * are set true whatever validate() returns.
     */
    private fun prefillData() {
        if (UserAuthentication.isUserLoggedIn()) {
            if (!TextUtils.isEmpty(UserAuthentication.getLoggedInUserDisplayName())) {
                nameInput.setText(UserAuthentication.getLoggedInUserDisplayName())
                nameInput.validate()
                nameValid = true
            }
            if (!TextUtils.isEmpty(UserAuthentication.getUserMobileNumber())) {
                phoneInput.setText(UserAuthentication.getUserMobileNumber())
                phoneInput.validate()
                numValid = true
            }
        }
    }

    /**
     * The sheet is dismissed on pause, and the next open passes null to NavigationMediator.
     */
    override fun onPause() {
        super.onPause()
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

    /**
     * Close returns to the ad detail page on the detail path and to the inspection product page
     * otherwise. Both use CLEAR_TOP with NAVIGATE_TO_HOME and finish this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_close) {
            if (fromDetail && requestAttributesDTO != null) {
                val adUrl = requestAttributesDTO!!.adURL
                // The slug is the ad URL with the base URL and its slash removed: "<base>/abc"
                // becomes "abc".
                val url_slug = adUrl.replace(Config.getBaseURL() + "/", "")
                val intentToAdDetail =
                    NavigationMediator.getDetailIntent(context, url_slug)
                intentToAdDetail.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                intentToAdDetail.putExtra("NAVIGATE_TO_HOME", true)
                intentToAdDetail.putExtra("url_slug", url_slug)
                intentToAdDetail.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intentToAdDetail)
                finish()
            } else {

                val homeIntent =
                    Intent(
                        context,
                        InspectionProductPageActivity::class.java
                    )

                homeIntent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
                homeIntent.putExtra("NAVIGATE_TO_HOME", true)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(homeIntent)
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inflates the basic-info layout into the shared content container, then binds the CTA and the
     * modules. It must run before setListeners, which dereferences the modules' text fields.
     */
    private fun initUI() {

        initProgressHeader()
        contentContainer = findViewById(R.id.content_container)
        scrollView = findViewById(R.id.pageSV)

        val inflater = LayoutInflater.from(this)
        val currentLayoutView =
            inflater.inflate(R.layout.layout_inspection_variant_a_basic_info, null)

        val viewLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The margin is in pixels, because MarginLayoutParams takes raw pixel values.
        viewLayoutParams.bottomMargin = 16

        currentLayoutView.layoutParams = viewLayoutParams

        contentContainer.addView(currentLayoutView)

        //CTA

        doneBtn = findViewById(R.id.btn_continue)
        doneBtnbackground = findViewById(R.id.btn_background)
        doneBtn.setOnClickListener(View.OnClickListener {
            submitForm()
        })
        doneBtnbackground.setOnClickListener(View.OnClickListener {
            submitForm()
        })

        nameInput = getNameModule()
        phoneInput = getPhoneModule()
        cityInput = getCityModule()
        carInfo = getCarInfoModule()
        // Both branches build the owner module so the lateinit is always set; without the A/B flag
        // it is only hidden.
        if (performABTest()) {
            ownerPhoneInput = getOwnerPhoneModule()
        } else {
            ownerPhoneInput = getOwnerPhoneModule()
            ownerPhoneInput.visibility = View.GONE

        }

        // Order here is the order validateForm validates in.
        formFields.add(nameInput)
        formFields.add(phoneInput)
        formFields.add(cityInput)
        if (performABTest()) {
            formFields.add(ownerPhoneInput)
        }
        // Tapping the city fetches the city list from the server; the result arrives in execute.
        cityInput.setOnClickListener {
            this.fetchCarSurecitiesFromServer()
        }

    }

    private fun initProgressHeader() {

        progressHeaderWidget = findViewById(R.id.progress_header_widget)
        // Marks step 1 of the three screens; the header text comes from remote config.
        progressHeaderWidget.setData(
            screens,
            false,
            null,
            1,
            RemoteConfigHelper.getString(RCValues.inspectionBasicInfotext.toString())
        )
    }

    /**
     * True only when the remote flag is on and the ad gives none of make, model or year, so
     * ad-detail requests with a known car never ask for the owner's number. It is evaluated again
     * on every call.
     */
    private fun performABTest(): Boolean {
        return RemoteConfigHelper.getBoolean(RCValues.ab_seller_number_inspection.toString())
                && requestAttributesDTO?.make == null && requestAttributesDTO?.model == null &&
                requestAttributesDTO?.modelYear == null
    }

    private fun getNameModule(): NewInputModule {
        val moduleView = findViewById<View>(R.id.inspection_name)
        val formModule = NewInputModule(moduleView!!)
        formModule.setErrorMessage(getString(R.string.lbl_name_validation_message))
        formModule.setIcon(R.drawable.ic_full_name_order_confirmation)
        formModule.setTitle(getString(R.string.lbl_name_module_title))
        formModule.setHint(getString(R.string.lbl_name_module_hint))
        // Type values 1 and 2 are passed to NewInputModule unchanged.
        formModule.setType(1)
        formModule.setValidator(getFullNameValidate(context, formModule))
        return formModule
    }

    private fun getPhoneModule(): NewInputModule {
        val moduleView = findViewById<View>(R.id.inspection_phone)
        val formModule = NewInputModule(moduleView!!)
        formModule.setErrorMessage(getString(R.string.lbl_phone_validation_message))
        formModule.setIcon(R.drawable.ic_phone_rounded)
        formModule.setTitle(getString(R.string.lbl_phone_module_title))
        formModule.setHint(getString(R.string.lbl_phone_module_hint))
        formModule.setType(2)
        formModule.setValidator(getMobileNumberValidate(context, formModule))
        // Eleven characters matches the phone pattern: "03" plus nine digits, such as 03001234567.
        formModule.setMaxLength(11)
        return formModule
    }

    private fun getOwnerPhoneModule(): NewInputModule {
        val ownerPhoneModuleView = findViewById<View>(R.id.inspection_owner_phone)
        val formModule = NewInputModule(ownerPhoneModuleView!!)
        formModule.setErrorMessage(getString(R.string.lbl_owner_phone_validation_message))
        formModule.setIcon(R.drawable.ic_phone_rounded)
        formModule.setTitle(getString(R.string.lbl_owner_phone_module_title))
        formModule.setHint(getString(R.string.lbl_phone_module_hint))
        formModule.setType(2)
        // The owner number uses the same rules as the buyer phone: a required field matching "03"
        // plus nine digits.
        formModule.setValidator(getMobileNumberValidate(context, formModule))
        formModule.setMaxLength(11)
        return formModule
    }

    private fun getCityModule(): NewSelectionModule {
        val moduleView = findViewById<View>(R.id.inspection_city)
        val formModule = NewSelectionModule(moduleView!!)
        formModule.setErrorMessage(getString(R.string.lbl_city_validation_message))
        formModule.setIcon(R.drawable.city_order_confirmation)
        formModule.setTitle(getString(R.string.lbl_city_module_title))
        formModule.setHint(getString(R.string.lbl_city_module_hint))
        // The city validator only checks that the field text is not empty; the ID is checked in
        // validateForm.
        formModule.setValidator(getCityValidate(context, formModule))
        return formModule
    }

    private fun getCarInfoModule(): NewSelectionModule {
        val moduleView = findViewById<View>(R.id.inspection_car_info)
        val formModule = NewSelectionModule(moduleView!!)
        formModule.setErrorMessage(getString(R.string.lbl_car_info_validation_message))
        formModule.setIcon(R.drawable.ic_sifm_car_info)
        formModule.setTitle(getString(R.string.lbl_car_info_module_title))
        formModule.setHint(getString(R.string.lbl_car_info_module_hint))

        // No validator is attached; car validity is tracked by carValid and checked in
        // validateForm.
        return formModule
    }

    /**
     * Every module's validate() runs without stopping at the first failure, so each field shows
     * its own error state. Then the city ID and car selection are checked.
     */
    private fun validateForm() {
        formValid = true

        for (formModule in formFields) {
            if(!formModule.validate()){
                formValid = false
            }
        }

        if (cityID == null) {
            formValid = false
        }
        // Fails when make, model or model year is missing, since postingObject dereferences make
        // and model outside the detail branch.
        if (selectedMakeFilter == null || selectedModelFilter == null || modelYear == null) {
            formValid = false
            carInfo.validationFailed()
        }
    }

    private fun getMobileNumberValidate(
        context: Context,
        formModule: NewInputModule
    ): Validate {
        // Validators run against the module's text field: first a required check, then the pattern
        // check with its own message.
        val validate = Validate(formModule.textField)
        validate.addValidator(
            VisibleEditTextValidator(
                context,
                formModule,
                R.string.alert_phone_number
            )
        )
        val validator = MyRegexExpressionValidator(
            context,
            formModule,
            R.string.alert_valid_phone_number
        )
        // The pattern is "03" followed by nine digits: "03001234567" (11 characters) fits it,
        // while "3001234567" does not.
        validator.setPattern("03\\d{9}")
        validate.addValidator(validator)

        return validate
    }

    private fun getFullNameValidate(
        context: Context,
        formModule: NewInputModule
    ): Validate {
        val validate = Validate(formModule.textField)
        validate.addValidator(VisibleEditTextValidator(context, formModule, R.string.alert_display_name))
        val validator = MyRegexExpressionValidator(
            context, formModule, R.string.alert_display_name_number
        )
        // The pattern allows letters and spaces, 3 to 25 characters: "Al" is too short and "Ali 2"
        // has a digit.
        validator.setPattern("[a-zA-Z ]{3,25}")
        validate.addValidator(validator)
        val dummyWords = ArrayList<String>()
        dummyWords.add("pwuser")
        dummyWords.add("pak")
        // A third check rejects the listed placeholder words with its own message.
        validate.addValidator(CustomDummyTextValidator(context, "Please enter a valid name", dummyWords))
        return validate
    }

    private fun getCityValidate(
        context: Context,
        formModule: FormModule
    ): Validate {
        val validate = Validate(formModule.textField)
        validate.addValidator(NotEmptyValidator(this.context))
        return validate
    }

    /**
     * Hides the keyboard using the focused view's window token. When that view is an EditText,
     * clearFocus drops focus from name and phone, which fires their blur validation.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            if (currentFocus is EditText) {
                clearFocus()
            }
        }
    }

    private fun extractExtras() {
        // The Source extra must be present; the !! throws when it is missing.
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        isSellerAd = intent.getBooleanExtra("is_seller_ad", false)
        fromDetail =
            intent.getBooleanExtra("CAR_SURE_REQUEST_FROM_DETAIL_PAGE", false)
        requestAttributesDTO = intent
            .getSerializableExtra("CAR_SURE_REQUEST_FOR_BUYERS_ATTRIBUTES") as CarSureRequestAdDetailAttributesDTO?
        fromCarSurePush = intent.getBooleanExtra("FROM_CARSURE_PUSH", false)
        fromMyGarage = intent.getBooleanExtra("FROM_MY_GARAGE", false)
        // My Garage passes the car as separate extras; onCreate checks year, make and model before
        // showing them.
        if (fromMyGarage) {
            selectedMakeFilter =
                intent.getSerializableExtra("SELECTED_MAKE") as SelectedFilterInfo?
            selectedModelFilter =
                intent.getSerializableExtra("SELECTED_MODEL") as SelectedFilterInfo?
            selectedVersionFilter =
                intent.getSerializableExtra("SELECTED_VERSION") as SelectedFilterInfo?
            modelYear =
                intent.getStringExtra("SELECTED_YEAR")
        }
    }

    /**
     * On failure the page scrolls to its bottom and the keyboard closes; on success the DTO is
     * sent.
     */
    private fun submitForm() {
        validateForm()
        if (formValid) {
            sendRequest(postingObject)
        } else {
            scrollView?.post {
                scrollView?.apply {
                    smoothScrollTo(
                        0,
                        getChildAt(0).height - scrollView!!.height
                    )
                }
            }
            this.hideSoftKeyboard()
        }
    }

    /**
     * Builds a new DTO on each read. The email is used only for a logged-in user with one, and the
     * owner phone is blank unless the A/B flag is on.
     */
    private val postingObject: CarSureRequestPostDTO
        get() {
            val dto = CarSureRequestPostDTO()

            dto.carCertificationRequest.setName(nameInput.text)
            if (UserAuthentication.isUserLoggedIn() && UserAuthentication.getLoggedInUserEmail() != null)
                dto.user = (User(UserAuthentication.getLoggedInUserEmail()))
            else
                dto.user = (User(""))
            dto.carCertificationRequest.setMobile(phoneInput.text)
            if (performABTest()) {
                dto.carCertificationRequest.setOwnerPhoneNumber(ownerPhoneInput.text)
            } else {
                dto.carCertificationRequest.setOwnerPhoneNumber("")
            }

            dto.carCertificationRequest.setCityId(cityID)
            // Outside the detail path the selected filters must be non-null; validateForm has
            // checked this before submitForm reads this property.
            if (!fromDetail) {
                dto.carCertificationRequest.setModelYear(modelYear)
                dto.carCertificationRequest.setMakeId(selectedMakeFilter!!.id)
                dto.carCertificationRequest.setModelId(selectedModelFilter!!.id)
                dto.carCertificationRequest.setAdUrl("")
            } else {
                dto.carCertificationRequest
                    .setModelYear(requestAttributesDTO!!.modelYear.name)
                dto.carCertificationRequest.setMakeId(requestAttributesDTO!!.make.id)
                dto.carCertificationRequest.setModelId(requestAttributesDTO!!.model.id)
                dto.carCertificationRequest.setAdUrl(requestAttributesDTO!!.adURL)
            }
            // The request type follows the is_seller_ad extra.
            dto.carCertificationRequest
                .setRequestType(if (isSellerAd) "Seller" else "Buyer")
            return dto
        }

    /**
     * Without a network connection only a dialog is shown. Otherwise the A/B path is tracked, a
     * progress dialog appears, and the request goes out with this activity as the listener.
     */
    private fun sendRequest(obj: Any) {
        val networkStatus: Boolean = NetworkUtils.isNetworkAvailable()
        if (networkStatus) {
            if (performABTest()) {
                trackSellerPhoneNumberAdded(
                    sourceLabel,
                    "",
                    "",
                    "",
                    "Phone",
                    "car_certification_request"
                )
            }

            showProgressDialog(false)
            // A stored response with ticket id 57 builds the PUT URL from "57" and updates that
            // ticket instead of creating another.
            if (carSureRequestResponse != null && carSureRequestResponse!!.carSureTicketId > 0) {
                isNewRequest = false
                val url = BuildURLConfig.getCarSureRequestPutUrl(
                    carSureRequestResponse!!.carSureTicketId.toString() + "",
                    false
                )
                fillPutRequestObject(NetworkRequestKey.CARSURE_REQUEST, url, this, obj)
                iNetworkRequest.performPutRequest(
                    CarSureRequestResponse::class.java,
                    putRequestObject
                )
            } else {

                isNewRequest = true
                fillPostRequestObject(NetworkRequestKey.CARSURE_REQUEST, BuildURLConfig.getCarSureRequestPostUrl(), this, obj )
                iNetworkRequest.performPostRequest(
                    CarSureRequestResponse::class.java,
                    postRequestObject
                )
            }
        } else {
            CustomDialogBox.showDialogWithoutTitle(
                context,
                context.getString(R.string.internet_connection_error)
            )
        }
    }

    /**
     * Fills dataHolder as a side effect, then builds the intent. Make and model must be set; on
     * the detail path onCreate copies them from the ad.
     */
    private val intentForNextScreen: Intent
        get() {
            dataHolder.buyerName = nameInput.text
            dataHolder.phoneNum = phoneInput.text
            dataHolder.buyerCity = cityInput.text
            when {
                performABTest() -> {
                    dataHolder.ownerPhoneNum = ownerPhoneInput.text
                }
            }
            dataHolder.buyerCityID = cityID
            dataHolder.make = selectedMakeFilter!!.name
            dataHolder.model = selectedModelFilter!!.name
            dataHolder.year = modelYear
            // With no version the holder gets an empty string.
            if (selectedVersionFilter != null) {
                dataHolder.version = selectedVersionFilter!!.name
            } else {
                dataHolder.version = ""
            }
            if (requestAttributesDTO != null) {
                dataHolder.currentAdDetail = requestAttributesDTO
            }

            val intent = Intent(context, InspectionSlotBookingActivity::class.java)
            intent.putExtra("FROM_AD_DETAIL", fromDetail)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            return intent
        }

    /**
     * Shows progress first; execute hides it when the interactor calls back.
     */
    private fun fetchCarSurecitiesFromServer() {
        this.showProgressDialog()
        FetchCitiesInteractor(this).execute(
            BuildURLConfig.getCarSureCitiesUrl(),
            CarSureCitiesResponseDTO::class.java
        )
    }

    /**
     * The first argument is the response. On success the city list opens in a sheet whose result
     * comes back under code 228.
     */
    override fun execute(vararg args: Any) {
        hideprogressDialog()
        val responseDTO = args[0] as ResponseDTO?

        if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.isSuccessfull()) {
            // Only the cities from this response are offered in the sheet.
            val cityResponseDTO = responseDTO.getResponseObject() as CarSureCitiesResponseDTO
            val carSureCityDataService =
                LimitedCityDataService(activity, cityResponseDTO.citiesList)
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                selectionListBottomSheet, activity, carSureCityDataService,
                228,
                operationsPerformedListener
            )
        } else {
            NetworkUtils.onError(context, responseDTO!!.getMessage())
        }
    }

    override fun getOperationsPerformedListener(): IOperationPerformedListener {
        // Sheets report back with an Intent holding REQUEST_CODE and RESULT_CODE extras. Missing
        // extras default to -1 and RESULT_CANCELED, so onOperationsPerformedResult ignores them.
        return IOperationPerformedListener { responseObject ->
            val data = responseObject as Intent
            val requestCode = data.getIntExtra("REQUEST_CODE", -1)
            val resultCode = data.getIntExtra("RESULT_CODE", Activity.RESULT_CANCELED)
            onOperationsPerformedResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only RESULT_OK is handled. The current sheet is dismissed first so the next step in the
     * chain can open its own.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, result)
        if (resultCode == Activity.RESULT_OK) {
            dismissSelectionBottomSheet()
            // 219: model year, 200: make/model, 202: version, 228: city
            when (requestCode) {
                // The year step is first in the car chain, and its handler opens the make/model
                // sheet.
                219 -> onModelYearSelectionActions(
                    result
                )
                ActivityRequestKeys.SELECT_MAKE -> onMakeSelectionActions(
                    result
                )
                ActivityRequestKeys.SELECT_VERSION -> onVersionSelectionActions(
                    result
                )
                228 -> onCitySelectionActions(
                    result
                )
            }
        }
    }

    //Breaking down onOperationsPerformedResult
    private fun onModelYearSelectionActions(result: Intent?) {
        // Stores the year id, shows it alone in the label, such as "2019 ", and chains to the
        // make/model sheet. A failure while reading it leaves modelYear null.
        if (result != null) {
            try {
                modelYear = SearchActivitiesUtil.extractSelectedFilterInfo(result).id
                carInfo.setText(modelYear + " ")
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet,
                    activity,
                    IndexedCarMakeModelServiceForCarSureRequest(activity),
                    ActivityRequestKeys.SELECT_MAKE,
                    operationsPerformedListener
                )
            } catch (ex: Exception) {
                modelYear = null
            }
        }
    }

    /**
     * Make and model alone make the car valid, so the CTA can show before a version is chosen. The
     * version sheet then opens, built from the chosen make, model and year.
     */
    private fun onMakeSelectionActions(result: Intent?) {
        if (result != null) {
            try {
                val model =
                    SearchActivitiesUtil.extractAdInformationForSearch(result)
                selectedMakeFilter = model.make
                selectedModelFilter = model.model
                makeID = selectedMakeFilter!!.id
                modelID = selectedModelFilter!!.id
                carInfo.setText(modelYear + " " + selectedMakeFilter!!.name + " " + selectedModelFilter!!.name)
                carValid = true
                carInfo.validationSuccess()
                enableCTA()
                val carSureRequestVersionDataService = CarVersionDataServiceForSellItForMe(context,selectedMakeFilter,selectedModelFilter,modelYear)

                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet,
                    activity,
                    carSureRequestVersionDataService,
                    ActivityRequestKeys.SELECT_VERSION,
                    operationsPerformedListener
                )
            } catch (ex: Exception) {
                // On failure the IDs and year are cleared, but the filters and label are left as
                // they are.
                makeID = null
                modelID = null
                modelYear = null
            }
        }
    }

    /**
     * A real version completes the label, such as "2015 A B V", and is copied into dataHolder.
     */
    private fun onVersionSelectionActions(result: Intent?) {
        if (result != null) {
            try {
                selectedVersionFilter =
                    SearchActivitiesUtil.extractSelectedFilterInfo(result)
                // These three placeholder ids return early. selectedVersionFilter is assigned
                // above, so it keeps the placeholder while the label and versionID keep their
                // earlier values.
                if (selectedVersionFilter!!.id.equals("unknown", ignoreCase = true)) {
                    return
                }
                if (selectedVersionFilter!!.id.equals("other", ignoreCase = true)) {
                    return
                }
                if (selectedVersionFilter!!.id.equals("نامعلوم", ignoreCase = true)) {
                    return
                }
                versionID = selectedVersionFilter!!.id
                carInfo.setText(
                    modelYear + " " + selectedMakeFilter!!.name
                            + " " + selectedModelFilter!!.name + " " + selectedVersionFilter!!.name
                )
                carValid = true
                carInfo.validationSuccess()
                enableCTA()
                dataHolder.version = selectedVersionFilter!!.name
            } catch (ex: Exception) {
                versionID = null
            }
        }
    }

    /**
     * cityValid is reset before reading, so a failed or empty pick leaves the city invalid.
     * enableCTA runs even when result is null.
     */
    private fun onCitySelectionActions(result: Intent?) {
        if (result != null) {
            cityValid = false
            cityInfo = SearchActivitiesUtil.extractSelectedFilterInfo(result)
            if (cityInfo != null) {
                cityInput.setText(cityInfo!!.name)
                cityID = cityInfo!!.id
                cityValid = cityInput.validate()
            } else {
                cityID = null
                cityValid = false
            }
        }
        enableCTA()
    }

    /**
     * Only name and phone are cleared; dropping focus fires their blur validation.
     */
    private fun clearFocus() {
        val editText = nameInput.textField!!
        if (editText.hasFocus()) {
            editText.clearFocus()
        }
        val phoneET = phoneInput.textField!!
        if (phoneET.hasFocus()) {
            phoneET.clearFocus()
        }
    }

    /**
     * Progress is always hidden; a toast appears only when the response has a message.
     */
    override fun onFailure(responseDTO: ResponseDTO?) {
        hideprogressDialog()

        if (responseDTO != null && responseDTO.getMessage() != null) {
            CustomDialogBox.showToast(context, responseDTO.getMessage(), Toast.LENGTH_LONG)
        }
    }

    /**
     * Stores the response even when it may lack a success value, so a later submit sends a PUT to
     * its ticket. Navigation happens only with a success value: straight to slot booking when the
     * number is verified or no verification data came back, otherwise after verification.
     */
    override fun onSuccess(responseDTO: ResponseDTO) {
        hideprogressDialog()
        doneBtn.setEnabled(true)
        if (responseDTO.getResponseObject() != null) {
            carSureRequestResponse =
                responseDTO.getResponseObject() as CarSureRequestResponse
            logInspectionRequestSubmittedEvent()
            // The success text must be present before the flow goes on; otherwise the user stays
            // on this screen.
            if (carSureRequestResponse != null && !ValueVerificationHelper.isValueMissing(
                    carSureRequestResponse!!.getSuccess()
                )
            ) {
                // After a successful POST the next submit is handled as an update.
                if (isNewRequest) {
                    isNewRequest = false
                }
                if (carSureRequestResponse!!.isMobileVerified) {
                    val intent = intentForNextScreen
                    dataHolder.leadID = carSureRequestResponse!!.carSureTicketId.toString()
                    intent.putExtra("INSPECTION_DATA", dataHolder)
                    intent.putExtra(
                        INSPECTION_LEAD_ID,
                        carSureRequestResponse!!.carSureTicketId.toString()
                    )
                    intent.putExtra(INSPECTION_LEAD_DTO, carSureRequestResponse)
                    startActivity(intent)
                } else {
                    // Verification needs both the mobile number and its UUID from the response;
                    // without either the flow goes straight on.
                    if (carSureRequestResponse!!.getMobileNumber() != null && carSureRequestResponse!!.getMobileUUID() != null) {
                        verifyNumberIfValid(responseDTO, carSureRequestResponse)
                    } else {
                        val intent = intentForNextScreen
                        dataHolder.leadID = carSureRequestResponse!!.carSureTicketId.toString()
                        intent.putExtra("INSPECTION_DATA", dataHolder)
                        intent.putExtra(
                            INSPECTION_LEAD_ID,
                            carSureRequestResponse!!.carSureTicketId.toString()
                        )
                        intent.putExtra(INSPECTION_LEAD_DTO, carSureRequestResponse)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Sends the same event to three trackers, with matching keys in the map and the properties.
     * Any exception, such as a null make filter, is caught and only printed.
     */
    private fun logInspectionRequestSubmittedEvent() {
        try {
            val eventMap = EnumToStringValueHashMap()
            val properties = Properties()
            val productCategory1 = EventParamValues.UsedCar
            eventMap[EventParamKeys.ItemCategory1] = productCategory1
            eventMap[EventParamKeys.ItemCategory2] = StringUtils.formatForFirebaseEvents(selectedMakeFilter!!.name)
            eventMap[EventParamKeys.ItemCategory3] = StringUtils.formatForFirebaseEvents(selectedModelFilter!!.name)
            properties.addAttribute(
                EventParamKeys.ItemCategory1.toString(),
                productCategory1.value
            )
            properties.addAttribute(
                EventParamKeys.ItemCategory2.toString(),
                StringUtils.formatForFirebaseEvents(
                    selectedMakeFilter!!.name
                )
            )
            properties.addAttribute(
                EventParamKeys.ItemCategory3.toString(),
                StringUtils.formatForFirebaseEvents(
                    selectedModelFilter!!.name
                )
            )
            if (selectedVersionFilter != null) {
                eventMap[EventParamKeys.ItemCategory4] =
                    StringUtils.formatForFirebaseEvents(selectedVersionFilter!!.name)
                properties.addAttribute(
                    EventParamKeys.ItemCategory4.toString(),
                    StringUtils.formatForFirebaseEvents(selectedVersionFilter!!.name)
                )
            } else {
                eventMap[EventParamKeys.ItemCategory4] = EventParamValues.None
                properties.addAttribute(
                    EventParamKeys.ItemCategory4.toString(),
                    EventParamValues.None
                )
            }
            eventMap[EventParamKeys.SourceOfAction] = StringUtils.formatForFirebaseEvents(sourceLabel)
            eventMap[EventParamKeys.City] = StringUtils.formatForFirebaseEvents(
                cityInput.text
            )
            eventMap[EventParamKeys.ModelYear] = modelYear
            // When there is no response the ticket id becomes the string "null".
            eventMap[EventParamKeys.LeadID] = carSureRequestResponse?.carSureTicketId.toString()
            eventMap[EventParamKeys.SType] = "car_certification_request"
            eventMap[EventParamKeys.SID] =
                carSureRequestResponse?.carSureTicketId.toString()
            eventMap.put(EventParamKeys.CityID, cityID ?: "none")
            // The price may be null when the response has no product.
            eventMap[EventParamKeys.ProductPrice] =
                carSureRequestResponse?.productDTO?.price?.toString()
            properties.addAttribute(
                EventParamKeys.LeadID.toString(),
                carSureRequestResponse?.carSureTicketId.toString()
            )
            properties.addAttribute(
                EventParamKeys.SType.toString(),
                "car_certification_request"
            )
            properties.addAttribute(
                EventParamKeys.SID.toString(),
                carSureRequestResponse?.carSureTicketId.toString()
            )
            properties.addAttribute(EventParamKeys.CityID.toString(), cityID ?: "none")
            properties.addAttribute(EventParamKeys.SourceOfAction.toString(), StringUtils.formatForFirebaseEvents(sourceLabel))
            properties.addAttribute(EventParamKeys.City.toString(), StringUtils.formatForFirebaseEvents(cityInput.text))
            properties.addAttribute(EventParamKeys.ModelYear.toString(), modelYear)
            properties.addAttribute(
                EventParamKeys.ProductPrice.toString(),
                carSureRequestResponse?.productDTO?.price?.toString()
            )
            trackEvent(Events.InspectionRequestSubmitted, eventMap)
            MoEngageTrackingHelper.trackEvent(
                context,
                Events.InspectionRequestSubmitted.toString(),
                properties
            )
            FTracker.fTrackEvent(context, Events.InspectionRequestSubmitted.toString())
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }

    }

    /**
     * Starts number verification with the number and UUID from the response. The callback
     * continues to slot booking once verification completes.
     */
    private fun verifyNumberIfValid(
        responseDTO: ResponseDTO,
        carSureRequestResponse: DefaultResponse?
    ) {

        val mobileNumber = carSureRequestResponse!!.getMobileNumber()
        val mobileUUID = carSureRequestResponse.getMobileUUID()
        val successMessage = carSureRequestResponse.getSuccess()

        startNumberVerificationActivityForSIFM(
            mobileNumber,
            mobileUUID, getSuccessCallBack(successMessage)
        )

    }

    private fun getSuccessCallBack(successMessage: String): IOBoundry {
        // An Intent as the first result means verification did not finish. The callback returns
        // without navigating, whether or not OPERATION_CANCELLED is set.
        return IOBoundry { objects ->
            if (objects != null && objects.isNotEmpty()) {
                if (objects[0] is Intent) {
                    val cancellationData = objects[0] as Intent
                    if (cancellationData.getBooleanExtra(
                            "OPERATION_CANCELLED",
                            false
                        )
                    ) {
                        DebugHelper.printData("Operation cancelled")
                    }
                    return@IOBoundry
                }
            }

            // Any other result continues with the lead stored in the field carSureRequestResponse,
            // exactly as the verified path in onSuccess does.
            val intent = intentForNextScreen
            dataHolder.leadID = carSureRequestResponse!!.carSureTicketId.toString()
            intent.putExtra("INSPECTION_DATA", dataHolder)
            intent.putExtra(
                INSPECTION_LEAD_ID,
                carSureRequestResponse!!.carSureTicketId.toString()
            )
            intent.putExtra(INSPECTION_LEAD_DTO, carSureRequestResponse)
            startActivity(intent)
        }
    }
}
