/*
 * Collects a car's model year, make, model and version plus an estimated market value, validates
 * them, and turns them into an insurance lead. Picks come back through onOperationsPerformedResult
 * in a fixed chain: a year pick opens the make-model list, a make-model pick opens the version
 * list, and a version pick writes the combined label into the car field. Show plans runs the form
 * validator, then opens a bottom sheet whose name and phone come back through letsGoClicked or
 * onLetsGoClicked, which post the lead. The lead response leads either to mobile verification
 * first or straight to the insurance listing screen, and a verified result later reaches that same
 * listing. Separately, onCreate builds FAQs, product tiles and a banner, and fetches partner logos
 * and page data.
 */
package com.melvazo.insaurance.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvazo.BottomSheets.CarInsuranceFlowBasicBottomSheet
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.analytics.trackEventForResendOTP
import com.melvazo.analytics.trackInsuranceStartedEvent
import com.melvazo.builder.homescreen.browsemore.LogoGridViewWidgetBuilder
import com.melvazo.builder.inputselection.SelectionModuleBuilder
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.FeatureFlags
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.StringUtils
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.NumVerificationCodeReqResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.LogoGridItemDTO
import com.melvazo.dto.carfinance.listing.FinancePartnerDTO
import com.melvazo.dto.productpages.BenefitWidgetDTO
import com.melvazo.dto.productpages.InsuranceComparisonWidgetDTO
import com.melvazo.dto.productpages.InsuranceProductPageDTO
import com.melvazo.dto.productpages.NewsWidgetDTO
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.factories.OurProductsFactory
import com.melvazo.helper.AdCreationHelper
import com.melvazo.helper.SelectionModuleCreator
import com.melvazo.helper.productpages.FaqCreationHelper
import com.melvazo.insaurance.dto.CarInsuranceLead
import com.melvazo.insaurance.dto.InsuranceLeadGenerationDTO
import com.melvazo.insaurance.dto.InsuranceLeadPostDTO
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.listeners.LeadSubmitBasicInfo
import com.melvazo.listeners.PwRequestListener
import com.melvazo.listeners.SelectionStateWatcher
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.InputFieldModule
import com.melvazo.modules.NumToWordModule
import com.melvazo.modules.SelectionModule
import com.melvazo.modules.home.ourproducts.OurProductsWidgetBaseLine
import com.melvazo.modules.products.FaqAccordianWidgetModule
import com.melvazo.sell.uimodules.SellSelectionModule
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarInsurance
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForCarInsurance
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.ui.LogoGridViewWidget
import com.melvazo.utils.AdUnitIds
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.Util
import com.melvazo.validation.MakeModelVersionValidator
import com.melvazo.validation.PWFormValidater
import com.melvazo.validation.PWValidate
import com.melvazo.validation.ValidateCreater
import com.melvazo.widgets.BenefitsWidget
import com.melvazo.widgets.InsuranceComparisonWidget
import com.melvazo.widgets.NewsWidget
import com.evtenex.android.common.libs.validator.Validate
import org.json.JSONArray

/**
 * Shared state is selectedModelYear and selectedCarInformation: the picker results write them, the
 * validator reads them, and the lead and the listing navigation copy from them.
 */
open class CarInsuranceLandingActivity : BaseActivityWithToolbar(), LeadSubmitBasicInfo, PwRequestListener, BottomSheetClick {
    var carInfoModule: SelectionModule? = null
    var priceModule: InputFieldModule? = null
    var carInformationValidate: Validate? = null
    var priceValidate: Validate? = null
    lateinit var mForm: PWFormValidater
    var btnShowPlans: Button? = null
    var selectedModelYear: SelectedFilterInfo? = null
    /**
     * Starts as an empty instance rather than null, and the pick handlers mutate this same object,
     * so the MakeModelVersionValidator built in initValidation keeps seeing the current make,
     * model and version.
     */
    var selectedCarInformation: CarAdInformation? = CarAdInformation()
    var marketingWidget: ComposeView? = null

