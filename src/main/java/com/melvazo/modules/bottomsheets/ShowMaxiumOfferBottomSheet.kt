/*
 * Shows a bottom sheet where the user enters an offer price that must lie between inVestorRate and
 * price. onCreate restores both bounds saved by onSaveInstanceState. onCreateView builds the price
 * input, links NumToWordModule to its field and help view, and calls initValidation to create
 * mForm. On continue, mForm checks the input. If it passes, the activity, cast to
 * MaximumPriceBottomSheetParameters, turns the entered text into a listener that runs before
 * dismiss. Otherwise the input errors are shown.
 */
package com.melvazo.modules.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.R
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.helper.SelectionModuleCreator
import com.melvazo.interfaces.bottomsheets.MaximumPriceBottomSheetParameters
import com.melvazo.modules.NumToWordModule
import com.melvazo.sell.uimodules.SellInputFieldModule
import com.melvazo.utils.Util
import com.melvazo.validation.PWFormValidater
import com.melvazo.validation.ValidateCreater
import com.evtenex.android.common.libs.validator.Validate

/**
 * inVestorRate is the lower bound and price the upper bound of the accepted offer; both are kept in
 * the saved instance state so they are restored if the system recreates the sheet.
 */
class ShowMaxiumOfferBottomSheet(var inVestorRate: Long?,var price: String?) : RoundedBottomSheetFragment() {
    /**
     * No-argument constructor for when the framework recreates the fragment. Both bounds start
     * null and are refilled from saved state in onCreate.
     */
    constructor() : this(null, null)

    lateinit var layoutView: View

    var priceModule: SellInputFieldModule? = null
    /**
     * Assigned only in initValidation, which onCreateView calls before any continue tap can reach
     * this.
     */
    lateinit var mForm: PWFormValidater
    var continueClickListener: View.OnClickListener? = null
    var categoryToTrackEvent: String? = null
    var priceValidate: Validate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            inVestorRate = it.getSerializable("inVestorRate") as Long?
            price = it.getString("price")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("inVestorRate", inVestorRate)
        outState.putString("price", price)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        layoutView = inflater.inflate(R.layout.layout_max_offer_bottom_sheet, null);

        categoryToTrackEvent = (activity as MaximumPriceBottomSheetParameters).getCategoryToTrackEvent()

        if(categoryToTrackEvent == null ){
            dismiss()
        }

        layoutView.findViewById<View>(R.id.ic_close).setOnClickListener {
            trackContinueEvent()

            dismiss()
        }

        layoutView.findViewById<View>(R.id.btn_continue).setOnClickListener {
            trackContinueEvent()
            if (mForm.validateAndSetAllInvalids()) {
                //calling the interface func to perform right operation
                //here we are passing the offer price
                continueClickListener = (this!!.activity as MaximumPriceBottomSheetParameters).getPlacedOfferClickListener(priceModule?.text)
                continueClickListener!!.onClick(it)
                dismiss()
            } else {
                mForm.showInputTextErrors()
            }

        }
        priceModule = SelectionModuleCreator.getPriceSelectorModule(layoutView.findViewById(R.id.input_module_new_price))
        priceModule?.setLabelResource(R.string.lbl_enter_offer)
        NumToWordModule(priceModule?.textField, priceModule?.tvHelpView)
        initValidation()
        priceModule?.iconView?.visibility = View.GONE
        return layoutView

    }



    fun trackContinueEvent(){

    }


    /**
     * Uses the range inVestorRate..price when both convert. Otherwise, or on any exception, it
     * uses 0.0..Double.MAX_VALUE.
     */
    fun initValidation() {
        try {
            var price : Double? = null
            try{
                price = this.price?.toDoubleOrNull()
            }catch (e:NumberFormatException){

            }

            var in_vestor_rate : Double? = null
            try{
                in_vestor_rate = inVestorRate?.toDouble()
            }catch (e:NumberFormatException){

            }

            if(price == null || in_vestor_rate == null){
                //set default as in case of exception
                var alertMsg = "Please enter a valid price"
                mForm = PWFormValidater()
                priceValidate = ValidateCreater.getPriceValidate(
                    context, priceModule, 0.0, Double.MAX_VALUE, R.string.alert_price,
                    alertMsg
                )
                mForm.addValidates(priceValidate)

            } else{
                // With inVestorRate 5000 and price "8000", the message shows 5000.0 and 8000.0
                // formatted by Util.getFormattedPrice, and these are the validator's min and max.
                var alertMsg = "Valid price range is ${Util.getFormattedPrice(in_vestor_rate.toString())} - ${Util.getFormattedPrice(price.toString())}"

                // Equal bounds allow a single value. When price is below inVestorRate, the message
                // is generic, but min and max are still passed in this order.
                if(price == in_vestor_rate){
                    alertMsg = "Valid price can only be ${Util.getFormattedPrice(price.toString())}"
                }else if(price < in_vestor_rate){
                    alertMsg = "Please enter a valid price"
                }

                mForm = PWFormValidater()
                priceValidate = ValidateCreater.getPriceValidate(
                    context, priceModule, in_vestor_rate, price, R.string.alert_price,
                    alertMsg
                )
                mForm.addValidates(priceValidate)
            }

        } catch (e: Exception) {
            // The fallback below still sets mForm with the open range, so the continue handler has
            // a validator.
            e.printStackTrace()

            var alertMsg = "Please enter a valid price"
            mForm = PWFormValidater()
            priceValidate = ValidateCreater.getPriceValidate(
                context, priceModule, 0.0, Double.MAX_VALUE, R.string.alert_price,
                alertMsg
            )

            mForm.addValidates(priceValidate)

        }
    }


}
