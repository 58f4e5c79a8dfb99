/*
 * Drives the car-specific part of a sell form. It builds single-choice chip selectors for
 * transaction type, assembly, engine type and transmission, plus input helpers for engine or
 * battery capacity, body color and lease installments, and writes choices into the SellFormCarDTO
 * read from the shared view model. When an input that feeds the price estimate changes,
 * emptyPriceInputModuleAndHidePriceCalcWidget drops the stored estimate and, if all estimate
 * fields are filled and the calculator flag is on, requests a new one whose listener stores the
 * response. On the next step, performNextOperations opens the price calculator sheet when a valid
 * price and an estimate exist; its callback writes the chosen price and bounds into the DTO and
 * moves on to the pictures step.
 */
package com.melvazo.sell.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.melvazo.R
import com.melvazo.builder.ChipsSelectionModuleBuilder
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.helper.FilterSelectionDataHelper
import com.melvazo.helper.SoftKeyBoardHelper
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.bottomsheets.PriceCalculatorBottomSheetParameters
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.listeners.PwRequestListener
import com.melvazo.modules.ChipsSelectionModule
import com.melvazo.modules.InputFieldModule
import com.melvazo.sell.activities.CarSellingPointsBottomSheet
import com.melvazo.sell.bottomsheets.PriceCalculatorBottomSheet
import com.melvazo.sell.dto.CarDetailsDTO
import com.melvazo.sell.dto.EstimatedPriceResponseDTO
import com.melvazo.sell.dto.SelectedSellingPointsDTO
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.sell.dto.SellFormVehicleDTO
import com.melvazo.sell.uimodules.BatteryCapacitySelectionHelper
import com.melvazo.sell.uimodules.BodyColorListSelectionHelper
import com.melvazo.sell.uimodules.EngineCapacitySelectionHelper
import com.melvazo.sell.uimodules.MonthlyInstallmentsInputHelper
import com.melvazo.sell.uimodules.PendingInstallmentsInputHelper
import com.melvazo.sell.uimodules.UpfrontPriceInputHelper
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Util
import com.melvazo.validation.PatternValidator
import com.evtenex.android.common.libs.validator.Validate

/**
 * Through PriceCalculatorBottomSheetParameters, the overrides below hand out the form DTO, the
 * stored estimate, the category name and the calculator callback.
 */
