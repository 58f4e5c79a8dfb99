/*
 * Backs the email sign-in, sign-up and password-reset screens. Compose screens get lazily created
 * text field view models for name, email and password, and each action reads their current text
 * into its request body. Each action starts a coroutine through Coroutines.default and posts
 * through AuthenticationRepo. A Loading emission is prepended so the progress dialog opens first,
 * and the Success payload string is parsed with Gson. Outcomes are published through MutableState
 * flags: setResult marks a finished sign-in or an acknowledged reset, and needToVerifyEmail, with
 * loginPin and resendCodeAt, asks the UI for email verification. The field getters need to run
 * before any action, because until then the field view models are null and so are the request
 * values.
 */
package com.melvazo.composeActivities.authentication

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.analytics.trackEventForLogin
import com.melvazo.core.Session
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.helpers.ValueVerificationHelper.isValueMissing
import com.melvazo.core.utilities.NetworkUtils
import com.melvazo.core.validation.EmailValidationHelper
import com.melvazo.core.validation.EmptySpaceValidationHelper
import com.melvazo.core.validation.EmptyStringValidator
import com.melvazo.core.validation.MinMaxLengthValidationHelper
import com.melvazo.core.validation.NameValidator
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ForgotPasswordDTO
import com.melvazo.dto.PostSignUp
import com.melvazo.dto.SignInResponse
import com.melvazo.dto.SignUpResponse
import com.melvazo.dto.SignUpUser
import com.melvazo.dto.UserDTO
import com.melvazo.dto.UserNameSignInDTO
import com.melvazo.dto.login.LoginWithEmailResponse
import com.melvazo.helper.ProfileUpdateHelper
import com.melvazo.methods.PostSignInWorker
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import com.melvazo.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onStart

/**
 * The repository is injected by Hilt, and all actions share the state fields below, so a later
 * request overwrites flags left by an earlier one.
 */
@HiltViewModel
class EmailAuthViewModel @Inject constructor(val repo :AuthenticationRepo) : ViewModel() {
    /**
     * One Gson instance is reused to turn every Success payload string into the matching response
     * DTO.
     */
    private val gson = Gson()
    /**
     * Set to true by each request's Loading emission and back to false on Success or Error.
     */
    var showProgressDialog : MutableState<Boolean> = mutableStateOf(false)
    /**
     * Each field view model is created on the first call to its getter and then kept, so typed
     * text lives as long as this view model; the actions read them with safe calls and send null
     * values if no getter ran.
     */
    private var nameVm : TextFieldViewModel? = null
    private var passwordVm : TextFieldViewModel? = null
    private var emailVm : TextFieldViewModel? = null
    /**
     * Raised after a sign-in stores the token and profile, or when the user taps OK on the
     * password-reset success dialog.
     */
    var setResult : MutableState<Boolean> = mutableStateOf(false)
    /**
     * Set together with loginPin and resendCodeAt when the server answers without an error but
     * reports the email as unverified.
     */
    var needToVerifyEmail : MutableState<Boolean> = mutableStateOf(false)
    var resendCodeAt : String ?= null
        private set
    var loginPin : String ?= null
        private set
    /**
     * Within this class both button flags are only ever set to true, on failure or verification
     * paths, so the UI can accept another tap.
     */
    var signInButtonEnabled : MutableState<Boolean> = mutableStateOf(true)
    var signUpButtonEnabled : MutableState<Boolean> = mutableStateOf(true)
    /**
     * The instance is created once, and the addValidator calls below run on it each time this
     * getter is called: an empty-string check, a length check with bounds 3 and 25, and a name
     * check that shares the length alert text.
     */
    fun getNameFieldVM(context: Context): TextFieldViewModel {
        if (nameVm == null) {
            nameVm = TextFieldViewModel(
                label = context.getString(R.string.name_only),
                helperText = context.getString(R.string.name_hint),
                errorText = context.getString(R.string.not_empty_alert),
            )
        }
        nameVm?.let {
            it.addValidator(
                EmptyStringValidator(
                    context.getString(
                        R.string.not_empty_alert
                    )
                )
            )
        }
        nameVm?.let {
            it.addValidator(
                MinMaxLengthValidationHelper(
                    3,
                    25,
                    context.getString(R.string.alert_display_name_number)
                )
            )
        }
        nameVm?.let { it.tag = "name_input" }
        nameVm?.let {
            it.addValidator(
                NameValidator(
                    context.getString(
                        R.string.alert_display_name_number
                    )
                )
            )
        }
        return nameVm!!
    }

