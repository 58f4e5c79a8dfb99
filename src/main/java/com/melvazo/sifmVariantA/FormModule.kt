/*
 * Binds the icon, title, optional EditText, error label and status icon of one form row. It
 * switches them between neutral, failed and passed looks. A validator is attached with
 * setValidator and checked by validate(), which then calls validationSuccess or validationFailed.
 * Error text set earlier becomes visible only in the failed state. ChipSelectionModule reuses the
 * same view lookups.
 */
package com.melvazo.sifmVariantA

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.melvazo.R
import com.melvazo.utils.PWViewUtils
import com.evtenex.android.common.libs.validator.AbstractValidate

open class FormModule(view: View) {

    private val layoutView: View = view
    private val icField: ImageView = view.findViewById<ImageView>(R.id.iv_input_module)
    open val textField: EditText? = null
    /**
     * Nullable because a row layout may not contain et_content. Every use goes through ?., so such
     * rows simply skip the background and cursor changes.
     */
    private val editText: EditText? = view.findViewById<EditText>(R.id.et_content)
    private val errorLabel: TextView = view.findViewById<TextView>(R.id.tv_validation_error)
    private val moduleTitle: TextView = view.findViewById<TextView>(R.id.tv_input_module_title)
    private val icValidation: ImageView = view.findViewById<ImageView>(R.id.iv_validate_status)

    private lateinit var validator: AbstractValidate
    private var errorText: String = ""

    init {
        // Clear Validation Views
        clearValidation()
    }

    /**
     * Set Validation Error Message
     */
    fun setErrorMessage(text: String) {
        // Stores and sets the text but leaves the label hidden until validationFailed shows it.
        this.errorText = text
        errorLabel.text = text
    }

    /**
     * Sets the error help text on the error label.
     */
    fun setError(text: String?) {
        PWViewUtils.setNewErrorHelpText(errorLabel, text)
    }

    fun setTitle(text: String) {
        moduleTitle.text = text
    }

    open fun setIcon(iconID: Int) {
        icField.setImageResource(iconID)
    }

    fun validate(): Boolean {
        // If setValidator was never called, reading the lateinit validator throws, and validate()
        // returns false without touching the views. Any exception from isValid ends the same way.
        try {
            if (validator.isValid) {
                validationSuccess()
                return true
            }

            // Show Validation Failed
            validationFailed()
        } catch (ex: Exception) {
            // Prevent App to Crash in Case of Any Field Doesn't Initialize the Validator.
            return false
        }
        return false
    }

    fun setValidator(validator: AbstractValidate) {
        this.validator = validator
    }

    fun validationFailed() {
        editText?.setBackgroundResource(R.drawable.rounded_text_red_outline)
        icValidation.setImageResource(R.drawable.ic_validate_failed)
        icValidation.visibility = View.VISIBLE
        errorLabel.visibility = View.VISIBLE
    }

    fun showValidationFailedIcon() {
        icValidation.setImageResource(R.drawable.ic_validate_failed)
        icValidation.visibility = View.VISIBLE
    }

    fun showValidationSuccessIcon() {
        icValidation.setImageResource(R.drawable.ic_validate_success)
        icValidation.visibility = View.VISIBLE
    }

    fun validationSuccess() {
        editText?.setBackgroundResource(R.drawable.rounded_text_grey_outline)
        // With no EditText, editText?.text.toString() is "null", which is not empty, so the
        // success icon is shown. When the input is empty, both the icon and the label are hidden.
        if (editText?.text.toString().isEmpty()) {
            icValidation.setImageResource(R.drawable.ic_validate_success)
            icValidation.visibility = View.GONE
            errorLabel.visibility = View.GONE
        } else {
            icValidation.setImageResource(R.drawable.ic_validate_success)
            icValidation.visibility = View.VISIBLE
            errorLabel.visibility = View.GONE
        }
    }

    private fun clearValidation() {
        editText?.setBackgroundResource(R.drawable.rounded_text_grey_outline)
        icValidation.visibility = View.GONE
        errorLabel.visibility = View.GONE
    }

    // Returns null while no validator has been set
    fun getValidator(): AbstractValidate? {
        if (::validator.isInitialized) {
            return validator
        }
        return null
    }

    /**
     * length is a cursor index and must not exceed the current text length.
     */
    open fun setSelection(length: Int) {
        editText?.setSelection(length)
    }

    fun setDisableState(state: Boolean, withGreyColor: Boolean = false) {
        // Only a disabled field with withGreyColor gets the grey disabled background. (false,
        // true) uses it, while (false, false) and (true, either) use the grey outline.
        if (withGreyColor && !state) {
            editText?.setBackgroundResource(R.drawable.bg_round_edit_text_disable)
        } else {
            editText?.setBackgroundResource(R.drawable.rounded_text_grey_outline)
        }
        editText?.isClickable = state
        editText?.isEnabled = state
    }
}
