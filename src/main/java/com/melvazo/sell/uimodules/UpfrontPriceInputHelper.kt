/*
 * Wires the upfront price field of the sell form. initUI builds the input module, and init then
 * attaches price validation, text watchers and a number-to-words helper, hiding the helper text
 * and the module. persistData strips non-digits from the entered text and stores the result as the
 * form's price.
 */
package com.melvazo.sell.uimodules

import android.content.Context
import android.view.View
import android.widget.TextView

import com.melvazo.R
import com.melvazo.helper.SelectionModuleCreator
import com.melvazo.modules.InputFieldModule
import com.melvazo.modules.NumToWordModule
import com.melvazo.modules.SellSelectionHelperBase
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.validation.ValidateCreater

class UpfrontPriceInputHelper(context: Context,carDTO: SellFormCarDTO,view: View,minVal:Double):SellSelectionHelperBase(context, carDTO, view){
    lateinit var helperText:TextView
    var module: InputFieldModule?=null
    fun persistData() {
        var upfrontPrice = module!!.textField.text.toString()
        // Keeps digits only, so "12,50,000" is stored as "1250000".
        upfrontPrice = upfrontPrice.replace("[^\\d]".toRegex(), "")
        sellFormDTO.price= upfrontPrice
    }

    init {
        // The bound 9.99999999E08 equals 999,999,999 and is passed along with minVal and the two
        // alert strings.
        validate=ValidateCreater.getPriceValidate(context,module,minVal,9.99999999E08, R.string.alert_upfront_price,R.string.alert_price_limit)
        setTextChangeWatchers()
    }

    fun setTextChangeWatchers(){
        // Needs module already set by initUI, since each step here dereferences it; the helper
        // text and the module both start hidden.
        SelectionModuleCreator.addPriceTextWatchers(module!!,validate)
        helperText=module!!.tvHelpView
        NumToWordModule(module!!.textField,helperText)
        helperText.visibility=View.GONE
        module?.visibility=View.GONE
    }


    override fun initUI(view: View) {
     module= SelectionModuleCreator.getUpfrontPriceSelectorModule(view.findViewById(R.id.inputUpfrontPrice))
    }

}
