/*
 * Shows the signed-in user's profile in a form, lets the user edit and save it, and offers logout.
 * onCreate builds six field modules from the view binding, starts a GET for the profile, and keeps
 * the fields locked until the edit button is tapped. The GET reply reaches onSuccess or onFailure
 * by its request key; on success it fills the modules and clears the flag the retry base class
 * reads. Saving copies the field values into plain fields (persistData), builds a
 * ChangedProfileObject from them and sends a PUT, and a successful PUT reloads the profile. The
 * city comes from a bottom-sheet picker whose result returns through onOperationsPerformedResult
 * with code 213, and the birthday comes from a date picker dialog that is reused.
 */
package com.melvazo.activities.users.authenticated

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.TextView
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.activities.users.anonymous.SignInOptionsActivity
import com.melvazo.checkout.cart.CartHelperNew
import com.melvazo.core.Session
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutEditableProfileBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ChangedProfileDetails
import com.melvazo.dto.ChangedProfileObject
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UserProfile
import com.melvazo.dto.UserProfileDetail
import com.melvazo.helper.login.GoogleSignInHelper
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.methods.PostSignInWork
import com.melvazo.services.selection.city.CityDataServiceWithoutEventTracking
import com.melvazo.sifmVariantA.FormModule
import com.melvazo.sifmVariantA.NewInputModule
import com.melvazo.sifmVariantA.NewSelectionModule
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import com.melvazo.utils.showCustomToast
import com.melvazo.validation.CustomDummyTextValidator
import com.melvazo.validation.EmptyValidator
import com.melvazo.validation.MyRegexExpressionValidator
import com.melvazo.validation.TextEmptyValidator
import com.melvazo.validation.VisibleEditTextValidator
import com.melvazo.widgets.NewSpinnerModule
import com.melvazo.widgets.SpinnerModule
import com.evtenex.android.common.libs.validator.Validate
import com.evtenex.android.common.libs.validator.validator.RegExpValidator

/**
 * Implements PwRequestListener so network results arrive in onSuccess and onFailure, where the
 * request key set when each request was filled picks the handler.
 */
class EditableProfileActivity : NetworkRetryActivity(), PwRequestListener {

    /**
     * These are lateinit and are set only in initUIComponents, so any method that touches them
     * before onCreate reaches that call throws.
     */
    private lateinit var genderModule: NewSpinnerModule
    private lateinit var birthdayModule: NewSelectionModule
    private lateinit var phoneModule: NewInputModule
    private lateinit var emailModule: NewInputModule
    private lateinit var nameModule: NewInputModule
    private lateinit var cityModule: NewSelectionModule
    // The name typed before the screen was made again (a turn); the text fields share the id et_content,
    // so they are kept out of the saved state, and the loaded profile would replace it.
    private var typedName: String? = null

    /**
     * Indexes into the day/month/year parts that setDOB splits; the day uses dobDayNum, which is
     * 0.
     */
    private val dobMonthNum = 1
    private val dobYearNum = 2

    /**
     * Spinner positions that setGender selects for each matched gender; selectedGender reads
     * position selectGender (0) as no choice.
     */
    private val male = 1
    private val female = 2
    private val others = 3


    /**
     * These are the values sent by userProfileDetailObj. persistData sets name, gender, email and
     * birthday, while cityName and countryObj are set only by setCity, setCityInfo and setCountry.
     */
    var cityName: String? = null
    var dob: String? = null
    var dobDialog: Dialog? = null
    var genderOjb: String? = null
    var emailObj: String? = null
    var nameObj: String? = null
    var countryObj: String? = null
    var selectGender = 0
    /**
     * Converts the one-based dobMonth to the zero-based month the picker takes, so dobMonth 8
     * opens the picker at month 7.
     */
    private val calenderMonthFactor = 1

    /**
     * The date the picker opens at. showDobDialog resets it to 1/1/1980 when the birthday field is
     * empty on the first open, and setDOB and the picker listener overwrite it.
     */
    var dobYear = 1980
    var dobMonth = 1
    var dobDay = 1

