/*
 * Reads the pending-installments field of a car sell form. It validates the input with a price
 * validator bounded by minVal and 99, hides the field, and writes only its digits into the form
 * DTO. The init block builds the validator from module and then attaches the text watchers, so
 * module must be set by then.
 */
package com.melvazo.sell.uimodules

import android.content.Context
import android.view.View
import com.melvazo.R
import com.melvazo.helper.SelectionModuleCreator
import com.melvazo.modules.InputFieldModule
import com.melvazo.modules.SelectorModuleBase
import com.melvazo.modules.SellSelectionHelperBase
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.validation.ValidateCreater

class PendingInstallmentsInputHelper(context: Context, carDTO: SellFormCarDTO, view: View, minVal: Double) : SellSelectionHelperBase(context, carDTO, view) {
    var module: InputFieldModule? = null

    init {
        validate = ValidateCreater.getPriceValidate(
            context, module,
            minVal,
            99.0, R.string.alert_pending_installments, R.string.alert_pending_installment_limit
        )
        setTextChangeWatchers()
    }

    fun setTextChangeWatchers() {
        // The cast throws if module is still null.
        SelectionModuleCreator.addPriceTextWatchers(module as InputFieldModule, validate)
        if (module != null) {
            (module as SelectorModuleBase).visibility = View.GONE
        }
    }

    fun persistData() {
        var stringValue =  (module as InputFieldModule).textField.text.toString()
        // Strips every non-digit before saving, so "1,200" is stored as "1200" and input with no
        // digits is stored as an empty string.
        stringValue = stringValue.replace("[^\\d]".toRegex(), "")
        (sellFormDTO as SellFormCarDTO).pendingInstallments =  stringValue
    }

    override fun initUI(view: View) {
        module = SelectionModuleCreator.getPendingInstallmentsModule(view.findViewById(R.id.inputPendingInstallment))
    }
}
