/*
 * Runs the sign-up screen. It collects a display name, an email and a password in three input
 * modules, checks them together with one form validator, and posts a sign-up request. After that
 * it either signs in at once or first goes through email verification. onCreate must build the
 * modules, then the validators that wrap them, then the watchers that use both, and finally open
 * the account picker that can prefill the email. Network results come back through onSuccess and
 * onFailure, routed by request code: NetworkRequestKey.SIGN_UP_REQUEST for sign-up and 61 for the
 * sign-in that follows. The name and email are written into Session before sending and reset to
 * placeholders on any failure.
 */
package com.melvazo.activities.users.anonymous;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.common.AccountPicker;
import com.melvazo.R;
import com.melvazo.activities.base.BaseActivityWithToolbar;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.PostSignUp;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.SignInResponse;
import com.melvazo.dto.SignUpResponse;
import com.melvazo.dto.SignUpUser;
import com.melvazo.dto.UserNameSignInDTO;
import com.melvazo.helper.SelectionModuleCreator;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.methods.ShowErrorWorker;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;

public class SignUpActivity extends BaseActivityWithToolbar implements View.OnClickListener, PwRequestListener {
    /******************************************
     *************** CONSTANTS **************
     ******************************************/
    public static final String YES = "1";
    public static final String NO = "0";

    /******************************************
     *************** VARIABLES **************
     ******************************************/
    public InputFieldModule emailAddressModule;
    public InputFieldModule fullNameModule;
    public InputFieldModule choosePasswordModule;
    public Button signUpBtn;
    /**
     * Groups the name, email and password validators so that performSignUpOperation can check
     * every field in one call.
     */
    public PWFormValidater mForm;
    public Validate validateEmailAddress;
    public Validate validateFullName;
    public Validate validatePassword;

    @Override
    public int getContentViewResId() {
        return R.layout.layout_sign_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setListeners, which dereferences the modules and validators that this
        // call creates; swapping the two would hit null fields.
        initializeGuiComponents();
        setListeners();
        showAccountChooser();
    }

    public final void setListeners() {
        // Each watcher is given a module and that module's own validator, so the pairing must stay
        // matched field by field.
        choosePasswordModule.addTextWatcher(new SelectionStateWatcher(choosePasswordModule, validatePassword));
        fullNameModule.addTextWatcher(new SelectionStateWatcher(fullNameModule, validateFullName));
        emailAddressModule.addTextWatcher(new SelectionStateWatcher(emailAddressModule, validateEmailAddress));

        signUpBtn.setOnClickListener(this);
    }

    public final void completePreValidationWork() {
        // These validators wrap the modules, so this method only works after
        // initializeGuiComponents has assigned all three modules.
        validatePassword = ValidateCreater.getPasswordValidate(this, choosePasswordModule);
        validateFullName = ValidateCreater.getFullNameValidate(this, fullNameModule,
                R.string.alert_display_name);
        validateEmailAddress = ValidateCreater.getEmailValidate(this, emailAddressModule);

        mForm = new PWFormValidater();
        // Added in name, email, password order.
        mForm.addValidates(validateFullName);
        mForm.addValidates(validateEmailAddress);
        mForm.addValidates(validatePassword);

    }

    public final void initializeGuiComponents() {
        View pwdModuleView = findViewById(R.id.select_module_password_signup);
        // The password module is built from its layout view through SelectionModuleCreator, while
        // the name and email modules below are built through InputSelectionModuleBuilder.
        choosePasswordModule = SelectionModuleCreator.getPasswordModule(pwdModuleView, R.string.password_hint, R.string.choose_password, 128);

        fullNameModule = new InputFieldModule(getFullNameBuilder());
        emailAddressModule = new InputFieldModule(getEmailAddressBuilder());

        signUpBtn = findViewById(R.id.signUp);
        View tvTermsOfUse = findViewById(R.id.tv_terms_of_use);
        View tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        tvTermsOfUse.setOnClickListener(view -> NavigationMediator.navigateToTermsOfUseScreen(SignUpActivity.this));

        tvPrivacyPolicy.setOnClickListener(view -> NavigationMediator.navigateToPrivacyPolicyScreen(SignUpActivity.this));
        // Called last because the validators it creates need all three modules to be non-null.
        completePreValidationWork();
    }

