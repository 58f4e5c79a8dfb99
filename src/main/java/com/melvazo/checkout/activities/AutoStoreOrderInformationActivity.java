/*
 * Collects a buyer's name, mobile, email, address and city for an order, validates them, posts
 * them with the cart's products, and then moves on to payment. Cart data comes from the launching
 * intent, and the logged-in user's name and number prefill the form. The proceed button validates
 * the form and posts it with request code 275. On success, payment methods are fetched with code
 * 276, either at once or after mobile verification. The 276 reply opens the payment-method screen,
 * and a later OK result for 281 or 282 closes this one. City choice goes through a bottom sheet
 * under code 274.
 */
package com.melvazo.checkout.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.activities.base.BaseActivityWithToolbar;
import com.melvazo.activities.selection.SelectionListBottomSheet;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.checkout.dto.CheckoutListingDTO;
import com.melvazo.checkout.dto.CheckoutResponseObjectForOrderDetails;
import com.melvazo.checkout.dto.CheckoutUserDTO;
import com.melvazo.checkout.dto.PaymentMethodResponseDTO;
import com.melvazo.checkout.dto.PostObjectForCheckoutDTO;
import com.melvazo.checkout.dto.UserDetailForCheckoutDTO;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.methods.ShowErrorWorker;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.services.selection.city.CityDataServiceWithoutEventTracking;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.PWViewUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;