    override fun getContentViewResId(): Int {
        return R.layout.layout_car_insurance_landing_activity
    }

    override fun getScreenTitle(): String {
        return getString(R.string.lbl_car_insurance)
    }


    /**
     * Order matters: initUI creates carInfoModule and priceModule before initValidation builds
     * validators on them, and initValidation runs before addListeners so the watchers receive real
     * validators rather than null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initValidation()
        addListeners()
        initFinancePageFaqs()
        showMelvaZoProducts()
        fetchInsuranceCompaniesData()
        fetchInsurancePageData()
        showBannerAds()
    }

    /**
     * Both selections are stored under string keys that onRestoreInstanceState reads back, so the
     * keys must stay identical in the two methods.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("selectedModelYear", selectedModelYear)
        outState.putSerializable("selectedcarInfoModulermation", selectedCarInformation)
    }

    /**
     * Restores only when both values were saved; if either is missing, the fields keep whatever
     * onCreate produced.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.getSerializable("selectedModelYear") != null && savedInstanceState.getSerializable(
                "selectedcarInfoModulermation"
            ) != null
        ) {
            selectedModelYear = savedInstanceState.getSerializable("selectedModelYear") as SelectedFilterInfo?
            selectedCarInformation = (savedInstanceState.getSerializable("selectedcarInfoModulermation") as CarAdInformation?)
            setYearMakeModelTextSavedState()

            // the validator holds the previous info object, so it is rebuilt for the restored one
            mForm.removeValidate(carInformationValidate!!)
            carInformationValidate = PWValidate(carInfoModule)
            carInformationValidate!!.addValidator(MakeModelVersionValidator(this@CarInsuranceLandingActivity, selectedCarInformation))
            mForm.addValidates(carInformationValidate)
        }
    }

    /**
     * Writes "year label" into the car field, so year "2018" and label "Corolla XLi" give "2018
     * Corolla XLi"; if either part is missing, the field is cleared instead, and nothing happens
     * if the module was never built.
     */
    fun setYearMakeModelTextSavedState() {
        if (ValueVerificationHelper.isValueMissing(selectedModelYear?.getName()) || ValueVerificationHelper.isValueMissing(selectedCarInformation?.label)) {
            if (carInfoModule == null) return
            carInfoModule!!.text = ""
            return
        }
        if (carInfoModule == null) return
        carInfoModule!!.text = selectedModelYear?.getName() + " " + selectedCarInformation?.label
    }

    /**
     * Dismissing here means that after the user comes back, the basic-info sheet has to be
     * reopened through Show plans.
     */
    override fun onPause() {
        super.onPause()
        if (insuranceFlowBasicBottomSheet != null) insuranceFlowBasicBottomSheet!!.dismiss()
    }

    /**
     * Clearing the container first keeps a single banner if this runs again; if the layout has no
     * container, nothing is shown.
     */
    fun showBannerAds() {
        val AD_UNIT_ID = AdUnitIds.MELVAZO_MOBILEAPP_INSURANCE_PRODUCT_PAGE_BANNER_320_50
        val adContainer = findViewById<LinearLayout>(R.id.ll_ad_container)
        if (adContainer != null) {
            adContainer.removeAllViews()
            adContainer.addView(AdCreationHelper.getBanner(this@CarInsuranceLandingActivity, AD_UNIT_ID))
        }
    }

