/*
 * Shows a dialog that asks the user to type the verification code sent to the ad's phone number,
 * and passes that code on to an IVerifyNumberRequest. The constructor hands the layout to the base
 * dialog and then runs four steps in a fixed order. Collaborators are stored first, then the views
 * are looked up, then the resend click is wired, and last the texts are filled in. The confirm
 * action arrives through onDoneOperations and sends the trimmed code, or marks the field with an
 * error when it is blank. The resend link instead asks the same callback to resend the code.
 */
package com.melvazo.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.AdResult;
import com.melvazo.interfaces.IVerifyNumberRequest;
import com.melvazo.utils.LocaleManager;

public class VerifyNumberDialog extends MaterialBaseDialog
{
    public AdResult mAdDetail;
    public Context mContext;
    public EditText etReceivedVerificationCode;
    public IVerifyNumberRequest mVerifyNumberRequest;
    public TextView btnResendCodeToUser;
    public TextView tvDialogMsg;

    public VerifyNumberDialog(Context ctx, AdResult adDetail, IVerifyNumberRequest verifyNumberRequest)
    {
        super(ctx, R.layout.layout_send_verification_code_to_server, 0);
        // The order matters: updateUI reads mContext and mAdDetail set here and tvDialogMsg bound
        // in initUIComponents, so moving it earlier would dereference null fields.
        initNonUIComponents(ctx, adDetail, verifyNumberRequest);
        initUIComponents();
        setListeners();
        updateUI();
    }

    public final void initNonUIComponents(Context ctx, AdResult adDetail, IVerifyNumberRequest verifyNumberRequest)
    {
        mContext = ctx;
        mAdDetail = adDetail;
        mVerifyNumberRequest = verifyNumberRequest;

    }

    public final void updateUI()
    {
        getTvCancel().setText(R.string.lbl_cancel);
        setDialogTitle(mContext.getString(R.string.verify_number_dialog_title));
        setButtonText(mContext.getString(R.string.verify));
        tvDialogMsg.setText(getDialogMsg());
    }

    public final CharSequence getDialogMsg()
    {
        // English text carries a "?" placeholder, and String.replace swaps every occurrence for
        // the phone, e.g. "Code sent to ?" with phone "12345" gives "Code sent to 12345"; other
        // languages instead get the phone prepended with a space.
        if (LocaleManager.isCurrentLanguageEnglish())
        {
            return mContext.getString(R.string.verify_number_dialog_msg).replace("?", mAdDetail.getPhone());
        }
        else
        {
            return mAdDetail.getPhone()+ " " +mContext.getString(R.string.verify_number_dialog_msg);
        }
    }

    public final void setListeners()
    {
        btnResendCodeToUser.setOnClickListener(this);
    }

    public final void initUIComponents()
    {
        btnResendCodeToUser = findViewById(R.id.btn_resend_verification_code_to_user);
        etReceivedVerificationCode = findViewById(R.id.et_verification_code);
        tvDialogMsg = findViewById(R.id.tv_verfiy_dialog_msg);
    }

    @Override
    public void onDoneOperations()
    {
        sendCodeToServer();
    }

    @Override
    public void onClick(View v)
    {
        // The click goes to the base dialog first, and only then is the resend button checked
        // here.
        super.onClick(v);
        performOnClickOps(v.getId());
    }

    public final void performOnClickOps(final int v_id)
    {
        // Any click clears an earlier "enter code" error, so a stale error does not stay after
        // resending.
        etReceivedVerificationCode.setError(null);

        switch (v_id)
        {
            case R.id.btn_resend_verification_code_to_user:
                mVerifyNumberRequest.resendVerificationCodeToUser();
                break;

        }
    }

    public final void sendCodeToServer()
    {
        // Trimming makes input of only spaces count as empty, so it shows the error instead of
        // being sent.
        String etEnteredCode = etReceivedVerificationCode.getText().toString().trim();

        if (!etEnteredCode.isEmpty())
        {
            mVerifyNumberRequest.sendVerificationCodeToServer(etEnteredCode);
        }
        else
        {
            etReceivedVerificationCode.setError(getContext().getString(R.string.please_enter_code));
        }
    }
}
