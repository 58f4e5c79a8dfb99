/*
 * Adds a features picker, an engine-type picker, a mileage module and a call-for-price checkbox to
 * the base sell-form detail fragment for vehicles. initUI builds the mileage helper, finds the
 * checkbox and creates the features module, and updateUILabels later refills the price and mileage
 * from the form DTO held in sellFormDTOViewModel. Features are edited in a bottom sheet on a Gson
 * deep copy, and the confirmed copy's feature maps are written back through setFeaturesLabel.
 * Toggling call-for-price swaps the price validator and either fixes the price at "0" or clears
 * it.
 */
package com.melvazo.sell.fragments

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.builder.inputselection.SelectionModuleBuilder
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.helper.SoftKeyBoardHelper
import com.melvazo.listeners.SelectionStateWatcher
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.SelectionModule
import com.melvazo.sell.activities.FeaturesSelectionBottomSheet
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.dto.SellFormVehicleDTO
import com.melvazo.sell.uimodules.MileageSelectionHelper
import com.melvazo.validation.PatternValidator
import com.melvazo.validation.ValidateCreater
import java.util.Collections

@StabilityInferred(parameters = 0)
abstract class SellFormVehicleDetailFragment : SellFormDetailBaseFragment(), CompoundButton.OnCheckedChangeListener {
    private var featuresSelectionModule: SelectionModule? = null

    /**
     * Gson deserializes the deep copy into this class, and the result is then cast to
     * SellFormVehicleDTO, so subclasses must return a subtype of it.
     */
    abstract val sellFormClassType: Class<out SellFormVehicleDTO?>?

    private var cbCallForPrice: CheckBox? = null
    var mileageSelectionHelper: MileageSelectionHelper? = null

    /**
     * Casts the view model's current value on every read, so any access throws while that value is
     * null.
     */
    private val sellVehicleDTO: SellFormVehicleDTO
        get() = sellFormDTOViewModel.getSellFormDTO.value as SellFormVehicleDTO

    open fun getFeaturesSelectionModule(): SelectionModule? {
        return featuresSelectionModule
    }

    override fun initUI() {
        super.initUI()

        mileageSelectionHelper = MileageSelectionHelper(context, sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO?,
                layoutView)

        cbCallForPrice = layoutView?.findViewById<View>(R.id.cb_call_for_price) as CheckBox?

        createFeaturesSelectionModule()
    }
    
    private fun createFeaturesSelectionModule() {
        featuresSelectionModule = SelectionModule(featuresSelectionBuilder)
        // The null check must come first because the sellVehicleDTO getter throws on null; without
        // a label the module keeps the builder's defaults.
        if (sellFormDTOViewModel.getSellFormDTO.value != null &&
                !ValueVerificationHelper.isValueMissing(sellVehicleDTO!!.featuresLabel)) {
            featuresSelectionModule!!.text = sellVehicleDTO!!.featuresLabel
        }
    }

    private val featuresSelectionBuilder: SelectionModuleBuilder
        get() {
            val builder = SelectionModuleBuilder()
            builder.setOnClickListener(featureSelectionClickListener)
                    .setLabelResource(R.string.lbl_features_text)
                    .setIconSlug("ic-features")
                    .setSelectorHint(R.string.lbl_features_select)
                    .setLeftDrawable(R.drawable.sell_features)
                    .setMaxLines(3).setView(layoutView?.findViewById<View>(R.id.select_module_features_sell))
            return builder
        }

    private val featureSelectionClickListener: View.OnClickListener
        get() = View.OnClickListener {
            val featuresSelectionFragment = FeaturesSelectionBottomSheet()
            // Deep copy so the sheet edits its own instance until the selection is confirmed
            val newSellVehicleDTO = Gson().fromJson(Gson().toJson(sellVehicleDTO), sellFormClassType)
            // The callback gets the sheet's edited copy, and only its feature fields are copied
            // into the live DTO.
            featuresSelectionFragment.setData(newSellVehicleDTO as SellFormVehicleDTO) { setFeaturesLabel(it as SellFormVehicleDTO) }
            featuresSelectionFragment.show(activity!!.supportFragmentManager, featuresSelectionFragment.getTag())
        }
    

    open val engineTypeSelectionClickListener: View.OnClickListener?
        get() = View.OnClickListener { setEngineType() }