    /**
     * Assigned only inside a non-empty successful partner response; reading either property before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var insurancePartnerGridviewContainer: View
    lateinit var insurancePartnerListDTO: List<*>


    /**
     * On success, productPageDTO holds the parsed page; on failure, or if the cast fails and the
     * catch swallows it, productPageDTO stays uninitialized.
     */
    fun fetchInsurancePageData() {
        fillGetRequestObject(NetworkRequestKey.GET_INSURANCE_PAGE_DATA, BuildURLConfig.getCarInsurancePageData18(), object :
            PwRequestListener {
            override fun onSuccess(responseDTO: ResponseDTO) {
                try {
                    productPageDTO = responseDTO.getResponseObject() as InsuranceProductPageDTO
                } catch (e: Exception) {
                }
            }

            override fun onFailure(errorResponseDTO: ResponseDTO) {}
        })
        // Sends the request object that fillGetRequestObject prepared just above, so the fill has
        // to come first.
        iNetworkRequest.performGetRequest(InsuranceProductPageDTO::class.java, getGetRequestObject())
    }

    /**
     * Only a null company list keeps the widget hidden; an empty but non-null list still makes it
     * visible.
     */
    fun updateInsuranceComparisonWidget(insuranceComparisonWidgetDTO: InsuranceComparisonWidgetDTO) {
        if (insuranceComparisonWidgetDTO.insuraceCompanyList != null) {
            val insuranceComparisonWidget = findViewById<InsuranceComparisonWidget>(R.id.insurance_comparison_widget)
            insuranceComparisonWidget.visibility = View.VISIBLE
            insuranceComparisonWidget.initWithDTO(insuranceComparisonWidgetDTO)
        }
    }

    /**
     * Needs a non-null, non-empty benefit list; drawableID is set before initWithDTO so the widget
     * receives the insurance background with the data.
     */
    fun updateBenefitsWidget(benefitWidgetDTO: BenefitWidgetDTO?) {
        if (benefitWidgetDTO != null) {
            if (benefitWidgetDTO.benefitList != null && benefitWidgetDTO.benefitList!!.size > 0) {
                val benefitsWidget: BenefitsWidget = findViewById(R.id.widget_benefits)
                benefitsWidget.setVisibility(View.VISIBLE)
                benefitWidgetDTO.drawableID = R.drawable.insurance_benefit_background
                benefitsWidget.initWithDTO(benefitWidgetDTO)
            }
        }
    }

    /**
     * Same non-null and non-empty rule as the benefits widget.
     */
    fun updateNewsWidget(newsWidgetDTO: NewsWidgetDTO?) {
        if (newsWidgetDTO != null) {
            if (newsWidgetDTO.newsList != null && newsWidgetDTO.newsList!!.size > 0) {
                val newsWidget: NewsWidget = findViewById(R.id.widget_news)
                newsWidget.setVisibility(View.VISIBLE)
                newsWidget.initWithDTO(newsWidgetDTO, false, false)
            }
        }
    }

    /**
     * The !! on findViewById throws if the layout lacks the container; the source value tags
     * analytics from these tiles as PriceCalculatorFormPage.
     */
    fun showMelvaZoProducts() {
        val containerView = findViewById<View>(R.id.ll_our_products_widget)!!
        val productsList = OurProductsFactory().getCarFinanceCalculatorProducts()
        val source = EventParamValues.PriceCalculatorFormPage.toString()
        val ourProductsWidgetBaseLine = OurProductsWidgetBaseLine(containerView, productsList, R.string.our_products, source)
        ourProductsWidgetBaseLine.initUI()
    }

