/*
 * Runs a booking form for a new car. It collects a name, email, mobile number and a cash or
 * finance choice, prefills the three text fields from the logged-in user, checks them, and sends
 * every value in the URL of a GET request. onCreate must set the layout before any view is looked
 * up, then read the intent extras, build the three input modules, attach listeners and prefill.
 * Both the form button and the Done menu item go through validateAndSendRequest. The reply comes
 * back through onSuccess or onFailure, which act only on this screen's request code.
 */
package com.melvazo.activities.car.newcar;

import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.PostBookThisCarResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.helper.SoftKeyBoardHelper;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.ErrorUtils;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;

/**
 * The activity listens to the payment radio group itself and is also the request listener handed
 * to the network call in performRequest.
 */
public class NewCarBookThisCarDetailActivty extends NewVehicleDetailBaseActivity implements
        RadioGroup.OnCheckedChangeListener, PwRequestListener {

    /**
     * Stays null until the first submit, and completePreValidationWork replaces it with a new
     * validator on every submit.
     */
    public PWFormValidater mForm;
    /**
     * versionSlug and cityId are read once from the intent extras and go unchanged into the
     * booking URL slug.
     */
    public String versionSlug;
    public String cityId;
    public Button btnBookThisCarNow;
    public RadioGroup radioGroup;
    public RadioButton rbCash, rbFinance;
    /**
     * name, email and phone are overwritten from the input fields each time makeURLSlug runs, so
     * they hold the last values sent.
     */
    public String name;
    public String email;
    public InputFieldModule nameModule;
    public InputFieldModule emailModule;
    public InputFieldModule mobileNumModule;
    public String phone;
    /**
     * Holds "1" for cash or "2" for finance once a radio button is chosen, and is null before
     * that; it goes into the URL slug as is.
     */
    public String paymentType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated view is stored in the base class before setContentView, because every later
        // lookup in this class goes through getNewVehicleLayoutView.
        View view = getLayoutInflater().inflate(R.layout.layout_book_this_car_now, null);
        setNewVehicleLayoutView(view);
        setContentView(getNewVehicleLayoutView());
        extractIntentData();
        setChildActivityTitle(getResources().getString(R.string.small_book_this_car_now));
        // Components are built before listeners are attached and before updateUI writes into the
        // modules, since both steps use the fields assigned here.
        iniUiComponents();
        setListenersOnCheckChange();
        updateUI();
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close_ad, menu);
        // The shared close-ad menu is reused, with its item retitled as Done so it works as a
        // second submit control.
        MenuItem item = menu.findItem(R.id.done_and_remove_ad);
        item.setTitle(R.string.btn_done);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tap still passes to super afterwards, so any base handling of the item is kept.
        if (item.getItemId() == R.id.done_and_remove_ad){
            validateAndSendRequest();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    public void trackEventForSharing() {
        AnalyticsTrackingHelperKt.trackEventForSharingAd(EventParamValues.NewCar.toString(), ScreenNames.AdDetail.toString(), null);
    }


    @Override
    public boolean fadeActionBar() {
        return false;
    }

    @Override
    public String getActionBarTitle() {
        return getResources().getString(R.string.small_book_this_car_now);
    }

    /**
     * This screen offers no shared text, title or link, so all three share getters return null.
     */
    @Override
    public String getTextToShare() {

        return null;
    }

    @Override
    public String getTitleToShare() {

        return null;
    }

    @Override
    public String getUrlToShare() {

        return null;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "New/Car/OnRoadPrice/Detail/BookNow";
    }


    public final void extractIntentData() {

        // An absent extra leaves the field null, and that null is passed unchanged into
        // makeURLSlug.
        versionSlug = getIntent().getStringExtra("VEHICLE_VERSION_SLUG");
        cityId = getIntent().getStringExtra("CITY_ID");

    }

    public final void iniUiComponents() {
        btnBookThisCarNow = (Button) getNewVehicleLayoutView().findViewById(R.id.btn_done_book_this_car);
        radioGroup = (RadioGroup) getNewVehicleLayoutView().findViewById(R.id.rg_book_this_car_now);
        rbCash = (RadioButton) getNewVehicleLayoutView().findViewById(R.id.rb_cash);
        rbFinance = (RadioButton) getNewVehicleLayoutView().findViewById(R.id.rb_finance);

        // Each module wraps a row found by id in the activity's content, so this must run after
        // setContentView.
        nameModule = new InputFieldModule(getNameModuleBuilder());
        emailModule = new InputFieldModule(getEmailModuleBuilder());
        mobileNumModule = new InputFieldModule(getMobileNumModuleBuilder());
    }

    /**
     * The three builder methods differ only in input type, label, icon slug, hint, left drawable
     * and the row view they bind to.
     */
    public final InputSelectionModuleBuilder getMobileNumModuleBuilder() {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder.setInputType(InputType.TYPE_CLASS_PHONE)
                .setLabelResource(R.string.mobile_number)
                .setIconSlug("ic-mobile")
                .setSelectorHint(R.string.mobile_number_hint)
                .setLeftDrawable(R.drawable.sell_mobile)
                .setView(findViewById(R.id.select_module_phone_book_this_car));
        return builder;
    }

    public final InputSelectionModuleBuilder getEmailModuleBuilder() {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder.setInputType(Util.getEmailInputType())
                .setLabelResource(R.string.email_address_username)
                .setIconSlug("ic-envelope-o")
                .setSelectorHint(R.string.email_address_username_hint)
                .setLeftDrawable(R.drawable.email)
                .setView(findViewById(R.id.select_module_email_book_this_car));
        return builder;
    }

    public final InputSelectionModuleBuilder getNameModuleBuilder() {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .setLabelResource(R.string.name_only)
                .setIconSlug("ic-user")
                .setSelectorHint(R.string.contact_info_name_hint)
                .setLeftDrawable(R.drawable.sell_name)
                .setView(findViewById(R.id.select_module_name_book_this_car));

        return builder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The form button and the Done menu item share this submit path; any other id,
            // including the menu button, goes to the base handler.
            case R.id.btn_done_book_this_car:
                validateAndSendRequest();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    public final void setListenersOnCheckChange() {
        // A checked change updates paymentType, while the menu button and the book button both
        // route through onClick.
        radioGroup.setOnCheckedChangeListener(this);
        getMenuBtn().setOnClickListener(this);
        btnBookThisCarNow.setOnClickListener(this);
    }


    public final void hideKeyboard() {
        // Skipped when no view has focus, because the window token is taken from the focused view.
        if (getCurrentFocus() != null) {
            SoftKeyBoardHelper keyBoardHelper = new SoftKeyBoardHelper(getContext());
            keyBoardHelper.hideKeyboard(getCurrentFocus().getWindowToken());
        }
    }

    public final void validateAndSendRequest() {

        if (isAllDatavalidated()) {
            performRequest();
        } else {
            performActionsOnValidationFailure();
        }
        // Runs after either branch, so the keyboard is dismissed whether the request is sent or a
        // validation dialog appears.
        hideKeyboard();
    }

    public final boolean isAllDatavalidated() {
        // The validator is rebuilt first so it reads the current field contents. Because &&
        // short-circuits, the text fields are not checked while no payment type is chosen, and the
        // radio button dialog comes first.
        completePreValidationWork();
        return anyRadioButtonSelected() && mForm.validateAndSetFirstInvalid();
    }

    public final boolean anyRadioButtonSelected() {
        // Shows its own dialog on failure, so callers only need the boolean.
        if (rbCash.isChecked() || rbFinance.isChecked()) {
            return true;
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), getResources().getString(R.string.radiobutton_check));
            return false;
        }
    }

    public final void updateUI() {
        // Values the user edits after this prefill are the ones sent, since makeURLSlug rereads
        // the fields at submit time.
        nameModule.setText(UserAuthentication.getLoggedInUserDisplayName());
        emailModule.setText(UserAuthentication.getLoggedInUserEmail());
        mobileNumModule.setText(UserAuthentication.getUserMobileNumber());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Choosing cash sets "1" and finance sets "2"; any other id leaves the previous value in
        // place.
        if (checkedId == rbCash.getId()) {
            paymentType = String.valueOf(1);
        } else if (checkedId == rbFinance.getId()) {
            paymentType = String.valueOf(2);
        }
    }

    @Override
    public void onFailure(ResponseDTO dto) {
        // Replies for other request codes are ignored, so this listener only reacts to its own
        // booking call.
        if (dto.getRequestCode() == NetworkRequestKey.NEW_CAR_BOOK_THIS_CAR_DETAIL_REQUEST_CODE) {
            onRequestFailed(dto.getMessage());
        }
    }

    public final void onRequestFailed(String message) {
        // Closes the progress dialog opened in performRequest before showing the server message.
        hideprogressDialog();
        CustomDialogBox.showDialogWithoutTitle(getContext(), message);
    }

    @Override
    public void onSuccess(ResponseDTO dto) {
        if (dto.getRequestCode() == NetworkRequestKey.NEW_CAR_BOOK_THIS_CAR_DETAIL_REQUEST_CODE) {
            // The cast relies on performRequest having asked for PostBookThisCarResponse under
            // this request code.
            PostBookThisCarResponse postBookThisCarResponse = (PostBookThisCarResponse) dto.getResponseObject();
            onRequestSuccessCommonOps();
            performRequestSuccessActions(postBookThisCarResponse);
        }
    }

    public final void performRequest() {
        showProgressDialog();
        // The slug is rebuilt from the current fields right before sending, so edits made after
        // the prefill are included.
        fillGetRequestObject(NetworkRequestKey.NEW_CAR_BOOK_THIS_CAR_DETAIL_REQUEST_CODE, BuildURLConfig.buildBookThisCarNowURL(makeURLSlug()), this);
        getiNetworkRequest().performGetRequest(PostBookThisCarResponse.class, getGetRequestObject());
    }

    public final void performRequestSuccessActions(PostBookThisCarResponse postBookThisCarResponse) {
        // A present success value wins: the user sees a toast, is taken to the home screen with
        // the back stack cleared, and this activity finishes. Otherwise a present error is shown
        // in a dialog. A null response, or one with neither value, does nothing more.
        if (postBookThisCarResponse != null) {
            if (!ValueVerificationHelper.isValueMissing(postBookThisCarResponse.getSuccess())) {
                CustomDialogBox.showToast(getContext(), getResources().getString(R.string.book_this_car_succes_message), 1);
                NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(getContext());
                finish();
            } else if (!ValueVerificationHelper.isValueMissing(postBookThisCarResponse.getError())) {
                CustomDialogBox.showDialogWithoutTitle(getContext(), postBookThisCarResponse.getError());
            }
        }
    }

    @Override
    public void onRequestFailedCommonOps(SpiceException exception) {
        // Transport-level failures also close the progress dialog and show a message derived from
        // the exception.
        hideprogressDialog();
        CustomDialogBox.showDialogWithoutTitle(getContext(), ErrorUtils.getErrorMessage(getContext(), exception));
    }

    public final String makeURLSlug() {
        // As a side effect the current field values are stored in name, email and phone; the built
        // slug is kept in the base class and then returned.
        name = nameModule.getText();
        email = emailModule.getText();
        phone = mobileNumModule.getText();
        setUrlSlug(BuildURLConfig.buildBookThisCarNowUrlSlug(name, email, phone, versionSlug, cityId, paymentType));
        return getUrlSlug();
    }

    public final void completePreValidationWork() {
        Validate nameValidate = ValidateCreater.getFullNameValidate(this, nameModule, R.string.alert_display_name);
        Validate emailValidate = ValidateCreater.getEmailValidate(this, emailModule);
        Validate phoneValidate = ValidateCreater.getMobileNumberValidate(this, mobileNumModule);

        // A new validator on each call means rules from earlier submits are never stacked onto the
        // one checked now.
        mForm = new PWFormValidater();

        // Rules are added in the order name, email, phone; the full-name rule uses the
        // display-name alert text.
        mForm.addValidates(nameValidate);
        mForm.addValidates(emailValidate);
        mForm.addValidates(phoneValidate);
    }
    public final void performActionsOnValidationFailure() {
        DebugHelper.printData("fail");
        // Shows the messages of the first failed rule recorded during validation; if none was
        // recorded, no dialog appears.
        Validate firstInvalidate = (Validate) mForm.getFirstInvalidate();
        if (firstInvalidate != null) {
            CustomDialogBox.showDialogWithoutTitle(this, firstInvalidate.getMessages());
        }
    }

}
