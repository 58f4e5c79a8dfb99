/*
 * Bottom sheet in the sell flow that shows an estimated price range and lets the user confirm or
 * enter a price before moving on. onCreateView inflates the layout and runs initUI, which reads
 * the listener, form DTO and estimate from the hosting activity and fills the three estimate
 * labels. It then attaches a PriceSelectionHelper to the price field and builds the validation
 * form around that helper's module. The user's choice goes back through the listener's
 * actionPerformed: null on skip, or the form DTO's price on next.
 */
package com.melvazo.sell.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.bottomsheets.PriceCalculatorBottomSheetParameters
import com.melvazo.sell.dto.EstimatedPriceResponseDTO
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.uimodules.PriceSelectionHelper
import com.melvazo.utils.Util
import com.melvazo.validation.PWFormValidater
import com.melvazo.validation.PatternValidator
import com.melvazo.validation.ValidateCreater
import com.evtenex.android.common.libs.validator.Validate

class PriceCalculatorBottomSheet(val categoryType: String? = "Car") : RoundedBottomSheetFragment(),
    View.OnClickListener {

    /**
     * Root of the inflated sheet; every findViewById here searches it, so it must be set before
     * initUI runs.
     */
    var layoutView: View? = null
    private var iOperationPerformedListener: IOperationPerformedListener? = null
    private var sellFormBaseDTO: SellFormBaseDTO? = null
    private var priceSelectionHelper: PriceSelectionHelper? = null

    // <editor-fold for price calculator view elements>
    private var priceCalculatorContainer: View? = null
    private var recommendedPriceTxt: TextView? = null
    private var fairConditionPriceTxt: TextView? = null
    private var goodConditionPriceTxt: TextView? = null
    private var priceCalculatorHelpButton: View? = null
    private var estimatedPriceResponseDTO : EstimatedPriceResponseDTO? = null
    // </editor-fold>
    private var minPriceValue: Double? = 0.0
    private var btnSkip: Button? = null
    private var btnNext: Button? = null
    private lateinit var mForm: PWFormValidater
    private var priceValidate: Validate? = null

    fun initPriceValidation() {
        mForm = PWFormValidater()
        // For "Car" this is 1000 * 100.0 = 100000.0; any other categoryType, null included, gives
        // 1000 * 10.0 = 10000.0.
        minPriceValue = if (categoryType == "Car") 1000 * 100.toDouble() else 1000 * 10.toDouble()
        // With a grouping locale, 100000.0 is formatted as "100,000", and that string is placed
        // into the range error message.
        val min = String.format("%,.0f", minPriceValue)
        val errormsg = getString(R.string.valid_price_range_is_999_999_999, min)
        // The lower bound passed here is minPriceValue and the upper bound is fixed at
        // 999999999.0.
        priceValidate = ValidateCreater.getPriceValidate(
            context,
            priceSelectionHelper?.module,
            minPriceValue ?: 100000.0,
            999999999.0,
            R.string.alert_price,
            errormsg
        )
        priceValidate?.addValidator(
            PatternValidator(
                context,
                getString(R.string.please_enter_a_valid_price)
            )
        )
        // The form holds only this price validate, so validateAndSetAllInvalids checks the price
        // field alone.
        mForm.addValidates(priceValidate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        layoutView = inflater.inflate(R.layout.layout_price_calculator_bottom_sheet, null)
        initUI()
        return layoutView
    }

    fun initUI() {
        // The hosting activity must implement PriceCalculatorBottomSheetParameters; otherwise this
        // cast throws ClassCastException.
        iOperationPerformedListener = (activity as PriceCalculatorBottomSheetParameters).getIOperationPerformedListener()
        sellFormBaseDTO = (activity as PriceCalculatorBottomSheetParameters).getSellFormBaseDTO()
        estimatedPriceResponseDTO = (activity as PriceCalculatorBottomSheetParameters).getEstimatedPriceResponseDTO()
        // The setup below still runs after dismiss() is called.
        if (iOperationPerformedListener == null || sellFormBaseDTO == null || estimatedPriceResponseDTO == null) {
            dismiss()
        }

        // The labels must be found before they are filled, or the safe calls in
        // updateUiForPriceCalc do nothing.
        initUIForPriceCalculator()
        updateUiForPriceCalc()

        btnNext = layoutView?.findViewById(R.id.btn_next)
        btnSkip = layoutView?.findViewById(R.id.btn_skip)
        // Built after the DTO is read so the helper works on the activity's form data; it is given
        // the fixed 1000.0 from getMinPriceValue, not minPriceValue.
        priceSelectionHelper =
            PriceSelectionHelper(context, sellFormBaseDTO, layoutView, categoryType, getMinPriceValue())
        val priceEditText = priceSelectionHelper?.module?.textField
        priceEditText?.hint = getString(R.string.update_price)

        setListeners()
        // Must run after the helper exists, because the price validate is built from
        // priceSelectionHelper.module.
        initPriceValidation()
    }

    fun updateUiForPriceCalc() {
        // The labels stay unchanged when no estimate is supplied; the lower bound fills the
        // fair-condition label and the upper bound fills the good-condition label.
        estimatedPriceResponseDTO?.let {
            recommendedPriceTxt
                    ?.text = getString(R.string.pkr_tag_price_calc, Util.convertNumToWord(context,estimatedPriceResponseDTO?.estimated?.toDouble()))


            fairConditionPriceTxt
                ?.text = getString(R.string.pkr_tag_price_calc, Util.convertNumToWord(context, estimatedPriceResponseDTO!!.lower_bound?.toDouble()))

            goodConditionPriceTxt
                ?.text = getString(R.string.pkr_tag_price_calc, Util.convertNumToWord(context, estimatedPriceResponseDTO!!.upper_bound?.toDouble()))
        }
    }

    fun setListeners() {
        btnSkip?.setOnClickListener(getSkipBtnClickListener())
        btnNext?.setOnClickListener(getNextBtnClickListener())
    }

    fun getSkipBtnClickListener(): View.OnClickListener {
        // Skip reports null instead of a price.
        return View.OnClickListener { iOperationPerformedListener!!.actionPerformed(null) }
    }

    fun getNextBtnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // An empty price field skips validation and reports the price already on the DTO; a
            // filled field must pass validation and be persisted before that price is reported.
            if (!ValueVerificationHelper.isValueMissing(priceSelectionHelper?.module?.text)) {
                if (mForm.validateAndSetAllInvalids()) {
                    priceSelectionHelper?.persistData()
                    iOperationPerformedListener!!.actionPerformed(sellFormBaseDTO!!.price)
                } else {
                    // On failure the sheet stays open and shows the field errors.
                    mForm.showInputTextErrors()
                }
            } else {
                iOperationPerformedListener!!.actionPerformed(sellFormBaseDTO!!.price)
            }
        }
    }

    fun initUIForPriceCalculator() {
        priceCalculatorContainer = layoutView?.findViewById(R.id.price_calculator_container)
        recommendedPriceTxt = layoutView?.findViewById(R.id.recommended_price)

        priceCalculatorHelpButton = layoutView?.findViewById(R.id.iv_price_calculator_help)
        TooltipCompat.setTooltipText(priceCalculatorHelpButton!!, getString(R.string.recommended_price_help_popup_text ))
        // a tap shows the same tooltip as a long press
        priceCalculatorHelpButton?.setOnClickListener {
            priceCalculatorHelpButton?.performLongClick()
        }

        fairConditionPriceTxt = layoutView?.findViewById(R.id.fair_condition_price)
        goodConditionPriceTxt = layoutView?.findViewById(R.id.good_condition_price)
    }

    fun getMinPriceValue(): Double {
        return 1000.0
    }

    /**
     * The buttons use the listeners from setListeners, so this method receives no clicks from
     * them.
     */
    override fun onClick(v: View?) {

    }
}
