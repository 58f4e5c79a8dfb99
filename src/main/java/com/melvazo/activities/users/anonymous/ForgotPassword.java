/*
 * Lets a user request a password reset by email: the address typed into one field is checked by a
 * form validator and then posted to the reset endpoint. onCreate wires the button and field first
 * and only then builds the validator, because the validator is bound to editTxtEmail. A valid
 * click shows a progress dialog and sends the request tagged FORGOT_PASSWORD with this activity as
 * listener. The response returns through onSuccess or onFailure, which match on that tag, dismiss
 * the dialog and show the result.
 */
package com.melvazo.activities.users.anonymous;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.R;
import com.melvazo.activities.base.BaseActivityWithToolbar;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.ForgotPasswordDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UserDTO;
import com.melvazo.helper.SoftKeyBoardHelper;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;

public class ForgotPassword extends BaseActivityWithToolbar implements View.OnClickListener, PwRequestListener {

    public String email;

    public PWFormValidater mForm;

    public EditText editTxtEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before completePreValidationWork, which binds the email validator to
        // editTxtEmail; that field is only looked up here.
        initComponents();
        completePreValidationWork();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_forgot_pwd;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "Forgot Password";
    }

    public final void initComponents() {
        Button btn_change_pwd_forgotPwd = findViewById(R.id.btn_change_pwd_forgot_password);
        editTxtEmail = findViewById(R.id.edit_text_email_forgot_pwd);
        btn_change_pwd_forgotPwd.setOnClickListener(this);
    }

    /**
     * Copies the field's current text into email and logs it; runs on every pause and at the start
     * of each reset request.
     */
    public final void persistData() {
        email = editTxtEmail.getText().toString();
        printData();
    }

    public final void printData() {
        DebugHelper.printData("email: " + email);
    }

    @Override
    public void onPause() {
        persistData();
        super.onPause();

    }

    @Override
    public void onStop() {
        // Dismisses the dialog only if it is still showing; if a request is still pending,
        // onRequestSuccessOps or onFailure will call dismiss again when its response arrives.
        if (getProgressDialog().isShowing()) {
            getProgressDialog().dismiss();
        }
        super.onStop();
    }

    @Override
    public void resumeState() {

    }

    @Override
    public void onBackNavigationPerformed() {
        super.onBackNavigationPerformed();
    }

    public final void completePreValidationWork() {
        Validate emailForm = ValidateCreater.getEmailValidate(this, editTxtEmail);
        mForm = new PWFormValidater();
        mForm.addValidates(emailForm);
    }

    /**
     * Steps in order: save and log the email, close the keyboard, clear any infinite toast left by
     * an earlier attempt, show the progress dialog, wrap the reset DTO in a UserDTO, then fill and
     * send the POST, which expects a DefaultResponse.
     */
    public final void performResetPasswordRequest() {
        persistData();
        hideKeyboard();
        getCustomToast().hideInfiniteToast();
        setProgressDialog(getProgressDialog());
        getProgressDialog().show("Please wait...");
        UserDTO userDTO = new UserDTO();
        userDTO.setUser(getResetPasswordObject());
        // The FORGOT_PASSWORD key and this listener set here are what route the answer back to
        // onSuccess or onFailure below.
        fillPostRequestObject(NetworkRequestKey.FORGOT_PASSWORD, BuildURLConfig.getResetPwdUrl(), this, userDTO);
        DebugHelper.printData("url:" + BuildURLConfig.getResetPwdUrl());
        getiNetworkRequest().performPostRequest(DefaultResponse.class, getPostRequestObject());
    }

    public final void hideKeyboard() {
        SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(getContext());
        // getCurrentFocus() can return null when no view holds focus; the keyboard is then left
        // as it is.
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            softKeyBoardHelper.hideKeyboard(focusedView.getWindowToken());
        }
    }

    /**
     * Reads the field directly rather than the email field's earlier value; an empty string leaves
     * the DTO's email unset, so "" yields a DTO with no email.
     */
    public final ForgotPasswordDTO getResetPasswordObject() {

        ForgotPasswordDTO forgotPasswordDTO = new ForgotPasswordDTO();

        email = editTxtEmail.getText().toString();
        if (!"".equals(email)) {
            forgotPasswordDTO.setEmail(email);
        }

        return forgotPasswordDTO;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_change_pwd_forgot_password:

                // When every validate passes, the request is sent; otherwise the failing ones are
                // collected and their errors shown, and nothing is sent.
                if (mForm.validateAndSetAllInvalids()) {
                    performResetPasswordRequest();
                } else {
                    mForm.showAllErrors(mForm.getAllInvalidates());
                }

                break;
        }

    }

    public final void clearFields() {
        editTxtEmail.setText("");
    }

    /**
     * A missing error value counts as success. Both branches clear the email field and show the
     * server text in an infinite toast, which stays until the next request hides it.
     */
    public final void onRequestSuccessOps(DefaultResponse response) {
        getProgressDialog().dismiss();
        if (ValueVerificationHelper.isValueMissing(response.getError())) {
            clearFields();
            getCustomToast().showInfiniteToast((AppCompatActivity) getContext(), response.getSuccess());
        } else {
            getCustomToast().showInfiniteToast((AppCompatActivity) getContext(), response.getError());
            clearFields();
        }
    }


    @Override
    public String getScreenTitle() {
        return getString(R.string.forgot_password);
    }


    @Override
    public void onSuccess(ResponseDTO response) {
        // Responses with any other request code are ignored.
        switch (response.getRequestCode()) {
            case NetworkRequestKey.FORGOT_PASSWORD:
                DefaultResponse defaultResponse = (DefaultResponse) response.getResponseObject();
                onRequestSuccessOps(defaultResponse);
                break;
        }
    }

    @Override
    public void onFailure(ResponseDTO errorResponseDTO) {
        // Only FORGOT_PASSWORD failures dismiss the dialog and show the message; other codes fall
        // through untouched.
        switch (errorResponseDTO.getRequestCode()) {
            case NetworkRequestKey.FORGOT_PASSWORD:
                getProgressDialog().dismiss();
                NetworkUtils.onError(getContext(), errorResponseDTO.getMessage());
                break;
        }
    }
}
