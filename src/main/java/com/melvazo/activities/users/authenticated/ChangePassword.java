/*
 * Lets a signed-in user change their password: three password input modules (current, new,
 * confirmation) are built, each paired with a validator and a text watcher, and the button runs
 * every validator before sending a PUT request. onCreate must build the modules and validators in
 * initUI before setListeners attaches the watchers that hold them. The typed values are copied
 * into string fields on pause and just before the request. The network callbacks act only on the
 * CHANGE_PASSWORD request code: they dismiss the progress dialog and either show an error, or show
 * the server message and clear all three fields.
 */
package com.melvazo.activities.users.authenticated;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.PasswordChangeDetail;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UserDTO;
import com.melvazo.helper.SelectionModuleCreator;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.ui.CustomProgressDialog;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;

public class ChangePassword extends ActivityBaseWithTopBar implements View.OnClickListener, PwRequestListener {

    public InputFieldModule newPasswordModule;
    public InputFieldModule confirmPasswordModule;
    public InputFieldModule currentPasswordModule;
    public Button btnResetPassword;
    /**
     * Snapshot of the three field texts, refreshed by persistData; the request body is built from
     * these strings, not read from the views at send time.
     */
    public String currentPwd, newPwd, retypeNewPwd;

    /**
     * Form-level validator holding all three field validators, so one call can check every field
     * and flag each invalid one.
     */
    public PWFormValidater mForm;
    public Validate validateCurrPassword;
    public Validate validateNewPassword;
    public Validate validateConfirmNewPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_change_password);
        // Order matters: initUI creates the modules and validators, and setListeners dereferences
        // those modules and passes those validators on, so it must run second.
        initUI();
        setListeners();
    }


    public final void initUI() {
        btnResetPassword = (Button) findViewById(R.id.btn_change_pwd_forgot_password);
        //inputfield modules
        currentPasswordModule = SelectionModuleCreator.getPasswordModule(findViewById(R.id.select_module_old_pwd),
                R.string.type_current_password, R.string.enter_current_password,
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPasswordModule = SelectionModuleCreator.getPasswordModule(findViewById(R.id.select_module_new_pwd),
                R.string.type_new_password, R.string.enter_new_password,
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPasswordModule = SelectionModuleCreator.getPasswordModule(findViewById(R.id.select_module_confirm_new_pwd),
                R.string.retype_new_password, R.string.confirm_new_password,
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Runs last in initUI because the validators wrap the modules created just above.
        completePreValidationWork();
    }

    public final void setListeners() {
        // Each watcher receives the module and the validator for that same field.
        currentPasswordModule.addTextWatcher(new SelectionStateWatcher(currentPasswordModule, validateCurrPassword));
        newPasswordModule.addTextWatcher(new SelectionStateWatcher(newPasswordModule, validateNewPassword));
        confirmPasswordModule.addTextWatcher(new SelectionStateWatcher(confirmPasswordModule, validateConfirmNewPassword));
        btnResetPassword.setOnClickListener(this);
    }

    public final void persistData() {
        // Copies the current text of each field; an empty field gives an empty string, which
        // printData then reports as false.
        currentPwd = currentPasswordModule.getTextField().getText().toString();
        newPwd = newPasswordModule.getTextField().getText().toString();
        retypeNewPwd = confirmPasswordModule.getTextField().getText().toString();
        printData();
    }

    public final void printData() {
        // Password values are never written to the log, only whether they were entered
        DebugHelper.printData("currentPwd entered: " + !currentPwd.isEmpty());
        DebugHelper.printData("newPwd entered: " + !newPwd.isEmpty());
        DebugHelper.printData("retypeNewPwd entered: " + !retypeNewPwd.isEmpty());
    }

    @Override
    public void onPause() {
        // Captures the field texts before the activity leaves the foreground.
        persistData();
        super.onPause();
    }

    /* Validation zone */

    public final void completePreValidationWork() {
        validateCurrPassword = ValidateCreater.getPasswordValidate(this, currentPasswordModule);
        validateNewPassword = ValidateCreater.getPasswordValidate(this, newPasswordModule);
        // The confirmation validator receives both the new-password and the confirmation modules,
        // while the other two each get only their own field.
        validateConfirmNewPassword = ValidateCreater.confirmPassword(this, newPasswordModule, confirmPasswordModule);
        mForm = new PWFormValidater();
        mForm.addValidates(validateCurrPassword);
        mForm.addValidates(validateNewPassword);
        mForm.addValidates(validateConfirmNewPassword);
    }


    public final void performChangePasswordRequest() {
        // Refreshes the string fields so the request carries what is on screen at click time.
        persistData();

        // A new progress dialog is set for each request; the success and failure callbacks dismiss
        // whatever getProgressDialog returns then.
        setProgressDialog(new CustomProgressDialog(getContext()));
        getProgressDialog().show();
        UserDTO userDTO = new UserDTO();

        PasswordChangeDetail pwdChange = new PasswordChangeDetail();
        pwdChange.setCurrentPassword(currentPwd);
        pwdChange.setNewPassword(newPwd);
        pwdChange.setPasswordConfirmation(retypeNewPwd);

        // The password detail is sent nested inside a UserDTO as its user payload.
        userDTO.setUser(pwdChange);

        // Registers this activity as the listener under CHANGE_PASSWORD, the only code onSuccess
        // and onFailure act on.
        fillPutRequestObject(NetworkRequestKey.CHANGE_PASSWORD,
                BuildURLConfig.getChangePwdUrl(), ChangePassword.this, userDTO);

        // The response is parsed as DefaultResponse, the type onSuccess casts to.
        getiNetworkRequest().performPutRequest(DefaultResponse.class, getPutRequestObject());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_pwd_forgot_password:
                validateAndChangePwd();
                break;
        }
    }


    public final void validateAndChangePwd() {

        // Runs every validator; the request is sent only if all pass, otherwise the errors for the
        // invalid fields are shown and nothing is sent.
        if (mForm.validateAndSetAllInvalids())
            performChangePasswordRequest();
        else
            mForm.showInputTextErrors();

    }

    /**
     * Shows the message in a dialog and empties all three fields; called from every
     * CHANGE_PASSWORD success callback, whether the body reports success or an error.
     */
    public final void clearFields(final String msg) {
        CustomDialogBox.showDialogWithoutTitle(getContext(), msg);
        newPasswordModule.getTextField().setText("");
        currentPasswordModule.getTextField().setText("");
        confirmPasswordModule.getTextField().setText("");
    }

    @Override
    public void onFailure(ResponseDTO res) {
        int requestCode = res.getRequestCode();
        switch (requestCode) {
            case NetworkRequestKey.CHANGE_PASSWORD:
                // Dismisses the dialog created in performChangePasswordRequest before reporting
                // the error; the fields keep their text in this path.
                getProgressDialog().dismiss();
                NetworkUtils.onError(getContext(), res.getMessage());
                break;
        }
    }

    @Override
    public void onSuccess(ResponseDTO res) {
        int requestCode = res.getRequestCode();
        switch (requestCode) {
            case NetworkRequestKey.CHANGE_PASSWORD:
                DefaultResponse response = (DefaultResponse) res.getResponseObject();
                getProgressDialog().dismiss();

                // A null error selects the success text; otherwise the error text is shown
                // instead, and in both cases the fields are cleared.
                if(response.getError() == null)
                    clearFields(response.getSuccess());
                else
                    clearFields(response.getError());
                break;
        }

    }

    @Override
    public void resumeState() {
    }

    @Override
    public String getScreenNameForAnalytics() {
        String baseFlow = GAScreenConstants.getTempFlow();
        // Appends to the current temp flow, e.g. a temp flow of "UserSettings" gives
        // "UserSettings/ChangePassword".
        return baseFlow += "/ChangePassword";
    }
}
