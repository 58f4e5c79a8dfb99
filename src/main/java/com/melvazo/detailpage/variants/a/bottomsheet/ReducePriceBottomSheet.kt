/*
 * Shows a bottom sheet where the user enters a new, lower price for an ad. The host activity must
 * implement ReducePriceBottomSheetParameters. onCreateView first has initUI read the current price
 * and listener from the host and build the price input. Then initValidation sets the allowed price
 * range. Tapping the change button validates the form and passes the entered text to the listener
 * only when validation passes.
 */
package com.melvazo.detailpage.variants.a.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.melvazo.R
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.helper.SelectionModuleCreator
import com.melvazo.interfaces.bottomsheets.ReducePriceBottomSheetParameters
import com.melvazo.modules.NumToWordModule
import com.melvazo.sell.uimodules.SellInputFieldModule
import com.melvazo.utils.Util
import com.melvazo.validation.PWFormValidater
import com.melvazo.validation.PatternValidator
import com.melvazo.validation.ValidateCreater
import com.evtenex.android.common.libs.validator.Validate

class ReducePriceBottomSheet : RoundedBottomSheetFragment() {

    private var layoutView:View? = null
    private var tvTitle:TextView? =  null
    private var prevPriceInLacs: String? = null
    private var prevPrice: String? = null
    private var btnChangePrice: View? = null
    private var changePriceListener: IOBoundry? = null
    private var priceModule: SellInputFieldModule? = null
    private var priceValidate: Validate? = null
    private lateinit var mForm: PWFormValidater
    private var isUserSifmAd = false
    /**
     * Upper price bound. initUI lowers it to one below the current price, and initValidation may
     * lower it again by 25000.
     */
    private var maxAllowedPrice = 999999999.0



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        layoutView = inflater.inflate(R.layout.layout_reduce_price_bottom_sheet,null)
        initUI()
        // Must run after initUI, because initUI creates priceModule and sets the maxAllowedPrice
        // that the validators read.
        initValidation(isUserSifmAd)
        return layoutView
    }

    /**
     * Builds a new form with one price validator covering 100000 to maxAllowedPrice, plus a
     * pattern validator. For example, a current price of 500000 gives a bound of 499999, or 474999
     * with the flag set. If the bound drops below 100000, the range message is replaced by the
     * generic invalid-price text.
     */
    fun initValidation(isUserSifmAd: Boolean) {
        val minAllowedPriceDouble = 100000.0
        var messagePriceRange = "Valid price range is ${Util.getFormattedPrice(minAllowedPriceDouble.toString())} - ${Util.getFormattedPrice(maxAllowedPrice.toString())}"

        if(isUserSifmAd) {
            // Applies on top of the bound that initUI derived from the current price.
            maxAllowedPrice = maxAllowedPrice - 25000
            messagePriceRange = "Valid price range is ${Util.getFormattedPrice(minAllowedPriceDouble.toString())} - ${Util.getFormattedPrice(maxAllowedPrice.toString())}"
            if(maxAllowedPrice < minAllowedPriceDouble) {
                messagePriceRange = "${getString(R.string.please_enter_a_valid_price)}"
            }
        }
        mForm = PWFormValidater()
        priceValidate = ValidateCreater.getPriceValidate(context, priceModule, minAllowedPriceDouble, maxAllowedPrice, R.string.alert_price, messagePriceRange)
        priceValidate?.addValidator(PatternValidator(context, "${getString(R.string.please_enter_a_valid_price)}"))
        mForm.addValidates(priceValidate)
    }

    /**
     * Only takes effect if called before onCreateView, which passes this flag to initValidation.
     */
    fun setUserSifmAd(isUSerSifmAd: Boolean) {
        this.isUserSifmAd = isUSerSifmAd
    }

    fun initUI() {

        // The cast throws ClassCastException if the host activity does not implement the
        // parameters interface.
        prevPriceInLacs = (activity as ReducePriceBottomSheetParameters).getPriceInLacs()
        prevPrice = (activity as ReducePriceBottomSheetParameters).getPrice()
        changePriceListener = (activity as ReducePriceBottomSheetParameters).getChangePriceListener()
        if(prevPriceInLacs == null || changePriceListener == null || prevPrice == null) {
            dismiss()
        } else {
            // If the price string is not numeric, the bound stays at the default ceiling instead
            // of failing.
            maxAllowedPrice = try {
                prevPrice!!.toDouble() - 1
            } catch (ex: Exception) {
                999999999.0
            }
        }
        val ivCancelButton = layoutView?.findViewById<View>(R.id.ic_cancel)
        ivCancelButton!!.setOnClickListener {
            dismiss()
        }
        tvTitle = layoutView?.findViewById(R.id.tvTitle)
        tvTitle?.text = getString(R.string.change_price_bottom_sheet_title, prevPriceInLacs)

        btnChangePrice = layoutView?.findViewById<View?>(R.id.btnChangePrice)
        btnChangePrice?.setOnClickListener {
            // validate

            if(mForm.validateAndSetAllInvalids()) {
                // Passes the raw text of the input, not a parsed number.
                changePriceListener!!.execute(priceModule?.getText())
            } else {
                mForm.showInputTextErrors()
            }
        }

        val moduleRoot = layoutView?.findViewById<View?>(R.id.input_module_new_price)
        priceModule = SelectionModuleCreator.getPriceSelectorModule(moduleRoot)

        priceModule?.setLabelResource(R.string.lbl_updated_price)
        // Attaches a helper to the input's text field and help view, and the instance is not kept.
        NumToWordModule(priceModule?.textField, priceModule?.tvHelpView)

    }
}