    /**
     * Each SelectionStateWatcher ties a field's text changes to its validator; a missing module or
     * text field just skips its watcher.
     */
    fun addListeners() {
        if (carInfoModule != null) if (carInfoModule!!.getTextField() != null) carInfoModule!!.getTextField().addTextChangedListener(
            SelectionStateWatcher(carInfoModule!!.getTextField(), carInformationValidate)
        )
        if (priceModule != null) priceModule!!.addTextWatcher(SelectionStateWatcher(priceModule, priceValidate))
        if (priceModule != null) priceModule!!.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * The car field is built from getMakeOrCategoryBuilder, whose click opens the model-year list;
     * NumToWordModule is attached to the price field and its help view.
     */
    fun initUI() {
        carInfoModule = SellSelectionModule(getMakeOrCategoryBuilder())
        priceModule = SelectionModuleCreator.getPriceSelectorModule(findViewById(R.id.input_module_estimated_market_value))
        NumToWordModule(priceModule?.getTextField(), priceModule?.getTvHelpView())
        btnShowPlans = findViewById(R.id.btn_show_plans_car_insurance_landing_activity)
        if (btnShowPlans != null) {
            // The keyboard is closed before validation and the possible bottom sheet.
            btnShowPlans!!.setOnClickListener {
                closeKeyboardIfOpen()
                showPlans()
            }
        }
        marketingWidget = findViewById(R.id.marketing_widget)


    }

    /**
     * A fresh validator set is built on every call; the price must lie within 100000 to 999999999,
     * so 95000 fails while 2500000 passes.
     */
    fun initValidation() {
        mForm = PWFormValidater()
        val priceValidationErrorMessage = "Valid price range is 100000 - 999,999,999"
        priceValidate = ValidateCreater.getPriceValidate(context, priceModule, 100000.0, 999999999.0, R.string.alert_price, priceValidationErrorMessage)
        carInformationValidate = PWValidate(carInfoModule)
        // Holds the selectedCarInformation instance current at this point, which is why restore
        // and clearing both work around that reference.
        carInformationValidate!!.addValidator(MakeModelVersionValidator(this, selectedCarInformation))
        mForm.addValidates(priceValidate)
        mForm.addValidates(carInformationValidate)
    }

    /**
     * Any result other than RESULT_OK is ignored, so cancelling a picker leaves earlier choices
     * untouched.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // mobile number verified
            ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION -> {
                // Reached after mobile verification; the !! reads rely on make, model, version and
                // year having been set before the lead was posted, and leadGenerationResponse and
                // carInsuranceLead come from that submission.
                val context = getContext()
                val sourceLabelToTrackEvent = getSourceLabelToTrackEvent()
                val makeName = selectedCarInformation!!.make!!.name
                val modeName = selectedCarInformation!!.model!!.name
                val versionName = selectedCarInformation!!.version!!.name
                val yearName = selectedModelYear!!.name
                trackInsuranceStartedEvent(context, sourceLabelToTrackEvent, makeName, modeName, versionName, yearName, priceModule!!.getText())
                NavigationMediator.navigateToCarInsuranceListingScreen(
                    this, sourceLabelToTrackEvent,
                    selectedCarInformation, selectedModelYear,
                    priceModule?.getText(), leadGenerationResponse.id, leadGenerationResponse.mobileNumber, carInsuranceLead.name
                )
            }
            // A result with request code 285 closes this screen.
            285 -> finish()
            // make and model picked
            ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN -> {
                // setMakeModelData drops any earlier version, and the version list opens at once,
                // so each make-model pick is followed by a version pick.
                setMakeModelData(data)
                fireIntentForVersion()
            }
            // version picked
            ActivityRequestKeys.SELECT_VERSION -> {
                // setVersion may reject the pick and clear the version; the car field text is then
                // rebuilt from whatever remains.
                setVersion(data)
                setYearMakeModelText()
            }
            // model year picked
            219 -> {
                // A new year invalidates the whole car, so make, model, version, the year itself
                // and the field text are cleared before the make-model list opens with the new
                // year.
                dismissSelectionBottomSheet()
                clearMakeModelVersion()
                selectedModelYear = null
                onModelYearSelectionActions(data)
                carInfoModule?.text = ""
            }
        }
    }

    /**
     * Clears fields in place instead of replacing the object, so the validator's reference stays
     * valid.
     */
    fun clearMakeModelVersion() {
        selectedCarInformation?.setMake(null)
        selectedCarInformation?.setModel(null)
        selectedCarInformation?.setVersion(null)
        selectedCarInformation?.setVersionGroup(null)
    }

    /**
     * With every validator passing, the basic-info sheet opens; otherwise the field errors are
     * shown and nothing else happens.
     */
    fun showPlans() {
        if (mForm.validateAndSetAllInvalids()) showBottomSheetForBasicInfo() else mForm.showInputTextErrors()
    }

    var insuranceFlowBasicBottomSheet: CarInsuranceFlowBasicBottomSheet? = null
    /**
     * A new sheet is created on every call, with this activity as the callback that later receives
     * the name and phone.
     */
    fun showBottomSheetForBasicInfo() {
        insuranceFlowBasicBottomSheet = CarInsuranceFlowBasicBottomSheet()
        insuranceFlowBasicBottomSheet!!.setInterfaceReference(this)
        if (insuranceFlowBasicBottomSheet != null)
            insuranceFlowBasicBottomSheet!!.show(supportFragmentManager, insuranceFlowBasicBottomSheet?.getTag().toString())
    }

    /**
     * Read from the launching intent; null when the launcher set no source extra.
     */
    fun getSourceLabelToTrackEvent(): String? {
        return intent.getStringExtra(EventParamKeys.Source.toString())
    }

    /**
     * A version is kept only when it exists and its name does not match the "unknown" label
     * ignoring case; for example "Unknown" is rejected, the version is set to null and the
     * invalid-version dialog opens.
     */
    fun setVersion(data: Intent?) {
        selectedCarInformation?.setVersion(SearchActivitiesUtil.extractSelectedGenerationInfo(data))
        if (selectedCarInformation?.getVersion() != null) {
            val versionName = selectedCarInformation?.getVersion()?.name
            if (!versionName.equals(getContext().getString(R.string.lbl_unknown), ignoreCase = true)) {
                selectedCarInformation?.setVersion(SearchActivitiesUtil.extractSelectedGenerationInfo(data))
                return
            }
        }
        selectedCarInformation?.setVersion(null)
        showErrorForInvalidVersion()
    }

    /**
     * Same rule as setYearMakeModelTextSavedState: both the year name and the car label must be
     * present, or the field is cleared.
     */
    fun setYearMakeModelText() {
        if (ValueVerificationHelper.isValueMissing(selectedModelYear?.getName()) || ValueVerificationHelper.isValueMissing(selectedCarInformation?.label)) {
            if (carInfoModule == null) return
            carInfoModule!!.text = ""
            return
        }
        if (carInfoModule != null) carInfoModule?.setText(selectedModelYear?.getName() + " " + selectedCarInformation?.label)
    }

    /**
     * Only make and model are copied from the picked result; version and version group are cleared
     * because they belonged to the previously chosen model.
     */
    fun setMakeModelData(data: Intent?) {
        val carAdInformation = SearchActivitiesUtil.extractAdInformationForSearch(data)
        selectedCarInformation?.setMake(carAdInformation.getMake())
        selectedCarInformation?.setModel(carAdInformation.getModel())
        selectedCarInformation?.setVersion(null)
        selectedCarInformation?.setVersionGroup(null)
    }

    //region fire intents
    val carVersionDataService: IDataService
        get() = CarVersionDataServiceForCarInsurance(context, selectedCarInformation?.getMake(), selectedCarInformation?.getModel(), selectedModelYear?.getName())

    /**
     * Opens the version list only when the local database has versions for the selected model id;
     * otherwise the user gets the invalid-version dialog and no list.
     */
    fun fireIntentForVersion() {
        if (PWDBHelper.versionsExist(activity, selectedCarInformation?.getModel()?.id)) {
            // The getter builds a new service each time from the current make, model and year
            // name.
            val carVersionDataService = carVersionDataService
            carVersionDataService.data
            NavigationMediator.navigateToSelectionListBottomSheet(
                null, activity,
                carVersionDataService, ActivityRequestKeys.SELECT_VERSION, operationsPerformedListener, true
            )
        } else {
            showErrorForInvalidVersion()
        }
    }

    fun showErrorForInvalidVersion() {
        CustomDialogBox.showDialogWithoutTitle(this, getString(R.string.valid_version_is_required))
    }

    val dataServiceForMakeModelScreen: IDataService
        get() = IndexedCarMakeModelServiceForCarInsurance(context)

    /**
     * Opens the make-model list, reusing the current selection sheet reference, and then stores
     * the year extracted from the same result.
     */
    fun onModelYearSelectionActions(data: Intent?) {
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
            selectionListBottomSheet, activity,
            dataServiceForMakeModelScreen,
            ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN,
            operationsPerformedListener
        )
        selectedModelYear = SearchActivitiesUtil.extractSelectedFilterInfo(data)
    }