    /**
     * Only an email-format validator is attached here; the empty-text message is supplied as the
     * field's errorText instead.
     */
    fun getEmailFieldVM(context: Context): TextFieldViewModel {
        if (emailVm == null) {
            emailVm = TextFieldViewModel(
                label = context.getString(R.string.email_address_hint_signin),
                helperText = context.getString(R.string.email_address_username_hint),
                errorText = context.getString(R.string.not_empty_alert)
            )
        }
        emailVm?.tag = "email_address_input"
        emailVm?.addValidator(
            EmailValidationHelper(context.getString(R.string.alert_valid_email_address))
        )

        return emailVm!!
    }

    /**
     * Marks the field as a password, then adds a no-spaces validator whose message is the field
     * label followed by the space rule, and a length check with bounds 6 and 30.
     */
    fun getPasswordFieldVM(context: Context): TextFieldViewModel {
        if (passwordVm == null) {
            passwordVm = TextFieldViewModel(
                label = context.getString(R.string.choose_password),
                helperText = context.getString(R.string.password_hint),
                errorText = context.getString(R.string.not_empty_alert)
            )
        }

        passwordVm?.let { it.isPasswordField = true }
        passwordVm?.let {
            it.addValidator(
                EmptySpaceValidationHelper(
                    context.getString(
                        R.string.choose_password
                    ) + " " + context.getString(R.string.space_validation)
                )
            )
        }
        passwordVm?.let {
            it.addValidator(
                MinMaxLengthValidationHelper(
                    6,
                    30,
                    context.getString(R.string.password_length_validation)
                )
            )
        }
        passwordVm?.let { it.tag = "password_input" }
        return passwordVm!!
    }

    /**
     * Second step of sign-in, started by loginWithEmail and signUpWithEmail once the server says
     * the email is verified. It posts signInPostObject to the sign-in URL. On an error-free
     * response it stores the access token in Session, saves the user profile, flags the home
     * screen for refresh and raises setResult. The returned Job is not kept by those callers.
     */
    fun requestForSignInAfterEmailVerification(context: Context): Job {
        return Coroutines.default {
            val url = BuildURLConfig.getSignInURL()
            val postingObject = NetworkUtils.getPostingObject(signInPostObject)
            repo.signIn(url!!, postingObject).onStart {
                // Emitting Loading before the repository flow's own values makes the progress
                // dialog appear before any network result arrives.
                emit(Resource.Loading(null))
            }.collect{
                when(it){
                    is Resource.Loading ->{
                        showProgressDialog.value = true
                    }

                    is Resource.Success ->{
                        showProgressDialog.value = false
                        it.data?.let { data ->
                            val signInResponse = gson.fromJson(data, SignInResponse::class.java)
                            // An error value that isValueMissing treats as absent is the success
                            // case; any other value is shown to the user.
                            if(isValueMissing(signInResponse.error)){
                                // The token goes into Session before the profile is written and
                                // before setResult, so observers of setResult see a signed-in
                                // session.
                                Session.put("user_access_token_key", signInResponse.accessToken)


                                //Set user details in session
                                val profileUpdateHelper=ProfileUpdateHelper(context)
                                profileUpdateHelper.setUserProfileInformation(signInResponse.user)
                                Util.setFlagToUpdateHomeScreen()
                              setResult.value = true

                            }else{
                                // The dialog touches the UI, so it is shown after switching to
                                // Dispatchers.Main rather than on the collecting coroutine.
                                withContext(Dispatchers.Main){
                                    CustomDialogBox.showDialogWithoutTitle(
                                        context,
                                        signInResponse.error
                                    )
                                }
                                trackEventForLogin(context,"more_sign_in","email",true)
                            }
                        }
                    }
                    is Resource.Error ->{
                        showProgressDialog.value = false
                        // Only the Error branch re-enables the sign-in button; a server-reported
                        // error in the Success branch leaves it unchanged.
                        signInButtonEnabled.value = true
                        trackEventForLogin(context,"more_sign_in","email",true)
                        withContext(Dispatchers.Main) {
                            // A null or empty message falls back to the generic other_error
                            // string.
                            if (it.message.isNullOrEmpty()) {
                                CustomDialogBox.showDialogWithoutTitle(context, context.getString(R.string.other_error))
                            } else {
                                CustomDialogBox.showDialogWithoutTitle(context, it.message)
                            }
                        }
                    }
                }
            }

        }
    }
    /**
     * Computed on each read, so every request gets a fresh DTO built from the current email and
     * password text; the email text is sent as userName.
     */
    val signInPostObject :UserNameSignInDTO
        get() {
            return UserNameSignInDTO(
                userName = emailVm?.text ,
                password = passwordVm?.text
            )
        }


