/*
 * After every edit to a text field, this watcher decides whether the field is valid and pushes
 * that state to an input module through PWViewUtils.setNewSelectionState. A field counts as valid
 * only when its text is present and the attached Validate reports isValid. Only the NewInputModule
 * constructor sets inputModule, so a watcher built from a bare TextView computes validity but
 * updates nothing.
 */
package com.melvazo.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.utils.PWViewUtils
import com.evtenex.android.common.libs.validator.Validate

class NewSelectionStateWatcher : TextWatcher {
    @JvmField
    var mEditText: TextView? = null
    @JvmField
    var mValidator: Validate? = null
    @JvmField
    var inputModule: NewInputModule? = null

    fun getmValidator(): Validate? {
        return mValidator
    }

    /**
     * Returns this so the validator can be replaced inside a chained call.
     */
    fun setmValidator(mValidator: Validate?): NewSelectionStateWatcher {
        this.mValidator = mValidator
        return this
    }

    constructor(
        editText: TextView,
        validator: Validate) {
        init(editText, validator)
    }

    constructor(inputModule: NewInputModule,
                validator: Validate) {
        // Throws if the module has no textField, because that field is force-unwrapped.
        init(inputModule.textField!!, validator)
        this.inputModule = inputModule
    }

    fun init(editText: TextView, validator: Validate) {
        mEditText = editText
        mValidator = validator
    }

    override fun beforeTextChanged(s : CharSequence, start : Int, count : Int, after : Int)
    {
    }

    override fun onTextChanged(s : CharSequence, start : Int, before : Int, count : Int)
    {
    }

    override fun afterTextChanged(s : Editable) {

        var valid = false
        // If ValueVerificationHelper reports the text as missing, valid stays false and the
        // validator is never consulted. Otherwise valid follows mValidator.isValid, and it is
        // false when no validator is set. The validator receives no text, so its answer depends on
        // its own state.
        if(!ValueVerificationHelper.isValueMissing(mEditText!!.text.toString()))
            valid = mValidator != null && mValidator!!.isValid

        if(inputModule != null)
            PWViewUtils.setNewSelectionState(inputModule!!, valid)
    }
}
