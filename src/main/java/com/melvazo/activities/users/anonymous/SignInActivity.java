/*
 * Signs a user in with a username or email and a password in two network steps. signInWithEmail
 * validates both fields and posts LOGIN_WITH_EMAIL. Its answer either allows the real
 * SIGN_IN_REQUEST at once, shows an error, or opens an email verification screen whose OK result
 * sends that same request. A successful SIGN_IN_REQUEST stores the access token, updates the
 * profile, returns RESULT_OK with the opening label, and finishes. Both steps share mForm and
 * getSignInPostObject, and isFinishing guards every callback. The dealer build hides the sign-up
 * and forgot-password entries and also opens its landing screen after sign-in.
 */
package com.melvazo.activities.users.anonymous;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.moengage.core.Properties;
import com.melvazo.R;
import com.melvazo.activities.base.BaseActivityWithToolbar;
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys;
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues;
import com.melvazo.analytics.AnalyticsLiterals.Events;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.analytics.MoEngageTrackingHelper;
import com.melvazo.application.Session;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.controller.HomeScreenController;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.SignInResponse;
import com.melvazo.dto.UserNameSignInDTO;
import com.melvazo.dto.login.LoginWithEmailResponse;
import com.melvazo.helper.ProfileUpdateHelper;
import com.melvazo.helper.SelectionModuleCreator;
import com.melvazo.helper.SoftKeyBoardHelper;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.methods.PostSignInWorker;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.Util;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.PWValidate;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

public class SignInActivity extends BaseActivityWithToolbar implements View.OnClickListener, PwRequestListener {

    /**
     * Progress text shown during both network steps.
     */
    public static final String SIGNING_IN = "Signing in...";
    public InputFieldModule userNameModule;
    public InputFieldModule passwordModule;
    public PWValidate validateUserName;
    public Validate validatePassword;
    public PWFormValidater mForm;
    public Button signInBtn;
    public TextView txtviewForgotPwd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeGuiComponents();