public class AutoStoreOrderInformationActivity extends BaseActivityWithToolbar implements
        View.OnClickListener, PwRequestListener {

    /**
     * These form modules are created in initializeGuiComponents and stay null until then, so
     * nothing may touch them earlier.
     */
    public InputFieldModule fullNameModule;
    public InputFieldModule mobileNumberModule;
    public InputFieldModule emailModule;
    public InputFieldModule fullAddressModule;
    public SelectionModule cityModule;
    public InputFieldModule commentsModule;
    public Button proceedToPayment;
    /**
     * The validators are built in completePreValidationWork and collected in mForm, which checks
     * them all when the user proceeds.
     */
    public Validate validateFullName;
    public Validate validateEmail;
    public Validate validateMobile;
    public Validate validateAddress;
    public Validate validateCity;
    public PWFormValidater mForm;
    public UserDetailForCheckoutDTO userDetails;
    public CheckoutUserDTO checkoutUserDTO;
    public PaymentMethodResponseDTO paymentMethodResponseDTO;
    /**
     * Numeric id of the city last picked in the selection sheet, parsed from the selection's
     * string id.
     */
    public int cityId;
    /**
     * Built by fillData just before the save request and sent as that request's body.
     */
    public PostObjectForCheckoutDTO postObject;
    /**
     * Reply to the save request (275). fetchPaymentMethodsList and the payment screen both read
     * its order details, so it must be set before either runs.
     */
    public CheckoutResponseObjectForOrderDetails checkoutResonseObj;
    /**
     * Cart passed in the launching intent under "cartData". It supplies the products for the post
     * and the discount code for the payment steps.
     */
    public CheckoutListingDTO cartData;

    /**
     * Kept between taps so that the mediator gets the previous sheet back on each new city
     * selection.
     */
    public SelectionListBottomSheet selectionListBottomSheet;


    @Override
    public String getScreenTitle() {
        return getString(R.string.order_confirmation);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_activity_order_confirmation;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return getString(R.string.order_confirmation);
    }



    /******************************************Activity Life Cycle********************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are read before super.onCreate. updateUI must follow initializeGuiComponents
        // because it writes into the modules created there.
        extractExtras();
        super.onCreate(savedInstanceState);
        initializeGuiComponents();
        updateUI();
    }

    @Override
    public void resumeState() {

    }

    public final void extractExtras() {
        cartData = (CheckoutListingDTO) getIntent().getSerializableExtra("cartData");
    }

    public final void updateUI() {
        tryToPrefillUserInfo(getDisplayName(), getPhoneNum());
    }

    /**
     * Each value is applied only if present, so a user with no stored name or number sees empty
     * fields showing their hints.
     */
    public final void tryToPrefillUserInfo(String fullName, String phoneNum) {
        tryToPrefilValue(fullName, fullNameModule);
        prefillPhone(phoneNum);
    }

    public final void prefillPhone(String phoneNum) {
        if (ValueVerificationHelper.isValueMissing(phoneNum)) {
            return;
        }
        PWViewUtils.setSelectedText(mobileNumberModule, phoneNum);
    }

    public final void tryToPrefilValue(String value, InputFieldModule module) {
        if (ValueVerificationHelper.isValueMissing(value)) {
            return;
        }
        prefilValue(module, value);

    }

    public final void prefilValue(InputFieldModule module, String value) {
        module.setText(value);
    }

    public final String getPhoneNum() {
        return UserAuthentication.getUserMobileNumber();
    }

    public final String getDisplayName() {
        return UserAuthentication.getLoggedInUserDisplayName();
    }

    public final void initializeGuiComponents() {

        // Each builder binds its module to a view found with findViewById, so the layout must
        // already be in place when these lines run.
        fullNameModule = new InputFieldModule(getFullNameBuilder());
        mobileNumberModule = new InputFieldModule(getMobileNumberBuilder());
        emailModule = new InputFieldModule(getEmailBuilder());
        cityModule=new SelectionModule(getCityBuilder());
        fullAddressModule=new InputFieldModule(getFullAddressBuilder());
        commentsModule=new InputFieldModule(getCommentsBuilder());

        proceedToPayment = (Button) findViewById(R.id.proceed_to_payment);

        proceedToPayment.setOnClickListener(this);
        // Validators are built only now because they wrap the modules created above.
        completePreValidationWork();
    }

    public final void completePreValidationWork() {
        validateFullName = ValidateCreater.getFullNameValidate(this, fullNameModule,R.string.alert_display_name);
        validateMobile = ValidateCreater.getMobileNumberValidate(this, mobileNumberModule);
        validateAddress = ValidateCreater.getAddressValidate(this, fullAddressModule);
        validateCity=ValidateCreater.getCityValidate(this, cityModule);
        validateEmail = ValidateCreater.getEmailValidate(this, emailModule);

        // mForm gathers five validators. The comments field gets none, so it is left out of the
        // proceed check.
        mForm = new PWFormValidater();

        mForm.addValidates(validateFullName);
        mForm.addValidates(validateMobile);
        mForm.addValidates(validateAddress);
        mForm.addValidates(validateCity);
        mForm.addValidates(validateEmail);

        // Each typed field is paired with its validator through a watcher. The city, set from the
        // selection sheet, is checked only by mForm when the user proceeds.
        fullNameModule.addTextWatcher(new SelectionStateWatcher(fullNameModule, validateFullName));
        mobileNumberModule.addTextWatcher(new SelectionStateWatcher(mobileNumberModule, validateMobile));
        fullAddressModule.addTextWatcher(new SelectionStateWatcher(fullAddressModule,validateAddress));
        emailModule.addTextWatcher(new SelectionStateWatcher(emailModule,validateEmail));
    }

    public void performOrderOperation()
    {
        // If every validator passes, the form data is packed and posted. Otherwise the invalid
        // fields go to ShowErrorWorker to show their errors, and nothing is sent.
        if (mForm.validateAndSetAllInvalids()) {
            fillData();
            saveUserCartInfoToServer();
        } else {
            ShowErrorWorker.showInputLayoutErrors(mForm.getAllInvalidates());
        }
    }

    public final void saveUserCartInfoToServer() {
        // Posts postObject, which fillData must build first, under request code 275 with this
        // activity as listener. The reply reaches onSuccess or onFailure, and both hide the
        // progress dialog again.
        showProgressDialog(false);
        fillPostRequestObject(275, BuildURLConfig.getPaymentMethodCheckoutSaveDataUrl(), this, postObject);
        getiNetworkRequest().performPostRequest(CheckoutResponseObjectForOrderDetails.class, getPostRequestObject());
    }

    public final void fetchPaymentMethodsList() {
        showProgressDialog(false);
        // Needs checkoutResonseObj from a successful 275 reply to get the product id. The cart's
        // discount code goes into the same URL, and the reply comes back under code 276.
        fillGetRequestObject(276, BuildURLConfig.getFetchPaymentMethodsListUrl(checkoutResonseObj.getOrder_details().getProduct_id(),cartData.getDiscountCode()), this);
        getiNetworkRequest().performGetRequest(PaymentMethodResponseDTO.class, getGetRequestObject());
    }

    public final void fillData() {
        DebugHelper.printObjectAsJson("User details "+userDetails);
        // The checkout user is built from the email text alone.
        checkoutUserDTO=new CheckoutUserDTO(emailModule.getText());

        // Combines the user details, the cart's products and the checkout user into the body that
        // saveUserCartInfoToServer posts.
        postObject=new PostObjectForCheckoutDTO(userDetails,cartData.getProducts(),checkoutUserDTO);
    }

    public final InputSelectionModuleBuilder getMobileNumberBuilder() {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();

        // The phone input type requests a phone-number keyboard for this field.
        builder.setInputType(InputType.TYPE_CLASS_PHONE)
                .setLabelResource(R.string.mobile_number)
                .setSelectorHint(R.string.enter_number_hint)
                .setLeftDrawable(R.drawable.ic_mobile_order_confirmation)
                .setView(findViewById(R.id.mobile_number_checkout_confirmation));

        return builder;
    }

    public final InputSelectionModuleBuilder getFullNameBuilder() {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();

        builder.setLabelResource(R.string.name_only)
                .setSelectorHint(R.string.name_hint)
                .setLeftDrawable(R.drawable.ic_full_name_order_confirmation)
                .setView(findViewById(R.id.full_name_checkout_confirmation));

        return builder;
    }

    public final InputSelectionModuleBuilder getEmailBuilder() {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();

        builder.setInputType(Util.getEmailInputType())
                .setLabelResource(R.string.email_address)
                .setSelectorHint(R.string.email_address_hint)
                .setLeftDrawable(R.drawable.ic_full_name_order_confirmation)
                .setView(findViewById(R.id.email_checkout_confirmation));

        return builder;
    }

    public final View.OnClickListener getCitySelectionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToSelectCity();
            }
        };
    }

    public final CityDataServiceWithoutEventTracking getDataServiceForRegCity() {
        // The ad type "city_checkout" from getAdType is handed to the city service.
        return new CityDataServiceWithoutEventTracking(this, getAdType());
    }

    @Override
    public IOperationPerformedListener getOperationsPerformedListener() {
        // Reads the request and result codes from the returned intent's extras. If they are absent
        // they default to -1 and 0, and since 0 is RESULT_CANCELED, onActivityResultsOps then
        // ignores the result. Example: REQUEST_CODE 274 with RESULT_CODE -1 (RESULT_OK) reaches
        // onCitySelectionOps.
        return data -> {
            Intent intent = (Intent) data;
            onOperationsPerformedResult(intent.getIntExtra("REQUEST_CODE", -1), intent.getIntExtra("RESULT_CODE", 0), intent);
        };
    }

    @Override
    public void onOperationsPerformedResult(int request, int result, @Nullable Intent data) {
        // Base handling runs first, then this screen's own routing.
        super.onOperationsPerformedResult(request, result, data);
        onActivityResultsOps(request, result, data);
    }

    public final void onActivityResultsOps(int request, int result, Intent data) {

        // Only OK results act here. Code 274 applies a chosen city, while 281 or 282 pass OK back
        // to the caller and close this screen. Any other code is ignored.
        if (Activity.RESULT_OK == result) {
            if(274==request){
                onCitySelectionOps(result,data);
            }
            else if(request==281 || request==282){
                setResult(Activity.RESULT_OK);
                finish();
            }
        }

    }

    public void onCitySelectionOps(int result, Intent data) {
        // Re-checks the result so that the method also behaves correctly when called directly.
        if (Activity.RESULT_OK != result) {
            return;
        }
        SelectedFilterInfo selectedFilterInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        // A null selection leaves the current city id and label unchanged.
        if (selectedFilterInfo != null) {
            saveCityId(selectedFilterInfo.getId());
            DebugHelper.printData("Filter Info", selectedFilterInfo.getName());
            setCityLabel(selectedFilterInfo.getName());
        }
    }

    public final void saveCityId(String id) {
        DebugHelper.printData("City id: " + id);
        // The id must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException.
        cityId = Integer.parseInt(id);
    }

    public final void setCityLabel(String name) {
        cityModule.setText(name);
    }

    public final void navigateToSelectCity() {
        // Opens the city list under request code 274. Its result returns through the operations
        // listener into onActivityResultsOps.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, this, getDataServiceForRegCity(), 274, getOperationsPerformedListener());
    }

    public final SelectionModuleBuilder getCityBuilder() {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        // Tapping the city module calls navigateToSelectCity rather than taking typed input.
        builder.setOnClickListener(getCitySelectionClickListener())
                .setLabelResource(R.string.select_city)
                .setSelectorHint(R.string.contact_info_name_hint)
                .setLeftDrawable(R.drawable.city_order_confirmation)
                .setView(findViewById(R.id.city_selection_module));

        return builder;
    }

    public final InputSelectionModuleBuilder getFullAddressBuilder() {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();

        builder.setLabelResource(R.string.address)
                .setSelectorHint(R.string.autostore_address_hint)
                .setLeftDrawable(R.drawable.full_address_order_confirmation)
                .setView(findViewById(R.id.full_address_checkout_confirmation));

        return builder;
    }


    public final InputSelectionModuleBuilder getCommentsBuilder() {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();

        builder.setLabelResource(R.string.comments)
                .setSelectorHint(R.string.enter_comments)
                .setLeftDrawable(R.drawable.comments_order_confirmation)
                .setView(findViewById(R.id.comments_checkout_confirmation));

        return builder;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.proceed_to_payment) {
            // Starts the chain of validating, saving and then loading payment methods.
            performOrderOperation();
        }
    }

    /************************************Listeners Implementation***************************************/
    @Override
    public void onFailure(ResponseDTO response) {
        // A reply that arrives after the screen has begun finishing is dropped, so no dialog or
        // error appears on a closing activity.
        if (isFinishing()) {
            return;
        }
        hideprogressDialog();
        NetworkUtils.onError(this, response.getMessage());
    }

    @Override
    public void onSuccess(ResponseDTO response) {
        if (isFinishing()) {
            return;
        }
        hideprogressDialog();
        // Routes by request code: 275 is the save reply and 276 the payment-method list. Other
        // codes are ignored.
        switch (response.getRequestCode()) {
            case 275:
                checkoutResonseObj = (CheckoutResponseObjectForOrderDetails) response.getResponseObject();
                // A non-empty error text from the server is shown as a toast and ends the flow.
                // With no error, a verified mobile goes straight to fetching payment methods.
                // Otherwise the mobile number and its uuid go to number verification, whose
                // success callback does the fetch afterwards.
                if(!TextUtils.isEmpty(checkoutResonseObj.getError())){
                    Toast.makeText(getContext(),checkoutResonseObj.getError(),Toast.LENGTH_SHORT).show();
                }
                else if(checkoutResonseObj.getOrder_details().getMobile_verified()){
                    fetchPaymentMethodsList();
                }
                else {
                    startNumberVerificationActivity(checkoutResonseObj.getOrder_details().getMobile(),checkoutResonseObj.getOrder_details().getMobile_uuid(),getSuccessPhoneVerificationCallBack());
                }
                break;
            case 276:
                paymentMethodResponseDTO=(PaymentMethodResponseDTO) response.getResponseObject();
                // Opens payment selection with the method list, the saved order reply and the
                // cart's discount code; the last argument is passed as null.
                NavigationMediator.navigateToPaymentMethodActivity((ActivityBaseWithTopBar) getActivity(),paymentMethodResponseDTO,checkoutResonseObj,cartData.getDiscountCode(),null);
                 break;
        }
    }

    public final IOBoundry getSuccessPhoneVerificationCallBack() {
        // Ignores the verification data and simply continues to the payment-method fetch (276).
        return data -> fetchPaymentMethodsList();
    }

    public final String getAdType() {
        // Ad type passed to the city data service when the city list is opened.
        return "city_checkout";
    }
}