    /**
     * First step of sign-in: posts the credentials to the login-with-email endpoint. An
     * error-free, verified response starts the second request. An error-free, unverified one
     * stores the pin and resend time and raises needToVerifyEmail. A server error shows a dialog,
     * calls postSigninFailedWork and is tracked with false.
     */
    fun loginWithEmail(context: Context): Job {
        return Coroutines.default {
            val loginWithEmailUrl = BuildURLConfig.getLoginInWithEmailURL()
            val postingObject = NetworkUtils.getPostingObject(signInPostObject)

            repo.signInWithEmail(loginWithEmailUrl!!,postingObject).onStart {
                emit(Resource.Loading(null))
            }.collect{
                when (it) {
                    is Resource.Loading -> {
                        showProgressDialog.value = true
                    }

                    is Resource.Success -> {
                        showProgressDialog.value = false
                        it.data?.let { data ->
                            val response =
                                gson.fromJson(data, LoginWithEmailResponse::class.java)
                            // Both a null and an empty error string count as success here.
                            if (response.error == null || TextUtils.isEmpty(response.error)) {
                                val isEmailVerified = response.is_email_verified
                                if (isEmailVerified) {
                                    // The follow-up request runs as its own Job, so this collector
                                    // finishes while it proceeds; its own Loading emission reopens
                                    // the progress dialog that was cleared above.
                                    requestForSignInAfterEmailVerification(context)
                                } else {
                                    // The pin id and resend time are stored before the flag is
                                    // raised, so an observer reacting to needToVerifyEmail can
                                    // read them.
                                    loginPin = response.pin_id
                                    resendCodeAt = response.resend_code_at
                                    needToVerifyEmail.value = true
                                    signInButtonEnabled.value = true
                                }
                            } else {
                                signInButtonEnabled.value = true
                                PostSignInWorker.postSigninFailedWork()
                                withContext(Dispatchers.Main) {
                                    CustomDialogBox.showDialogWithoutTitle(
                                        context,
                                        response.error
                                    )
                                }
                                trackEventForLogin(context,"more_sign_in","email",false)
                            }
                        }
                    }
                    is Resource.Error -> {
                        signInButtonEnabled.value = true
                        showProgressDialog.value = false
                        trackEventForLogin(context,"more_sign_in","email",true)

                        withContext(Dispatchers.Main) {
                            // A null message, or one that isValueMissing rejects, is replaced by
                            // the generic other_error string; for example, an empty message
                            // becomes other_error.
                            var errorMessage =
                                it.message ?: context.getString(R.string.other_error)
                            if (isValueMissing(errorMessage)) {
                                errorMessage = context.getString(R.string.other_error)
                            }
                            CustomDialogBox.showDialogWithoutTitle(context, errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a PostSignUp that wraps a SignUpUser with the trimmed display name, the untrimmed
     * password, the email and userType "1", then posts it to the sign-up URL. The Success handling
     * mirrors loginWithEmail: errors are shown, a verified email leads straight to sign-in, and an
     * unverified one triggers the verification state.
     */
    fun signUpWithEmail(context: Context): Job {
        return Coroutines.default {
            val signUpUrl = BuildURLConfig.getSignUpURL()
            val signUpUser = SignUpUser()
            signUpUser.displayName = nameVm?.text?.trim()
            signUpUser.password = passwordVm?.text
            signUpUser.email = emailVm?.text
            signUpUser.userType = "1"
            val post = PostSignUp()
            post.signUpUser = signUpUser
            val postingObject = NetworkUtils.getPostingObject(post)
            repo.signUp(signUpUrl!!,postingObject).onStart {
                emit(Resource.Loading(null))
            }.collect{

                when (it) {
                    is Resource.Loading -> {
                        showProgressDialog.value = true

                    }

                    is Resource.Success -> {
                        showProgressDialog.value = false
                        it.data?.let { data ->
                            val response =
                                gson.fromJson(data, SignUpResponse::class.java)

                            // Here the error is a sequence of messages: any non-empty one counts
                            // as failure, and only its first entry is shown.
                            if (response?.error != null && response.error.isNotEmpty()) {
                                signUpButtonEnabled.value = true
                                PostSignInWorker.postSigninFailedWork()

                                withContext(Dispatchers.Main) {
                                    CustomDialogBox.showDialogWithoutTitle(
                                        context,
                                        response.error?.get(0)
                                    )
                                }
                            } else {
                                // Comparing with true makes a null flag count as unverified, so
                                // such a response takes the verification branch.
                                val isEmailVerified = response?.is_email_verified == true
                                if (isEmailVerified) {
                                    requestForSignInAfterEmailVerification(context)
                                } else {
                                    loginPin = response.pin_id
                                    resendCodeAt = response.resend_code_at
                                    needToVerifyEmail.value = true
                                }
                            }

                        }

                    }

                    is Resource.Error -> {
                        signUpButtonEnabled.value = true
                        showProgressDialog.value = false

                        withContext(Dispatchers.Main) {
                            // Only a null message is replaced by other_error; an empty message is
                            // passed to the dialog as it is.
                            var errorMessage =
                                it.message ?: context.getString(R.string.other_error)
                            CustomDialogBox.showDialogWithoutTitle(context, errorMessage)
                        }
                    }
                }
            }

        }
    }


    /**
     * Sends a reset request for the email field. The email is set in the DTO only when emailVm
     * exists and validate() returns true; otherwise the DTO is sent with its email left unset. A
     * server error shows a dialog, and success shows the server's message with an OK button.
     */
    fun forgotPassword(context: Context): Job {
        return Coroutines.default {
            val forgotPasswordUrl = BuildURLConfig.getResetPwdUrl()
            val userDTO = UserDTO()
            val forgotPasswordDTO = ForgotPasswordDTO()
                // The comparison with true makes a missing emailVm count the same as a failed
                // validation.
                if(emailVm?.validate() ==true){
                    forgotPasswordDTO.email = emailVm?.text
                }
            userDTO.user = forgotPasswordDTO
            val postingObject = NetworkUtils.getPostingObject(userDTO)
            repo.forgotPassword(forgotPasswordUrl!!,postingObject).onStart {
                emit(Resource.Loading(null))
            }.collect{
                when (it) {
                    is Resource.Loading -> {
                            showProgressDialog.value = true
                    }

                    is Resource.Success -> {
                        showProgressDialog.value = false

                        it.data?.let { data ->
                            val defaultResponse = gson.fromJson(
                                data,
                                DefaultResponse::class.java
                            )
                            // A present error re-enables the sign-in button and shows the error;
                            // otherwise the success text is shown with an OK button.
                            if (!isValueMissing(defaultResponse.error)) {
                                signInButtonEnabled.value = true
                                withContext(Dispatchers.Main) {
                                    CustomDialogBox.showDialogWithoutTitle(
                                        context,
                                        defaultResponse.error
                                    )
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    // setResult is raised only from the OK button's click handler,
                                    // after the user acknowledges the message, not when the
                                    // response arrives.
                                    CustomDialogBox.showDialogWithoutTitle(
                                        context,
                                        defaultResponse.success,
                                        context.getString(R.string.ok),
                                        { _, _ ->
                                            setResult.value = true
                                        }

                                    )
                                }

                            }
                        }
                    }

                    is Resource.Error -> {
                        // Error handling matches signUpWithEmail, except that it re-enables the
                        // sign-in button: only a null message falls back to other_error.
                        signInButtonEnabled.value = true
                        showProgressDialog.value = false

                        withContext(Dispatchers.Main) {
                            var errorMessage =
                                it.message ?: context.getString(R.string.other_error)
                            CustomDialogBox.showDialogWithoutTitle(context, errorMessage)
                        }
                    }
                }

            }
        }
    }
}
