/*
 * Wraps an already inflated input row, holding a spinner, a title, an error label and two icons,
 * and shows its validation state. The views are looked up once in init. The row starts in the
 * cleared state. A Validate object must be passed to setValidator before validate() is called.
 * validate() then shows success or failure by changing the spinner's outline drawable and showing
 * or hiding the status icon and error label.
 */
package com.melvazo.widgets

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.melvazo.R
import com.evtenex.android.common.libs.validator.Validate

@StabilityInferred(parameters = 0)
open class SpinnerModule(var context: Context, view: View) {
    private val layoutView: View
    /**
     * Nullable because the spinner is optional in the row; the background calls check for null
     * before using it.
     */
    private val editText: Spinner?
    private val errorLabel: TextView
    private val moduleTitle: TextView
    private val icValidation: ImageView
    private val icField: ImageView
    private lateinit var validator : Validate

    open fun getTextField() : EditText?{
        return null
    }

    /**
     * Ends with clearValidation so that a new row starts with the grey outline, no status icon and
     * no error label.
     */
    init {
        layoutView = view
        icField = view.findViewById(R.id.iv_input_module)
        editText = view.findViewById(R.id.et_content)
        errorLabel = view.findViewById(R.id.tv_validation_error)
        moduleTitle = view.findViewById(R.id.tv_input_module_title)
        icValidation = view.findViewById(R.id.iv_validate_status)
        clearValidation()
    }


    fun setErrorMessage(text: String) {
        errorLabel!!.text = text
    }

    fun setTitle(text: String) {
        moduleTitle!!.text = text
    }

    fun setIcon(iconID: Int) {
        icField!!.setImageResource(iconID)
    }

    /**
     * Reading the lateinit validator throws if setValidator has not been called yet. Each result
     * also updates the row's look, not just the returned Boolean.
     */
    fun validate(): Boolean {
        return if (validator.isValid) {
            validationSuccess()
            true
        } else {
            validationFailed()
            false
        }
    }

    fun setValidator(validator: Validate) {
        this.validator = validator
    }

    fun validationFailed() {
        if (editText != null) {
            editText!!.setBackgroundResource(R.drawable.rounded_text_red_outline)
        }
        icValidation!!.setImageResource(R.drawable.ic_validate_failed)
        icValidation!!.visibility = View.VISIBLE

        errorLabel!!.visibility = View.VISIBLE
    }

    fun validationSuccess() {
        editText?.setBackgroundResource(R.drawable.rounded_text_grey_outline)
        // Position 0 counts as no choice here. With position 2 selected, the success icon shows.
        // With position 0, the icon stays hidden, although the error label is hidden in both
        // branches.
        if (editText?.selectedItem.toString().isNotEmpty() && ((editText?.selectedItemPosition!! > 0))) {
            icValidation!!.setImageResource(R.drawable.ic_validate_success)
            icValidation!!.visibility = View.VISIBLE
            errorLabel!!.visibility = View.GONE // hide error label
        } else {
            icValidation!!.setImageResource(R.drawable.ic_validate_success)
            icValidation!!.visibility = View.GONE
            errorLabel!!.visibility = View.GONE
        }
    }

    /**
     * call this method to make required field as optional
     */
    fun makeOptionalField() {
        // The label keeps whatever text setErrorMessage last set, now in the primary color. A
        // later validationSuccess or clearValidation call hides it again.
        icValidation!!.visibility = View.GONE
        errorLabel!!.visibility = View.VISIBLE
        errorLabel?.setTextColor(ContextCompat.getColor(context, R.color.mainPrimary))
    }

    fun clearValidation() {
        if (editText != null) editText!!.setBackgroundResource(R.drawable.rounded_text_grey_outline)
        icValidation!!.visibility = View.GONE
        errorLabel!!.visibility = View.GONE
    }

    // Returns null instead of throwing while no validator has been set
    fun getValidator(): Validate? {
        return if (this::validator.isInitialized) validator else null
    }
}
