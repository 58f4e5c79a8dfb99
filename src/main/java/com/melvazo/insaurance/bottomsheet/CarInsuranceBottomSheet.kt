/*
 * Shows one insurance package in a bottom sheet where the user enters the car's estimated market
 * value and picks model year, make/model and version, and it displays the resulting rate and
 * total. The host activity supplies every input at attach time. The view is then built, filled
 * from the package and wired to two validators. Typing a price hides the total and, after a short
 * pause, passes the text and the chosen version's capacity to the fetch boundary; setInsuranceRate
 * stores a package and makes the total visible again. Car selection chains selection sheets (year,
 * then make/model, then version), and each result lands in onActivityResult and updates the shared
 * selectedCarInformation.
 */
package com.melvazo.insaurance.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.melvazo.R
import com.melvazo.activities.selection.SelectionListBottomSheet
import com.melvazo.builder.inputselection.SelectionModuleBuilder
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringArrayUtils
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.helper.SelectionModuleCreator
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.bottomsheets.CarInsuranceBottomSheetParameters
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.NumToWordModule
import com.melvazo.sell.uimodules.SellInputFieldModule
import com.melvazo.sell.uimodules.SellSelectionModule
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarInsurance
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForCarInsurance
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.validation.MakeModelVersionValidator
import com.melvazo.validation.PWFormValidater
import com.melvazo.validation.PWValidate
import com.melvazo.validation.ValidateCreater
import com.evtenex.android.common.libs.validator.Validate

import java.util.Timer
import java.util.TimerTask

class CarInsuranceBottomSheet : RoundedBottomSheetFragment() {

    /**
     * Assigned in initValidation during onCreateView, so the apply button can only reach it after
     * the view exists.
     */
    private lateinit var mForm: PWFormValidater
    private var priceModule: SellInputFieldModule? = null
    private var carInfoModule: SellSelectionModule? = null

    private var layoutView: View? = null
    private var priceValidate: Validate? = null
    private var carInformationValidate: Validate? = null

    private var tvTitle: TextView? = null
    private var tvTrackerCost: TextView? = null
    private var tvInsuranceRate: TextView? = null
    private var tvInsuranceAmount: TextView? = null
    private var viewAddTrakcer: View? = null
    private var cbAddTrakcer: CheckBox? = null
    /**
     * Debounce timer for price edits; it is replaced on every edit and cancelled and nulled by
     * destroy.
     */
    private var timer: Timer? = Timer()
    /**
     * Quiet time in milliseconds that a price edit must last before a fetch is scheduled.
     */
    private val DELAY = 300L
    /**
     * Shared selection state: the onActivityResult branches mutate this object in place, and the
     * car validator and the rate fetch read the same object.
     */
    var selectedCarInformation: CarAdInformation? = CarAdInformation()
    var insurancePackageDTO: InsurancePackageDTO? = InsurancePackageDTO()
    var selectedModelYear: SelectedFilterInfo? = null
    private var initalValue: String? = null
    private var selectionListBottomSheet: SelectionListBottomSheet? = null
    private var operationsPerformedListener: IOperationPerformedListener? = null
    private var fetchInsuranceRateAndAmount: IOBoundry? = null
    private var applyForInsuranceClickListener: View.OnClickListener? = null

