/*
 * Runs the checkout screen where the user picks how to pay, from online methods, a list of banks
 * for bank deposit, and saved payment credentials, and then places the order. It reads its inputs
 * from the launching intent and splits the payment list into three adapters. Three selection
 * listeners keep a single choice across the lists by writing selectedPaymentOption and
 * savedPaymentMethodDTO. placeOrder reads those two fields, posts a proceed-checkout request and
 * routes the response to a gateway flow, a web view, an offline-payment post or a status screen.
 * For certification and sell-it-for-me requests it also reserves a slot and shows a countdown.
 */
package com.melvazo.checkout.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.moengage.core.Properties;
import com.melvazo.R;
import com.melvazo.activities.base.BaseActivityWithToolbar;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.MoEngageTrackingHelper;
import com.melvazo.checkout.adapters.PaymentMethodListAdapter;
import com.melvazo.checkout.adapters.SavedPaymentMethodListAdapter;
import com.melvazo.checkout.dto.CheckoutResponseObjectForOrderDetails;
import com.melvazo.checkout.dto.PaymentMethodDTO;
import com.melvazo.checkout.dto.PaymentMethodResponseDTO;
import com.melvazo.checkout.dto.PaymentMethodRowData;
import com.melvazo.checkout.dto.ProceedCheckoutDTO;
import com.melvazo.checkout.dto.ProceedCheckoutResponseDTO;
import com.melvazo.checkout.dto.SavedPaymentMethodDTO;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.inspection.ReserveSlotResponseDTO;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.IOperationPerformedSavedPaymentListener;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventObserver;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.UserAuthentication;

import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the click handler for the place-order button, as the network listener for the
 * proceed-checkout (277) and offline-payment (280) requests, and as an observer of
 * PAYMENT_COMPLETED broadcasts.
 */
public class SelectPaymentMethodCheckout extends BaseActivityWithToolbar implements View.OnClickListener, PwRequestListener, EventObserver {
    /**
     * When the selected row or saved credential has this payment method id,
     * handleSuccessOfProceedPayment hands off to handleRestfulApiPaymentMethod with gateway
     * "easypaisa". trackPaymentMethodSelectedEvent also uses it to name the method.
     */
    public static final int EASYPAISA_ACCOUNT_PAYMENT_METHOD_ID = 103;
    /**
     * Plays the same role as EASYPAISA_ACCOUNT_PAYMENT_METHOD_ID, with gateway "jazzcash".
     */
    public static final int JAZZCASH_ACCOUNT_PAYMENT_METHOD_ID = 107;
    /**
     * Set only when the intent carries "checkoutResponseObj". In that case paymentTypeBundle is
     * never read, productType stays null, and the request builders take the estore path using this
     * object's order details.
     */
    public CheckoutResponseObjectForOrderDetails checkoutResponseObj;
    public PaymentMethodResponseDTO paymentMethodResponseObj;
    /**
     * A null value sends both request builders down the estore path. A non-null value, taken from
     * the bundle's "type" key, makes them read product_id, s_id and s_type from paymentTypeBundle.
     */
    public String productType = null;
    /**
     * Holds the last proceed-checkout response. The online, offline and redirection handlers read
     * the payment id, action URL and payment attributes from it.
     */
    public ProceedCheckoutResponseDTO proceedCheckoutResponseDTO;
    public ProceedCheckoutDTO reqObj;
    /**
     * Sent unchanged as discount_code in every proceed-checkout request. It stays empty when the
     * intent has no "discountCodeText" extra.
     */
    public String discountCodeText = "";
    /**
     * The current choice from any of the three lists. For a saved credential it is a fresh row
     * that has only its id set, copied from the credential's payment method id.
     */
    public PaymentMethodRowData selectedPaymentOption;
    public PaymentMethodListAdapter paymentMethodsAdapter;
    public Button placeOrderBtn;
    /**
     * Holds the non-bank-deposit methods. When at least one bank exists, a synthetic Bank Deposit
     * row with id 786 is added at the end.
     */
    public List paymentMethodListRow;

    /**
     * Holds the methods whose bank_deposit flag is true. They are shown under the Select Your Bank
     * heading only after the Bank Deposit row is chosen.
     */
    public List banksListRow;
    public List savedPaymentsListRow;
    /**
     * The alternative intent payload, used for used-car and inspection flows. It supplies s_type,
     * s_id, product_id, product_type and redirection_screen to requests, tracking and navigation.
     */
    public Bundle paymentTypeBundle;
    public TextView tvInspectionTimer;
    public RecyclerView banksRecycler;
    public PaymentMethodListAdapter banksListAdapter;
    public LinearLayout selectYourBank;
    public View mainContent;
    /**
     * Equals 1 by default and 2 for car_certification_request. When a slot is reserved, variant 1
     * shows the single inspection timer text and variant 2 shows the minutes/seconds container and
     * its message.
     */
    public int screenVariant;
    /**
     * Only one countdown runs at a time. resetTimer cancels it before a new one starts and again
     * in onDestroy.
     */
    public CountDownTimer countDownTimer;
    public TextView saveAnotherPaymentMethod;
    public TextView usePaymentMethod;
    public SavedPaymentMethodListAdapter savedPaymentListAdapter;
    /**
     * Non-null only while a saved credential is selected. The two other listeners clear it, which
     * is how placeOrder decides between a saved-credential request and a payment-method request.
     */
    public SavedPaymentMethodDTO savedPaymentMethodDTO;
    public TextView tvTimerMins;
    public TextView tvTimerSecs;
    public TextView timerMessagelbl;
    public View timerMessageContainer;
    public View paymentTimerContainer;
    public TextView secureTransactionlbl;

