/*
 * Drives a newsletter-subscription bottom sheet: it finds the title, email field and subscribe
 * button, pre-fills the email for a logged-in user, and on each click checks the address before
 * passing the click on. The constructor runs view lookup, then listener setup, then UI fill,
 * because the later steps use the views found first.
 */
package com.melvazo.modules.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.utils.UserAuthentication;
import com.evtenex.android.common.libs.validator.validator.EmailValidator;

public class BloglistingsBottomSheetModule {

    public AppCompatDialogFragment fragment;
    public TextView tvTitle;
    public Button btnSubscribe;
    public EditText etSubscribtionEmail;

    public BloglistingsBottomSheetModule(AppCompatDialogFragment fragment, View rootView) {
        this.fragment = fragment;
        initUI(rootView);
        setListeners();
        updateUi();

    }

    public final void updateUi() {
        tvTitle.setText(R.string.subscribe_newsletter_bottom_sheet_title);
        // When no user is logged in, the email field keeps whatever the layout gives it.
        if (UserAuthentication.isUserLoggedIn()) {
            etSubscribtionEmail.setText(UserAuthentication.getLoggedInUserEmail());
        }
    }

    public final void setListeners() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new validator is built on every click with the valid-address alert, and its
                // message becomes the field error in the failing branch.
                EmailValidator emailValidator = new EmailValidator(fragment.getContext(), R.string.alert_valid_email_address);
                // A blank entry fails the missing-value check before the format check runs, so
                // both empty and malformed addresses take the error branch.
                if (!ValueVerificationHelper.isValueMissing(getSubscribtionEmail()) && emailValidator.isValid(getSubscribtionEmail())) {
                    // the hosting activity handles the actual subscription
                    View.OnClickListener onClickListener = (View.OnClickListener) fragment.getActivity();
                    // The subscribe button is handed on as the clicked view.
                    onClickListener.onClick(v);
                } else {
                    etSubscribtionEmail.setError(emailValidator.getMessage());
                }
            }
        };
        btnSubscribe.setOnClickListener(onClickListener);
    }


    public final void initUI(View rootView) {
        tvTitle = rootView.findViewById(R.id.tv_dialog_title);
        btnSubscribe = rootView.findViewById(R.id.btn_subscribe);
        etSubscribtionEmail = rootView.findViewById(R.id.et_subscrite_email);
    }



    public String getSubscribtionEmail() {
        return etSubscribtionEmail.getText().toString();
    }
}
