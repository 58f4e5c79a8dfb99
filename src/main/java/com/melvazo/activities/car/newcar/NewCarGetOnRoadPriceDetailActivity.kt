/*
 * Shows the on-road price breakdown for one new car version in one city: ex-factory price,
 * provincial and federal charges, freight, ex-showroom pay order and filer/non-filer totals. The
 * price DTO comes from GetOnRoadPriceDataHolder, or from a GET request when the screen is opened
 * as a deep link. Both paths end in afterSettingData, which inflates the layout, binds the views,
 * copies parts of the DTO into fields and then renders them. populateCarDetailData must run before
 * renderUiData, because the render methods read vehicleDetailDTO, totalPriceDTO, mapKeys,
 * govtChargesHashValues and federalGovtCharges. Booking needs a logged-in user, and a successful
 * sign-in result resumes the booking.
 */
package com.melvazo.activities.car.newcar

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.melvazo.R
import com.melvazo.adapters.newcar.NewCarGetOnRoadPriceAdapter
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.async.newcar.NewVehicleBaseActivity
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dataholder.GetOnRoadPriceDataHolder
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.newcar.NewCarGetOnRoadPriceDetailDTO
import com.melvazo.dto.newcar.NewCarGetOnRoadPriceFederalGovtChargesDTO
import com.melvazo.dto.newcar.NewCarGetOnRoadPriceTotalPriceDTO
import com.melvazo.dto.newcar.NewCarOnRoadPriceVehicleDetailsDTO
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.ui.CustomAdapterView
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.LocaleManager
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication

class NewCarGetOnRoadPriceDetailActivity : NewVehicleBaseActivity(), PwRequestListener {

    /**
     * The response that every render method reads; it is filled from the data holder in both load
     * paths.
     */
    var carGetOnRoadPriceDetailDTO: NewCarGetOnRoadPriceDetailDTO? = null

    var vehicleDetailDTO: NewCarOnRoadPriceVehicleDetailsDTO? = null
    var totalPriceDTO: NewCarGetOnRoadPriceTotalPriceDTO? = null

    var federalGovtCharges: NewCarGetOnRoadPriceFederalGovtChargesDTO? = null

    /**
     * Every key of additionalProperties, in iteration order; mapKey picks the provincial key from
     * this list.
     */
    var mapKeys: MutableList<String>? = null
    /**
     * Charge map taken from an additionalProperties entry whose key is not "Price"; it is handed
     * to NewCarGetOnRoadPriceAdapter and may stay null.
     */
    var govtChargesHashValues: Map<String, String>? = null
    var additionalProperties: Map<String, Any>? = null

    // Header UI Components
    var tvVehicleFullName: TextView? = null
    var tvFilerPriceTop: TextView? = null
    var tvNonFilerPriceTop: TextView? = null
    // Header UI Components

    // Body UI Components
    var tvVehicleDetailCharges: TextView? = null
    var tvGovtCharges: TextView? = null
    var tvFilerPriceBottom: TextView? = null
    var tvNonFilerPriceBottom: TextView? = null
    var btnBookThisCar: Button? = null
    var pricesAdapterView: CustomAdapterView? = null

    // ex show room css
    var rlExShowRoomPrice: RelativeLayout? = null
    var tvExShowRoomValueFiler: TextView? = null
    var tvExShowRoomValueNonFiler: TextView? = null

    // fright css
    var tvFreightChargesLabel: TextView? = null
    var tvFreightChargesvalue: TextView? = null

    // federal charges css
    var tvFederalChargesValue: TextView? = null
    var tvFederalChargesValue2: TextView? = null

    /**
     * Read from intent extras and used only in the share title; the header name is built from
     * vehicleDetailDTO instead.
     */
    var makeName: String? = null
    var modelName: String? = null
    var versionName: String? = null

    /**
     * Ids kept as strings, so they can go straight into URL query strings; makeUrlSlug() returns
     * empty when any of them equals "0".
     */
    var makeId: String? = null
    var modelId: String? = null
    var versionId: String? = null