    public final InputSelectionModuleBuilder getEmailAddressBuilder() {
        InputSelectionModuleBuilder  inputSelectionModuleBuilder  = new InputSelectionModuleBuilder() ;
        // The setters chain because each returns the builder; setView attaches the module to its
        // included layout view.
        inputSelectionModuleBuilder.setInputType(Util.getEmailInputType()).setLabelResource(R.string.email_address)
                .setSelectorHint(R.string.email_address_hint).
                setView(findViewById(R.id.select_module_email_signup));
        return inputSelectionModuleBuilder;
    }

    public final InputSelectionModuleBuilder getFullNameBuilder() {
        InputSelectionModuleBuilder  inputSelectionModuleBuilder  = new InputSelectionModuleBuilder() ;
        inputSelectionModuleBuilder.setLabelResource(R.string.name_only)
                .setSelectorHint(R.string.contact_info_name_hint)
                .setView(findViewById(R.id.select_module_full_name_signup));
        return inputSelectionModuleBuilder;
    }

    public final void persistData() {
        // Stores the raw field text in Session before the request goes out;
        // onRequestfailureCommonOps overwrites these keys if the request fails.
        Session.put("user_full_name_key", fullNameModule.getTextField().getEditableText().toString());
        Session.put("user_email_key", emailAddressModule.getTextField().getEditableText().toString());
    }

    /******************************************
     *************** REQUEST SENDING METHODS ************
     ******************************************/
    public final void sendRequestForSignUp() {
        persistData();
        SignUpUser user = new SignUpUser();
        user.setDisplayName(fullNameModule.getText());
        user.setPassword(choosePasswordModule.getText());
        user.setEmail(emailAddressModule.getText());
        // The user type is sent as the string "1".
        user.setUserType(String.valueOf(1));
        PostSignUp postSignUp = new PostSignUp();
        postSignUp.setSignUpUser(user);

        // Registers this activity as the listener under SIGN_UP_REQUEST, so the reply reaches
        // onSuccess or onFailure with that code. It must run before getPostRequestObject below,
        // which reads what it stored.
        fillPostRequestObject(NetworkRequestKey.SIGN_UP_REQUEST, BuildURLConfig.getSignUpURL()
                , this, postSignUp);

        showProgressDialog("Signing up...");
        // The response is parsed as SignUpResponse, which is why onSuccess can cast the response
        // object for this request code.
        getiNetworkRequest().performPostRequest(SignUpResponse.class,
                getPostRequestObject());
    }

    public void performSignUpOperation() {
        // Only a fully valid form sends anything; otherwise the invalid validators are collected
        // and their errors shown on the input layouts.
        if (mForm.validateAndSetAllInvalids()) {
            sendRequestForSignUp();
        } else {
            ShowErrorWorker.showInputLayoutErrors(mForm.getAllInvalidates());
        }
    }

