/*
 * Handles the monthly installments field of the car sell form. initUI finds the input module. init
 * then attaches a price validator bounded by minVal and 9.99999999E8, price text watchers and a
 * number-to-words helper. persistData stores the field's digits-only text in the car DTO.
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

class MonthlyInstallmentsInputHelper(
    context: Context, carDTO: SellFormCarDTO,
    view: View, minVal: Double
) : SellSelectionHelperBase(
    context,
    carDTO,
    view
) {
    var module: InputFieldModule? = null
    lateinit var helperText: TextView


    init {
        validate = ValidateCreater.getPriceValidate(
            context,
            module,
            minVal, 9.99999999E8,
            R.string.alert_monthly_installments,
            R.string.alert_price_limit
        )
        setTextChangeWatchers()

    }

    fun setTextChangeWatchers() {
        SelectionModuleCreator.addPriceTextWatchers(module!!, validate)
        helperText = module!!.tvHelpView
        NumToWordModule(module!!.textField, helperText)
        // The helper text and the module both start hidden.
        helperText.visibility = View.GONE
        module?.setVisibility(View.GONE)
    }

    fun persistData() {

        // Every non-digit is removed, so "12,500.50" is stored as "1250050".
        val regex = Regex("[^\\d]")
        var installment =  module!!.textField.text.toString()
       installment = regex.replace(installment,"")
        val carDTO = sellFormDTO as SellFormCarDTO
        carDTO.monthlyInstallments = installment
    }

    override fun initUI(view: View) {
        module = SelectionModuleCreator.getMonthlyInstallmentsModule(view.findViewById(R.id.inputMonthlyInstallment))
    }
}
