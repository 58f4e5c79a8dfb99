/*
 * Lets the user create or edit a shipping address. Five field modules are built from view ids, the
 * required ones are wired to a form validator, and the fields are prefilled from an address passed
 * in the intent or else from the logged-in user's name and phone. City is picked from a bottom
 * sheet whose result comes back through the operations-performed listener and stores the city id.
 * Saving validates the fields and then sends them as JSON, by PUT for an existing address id or
 * POST for a new one. The screen finishes with RESULT_OK when the response carries no error.
 */
package com.melvazo.checkout.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvazo.R;
import com.melvazo.activities.base.BaseActivityWithToolbar;
import com.melvazo.activities.selection.SelectionListBottomSheet;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.checkout.dto.AddShippingAddressResponseDTO;
import com.melvazo.checkout.dto.ShippingAddress;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.methods.ShowErrorWorker;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.services.selection.city.CityDataServiceWithoutEventTracking;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.PWViewUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;

import org.json.JSONObject;

public class EditShippingAddressesActivity extends BaseActivityWithToolbar {
    /**
     * Intent extra keys: the first holds the toolbar title, the second an optional serialized
     * ShippingAddress that puts the screen into edit mode.
     */
    public static final String KEY_INTENT_SCREEN_TITLE = "KEY_INTENT_SCREEN_TITLE";
    public static final String KEY_INTENT_SHIPPING_ADDRESS = "KEY_INTENT_SHIPPING_ADDRESS";
    public SelectionModule cityModule;
    public InputFieldModule mobileNumberModule;
    public InputFieldModule emailModule;
    public InputFieldModule fullNameModule;
    public InputFieldModule fullAddressModule;
    /**
     * Validates only the required fields; email is kept out of it and checked separately because
     * it may be left empty.
     */
    public PWFormValidater mForm;
    public Validate validateFullName;
    public Validate validateMobile;
    public Validate validateCity;
    public Validate validateEmail;
    public Validate validateAddress;
    public View saveAddress;
    /**
     * Id of the chosen city, sent as city_id; set from the passed address or from the bottom-sheet
     * selection, and left at 0 if neither happens.
     */
    public int cityId;
    /**
     * -1 marks a new address; any other value is the id of the address being edited and selects
     * the PUT request in saveShippingAddress.
     */
    public int shippingAddressID = -1;
    /**
     * Kept so navigateToSelectCity can pass the previous sheet back to NavigationMediator, which
     * returns the one to hold next.
     */
    public SelectionListBottomSheet selectionListBottomSheet;