    @Override
    public void resumeState() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.signUp) {
            performSignUpOperation();
        }
    }

    public final void showAccountChooser() {
        try {
            // Passes no preselected or allowed accounts, limits the choice to the types from
            // Util.searchEmailTypes(), and sets alwaysPromptForAccount to true.
            Intent intent = AccountPicker.newChooseAccountIntent(null, null,
                    Util.searchEmailTypes(), true, null, null, null, null);
            // The callback forwards the result with request code 20, and
            // onOperationsPerformedResult accepts only that code, so the two literals must stay
            // equal.
            launchActivityForResultWithLauncher(intent, res -> onOperationsPerformedResult(20,
                    res.getResultCode(), res.getData()));

        } catch (ActivityNotFoundException e) {
            // If no activity can show the picker, the exception is only logged and the email field
            // stays empty for manual entry.
            DebugHelper.printException(e);
        }
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        if (requestCode == 20
                && resultCode == Activity.RESULT_OK) {
            setEmail(data);
        }
    }

    public final void setEmail(Intent data) {
        // "authAccount" is the value of AccountManager.KEY_ACCOUNT_NAME, the extra that holds the
        // chosen account name.
        String email = data.getStringExtra("authAccount");
        // A missing email leaves whatever is already in the field untouched.
        if (!ValueVerificationHelper.isValueMissing(email)) {
            emailAddressModule.getTextField().setText(email);
        }
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // Both request codes share the same failure handling; any other code is ignored.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.SIGN_UP_REQUEST:
                onRequestfailureCommonOps(responseDTO.getMessage());
                break;

            case 61:
                onRequestfailureCommonOps(responseDTO.getMessage());
                break;
        }
    }

    public final void onRequestfailureCommonOps(String errorMessage) {
        hideprogressDialog();
        // Resets the cached profile keys to the "blank_string_key" placeholder and turns off
        // USER_CAN_BID, so no data from the failed attempt stays in Session.
        Session.put("user_full_name_key", "blank_string_key");
        Session.put("USER_CITY_NAME", "blank_string_key");
        Session.put("user_username_key", "blank_string_key");
        Session.put("user_email_key", "blank_string_key");
        Session.put("USER_CAN_BID", Boolean.FALSE);
        NetworkUtils.onError(getContext(), errorMessage);
    }


    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.SIGN_UP_REQUEST:
                // The cast holds because sendRequestForSignUp asked for SignUpResponse under this
                // request code.
                SignUpResponse response = (SignUpResponse) responseDTO.getResponseObject();
                onSignUpSuccessOps(response);
                break;

            case 61:
                onSignInAfterSignUpSuccessOps(responseDTO);
                break;
        }
    }

    public final void onSignInAfterSignUpSuccessOps(ResponseDTO responseDTO) {
        hideprogressDialog();
        SignInResponse response = (SignInResponse) responseDTO.getResponseObject();

        // A token is only stored when one is returned; with a null token, the login state checked
        // next comes from whatever Session already held.
        if (response.getAccessToken() != null) {
            Session.put("user_access_token_key", response.getAccessToken());
        }

        if (UserAuthentication.isUserLoggedIn()) {
            //notify home screen
            CustomDialogBox.showSuccessSnackBar(this,
                    getString(R.string.logged_in_successfully));

            Util.setFlagToUpdateHomeScreen();
            // Reports success to the calling activity; this method does not finish the screen
            // itself.
            setResult(RESULT_OK);
            UserAuthentication.setProfileDetail(getContext(), true);

        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
        }
    }

    public final void onSignUpSuccessOps(SignUpResponse response) {
        // A null error array means sign-up succeeded; a null response does nothing.
        if (response != null && response.getError() == null) {
            trackEvent();
            // An already verified email goes straight to sign-in while the "Signing up..." dialog
            // is still showing; onSignInAfterSignUpSuccessOps hides it.
            if (response.is_email_verified) {
                performSignInRequestAfterEmailVerification();
            } else {
                // The dialog is hidden before verification opens. The sign-in runs only if
                // verification returns RESULT_OK, and a null intent ends the flow here.
                hideprogressDialog();
                Intent i = NavigationMediator
                        .getEmailVerificationIntent(getBaseContext(),
                                response.email, response.pin_id, response.resend_code_at);
                if (i != null) {


                    launchActivityForResultWithLauncher(i, res -> {
                        if (res.getResultCode()
                                == Activity.RESULT_OK) {
                            showProgressDialog();
                            performSignInRequestAfterEmailVerification();
                        }
                    });
                }
            }
        } else if (response != null) {
            setProperError(response);
        }
    }

    public final void setProperError(SignUpResponse signUpResponse) {
        String[] errors = signUpResponse.getError();
        hideprogressDialog();

        // Only the first error is shown. Exactly two errors mark both the username and email keys
        // as not valid. A single error equal to the email_has_already_been_taken string marks only
        // the email key.
        if (errors != null && errors.length > 0) {
            CustomDialogBox.showDialogWithoutTitle(getContext(), errors[0]);
            if (errors.length == 2) {
                Session.put("user_username_key", MelvaZoApplication.getAppContext()
                        .getString(R.string.not_valid));
                Session.put("user_email_key", MelvaZoApplication.getAppContext()
                        .getString(R.string.not_valid));
            } else if (errors[0].equals(MelvaZoApplication.getAppContext().
                    getString(R.string.email_has_already_been_taken))) {
                Session.put("user_email_key", MelvaZoApplication.getAppContext().
                        getString(R.string.not_valid));
            }
        }
    }

    public final Object getSignInPostObject() {
        // Signs in with the email as the username and the chosen password, read from the fields at
        // call time rather than from what was sent at sign-up.
        return new UserNameSignInDTO(emailAddressModule.getText(),
                choosePasswordModule.getText());
    }

    public final void performSignInRequestAfterEmailVerification() {
        // Request code 61 is the one that onSuccess and onFailure route to the sign-in handling.
        fillPostRequestObject(61
                , BuildURLConfig.getSignInURL(),
                this, getSignInPostObject());

        getiNetworkRequest().performPostRequest(SignInResponse.class, getPostRequestObject());
    }

    public final void trackEvent() {

    }

    @Override
    public String getScreenNameForAnalytics() {
        // Fixed screen name reported for analytics.
        return "Sign Up";
    }

    @Override
    public String getScreenTitle() {
        // The toolbar title comes from the sign_up string resource.
        return getString(R.string.sign_up);
    }
}