    /**
     * Slug from the intent; on deep links bookThisCar replaces it with a local database lookup.
     */
    var versionSlug: String? = null

    var cityId: String? = null
    var cityName: String? = null

    /**
     * extractIntentValues must run first because isFromDeepLink, which it sets, chooses the load
     * path in initNonUiComponents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setChildActivityTitle(resources.getString(R.string.on_road_price_sentence_case))
        extractIntentValues()
        initNonUiComponents()
    }

    // Intent values
    var isFromDeepLink = false

    /**
     * On the deep-link path the content view is set only later, when performRequestSuccessActions
     * receives the response.
     */
    fun initNonUiComponents() {

        if (isFromDeepLink) {
            getDataFromServer()
        } else {
            carGetOnRoadPriceDetailDTO = GetOnRoadPriceDataHolder.getGetOnRoadPriceDetailDTO()
            if (carGetOnRoadPriceDetailDTO == null) {
                finish()
            }

            afterSettingData()

        }
    }

    /**
     * Example: makeId "5", modelId "12", versionId "40", cityId "3" give
     * "&manID=5&ModelID=12&VersionID=40&city_id=3"; if any of the four is "0" the result is "".
     */
    fun makeUrlSlug(): String {
        return if (makeId != "0" && versionId != "0" && cityId != "0" && modelId != "0" ) {
            "&manID=$makeId&ModelID=$modelId&VersionID=$versionId&city_id=$cityId"
        } else {
            ""
        }
    }

    /**
     * The progress dialog is shown before the slug is checked, and a request is sent only when
     * ValueVerificationHelper does not report the slug as missing.
     */
    fun performRequest() {

        showProgressDialog()

        val urlSlug = makeUrlSlug()

        DebugHelper.printData("NewCarGetOnRoad performRequest urlSlug : $urlSlug")

        if (!ValueVerificationHelper.isValueMissing(urlSlug)) {
            fillGetRequestObject(
                NetworkRequestKey.NEW_CAR_GET_ON_ROAD_PRICE_REQUEST_CODE,
                BuildURLConfig.buildGetOnRoadPriceURL(urlSlug),
                this
            )
            // The response comes back through onSuccess or onFailure on this listener and is
            // matched by NEW_CAR_GET_ON_ROAD_PRICE_REQUEST_CODE.
            getiNetworkRequest().performGetRequest(
                NewCarGetOnRoadPriceDetailDTO::class.java,
                getGetRequestObject()
            )
        }
    }

    /**
     * Responses for other request codes are ignored here.
     */
    override fun onSuccess(responseDTO: ResponseDTO) {
        when (responseDTO.requestCode) {
            NetworkRequestKey.NEW_CAR_GET_ON_ROAD_PRICE_REQUEST_CODE -> {
                val responseObject: NewCarGetOnRoadPriceDetailDTO =
                    responseDTO.responseObject as NewCarGetOnRoadPriceDetailDTO

                // A response flagged unsuccessful is handled like a network failure: the server
                // message is shown, and dismissing it finishes the screen and opens the home
                // screen.
                if (responseDTO.isSuccessfull) {
                    onRequestSuccessCommonOps()
                    performRequestSuccessActions(responseObject)
                } else {
                    hideprogressDialog()
                    CustomDialogBox.showDialogWithoutTitle(context,
                        DialogInterface.OnClickListener { dialog, which ->
                            finish()
                            NavigationMediator.navigateToAppropriateHomeScreenActivity(context)
                        }, responseDTO.message
                    )
                }
            }
        }
    }