    @Override
    public String getScreenTitle() {
        // getStringExtra returns null if the caller did not put KEY_INTENT_SCREEN_TITLE.
        return getIntent().getStringExtra(KEY_INTENT_SCREEN_TITLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The modules must exist before updateUI prefills them, so this order is required.
        initializeGuiComponents();
        updateUI();
    }

    public final void updateUI() {
        ShippingAddress shippingAddress = (ShippingAddress) getIntent()
                .getSerializableExtra(KEY_INTENT_SHIPPING_ADDRESS);
        // An address in the intent means editing: its id is stored and every field is prefilled.
        // Otherwise only name and phone are taken from the logged-in user.
        if (shippingAddress != null) {
            shippingAddressID = shippingAddress.id;
            tryToPrefilValue(shippingAddress.name, fullNameModule);
            prefillPhone(shippingAddress.phone);
            tryToPrefilValue(shippingAddress.email, emailModule);
            tryToPrefilValue(shippingAddress.address, fullAddressModule);
            // city_id becomes a string only so it can go through saveCityId, which parses it back
            // to an int.
            saveCityId(shippingAddress.city_id + "");
            setCityLabel(shippingAddress.city_name);
        } else
            tryToPrefillUserInfo(getDisplayName(), getPhoneNum());
    }

    public final void tryToPrefillUserInfo(String displayName, String phoneNum) {
        tryToPrefilValue(displayName, fullNameModule);
        prefillPhone(phoneNum);
    }

    public final void prefillPhone(String phoneNum) {
        // The phone goes through PWViewUtils.setSelectedText rather than setText like the other
        // fields; a missing number leaves the field untouched.
        if (!ValueVerificationHelper
                .isValueMissing(phoneNum))
            PWViewUtils.setSelectedText(mobileNumberModule, phoneNum);
    }

    public final void tryToPrefilValue(String value, InputFieldModule fieldModule) {
        // Missing values are skipped, so the field is left as it is rather than set to empty text.
        if (!ValueVerificationHelper.isValueMissing(value))
            prefilValue(fieldModule, value);
    }

    public final void prefilValue(InputFieldModule item, String value) {
        item.setText(value);
    }

    public final String getPhoneNum() {
        return UserAuthentication.getUserMobileNumber();
    }

    public final String getDisplayName() {
        return UserAuthentication.getLoggedInUserDisplayName();
    }

    public final void initializeGuiComponents() {
        // Each builder looks up its view by id, so the content layout must already be in place
        // when this runs.
        fullNameModule = new InputFieldModule(getFullNameBuilder());
        mobileNumberModule = new InputFieldModule(getMobileNumberBuilder());
        emailModule = new InputFieldModule(getEmailBuilder());
        cityModule = new SelectionModule(getCityBuilder());
        fullAddressModule = new InputFieldModule(getFullAddressBuilder());
        // Must run after all modules exist, because each validator and text watcher is bound to
        // one of them.
        completePreValidationWork();
        saveAddress = findViewById(R.id.save_address);
        saveAddress.setOnClickListener(v -> saveShippingAddress());
    }

    public final void saveShippingAddress() {
        // The && short-circuits: the email check runs only after all required fields pass, so an
        // invalid email error appears only then.
        if (mForm.validateAndSetAllInvalids() && isEmailValid()) {
            showProgressDialog();
            // Body sent to the server is the five fields nested under user_shipping_address, e.g.
            // {"user_shipping_address":{"name":...,"city_id":12}}.
            JSONObject shippingAddressData = new JSONObject();
            JSONObject shippingAddressObject = new JSONObject();
            try {
                shippingAddressData.put("name", fullNameModule.getText());
                shippingAddressData.put("email", emailModule.getText());
                shippingAddressData.put("phone", mobileNumberModule.getText());
                shippingAddressData.put("address", fullAddressModule.getText());
                shippingAddressData.put("city_id", cityId);
                shippingAddressObject.put("user_shipping_address", shippingAddressData);
            } catch (Exception e) {
            }
            // An existing address is updated, otherwise a new one is added
            if (shippingAddressID != -1) {
                // Both branches share the same listener and response type; only the URL, built
                // here from the address id, and the HTTP method differ.
                fillPutRequestObject(BuildURLConfig.getUserShippingAddressEditURL(shippingAddressID), getListener(), shippingAddressObject);
                getiNetworkRequest().performPutRequest(AddShippingAddressResponseDTO.class, getPutRequestObject());
            } else {
                fillPostRequestObject(BuildURLConfig.getUserShippingAddressAddNewURL(), getListener(), shippingAddressObject);
                getiNetworkRequest().performPostRequest(AddShippingAddressResponseDTO.class, getPostRequestObject());
            }
        } else {
            // Also reached when only the email fails; isEmailValid has already set that field's
            // error, and getAllInvalidates covers the required fields.
            ShowErrorWorker.showInputLayoutErrors(mForm.getAllInvalidates());
        }
    }

    public final boolean isEmailValid() {
        // Empty is accepted because email is optional; a non-empty value must pass validateEmail,
        // otherwise its messages are shown on the field and saving stops.
        if (TextUtils.isEmpty(emailModule.getText())) {
            return true;
        }
        if (validateEmail.isValid()) {
            return true;
        }
        emailModule.setError(validateEmail.getMessages());
        return false;
    }

    /**
     * Builds a new listener per request; both callbacks first hide the progress dialog opened in
     * saveShippingAddress.
     */
    public final PwRequestListener getListener() {
        PwRequestListener listener = new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO errorResponseDTO) {
                hideprogressDialog();
                // A null error response only hides the dialog, with no toast.
                if (errorResponseDTO != null)
                    EditShippingAddressesActivity.this.showToast(errorResponseDTO.getMessage());
            }

            @Override
            public void onSuccess(ResponseDTO result) {
                hideprogressDialog();
                AddShippingAddressResponseDTO responseObject = (AddShippingAddressResponseDTO) result
                        .getResponseObject();
                // A non-empty error field in a successful response is shown as a toast and keeps
                // the screen open. Only an error-free response sets RESULT_OK and closes it, and a
                // null response object does nothing further.
                if (responseObject != null) {
                    if (!TextUtils.isEmpty(responseObject.error))
                        EditShippingAddressesActivity.this.showToast(responseObject.error);
                    else {
                        EditShippingAddressesActivity.this.setResult(RESULT_OK);
                        EditShippingAddressesActivity.this.finish();
                    }
                }
            }
        };
        return listener;
    }

    public final void completePreValidationWork() {
        validateFullName = ValidateCreater.getFullNameValidate(this, fullNameModule, R.string.alert_display_name);
        validateMobile = ValidateCreater.getMobileNumberValidate(this, mobileNumberModule);
        validateAddress = ValidateCreater.getAddressValidate(this, fullAddressModule);
        validateCity = ValidateCreater.getCityValidate(this, cityModule);
        validateEmail = ValidateCreater.getEmailValidate(this, emailModule);
        mForm = new PWFormValidater();
        mForm.addValidates(validateFullName);
        mForm.addValidates(validateMobile);
        mForm.addValidates(validateAddress);
        mForm.addValidates(validateCity);
        // City has a validator but no text watcher, since it is chosen from a list rather than
        // typed.
        fullNameModule.addTextWatcher(new SelectionStateWatcher(fullNameModule, validateFullName));
        mobileNumberModule.addTextWatcher(new SelectionStateWatcher(mobileNumberModule, validateMobile));
        fullAddressModule.addTextWatcher(new SelectionStateWatcher(fullAddressModule, validateAddress));
        // The email watcher still revalidates while typing even though email is outside mForm.
        emailModule.addTextWatcher(new SelectionStateWatcher(emailModule, validateEmail));
    }

    public final InputSelectionModuleBuilder getMobileNumberBuilder() {
        InputSelectionModuleBuilder mobileNumberBuilder = new InputSelectionModuleBuilder();
        mobileNumberBuilder.setInputType(InputType.TYPE_CLASS_PHONE)
                .setLabelResource(R.string.mobile_number)
                .setSelectorHint(R.string.enter_number_hint)
                .setLeftDrawable(R.drawable.ic_mobile_order_confirmation)
                .setView(findViewById(R.id.mobile_number_checkout_confirmation));
        return mobileNumberBuilder;
    }

    public final InputSelectionModuleBuilder getFullNameBuilder() {
        InputSelectionModuleBuilder fullNameBuilder = new InputSelectionModuleBuilder();
        fullNameBuilder
                .setLabelResource(R.string.name_only)
                .setSelectorHint(R.string.name_hint)
                .setLeftDrawable(R.drawable.ic_full_name_order_confirmation)
                .setView(findViewById(R.id.full_name_checkout_confirmation));

        return fullNameBuilder;
    }

    public final InputSelectionModuleBuilder getEmailBuilder() {
        InputSelectionModuleBuilder emailBuilder = new InputSelectionModuleBuilder();
        emailBuilder
                .setInputType(Util.getEmailInputType())
                .setLabelResource(R.string.email_address_optional)
                .setSelectorHint(R.string.email_address_hint)
                .setLeftDrawable(R.drawable.ic_email_add_address)
                .setView(findViewById(R.id.email_checkout_confirmation));
        return emailBuilder;
    }

    public final View.OnClickListener getCitySelectionClickListener() {
        View.OnClickListener citySelectionclikListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToSelectCity();
            }
        };
        return citySelectionclikListener;
    }

    public final CityDataServiceWithoutEventTracking getDataServiceForRegCity() {
        // City list source for the bottom sheet, keyed by the ad type returned from getAdType.
        CityDataServiceWithoutEventTracking objCityDataServiceforRegisteration = new CityDataServiceWithoutEventTracking(
                this, getAdType());
        return objCityDataServiceforRegisteration;
    }

    @Override
    public IOperationPerformedListener getOperationsPerformedListener() {
        // Unpacks the result Intent into request and result codes; missing extras default to -1
        // and RESULT_CANCELED, which the handlers below ignore.
        IOperationPerformedListener operationPerformedListener = resultObject -> {
            Intent resultData = (Intent) resultObject;
            onOperationsPerformedResult(
                    resultData.getIntExtra("REQUEST_CODE", -1),
                    resultData.getIntExtra("RESULT_CODE", Activity.RESULT_CANCELED),
                    resultData);
        };
        return operationPerformedListener;
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode,
                                               @Nullable Intent selectedDataVal) {
        super.onOperationsPerformedResult(requestCode, resultCode, selectedDataVal);
        onActivityResultsOps(requestCode, resultCode, selectedDataVal);
    }

    public final void onActivityResultsOps(int requestCode, int resultCode, Intent selectedDataVal) {
        if (Activity.RESULT_OK == resultCode) {
            // 274 is the request code passed in navigateToSelectCity, so only that sheet's result
            // updates the city.
            if (requestCode == 274) {
                onCitySelectionOps(resultCode, selectedDataVal);
            }
        }
    }

    public void onCitySelectionOps(int resultCode, Intent selectedDataVal) {
        if (resultCode == RESULT_OK) {
            SelectedFilterInfo filterInfo = SearchActivitiesUtil
                    .extractSelectedFilterInfo(selectedDataVal);
            // Id and label are updated together from the same selection, keeping the stored city
            // id in step with the text shown.
            if (filterInfo != null) {
                saveCityId(filterInfo.getId());
                DebugHelper.printData("Filter Info", filterInfo.getName());
                setCityLabel(filterInfo.getName());
            }
        }
    }

    public final void saveCityId(String id) {
        DebugHelper.printData("City id: " + id);
        // The id must be a decimal integer string, e.g. "12" becomes 12; parseInt throws
        // NumberFormatException otherwise.
        this.cityId = Integer.parseInt(id);
    }

    public final void setCityLabel(String label) {
        cityModule.setText(label);
    }

    public final void navigateToSelectCity() {
        // Passes the current sheet in and stores the returned one, with 274 as the request code
        // that onActivityResultsOps checks.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,
                EditShippingAddressesActivity.this, getDataServiceForRegCity(),
                274, getOperationsPerformedListener());
    }


    public final SelectionModuleBuilder getCityBuilder() {
        SelectionModuleBuilder cityBuilder = new SelectionModuleBuilder();
        // The city field is not typed; tapping it opens the city bottom sheet through
        // getCitySelectionClickListener.
        cityBuilder
                .setOnClickListener(getCitySelectionClickListener())
                .setLabelResource(R.string.select_city)
                .setSelectorHint(R.string.contact_info_name_hint)
                .setLeftDrawable(R.drawable.city_order_confirmation)
                .setView(findViewById(R.id.city_selection_module));
        return cityBuilder;
    }

    public final InputSelectionModuleBuilder getFullAddressBuilder() {
        InputSelectionModuleBuilder autostoreAddressBuilder = new InputSelectionModuleBuilder();
        autostoreAddressBuilder
                .setLabelResource(R.string.address)
                .setSelectorHint(R.string.autostore_address_hint)
                .setLeftDrawable(R.drawable.ic_address_selection)
                .setView(findViewById(R.id.full_address_checkout_confirmation));
        return autostoreAddressBuilder;
    }

    public final String getAdType() {
        return "city_checkout";
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_edit_shipping_addresses;
    }

    @Override
    public void resumeState() {

    }

    @Override
    public String getScreenNameForAnalytics() {
        return EditShippingAddressesActivity.class.getSimpleName();
    }
}