    private var dobDayNum = 0

    val EMAIL_REGEX = "^([^@\\s]+)@((?:[\\-a-zA-Z0-9]+\\.)+[a-zA-Z]{2,})\$"

    /**
     * Starts true, is set false only when a profile GET returns an object, and goes back to true
     * when the GET fails; firstPageReqFailed hands it to the base class.
     */
    var profileDataNotReceived = true

    var isEdit : Boolean = false

    /**
     * Stores the picked date, writes it into the birthday field and re-runs the field check.
     * persistData later replaces dob with the field's text, so the field is what gets saved.
     */
    private val datePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        dobYear = year
        // DatePicker months are zero-based
        dobMonth = month + 1
        dobDay = day
        // For day 5, picker month 2 and year 1990, dobMonth is 3 and dob becomes "5/3/1990".
        dob = dobFromDatePicker
        birthdayModule.textField?.setText("$dobDay/$dobMonth/$dobYear ")
        birthdayModule.validate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the modules exist; it is applied only after the profile GET returns, in
        // onUserProfileRequestSuccessActions.
        typedName = savedInstanceState?.getString("typed_name")
        // The binding is set before initUIComponents, because its module getters dereference it
        // with !!.
        binding= LayoutEditableProfileBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The base class makes its progress dialog on first request; this screen reads the field.
        getProgressDialog()
        // The modules must exist before the request, the click listeners and fieldsStates below,
        // all of which use them.
        initUIComponents()
        performRequestForUserProfile()


        // The screen starts in view mode, with only the edit button showing.
        binding?.editChanges?.visibility = View.VISIBLE
        binding?.saveChanges?.visibility = View.GONE

        // Save checks email, then name, and stops at the first that fails. When both pass it sends
        // the PUT and switches back to view mode at once, before the reply arrives;
        // performRequestSaveProfileChanges repeats both checks.
        binding?.saveChanges?.setOnClickListener {


            if (emailModule.validate()) {
                if (nameModule.validate()) {
                    // All fields are valid, perform request for saving profile changes
                    performRequestSaveProfileChanges()
                    binding?.editChanges?.visibility = View.VISIBLE
                    binding?.saveChanges?.visibility = View.GONE
                }
            }
        }



        // Edit unlocks the five modules fieldsStates covers (phone is not one of them) and swaps
        // in the save button.
        binding?.editChanges?.setOnClickListener {
            fieldsStates(true)
            binding?.saveChanges?.visibility=View.VISIBLE
            binding?.editChanges?.visibility=View.GONE

        }