    private fun setEngineType() {
        SoftKeyBoardHelper(context).hideKeyboard(activity?.currentFocus)
        // The returned sheet replaces the stored selectionListBottomSheet, and the chosen engine
        // type comes back through operationsPerformedListener.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, activity,
                sellVehicleDTO!!.getEngineTypeDataServiceForSell(activity), 220, operationsPerformedListener)
    }

    /**
     * Builds the feature objects, loads their values, then rebuilds featuresHashMap with its keys
     * sorted in natural string order, so keys "Sunroof", "ABS" and "Airbags" come out as "ABS",
     * "Airbags", "Sunroof".
     */
    open fun setFeaturesData() {
        sellVehicleDTO!!.createFeatureObjects()
        sellVehicleDTO!!.loadValues(true)
        val list: MutableList<String> = ArrayList(sellVehicleDTO!!.featuresHashMap.keys)
        Collections.sort(list)
        sellVehicleDTO!!.createFeaturesHashMap(sellVehicleDTO!!.featuresHashMap, list)
    }

    /**
     * Only featuresHash and featuresHashMap are taken from the copy, so any other field changed in
     * the sheet is dropped.
     */
    open fun setFeaturesLabel(vehicleDTO: SellFormVehicleDTO) {
        this.sellVehicleDTO!!.featuresHash = vehicleDTO.featuresHash
        this.sellVehicleDTO!!.featuresHashMap = vehicleDTO.featuresHashMap
        featuresSelectionModule!!.text = this.sellVehicleDTO!!.featuresLabel
    }

    /**
     * Goes through the overridable getter, so a subclass that supplies its own module gets its
     * label refreshed here.
     */
    open fun setFeaturesLabel() {
        getFeaturesSelectionModule()!!.text = sellVehicleDTO!!.featuresLabel
    }

    override fun updateUILabels() {
        super.updateUILabels()

        updatePriceLabelCateringCallForPrice()


        DebugHelper.printData("Mileage data to refill " + sellVehicleDTO!!.mileageLbl)
        // Mileage is refilled from the DTO's mileageLbl after the price label has been handled.
        mileageSelectionHelper!!.module.text = sellVehicleDTO!!.mileageLbl
    }


    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (compoundButton.id == R.id.cb_call_for_price) {
            (sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.isCallForPriceEnabled = isChecked
            // A checked box means call-for-price, so price entry is enabled only when it is
            // unchecked.
            updatePriceValidationForCallForPrice(!isChecked)
        }
    }
    
    private fun updatePriceValidationForCallForPrice(isPriceEnabled: Boolean) {
        priceSelectionHelper!!.module.textField.isEnabled = isPriceEnabled
        // When price entry is turned back on, the field is cleared and the minimum returns to
        // the class minimum. With call-for-price on, the price is fixed at "0" with a 0 minimum so the
        // disabled field still validates.
        if (isPriceEnabled) {
            sellVehicleDTO!!.price = ""
            replacePriceValidate(getMinPriceValue())
            priceSelectionHelper!!.module.textField.setText("")
        } else {
            sellVehicleDTO!!.price = "0"
            replacePriceValidate(0.00)
            priceSelectionHelper!!.module.textField.setText("0")
        }
    }

    /**
     * The base minimum price. replacePriceValidate raises it for cars.
     */
    override fun getMinPriceValue(): Double {
        return 1000.00
    }
    
    /**
     * The old price validator is removed first so that only one stays registered. For example,
     * "Car" with minVal 1000.0 gives a minimum of 100000.0, shown as "100,000". "Car" with 0.0
     * keeps 0.0, and any other category with 1000.0 keeps 1000.0. The maximum is always 999999999.
     */
    fun replacePriceValidate(minVal: Double) {
        mForm?.removeValidate(priceSelectionHelper!!.validate)
        // Cars keep a fixed minimum price unless the price is fixed at 0
        val minPriceVal = if (getCategoryType() == "Car" && minVal > 0.00) 100000.00 else minVal
        val maxPriceVal = 999999999.00
        val priceRangeMsg = getString(R.string.valid_price_range_is_999_999_999, String.format("%,.0f", minPriceVal))
        val validate = ValidateCreater.getPriceValidate(context, priceSelectionHelper!!.module, minPriceVal, maxPriceVal, R.string.alert_price,  priceRangeMsg)
        // The pattern check is added on top of the range check, so a price must pass both.
        validate.addValidator(PatternValidator(context, getString(R.string.please_enter_a_valid_price)))
        priceSelectionHelper!!.validate = validate
        // The price field's second text watcher holds the validator used while typing
        val textWatcher = priceSelectionHelper!!.module.selectorModuleBuilder.textWatcher.get(1) as SelectionStateWatcher
        textWatcher.setmValidator(validate)
        addValidate(priceSelectionHelper!!.validate)
    }
    
    /**
     * A saved price containing "Call", or an enabled call-for-price flag, restores the checked box
     * and the fixed "0" price. Otherwise the saved price text is shown in the price module.
     */
    open fun updatePriceLabelCateringCallForPrice() {
        if (!(sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.price?.contains("Call")!! &&
                !(sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.isCallForPriceEnabled!!) {
            DebugHelper.printData("Price label after re creation " + (sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.price)
            priceSelectionHelper!!.module.text = (sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.price
        } else {
            cbCallForPrice!!.isChecked = true
            updatePriceValidationForCallForPrice(false)
        }
    }

    /**
     * The base fields are persisted first and the mileage helper's data after them.
     */
    override fun persistData() {
        super.persistData()
        mileageSelectionHelper!!.persistData()
    }
    
}