    @Override
    public String getScreenTitle() {
        return getString(R.string.select_payment_method);
    }
    @Override
    public String getScreenNameForAnalytics() {
        return getString(R.string.select_payment_method);
    }

    /**
     * extractExtras must run first because fillLists and initGui read the fields it sets.
     * fillLists must run before initGui, which checks savedPaymentsListRow's size. The selection
     * listeners touch placeOrderBtn and selectYourBank, which initializeGuiComponents assigns
     * after initGui. This works only because those listeners fire on user taps after onCreate
     * returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        extractExtras();
        super.onCreate(savedInstanceState);
        fillLists();
        initGui();
        initializeGuiComponents();

        reserveSlotForInspection();
        // Paired with the unregister call in onDestroy so PAYMENT_COMPLETED broadcasts reach
        // onReceivebroadCastEvent only while this screen exists.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.PAYMENT_COMPLETED);

    }

    /**
     * Rebuilds all three lists from paymentMethodResponseObj, which must already be set. For
     * example, payments A (bank_deposit false), B and C (both true) give paymentMethodListRow =
     * [A, Bank Deposit] and banksListRow = [B, C]. The saved list is filled only when the response
     * has a non-empty saved list.
     */
    public final void fillLists() {
        banksListRow = new LinkedList();
        paymentMethodListRow = new LinkedList();
        savedPaymentsListRow = new LinkedList();
        for (PaymentMethodDTO paymentMethodDTO : paymentMethodResponseObj.getPayments()) {

            //separate Payment Types
            if (paymentMethodDTO.getBank_deposit()) {

                banksListRow.add(new PaymentMethodRowData(paymentMethodDTO.getId(), paymentMethodDTO.getName(), paymentMethodDTO.getBank_deposit(), false, paymentMethodDTO.getLogo()));
            } else {

                paymentMethodListRow.add(new PaymentMethodRowData(paymentMethodDTO.getId(), paymentMethodDTO.getName(), paymentMethodDTO.getBank_deposit(), false, paymentMethodDTO.getLogo()));
            }
        }
        if (paymentMethodResponseObj != null &&
                paymentMethodResponseObj.getSavedPayments() != null
                && !paymentMethodResponseObj.getSavedPayments().isEmpty()) {
            savedPaymentsListRow.addAll(paymentMethodResponseObj.getSavedPayments());
        }

        if (banksListRow.size() != 0) {
            // Id 786 is the sentinel that getSelectListenerForOnlinePaymentMethod checks to reveal
            // the bank list instead of enabling the order button. It is added only when at least
            // one bank exists, so the row never leads to an empty bank list.
            PaymentMethodRowData bankDepositRow=new PaymentMethodRowData(786, "Bank Deposit", false, false,"bank");
            paymentMethodListRow.add(bankDepositRow);
        }

    }