open class SellFormCarDetailsFragment : SellFormVehicleDetailFragment(), View.OnClickListener, PriceCalculatorBottomSheetParameters {
    /**
     * Argument key written by newInstance and read back in onCreate; it is an instance property,
     * so newInstance reads it from the fragment it is building.
     */
    val SHOULD_SHOW_PRICE_CALCULATOR = "SHOULD_SHOW_PRICE_CALCULATOR"
    /**
     * Filled only by a successful estimate response and reset to null by
     * emptyPriceInputModuleAndHidePriceCalcWidget, so it never outlives a change to an estimate
     * input that goes through that method.
     */
    private var estimatedPriceResponseDTO: EstimatedPriceResponseDTO? = null
    private var assemblyModule: ChipsSelectionModule? = null
    private var engineTypeModule: ChipsSelectionModule? = null
    private var transmissionModule: ChipsSelectionModule? = null
    private var transactionTypeModule: ChipsSelectionModule? = null
    private var engineCapacitySelectionHelper: EngineCapacitySelectionHelper? = null
    private var batteryCapacitySelectionHelper: BatteryCapacitySelectionHelper? = null
    /**
     * Null only when the fragment has no arguments bundle; later reads use !!, so create the
     * fragment through newInstance.
     */
    private var shouldShowPriceCalculator: Boolean? = null
    private var upfrontPriceSelectionHelper: UpfrontPriceInputHelper? = null
    private var monthlyInstallmentsSelectionHelper: MonthlyInstallmentsInputHelper? = null
    private var pendingInstallmentsSelectionHelper: PendingInstallmentsInputHelper? = null
    private var additionalInfoLbl: View? = null
    private var llAddTagsbtn: TextView? = null
    private var bodyColorSelectionHelper: BodyColorListSelectionHelper? = null
    private var priceCalcBottomSheet: PriceCalculatorBottomSheet? = null
    /**
     * isPriceValid requires the typed price to be strictly above this value, e.g. "50000" fails
     * and "50001" passes.
     */
    private val validPrice = 50000.0;
    /**
     * Built in initTransactionSelectionUI; the transaction callbacks treat index 0 as cash and
     * index 1 as leased.
     */
    var transactionList: List<SelectedFilterInfo>? = null
    /**
     * -1 means no initial price captured yet; performNextOperations fills it from the price field
     * once, emptyPriceInputModuleAndHidePriceCalcWidget resets it, and the calculator callback
     * stores it in the DTO.
     */
    private var initialPrice: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean yields false when the key is absent, so this is null only when arguments is
        // null.
        shouldShowPriceCalculator = arguments?.getBoolean(SHOULD_SHOW_PRICE_CALCULATOR)
    }

    override fun getSellFormBaseDTO(): SellFormBaseDTO? {
        // carDTO builds a fresh DTO when the view model holds none, so the !! is reached with a
        // non-null value unless the cast in carDTO fails first.
        return carDTO!!
    }

    override fun getEstimatedPriceResponseDTO(): EstimatedPriceResponseDTO? {
        // Throws when no estimate is stored, so it may only be read after a successful response
        // and before the next estimate input change.
        return estimatedPriceResponseDTO!!
    }

    override fun getCategoryType(): String? {
        // Also passed as the category to PriceCalculatorBottomSheet in showPriceCalcBottomSheet.
        return "Car"
    }

    override val sellFormClassType: Class<out SellFormVehicleDTO>?
        get() = SellFormCarDTO::class.java

    override fun getIOperationPerformedListener(): IOperationPerformedListener? {
        // Price Calculator Bottom Sheet callback
        return priceCalculatorActionSuccessListener
    }

    companion object {
        /**
         * Use this instead of the constructor so the arguments bundle exists for onCreate.
         */
        fun newInstance(shouldShowPriceCalculator: Boolean): SellFormCarDetailsFragment {
            val fragment = SellFormCarDetailsFragment()
            val args = Bundle()
            args.putBoolean(fragment.SHOULD_SHOW_PRICE_CALCULATOR, shouldShowPriceCalculator)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initUI() {
        super.initUI()
        // The body color helper receives the form-change listener, so picking a color clears the
        // estimate and may request a new one.
        bodyColorSelectionHelper =
            BodyColorListSelectionHelper(context, carDTO, layoutView, getFormValueChangeOperationPerformedListener())
        // After this, leaving the mileage field copies its text into the DTO and may request an
        // estimate.
        setMileageFocusChangeListener()
        monthlyInstallmentsSelectionHelper = MonthlyInstallmentsInputHelper(getmContext(), carDTO!!, layoutView!!,getMinPriceValue())
        upfrontPriceSelectionHelper =  UpfrontPriceInputHelper(getmContext(), carDTO!!, layoutView!!,getMinPriceValue())
        additionalInfoLbl = layoutView?.findViewById(R.id.rl_additonal_info_container_sell)
        pendingInstallmentsSelectionHelper = PendingInstallmentsInputHelper(getmContext(), carDTO!!, layoutView!!,1.0)

        llAddTagsbtn = layoutView?.findViewById(R.id.ll_add_more_container)
        llAddTagsbtn?.setOnClickListener(this)
        additionalInfoLbl = layoutView?.findViewById(R.id.rl_additonal_info_container_sell)

        // Transaction setup runs onCheckedCashType or onCheckedLeasedType, which swap the price
        // validators and set isLeased and transactionType before the other chips exist.
        initTransactionSelectionUI()
        initAssemblySelectionUI()
        createEngineTypeUI()
        createTransmissionUI()

        // clearCarSpecificDetails dereferences transmissionModule and creates the capacity helpers
        // that the next two calls use with !!, so these calls must stay after the chip setup and
        // in this order.
        clearCarSpecificDetails()
        chooseBetweenEngineAndBatteryCapacity()
        setCarSpecificationsVisibility(View.VISIBLE)

        // Prefilled
        if (carDTO!!.generationId != 0 && !ValueVerificationHelper.isValueMissing(carDTO?.transmission)) {
            prefillCarDetails()
        }
        // updateUILabels also calls selectColor, which may request an estimate.
        updateUILabels()
    }

    override fun updateUILabels() {
        super.updateUILabels()
        selectColor()
        DebugHelper.printData("Update UI Labels")
        // Runs after the base label update so the capacity field matching the current engine type
        // is the visible one.
        chooseBetweenEngineAndBatteryCapacity()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the add-tags container is handled; clicks from other views do nothing.
            R.id.ll_add_more_container -> selectTags()
        }

    }

    fun selectTags() {
        // Saves the comments field before the selling points sheet opens, so the text typed so far
        // is kept.
        userCommentsSelectionModule?.persistData()

        val mCarSellingPointBottomSheet = CarSellingPointsBottomSheet()
        // The sheet's result is cast to SelectedSellingPointsDTO; any other type throws a
        // ClassCastException.
        mCarSellingPointBottomSheet.setData(null) {
            onTagsSelectionActions(it as SelectedSellingPointsDTO)
        }
        mCarSellingPointBottomSheet.show(childFragmentManager, mCarSellingPointBottomSheet.tag)

    }

    /**
     * Appends the tag text to the comments field after a "." separator, e.g. "Low mileage" plus
     * "Sunroof" becomes "Low mileage.Sunroof"; missing tag text leaves the field unchanged.
     */
    fun onTagsSelectionActions(newSelectedSellingPointsDTO: SelectedSellingPointsDTO) {
        val newTagsText =
            newSelectedSellingPointsDTO.textAgainstTags
        if (!ValueVerificationHelper.isValueMissing(newTagsText)) {

            userCommentsSelectionModule?.module?.text = userCommentsSelectionModule?.module?.text + "." + newTagsText!!
        }

    }

    /**
     * Only logs what is typed; it stores nothing in the DTO.
     */
    open fun setMileageTextWatcher() {
        mileageSelectionHelper!!.module!!.addTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                DebugHelper.printData("You have Entered = $s")
            }
        })
    }

    open fun setMileageFocusChangeListener() {
        // Mileage is stored when focus leaves the field, not on each keystroke.
        mileageSelectionHelper!!.setOnFocusChangeListenerOfEditText { _, hasFocus ->
            if (!hasFocus) {
                DebugHelper.printData("focus removed")
                carDTO!!.mileage = mileageSelectionHelper!!.module!!.text
                val carDetailsDTO = CarDetailsDTO(carDTO!!)
                // && evaluates left to right, so the flag's !! is only reached once all estimate
                // fields are present.
                if (isValidForPriceCalculator(carDetailsDTO) && shouldShowPriceCalculator!!) {
                    DebugHelper.printData("Should SHow : $shouldShowPriceCalculator")
                    getEstimatedPrice(carDetailsDTO)
                }
                DebugHelper.printObjectAsJson(carDetailsDTO)
            }
        }
    }


    /**
     * Electric is matched by the exact, case-sensitive name "Electric"; any other or missing
     * engine type shows engine capacity.
     */
    open fun chooseBetweenEngineAndBatteryCapacity() {
        if (carDTO!!.engineType != null && !ValueVerificationHelper.isValueMissing(carDTO!!.engineType!!.name) && carDTO!!.engineType!!.name.equals(
                "Electric"
            )
        ) {
            // use battery capacity instead of engine capacity
            engineCapacitySelectionHelper!!.module!!.visibility = View.GONE
            // Clearing the hidden field keeps only one of the two capacity inputs holding text.
            engineCapacitySelectionHelper!!.module!!.text = ""
            batteryCapacitySelectionHelper!!.module!!.visibility = View.VISIBLE

        } else {
            DebugHelper.printData("Setting visibility")
            engineCapacitySelectionHelper!!.module!!.visibility = View.VISIBLE
            // Same as above for the battery field when a non-electric engine type is chosen.
            batteryCapacitySelectionHelper!!.module!!.text = ""
            batteryCapacitySelectionHelper!!.module!!.visibility = View.GONE    // Hide it
        }
    }

    /**
     * Rebuilds both capacity helpers over the same layout from the view model DTO; battery starts
     * hidden and engine type and transmission chips are cleared.
     */
    fun clearCarSpecificDetails() {
        engineTypeModule?.clearSelection()

        engineCapacitySelectionHelper = EngineCapacitySelectionHelper(
            context, sellFormDTOViewModel.getSellFormDTO.value, layoutView
        )
        batteryCapacitySelectionHelper = BatteryCapacitySelectionHelper(
            context, sellFormDTOViewModel.getSellFormDTO.value, layoutView
        )
        batteryCapacitySelectionHelper!!.module!!.visibility = View.GONE

        transmissionModule!!.clearSelection()
    }


    fun createEngineTypeUI() {
        val mEngineTypeDataService: IDataService?
        val mEngineTypesData: List<ISelectionListRecord>?
        val mOperationPerformedListener: IOperationPerformedListener?
        val mSelectedFilterInfoArrayList: ArrayList<SelectedFilterInfo>

        // Engine types come from the DTO's data service; the cast at setDataSourceList needs a
        // non-null list, and a null list fails with an exception.
        mEngineTypeDataService = carDTO?.getEngineTypeDataServiceForSell(activity)
        mEngineTypesData = mEngineTypeDataService?.data

        // Engine Type chips
        mOperationPerformedListener = IOperationPerformedListener { mIsoCodeSelectionInfoArrayList ->
            val mSelectedFilterInfo = mIsoCodeSelectionInfoArrayList as ArrayList<SelectedFilterInfo?>

            // Only the first selected chip is used, since the chips are single-choice. An empty
            // list clears the engine type.
            carDTO!!.engineType = mSelectedFilterInfo.getOrNull(0)

            // Enable engine capacity input or battery capacity
            engineTypeModule!!.setSelectionState(mSelectedFilterInfo.isNotEmpty())
            // Switching the engine type toggles which capacity field is shown.
            chooseBetweenEngineAndBatteryCapacity()

        }
        // Create current selection to be show
        mSelectedFilterInfoArrayList = ArrayList()
        // Preselects the stored engine type so a restored form shows it as chosen.
        if (carDTO != null && carDTO!!.engineType != null) {
            mSelectedFilterInfoArrayList.add(carDTO!!.engineType as SelectedFilterInfo)
        }
        val chipsSelectionModuleBuilder = ChipsSelectionModuleBuilder()
            .setContext(context)
            .setView(layoutView?.findViewById(R.id.select_module_engine_type_sell))
            .setDataSourceList(mEngineTypesData as MutableList<SelectedFilterInfo>).setSelectedDataList(
                mSelectedFilterInfoArrayList
            )
            .setLeftDrawable(R.drawable.sell_engine_type)
            .setIconSlug("ic-engine-type")
            .setMultiMode(false)
            .setLabel(getString(R.string.lbl_engine_type))
            .setOperationPerformedListener(mOperationPerformedListener)
        engineTypeModule = ChipsSelectionModule(chipsSelectionModuleBuilder)
    }

    fun createTransmissionUI() {
        val mTransmissionType: MutableList<SelectedFilterInfo?>?

        // Transmission Type chips
        mTransmissionType = FilterSelectionDataHelper.getTransmissionTypeSelectionData(getmContext())
        // Unlike the form-change listener, a transmission change does not clear or request an
        // estimate.
        val mOperationPerformedListenerForSwitchGroup =
            IOperationPerformedListener { transmissionType ->
            val transmissionType1 = transmissionType as ArrayList<SelectedFilterInfo?>
                // Like the engine type chips, this reads the first selection; an empty selection
                // clears the transmission.
                val mSelectedTransformationType = transmissionType1.getOrNull(0)

                // A cleared chip stores an empty string, not null.
                carDTO!!.transmission = mSelectedTransformationType?.id ?: ""
                transmissionModule!!.setSelectionState(mSelectedTransformationType != null)
            }
        // Create current selection to be show
        val mSelectedTransformationTypeArrayList = ArrayList<SelectedFilterInfo?>()

        // Check if any transmission was selected
        if (carDTO != null) {
            if (!ValueVerificationHelper.isValueMissing(carDTO?.transmission)) {
                // The stored transmission string serves as all three values of the preselected
                // entry.
                mSelectedTransformationTypeArrayList.add(
                    SelectedFilterInfo(
                        carDTO?.transmission!!,
                        carDTO?.transmission!!,
                        carDTO?.transmission
                    )
                )
            }

        }

        val mChipsSelectionModuleBuilderRadioGroup = ChipsSelectionModuleBuilder()
            .setContext(context)
            .setView(layoutView?.findViewById(R.id.radio_selection_module_transmission_type_chips_sell))
            .setDataSourceList(mTransmissionType)
            .setSelectedDataList(mSelectedTransformationTypeArrayList)
            .setLeftDrawable(R.drawable.sell_transmission)
            .setIconSlug("ic-transmission")
            .setMultiMode(false)
            .setLabel(getString(R.string.transmission_locale))
            .setOperationPerformedListener(
                mOperationPerformedListenerForSwitchGroup
            )
        transmissionModule = ChipsSelectionModule(mChipsSelectionModuleBuilderRadioGroup)

    }


    /**
     * Reads the view model on each access; when it holds no DTO, each access creates a new
     * SellFormCarDTO, so values written then are not seen by the next read. A non-car DTO in the
     * view model fails the cast.
     */
    open val carDTO: SellFormCarDTO?
        get() {
            return if (sellFormDTOViewModel.getSellFormDTO.value != null) sellFormDTOViewModel.getSellFormDTO.value as SellFormCarDTO? else SellFormCarDTO()
        }

    open fun getTransactionTypeModule(): ChipsSelectionModule? {
        return transactionTypeModule
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    override fun allFieldsAreValid(): Boolean {
        // Adds assembly, transmission and transaction type as required fields on top of the base
        // checks; && stops at the first failure.
        return (super.allFieldsAreValid() && !ValueVerificationHelper.isValueMissing(carDTO!!.assembly) && !ValueVerificationHelper.isValueMissing(
            carDTO!!.transmission
        ) && !ValueVerificationHelper.isValueMissing(carDTO!!.transactionType))
    }

    override fun onOperationsPerformedResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)

    }

    /**
     * Once attached, any edit to battery capacity clears the estimate and may request a new one.
     */
    open fun addBatteryCapacityTextWatcher() {
        batteryCapacitySelectionHelper!!.module!!.addTextWatcher(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                emptyPriceInputModuleAndHidePriceCalcWidget()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

    }

    /**
     * Once attached, any edit to engine capacity clears the estimate and may request a new one.
     */
    open fun addEngineCapacityTextWatcher() {
        engineCapacitySelectionHelper!!.module!!.addTextWatcher(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                emptyPriceInputModuleAndHidePriceCalcWidget()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

    }

    override fun onValidationFailOperations() {
        super.onValidationFailOperations()
        // Marks each chip selector as valid or in error based on whether the DTO holds a value for
        // it.
        assemblyModule!!.setSelectionState(!ValueVerificationHelper.isValueMissing(carDTO!!.assembly))
        transactionTypeModule!!.setSelectionState(!ValueVerificationHelper.isValueMissing(carDTO!!.transactionType))
        setErrorForTransmission()

    }

    open fun getTransmissionModule(): ChipsSelectionModule? {
        return transmissionModule
    }

    /**
     * Applies one visibility to all car specification views; when VISIBLE,
     * chooseBetweenEngineAndBatteryCapacity hides whichever capacity field does not match the
     * engine type, and when hidden both stay hidden. Throws if any of the modules below is
     * missing.
     */
    open fun setCarSpecificationsVisibility(visibility: Int) {
        DebugHelper.printData("Calling setCarSpecificationsVisibility")
        engineTypeModule?.visibility = visibility

        engineCapacitySelectionHelper!!.module!!.visibility = visibility
        batteryCapacitySelectionHelper!!.module!!.visibility = visibility

        if (visibility == View.VISIBLE) chooseBetweenEngineAndBatteryCapacity()

        getTransmissionModule()!!.visibility = visibility
        getFeaturesSelectionModule()!!.visibility = visibility
        assemblyModule!!.visibility = visibility
        additionalInfoLbl!!.visibility = visibility

    }


    fun selectColor() {
        DebugHelper.printData("Please select a color")
        // A typed unlisted color forces bodyColor to "Unlisted" and shows the extra field with
        // that text; without it the extra field is hidden.
        if (ValueVerificationHelper.isValueMissing(carDTO!!.unListedBodyColor)) getEditTxtExteriorColor().visibility =
            View.GONE else {
            carDTO!!.bodyColor = "Unlisted"
            getEditTxtExteriorColor().visibility = View.VISIBLE
            bodyColorSelectionHelper!!.setExtraFieldText(carDTO!!.unListedBodyColor)
        }
        getBodyColorSelectionHelper()!!.showOrHideExteriorColorTextField()

        val carDetailsDTO = CarDetailsDTO(carDTO!!)
        DebugHelper.printData("Please select a color")
        // Recomputes the estimate after a color change when all estimate fields are present and
        // the calculator is enabled.
        if (isValidForPriceCalculator(carDetailsDTO) && shouldShowPriceCalculator!!) {
            emptyPriceInputModuleAndHidePriceCalcWidget()
            getEstimatedPrice(carDetailsDTO)
        }

    }

    fun emptyPriceInputModuleAndHidePriceCalcWidget() {
        // The snapshot is taken before the DTO's price fields are zeroed below.
        val carDetailsDTO = CarDetailsDTO(carDTO!!)

        estimatedPriceResponseDTO=null

        // When the estimate inputs are complete, the captured initial price and all four estimate
        // values in the DTO are reset so stale numbers are not submitted.
        if (isValidForPriceCalculator(carDetailsDTO) && shouldShowPriceCalculator!!){
            initialPrice = -1;
            fillCarDetailsDTO(0, 0, 0, 0)
        }
        if (isValidForPriceCalculator(carDetailsDTO) && shouldShowPriceCalculator!!) {
            DebugHelper.printData("Should SHow : $shouldShowPriceCalculator")
            DebugHelper.printData("calling 9")
            getEstimatedPrice(carDetailsDTO)
        }
    }

    /**
     * Sends an asynchronous GET; the result arrives in the listener from listenerForRequest, and
     * nothing is returned here.
     */
    fun getEstimatedPrice(carDetailsDTO: CarDetailsDTO) {
        // 289: estimated price request
        fillGetRequestObject(
            ActivityRequestKeys.GET_ESTIMATED_PRICE,
            BuildURLConfig.getEstimatedPriceUrl(carDetailsDTO),
            listenerForRequest()
        )

        // The response body is parsed as EstimatedPriceResponseDTO.
        getiNetworkRequest().performGetRequest(
            EstimatedPriceResponseDTO::class.java,
            getRequestObject
        )
    }

    fun listenerForRequest(): PwRequestListener {
        return object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                // Responses arriving while the activity finishes are ignored; when activity is
                // null the check does not return and handling continues.
                if (activity != null && activity?.isFinishing == true) return
                hideprogressDialog()

                // Failures are only logged, so estimatedPriceResponseDTO stays null and
                // performNextOperations skips the calculator.
                when (errorResponseDTO.requestCode) {
                    ActivityRequestKeys.GET_ESTIMATED_PRICE -> {
                        DebugHelper.printData(
                            "In failure of ActivityRequestKeys.GET_ESTIMATED_PRICE" +
                                    errorResponseDTO.message
                        )
                    }
                    ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE -> {
                        DebugHelper.printData(
                            "In failure of ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE" +
                                    errorResponseDTO.message
                        )
                    }
                }
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                if (activity != null && activity?.isFinishing == true) return
                hideprogressDialog()
                val getEstimatedPriceActivityKey = 289
                // Only a response whose request code equals this literal stores the estimate;
                // other successful responses only hide the dialog.
                if (responseDTO.requestCode == getEstimatedPriceActivityKey) {
                    DebugHelper.printData(
                        "In success of ActivityRequestKeys.GET_ESTIMATED_PRICE" +
                                responseDTO.message
                    )

                    // Throws if the response has no body object or it is not an
                    // EstimatedPriceResponseDTO.
                    estimatedPriceResponseDTO = responseDTO.responseObject!! as EstimatedPriceResponseDTO
                }
            }
        }
    }

    /**
     * Called with zeros to reset the estimate and with the calculator result to save it.
     */
    open fun fillCarDetailsDTO(
        estimated: Int,
        lower: Int,
        upper: Int,
        initial: Int
    ) {
        carDTO!!.estimatedPrice = estimated
        carDTO!!.estimatedPriceLowerBound = lower
        carDTO!!.estimatedPriceUpperBound = upper
        carDTO!!.initialPrice = initial
    }

    /**
     * A price estimate is requested only when every field sent in the request is present.
     * A null or empty transmission or city returns false.
     */
    open fun isValidForPriceCalculator(carDetailsDTO: CarDetailsDTO): Boolean {
        return !(carDetailsDTO.version == null
                || carDetailsDTO.transmission.isNullOrEmpty()
                || carDetailsDTO.model_year == null
                || carDetailsDTO.model == null
                || ValueVerificationHelper.isValueMissing(carDetailsDTO.mileage)
                || carDetailsDTO.engine_capacity == null
                || carDetailsDTO.engine_type == null
                || carDetailsDTO.color == null
                || carDetailsDTO.city.isNullOrEmpty()
                || carDetailsDTO.assembly == null
                )
    }

    open fun isPriceValid(): Boolean {
        return !(priceSelectionHelper!!.module!!.text.isEmpty() || !priceSelectionHelper!!.module!!.text.matches(
            Regex("[0-9]+")
        ) || !shouldShowPriceCalculator!! || priceSelectionHelper!!.module!!.text.toDouble() <= validPrice)
    }

    override fun getFormValueChangeOperationPerformedListener(): IOperationPerformedListener {
        // Any reported form value change clears the estimate and may request a fresh one.
        return IOperationPerformedListener {

            emptyPriceInputModuleAndHidePriceCalcWidget()
        }
    }

    override fun completePreValidationWork() {
        addValidate(mileageSelectionHelper?.validate)
        addValidate(getBodyColorSelectionHelper()?.validateOptionalColor)
        // An extra pattern check is appended to the price field's validator with its own error
        // text.
        priceSelectionHelper?.validate?.addValidator(
            PatternValidator(
                context,
                getString(R.string.please_enter_a_valid_price)
            )
        )
        addValidate(priceSelectionHelper?.validate)
        // The mileage validator gets a pattern check too; the validator object was already added
        // to the form above.
        mileageSelectionHelper?.validate?.addValidator(
            PatternValidator(
                context,
                getString(R.string.please_enter_a_valid_kms_driven)
            )
        )
        addValidate(userCommentsSelectionModule!!.validate)
        // Both capacity validators are registered; the hidden field is cleared by
        // chooseBetweenEngineAndBatteryCapacity.
        addValidate(engineCapacitySelectionHelper!!.validate)
        addValidate(batteryCapacitySelectionHelper!!.validate)
    }

    fun prefillCarDetails() {
        // Restores chip selections from the DTO before loading features and capacities.
        updateTransmissionSelection()
        updateEngineTypeSelection()
        updateAssemblySelection()
        setErrorForTransmission()
        setFeaturesData()
        loadData()

        // Price Prediction
        val carDetailsDTO = CarDetailsDTO(carDTO!!)
        // Without braces, only getEstimatedPrice depends on this condition; the toast below always
        // shows.
        if (isValidForPriceCalculator(carDetailsDTO) && shouldShowPriceCalculator!!)
        getEstimatedPrice(carDetailsDTO)
        showToastIfPrefilledData()
        DebugHelper.printData("SELL form anr step 8  at  : " + Util.getTime())
    }

    fun showToastIfPrefilledData() {
        Toast.makeText(
            context,
            R.string.prefilled_info_hint, Toast.LENGTH_LONG
        ).show();

    }

    fun loadData() {
        DebugHelper.printData(" loadData SELL form anr step 1  at  : " + Util.getTime())
        // Engine capacity wins: battery is shown only when engine capacity is missing and battery
        // capacity is present, e.g. engine "1300" and battery "40" shows only the engine field.
        val engineCapacity = carDTO!!.engineCapacity
        val batteryCapacity = carDTO!!.batteryCapacity

        // Engine and battery capacity
        engineCapacitySelectionHelper!!.module!!.visibility = View.VISIBLE
        batteryCapacitySelectionHelper!!.module!!.visibility = View.GONE

        if (!ValueVerificationHelper.isValueMissing(engineCapacity)) {
            engineCapacitySelectionHelper!!.module?.text = engineCapacity
        } else if (!ValueVerificationHelper.isValueMissing(batteryCapacity)) {
            engineCapacitySelectionHelper!!.module!!.visibility = View.GONE
            batteryCapacitySelectionHelper!!.module!!.visibility = View.VISIBLE
            batteryCapacitySelectionHelper!!.module?.text = batteryCapacity
        }
        DebugHelper.printData(" loadData SELL form anr step 2  at  : " + Util.getTime())

        DebugHelper.printData(" loadData SELL form anr step 3  at  : " + Util.getTime())
        DebugHelper.printData(" loadData SELL form anr step 4  at  : " + Util.getTime())

        setFeaturesLabel()
        DebugHelper.printData(" loadData SELL form anr step 5  at  : " + Util.getTime())
    }

    open fun updateAssemblySelection() {
        if (!ValueVerificationHelper.isValueMissing(carDTO!!.assembly)) {
            val assemblyTypeList = ArrayList<SelectedFilterInfo>()
            // The stored assembly string serves as all three values of the selected entry.
            assemblyTypeList.add(
                SelectedFilterInfo(
                    carDTO!!.assembly!!,
                    carDTO!!.assembly!!,
                    carDTO!!.assembly
                )
            )
            assemblyModule!!.updateSelection(assemblyTypeList)
        }
    }

    fun updateTransmissionSelection() {
        if (!ValueVerificationHelper.isValueMissing(carDTO!!.transmission)) {
            val transmission = ArrayList<SelectedFilterInfo>()
            transmission.add(
                SelectedFilterInfo(
                    carDTO!!.transmission,
                    carDTO!!.transmission,
                    carDTO!!.transmission
                )
            )
            // Marks the stored transmission as chosen in the chip module.
            transmissionModule!!.updateSelection(transmission)
        }
    }

    fun updateEngineTypeSelection() {
        if (carDTO!!.engineType != null) {
            val engineType = ArrayList<SelectedFilterInfo>()
            engineType.add(carDTO?.engineType!!)
            engineTypeModule!!.updateSelection(engineType)
        }
    }

    fun setErrorForTransmission() {
        // true marks the selector as valid, false as in error.
        getTransmissionModule()!!.setSelectionState(!ValueVerificationHelper.isValueMissing(carDTO!!.transmission))
    }

    open fun getBodyColorSelectionHelper(): BodyColorListSelectionHelper? {
        return bodyColorSelectionHelper
    }

    open fun getEditTxtExteriorColor(): View {
        // Throws if the helper or its exterior color field is null.
        return bodyColorSelectionHelper!!.editTxtExteriorColor!!
    }

    override fun persistData() {
        super.persistData()
        bodyColorSelectionHelper!!.persistData()
        // Lease inputs are persisted only for leased listings; capacity helpers are persisted in
        // both modes.
        if (carDTO!!.isLeased) {
            monthlyInstallmentsSelectionHelper!!.persistData()
            upfrontPriceSelectionHelper!!.persistData()
            pendingInstallmentsSelectionHelper!!.persistData()
        }

        engineCapacitySelectionHelper!!.persistData()
        batteryCapacitySelectionHelper!!.persistData()
    }

    override fun isBodyColorEmptyAndSetInvalids(): Boolean {
        // Returns true and shows a required-field error when no body color is set; otherwise
        // clears the error and returns false.
        if (ValueVerificationHelper.isValueMissing(carDTO?.bodyColor)) {
            DebugHelper.printData("Body color is empty, you need to set it ")
            bodyColorSelectionHelper?.setErrorText(getString(R.string.field_is_required))
            return true
        }
        bodyColorSelectionHelper?.hideErrorField()
        return false
    }

    override fun performNextOperations() {
        // The calculator opens only with a valid price and a stored estimate whose estimated
        // value, turned into a string, is not missing; otherwise the form goes straight to
        // pictures.
        if (isPriceValid() && !ValueVerificationHelper.checkIfNull(estimatedPriceResponseDTO) && !ValueVerificationHelper.isValueMissing("${estimatedPriceResponseDTO?.estimated}")) {
            if(initialPrice == -1){
                // The first typed price is captured once per estimate; a digit string above
                // Int.MAX_VALUE passes isPriceValid, which parses a Double, but makes toInt throw.
                initialPrice = priceSelectionHelper?.module?.text?.toInt()!!
            }
            SoftKeyBoardHelper(context).hideKeyboard(activity?.currentFocus)
            showPriceCalcBottomSheet()
        } else navigateToPicturesFragment()
    }

    fun showPriceCalcBottomSheet() {
        // A new sheet is built each time and kept so the calculator callback can dismiss it.
        priceCalcBottomSheet = PriceCalculatorBottomSheet(getCategoryType())
        priceCalcBottomSheet!!.show(childFragmentManager, priceCalcBottomSheet!!.tag)
    }

    val priceCalculatorActionSuccessListener: IOperationPerformedListener
        get() = IOperationPerformedListener { data -> // Price Calculator Flow
            if (data != null) {
                sellFormDTOViewModel.getSellFormDTO.value?.price = data as String

                priceSelectionHelper?.module?.text = data as String
            }

            // The estimate values are read with !!, so this throws if the estimate was cleared
            // while the sheet was open.
            fillCarDetailsDTO(
                estimatedPriceResponseDTO?.estimated!!,
                estimatedPriceResponseDTO?.lower_bound!!,
                estimatedPriceResponseDTO?.upper_bound!!,
                initialPrice
            )

            priceCalcBottomSheet?.dismiss()
            navigateToPicturesFragment()
        }

    open fun initAssemblySelectionUI() {
        var assemblyTypeList: MutableList<SelectedFilterInfo?>?

        // Assembly Type Radio Group
        assemblyTypeList = FilterSelectionDataHelper.getAssemblyTypeSelectionData(activity)
        // A selected chip stores its id as the assembly; clearing it sets assembly to null and
        // marks the selector invalid.
        val mOperationPerformedListenerForSwitchGroup =
            IOperationPerformedListener { existingResponseObject ->
                val selectedModelYearList = existingResponseObject as ArrayList<SelectedFilterInfo?>
                if (selectedModelYearList.isNotEmpty()) {
                    val selectedModelYears =
                        selectedModelYearList[0] as SelectedFilterInfo
                    carDTO!!.assembly = selectedModelYears.id
                    assemblyModule!!.setSelectionState(true)
                } else {
                    carDTO!!.assembly = null
                    assemblyModule!!.setSelectionState(false)
                }
            }

        // Create selection to be show
        val assemblyArray = java.util.ArrayList<SelectedFilterInfo?>()

        // Check if any assembly was selected
        if (!ValueVerificationHelper.isValueMissing(carDTO?.assembly))
            assemblyArray.add(
                SelectedFilterInfo(
                    carDTO?.assembly!!,
                    carDTO?.assembly!!,
                    carDTO?.assembly!!
                )
            )

        val mChipsSelectionModuleBuilderRadioGroup = ChipsSelectionModuleBuilder()
            .setContext(context)
            .setView(layoutView?.findViewById(R.id.radio_selection_module_assembly_type_chips_sell))
            .setDataSourceList(assemblyTypeList)
            .setSelectedDataList(assemblyArray)
            .setLeftDrawable(R.drawable.sell_assembly)
            .setLabel(getString(R.string.lbl_assembly_locale))
            .setMultiMode(false)
            .setIconSlug("ic-assembly")
            .setOperationPerformedListener(
                mOperationPerformedListenerForSwitchGroup
            )
        assemblyModule = ChipsSelectionModule(mChipsSelectionModuleBuilderRadioGroup)
    }


    open fun initTransactionSelectionUI() {
        // Runs only the first time or when the listing is leased; later calls for cash listings
        // return at once.
        if (transactionTypeModule != null && !carDTO!!.isLeased) return

        // transactionList is assigned before the onChecked calls below, which index into it.
        transactionList = FilterSelectionDataHelper.getFilterSelectionDataWithEmptySlug(
            activity,
            R.array.transaction_type_values
        )


        // The mode is applied before the chip is built, so transactionType is set and the
        // preselection below reflects it.
        if (carDTO?.isLeased!!) onCheckedLeasedType()
        else onCheckedCashType()


        val mOperationPerformedListenerForSwitchGroup =
            IOperationPerformedListener { existingResponseObject ->
                val selectedModelYearList = existingResponseObject as ArrayList<SelectedFilterInfo?>
                // getOrNull avoids an index error when the selection is empty.
                val selectedTransactionType = selectedModelYearList.getOrNull(0) as SelectedFilterInfo?
                if (selectedModelYearList.isNotEmpty())
                    transactionTypeModule!!.setSelectionState(true)
                else
                    transactionTypeModule!!.setSelectionState(false)

                // Nothing selected: keep the current transaction type
                if (selectedTransactionType == null) return@IOperationPerformedListener

                // Matches against the list entries by equality; a selection equal to neither
                // leaves the mode unchanged.
                if (selectedTransactionType == transactionList?.get(0)) onCheckedCashType()
                else if (selectedTransactionType == transactionList?.get(1)) onCheckedLeasedType()
            }

        // Create selection to be show
        val transactionArray = java.util.ArrayList<SelectedFilterInfo?>()

        // Check if any transaction type was selected
        if (!ValueVerificationHelper.isValueMissing(carDTO?.transactionType))
            transactionArray.add(
                SelectedFilterInfo(
                    carDTO?.transactionType!!,
                    carDTO?.transactionType!!,
                    carDTO?.transactionType!!
                )
            )

        val mChipsSelectionModuleBuilderRadioGroup = ChipsSelectionModuleBuilder()
            .setContext(context)
            .setView(layoutView?.findViewById(R.id.chipTransactionType))
            .setDataSourceList(transactionList)
            .setSelectedDataList(transactionArray)
            .setLeftDrawable(R.drawable.sell_transaction_type)
            .setMultiMode(false)
            .setLabel(getString(R.string.lbl_transaction_locale))
            .setIconSlug("ic-payment")
            .setOperationPerformedListener(
                mOperationPerformedListenerForSwitchGroup
            )
        transactionTypeModule = ChipsSelectionModule(mChipsSelectionModuleBuilderRadioGroup)

    }

    fun setPriceComponentVisibility(visibility: Int) {
        priceSelectionHelper!!.module!!.visibility = visibility
    }


    fun onCheckedLeasedType() {
        // The typed cash price moves into the upfront field, e.g. "900000" becomes the upfront
        // price and the price field is emptied.
        getUpfrontPriceSelectionModule()!!.text = priceSelectionHelper!!.module!!.text
        priceSelectionHelper!!.module!!.text = ""
        emptyPriceInputModuleAndHidePriceCalcWidget()

        setLeasedComponentsVisibility(View.VISIBLE)
        setPriceComponentVisibility(View.GONE)
        // Price validation is swapped for the three lease validators so a hidden field does not
        // block the form.
        removeValidates(priceSelectionHelper!!.validate!!)
        addValidate(upfrontPriceSelectionHelper!!.validate)
        addValidate(monthlyInstallmentsSelectionHelper!!.validate)
        addValidate(pendingInstallmentsSelectionHelper!!.validate)

        carDTO!!.isLeased = true
        carDTO!!.transactionType = transactionList!![1].id
    }

    fun removeValidates(validate: Validate) {
        // No-op when mForm is null.
        mForm?.removeValidate(validate)
    }

    fun onCheckedCashType() {
        // The upfront price is copied back before clearLeasedComponentsInputs empties it;
        // reversing the order would lose it.
        priceSelectionHelper!!.module!!.text = getUpfrontPriceSelectionModule()!!.text

        clearLeasedComponentsInputs()
        setLeasedComponentsVisibility(View.GONE)
        setPriceComponentVisibility(View.VISIBLE)


        // Lease validators are removed and the price validator restored, mirroring
        // onCheckedLeasedType.
        removeValidates(upfrontPriceSelectionHelper!!.validate!!)
        removeValidates(monthlyInstallmentsSelectionHelper!!.validate!!)
        removeValidates(pendingInstallmentsSelectionHelper!!.validate!!)
        addValidate(priceSelectionHelper!!.validate)

        carDTO!!.isLeased = false
        carDTO!!.transactionType = transactionList!![0].id

    }

    /**
     * Empties the three lease fields and nulls installments in the DTO; the upfront value in the
     * DTO is not reset here.
     */
    fun clearLeasedComponentsInputs() {
        getMonthlyInstallmentsSelectionModule()!!.text = ""
        getPendingInstallmentsSelectionModule()!!.text = ""
        getUpfrontPriceSelectionModule()!!.text = ""
        carDTO!!.monthlyInstallments = null
        carDTO!!.pendingInstallments = null
    }

    fun setLeasedComponentsVisibility(visibility: Int) {
        getUpfrontPriceSelectionModule()!!.visibility = visibility
        getMonthlyInstallmentsSelectionModule()!!.visibility = visibility
        getPendingInstallmentsSelectionModule()!!.visibility = visibility
    }

    /**
     * Throws if the upfront helper has not been created in initUI.
     */
    open fun getUpfrontPriceSelectionModule(): InputFieldModule? {
        return upfrontPriceSelectionHelper!!.module
    }

    /**
     * Throws if the monthly installments helper has not been created in initUI.
     */
    open fun getMonthlyInstallmentsSelectionModule(): InputFieldModule? {
        return monthlyInstallmentsSelectionHelper!!.module
    }

    /**
     * Throws if the pending installments helper has not been created in initUI.
     */
    open fun getPendingInstallmentsSelectionModule(): InputFieldModule? {
        return pendingInstallmentsSelectionHelper!!.module
    }

}