        // Must follow initializeGuiComponents: the text watchers set here use validateUserName and
        // validatePassword, which are created at the end of that method.
        setListeners();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_email_signin;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "Sign In Username";
    }

    /**
     * Sends one SignUp event to two trackers with the same three values: source "sign_up_screen",
     * method Email, city None. Any exception is caught and logged, so a tracking failure cannot
     * stop the sign-up navigation that has already started.
     */
    public final void trackEventForSignUp() {
        try {
            EnumToStringValueHashMap map = new EnumToStringValueHashMap();


            String label = "sign_up_screen";

            map.put(EventParamKeys.SourceOfAction, label);
            map.put(EventParamKeys.Method, EventParamValues.Email);
            map.put(EventParamKeys.City, EventParamValues.None);

            AnalyticsTrackerKt.trackEvent(Events.SignUp, map);

            Properties properties = new Properties();

            properties.addAttribute(EventParamKeys.SourceOfAction.toString(), label);
            properties.addAttribute(EventParamKeys.Method.toString(), EventParamValues.Email);
            properties.addAttribute(EventParamKeys.City.toString(), EventParamValues.None);

            MoEngageTrackingHelper.trackEvent(getContext(), Events.SignUp.toString(), properties);

        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }

    /**
     * Returns the "OPENING_SCREEN_LABEL" extra from the launching intent, or null when absent;
     * onSuccessOps hands it back to the caller in the result.
     */
    public final String getLabelToTrackEvent() {
        return getIntent().getStringExtra("OPENING_SCREEN_LABEL");
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.lbl_sign_in);
    }

    public final void setListeners() {

        View signUpContainer = findViewById(R.id.signUpContainer);
        signUpContainer.setOnClickListener(v -> {
            NavigationMediator.navigateToSignUpActivity(SignInActivity.this);
            trackEventForSignUp();
        });

        // The dealer build only hides the sign-up row; its click listener is still attached.
        if (GlobalConstants.BuildFlavors.isDealerApp()) {
            signUpContainer.setVisibility(View.GONE);
        }

        signInBtn.setOnClickListener(this);
        txtviewForgotPwd.setOnClickListener(this);

        // Each watcher is paired with its own field's validate, so both validates must already
        // exist here.
        userNameModule.addTextWatcher(new SelectionStateWatcher(userNameModule, validateUserName));
        passwordModule.addTextWatcher(new SelectionStateWatcher(passwordModule, validatePassword));
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        // A result from the sign-up screen is passed straight through and this screen closes, so
        // the caller gets the sign-up outcome as if sign-in had produced it.
        if (requestCode == ActivityRequestKeys.SIGN_UP) {
            setResult(resultCode);
            finish();
        }
    }

    /**
     * The username only has to be non-empty; the password uses the shared password validate. Both
     * sign-in steps call mForm.validateAndSetAllInvalids on these two validates.
     */
    public final void completePreValidationWork() {

        validateUserName = new PWValidate(userNameModule);
        validateUserName.addValidator(new NotEmptyValidator(this, R.string.not_empty_alert));
        validatePassword = ValidateCreater.getPasswordValidate(this, passwordModule);

        mForm = new PWFormValidater();
        mForm.addValidates(validateUserName);
        mForm.addValidates(validatePassword);

    }

    public final void initializeGuiComponents() {
        userNameModule = new InputFieldModule(getUserNameBuilder());
        passwordModule = SelectionModuleCreator.getPasswordModule(findViewById(R.id.select_module_password_signin), R.string.password_hint, R.string.choose_password, InputType.TYPE_TEXT_VARIATION_PASSWORD);
        signInBtn = findViewById(R.id.btn_signin);
        txtviewForgotPwd = findViewById(R.id.txtview_forgot_pwd);
        // The dealer build hides the forgot-password link, so performClickOperations cannot reach
        // navigateToForgotPwd there.
        txtviewForgotPwd.setVisibility(GlobalConstants.BuildFlavors.isDealerApp() ? View.GONE : View.VISIBLE);


        completePreValidationWork();
    }


    public final InputSelectionModuleBuilder getUserNameBuilder() {
        InputSelectionModuleBuilder inputModuleBuilder = new InputSelectionModuleBuilder();
        inputModuleBuilder.setInputType(Util.getEmailInputType()).setLabelResource(R.string.email_address_username).setSelectorHint(R.string.email_address_username_hint).setView(findViewById(R.id.select_module_username_signin));
        return inputModuleBuilder;
    }

    /**
     * Builds a new body from the fields' current text on each call; the same DTO type is posted to
     * both the LOGIN_WITH_EMAIL and the SIGN_IN_REQUEST endpoints.
     */
    public final Object getSignInPostObject() {
        return new UserNameSignInDTO(userNameModule.getText(), passwordModule.getText());
    }

    /**
     * getCurrentFocus is null when no view holds focus; the keyboard is then left as it is.
     */
    public final void hideKeyboard() {
        if (getCurrentFocus() != null) {
            SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(getContext());
            softKeyBoardHelper.hideKeyboard(getCurrentFocus().getWindowToken());
        }
    }


    @Override
    public void onClick(final View view) {

        performClickOperations(view.getId());
    }

    public final void performClickOperations(int id) {
        switch (id) {

            case R.id.btn_signin:
                signInWithEmail();
                break;

            case R.id.txtview_forgot_pwd:
                navigateToForgotPwd();
                break;
        }
    }

    public final void navigateToForgotPwd() {
        Intent intent = new Intent(getContext(), ForgotPassword.class);
        // With CLEAR_TOP, if a ForgotPassword screen already exists in the task, the activities
        // above it are cleared and it is brought forward instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        // Hides the progress dialog when the screen pauses; a response that arrives later still
        // reaches the callbacks unless the activity is finishing.
        hideprogressDialog();
        super.onPause();
    }

    @Override
    public void onSuccess(ResponseDTO response) {
        // Responses that arrive while the activity is finishing are dropped, so no dialog,
        // navigation or result is attempted on a closing screen.
        if (isFinishing())
            return;
        switch (response.getRequestCode()) {
            case NetworkRequestKey.SIGN_IN_REQUEST:

                onSuccessOps(response);

                break;

            case NetworkRequestKey.LOGIN_WITH_EMAIL:

                loginWithEmailSuccessOps(response);

                break;


        }
    }

    /**
     * Hides the progress dialog, then returns early on a null response or an unexpected response
     * type. The checks run in order: a verified email goes straight to sign-in even if an error is
     * also set, then a non-empty error is shown, and only otherwise does verification start.
     */
    public final void loginWithEmailSuccessOps(ResponseDTO response) {
        hideprogressDialog();
        if (response == null || !(response.getResponseObject() instanceof LoginWithEmailResponse))
            return;
        LoginWithEmailResponse apiResponse = (LoginWithEmailResponse) response.getResponseObject();
        if (apiResponse.is_email_verified) {
            requestForSignInAfterEmailVerification();
        } else if (!TextUtils.isEmpty(apiResponse.error)) {
            PostSignInWorker.postSigninFailedWork();
            NetworkUtils.onError(getContext(), apiResponse.error);
        } else {
            // When no intent is returned, nothing further happens; the progress dialog has already
            // been hidden above.
            Intent emailVerificationIntent = NavigationMediator.getEmailVerificationIntent(getBaseContext(), apiResponse.email, apiResponse.pin_id, apiResponse.resend_code_at);
            if (emailVerificationIntent != null) {
                launchActivityForResultWithLauncher(emailVerificationIntent, result -> {
                    // Only RESULT_OK continues to sign-in; any other result leaves the user on
                    // this screen with the fields intact.
                    if (result.getResultCode() == RESULT_OK) {
                        requestForSignInAfterEmailVerification();
                    }
                });
            }
        }
    }


    /**
     * A missing error value means success. The token is stored under "user_access_token_key"
     * before the profile is updated, and the label-carrying result is set before finish. On the
     * dealer build the landing screen is opened first, and the result is still set afterwards. The
     * last tracking argument is false here and true on every failure path.
     */
    public final void onSuccessOps(ResponseDTO response) {
        hideprogressDialog();

        SignInResponse signInResponse = (SignInResponse) response.getResponseObject();

        DebugHelper.printData("onRequestSuccess called");
        if (ValueVerificationHelper.isValueMissing(signInResponse.getError())) {
            Session.put("user_access_token_key", signInResponse.getAccessToken());

            ProfileUpdateHelper profileUpdateHelper = new ProfileUpdateHelper(getContext());
            profileUpdateHelper.setUserProfileInformation(signInResponse.getUser());

            CustomDialogBox.showSuccessSnackBar(this, getString(R.string.logged_in_successfully));

            Util.setFlagToUpdateHomeScreen();

            if (GlobalConstants.BuildFlavors.isDealerApp()) {
                HomeScreenController.navigateToAppropriateLandingScreen(this, false);
            }

            Intent intent = new Intent();
            intent.putExtra("OPENING_SCREEN_LABEL", getLabelToTrackEvent());
            setResult(RESULT_OK, intent);

            AnalyticsTrackingHelperKt.trackEventForLogin(getContext(), "more_sign_in", "email", false);

            finish();
        } else {
            // The server error is shown in a dialog and the screen stays open for another attempt.
            CustomDialogBox.showDialogWithoutTitle(this, signInResponse.getError());

            AnalyticsTrackingHelperKt.trackEventForLogin(getContext(), "more_sign_in", "email", true);
        }
    }

    /**
     * First step: valid fields close the keyboard, show a non-cancelable progress dialog (false
     * flag) and post LOGIN_WITH_EMAIL expecting LoginWithEmailResponse; invalid fields only show
     * their input errors.
     */
    public final void signInWithEmail() {
        if (mForm.validateAndSetAllInvalids()) {
            hideKeyboard();
            showProgressDialog(SIGNING_IN, false);
            fillPostRequestObject(NetworkRequestKey.LOGIN_WITH_EMAIL, BuildURLConfig.getLoginInWithEmailURL(), this, getSignInPostObject());
            getiNetworkRequest().performPostRequest(LoginWithEmailResponse.class, getPostRequestObject());
        } else {
            mForm.showInputTextErrors();
        }
    }

    /**
     * Second step. It validates the fields again because it runs later, from a response or from
     * the verification result, and then posts SIGN_IN_REQUEST expecting SignInResponse. The
     * keyboard is not touched here.
     */
    public final void requestForSignInAfterEmailVerification() {
        if (mForm.validateAndSetAllInvalids()) {
            showProgressDialog(SIGNING_IN, false);
            fillPostRequestObject(NetworkRequestKey.SIGN_IN_REQUEST, BuildURLConfig.getSignInURL(), this, getSignInPostObject());
            getiNetworkRequest().performPostRequest(SignInResponse.class, getPostRequestObject());
        } else {
            mForm.showInputTextErrors();
        }
    }

    @Override
    public void onFailure(ResponseDTO errorResponseDTO) {
        if (isFinishing())
            return;

        // Both request codes share one failure path: log a failed login, hide the dialog, run the
        // post-sign-in failure work, then show the error message.
        switch (errorResponseDTO.getRequestCode()) {
            case NetworkRequestKey.SIGN_IN_REQUEST:
            case NetworkRequestKey.LOGIN_WITH_EMAIL:
                AnalyticsTrackingHelperKt.trackEventForLogin(getContext(), "more_sign_in", "email", true);
                DebugHelper.printData("onRequestFailed called");
                hideprogressDialog();
                PostSignInWorker.postSigninFailedWork();
                NetworkUtils.onError(getContext(), errorResponseDTO.getMessage());
                break;
        }
    }

    @Override
    public void resumeState() {

    }

}