    /**
     * Hides the progress dialog, shows the error message, and on dismissal finishes and navigates
     * home.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        when (errorResponseDTO.requestCode) {
            NetworkRequestKey.NEW_CAR_GET_ON_ROAD_PRICE_REQUEST_CODE -> {
                hideprogressDialog()
                CustomDialogBox.showDialogWithoutTitle(context,
                    DialogInterface.OnClickListener { dialog, which ->
                        finish()
                        NavigationMediator.navigateToAppropriateHomeScreenActivity(context)
                    }, errorResponseDTO.message
                )
            }
        }
    }

    /**
     * Stores the DTO in the shared holder and reads it back, so the field and the holder refer to
     * the same data before rendering.
     */
    fun performRequestSuccessActions(carGetOnRoadPriceDetailDTO: NewCarGetOnRoadPriceDetailDTO) {
        GetOnRoadPriceDataHolder.setGetOnRoadPriceDetailDTO(carGetOnRoadPriceDetailDTO)

        this.carGetOnRoadPriceDetailDTO = GetOnRoadPriceDataHolder.getGetOnRoadPriceDetailDTO()

        if (this.carGetOnRoadPriceDetailDTO == null) {
            finish()
        } else {
            afterSettingData()
        }
    }

    /**
     * Order matters: views and DTO fields are bound first, then renderUiData reads both.
     */
    fun initUiComponent() {
        initializeVariables()
        renderUiData()
    }

    /**
     * Can only run after setContentView in afterSettingData, otherwise every findViewById returns
     * null and the later !! calls throw.
     */
    fun initializeVariables() {

        initExShoWRoomAndFreightCharges()

        // header css
        tvVehicleFullName = findViewById(R.id.tv_vehicle_full_name)
        tvFilerPriceTop = findViewById(R.id.tv_filer_total)
        tvNonFilerPriceTop = findViewById(R.id.tv_non_filer_total)
        // header css

        // body css
        tvVehicleDetailCharges = findViewById(R.id.tv_ex_factory_price_value)
        tvGovtCharges = findViewById(R.id.tv_govt_charges)
        tvFilerPriceBottom = findViewById(R.id.tv_total_filers_bottom)
        tvNonFilerPriceBottom = findViewById(R.id.tv_total_non_filers_bottom)
        btnBookThisCar = findViewById(R.id.btn_book_this_car_now)
        pricesAdapterView = findViewById(R.id.prices_custom_view)


        // federal charges css
        initFederalCharges()

        // Runs last, so the render step sees the DTO parts copied into fields.
        populateCarDetailData()
    }

    fun initExShoWRoomAndFreightCharges() {
        // ex show room
        rlExShowRoomPrice = findViewById(R.id.rl_ex_show_room)
        tvExShowRoomValueFiler = findViewById(R.id.tv_ex_show_room_value)
        tvExShowRoomValueNonFiler = findViewById(R.id.tv_ex_show_room_value_2)

        // Fright Charges css
        tvFreightChargesLabel = findViewById(R.id.tv_freight_charges)
        tvFreightChargesvalue = findViewById(R.id.tv_freight_charges_value)
    }

    fun initFederalCharges() {
        tvFederalChargesValue = findViewById(R.id.tv_federal_charges_value)
        tvFederalChargesValue2 = findViewById(R.id.tv_federal_charges_value2)
    }

    /**
     * A local copy lets the mutable property be smart-cast after the null check.
     */
    fun populateCarDetailData() {
        val carGetOnRoadPriceDetailDTO = this.carGetOnRoadPriceDetailDTO
        if (carGetOnRoadPriceDetailDTO != null) {
            if (carGetOnRoadPriceDetailDTO.onRoadPrice != null) {
                // Vehicle Details
                vehicleDetailDTO = carGetOnRoadPriceDetailDTO.onRoadPrice.vehicleDetail
                // A missing vehicle detail becomes an empty DTO so renderUiData still runs; if
                // onRoadPrice itself is null, vehicleDetailDTO stays null and nothing is rendered.
                if (vehicleDetailDTO == null) {
                    vehicleDetailDTO =
                        NewCarOnRoadPriceVehicleDetailsDTO()
                }
            }
            if (carGetOnRoadPriceDetailDTO.totalPrice != null) {
                totalPriceDTO = carGetOnRoadPriceDetailDTO.totalPrice
            }
            // Without additional properties mapKeys stays null, mapKey yields "" and the adapter
            // gets a null map.
            if (carGetOnRoadPriceDetailDTO.onRoadPrice?.additionalProperties != null) {
                additionalProperties = carGetOnRoadPriceDetailDTO.onRoadPrice.additionalProperties
                getMapKeysAndValues()
            }

            if (carGetOnRoadPriceDetailDTO.onRoadPrice?.federalGovtCharges != null) {
                federalGovtCharges = carGetOnRoadPriceDetailDTO.onRoadPrice.federalGovtCharges
            }
        }
    }

