/*
 * Collects a name and a mobile number in a bottom sheet and, once both pass validation, hands the
 * two input modules to the OnFinanceLeadSubmitBasicInfo listener. onCreateView builds each
 * NewInputModule with its labels, prefilled user data and a Validate chain, adds focus-loss
 * checks, and registers both modules in formFields. Pressing the go button runs validateForm over
 * formFields. Only when every field passes does submitForm call the listener and dismiss the
 * sheet; otherwise the sheet stays open.
 */
package com.melvazo.BottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.R
import com.melvazo.databinding.LeadGenerationBasicBottomSheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.listeners.OnFinanceLeadSubmitBasicInfo
import com.melvazo.sifmVariantA.FormModule
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.CustomDummyTextValidator
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate

class FinanceFlowBasicBottomSheet(var basicInforLeadSubmit: OnFinanceLeadSubmitBasicInfo) :
    RoundedBottomSheetFragment() {

    private lateinit var _binding: LeadGenerationBasicBottomSheetBinding
    /**
     * These flags are updated when a field loses focus, but submission does not read them and
     * relies only on formValid.
     */
    private var numValid: Boolean = false;
    private var nameValid: Boolean = false;
    private var formValid: Boolean = false;
    lateinit var nameInput: NewInputModule
    lateinit var phoneInput: NewInputModule
    private val formFields = ArrayList<FormModule>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LeadGenerationBasicBottomSheetBinding.inflate(inflater, container, false)
        _binding.icClose.setOnClickListener {
            dismiss()
        }
        nameInput = getNameModule()
        phoneInput = getPhoneModule()
        setListeners()
        _binding.btnLetsGo.setOnClickListener {
            submitForm()
        }

        // The order here is the order in which validateForm checks the fields, and both must be
        // added for the go button to validate them.
        formFields.add(nameInput)
        formFields.add(phoneInput)

        return _binding.root
    }


    private fun setListeners() {
        nameInput.textField?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                this.nameValid = (nameInput.validate())
            }
        }
        phoneInput.textField?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                this.numValid = (phoneInput.validate())
            }
        }

    }


    private fun getNameModule(): NewInputModule {
        val nameModule = NewInputModule(_binding.financeName.root)

        nameModule.apply {
            setErrorMessage(getString(R.string.lbl_name_validation_message))
            setIcon(R.drawable.ic_full_name_order_confirmation)
            setTitle(getString(R.string.lbl_name_module_title))
            setHint(getString(R.string.lbl_name_module_hint))
            setType(1)
            setValidator(getFullNameValidate(this@FinanceFlowBasicBottomSheet.context, this))
            // Starts with the logged-in user's display name, which must still pass the same
            // validators on submit.
            setText(UserAuthentication.getLoggedInUserDisplayName())
        }

        return nameModule
    }

    private fun getPhoneModule(): NewInputModule {
        val mobileNumberModule = NewInputModule(_binding.financePhone.root)

        mobileNumberModule.apply {
            setErrorMessage(getString(R.string.lbl_phone_validation_message))
            setIcon(R.drawable.ic_phone_rounded)
            setTitle(getString(R.string.lbl_phone_module_title))
            setHint(getString(R.string.lbl_phone_module_hint))
            setType(2)
            setValidator(getMobileNumberValidate(this@FinanceFlowBasicBottomSheet.context, this))
            setText(UserAuthentication.getUserMobileNumber())
            // Eleven characters is exactly the length the pattern below requires: "03" plus nine
            // digits.
            setMaxLength(11)
        };

        return mobileNumberModule
    }

    /**
     * Builds a Validate on the module's text field holding a VisibleEditTextValidator followed by
     * the phone-number pattern validator.
     */
    private fun getMobileNumberValidate(context: Context?, module: NewInputModule): Validate {
        val validate = Validate(module.textField)
        validate.addValidator(
            VisibleEditTextValidator(
                context,
                module,
                R.string.alert_phone_number
            )
        )
        val myRegexExpressionValidator = MyRegexExpressionValidator(
            context,
            module,
            R.string.alert_valid_phone_number
        )

        // Mobile numbers: "03" followed by nine digits
        myRegexExpressionValidator.setPattern("03\\d{9}")
        validate.addValidator(myRegexExpressionValidator)

        return validate
    }

    private fun getFullNameValidate(context: Context?, module: NewInputModule): Validate {
        val validate = Validate(module.textField)
        validate.addValidator(
            VisibleEditTextValidator(
                context,
                module,
                R.string.alert_display_name
            )
        )
        val displayNameValidator = MyRegexExpressionValidator(
            context,
            module,
            R.string.alert_display_name_number
        )
        // Allows only ASCII letters and spaces, 3 to 25 of them, so a name with digits or accented
        // letters fails this check.
        displayNameValidator.setPattern("[a-zA-Z ]{3,25}")
        validate.addValidator(displayNameValidator)

        // Placeholder names that are rejected as invalid
        val funnyNames: MutableList<String> = ArrayList()
        funnyNames.add("pwuser")
        funnyNames.add("pak")
        // Adds a check against the listed placeholder names, both of which would otherwise satisfy
        // the letter pattern above.
        validate.addValidator(CustomDummyTextValidator(context, "Please enter a valid name", funnyNames))

        return validate
    }

    private fun submitForm() {
        validateForm()
        if (formValid) {
            // Passes the input modules rather than extracted text, so the listener reads the
            // entered values itself; the sheet is dismissed only after a valid submit.
            basicInforLeadSubmit.onLetsGoClicked(nameInput, phoneInput)
            dismiss()

        }
    }

    private fun validateForm() {
        // Reset to true on each call so that a failure from an earlier attempt does not block a
        // later valid one.
        formValid = true

        for (formField: FormModule in formFields) {
            // Every field is validated even after one has failed, so each field's validate runs in
            // a single pass.
            if (!formField.validate())
                formValid = false
        }

    }

}