    // The host activity supplies all inputs, read once the sheet is attached to it; the sheet closes if any of
    // them is missing (the last selection sheet may be: the selection list helper always makes a new one)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host activity implements
        // CarInsuranceBottomSheetParameters.
        insurancePackageDTO = (activity as CarInsuranceBottomSheetParameters).getinsurancePackageDTO()
        selectedCarInformation = (activity as CarInsuranceBottomSheetParameters).getcarAdInformation()
        selectedModelYear = (activity as CarInsuranceBottomSheetParameters).getyearInfo()
        initalValue = (activity as CarInsuranceBottomSheetParameters).getinitialValue()
        selectionListBottomSheet = (activity as CarInsuranceBottomSheetParameters).getselectionListBottomSheet()
        operationsPerformedListener = (activity as CarInsuranceBottomSheetParameters).getoperationPerformedListener()
        fetchInsuranceRateAndAmount = (activity as CarInsuranceBottomSheetParameters).getfetchInsuranceRateAndAmount()
        applyForInsuranceClickListener = (activity as CarInsuranceBottomSheetParameters).getApplyForinsuranceClickListener()
        if (insurancePackageDTO == null || selectedCarInformation == null || selectedModelYear == null
            || initalValue == null || operationsPerformedListener == null
            || fetchInsuranceRateAndAmount == null || applyForInsuranceClickListener == null
        ) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        layoutView = inflater.inflate(R.layout.layout_car_insurance_bottom_sheet, null)
        // initUI must run first, because the validators built in initValidation wrap priceModule
        // and carInfoModule, which initUI creates.
        initUI()
        initValidation()
        return layoutView
    }

    private fun initUI() {
        (layoutView?.findViewById<View>(R.id.ic_cancel) as View)
            .setOnClickListener { _ -> dismiss() }
        tvTitle = layoutView?.findViewById(R.id.tvTitle)
        tvTrackerCost = layoutView?.findViewById(R.id.tv_tracker_cost_label)
        // makeOrCategoryBuilder looks up its view in layoutView, so this needs the inflation above
        // to have run.
        carInfoModule = SellSelectionModule(makeOrCategoryBuilder)
        priceModule = SelectionModuleCreator.getPriceSelectorModule(layoutView?.findViewById(R.id.input_module_estimated_market_value))
        NumToWordModule((priceModule)?.getTextField(), (priceModule)?.getTvHelpView())
        tvInsuranceRate = layoutView?.findViewById(R.id.tv_car_insurance_package_listing_item_rate)
        tvInsuranceAmount = layoutView?.findViewById(R.id.tv_total)
        viewAddTrakcer = layoutView?.findViewById(R.id.addTracker)
        cbAddTrakcer = layoutView?.findViewById(R.id.cbAddTrakcer)
        setTitle()
        // Passing the sheet's own package re-renders it. The views it writes to must already be
        // looked up by the lines above, otherwise the texts go to null views.
        setInsuranceRate(insurancePackageDTO)
        setYearMakeModelText()
        // The initial value is set before the watcher is added, so prefilling neither hides the
        // total nor triggers a fetch.
        priceModule?.setText(initalValue)
        priceModule?.addTextWatcher(priceChangeListener)
        layoutView?.findViewById<View>(R.id.btn_apply_for_car_insurance)!!
            .setOnClickListener(applyNowClickListener)

        viewAddTrakcer?.setOnClickListener{
            // Flips the tracker choice, mirrors it in the checkbox and redraws both texts; for
            // example, going from false to true switches the rate to rateWithTracker and the total
            // to finalAmountWithTracker.
            insurancePackageDTO?.trackerIsSelected = !insurancePackageDTO?.trackerIsSelected!!
            cbAddTrakcer?.isChecked = insurancePackageDTO?.trackerIsSelected!!
            setInsuranceAmountText()
            setInsuranceRateText()
        }
    }

    private val applyNowClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            if (mForm.validateAndSetAllInvalids()) {
                applyForInsuranceClickListener!!.onClick(view)
            } else {
                mForm.showInputTextErrors()
            }
        }

    val estimatedPrice: String?
        get() = priceModule?.getText().toString()

    fun setInsuranceAmountText() {
        // The chosen amount comes back as a string and is parsed to a Long for formatting; for
        // example, finalAmount 25000 without a tracker gives "25000", then 25000, then the
        // formatted number inside insurance_final_amount.
        val formattedFinalAmount: String = StringArrayUtils.getFormattedNumber(getPackageCost()?.toLong()!!)
        tvInsuranceAmount?.text = tvInsuranceAmount?.context?.getString(R.string.insurance_final_amount, formattedFinalAmount)
    }

    private fun getPackageCost(): String? {
        var result: String? = null
        val number = insurancePackageDTO?.finalAmount
        // The tracker flag decides which amount is used, and it must be non-null because of the !!
        // here.
        result = if (insurancePackageDTO?.trackerIsSelected!!) {
            insurancePackageDTO?.finalAmountWithTracker?.toString()
        } else {
            number.toString()
        }
        return result
    }

    /**
     * Cancelling a java.util.Timer discards any fetch still waiting out its delay.
     */
    fun destroy() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    private val priceChangeListener: TextWatcher
        private get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Hides the total on every edit so an outdated amount is not shown while new
                // figures are pending.
                setRateAndAmountVisbility(View.INVISIBLE)
            }

            override fun afterTextChanged(editable: Editable?) {
                fetchInsuranceRate(editable.toString())
            }
        }

    private fun fetchInsuranceRate(text: String) {
        // Cancelling the previous timer means only the last edit inside the delay fires. For
        // example, typing "1", "2" and "3" 100 ms apart sends a single request with "123" about
        // 300 ms after the last key.
        timer?.cancel()
        timer=Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's background thread. No request is sent until a version is
                // chosen, and the version is cast to SelectedGenerationInfo to read its capacity.
                if (selectedCarInformation != null) {
                    if (selectedCarInformation?.version != null)
                        fetchInsuranceRateAndAmount!!.execute(text,(selectedCarInformation?.version as SelectedGenerationInfo).getCapacity())
                }
            }
        }, DELAY)
    }

    private fun setTitle() {
        DebugHelper.printData("title : " + insurancePackageDTO?.name)
        tvTitle?.text = insurancePackageDTO?.name
    }

    /**
     * Only the total is hidden or shown; the rate text stays visible.
     */
    fun setRateAndAmountVisbility(visibility: Int) {
        if (tvInsuranceAmount != null) {
            tvInsuranceAmount?.visibility = visibility
        }
    }

    fun setInsuranceRate(insurancePackageDTO: InsurancePackageDTO?) {
        // The tracker choice is read from the current package before it is replaced and then
        // copied onto the new one. If the user has ticked the tracker and a new package arrives
        // with false, it is set to true, so the tracker figures stay on screen.
        val isSelected = this.insurancePackageDTO?.trackerIsSelected!!
        this.insurancePackageDTO = insurancePackageDTO
        insurancePackageDTO?.trackerIsSelected = isSelected
        setInsuranceRateText()
        setInsuranceAmountText()
        setTrackerCostUI(insurancePackageDTO?.trackerAmount)
        setRateAndAmountVisbility(View.VISIBLE)
    }

    fun setInsuranceRateText() {
        if (insurancePackageDTO?.trackerIsSelected!!) {
            tvInsuranceRate?.text = insurancePackageDTO?.rateWithTracker + "%"
        } else {
            tvInsuranceRate?.text = insurancePackageDTO?.rate + "%"
        }
    }

    private fun setTrackerCostUI(trackerCost: Long?) {
        // The tracker price appears in the label only when it is positive; null or zero uses the
        // label without a price. The add-tracker row is made visible either way.
        if (trackerCost != null && trackerCost > 0) {

            tvTrackerCost?.text =
                context?.getString(R.string.lbl_add_tracker, StringArrayUtils.getFormattedNumber(
                    trackerCost
                )
                )

        } else {

            tvTrackerCost?.text =
                context?.getString(R.string.lbl_add_tracker_without_price)
        }
        viewAddTrakcer?.visibility = View.VISIBLE
    }

    private fun initValidation() {
        mForm = PWFormValidater()
        // Accepts prices from 100000 to 999999999 inclusive of the bounds given here.
        priceValidate = ValidateCreater.getPriceValidate(
            context, priceModule,
            100000.0,
            999999999.0,
            R.string.alert_price,
            "Valid price range is 100000 - 999,999,999"
        )
        carInformationValidate = PWValidate(carInfoModule)
        // The validator keeps the same selectedCarInformation object that the selection branches
        // later mutate, so it checks the current make, model and version at the time of the click.
        carInformationValidate?.addValidator(MakeModelVersionValidator(requireContext(), selectedCarInformation))
        mForm.addValidates(priceValidate)
        mForm.addValidates(carInformationValidate)
    }

    // Request codes: 286 model year, 287 make/model, 288 version
    private val carInfoForInsuranceSelectionClickListener: View.OnClickListener?
        private get() = View.OnClickListener { view ->
            selectionListBottomSheet =
                NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,
                    activity,
                    modelYearDataService,
                    286,
                    operationsPerformedListener)
        }

    /**
     * Lists makes and models; it is opened only after a model year has been picked.
     */
    private fun getDataServiceForMakeModelScreen(): IDataService {
        return IndexedCarMakeModelServiceForCarInsurance(context)
    }

    private fun onModelYearSelectionActions(data: Intent?) {
        // Opens the make/model sheet first, then records the year from the result. The version
        // list later uses that year's name.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,
            activity,
            getDataServiceForMakeModelScreen(),
            287,
            operationsPerformedListener)

        selectedModelYear = SearchActivitiesUtil.extractSelectedFilterInfo(data)
    }


    /**
     * Builds a new service on each access.
     */
    val modelYearDataService: IDataService?
        get() = ModelYearDataService(activity)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed selections leave the current year, make, model and version
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                286 -> {
                    // Make, model and version depend on the year, so they are cleared. The field
                    // then shows empty until a full chain completes.
                    clearMakeModelVersion()
                    selectedModelYear = null
                    onModelYearSelectionActions(data)
                    setYearMakeModelText()
                }
                287 -> {
                    // Picking a make/model clears the version and versionGroup and immediately
                    // opens the version list.
                    setMakeModelData(data)
                    fireIntentForVersion()
                    setYearMakeModelText()
                }

                288 -> {
                    setVersion(data)
                    setYearMakeModelText()
                }
            }
        }
    }

    fun setVersion(data: Intent?) {
        selectedCarInformation?.version = (SearchActivitiesUtil.extractSelectedGenerationInfo(data))
        // A version is kept only if it is non-null and its name is not lbl_unknown (ignoring
        // case); otherwise the version is cleared and an error dialog is shown.
        if (selectedCarInformation?.version != null && !selectedCarInformation?.version
                ?.getName()
                .equals(context?.getString(R.string.lbl_unknown), ignoreCase = true)
        ) {
            selectedCarInformation?.version = (SearchActivitiesUtil.extractSelectedGenerationInfo(data))
            // Re-fetches with the current price so the figures match the new version's capacity.
            priceModule?.let { fetchInsuranceRate(it.text) }
            return
        }
        selectedCarInformation?.version = (null)
        showErrorForInvalidVersion()
    }

    /**
     * Built on each access from the make, model and year selected at that moment.
     */
    private val carVersionDataService: IDataService?
        get() = CarVersionDataServiceForCarInsurance(context,
            selectedCarInformation?.make,
            selectedCarInformation?.model,
            selectedModelYear?.getName())


    private fun fireIntentForVersion() {
        // If the local database has no versions for the model, the version stays null after
        // setMakeModelData. The car field then stays blank and validation fails.
        if (PWDBHelper.versionsExist(activity, selectedCarInformation?.model?.getId())) {
            val dataService = carVersionDataService
            dataService?.getData()
            // Passing null opens a fresh sheet, and the sheet it returns is not stored in
            // selectionListBottomSheet.
            NavigationMediator.navigateToSelectionListBottomSheet(null, activity, dataService, 288, operationsPerformedListener)
        } else {
            showErrorForInvalidVersion()
        }
    }

    private fun showErrorForInvalidVersion() {
        CustomDialogBox.showDialogWithoutTitle(context, getString(R.string.valid_version_is_required))
    }

    private fun setMakeModelData(data: Intent?) {
        val information = SearchActivitiesUtil.extractAdInformationForSearch(data)
        selectedCarInformation?.make = information.make
        selectedCarInformation?.model = information.model
        selectedCarInformation?.version = null
        selectedCarInformation?.versionGroup = null
    }

    fun setYearMakeModelText() {
        // The field gets text only when year name, label, make, model and version are all present,
        // for example the year name, a space and the label. Otherwise it is blanked so the car
        // validator sees it as empty.
        val isYearMakeOrModelMissing =
            ValueVerificationHelper.isValueMissing(selectedModelYear?.getName()) ||
                    ValueVerificationHelper.isValueMissing(selectedCarInformation?.label) ||
                    selectedCarInformation?.make == null ||
                    selectedCarInformation?.model == null ||
                    selectedCarInformation?.version == null

        if (!isYearMakeOrModelMissing) {
            carInfoModule?.setText(selectedModelYear?.getName() + " " + selectedCarInformation?.label)
        } else {
            carInfoModule?.setText("")
        }
    }

    private fun clearMakeModelVersion() {
        selectedCarInformation?.make = null
        selectedCarInformation?.model = null
        selectedCarInformation?.version = null
        // versionGroup is cleared too, so no value from the previous make/model carries over.
        selectedCarInformation?.versionGroup = null
    }

    val makeOrCategoryBuilder: SelectionModuleBuilder?
        get() {
            // Returns a new builder on each access. initUI reads it once, and it needs layoutView
            // to be inflated for setView.
            val builder: SelectionModuleBuilder = SelectionModuleBuilder()
            builder.setOnClickListener(carInfoForInsuranceSelectionClickListener)
                .setLabelResource(R.string.lbl_car_information_text)
                .setIconSlug("ic-car")
                .setSelectorHint(R.string.lbl_sell_make_model)
                .setLeftDrawable(R.drawable.sell_car)
                .setView(layoutView?.findViewById(R.id.selection_module_select_car))
            return builder
        }
}