    /**
     * Needs initializeVariables to have bound the button, or the !! throws.
     */
    fun setListeners() {
        btnBookThisCar!!.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_book_this_car_now -> {
                // Signed-out users get the login dialog, and booking continues in
                // onOperationsPerformedResult once the login result returns.
                if (UserAuthentication.isUserLoggedIn()) {
                    bookThisCar()
                } else {
                    // show login dialog
                    showLoginDialog(true, false, "")
                }
            }
        }
    }

    /**
     * On deep links the slug is looked up from versionId, which must parse as an Int or toInt
     * throws NumberFormatException; a null versionId gives a null slug.
     */
    fun bookThisCar() {
        if (isFromDeepLink) versionSlug = if (versionId != null) {
            PWDBHelper.getVersionSlug(versionId!!.toInt())
        } else {
            null
        }

        // The city id is passed through unchanged, even when it came from a deep link.
        NavigationMediator.navigateToBookThisCarNow(context, versionSlug, cityId)
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        // Booking resumes only for RESULT_OK results that carry non-null data.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                ActivityRequestKeys.SIGNIN_REQUEST_KEY, ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY -> if (data != null) {
                    bookThisCar()
                }
                // For this request code onBackNavigationPerformed is called before the data check
                // and the booking.
                101010 -> {
                    onBackNavigationPerformed()
                    if (data != null) {
                        bookThisCar()
                    }
                }
                ActivityRequestKeys.LOGIN_WITH_MOBILE, ActivityRequestKeys.LOGIN_WITH_FB -> if (data != null) {
                    bookThisCar()
                }
            }
        }
    }

    /**
     * The base class triggers loading through this hook, which always issues the on-road price
     * request.
     */
    override fun getDataFromServer() {
        performRequest()
    }

    /**
     * Nothing is rendered when vehicleDetailDTO is null. Each amount puts the localized currency
     * tag in front for English and after the number for other languages.
     */
    fun renderUiData() {
        if (vehicleDetailDTO != null) {

            val makeName = vehicleDetailDTO!!.manufacturer
            val modelName = vehicleDetailDTO!!.model
            val versionName = vehicleDetailDTO!!.version

            // header css
            tvVehicleFullName!!.text = makeFullName(
                makeName,
                modelName, versionName
            )
            tvFilerPriceTop!!.text = getFilerPrice()
            tvNonFilerPriceTop!!.text = getNonFilerPrice()
            // header css

            // body css
            if (LocaleManager.isCurrentLanguageEnglish()){
                val pkrCurrency = context.getString(R.string.pkr_tag_locale) + " "
                // exFactoryPrice is turned into a string and parsed back to a Float in
                // getFormattedPrice.
                tvVehicleDetailCharges!!.text = pkrCurrency + getFormattedPrice(vehicleDetailDTO!!.exFactoryPrice.toString())
            }
            else {
                tvVehicleDetailCharges!!.text = (getFormattedPrice(vehicleDetailDTO!!.exFactoryPrice.toString()) + " " + context.getString(R.string.pkr_tag_locale))
            }


            // The provincial label is chosen from the first letter of mapKey.
            setProvincialChargesText()

            // set federal charges prices
            setfederalCharges()

            // set bottom prices
            tvFilerPriceBottom!!.text = getFilerPrice()
            tvNonFilerPriceBottom!!.text = getNonFilerPrice()

            // govtChargesHashValues may be null here when additionalProperties held no entry other
            // than "Price".
            val getOnRoadPriceAdapter = NewCarGetOnRoadPriceAdapter(context, govtChargesHashValues)

            pricesAdapterView!!.setAdapter(getOnRoadPriceAdapter)
            // body css

            renderFreightCharges()
            renderExShowRoomPrice()
        }
    }

    /**
     * The row is hidden when the DTO is missing or the filer pay order price is 0; the non-filer
     * value is not checked.
     */
    fun renderExShowRoomPrice() {
        val exShowRoomPriceDTO = carGetOnRoadPriceDetailDTO!!.onRoadPrice.exShowRoomPriceDTO

        if (exShowRoomPriceDTO == null || exShowRoomPriceDTO.payOrderPriceFiler == 0) {
            rlExShowRoomPrice!!.visibility = View.GONE
        } else {
            if (LocaleManager.isCurrentLanguageEnglish()){
                val pkrCurrency = context.getString(R.string.pkr_tag_locale) + " "
                tvExShowRoomValueFiler!!.text = pkrCurrency + getFormattedPrice(exShowRoomPriceDTO.payOrderPriceFiler.toString())
                tvExShowRoomValueNonFiler!!.text = pkrCurrency + getFormattedPrice(exShowRoomPriceDTO.payOrderPriceNonFiler.toString())
            }
            else {
                tvExShowRoomValueFiler!!.text = (getFormattedPrice(exShowRoomPriceDTO.payOrderPriceFiler.toString()) + " " + context.getString(R.string.pkr_tag_locale))
                tvExShowRoomValueNonFiler!!.text = (getFormattedPrice(exShowRoomPriceDTO.payOrderPriceNonFiler.toString()) + " " + context.getString(R.string.pkr_tag_locale))
            }

        }
    }

    /**
     * Freight label and value are hidden together when charges are absent or 0, and are otherwise
     * set back to visible.
     */
    fun renderFreightCharges() {
        val transportationCharges = carGetOnRoadPriceDetailDTO!!.onRoadPrice.transportationCharges

        if (transportationCharges == null || transportationCharges.freightCharges == 0) {
            tvFreightChargesvalue!!.visibility = View.GONE
            tvFreightChargesLabel!!.visibility = View.GONE
        } else {
            if (LocaleManager.isCurrentLanguageEnglish()){
                val pkrCurrency = context.getString(R.string.pkr_tag_locale) + " "
                tvFreightChargesvalue!!.text = pkrCurrency + getFormattedPrice(transportationCharges.freightCharges.toString())
            }
            else {
                tvFreightChargesvalue!!.text = (getFormattedPrice(transportationCharges.freightCharges.toString()) + " " + context.getString(R.string.pkr_tag_locale))
            }


            tvFreightChargesLabel!!.visibility = View.VISIBLE
            tvFreightChargesvalue!!.visibility = View.VISIBLE
        }
    }

    fun setProvincialChargesText() {
        // The match is case-sensitive on the first character; for example a key starting with "P"
        // shows the Punjab string, an unmatched key is shown as it is, and an empty mapKey shows
        // empty text.
        if (mapKey.startsWith("S")) {
            tvGovtCharges!!.text = context.getString(R.string.sindh_government_charges)
        } else if (mapKey.startsWith("P")) {
            tvGovtCharges!!.text = context.getString(R.string.punjab_government_charges)
        } else if (mapKey.startsWith("K")) {
            tvGovtCharges!!.text = context.getString(R.string.kpk_government_charges)
        } else if (mapKey.startsWith("F")) {
            tvGovtCharges!!.text = context.getString(R.string.federal_capital_charges)
        }else {
            tvGovtCharges!!.text = mapKey
        }
    }

    /**
     * The helper's text has every "PKR" removed so that only the localized tag, placed by
     * language, appears; totalPriceDTO must be set or the !! throws.
     */
    fun getNonFilerPrice(): String {
        var nonFilerPrice = SearchActivitiesUtil.getNewCarSectionPriceInLacs(this, totalPriceDTO!!.nonFiler)
        nonFilerPrice = nonFilerPrice.replace("PKR", "")
        return if (LocaleManager.isCurrentLanguageEnglish()) {
            (context.getString(R.string.pkr_tag_locale) + " " + nonFilerPrice)
        } else {
            (nonFilerPrice + " " + context.getString(R.string.pkr_tag_locale))
        }


    }

    /**
     * Same formatting as getNonFilerPrice, applied to the filer total.
     */
    fun getFilerPrice(): String {
        var filerPrice = SearchActivitiesUtil.getNewCarSectionPriceInLacs(this, totalPriceDTO!!.filer)
        filerPrice = filerPrice.replace("PKR", "")
        return if (LocaleManager.isCurrentLanguageEnglish()) {
            (context.getString(R.string.pkr_tag_locale) + " " + filerPrice)
        } else {
            (filerPrice + " " + context.getString(R.string.pkr_tag_locale))
        }
    }

    /**
     * Returns the first key that is neither "price" nor "Transportation Charges" (ignoring case).
     * For example ["Price", "Transportation Charges", "Punjab"] gives "Punjab"; with no such key,
     * or null mapKeys, it returns "".
     */
    val mapKey: String
        get() {
            if (mapKeys != null) {
                for (i in mapKeys!!.indices) {
                    val tempKey: String = mapKeys!!.get(i)
                    if (tempKey.equals("price", ignoreCase = true)
                    ) {
                        continue
                    }
                    if (tempKey.equals("Transportation Charges", ignoreCase = true)) {
                        continue
                    } else {
                        return tempKey
                    }
                }
            }

            return ""
        }

    /**
     * Both federal views are filled only when withHoldingTax splits into at least two parts; the
     * first part goes to the first view, the second to the second, and any further parts are
     * ignored. Otherwise the views keep their layout text.
     */
    fun setfederalCharges() {
        var federalPriceValues: Array<String>? = null
        if (federalGovtCharges != null) {
            federalPriceValues = getFederalPriceValues(federalGovtCharges!!.withHoldingTax)
        }

        if (federalPriceValues != null && federalPriceValues.size > 1) {

            if (LocaleManager.isCurrentLanguageEnglish()){
                tvFederalChargesValue!!.text = context.getString(R.string.pkr_tag_locale) + " " + getFormattedPrice(federalPriceValues[0])
                tvFederalChargesValue2!!.text = context.getString(R.string.pkr_tag_locale) + " " + getFormattedPrice(federalPriceValues[1])
            }
            else {
                tvFederalChargesValue!!.text = (getFormattedPrice(federalPriceValues[0]) + " " + context.getString(R.string.pkr_tag_locale))
                tvFederalChargesValue2!!.text = (getFormattedPrice(federalPriceValues[1]) + " " + context.getString(R.string.pkr_tag_locale))
            }



        }
    }

    /**
     * Returns null when there is no comma. "1500,3000" gives ["1500", "3000"]; trailing empty
     * parts are dropped, so "1500," gives ["1500"], which is too short for setfederalCharges to
     * show anything.
     */
    fun getFederalPriceValues(withHoldingTax: String): Array<String>? {

        var priceValues: Array<String>? = null

        if (withHoldingTax.contains(",")) {
            val str: Array<String> =
                withHoldingTax.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

            priceValues = str

        }

        return priceValues
    }

    /**
     * Records every key, "Price" included, and overwrites govtChargesHashValues for each other
     * entry, so the last such entry in iteration order wins.
     */
    fun getMapKeysAndValues() {
        val iterator = additionalProperties!!.entries.iterator()

        mapKeys = ArrayList<String>()

        while (iterator.hasNext()) {

            val mapElement = iterator.next()
            val key = mapElement.key
            mapKeys!!.add(key)

            if (key.equals("Price", ignoreCase = true)) {
                continue
            } else {
                // The cast checks at runtime only that the value is a Map; the String element
                // types are not verified.
                govtChargesHashValues = mapElement.value as Map<String, String>
            }
        }
    }

    /**
     * Joins the three parts with single spaces and performs no null or empty checks.
     */
    fun makeFullName(manufacturer: String, model: String, version: String): String {
        return "$manufacturer $model $version"
    }

    /**
     * Missing extras leave the string fields null; a missing deep-link flag defaults to false.
     */
    fun extractIntentValues() {
        makeName = intent.getStringExtra("MAKE_NAME")
        modelName = intent.getStringExtra("MODEL_NAME")
        versionName = intent.getStringExtra("VERSION_NAME")
        cityId = intent.getStringExtra("CITY_ID")
        cityName = intent.getStringExtra("CITY_NAME")
        versionSlug = intent.getStringExtra("VEHICLE_VERSION_SLUG")
        makeId = intent.getStringExtra("GET_ON_ROAD_VEHICLE_MAKE_ID")
        modelId = intent.getStringExtra("GET_ON_ROAD_VEHICLE_MODEL_ID")
        versionId = intent.getStringExtra("GET_ON_ROAD_VEHICLE_VERSION_ID")
        isFromDeepLink = intent.getBooleanExtra("OPENED_AS_DEEPLINK", false)
    }

    /**
     * value must parse as a Float or toFloat throws; for example "2500000" becomes 2500000f before
     * StringUtils formats it.
     */
    fun getFormattedPrice(value: String): String {
        return StringUtils.getFormattedNumber(value.toFloat())
    }

    /**
     * Builds the share query with string concatenation, so a null argument appears as "null".
     * Example: ("12", "5", "40", "3") gives "ModelID=12&VersionID=40&ManID=5&city_id=3".
     */
    fun makeUrlSlug(
        modelId: String?,
        manId: String?,
        versionSlug: String?,
        cityId: String?
    ): String {
        return "ModelID=" + modelId + "&VersionID=" + versionSlug + "&ManID=" + manId + "&city_id=" + cityId
    }

    /**
     * Both load paths end here: the layout is inflated without a parent, stored on the base class
     * and set as content before the views are bound.
     */
    fun afterSettingData() {
        setNewVehicleLayoutView(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_get_on_road_price_detail, null)
        )
        setContentView(getNewVehicleLayoutView())
        initUiComponent()
        setListeners()
    }

    /**
     * Any exception, such as the !! on a null totalPriceDTO, yields an empty title.
     */
    override fun getTitleToShare(): String? {
        try {
            return "On Road Price of $makeName $modelName $versionName in $cityName | ${
                SearchActivitiesUtil.getNewCarSectionPriceInLacs(
                    this,
                    totalPriceDTO!!.filer
                )
            }"
        } catch (e: Exception) {
            return ""
        }
    }

    override fun getTextToShare(): String {
        return ""
    }

    /**
     * versionId is passed in the versionSlug position, so the share URL carries the numeric
     * version id.
     */
    override fun getUrlToShare(): String {
        return BuildURLConfig.buildGetOnRoadPriceShareURL(
            makeUrlSlug(
                modelId,
                makeId,
                versionId,
                cityId
            )
        )
    }

    /**
     * Reports the share under the NewCar event value and the AdDetail screen name.
     */
    override fun trackEventForSharing() {
        trackEventForSharingAd(
            EventParamValues.NewCar.toString(),
            ScreenNames.AdDetail.toString(),
            null
        )
    }

    override fun getScreenNameForAnalytics(): String {
        return "New/Car/OnRoadPrice/Detail"
    }

    /**
     * Always returns false.
     */
    override fun firstPageReqFailed(): Boolean {
        return false
    }

    /**
     * Intentionally left with no state to restore.
     */
    override fun resumeState() {
    }
}
