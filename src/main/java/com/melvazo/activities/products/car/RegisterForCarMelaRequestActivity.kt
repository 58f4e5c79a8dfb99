package com.melvazo.activities.products.car

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.selection.SelectionListBottomSheet
import com.melvazo.bl.FetchCitiesInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.databinding.LayoutCarMelaRequestBasicInfoBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.carMela.CarMelaCitiesResponseDTO
import com.melvazo.dto.carMela.CarMelaLeadDTO
import com.melvazo.dto.carMela.CarMelaLeadResponseDTO
import com.melvazo.dto.carMela.CarMelaRequestPostDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.city.LimitedCityDataService
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarSureRequest
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForSellItForMe
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator

/**
 * First step ("Basic info") of the car mela flow, opened from CarMelaProductPageActivity: the user
 * picks the car and the city and enters name, phone and registration number; the lead is posted
 * and the next step (CarMelaAdsListActivity) gets the lead response, its product and lead id.
 */
class RegisterForCarMelaRequestActivity : ActivityBaseWithTopBar(), IOBoundry, PwRequestListener {

    private lateinit var binding: LayoutCarMelaRequestBasicInfoBinding
    private lateinit var carInfo: NewSelectionModule
    private lateinit var cityInput: NewSelectionModule
    private lateinit var nameInput: NewInputModule
    private lateinit var phoneInput: NewInputModule
    private lateinit var registrationInput: NewInputModule

    private var selectionListBottomSheet: SelectionListBottomSheet? = null
    private var sourceLabel: String = ""

    private var modelYear: String? = null
    private var selectedMakeFilter: SelectedFilterInfo? = null
    private var selectedModelFilter: SelectedFilterInfo? = null
    private var selectedVersionFilter: SelectedFilterInfo? = null
    private var cityInfo: SelectedFilterInfo? = null

    private val screens = arrayOf("Basic info", "Ad Detail", "Checkout")

    override fun getScreenNameForAnalytics(): String = "CarMelaBasicInfo"

    override fun resumeState() {}