    /**
     * Configures the car field's label, icon, hint, left drawable and view, and wires the click
     * that starts the year, make-model and version chain.
     */
    fun getMakeOrCategoryBuilder(): SelectionModuleBuilder? {
        val builder = SelectionModuleBuilder()

        builder.setOnClickListener(getMakeOrCategorySelectionClickListener()).setLabelResource(R.string.lbl_car_information_text).setIconSlug("ic-car").setSelectorHint(R.string.lbl_sell_make_model).setLeftDrawable(R.drawable.sell_car).setView(
            findViewById(R.id.selection_module_select_car)
        )
        return builder
    }

    /**
     * Request code 219 goes with the model-year service here, and its result comes back to the 219
     * branch of onOperationsPerformedResult.
     */
    fun getMakeOrCategorySelectionClickListener(): View.OnClickListener {
        return View.OnClickListener {
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, activity, getModelYearDataService(activity), 219, operationsPerformedListener)
        }
    }

    /**
     * A new ModelYearDataService is created for each click.
     */
    fun getModelYearDataService(activity: Activity): IDataService {
        return ModelYearDataService(activity, 2005)
    }

    //endregion
    lateinit var productPageDTO: InsuranceProductPageDTO
    /**
     * Each lets-go overwrites the carInsuranceLead fields and wraps it in the post DTO;
     * leadGenerationResponse is replaced by the lead reply and read again after mobile
     * verification.
     */
    var carInsuranceLeadPostDTO = InsuranceLeadPostDTO()
    var leadGenerationResponse = InsuranceLeadGenerationDTO()
    var carInsuranceLead = CarInsuranceLead()

    /**
     * Gson parses the response's string form as a list of FinancePartnerDTO, which is then handed
     * to the grid builder as LogoGridItemDTO items; the grid is built only for a non-empty list,
     * and any exception leaves the section as it was.
     */
    fun fetchInsuranceCompaniesData() {
        fillGetRequestObject(187, BuildURLConfig.getCarInsuranceCompaniesListUrl(), object :
            PwRequestListener {
            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                try {
                    insurancePartnerListDTO = Gson().fromJson(responseDTO.getResponseObject().toString(), object : TypeToken<List<FinancePartnerDTO?>?>() {}.type)
                    if (insurancePartnerListDTO.size > 0) {
                        insurancePartnerGridviewContainer = findViewById(R.id.logo_gridview_container)
                        val carFinanceGridviewModuleBuilder = LogoGridViewWidgetBuilder()
                        carFinanceGridviewModuleBuilder.containerView = insurancePartnerGridviewContainer
                        carFinanceGridviewModuleBuilder.title = "Our Insurance Partners"
                        carFinanceGridviewModuleBuilder.itemsList = insurancePartnerListDTO as List<LogoGridItemDTO>
                        carFinanceGridviewModuleBuilder.showFeatured = true
                        carFinanceGridviewModuleBuilder.onClickListener = View.OnClickListener { }
                        val logoGridViewWidget = LogoGridViewWidget(carFinanceGridviewModuleBuilder)
                    }
                } catch (e: Exception) {
                }
            }

            override fun onFailure(errorResponseDTO: ResponseDTO) {}
        })
        iNetworkRequest.performGetRequest(JSONArray::class.java, getGetRequestObject())
    }


    /**
     * The FAQ content comes from FaqCreationHelper and is bound into the root layout view.
     */
    fun initFinancePageFaqs() {
        val financePageFaqAccordianWidgetModule = FaqAccordianWidgetModule(getLayoutView())
        financePageFaqAccordianWidgetModule.setFAQs(FaqCreationHelper.getInsurancePageData())
    }

    /**
     * Only the presence of the NAVIGATE_TO_HOME extra is checked, not its value; with it, back
     * clears the stack to the home screen.
     */
    override fun onBackNavigationPerformed() {
        if (intent != null && intent.hasExtra("NAVIGATE_TO_HOME")) NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context) else super.onBackNavigationPerformed()
    }

    /**
     * Builds the lead from the sheet's name and phone plus the current make, model and version ids
     * and year name, then posts it with this activity as listener, so the reply reaches onSuccess
     * under CAR_INSURANCE_LEAD_SUBMIT_REQUEST; letsGoClicked runs the same steps.
     */
    override fun onLetsGoClicked(nameInput: NewInputModule, phoneInput: NewInputModule) {
        carInsuranceLead!!.name = nameInput.getText()
        carInsuranceLead!!.mobileNumber = phoneInput.getText()
        carInsuranceLead!!.modelId = selectedCarInformation?.getModel()?.id
        carInsuranceLead!!.manufacturerId = selectedCarInformation?.getMake()?.id
        carInsuranceLead!!.versionId = selectedCarInformation?.getVersion()?.id
        carInsuranceLead!!.year = selectedModelYear?.getName()
        carInsuranceLeadPostDTO!!.carInsuranceLead = carInsuranceLead!!
        showProgressDialog(false)
        fillPostRequestObject(NetworkRequestKey.CAR_INSURANCE_LEAD_SUBMIT_REQUEST, BuildURLConfig.getUrlToPostCarInsuranceLead(), this, carInsuranceLeadPostDTO!!)
        iNetworkRequest.performPostRequest(InsuranceLeadGenerationDTO::class.java, getPostRequestObject())
    }

    /**
     * Nothing is shown once the activity is finishing; otherwise the progress dialog is hidden and
     * the error message is shown.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        if (isFinishing) return
        hideprogressDialog()
        CustomDialogBox.showDialogWithoutTitle(context, errorResponseDTO!!.message)
    }

    /**
     * Handles replies for both the verification-code request and the lead post; a null response, a
     * missing object or an unsuccessful flag falls to the final dialog, using the response message
     * or a generic error.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.isSuccessfull) when (responseDTO.getRequestCode()) {
            // verification code sent
            NetworkRequestKey.VERIFY_EXISTING_NUM -> {
                hideprogressDialog()
                val response = responseDTO.getResponseObject() as NumVerificationCodeReqResponse
                // Any status other than the success keyword shows the server message, or the
                // generic error when that message is null.
                if (response.status != StringUtils.getSuccessKeyWord()) showErrorMessage(response.message)
                hideprogressDialog()
            }
            // lead posted
            NetworkRequestKey.CAR_INSURANCE_LEAD_SUBMIT_REQUEST -> {
                leadGenerationResponse = responseDTO.getResponseObject() as InsuranceLeadGenerationDTO
                // For an unverified number, a code is sent (WhatsApp or not per remote config) and
                // the verification screen opens with MOBILE_NUMBER_VERIFICATION, whose OK result
                // resumes in onOperationsPerformedResult.
                if (!leadGenerationResponse.isMobileVerified!!) {
                    val viaWhatsapp = RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString())
                    sendVerificationCodeToExistingNum(leadGenerationResponse.mobileNumber!!, leadGenerationResponse.mobileUUID!!, viaWhatsapp)

                    NavigationMediator.navigateToMobileVerificationScreen(activity as ActivityBaseWithTopBar,
                        leadGenerationResponse.mobileNumber, leadGenerationResponse.mobileUUID, ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION,
                        false, true, leadGenerationResponse.id, carInsuranceLead!!.name
                        )
                } else {
                    // For a verified number, a present success value tracks the start event and
                    // opens the listing; otherwise a present error is shown as a toast, and with
                    // neither present nothing is shown.
                    if (!ValueVerificationHelper.isValueMissing(leadGenerationResponse.success)) {
                        val context = getContext()
                        val sourceLabelToTrackEvent = getSourceLabelToTrackEvent()
                        val makeName = selectedCarInformation!!.make!!.name
                        val modeName = selectedCarInformation!!.model!!.name
                        val versionName = selectedCarInformation!!.version!!.name
                        val yearName = selectedModelYear!!.name
                        trackInsuranceStartedEvent(context, sourceLabelToTrackEvent, makeName, modeName, versionName, yearName, priceModule!!.getText())
                        NavigationMediator.navigateToCarInsuranceListingScreen(
                            this@CarInsuranceLandingActivity,
                            sourceLabelToTrackEvent,
                            selectedCarInformation, selectedModelYear,
                            priceModule?.getText(), leadGenerationResponse.id, leadGenerationResponse.mobileNumber, carInsuranceLead.name
                        )
                    } else {
                        if (!ValueVerificationHelper.isValueMissing(leadGenerationResponse.error)) CustomDialogBox.showToast(getContext(), leadGenerationResponse.error, Toast.LENGTH_LONG)
                    }
                }
            }
        }
        else {
            val message = if (responseDTO != null) responseDTO.message else Util.getStringFromAppResources(context, R.string.other_error)
            CustomDialogBox.showDialogWithoutTitle(context, message)
        }
    }



    /**
     * Mirrors onLetsGoClicked, so the lead is built and posted whichever of the two callbacks the
     * sheet invokes.
     */
    override fun letsGoClicked(nameInput: NewInputModule, phoneInput: NewInputModule) {
        carInsuranceLead!!.name = nameInput.getText()
        carInsuranceLead!!.mobileNumber = phoneInput.getText()
        carInsuranceLead!!.modelId = selectedCarInformation?.getModel()?.id
        carInsuranceLead!!.manufacturerId = selectedCarInformation?.getMake()?.id
        carInsuranceLead!!.versionId = selectedCarInformation?.getVersion()?.id
        carInsuranceLead!!.year = selectedModelYear?.getName()
        carInsuranceLeadPostDTO!!.carInsuranceLead = carInsuranceLead!!
        showProgressDialog(false)
        fillPostRequestObject(NetworkRequestKey.CAR_INSURANCE_LEAD_SUBMIT_REQUEST, BuildURLConfig.getUrlToPostCarInsuranceLead(), this, carInsuranceLeadPostDTO!!)
        iNetworkRequest.performPostRequest(InsuranceLeadGenerationDTO::class.java, getPostRequestObject())
    }


    /**
     * The reply comes back to onSuccess under VERIFY_EXISTING_NUM, where only a non-success status
     * produces a dialog.
     */
    fun sendVerificationCodeToExistingNum(mobileNumber: String, mobileUuid: String, viaWhatsapp: Boolean) {
        trackEventForResendOTP("sms")
        fillGetRequestObject(NetworkRequestKey.VERIFY_EXISTING_NUM, BuildURLConfig.getsendVerificationCodeToExistingNumURL(mobileNumber, mobileUuid, viaWhatsapp), this)
        iNetworkRequest.performGetRequest(NumVerificationCodeReqResponse::class.java, getGetRequestObject())
    }

    fun showErrorMessage(errorMessage: String?) {
        if (errorMessage != null) {
            CustomDialogBox.showDialogWithoutTitle(context, errorMessage)
        } else {
            CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.other_error))
        }
    }
    override fun getScreenNameForAnalytics(): String { return "CarInsurance/Landing"
        }

    override fun resumeState() {

    }


}