        // !true is false, so this is the same call validateField makes for phone:
        // setDisableState(false, true).
        phoneModule.setDisableState(!true,true)
        // The listener re-runs the gender check on every selection the spinner reports.
        genderModule.getSpinner().onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Check if the selected item is not null and not "Select gender"
                if (parent?.selectedItem != null && parent.selectedItem != "Select gender") {
                    // Check if the view is not null before accessing getChildAt(0)
                    val selectedView = parent.getChildAt(0)
                    if (selectedView != null) {
                        // Change the text color for the selected item
                        (selectedView as TextView).setTextColor(resources.getColor(R.color.textSecondary))
                    }
                }
                // Validate gender module
                genderModule.validate()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
        // Locks the fields until the profile loads; onSuccessOps and both failure paths call this
        // again.
        fieldsStates(false,false)

    }

    /**
     * Saves whatever is in the name field, so a recreated screen can put it back over the loaded
     * profile.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("typed_name", nameModule.text)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The its_edit item opens the logout confirmation, and every item still goes to the base class
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.its_edit){
            logoutPopup()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Passes the same two flags to the name, city, email, birthday and gender modules; the phone
     * module is never changed here. withGreyColor defaults to false.
     */
    fun fieldsStates(state: Boolean,withGreyColor: Boolean = false) {
        nameModule.setDisableState(state,withGreyColor)
        cityModule.setDisableState(state,withGreyColor)
        emailModule.setDisableState(state,withGreyColor)
        birthdayModule.setDisableState(state,withGreyColor)
        genderModule.setDisableState(state,withGreyColor)
    }

    /**
     * Confirming runs initLogoutView, and the negative button only closes the dialog.
     */
    fun logoutPopup(){

        AlertDialog.Builder(context, R.style.MyDialogStyle)
            .setTitle(resources.getString(R.string.logout_popup_message))
            .setPositiveButton(R.string.are_you_sure) { _, _ -> initLogoutView() }
            .setNegativeButton(R.string.cancel, null).show()

    }

    /**
     * A new listener is made on each read; getCityModule reads it once.
     */
    val onCitySelectClickListener: View.OnClickListener
        get() = View.OnClickListener {
            navigateToSelectCity()
        }

    /**
     * The key EDITABLE_PROFILE_ACTIVITY routes the reply to onSuccessOps or onFailureOps, and both
     * dismiss the progress dialog shown here. This runs on create, from the retry hook
     * getDataFromServer, and after a save succeeds.
     */
    fun performRequestForUserProfile() {
        val urlString = Config.getBaseURL() + "/users.json/?"
        fillGetRequestObject(NetworkRequestKey.EDITABLE_PROFILE_ACTIVITY, Config.appendInURL(urlString), this)
        progressDialog.show()
        iNetworkRequest.performGetRequest(UserProfile::class.java, getGetRequestObject())
    }

    /**
     * Dismisses a still-showing progress dialog before the base class handles the stop.
     */
    override fun onStop() {
        if(progressDialog.isShowing())
            progressDialog.dismiss()

        super.onStop()
    }

    /**
     * Each getter reads binding!!, so the binding must already be set. initNetWorkRetryComp
     * receives the root view.
     */
    fun initUIComponents() {
        nameModule = getNameModule()
        phoneModule = getPhoneModule()
        cityModule = getCityModule()
        emailModule = getEmailModule()
        birthdayModule = getBirthdayModule()
        genderModule = getGenderModule()
        initNetWorkRetryComp(binding?.root)
    }

    /**
     * Name validation is built by getFullNameValidate against this module.
     */
    fun getNameModule(): NewInputModule {
        val view = binding!!.fullName.root
        val nameModule = NewInputModule(view)
        nameModule.setErrorMessage(getString(R.string.lbl_name_validation_message))
        nameModule.setIcon(R.drawable.ic_name_new)
        nameModule.setTitle(getString(R.string.lbl_name_module_title))
        nameModule.setHint(getString(R.string.lbl_name_module_hint))
        nameModule.setType(InputType.TYPE_CLASS_TEXT)
        nameModule.setValidator(getFullNameValidate(context, nameModule))
        return nameModule
    }

    /**
     * Email is checked only by an EmptyValidator on its text field.
     */
    fun getEmailModule(): NewInputModule {
        val view = binding!!.emailAddress.root
        val emailModule = NewInputModule(view)
        emailModule.setErrorMessage(getString(R.string.lbl_name_validation_message))
        emailModule.setIcon(R.drawable.ic_email_new)
        emailModule.setTitle(getString(R.string.your_email_address))
        emailModule.setHint(getString(R.string.alert_valid_email_address))
        emailModule.setType(Util.getEmailInputType())
        val emailTextField =emailModule.textField
        emailModule.setValidator(EmptyValidator(emailTextField))
        return emailModule
    }

    /**
     * maxLength 11 matches the 11 digits the phone pattern requires.
     */
    fun getPhoneModule(): NewInputModule {
        val view = binding!!.phoneNumber.root
        val phoneModule = NewInputModule(view)
        phoneModule.setErrorMessage(getString(R.string.lbl_phone_validation_message))
        phoneModule.setIcon(R.drawable.ic_phone_rounded)
        phoneModule.setTitle(getString(R.string.lbl_phone_module_title))
        phoneModule.setHint(getString(R.string.lbl_phone_module_hint))
        phoneModule.setType(InputType.TYPE_CLASS_NUMBER)
        phoneModule.setValidator(getMobileNumberValidate(context, phoneModule))
        phoneModule.maxLength=11
        return phoneModule
    }

    /**
     * Tapping the city field opens the selection bottom sheet, and the pick comes back through
     * onActivityResultOps.
     */
    fun getCityModule(): NewSelectionModule {
        val view = binding!!.location.root
        val cityModule = NewSelectionModule(view)
        cityModule.setErrorMessage(getString(R.string.lbl_city_validation_message))
        cityModule.setIcon(R.drawable.ic_location_new)
        cityModule.setTitle(getString(R.string.your_location))
        cityModule.setHint(getString(R.string.lbl_please_select_your_city))
        cityModule.setOnClickListener(onCitySelectClickListener)
        cityModule.setValidator(getEmptyValidate(context, cityModule))
        return cityModule
    }

    /**
     * Tapping opens the date picker; the field is checked only for being empty.
     */
    fun getBirthdayModule(): NewSelectionModule {
        val view = binding!!.birthday.root
        val birthdayModule = NewSelectionModule(view)
        birthdayModule.setIcon(R.drawable.ic_dob_new)
        birthdayModule.setTitle(getString(R.string.lbl_your_birthday))
        birthdayModule.setHint(getString(R.string.lbl_please_enter_your_birthday))
        birthdayModule.setOnClickListener(dobSelectClickListener)
        birthdayModule.setValidator(getEmptyValidate(context, birthdayModule))
        return birthdayModule
    }

    /**
     * Entries come from the genders_array_profile_activity resource; setGender and selectedGender
     * depend on their positions.
     */
    fun getGenderModule(): NewSpinnerModule {
        val genderArray = resources.getStringArray(R.array.genders_array_profile_activity)
        val view = binding!!.gender.root
        val genderModule = NewSpinnerModule(context, view)
        genderModule.setIcon(R.drawable.filter__trusted_car)
        genderModule.setTitle(getString(R.string.choose_gender))
        genderModule.setLayout(R.layout.layout_pw_simple_spinner_item_layout)
        genderModule.setEntries(listOf(*genderArray))
        genderModule.setValidator(getEmptyValidate(context, genderModule))
        return genderModule
    }


    val dobSelectClickListener: View.OnClickListener
        get() = View.OnClickListener {
            showDobDialog()

        }

    /**
     * Binds a Validate to the module's text field with a single TextEmptyValidator built with the
     * activity's own context.
     */
    fun getEmptyValidate(context: Context?, input: FormModule): Validate {
        val validator = Validate(input.textField)
        validator.addValidator(TextEmptyValidator(this.context))
        return validator
    }

    /**
     * Checks the spinner's currently shown item view, or a new empty TextView if the spinner has
     * none yet. The validator stays bound to whichever view existed when it was made.
     */
    fun getEmptyValidate(context: Context, spinner: SpinnerModule): Validate {
        var view = (spinner as NewSpinnerModule).getSpinner().selectedView
        view = if (view != null) view as TextView else TextView(context)
        val validator = Validate(view)
        validator.addValidator(TextEmptyValidator(this.context))
        return validator
    }

    /**
     * Adds a visibility check on the text field, then a RegExpValidator set to EMAIL_REGEX.
     */
    fun getEmailValidate(context: Context?, input: NewInputModule): Validate {
        val validator = Validate(input.textField)

        validator.addValidator(
            VisibleEditTextValidator(
                context, input.textField,
                R.string.alert_email_address
            )
        )
        val patternValidator =
            RegExpValidator(context, R.string.alert_valid_email_address)
        patternValidator.pattern = EMAIL_REGEX
        validator.addValidator(patternValidator)
        return validator
    }

    /**
     * The pattern accepts 03 followed by nine more digits (11 in all) or an empty value.
     * "03001234567" passes and "0300123456" fails.
     */
    fun getMobileNumberValidate(context: Context, phoneModule: NewInputModule): EmptyValidator {
        val validator = EmptyValidator(phoneModule.textField)
        validator.addValidator(
            VisibleEditTextValidator(
                context,
                phoneModule.textField,
                R.string.alert_phone_number
            )
        )
        val patternValidator =
            MyRegexExpressionValidator(context, R.string.alert_valid_phone_number)
        patternValidator.setPattern("^03[0-9]{2}\\d{7}$|^\$")
        validator.addValidator(patternValidator)
        return validator
    }

    /**
     * Adds a visibility check, a pattern of letters and spaces from 3 to 25 long, and a
     * CustomDummyTextValidator with the two listed words and its own fixed message. "ab" is too
     * short for the pattern, while "abc de" fits it.
     */
    fun getFullNameValidate(context: Context, input: NewInputModule): Validate {
        val validator = Validate(input.textField)
        validator.addValidator(VisibleEditTextValidator(context, input, R.string.alert_display_name))
        val patternValidator =
            MyRegexExpressionValidator(context, input, R.string.alert_display_name_number)
        patternValidator.setPattern("[a-zA-Z ]{3,25}")
        validator.addValidator(patternValidator)
        val restrictedWords: MutableList<String> = ArrayList()
        restrictedWords.add("pwuser")
        restrictedWords.add("pak")
        validator.addValidator(CustomDummyTextValidator(context, "Please enter a valid name", restrictedWords))

        return validator
    }

    /**
     * persistData runs first so userProfileDetailObj reads the current field values. Email and
     * name are checked again, and nothing is sent if either fails. The key
     * UPDATE_PROFILE_REQUEST_CODE routes the reply to successOptionsOnUpdateProfile or to the save
     * branch of onFailure.
     */
    fun performRequestSaveProfileChanges() {

        persistData()

        if (emailModule.validate()) {

            if (nameModule.validate()) {

                fillPutRequestObject(
                    NetworkRequestKey.UPDATE_PROFILE_REQUEST_CODE,
                    BuildURLConfig.getsaveProfileURL(),
                    this@EditableProfileActivity,
                    userProfileDetailObj
                )
                progressDialog.show(getString(R.string.please_wait), true)
                iNetworkRequest.performPutRequest(
                    DefaultResponse::class.java,
                    getPutRequestObject()
                )
            }
        }
    }

    /**
     * Builds a new request body from the stored fields on each read; the username comes from the
     * session, not the form.
     */
    val userProfileDetailObj: ChangedProfileObject
        get() {

            val user = ChangedProfileDetails()
            user.birthday = dob
            user.city = cityName
            user.country = countryObj
            user.displayName = nameObj
            user.email = emailObj
            user.gender = genderOjb
            user.username = Session.get("user_username_key")
            val obj = ChangedProfileObject()
            obj.user = user
            return obj
        }


    /**
     * Copies the form values into the fields that userProfileDetailObj sends. dob is overwritten
     * with the birthday field's text.
     */
    fun persistData() {
        nameObj = nameModule.text
        genderOjb = selectedGender
        emailObj = emailModule.text
        dob = birthdayModule.getText()
    }

    /**
     * Position 0 (selectGender) gives null, so no gender is sent; position 2 gives the entry at 2.
     */
    val selectedGender: String?
        get() {
            val gender = genderModule.getSpinner().selectedItem as String
            return if (genderModule.getSpinner().selectedItemPosition != selectGender) {
                gender
            } else null
        }

    val dobFromDatePicker: String
        get() = "$dobDay/$dobMonth/$dobYear"

    /**
     * Expects day/month/year with integer parts. "15/8/1990" splits into 15, 8 and 1990, which set
     * dobDay, dobMonth and dobYear, after trailing empty parts are dropped. Fewer than three parts
     * makes the index throw, and a non-number part makes Integer.valueOf throw.
     */
    fun setDOB(birthday: String) {
        if (!ValueVerificationHelper.isValueMissing(birthday)) {
            birthdayModule.setText(birthday)
            // Birthday is formatted as day/month/year
            val parts = "/".toRegex().split(birthday, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            dobDay = Integer.valueOf(parts[dobDayNum])
            dobMonth = Integer.valueOf(parts[dobMonthNum])
            dobYear = Integer.valueOf(parts[dobYearNum])
        }
    }

    fun showDobDialog() {
        // The dialog is created once and reused. The picker opens at the loaded birthday the first
        // time, or at 1/1/1980 when none is loaded, and later opens keep the last chosen date.
        if (dobDialog == null) {
            if (ValueVerificationHelper.isValueMissing(birthdayModule.getText())) {
                dobYear = 1980
                dobMonth = 1 + 0
                dobDay = 1
            }
            dobDialog = CustomDialogBox.getDatePickerDialog(
                this@EditableProfileActivity,
                datePickerListener, dobYear, dobMonth - calenderMonthFactor, dobDay
            )
            dobDialog?.show()
        } else {
            // A tap while the dialog is already showing does nothing.
            if (!dobDialog!!.isShowing) {
                dobDialog?.show()
            }
        }
    }

    /**
     * 213 is the request code onActivityResultOps checks before applying the city. The returned
     * sheet is kept in selectionListBottomSheet and passed back in on the next open.
     */
    fun navigateToSelectCity() {
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
            selectionListBottomSheet,
            activity, getDataServiceForCity(), 213, operationsPerformedListener
        )
    }

    /**
     * A new city data service is made on each open, with an empty second argument.
     */
    fun getDataServiceForCity(): IDataService {
        return CityDataServiceWithoutEventTracking(context, "")
    }

    /**
     * Runs before updateProfileUI, which reads UserAuthentication values.
     */
    fun setProfileDetailsInSession(objProfileDetail: UserProfile) {
        PostSignInWork().setDetails(objProfileDetail.user, context)
    }

    /**
     * The session is updated first, then the form is filled, and then a name saved from a
     * recreated screen overrides the loaded one. typedName is cleared so that reloads after a save
     * show the server's name.
     */
    fun onUserProfileRequestSuccessActions(objProfileDetail: UserProfile) {
        setProfileDetailsInSession(objProfileDetail)
        val profileDetails = objProfileDetail.user
        updateProfileUI(profileDetails)
        typedName?.let { nameModule.setText(it) }
        typedName = null
        hideKeyboardIfVisible()
    }

    /**
     * Hides the keyboard only when some view has focus, using that view's window token.
     */
    fun hideKeyboardIfVisible() {
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Email is filled only when UserAuthentication.isValidEmail() is true; otherwise the field
     * keeps its text. Null profile values become empty strings before the setters, and
     * validateField runs last so the errors reflect the loaded values.
     */
    fun updateProfileUI(objProfileDetail: UserProfileDetail) {
        val isEmailVerified = UserAuthentication.isValidEmail()
        if (isEmailVerified) {
            emailModule.setText(objProfileDetail.email)
        }
        nameModule.setText(if (objProfileDetail.displayName != null) objProfileDetail.displayName else "")
        // The number the profile's mobile_numbers gave the session (setProfileDetailsInSession), shown read-only.
        phoneModule.setText(UserAuthentication.getUserMobileNumber())
        setGender(if (objProfileDetail.gender != null) objProfileDetail.gender else "")
        setDOB(if (objProfileDetail.birthday != null) objProfileDetail.birthday else "")
        setCountry(if (objProfileDetail.country != null) objProfileDetail.country else "")
        setCity(if (objProfileDetail.city != null) objProfileDetail.city else "")
        validateField()
    }

    /**
     * Runs every module's check so that loaded values show their errors at once. The phone
     * module's state is set only here and in onCreate.
     */
    fun validateField() {
        emailModule.validate()
        nameModule.validate()
        cityModule.validate()
        birthdayModule.validate()
        phoneModule.validate()
        phoneModule.setDisableState(false,true)
        genderModule.validate()
        genderModule.setDisableState(false,false)
    }

    /**
     * Closes the keyboard before the base class handles back.
     */
    override fun onBackNavigationPerformed() {
        hideKeyboardIfVisible()
        super.onBackNavigationPerformed()
    }

    /**
     * Maps "N/A" in any case to an empty label: "n/a" gives "", and "Paris" gives "Paris".
     */
    fun getLocationLabelString(city: String): String {
        var city = city
        if (city.equals("N/A", ignoreCase = true)) {
            city = ""
        }
        return if (city != "") city else ""
    }

    /**
     * cityName keeps the raw value, so "N/A" is still sent on save while the field shows nothing.
     */
    fun setCity(cit: String) {
        cityName = cit
        cityModule.setText(getLocationLabelString(cityName!!))
    }

    /**
     * Compares case-insensitively against both the localized and the English-only string for each
     * gender, in the order male, others, female. "FEMALE" selects position 2, and an unmatched or
     * null value selects position 0.
     */
    fun setGender(gender: String?) {
        if (gender != null) {
            if (gender.equals(getString(R.string.male), ignoreCase = true) ||
                gender.equals(
                    getString(R.string.male_in_english_locale_only),
                    ignoreCase = true
                )
            ) {
                genderModule.getSpinner().setSelection(male)
            } else if (gender.equals(getString(R.string.others), ignoreCase = true) ||
                gender.equals(
                    getString(R.string.others_in_english_locale_only),
                    ignoreCase = true
                )
            ) {
                genderModule.getSpinner().setSelection(others)
            } else if (gender.equals(getString(R.string.female), ignoreCase = true) ||
                gender.equals(
                    getString(R.string.female_in_english_locale_only),
                    ignoreCase = true
                )
            ) {
                genderModule.getSpinner().setSelection(female)
            } else genderModule.getSpinner().setSelection(selectGender)
        } else genderModule.getSpinner().setSelection(selectGender)
    }

    /**
     * The base class handles the result first, then this screen applies it.
     */
    override fun onOperationsPerformedResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent
    ) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        onActivityResultOps(requestCode, resultCode, data)
    }

    /**
     * Ignores anything other than RESULT_OK. The bottom sheet is dismissed for any OK result, and
     * only code 213 sets the city. Exceptions are printed and not rethrown.
     */
    fun onActivityResultOps(requestCode: Int, resultCode: Int, data: Intent) {
        if (resultCode == RESULT_OK) {
            try {
                dismissSelectionBottomSheet()
                if (requestCode == 213) {
                    setCityInfo(data)
                }
            } catch (ex: Exception) {
                DebugHelper.printException(ex)
            }
        }
    }

    /**
     * Uses the selected entry's label as both the saved city and the shown text, then re-runs the
     * city check.
     */
    fun setCityInfo(data: Intent) {
        cityName = SearchActivitiesUtil.extractSelectedFilterInfo(data).label
        cityModule.setText(cityName!!)
        cityModule.validate()
    }

    fun setCountry(countrys: String) {
        countryObj = countrys
    }

    /**
     * Retry hook that reissues the profile GET.
     */
    override fun getDataFromServer() {
        performRequestForUserProfile()
    }

    override fun getScreenNameForAnalytics(): String {
        return "UserSettings/MyProfile"
    }

    override fun resumeState() {

    }

    /**
     * Load and save failures are told apart by request key. A save failure returns to view mode
     * with the fields locked and also passes the message to NetworkUtils.onError.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        when (errorResponseDTO.requestCode) {
            NetworkRequestKey.EDITABLE_PROFILE_ACTIVITY -> onFailureOps(errorResponseDTO)
            NetworkRequestKey.UPDATE_PROFILE_REQUEST_CODE -> {
                //profile updation failure
                progressDialog.dismiss()
                showCustomToast(context, "Unable to save changes",R.drawable.bg_round_round_failure,layoutInflater,false)
                binding?.editChanges?.visibility = View.VISIBLE
                binding?.saveChanges?.visibility = View.GONE
               fieldsStates(false,false)
                NetworkUtils.onError(context, errorResponseDTO.message)
            }
        }
    }

    /**
     * Marks the profile as not received, so firstPageReqFailed reports it, and locks the fields.
     */
    fun onFailureOps(errorResponseDTO: ResponseDTO) {
        progressDialog.dismiss()
        profileDataNotReceived = true
        val message = errorResponseDTO.message
        fieldsStates(false,false)
        showCustomToast(context,message!!,R.drawable.bg_round_round_failure,layoutInflater,false)
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        when (responseDTO.requestCode) {
            NetworkRequestKey.EDITABLE_PROFILE_ACTIVITY -> onSuccessOps(responseDTO)
            NetworkRequestKey.UPDATE_PROFILE_REQUEST_CODE -> //profile updation success
                successOptionsOnUpdateProfile(responseDTO)
        }
    }

    /**
     * A null response object dismisses the dialog but leaves profileDataNotReceived and the field
     * states as they were.
     */
    fun onSuccessOps(responseDTO: ResponseDTO?) {
        progressDialog.dismiss()
        val objProfileDetail = responseDTO?.responseObject as UserProfile?
        if (objProfileDetail != null) {
            profileDataNotReceived = false
            onUserProfileRequestSuccessActions(objProfileDetail)
           fieldsStates(false,false)
        }
    }

    /**
     * A null or empty error counts as success: the server's success text, or "Changes saved!", is
     * shown and the profile is reloaded. Any other error text is shown as a failure. Either way
     * the screen returns to view mode with the fields locked.
     */
    fun successOptionsOnUpdateProfile(responseDTO: ResponseDTO?) {
        val response = responseDTO?.responseObject as DefaultResponse
        progressDialog.dismiss()
        if (response.error == null) {
            val message = response.success ?: "Changes saved!"
            showCustomToast(context,message,R.drawable.bg_round_round_success,layoutInflater,true)
            performRequestForUserProfile()
        } else if (response.error == "") {
            val message = response.success ?: "Changes saved!"
            showCustomToast(context,message,R.drawable.bg_round_round_success,layoutInflater,true)
            performRequestForUserProfile()
        } else {
            val message = response.error ?: "Unable to save changes"
            showCustomToast(context,message,R.drawable.bg_round_round_failure,layoutInflater,false)
        }

        binding?.editChanges?.visibility = View.VISIBLE
        binding?.saveChanges?.visibility = View.GONE
        fieldsStates(false,false)
    }

    /**
     * Reports profileDataNotReceived to the base class.
     */
    override fun firstPageReqFailed(): Boolean {
        return profileDataNotReceived
    }

    /**
     * Set in onCreate; the module getters use binding!!, and the rest of the code uses safe calls.
     */
    var binding: LayoutEditableProfileBinding? = null

    /**
     * Does nothing unless a user is logged in. The Google flag is read from Session before
     * Session.logoutCurrentUser runs. The sign-in options screen starts as a new, cleared task
     * only when the flavor check matches, and the activity finishes in every logged-in case.
     */
    fun initLogoutView() {
        if (UserAuthentication.isUserLoggedIn()) {

            val mNotifyMgr =
                context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            mNotifyMgr.cancelAll()


            if (!ValueVerificationHelper.isValueMissing(Session.get("LOGGED_IN_VIA_GOOGLE")) && !activity.isFinishing) {
                val googleSignInHelper =
                    GoogleSignInHelper(
                        activity as ActivityBaseWithTopBar,
                        "From - UserSettings"
                    )
                googleSignInHelper.initGoogleSignIn()
                googleSignInHelper.signOutWithGoogle()
            }

            CartHelperNew.clearCart()
            Session.logoutCurrentUser()
            Util.setFlagToUpdateHomeScreen()

            if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                val intent = Intent(context, SignInOptionsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }

            finish()
        }
    }


}