    override fun shouldAddNativeActionBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_flow_base_layout)
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString()) ?: ""
        supportActionBar?.title = getString(R.string.register_for_car_mela)

        findViewById<ProgressHeaderWidget>(R.id.progress_header_widget)
            .setData(screens, false, null, 1, getString(R.string.register_for_car_mela))

        val contentContainer = findViewById<LinearLayout>(R.id.content_container)
        binding = LayoutCarMelaRequestBasicInfoBinding.inflate(LayoutInflater.from(this))
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        contentContainer.addView(binding.root)

        carInfo = NewSelectionModule(findViewById(R.id.car_mela_car_info))
        carInfo.setErrorMessage(getString(R.string.lbl_car_info_validation_message))
        carInfo.setIcon(R.drawable.ic_sifm_car_info)
        carInfo.setTitle(getString(R.string.lbl_car_info_module_title))
        carInfo.setHint(getString(R.string.lbl_car_info_module_hint))
        carInfo.textField!!.setOnClickListener { openModelYearSelection() }

        cityInput = NewSelectionModule(findViewById(R.id.car_mela_city))
        cityInput.setErrorMessage(getString(R.string.lbl_city_validation_message))
        cityInput.setIcon(R.drawable.city_order_confirmation)
        cityInput.setTitle(getString(R.string.lbl_city_module_title))
        cityInput.setHint(getString(R.string.lbl_city_module_hint))
        cityInput.setValidator(Validate(cityInput.textField).apply { addValidator(NotEmptyValidator(context)) })
        cityInput.setOnClickListener { fetchCarMelaCities() }

        nameInput = getInputModule(
            R.id.car_mela_name, R.string.lbl_name_module_title, R.string.lbl_name_module_hint,
            R.string.lbl_name_validation_message, R.drawable.ic_full_name_order_confirmation, 1
        )
        nameInput.setValidator(getValidate(nameInput, R.string.alert_display_name, R.string.alert_display_name_number, "[a-zA-Z ]{3,25}"))

        phoneInput = getInputModule(
            R.id.car_mela_phone, R.string.lbl_phone_module_title, R.string.lbl_phone_module_hint,
            R.string.lbl_phone_validation_message, R.drawable.ic_phone_rounded, 2
        )
        phoneInput.setValidator(getValidate(phoneInput, R.string.alert_phone_number, R.string.alert_valid_phone_number, "03\\d{9}"))
        phoneInput.setMaxLength(11)

        registrationInput = getInputModule(
            R.id.car_mela_registration_number, R.string.registration_number, R.string.registration_num_hint,
            R.string.lbl_registration_info_validation_message, R.drawable.ic_sifm_car_info, 1
        )
        registrationInput.setValidator(
            Validate(registrationInput.textField).apply {
                addValidator(VisibleEditTextValidator(context, registrationInput, R.string.lbl_registration_info_validation_message))
            }
        )

        if (UserAuthentication.isUserLoggedIn()) {
            if (!TextUtils.isEmpty(UserAuthentication.getLoggedInUserDisplayName())) {
                nameInput.setText(UserAuthentication.getLoggedInUserDisplayName())
            }
            if (!TextUtils.isEmpty(UserAuthentication.getUserMobileNumber())) {
                phoneInput.setText(UserAuthentication.getUserMobileNumber())
            }
        }

        val submitButton = findViewById<Button>(R.id.btn_background)
        submitButton.text = getString(R.string.register_for_car_mela)
        submitButton.setOnClickListener { submitForm() }
    }

    private fun getInputModule(viewId: Int, title: Int, hint: Int, error: Int, icon: Int, type: Int): NewInputModule {
        val formModule = NewInputModule(findViewById(viewId))
        formModule.setErrorMessage(getString(error))
        formModule.setIcon(icon)
        formModule.setTitle(getString(title))
        formModule.setHint(getString(hint))
        formModule.setType(type)
        return formModule
    }

    private fun getValidate(formModule: NewInputModule, emptyMessage: Int, patternMessage: Int, pattern: String): Validate {
        val validate = Validate(formModule.textField)
        validate.addValidator(VisibleEditTextValidator(context, formModule, emptyMessage))
        val validator = MyRegexExpressionValidator(context, formModule, patternMessage)
        validator.setPattern(pattern)
        validate.addValidator(validator)
        return validate
    }

    private fun openModelYearSelection() {
        modelYear = null
        selectedMakeFilter = null
        selectedModelFilter = null
        selectedVersionFilter = null
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
            selectionListBottomSheet, activity, ModelYearDataService(activity, 2000), 219,
            operationsPerformedListener
        )
    }

    private fun fetchCarMelaCities() {
        showProgressDialog()
        FetchCitiesInteractor(this).execute(BuildURLConfig.getCarMelaCitiesUrl(), CarMelaCitiesResponseDTO::class.java)
    }

    /** Result of the city fetch: the car mela cities are offered in the selection sheet. */
    override fun execute(vararg args: Any) {
        hideprogressDialog()
        val responseDTO = args[0] as ResponseDTO?
        if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.isSuccessfull()) {
            val citiesResponse = responseDTO.getResponseObject() as CarMelaCitiesResponseDTO
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                selectionListBottomSheet, activity,
                LimitedCityDataService(activity, citiesResponse.car_mela_cities ?: ArrayList()),
                228, operationsPerformedListener
            )
        } else {
            NetworkUtils.onError(context, responseDTO?.getMessage())
        }
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, result)
        if (resultCode != Activity.RESULT_OK || result == null) return
        dismissSelectionBottomSheet()
        // 219: model year, 200: make/model, 202: version, 228: city (same chain as the other
        // request forms).
        when (requestCode) {
            219 -> {
                modelYear = SearchActivitiesUtil.extractSelectedFilterInfo(result).id
                carInfo.setText(modelYear + " ")
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet, activity,
                    IndexedCarMakeModelServiceForCarSureRequest(activity), ActivityRequestKeys.SELECT_MAKE, operationsPerformedListener
                )
            }
            ActivityRequestKeys.SELECT_MAKE -> {
                val model = SearchActivitiesUtil.extractAdInformationForSearch(result)
                selectedMakeFilter = model.make
                selectedModelFilter = model.model
                carInfo.setText(modelYear + " " + selectedMakeFilter?.name + " " + selectedModelFilter?.name)
                carInfo.validationSuccess()
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                    selectionListBottomSheet, activity,
                    CarVersionDataServiceForSellItForMe(context, selectedMakeFilter, selectedModelFilter, modelYear),
                    ActivityRequestKeys.SELECT_VERSION, operationsPerformedListener
                )
            }
            ActivityRequestKeys.SELECT_VERSION -> {
                val version = SearchActivitiesUtil.extractSelectedFilterInfo(result)
                // Placeholder versions ("unknown", "other") are not sent.
                if (version.id.equals("unknown", ignoreCase = true) || version.id.equals("other", ignoreCase = true)) return
                selectedVersionFilter = version
                carInfo.setText(
                    modelYear + " " + selectedMakeFilter?.name + " " + selectedModelFilter?.name + " " + version.name
                )
            }
            228 -> {
                cityInfo = SearchActivitiesUtil.extractSelectedFilterInfo(result)
                cityInput.setText(cityInfo?.name)
                cityInput.validate()
            }
        }
    }

    private fun submitForm() {
        var formValid = true
        for (formModule in listOf(nameInput, phoneInput, registrationInput, cityInput)) {
            if (!formModule.validate()) formValid = false
        }
        if (cityInfo == null) formValid = false
        if (selectedMakeFilter == null || selectedModelFilter == null) {
            formValid = false
            carInfo.validationFailed()
        }
        if (!formValid) return
        if (!NetworkUtils.isNetworkAvailable()) {
            CustomDialogBox.showDialogWithoutTitle(context, context.getString(R.string.internet_connection_error))
            return
        }
        val lead = CarMelaLeadDTO()
        lead.cityId = cityInfo?.id?.toIntOrNull() ?: 0
        lead.manufacturerId = selectedMakeFilter?.id?.toIntOrNull() ?: 0
        lead.modelId = selectedModelFilter?.id?.toIntOrNull() ?: 0
        lead.versionId = selectedVersionFilter?.id?.toIntOrNull() ?: 0
        lead.name = nameInput.text
        lead.mobile = phoneInput.text
        lead.registrationNumber = registrationInput.text
        val postDTO = CarMelaRequestPostDTO()
        postDTO.carMelaLead = lead

        showProgressDialog(false)
        fillPostRequestObject(327, BuildURLConfig.getCarMelaRequestPostUrl(), this, postDTO)
        iNetworkRequest.performPostRequest(CarMelaLeadResponseDTO::class.java, postRequestObject)
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        val leadResponse = responseDTO?.responseObject as? CarMelaLeadResponseDTO ?: return
        val intent = Intent(context, CarMelaAdsListActivity::class.java)
        intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        intent.putExtra("car_mela_lead", leadResponse)
        intent.putExtra("product_DTO", leadResponse.product)
        intent.putExtra("lead_id", leadResponse.carMelaLeadId)
        startActivity(intent)
    }

    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        errorResponseDTO?.message?.let { CustomDialogBox.showToast(context, it, Toast.LENGTH_LONG) }
    }

    override fun onPause() {
        super.onPause()
        selectionListBottomSheet?.dismiss()
        selectionListBottomSheet = null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