    /**
     * Binds the timer and label views and fills two labels from remote config. It picks the screen
     * variant and wires the three recyclers, hiding any whose list is empty.
     */
    public final void initGui() {
        mainContent = findViewById(R.id.main_content);
        mainContent.setVisibility(View.VISIBLE);
        tvInspectionTimer = findViewById(R.id.tv_inspection_timer);
        secureTransactionlbl=findViewById(R.id.lbl_secure_transaction);
        paymentTimerContainer=findViewById(R.id.payment_timer_container);
        tvTimerMins=findViewById(R.id.timer_mins);
        tvTimerSecs=findViewById(R.id.timer_secs);
        timerMessagelbl=findViewById(R.id.lbl_timer_message);
        timerMessageContainer=findViewById(R.id.timer_message_container);
        saveAnotherPaymentMethod=findViewById(R.id.tv_save_payment_method);
        usePaymentMethod=findViewById(R.id.tv_use_payment_method);

        timerMessagelbl.setText(RemoteConfigHelper.getString(RCValues.paymentCounterText.toString()));
        secureTransactionlbl.setText(RemoteConfigHelper.getString(RCValues.paymentMethodSecureText.toString()));
        screenVariant = 1;
        // paymentTypeBundle is null in the estore flow, so that flow always keeps variant 1.
        if (paymentTypeBundle != null) {

            if (paymentTypeBundle.getString("s_type", "").equalsIgnoreCase("car_certification_request")) {
                screenVariant = 2;
            }
        }
        // In variant 2 the single-line inspection timer is hidden from the start. The reserve-slot
        // callback uses the minutes/seconds container instead.
        if (screenVariant != 1) {
            tvInspectionTimer.setVisibility(View.GONE);
        }

        View view = findViewById(R.id.saved_payment_method_list);
        RecyclerView savedPaymentRecycler = (RecyclerView) view;

        // With saved credentials, the horizontal list and the "use payment method" label are
        // shown. Without them, both the list and the "save another" label are hidden.
        if (savedPaymentsListRow.size()>0) {
            setSavedPaymentMethod(savedPaymentRecycler);
            usePaymentMethod.setVisibility(View.VISIBLE);
        }else{
            saveAnotherPaymentMethod.setVisibility(View.GONE);
            savedPaymentRecycler.setVisibility(View.GONE);
        }

        View view1 = findViewById(R.id.paymentMethodsList);
        RecyclerView paymentMethodsRecycler = (RecyclerView) view1;

        paymentMethodsAdapter = new PaymentMethodListAdapter(paymentMethodListRow, getSelectListenerForOnlinePaymentMethod());
        paymentMethodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        paymentMethodsRecycler.setAdapter(paymentMethodsAdapter);
        // The online list is hidden when there are no online methods. It can still show only the
        // Bank Deposit row when every method is a bank.
        paymentMethodsRecycler.setVisibility(paymentMethodListRow.size() == 0 ? View.GONE : View.VISIBLE);

        View view2 = findViewById(R.id.banks_list);
        banksRecycler = (RecyclerView) view2;
        banksListAdapter = new PaymentMethodListAdapter(banksListRow, getSelectListenerForBankPayment());
        banksRecycler.setLayoutManager(new LinearLayoutManager(this));
        banksRecycler.setAdapter(banksListAdapter);
        // The bank recycler starts visible whenever banks exist. The online and saved listeners
        // later hide or show it together with the Select Your Bank heading.
        banksRecycler.setVisibility(banksListRow.size() == 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Builds the saved-credential adapter with this activity as context and lays it out
     * horizontally, not vertically like the other two lists.
     */
    public final void setSavedPaymentMethod(RecyclerView savedPaymentRecycler) {

        savedPaymentListAdapter = new SavedPaymentMethodListAdapter(this,savedPaymentsListRow, getSelectListenerSaveForBankPayment());
        savedPaymentRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        savedPaymentRecycler.setAdapter(savedPaymentListAdapter);
    }

    /**
     * Runs when a bank is tapped under Bank Deposit. It re-enables the order button that the Bank
     * Deposit row disabled, and it drops any saved-credential selection so placeOrder sends this
     * bank's payment method id. The chosen bank row replaces the Bank Deposit row as
     * selectedPaymentOption.
     */
    public final IOperationPerformedListener getSelectListenerForBankPayment() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object obj) {

                placeOrderBtn.setEnabled(true);
                if(savedPaymentListAdapter!=null){
                    savedPaymentListAdapter.setSelectedItemPosition(-1);
                    savedPaymentListAdapter.notifyDataSetChanged();
                    savedPaymentMethodDTO=null;
                }
                selectedPaymentOption = (PaymentMethodRowData) obj;
            }

        };
    }

    /**
     * Runs when a saved credential is tapped. It clears the highlight in both other adapters and
     * hides the bank list and heading. It then stores the credential in savedPaymentMethodDTO,
     * which gives it priority in placeOrder.
     */
    public final IOperationPerformedSavedPaymentListener getSelectListenerSaveForBankPayment() {
        return new IOperationPerformedSavedPaymentListener() {
            @Override
            public void actionPerformed(Object obj) {

                placeOrderBtn.setEnabled(true);
                if(paymentMethodsAdapter!=null){
                    paymentMethodsAdapter.setSelectedItemPosition(-1);
                    paymentMethodsAdapter.notifyDataSetChanged();
                }
                if(banksListAdapter!=null){
                    banksListAdapter.setSelectedItemPosition(-1);
                    banksListAdapter.notifyDataSetChanged();
                }
                // The null check on banksRecycler also covers selectYourBank. Both are normally
                // set by the time a user can tap.
                if(banksRecycler!=null){
                    selectYourBank.setVisibility(View.GONE);
                    banksRecycler.setVisibility(View.GONE);
                }
                // A fresh row carries only the credential's payment method id. This lets
                // handleSuccessOfProceedPayment compare it against 103 and 107 just as it does for
                // an online row.
                selectedPaymentOption = new PaymentMethodRowData();
                savedPaymentMethodDTO = (SavedPaymentMethodDTO) obj;
                selectedPaymentOption.setId(savedPaymentMethodDTO.getPaymentMethodId());
            }

        };
    }

    /**
     * Runs when an online method or the Bank Deposit row is tapped, and always clears any
     * saved-credential selection first.
     */
    public final IOperationPerformedListener getSelectListenerForOnlinePaymentMethod() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object obj) {

                if(savedPaymentListAdapter!=null){
                    savedPaymentListAdapter.setSelectedItemPosition(-1);
                    savedPaymentListAdapter.notifyDataSetChanged();
                    savedPaymentMethodDTO=null;
                }
                selectedPaymentOption = (PaymentMethodRowData) obj;

                // For a real method, for example id 103, the button is enabled at once and any
                // bank highlighted earlier is cleared. For the Bank Deposit row (id 786) the
                // button is disabled until a bank is picked.
                if(selectedPaymentOption.getId()!=786) {
                    placeOrderBtn.setEnabled(true);
                    if(banksListAdapter!=null){
                        banksListAdapter.setSelectedItemPosition(-1);
                        banksListAdapter.notifyDataSetChanged();
                    }
                }

                // Only the Bank Deposit row shows the bank heading and list. Any other online
                // method hides them again.
                if (selectedPaymentOption.getId() == 786) {
                    placeOrderBtn.setEnabled(false);
                    selectYourBank.setVisibility(View.VISIBLE);
                    banksRecycler.setVisibility(View.VISIBLE);
                } else {
                    selectYourBank.setVisibility(View.GONE);
                    banksRecycler.setVisibility(View.GONE);
                }
            }

        };
    }

    /**
     * Returns the first estore product's name. Without a checkout object it falls back to the
     * bundle's s_type, and to "none" when neither exists.
     */
    public final String getProductNameForTracking() {
        if (checkoutResponseObj != null && !checkoutResponseObj.getProducts().isEmpty()) {
            return checkoutResponseObj.getProducts().get(0).getName();

        } else if (paymentTypeBundle != null) {
            return paymentTypeBundle.getString("s_type", "none");


        } else return "none";
    }

    /**
     * Reads the intent extras, which must be present. A "checkoutResponseObj" extra wins;
     * "paymentTypeBundle" is read only when that extra is absent. paymentMethodResponseObj is read
     * in both cases and is null if the extra is missing.
     */
    public final void extractExtras() {

        if (getIntent().getExtras().containsKey("discountCodeText")) {

            discountCodeText = getIntent().getStringExtra("discountCodeText");
        }
        if (getIntent().getExtras().containsKey("checkoutResponseObj")) {
            checkoutResponseObj = (CheckoutResponseObjectForOrderDetails) getIntent().getSerializableExtra("checkoutResponseObj");

        } else if (getIntent().getExtras().containsKey("paymentTypeBundle")) {

            paymentTypeBundle = getIntent().getBundleExtra("paymentTypeBundle");
            // The bundle's "type" becomes productType. Any non-null value selects the bundle-based
            // fields in the request builders.
            productType = paymentTypeBundle.getString("type");
            DebugHelper.printData("Product Type : "+productType);
            DebugHelper.printObjectAsJson(paymentTypeBundle);
        }
        paymentMethodResponseObj = (PaymentMethodResponseDTO) getIntent().getSerializableExtra("paymentMethodResponseObj");

    }

    /**
     * The order button starts disabled and stays that way until one of the three listeners enables
     * it. The bank heading starts hidden.
     */
    public final void initializeGuiComponents() {
        placeOrderBtn = findViewById(R.id.place_order);
        placeOrderBtn.setEnabled(false);
        selectYourBank = findViewById(R.id.select_bank);
        selectYourBank.setVisibility(View.GONE);
        placeOrderBtn.setText(R.string.placeOrder);
        placeOrderBtn.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        // The place-order button is the only view registered with this listener.
        if (v.getId() == R.id.place_order) {
            placeOrder();

        }
    }

    /**
     * Builds two parallel parameter sets with the same keys, one for the analytics tracker and one
     * for MoEngage. Any exception is caught and logged, so a tracking failure never interrupts
     * placeOrder, which calls this after the request is sent.
     */
    public final void trackPaymentMethodSelectedEvent() {
        EnumToStringValueHashMap paramsAnalyticsEvent = new EnumToStringValueHashMap();
        Properties paramsMoEVent = new Properties();
        try {

            // extractExtras sets at most one of checkoutResponseObj and paymentTypeBundle, so at
            // most one of these two branches fills the category keys.
            if (checkoutResponseObj != null) {
                //Auto Parts
                paramsAnalyticsEvent.put(EventParamKeys.SourceOfAction, "ad_detail");
                paramsMoEVent.addAttribute(EventParamKeys.SourceOfAction.toString(), "ad_detail");
                if (checkoutResponseObj.getProducts() != null && checkoutResponseObj.getProducts().get(0) != null) {

                    paramsAnalyticsEvent.put(EventParamKeys.ItemCategory1, EventParamValues.AutoParts.toString());
                    paramsAnalyticsEvent.put(EventParamKeys.ItemCategory2, StringUtils.formatForFirebaseEvents(checkoutResponseObj.getProducts().get(0).getCategory()));
                    paramsAnalyticsEvent.put(EventParamKeys.ItemCategory3, StringUtils.formatForFirebaseEvents(checkoutResponseObj.getProducts().get(0).getSub_category()));
                    paramsAnalyticsEvent.put(EventParamKeys.ItemCategory4, StringUtils.formatForFirebaseEvents(checkoutResponseObj.getProducts().get(0).getName()));
                    paramsAnalyticsEvent.put(EventParamKeys.Product, EventParamValues.AutoStore.toString());


                    paramsMoEVent.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.AutoParts.toString());
                    paramsMoEVent.addAttribute(EventParamKeys.ItemCategory2.toString(), StringUtils.formatForFirebaseEvents(checkoutResponseObj.getProducts().get(0).getCategory()));
                    paramsMoEVent.addAttribute(EventParamKeys.ItemCategory3.toString(), StringUtils.formatForFirebaseEvents(checkoutResponseObj.getProducts().get(0).getSub_category()));
                    paramsMoEVent.addAttribute(EventParamKeys.ItemCategory4.toString(), StringUtils.formatForFirebaseEvents(checkoutResponseObj.getProducts().get(0).getName()));
                    paramsMoEVent.addAttribute(EventParamKeys.Product.toString(), EventParamValues.AutoStore.toString());


                }
            }
            //Used Car
            if (paymentTypeBundle != null) {

                paramsAnalyticsEvent.put(EventParamKeys.SourceOfAction, paymentTypeBundle.getString("redirection_screen", "none"));
                paramsAnalyticsEvent.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar);
                paramsAnalyticsEvent.put(EventParamKeys.ItemCategory2, "none");
                paramsAnalyticsEvent.put(EventParamKeys.ItemCategory3, "none");
                // In the bundle flow the product name comes from the payment method response, not
                // from the bundle.
                paramsAnalyticsEvent.put(EventParamKeys.ItemCategory4, StringUtils.formatForFirebaseEvents(paymentMethodResponseObj.getProducts().get(0).getName()));
                paramsAnalyticsEvent.put(EventParamKeys.Product, StringUtils.formatForFirebaseEvents(paymentTypeBundle.getString("product_type", "none")));
                paramsAnalyticsEvent.put(EventParamKeys.SID, String.valueOf(paymentTypeBundle.getInt("s_id", 0)));
                paramsAnalyticsEvent.put(EventParamKeys.ProductID, String.valueOf(paymentTypeBundle.getInt("product_id", 0)));
                paramsAnalyticsEvent.put(EventParamKeys.SType, paymentTypeBundle.getString("s_type", "none"));

                paramsMoEVent.addAttribute(EventParamKeys.SourceOfAction.toString(), paymentTypeBundle.getString("redirection_screen", "none"));
                paramsMoEVent.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedCar.toString());
                paramsMoEVent.addAttribute(EventParamKeys.ItemCategory2.toString(), "none");
                paramsMoEVent.addAttribute(EventParamKeys.ItemCategory3.toString(), "none");
                paramsMoEVent.addAttribute(EventParamKeys.ItemCategory4.toString(), StringUtils.formatForFirebaseEvents(paymentMethodResponseObj.getProducts().get(0).getName()));
                paramsMoEVent.addAttribute(EventParamKeys.Product.toString(), StringUtils.formatForFirebaseEvents(paymentTypeBundle.getString("product_type", "none")));
                paramsMoEVent.addAttribute(EventParamKeys.SID.toString(), String.valueOf(paymentTypeBundle.getInt("s_id", 0)));
                paramsMoEVent.addAttribute(EventParamKeys.ProductID.toString(), String.valueOf(paymentTypeBundle.getInt("product_id", 0)));
                paramsMoEVent.addAttribute(EventParamKeys.SType.toString(), paymentTypeBundle.getString("s_type", "none"));


            }

            //Method
            String paymentMethod = StringUtils.formatForFirebaseEvents(selectedPaymentOption.getName());
            // When the formatted row name is "none", the saved credential's payment method id (107
            // or 103) supplies a readable method name. This fallback is applied to the analytics
            // map only; the MoEngage attribute below reuses the formatted row name.
            if (paymentMethod.equalsIgnoreCase("none")) {
                if (getSavedPaymentMethodId() == JAZZCASH_ACCOUNT_PAYMENT_METHOD_ID) {
                    paymentMethod = "jazzcash_mobile_account";
                } else if (getSavedPaymentMethodId() == EASYPAISA_ACCOUNT_PAYMENT_METHOD_ID) {

                    paymentMethod = "easypaisa_mobile_account";
                }
            }
            paramsAnalyticsEvent.put(EventParamKeys.Method, paymentMethod);
            paramsAnalyticsEvent.put(EventParamKeys.City, UserAuthentication.getCity());

            paramsMoEVent.addAttribute(EventParamKeys.Method.toString(), StringUtils.formatForFirebaseEvents((selectedPaymentOption.getName())));
            paramsMoEVent.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity());


            AnalyticsTrackerKt.trackEvent(Events.PaymentMethodSelected, paramsAnalyticsEvent);
            MoEngageTrackingHelper.trackEvent(getContext(), Events.PaymentMethodSelected.toString(), paramsMoEVent);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }

    /**
     * A saved credential takes priority and sends the credential's own id, not its payment method
     * id. Otherwise the selected row's id is sent. If neither is set, no request goes out, but the
     * tracking event is still recorded.
     */
    public final void placeOrder() {

        if (getSavedPaymentMethodId() != -1) {
            reqObj = getProceedSaveCheckoutReqObject(getSavedCredentialMethodId());
            proceedToPlaceOrder();
        } else if (getPaymentMethodId() != -1) {
            reqObj = getProceedCheckoutReqObject(getPaymentMethodId());
            proceedToPlaceOrder();
        }
        trackPaymentMethodSelectedEvent();
    }

    /**
     * Shows a progress dialog and posts reqObj under request code 277. That code is what onSuccess
     * and onFailure switch on to recognise this response.
     */
    public final void proceedToPlaceOrder() {
        showProgressDialog(false);
        DebugHelper.printObjectAsJson(reqObj);
        fillPostRequestObject(277, BuildURLConfig.getProceedPaymentUrl(), this, reqObj);
        getiNetworkRequest().performPostRequest(ProceedCheckoutResponseDTO.class, getPostRequestObject());

    }

    /**
     * Builds a request keyed by payment method id. The estore path takes product and order ids
     * from checkoutResponseObj and fixes s_type to "estore". Otherwise the ids come from the
     * bundle as ints converted to strings, with 0 used when a key is missing.
     */
    public final ProceedCheckoutDTO getProceedCheckoutReqObject(int paymentMethodId) {
        ProceedCheckoutDTO request = new ProceedCheckoutDTO();
        request.setDiscount_code(discountCodeText);
        request.setPayment_method_id(paymentMethodId);
        if (productType == null) {
            //estore - checkout
            request.setProduct_id(checkoutResponseObj.getOrder_details().getProduct_id().toString());
            request.setS_id(checkoutResponseObj.getOrder_details().getId().toString());
            request.setS_type("estore");

        } else {
            int product_id = paymentTypeBundle.getInt("product_id");
            int s_id = paymentTypeBundle.getInt("s_id");
            request.setProduct_id(Integer.toString(product_id));
            request.setS_id(Integer.toString(s_id));
            request.setS_type(paymentTypeBundle.getString("s_type"));
        }
        return request;
    }
    /**
     * Mirrors getProceedCheckoutReqObject, but sets saved_payment_credentials instead of
     * payment_method_id. placeOrder passes the saved credential's id here.
     */
    public final ProceedCheckoutDTO getProceedSaveCheckoutReqObject(int customerId) {
        ProceedCheckoutDTO request = new ProceedCheckoutDTO();
        request.setDiscount_code(discountCodeText);
        request.setSaved_payment_credentials(customerId);
        if (productType == null) {
            //estore - checkout
            request.setProduct_id(checkoutResponseObj.getOrder_details().getProduct_id().toString());
            request.setS_id(checkoutResponseObj.getOrder_details().getId().toString());
            request.setS_type("estore");

        } else {
            int product_id = paymentTypeBundle.getInt("product_id");
            int s_id = paymentTypeBundle.getInt("s_id");
            request.setProduct_id(Integer.toString(product_id));
            request.setS_id(Integer.toString(s_id));
            request.setS_type(paymentTypeBundle.getString("s_type"));
        }
        return request;
    }

    /**
     * Returns -1 when nothing is selected. placeOrder treats -1 as "no online or bank choice".
     */
    public final int getPaymentMethodId() {
        if (selectedPaymentOption != null) {
            return selectedPaymentOption.getId();
        } else return -1;
    }

    /**
     * Returns the saved credential's payment method id (for example 103 or 107), or -1 when no
     * credential is selected. placeOrder uses it only as a presence test.
     */
    public final int getSavedPaymentMethodId(){

        if(savedPaymentMethodDTO!=null){
            return savedPaymentMethodDTO.paymentMethodId();
        }else return -1;
    }

    /**
     * Returns the credential's own id, which is sent as saved_payment_credentials and passed to
     * the gateway flows. It is -1 when no credential is selected.
     */
    public final int getSavedCredentialMethodId(){

        if(savedPaymentMethodDTO!=null){
            return savedPaymentMethodDTO.getId();
        }else return -1;
    }

    /**
     * Handles failures of the 277 and 280 requests. The reserve-slot request has its own listener
     * and never reaches here. Nothing is shown if the screen is already finishing.
     */
    @Override
    public void onFailure(ResponseDTO responseDTO) {

        if (isFinishing()) return;
        if (responseDTO.getRequestCode() == 277) {
            DebugHelper.printData("In failure if proceed payment");
            DebugHelper.printData(responseDTO.getMessage());
        }
        hideprogressDialog();
        NetworkUtils.onError(this, responseDTO.getMessage());
        DebugHelper.printObjectAsJson(responseDTO);
    }

    /**
     * Request 277 is the proceed-checkout response and 280 is the offline-payment post. Each
     * returns early while the activity is finishing, before touching dialogs.
     */
    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        switch (responseDTO.getRequestCode()) {
            case 277:
                if (isFinishing()) return;
                hideprogressDialog();
                DebugHelper.printData("Success of Payment method");
                proceedCheckoutResponseDTO = (ProceedCheckoutResponseDTO) responseDTO.getResponseObject();
                // An action URL of exactly "/" is treated as a rejection, and the server message
                // is shown instead of continuing the payment.
                if(proceedCheckoutResponseDTO!=null && !ValueVerificationHelper.isValueMissing(proceedCheckoutResponseDTO.getActionUrl())  && proceedCheckoutResponseDTO.getActionUrl().equals("/")){
                    NetworkUtils.onError(this, proceedCheckoutResponseDTO.getMessage());
                }else {
                    handleSuccessOfProceedPayment();
                }
                break;
            case 280:
                if (isFinishing()) return;
                hideprogressDialog();
                DebugHelper.printData("HandleOffline payments success");
                // A successful offline-payment post ends the flow on the status screen.
                handleRedirection();
                break;

        }
    }

    /**
     * Only RESULT_OK results act here. Code 291 closes this screen with RESULT_OK, and 309 opens
     * the payment status screen.
     */
    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 291:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                case 309:
                    handleRedirection();
                    break;
            }

        }

    }

    /**
     * When the response succeeded, ids 103 and 107 go to the gateway flow, while other methods go
     * online or offline according to the response's online-payment flag. A response with success
     * false shows its message, and a null response shows a generic error. For example, selecting
     * saved credential id 55 with payment method id 107 calls the "jazzcash" flow with 55.
     */
    public final void handleSuccessOfProceedPayment() {
        if (proceedCheckoutResponseDTO != null) {

            if (proceedCheckoutResponseDTO.getSuccess()) {

                if (selectedPaymentOption.getId() == EASYPAISA_ACCOUNT_PAYMENT_METHOD_ID) {
                    handleRestfulApiPaymentMethod(proceedCheckoutResponseDTO.getPaymentId(), "easypaisa",getSavedCredentialMethodId());
                } else if (selectedPaymentOption.getId() == JAZZCASH_ACCOUNT_PAYMENT_METHOD_ID) {
                    handleRestfulApiPaymentMethod(proceedCheckoutResponseDTO.getPaymentId(), "jazzcash",getSavedCredentialMethodId());
                } else {
                    if (proceedCheckoutResponseDTO.getOnlinePayment()) {
                        handleOnlinePayment();
                    } else {
                        handleOfflinePayment();
                    }
                }
            } else {
                CustomDialogBox.showDialogWithoutTitle(getContext(), proceedCheckoutResponseDTO.getMessage());
            }
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), getString(R.string.something_went_wrong));

        }
    }

    /**
     * Turns the response's payment attributes into a form-style query string and opens the
     * checkout web view at the action URL. Keys and most values are URI-encoded, and every pair
     * gets a leading "&". For example, {"a":"x y","expiryDate":"p q"} gives
     * "&a=x%20y&expiryDate=p+q&go=GO", which becomes "a=x%20y&expiryDate=p+q&go=GO" once the first
     * "&" is removed. Pair order follows the map's key iteration order.
     */
    public final void handleOnlinePayment() {
        String queryParams = "";

        if (proceedCheckoutResponseDTO.getPaymentAttributes() != null) {
            for (String key : proceedCheckoutResponseDTO.getPaymentAttributes().keySet())
            {

                Object value = proceedCheckoutResponseDTO.getPaymentAttributes().get(key);
                if (!key.equals("expiryDate")) value = Uri.encode(String.valueOf(value));
                else {
                    // expiryDate is not URI-encoded; only its spaces become "+".
                    value = String.valueOf(value).replace(" ", "+");
                }
                queryParams += "&" + Uri.encode(key) + "=" + value;
            }
        }
        queryParams += "&go=GO";
        // With no attributes the result is just "go=GO".
        queryParams = queryParams.replaceFirst("&", "");
        DebugHelper.printData("queryParams : " + queryParams);
        DebugHelper.printObjectAsJson(paymentTypeBundle);
        NavigationMediator.navigateToCheckoutWebviewActivity(this, proceedCheckoutResponseDTO.getActionUrl(), queryParams, paymentTypeBundle
                , proceedCheckoutResponseDTO.getPaymentId(), getInspectionSID(), selectedPaymentOption.getName(),null);
    }

    /**
     * Opens the payment status screen with the response's payment id, which may be null. It then
     * closes this screen with RESULT_OK so the caller sees the flow as completed.
     */
    public final void handleRedirection() {
        NavigationMediator.navigateToPaymentStatusScreen(getContext(), getRedirectioinScreenLiteral(), getPaymentId(), getInspectionSID(), selectedPaymentOption.getName(),null);
        setResult(RESULT_OK);
        finish();
    }

    public final String getPaymentId() {
        String paymentId = null;
        if (proceedCheckoutResponseDTO != null) {
            paymentId = proceedCheckoutResponseDTO.getPaymentId();
        }
        return paymentId;
    }

    /**
     * Returns an empty string in the estore flow. In the bundle flow it returns whatever the
     * bundle holds under "redirection_screen", which may be null if the key is absent.
     */
    public final String getRedirectioinScreenLiteral() {
        if (paymentTypeBundle != null) {
            return paymentTypeBundle.getString("redirection_screen");
        }
        return "";
    }

    /**
     * Posts the response's payment attributes to a URL built from its action URL, under request
     * code 280, and waits for onSuccess case 280 to redirect.
     */
    public final void handleOfflinePayment() {
        showProgressDialog(false);
        DebugHelper.printData("Inside handle offline payments");
        DebugHelper.printObjectAsJson(proceedCheckoutResponseDTO.getPaymentAttributes());
        fillPostRequestObject(280, BuildURLConfig.getHandleOfflinePaymentUrl(proceedCheckoutResponseDTO.getActionUrl()), this, proceedCheckoutResponseDTO.getPaymentAttributes());
        getiNetworkRequest().performPostRequest(DefaultResponse.class, getPostRequestObject());

    }

    public final void handleRestfulApiPaymentMethod(String paymentId, String paymentGateway,int savedCredentials) {
        NavigationMediator.handleRestfulApiPaymentMethod(this,paymentId,paymentGateway,getProductNameForTracking(),savedCredentials);
    }

    /**
     * Runs only for s_type car_certification_request or sell_it_for_me_lead, each with its own
     * reserve-slot URL for s_id. The request uses an inline listener and an empty body, so its
     * outcome never passes through this activity's onSuccess and onFailure. Failure only shows a
     * toast.
     */
    public final void reserveSlotForInspection() {
        if (paymentTypeBundle != null && paymentTypeBundle.containsKey("s_type")) {
            if (paymentTypeBundle.getString("s_type").equals("car_certification_request") || paymentTypeBundle.getString("s_type").equals("sell_it_for_me_lead")) {
                int sId = paymentTypeBundle.getInt("s_id");

                fillPostRequestObject(paymentTypeBundle.getString("s_type").equals("sell_it_for_me_lead") ? BuildURLConfig.getReserveSlotUrlForSifm(sId) : BuildURLConfig.getReserveSlotUrl(sId), new PwRequestListener() {
                    @Override
                    public void onFailure(ResponseDTO responseDTO) {
                        String message = responseDTO.getMessage();
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ResponseDTO responseDTO) {
                        ReserveSlotResponseDTO reserveSlotResponseDTO = (ReserveSlotResponseDTO) responseDTO.getResponseObject();
                        if (reserveSlotResponseDTO != null) {
                            // The variant chosen in initGui decides which timer views appear once
                            // a slot response arrives.
                            if(screenVariant==1) {
                                tvInspectionTimer.setVisibility(View.VISIBLE);
                            }else if(screenVariant==2){

                                paymentTimerContainer.setVisibility(View.VISIBLE);
                                timerMessageContainer.setVisibility(View.VISIBLE);
                            }
                            // An unreserved slot hides every timer view. The countdown below still
                            // starts, but it only updates hidden views.
                            if (!reserveSlotResponseDTO.isReserved()) {

                                paymentTimerContainer.setVisibility(View.GONE);
                                timerMessageContainer.setVisibility(View.GONE);
                                tvInspectionTimer.setVisibility(View.GONE);
                            }
                            // reservedTill is read as epoch seconds and turned into the seconds
                            // remaining. For example, now + 600 gives 600 and a ten-minute
                            // countdown. If it cannot be parsed the value stays 0, and the timer
                            // finishes at once.
                            long timeStampFromResponse = 0;
                            try {
                                timeStampFromResponse = Long.parseLong(reserveSlotResponseDTO.getReservedTill());
                                timeStampFromResponse -= (System.currentTimeMillis() / 1000);
                            } catch (Exception e) {

                            }
                            showTimer(timeStampFromResponse);
                        }
                    }
                }, new Object());
                getiNetworkRequest().performPostRequest(ReserveSlotResponseDTO.class, getPostRequestObject());
            }
        }
    }

    /**
     * Replaces any running countdown with one lasting secs seconds that ticks every 1000 ms. Each
     * tick writes both the single-line text and the minutes/seconds fields, skipping views that
     * are unset or a screen that is finishing.
     */
    public final void showTimer(long secs) {
        resetTimer();
        long time = secs * 1000;

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvInspectionTimer != null && !isFinishing()) {
                    tvInspectionTimer.setText("Complete payment in " + getDurationString((int) (millisUntilFinished / 1000)));
                }
                if (tvTimerMins != null && tvTimerSecs != null && !isFinishing()) {
                    tvTimerMins.setText(getMinutesString((int) (millisUntilFinished / 1000)));
                    tvTimerSecs.setText(getSecondsString((int) (millisUntilFinished / 1000)));
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    public final void resetTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Splits whole seconds into hours, minutes and seconds. For example, 3725 gives 1, 2 and 5,
     * returned as "01 : 02 : 05".
     */
    public final String getDurationString(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;
        return twoDigitString(hours) + " : " + twoDigitString(minutes) + " : " + twoDigitString(seconds);
    }

    /**
     * Drops whole hours, so 3725 seconds gives "02".
     */
    public final String getMinutesString(int seconds) {

        int minutes = (seconds % 3600) / 60;
        return twoDigitString(minutes);
    }

    public final String getSecondsString(int seconds) {

        seconds = seconds % 60;
        return twoDigitString(seconds);
    }

    /**
     * Pads single digits: 0 gives "00", 7 gives "07" and 42 gives "42".
     */
    public final String twoDigitString(int number) {
        if (number == 0) {
            return "00";
        }
        if (number / 10 == 0) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    /**
     * Returns the s_id as text only for car_certification_request bundles, and an empty string in
     * every other flow.
     */
    public final String getInspectionSID() {

        if (paymentTypeBundle != null && paymentTypeBundle.containsKey("s_id") && paymentTypeBundle.getString("s_type").equals("car_certification_request")) {

            return "" + paymentTypeBundle.getInt("s_id");
        } else return "";
    }

    /**
     * Used when a PAYMENT_COMPLETED broadcast arrives. It opens the status screen with the
     * broadcast payment id and a fixed "easypaisa" label, then closes this screen with RESULT_OK.
     */
    public final void handleRedirectionForEasyPay(String paymentId) {
        NavigationMediator.navigateToPaymentStatusScreen(getContext(), getRedirectioinScreenLiteral(), paymentId, getInspectionSID(), "easypaisa",null);
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onReceivebroadCastEvent(ListenerCategory listenerCategory, ChangeEvents changeEvents, Bundle bundle) {
        if (listenerCategory == ListenerCategory.PAYMENT_COMPLETED) {
            // The payment id is read from the broadcast bundle's "PAYMENT_ID" key.
            handleRedirectionForEasyPay(bundle.getString("PAYMENT_ID"));
        }
    }

    /**
     * Cancels the countdown so no tick runs after the screen is gone, and stops receiving
     * PAYMENT_COMPLETED broadcasts.
     */
    @Override
    public void onDestroy() {
        resetTimer();
        super.onDestroy();
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.PAYMENT_COMPLETED);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_select_payment_method_checkout;
    }

    @Override
    public void resumeState() {

    }
}
