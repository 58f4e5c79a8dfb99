/*
 * Collects a name and a mobile number in a bottom sheet, prefilled from the logged-in user, and
 * hands both input modules to a BottomSheetClick listener once every field validates. onCreateView
 * builds each NewInputModule with its validator chain, adds validation on focus loss and registers
 * the modules in formFields. The Let's Go button runs validateForm over that list, and only on
 * success calls the listener and dismisses. nameValid and numValid are updated when a field loses
 * focus, but submitting relies only on formValid.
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
import com.melvazo.insaurance.activities.BottomSheetClick
import com.melvazo.sifmVariantA.FormModule
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.CustomDummyTextValidator
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate

class CarInsuranceFlowBasicBottomSheet : RoundedBottomSheetFragment() {

    /**
     * Null until setInterfaceReference is called; because submitForm uses a safe call, a valid
     * submit with no listener only dismisses the sheet.
     */
    private var bottomSheetClick: BottomSheetClick? = null

    private lateinit var binding: LeadGenerationBasicBottomSheetBinding
    /**
     * Assigned in onCreateView from the included layouts in binding, so they must not be read
     * before the view is created.
     */
    lateinit var nameInput: NewInputModule
    lateinit var phoneInput: NewInputModule

    /**
     * Filled in onCreateView, and cleared there first so a second view creation keeps only the
     * fields bound to the new view.
     */
    private val formFields = ArrayList<FormModule>()

    /**
     * Set when the matching field loses focus; submitForm does not read these, it recomputes
     * everything through validateForm.
     */
    private var nameValid: Boolean = false
    private var numValid: Boolean = false
    private var formValid: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LeadGenerationBasicBottomSheetBinding.inflate(inflater, container, false)

        binding.icClose.setOnClickListener {
            dismiss()
        }
        // The modules have to exist before setListeners, which reads their text fields, and before
        // they are added to formFields below.
        nameInput = getNameModule()
        phoneInput = getPhoneModule()

        setListeners()

        binding.btnLetsGo.setOnClickListener {
            submitForm()
        }

        /*add all fields in form */
        formFields.clear()
        formFields.add(nameInput)
        formFields.add(phoneInput)

        return binding.root
    }

    private fun setListeners() {
        // The !! throws if the module has no text field; the listener validates only when focus is
        // lost (b is false), so errors show as the user leaves the field.
        nameInput.textField!!.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (!b) {
                /* on focus off*/
                nameValid = nameInput.validate()
            }
        }

        phoneInput.textField!!.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (!b) {
                /* on focus off*/
                numValid = phoneInput.validate()
            }
        }
    }

    private fun getNameModule(): NewInputModule {
        val nameModule = NewInputModule(binding.financeName.root)
        nameModule.setErrorMessage(getString(R.string.lbl_name_validation_message))
        nameModule.setIcon(R.drawable.ic_full_name_order_confirmation)
        nameModule.setTitle(getString(R.string.lbl_name_module_title))
        nameModule.setHint(getString(R.string.lbl_name_module_hint))
        nameModule.setType(1)
        nameModule.setValidator(getFullNameValidate(context, nameModule))
        nameModule.setText(UserAuthentication.getLoggedInUserDisplayName())
        return nameModule
    }

    private fun getPhoneModule(): NewInputModule {
        val phoneModule = NewInputModule(binding.financePhone.root)
        phoneModule.setErrorMessage(getString(R.string.lbl_phone_validation_message))
        phoneModule.setIcon(R.drawable.ic_phone_rounded)
        phoneModule.setTitle(getString(R.string.lbl_phone_module_title))
        phoneModule.setHint(getString(R.string.lbl_phone_module_hint))
        phoneModule.setType(2)
        phoneModule.setValidator(getMobileNumberValidate(context, phoneModule))
        phoneModule.setText((UserAuthentication.getUserMobileNumber()))
        // A limit of 11 matches the pattern below, which describes "03" followed by nine digits, 2
        // + 9 = 11 characters.
        phoneModule.setMaxLength(11)
        return phoneModule
    }

    /**
     * Builds a chain on the module's text field that checks visibility with the phone-number alert
     * first, then checks the text against the 03 pattern.
     */
    fun getMobileNumberValidate(context: Context?, module: NewInputModule): Validate {
        val validator = Validate(module.textField)
        validator.addValidator(
            VisibleEditTextValidator(
                context,
                module,
                R.string.alert_phone_number
            )
        )
        val regexPhone = MyRegexExpressionValidator(
            context,
            module,
            R.string.alert_valid_phone_number
        )
        regexPhone.setPattern("03\\d{9}")
        validator.addValidator(regexPhone)
        return validator
    }

    private fun getFullNameValidate(context: Context?, module: NewInputModule): Validate {
        val validator = Validate(module.textField)
        validator.addValidator(
            VisibleEditTextValidator(
                context,
                module,
                R.string.alert_display_name
            )
        )

        // The pattern set below describes 3 to 25 letters or spaces, so digits and punctuation
        // fall outside it.
        val regex = MyRegexExpressionValidator(
            context,
            module,
            R.string.alert_display_name_number
        )

        /**
         * This name validation regex expression does not allow digits 0-9 and special characters
         */
        regex.setPattern("[a-zA-Z ]{3,25}")
        validator.addValidator(regex)

        // These exact strings go to CustomDummyTextValidator, which carries a fixed English
        // message rather than a string resource.
        val dummyNames = ArrayList<String>()
        dummyNames.add("pwuser")
        dummyNames.add("pak")

        validator.addValidator(
            CustomDummyTextValidator(
                context,
                "Please enter a valid name",
                dummyNames
            )
        )
        return validator
    }

    /* submit form */
    private fun submitForm() {
        // validateForm recomputes formValid from scratch on every submit, so a result left over
        // from an earlier attempt cannot let an invalid form through.
        validateForm()
        if (formValid) {
            bottomSheetClick?.letsGoClicked(nameInput, phoneInput)
            dismiss()
        }
    }

    private fun validateForm() {
        // Starts at true and is only ever set to false; with an empty formFields the form counts
        // as valid.
        formValid = true
        for (fm in formFields) {
            // The loop does not stop at the first failure, so validate runs on every field and
            // each invalid field can show its error at once.
            if (!fm.validate()) formValid = false
        }
    }

    /**
     * Stores the listener that submitForm calls with both modules after a successful validation.
     */
    fun setInterfaceReference(carInsuranceLandingActivity: BottomSheetClick) {
        bottomSheetClick = carInsuranceLandingActivity
    }
}
