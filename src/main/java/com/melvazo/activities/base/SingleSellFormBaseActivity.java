/*
 * Abstract base for a one-screen sell form, where subclasses supply the layout, category, payload,
 * HTTP method and validation hooks. This class builds the city, price, contact, comment and
 * picture modules, and all of them read and write the same sell-form DTO. Pictures upload one at a
 * time through a lazily created PicturesPostInteractor, and each result returns through execute on
 * the UI thread. The Done button requires at least one picture and may show a thank-you sheet.
 * Once validation succeeds, module values are persisted into the DTO, pictures removed during an
 * edit are deleted, and the ad is posted or put. If a picture is still pending,
 * postAdWhenAllPicturesPosted defers the request until the last upload succeeds.
 */
package com.melvazo.activities.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.esafirm.imagepicker.model.Image;
import com.google.gson.Gson;
import com.moengage.core.Properties;
import com.melvazo.BottomSheets.SellerThankYouForChoosingBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.MoEngageTrackingHelper;
import com.melvazo.bl.PicturesPostInteractor;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.CheckoutCardItem;
import com.melvazo.dto.DealerCityResponseDTO;
import com.melvazo.dto.GenericResponseDTO;
import com.melvazo.dto.PostAdResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UserProfileDetail;
import com.melvazo.dto.carMela.CarMelaLead;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.video.BulkDeletePicturePostDTO;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.CheckPermissionModule;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.modules.ride.UserCommentsSelectionModule;
import com.melvazo.sell.activities.EditAccessorySingleFormActivity;
import com.melvazo.sell.activities.EditBikeSingleFormActivity;
import com.melvazo.sell.activities.EditCarTrueSingleFormActivity;
import com.melvazo.sell.activities.SellParentActivity;
import com.melvazo.sell.dto.PostAdParentDTO;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.sell.uimodules.ContactInfoSelectionHelperForSell;
import com.melvazo.sell.uimodules.PicturesModuleSingleSellForm;
import com.melvazo.sell.uimodules.PriceSelectionHelper;
import com.melvazo.sell.uimodules.SellCitySelectionHelper;
import com.melvazo.sell.uimodules.SellSelectionAutoStoreModule;
import com.melvazo.sell.uimodules.SellSelectionModule;
import com.melvazo.services.selection.city.CityAreaDataServiceForSell;
import com.melvazo.services.selection.city.CityDataServiceForSell;
import com.melvazo.services.selection.city.LimitedCityDataService;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.StorageHandler;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.evtenex.android.common.libs.validator.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.HttpMethod;

/**
 * Acts as click listener for the Done button and as request listener for the ad post or put. The
 * activity itself is handed to PicturesPostInteractor, whose upload results arrive through
 * execute.
 */
public abstract class SingleSellFormBaseActivity extends SellParentActivity
        implements
        View.OnClickListener,
        IOBoundry,
        PwRequestListener {

    protected SellSelectionModule makeModelModule;
    protected SellSelectionAutoStoreModule makeModelAutoStoreModule;
    protected PriceSelectionHelper priceSelectionHelper;
    protected SellCitySelectionHelper citySelectionHelper;
    protected ContactInfoSelectionHelperForSell contactInfoSelectionHelper;
    /**
     * Set only by the exit-confirmation dialog, so the re-entrant finish() skips the dialog and
     * actually closes.
     */
    public boolean closeActivity;
    protected UserCommentsSelectionModule userCommentsSelectionModule;
    /**
     * Created on first need by initPicturesPostingObjects and reused for every upload; onDestroy
     * cancels its requests and drops it.
     */
    public PicturesPostInteractor mPicturePostInteractor;
    /**
     * Set when postAd finds pictures still unuploaded; execute posts the ad once it is true and
     * every picture is uploaded, and clears it when an upload fails.
     */
    protected boolean postAdWhenAllPicturesPosted;
    public static final String TEST = "Test";

    public Button getBtnDone() {
        return btnDone;
    }


    /**
     * A new listener is built on every call; its positive button sets closeActivity before calling
     * finish, so the second finish saves the draft and closes instead of asking again.
     */
    public DialogInterface.OnClickListener getDialogPositiveClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeActivity = true;
                finish();
            }
        };
    }

    /**
     * The dialog is built once and cached, so the message is used only on the first call; later
     * calls return the same dialog with its first text.
     */
    public Dialog getDialogBoxForError(String message) {
        if (dialogBoxForError == null) {
            dialogBoxForError = CustomDialogBox.getDialogWithoutTitle(getContext(), message);
        }
        return dialogBoxForError;
    }

    /**
     * Called from onCreate after the modules and the picture interactor exist, and before the
     * contact fields are prefilled.
     */
    public abstract void completePreValidationWork();

    /**
     * Notified with a null argument each time a city is picked (action 210).
     */
    public abstract IOperationPerformedListener getFormValueChangeOperationPerformedListener();

    /**
     * Looked up in initUI; setListeners dereferences it, so initUI must run first.
     */
    public Button btnDone;
    public Dialog dialogBoxForError;

    /**
     * Handles a camera result (action 2): the file at the helper's output URI is added as a local
     * picture with no id yet. The camera is then launched again with the reduced remaining count,
     * and postAllFailedPictures starts uploading the new entry.
     */
    public final void showCameraPics() {
        DebugHelper.printData("showCameraPics() called");
        DebugHelper.printData("upload Picture : starting upload");
        PicturePostDTO picturePostDTO = new PicturePostDTO();
        picturePostDTO.showingLocalFile(true);
        String picturePath = getPicturesModuleSingleSellForm().getPictureSelectionHelper().getOutputFileURI().toString();
        picturePostDTO.setPicturePath(picturePath);
        getPicturesModuleSingleSellForm().addPhoto(picturePostDTO);
        getPicturesModuleSingleSellForm().getPictureSelectionHelper().takePictureUsingCamera(this, getPicsRemainingCount());
        postAllFailedPictures();


    }

    /**
     * Because && binds tighter than ||, a picture is sent when it is not uploaded, not in progress
     * and has no id, or whenever its needToPostPicture flag is set. Example: uploaded=false,
     * inProgress=true, needToPost=false is skipped; the same picture with needToPost=true is sent
     * again.
     */
    public void postAllFailedPictures() {
        DebugHelper.printData("postAllFailedPictures() called");
        for (PicturePostDTO picturePostDTO : getPicturesModuleSingleSellForm().getAdapter().getPhotosList()) {
            if (!picturePostDTO.isUploadedSuccessfully()
                    && !picturePostDTO.isInProgress()
                    && ValueVerificationHelper.isValueMissing(picturePostDTO.getPictureId())
                    || picturePostDTO.needToPostPicture()) {
                // Marking it in progress before execute stops a later call from sending the same
                // picture while this upload is still running.
                picturePostDTO.setInProgress(true);
                picturePostDTO.setNeedToPostPicture(false);
                // Makes sure an interactor exists even if this runs before onCreate created one or
                // after onDestroy dropped it.
                initPicturesPostingObjects();
                mPicturePostInteractor.execute(getContext(), picturePostDTO);
            }
        }
        // Redraws the grid so the new in-progress states become visible.
        getPicturesModuleSingleSellForm().getAdapter().notifyAdapterForDataSetChanged();
    }


    /**
     * One shared sheet instance, shown from showSellerEducationInformationBottomSheet and
     * dismissed in onPause.
     */
    public SellerThankYouForChoosingBottomSheet sellerThankYouForChoosingBottomSheet = new SellerThankYouForChoosingBottomSheet();

    @Override
    public void onDestroy() {
        // Cancelling pending uploads keeps execute from being called back for pictures of a
        // destroyed screen.
        mPicturePostInteractor.cancelAllRequests();
        mPicturePostInteractor = null;

        hideprogressDialog();


        super.onDestroy();


    }

    public abstract Validate getMakeModelValidate();

    public abstract String getCategoryType();

    public abstract boolean showMobileVerificationScreen();

    /**
     * Passed to PriceSelectionHelper in initUI as the lowest price it allows.
     */
    public abstract double getMinPriceValue();

    /**
     * Forwarded to the verification or post-verification screen after a successful post.
     */
    public abstract boolean postingNewAd();

    /**
     * Called from finish whenever closing goes ahead; the success paths call super.finish directly
     * and skip it.
     */
    public abstract void saveDraft();

    /**
     * Created lazily; access it through getPicturesModuleSingleSellForm so it is never null.
     */
    public PicturesModuleSingleSellForm picturesModuleSingleSellForm;

    /**
     * PUT sends the form to the edit URL; any other value posts it to the create URL.
     */
    public abstract HttpMethod getHttpMethod();

    /**
     * postAd casts the result to PostAdParentDTO, so implementations must return that type.
     */
    public abstract Object getDataToPost();

    /**
     * Runs after persistData and tryToPostAd on both validation-success paths.
     */
    public abstract void sendEvent();

    public abstract int getLayoutId();

    /**
     * Order matters here: setContentView must come before initUI, which finds views and builds
     * modules on the layout. completePreValidationWork and updateUI need those modules, and
     * setListeners needs btnDone. The sell-start event is logged first, and the login popup is
     * offered when the remote config flag is on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEventForInitiatingSell(getCategoryType());
        if (RemoteConfigHelper.getBoolean(RCValues.adPostingLoginPopUp.toString())) {

            showLoginDialog(true, true, "From-Sellform");
        }
        setContentView(getLayoutId());
        needToSaveDraft(false);
        initUI();
        initPicturesPostingObjects();
        completePreValidationWork();
        updateUI();
        setListeners();
        trackEventForSellFormOpened(getCategoryType());


    }

    /**
     * Builds the same values twice, once for AnalyticsTrackerKt and once as MoEngage Properties.
     * "bike" and "car" match case-insensitively, and every other category is reported as
     * AutoParts. The source comes from the SourceOfAction extra, defaulting to "none" when the
     * extra is absent.
     */
    public void trackEventForSellFormOpened(String itemCategory1) {
        EnumToStringValueHashMap eventData = new EnumToStringValueHashMap();
        Properties properties = new Properties();
        if (itemCategory1.equalsIgnoreCase("bike")) {
            eventData.put(EventParamKeys.ItemCategory1, EventParamValues.UsedBike);
            properties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedBike.toString());
        } else if (itemCategory1.equalsIgnoreCase("car")) {
            eventData.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar.getValue());
            properties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedCar.toString());
        } else {
            eventData.put(EventParamKeys.ItemCategory1, EventParamValues.AutoParts);
            properties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.AutoParts.toString());
        }

        // With no extras at all, the None constant is logged; with extras but no such key, the
        // formatted "none" default is logged.
        if (getIntent().getExtras() != null) {
            eventData.put(EventParamKeys.SourceOfAction, StringUtils.formatForFirebaseEvents(getIntent().getExtras().getString(EventParamKeys.SourceOfAction.toString(), "none")));
            properties.addAttribute(EventParamKeys.SourceOfAction.toString(), StringUtils.formatForFirebaseEvents(getIntent().getExtras().getString(EventParamKeys.SourceOfAction.toString(), "none")));

        } else {
            eventData.put(EventParamKeys.SourceOfAction, EventParamValues.None);
            properties.addAttribute(EventParamKeys.SourceOfAction.toString(), EventParamValues.None.toString());
        }
        eventData.put(EventParamKeys.City, UserAuthentication.getCity());
        properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity());

        AnalyticsTrackerKt.trackEvent(Events.SellFormOpened, eventData);
        MoEngageTrackingHelper.trackEvent(getContext(), Events.SellFormOpened.toString(), properties);
    }

    /**
     * Differs from trackEventForSellFormOpened in two ways: the source is read from the extra
     * keyed by Source rather than SourceOfAction, and a Method of "PostAd" is added. Example:
     * category "Accessory" is logged as AutoParts.
     */
    public void trackEventForInitiatingSell(String itemCategory1) {
        EnumToStringValueHashMap eventData = new EnumToStringValueHashMap();
        Properties properties = new Properties();
        if (itemCategory1.equalsIgnoreCase("bike")) {
            eventData.put(EventParamKeys.ItemCategory1, EventParamValues.UsedBike);
            properties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedBike.toString());
        } else if (itemCategory1.equalsIgnoreCase("car")) {
            eventData.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar);
            properties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedCar.toString());
        } else {
            eventData.put(EventParamKeys.ItemCategory1, EventParamValues.AutoParts);
            properties.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.AutoParts.toString());
        }

        if (getIntent().getExtras() != null) {
            eventData.put(EventParamKeys.SourceOfAction, StringUtils.formatForFirebaseEvents(getIntent().getExtras().getString(EventParamKeys.Source.toString(), "none")));
            properties.addAttribute(EventParamKeys.SourceOfAction.toString(), StringUtils.formatForFirebaseEvents(getIntent().getExtras().getString(EventParamKeys.Source.toString(), "none")));
        } else {
            eventData.put(EventParamKeys.SourceOfAction, EventParamValues.None);
            properties.addAttribute(EventParamKeys.SourceOfAction.toString(), EventParamValues.None.toString());
        }
        eventData.put(EventParamKeys.Method, "PostAd");
        properties.addAttribute(EventParamKeys.Method.toString(), "PostAd");

        AnalyticsTrackerKt.trackEvent(Events.Sell, eventData);
        MoEngageTrackingHelper.trackEvent(getContext(), Events.Sell.toString(), properties);

    }

    /**
     * Every helper receives getSellFormDTO(), so they all read and write one DTO. The menu button
     * is relabelled but hidden, because the form uses btnDone instead.
     */
    public void initUI() {

        hideKeyboardOnOutsideTouch();
        if (getMenuBtn() != null) {
            getMenuBtn().setText(getString(R.string.btn_done_sell_form));
            getMenuBtn().setVisibility(View.GONE);
        }
        btnDone = findViewById(R.id.btn_done_short_sell_form_car);

        citySelectionHelper = new SellCitySelectionHelper(getContext(), getLayoutView(), getCategoryType(), getSellFormDTO(), getCitySelectionClickListener());
        citySelectionHelper.initUI(getLayoutView());
        userCommentsSelectionModule = new UserCommentsSelectionModule(getContext(), getSellFormDTO(), getLayoutView());
        contactInfoSelectionHelper = new ContactInfoSelectionHelperForSell(getContext(), getLayoutView(), getSellFormDTO());
        priceSelectionHelper = new PriceSelectionHelper(getContext(), getSellFormDTO(), getLayoutView(), getCategoryType(), getMinPriceValue());
        initPictureModuleSingleSellForm();
        // Every edit of the price field fires the picture helper's start-of-ad tracking.
        getPriceSelectionHelper().getModule().addTextWatcher(getTextWatcherForTrackingFormStart(getCategoryType()));


    }

    /**
     * Idempotent, so the getter can call it at any time, including before initUI.
     */
    public final void initPictureModuleSingleSellForm() {
        if (picturesModuleSingleSellForm == null) {
            picturesModuleSingleSellForm = new PicturesModuleSingleSellForm(this, getLayoutView(), getSellFormDTO(), getCategoryType());
        }
    }

    /**
     * Returns a new service on each call; selectCity may therefore build up to three instances.
     */
    public IDataService getCitySearchDataService() {
        return new CityDataServiceForSell(getActivity(), getCategoryType());
    }

    /**
     * If the full city list is empty, this logs MissingLocalData and writes a value under
     * all_city_areas in the update-database preferences. The sheet opens either way with action
     * 210, so the pick is handled in onOperationsPerformedResult. Errors while checking are only
     * logged.
     */
    private void selectCity() {
        try {
            if (getCitySearchDataService() != null &&
                    getCitySearchDataService().getData().isEmpty()) {
                EnumToStringValueHashMap eventData = new EnumToStringValueHashMap();
                eventData.put(EventParamKeys.AdType, getCategoryType());
                eventData.put(EventParamKeys.Label, "City Data");
                eventData.put(EventParamKeys.Source, "Sell Form");
                AnalyticsTrackerKt.trackEvent(Events.MissingLocalData, eventData);
                SharedPreferencesHelper.getUpdateDbSharedPrefObj(this).setString("all_city_areas", "blank_string_key");
            }

        } catch (Exception e) {
            DebugHelper.printException(e);
        }
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getCitySearchDataService(), 210, getOperationsPerformedListener());

    }

    /**
     * A logged-in dealer, identified from the profile JSON in the session, is offered only the
     * city returned for that dealer. A missing profile, a non-dealer, a request failure or an
     * unsuccessful or empty response all fall back to the full list in selectCity.
     */
    public View.OnClickListener getCitySelectionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dealer = Session.get("PROFILE_INFO");
                if (!ValueVerificationHelper.isValueMissing(dealer)) {
                    UserProfileDetail userProfileDetail = new Gson().fromJson(dealer, UserProfileDetail.class);
                    if (userProfileDetail != null) {
                        if (userProfileDetail.isDealerUser()) {
                            showProgressDialog();
                            String cityDealerUrl = BuildURLConfig.getDealerCities(String.valueOf(userProfileDetail.getUserId()));
                            // The request object is filled first and then sent by
                            // performGetRequest below; the progress dialog opened above is hidden
                            // on both outcomes.
                            fillGetRequestObject(cityDealerUrl, new PwRequestListener() {
                                @Override
                                public void onSuccess(ResponseDTO responseDTO) {
                                    hideprogressDialog();
                                    if (responseDTO != null && responseDTO.getResponseObject() != null
                                            && responseDTO.getResponseObject() instanceof DealerCityResponseDTO) {
                                        DealerCityResponseDTO dealerCityResponseDTO = (DealerCityResponseDTO) responseDTO.getResponseObject();
                                        if (dealerCityResponseDTO.getSuccess() && dealerCityResponseDTO.getCity() != null) {
                                            // Id, name and lower-cased name of the dealer city,
                                            // wrapped as the only entry of a limited list; the
                                            // pick still arrives as action 210.
                                            SelectedFilterInfo selectedFilterInfo = new SelectedFilterInfo(
                                                    dealerCityResponseDTO.getCity().getId().toString(),
                                                    dealerCityResponseDTO.getCity().getName(),
                                                    dealerCityResponseDTO.getCity().getName().toLowerCase()
                                            );

                                            ArrayList<SelectedFilterInfo> tempListFilter = new ArrayList<>();
                                            tempListFilter.add(selectedFilterInfo);
                                            IDataService searchDataService = new LimitedCityDataService(getContext(), tempListFilter);
                                            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), searchDataService, 210, getOperationsPerformedListener());
                                        } else {
                                            selectCity();
                                        }
                                    } else {
                                        selectCity();
                                    }

                                }

                                @Override
                                public void onFailure(ResponseDTO responseDTO) {
                                    hideprogressDialog();
                                    selectCity();
                                }
                            });
                            getiNetworkRequest().performGetRequest(DealerCityResponseDTO.class, getGetRequestObject());
                        } else {
                            selectCity();
                        }
                    } else {
                        selectCity();
                    }
                } else {
                    selectCity();
                }
            }
        };
    }

    public void hideSoftKeyboard() {

        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void hideKeyboardOnOutsideTouch() {
        View view = getLayoutView();
        if (!(view instanceof EditText)) {
            // The listener returns false, so the touch still reaches normal handling after the
            // keyboard is hidden.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
                    return false;
                }
            });
        }

    }

    /**
     * Reuses one interactor for all uploads and builds it with the upload URL on first use.
     */
    private void initPicturesPostingObjects() {
        if (mPicturePostInteractor == null) {
            mPicturePostInteractor = new PicturesPostInteractor(this, this, BuildURLConfig.getURLToUploadAdPics());
        }
    }

    public void setListeners() {
        btnDone.setOnClickListener(this);
    }

    /**
     * Prefills contact fields from the logged-in user; performActionsAfterLogin repeats this after
     * a login.
     */
    public void updateUI() {

        contactInfoSelectionHelper.tryToPrefillUserInfo(getDisplayName(), getEmail(), getPhoneNum());
    }


    /**
     * Persisting first matters because postAd and the delete step read the shared DTO.
     */
    @Override
    public void onValidationSuccessOperations() {
        persistData();
        tryToPostAd();
        sendEvent();
    }

    /**
     * Same sequence as onValidationSuccessOperations, reached through the price-calculator path.
     */
    @Override
    public void onValidationSuccessOperationsAfterPriceCalculator() {
        persistData();
        tryToPostAd();
        sendEvent();
    }

    /**
     * True only when the subclass asks for the screen and no user is logged in.
     */
    public boolean shouldShowMobileVerificationScreen() {
        if (showMobileVerificationScreen() && userShouldNotBeLoggedIn()) {
            return true;
        }
        return false;
    }


    public final boolean userShouldNotBeLoggedIn() {
        return !UserAuthentication.isUserLoggedIn();
    }

    @Override
    public SellFormBaseDTO getChildDTOReference() {
        return getSellScreenDtoFromIntent();
    }

    public void onAdSuccessfullyPostOperations() {
    }

    /**
     * Pulls price, contact and comment values into the shared DTO and hands it the adapter's photo
     * list.
     */
    @Override
    public void persistData() {
        priceSelectionHelper.persistData();
        contactInfoSelectionHelper.persistData();
        userCommentsSelectionModule.persistData();
        setImagesUriInDTO();
    }

    /**
     * The DTO receives the adapter's photo list as the adapter returns it.
     */
    public final void setImagesUriInDTO() {

        getSellFormDTO().setPhotosList(getPicturesModuleSingleSellForm().getAdapter().getPhotosList());

    }

    /**
     * Reverse of setImagesUriInDTO: the DTO's photos are loaded back into the picture module.
     */
    private void loadImages() {
        getPicturesModuleSingleSellForm().addPhotos(getSellFormDTO().getPhotosList());
    }


    @Override
    public Class getNextActivityClass() {
        return null;
    }

    public SellCitySelectionHelper getCitySelectionHelper() {
        return citySelectionHelper;
    }

    public ContactInfoSelectionHelperForSell getContactInfoSelectionHelper() {
        return contactInfoSelectionHelper;
    }

    public PriceSelectionHelper getPriceSelectionHelper() {
        return priceSelectionHelper;
    }

    /**
     * Creates the module on first access, so callers never see null.
     */
    public PicturesModuleSingleSellForm getPicturesModuleSingleSellForm() {
        initPictureModuleSingleSellForm();
        return picturesModuleSingleSellForm;
    }

    public UserCommentsSelectionModule getUserCommentsSelectionModule() {
        return userCommentsSelectionModule;
    }


    /**
     * Restores the city label, comments and pictures from the DTO into the views.
     */
    public void updateUILabels() {
        getCitySelectionHelper().setCityLabel(getSellFormDTO().getCityAndCityAreaLabel());
        getUserCommentsSelectionModule().loadUserComments();
        loadImages();
    }


    /**
     * While any selection is made and the user has not confirmed, the exit dialog is shown instead
     * of closing. Confirming sets closeActivity and calls finish again, which saves the draft and
     * closes.
     */
    @Override
    public void finish() {

        if (!closeActivity && SelectorModuleBase.someDataHasSelected()) {
            CustomDialogBox.showDialogBoxWithTitle(getContext(), getString(R.string.exit_on_ad_posting), getDialogPositiveClickListener());
        } else {
            saveDraft();
            super.finish();
        }
    }

    public String getPhoneNum() {
        return UserAuthentication.getUserMobileNumber();
    }

    public String getDisplayName() {
        return UserAuthentication.getLoggedInUserDisplayName();
    }

    public String getMessage() {
        return getString(R.string.posting_ad);
    }

    public String getEmail() {
        return UserAuthentication.getLoggedInUserEmail();
    }

    /**
     * Flags the My Ads screen for refresh and then takes one of two routes. If every picture is
     * uploaded, the picture ids are attached and the ad is sent by PUT or POST. Otherwise the
     * remaining pictures are uploaded and postAdWhenAllPicturesPosted is set, so execute sends the
     * ad after the last upload succeeds.
     */
    public void postAd() {
        showProgressDialog(false);
        Util.setFlagToUpdateMyAdsScreen(true);
        PostAdParentDTO postDataObj = (PostAdParentDTO) getDataToPost();
        if (getPicturesModuleSingleSellForm().getAdapter().getPicturesAdapterHelper().allImagesPosted()) {
            postDataObj.setPictureIds(getPicturesModuleSingleSellForm().getAdapter().getPicturesAdapterHelper().getPictureIds());
            if (getHttpMethod() == HttpMethod.PUT) {
                // PUT goes to the DTO's edit URL; the response class comes from the DTO in both
                // branches.
                fillPutRequestObject(NetworkRequestKey.AD_POST, getSellFormDTO().getUrlToEditAd(), this, postDataObj);
                getiNetworkRequest().performPutRequest(getSellFormDTO().getPostAdResponseClass(), getPutRequestObject());
            } else {
                fillPostRequestObject(NetworkRequestKey.AD_POST, getSellFormDTO().getUrlToPostAd(), this, postDataObj);
                getiNetworkRequest().performPostRequest(getSellFormDTO().getPostAdResponseClass(), getPostRequestObject());
            }

        } else {
            postAllFailedPictures();
            postAdWhenAllPicturesPosted = true;
            showProgressDialog(false);
        }


    }

    public void trackEventForSubmitAd(String category) {
        EnumToStringValueHashMap eventData = new EnumToStringValueHashMap();
        eventData.put(EventParamKeys.Category, category);
        eventData.put(EventParamKeys.SubCategory, EventParamValues.Used);
        AnalyticsTrackerKt.trackEvent(Events.AdSubmitDone, eventData);
    }

    public String getLabel() {
        return "Test";
    }

    /**
     * Only the first comma-separated part of city is logged; for example "X, Y" becomes "X". A
     * car-mela form replaces ItemCategory1 with "car_mela". Any exception is only logged, so
     * tracking never interrupts submission.
     */
    public void trackEventForSellFormSubmit(String itemCategory1, String itemCategory2, String itemCategory3, String itemCategory4, String sourceOfAction, String city, String modelYear, String price, String mileage) {

        try {


            EnumToStringValueHashMap eventData = new EnumToStringValueHashMap();
            Properties properties = new Properties();
            if (fromCarMela) {
                eventData.put(EventParamKeys.ItemCategory1, "car_mela");
            } else {
                eventData.put(EventParamKeys.ItemCategory1, itemCategory1);
            }
            eventData.put(EventParamKeys.ItemCategory2, StringUtils.formatForFirebaseEvents(itemCategory2));
            eventData.put(EventParamKeys.ItemCategory3, StringUtils.formatForFirebaseEvents(itemCategory3));
            eventData.put(EventParamKeys.ItemCategory4, StringUtils.formatForFirebaseEvents(itemCategory4));
            eventData.put(EventParamKeys.SourceOfAction, StringUtils.formatForFirebaseEvents(sourceOfAction));
            eventData.put(EventParamKeys.City, StringUtils.formatForFirebaseEvents(city.split(",")[0]));
            eventData.put(EventParamKeys.Price, StringUtils.formatForFirebaseEvents(price));
            eventData.put(EventParamKeys.ModelYear, StringUtils.formatForFirebaseEvents(modelYear));
            eventData.put(EventParamKeys.Mileage, StringUtils.formatForFirebaseEvents(mileage));
            AnalyticsTrackerKt.trackEvent(Events.SellFormSubmitted, eventData);

            if (fromCarMela) {
                properties.addAttribute(EventParamKeys.ItemCategory1.toString(), "car_mela");
            } else {
                properties.addAttribute(EventParamKeys.ItemCategory1.toString(), itemCategory1);
            }
            properties.addAttribute(EventParamKeys.ItemCategory2.toString(), StringUtils.formatForFirebaseEvents(itemCategory2));
            properties.addAttribute(EventParamKeys.ItemCategory3.toString(), StringUtils.formatForFirebaseEvents(itemCategory3));
            properties.addAttribute(EventParamKeys.ItemCategory4.toString(), StringUtils.formatForFirebaseEvents(itemCategory4));
            properties.addAttribute(EventParamKeys.SourceOfAction.toString(), StringUtils.formatForFirebaseEvents(sourceOfAction));
            properties.addAttribute(EventParamKeys.City.toString(), StringUtils.formatForFirebaseEvents(city.split(",")[0]));
            properties.addAttribute(EventParamKeys.Price.toString(), StringUtils.formatForFirebaseEvents(price));
            properties.addAttribute(EventParamKeys.ModelYear.toString(), StringUtils.formatForFirebaseEvents(modelYear));
            properties.addAttribute(EventParamKeys.Mileage.toString(), StringUtils.formatForFirebaseEvents(mileage));
            MoEngageTrackingHelper.trackEvent(getContext(), Events.SellFormSubmitted.toString(), properties);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }

    /**
     * Only afterTextChanged acts: every change to the watched field runs the start-of-ad tracking.
     */
    public TextWatcher getTextWatcherForTrackingFormStart(String category) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                getPicturesModuleSingleSellForm().getPictureSelectionHelper().trackEventForStartingAd();
            }
        };
    }

    /**
     * Shows the picked images, updates the count and starts uploading the new entries; nothing
     * happens while the activity is finishing.
     */
    public void onPickedSuccessfully(ArrayList<Image> images) {
        if (!isFinishing()) {
            DebugHelper.printData("onPickedSuccessfully called");
            getPicturesModuleSingleSellForm().getAdapter().showPicsSelected(images);
            getPicturesModuleSingleSellForm().updateViewCount();
            postAllFailedPictures();
        }
    }

    /**
     * Receives the PicturePostDTO of an upload in params[0] and handles it on the UI thread.
     */
    @Override
    public void execute(final Object... params) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (isFinishing()) {
                        return;
                    }

                    PicturePostDTO picturePostDTO = (PicturePostDTO) params[0];

                    for (PicturePostDTO adapteritem : getPicturesModuleSingleSellForm().getAdapter().getPhotosList()) {

                        if (adapteritem.getId() == picturePostDTO.getId()) {
                            DebugHelper.printData("VS");
                            DebugHelper.printData("upload Picture :  updated successfully");
                        }
                    }
                    getPicturesModuleSingleSellForm().getAdapter().notifyAdapterForDataSetChanged();
                    // A success may complete a deferred post. A failure hides progress, cancels
                    // the deferred post and shows the upload error dialog.
                    if (picturePostDTO.isUploadedSuccessfully()) {
                        onPictureUploadActions();
                    } else {
                        hideprogressDialog();
                        postAdWhenAllPicturesPosted = false;
                        showDialogBox();
                    }
                }
            }
        });
    }


    /**
     * The cached dialog is dismissed if it is showing and then shown again, so a repeated failure
     * shows it afresh.
     */
    private void showDialogBox() {
        if (!isFinishing()) {
            dialogBoxForError = getDialogBoxForError(getString(R.string.photo_upload_error));
            if (dialogBoxForError != null) {
                if (dialogBoxForError.isShowing())
                    dialogBoxForError.dismiss();
                dialogBoxForError.show();
            }
        }

    }

    /**
     * Posts only when postAd deferred the request and no picture is left unuploaded; tryPostingAd
     * checks the network again.
     */
    private void onPictureUploadActions() {
        if (postAdWhenAllPicturesPosted
                && getPicturesModuleSingleSellForm().getAdapter().getPicturesAdapterHelper().allImagesPosted()) {
            tryPostingAd();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only the external storage request code; an IllegalStateException restarts the
        // screen from its own intent.
        if (requestCode == GlobalConstants.MY_EXTERNAL_STORAGE_CODE) {
            try {
                proceedIfPermssionGranted(grantResults);
            } catch (IllegalStateException ise) {
                startActivity(getIntent());
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Only the first result is read: granted opens the gallery with the remaining count, and
     * denied shows the permission dialog. A null or empty array does nothing.
     */
    public final void proceedIfPermssionGranted(int[] grantResults) {

        if (grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPicturesModuleSingleSellForm().getPictureSelectionHelper().takePictureUsingGallery(SingleSellFormBaseActivity.this, getPicsRemainingCount());


        } else if (grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            CheckPermissionModule.showPermissionDeniedDialog(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Handles the ad post or put response, and is ignored once the activity is finishing. A
     * successful response with an object either links the ad to car mela or moves to verification.
     * In the dealer build flavor, the dealer dashboard is also flagged for refresh.
     */
    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        if (!isFinishing()) {
            if (responseDTO != null && responseDTO.getResponseObject() != null
                    && responseDTO.isSuccessfull()) {
                hideprogressDialog();
                if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    Session.put("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", true);
                }
                if (fromCarMela) {
                    putAdOnCarMela(((PostAdResponse) responseDTO.getResponseObject()).getAdListingId());
                } else {
                    navigateToMobileVerificationOrDetail((PostAdResponse) responseDTO.getResponseObject());
                }

            } else {
                hideprogressDialog();
                // Uses the server message when one is present, and a generic text otherwise.
                if (responseDTO != null && !ValueVerificationHelper.isValueMissing(responseDTO.getMessage())) {
                    CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
                } else {
                    CustomDialogBox.showDialogWithoutTitle(getContext(), "Something went wrong");
                }
            }
        }

    }

    /**
     * Passes a source only for car ads opened with the register-your-car pre-sell source. Example:
     * owner verified and logged in leads to the post-verification screen; owner unverified, or no
     * one logged in, leads to the verification screen. A null ad object takes the second branch.
     */
    public final void navigateToMobileVerificationOrDetail(PostAdResponse postResponseObject) {
        String source = null;
        if (getIntent() != null && getIntent().getExtras() != null
                && getCategoryType().equalsIgnoreCase("car")) {
            String sourceOfAction = getIntent().getExtras().getString(EventParamKeys.SourceOfAction.toString(), "none");
            if (sourceOfAction.equalsIgnoreCase(EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString())) {
                source = EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString();
            }
        }
        AdResult approporiateAdObject = Util.getApproporiateAdObject(postResponseObject);
        // Verification is needed unless the owner is known to have a verified number
        boolean shouldShowMobileVerification = true;
        if (approporiateAdObject != null && approporiateAdObject.getAdOwnerDetail() != null) {
            shouldShowMobileVerification = !approporiateAdObject.getAdOwnerDetail().isMobileVerified();
        }
        if (approporiateAdObject != null && (shouldShowMobileVerification || !UserAuthentication.isUserLoggedIn())) {
            NavigationMediator.navigateToMobileVerificationScreen(getContext(), approporiateAdObject, postingNewAd(), source);
            // super.finish skips the exit confirmation and the draft save.
            super.finish();
        } else {
            String adId = postResponseObject.getSuccess();
            NavigationMediator.navigateToAppropriateScreenAfterNumberVerification((ActivityBaseWithTopBar) getActivity(), approporiateAdObject, adId, postingNewAd(), source);
            super.finish();
        }
    }

    /**
     * Links the car-mela lead to the new ad id by PUT with request key 328. On success it opens
     * the payment screen with the product, the lead id and two checkout cards, then closes without
     * confirmation. The cast to SellFormCarDTO assumes a car form.
     */
    public void putAdOnCarMela(int id) {
        CarMelaLead carMelaLead = new CarMelaLead();
        carMelaLead.getCarMelaLead().setId(carMelaLeadId);
        carMelaLead.getCarMelaLead().setAd_id(id);
        fillPutRequestObject(328, BuildURLConfig.getPutCarMelaAdUrl(id), new PwRequestListener() {
            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                String carTitle = ((SellFormCarDTO) getSellFormDTO()).getYearAndCarInfoLabel();
                Intent intent = new Intent(getActivity(), PaymentMethodSelectionScreen.class);
                intent.putExtra("SCREEN_NUMBER", 2);
                intent.putExtra("PRODUCT_ID", productDTO.getId());
                intent.putExtra("PRODUCT_NAME", productDTO.getType());
                intent.putExtra("SID", String.valueOf(carMelaLeadId));
                intent.putExtra(EventParamKeys.Source.toString(), "car_mela");
                intent.putExtra(EventParamKeys.ScreensLists.toString(), new String[]{"Basic info", "Ad Detail", "Checkout"});
                intent.putExtra("IS_FROM_CAR_MELA", true);
                intent.putExtra("PRODUCT_PRICE", String.valueOf(productDTO.getPrice()));
                intent.putExtra("DETAILS", "car_mela");

                ArrayList<CheckoutCardItem> cardItems = new ArrayList<>();
                cardItems.add(new CheckoutCardItem(getString(R.string.car_information), carTitle, false));
                // The service-charge card shows "PKR " followed by the product price, or an empty
                // amount when productDTO is null.
                cardItems.add(new CheckoutCardItem(getString(R.string.lbl_service_charges), "PKR " + (productDTO != null ? productDTO.getPrice() : ""), false));
                intent.putExtra("CHECKOUT_DATA", cardItems);
                startActivity(intent);
                SingleSellFormBaseActivity.super.finish();
            }

            @Override
            public void onFailure(ResponseDTO failureResponseDTO) {
                String msg = failureResponseDTO.getMessage();
                CustomDialogBox.showDialogWithoutTitle(getContext(), msg);
            }
        }, carMelaLead);
        getiNetworkRequest().performPutRequest(CarMelaLead.class, getPutRequestObject());
    }

    /**
     * Shows the server message for a failed ad request, unless the activity is finishing.
     */
    @Override
    public void onFailure(ResponseDTO responseDTO) {
        if (!isFinishing()) {
            hideprogressDialog();
            CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
        }

    }

    /**
     * Opens the area sheet (action 211) only if the selected city has areas.
     */
    public final void fireIntentForCityArea() {
        IDataService searchDataService = getCityAreaSearchDataServiceForSell(getSellFormDTO().getSellerLocation());
        if (!searchDataService.getData().isEmpty()) {
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), searchDataService, 211, getOperationsPerformedListener());
        }
    }

    private IDataService getCityAreaSearchDataServiceForSell(SelectedFilterInfo selectedFilterInfo) {
        return new CityAreaDataServiceForSell(getActivity(), getCategoryType(), selectedFilterInfo);
    }

    @Override
    public void onOperationsPerformedResult(int actionCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(actionCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelled pickers change nothing.
        if (!isFinishing() && resultCode == RESULT_OK) {
            switch (actionCode) {
                // picture taken with the camera
                case 2:
                    showCameraPics();
                    break;
                // city picked
                case 210:
                    dismissSelectionBottomSheet();
                    citySelectionHelper.setSelectedCityValue(data);
                    fireIntentForCityArea();
                    getPicturesModuleSingleSellForm().getPictureSelectionHelper().trackEventForStartingAd();
                    // Notifies the subclass that the form changed, passing no data.
                    getFormValueChangeOperationPerformedListener().actionPerformed(null);
                    break;
                // city area picked
                case 211:
                    dismissSelectionBottomSheet();
                    citySelectionHelper.setSelectedCityArea(data);
                    getPicturesModuleSingleSellForm().getPictureSelectionHelper().trackEventForStartingAd();
                    break;
                // picture source chosen
                case 223:
                    getPicturesModuleSingleSellForm().getPictureSelectionHelper().takePictureUsingChoosenMethod(SingleSellFormBaseActivity.this, data, getPicsRemainingCount());

                    break;
                // picture edited
                case 224:
                    getPicturesModuleSingleSellForm().getAdapter().editPhotoOperation(data);
                    break;
                // pictures picked from storage
                case 301:
                    // Files chosen from storage are added to the grid and uploaded right away.
                    List<PicturePostDTO> tempList = StorageHandler.getSelectedFiles(data, getContext());
                    getPicturesModuleSingleSellForm().getAdapter().addPhotos(tempList);
                    postAllFailedPictures();
                    break;

            }
        }
    }

    @Override
    public void performActionsAfterLogin() {
        super.performActionsAfterLogin();
        contactInfoSelectionHelper.tryToPrefillUserInfo(getDisplayName(), getEmail(), getPhoneNum());
    }

    /**
     * The grid holds at most 20 pictures; for example, 7 adapter items leave 13 for the camera or
     * gallery.
     */
    private int getPicsRemainingCount() {
        return 20 - getPicturesModuleSingleSellForm().getAdapter().getAdapterItemsCount();
    }

    public void tryToPostAd() {
        // In edit mode, pictures removed by the user are deleted from the server before posting
        if (isEditActivity() && !getDeleteList().isEmpty()) {
            deletePicturesFromServer();
        } else {
            tryPostingAd();
        }
    }


    /**
     * Without a network connection, only a dialog is shown, and the form data stays in the DTO.
     */
    public void tryPostingAd() {
        if (NetworkUtils.isNetworkAvailable())
            postAd();
        else
            CustomDialogBox.showDialogWithoutTitle(this, getString(R.string.internet_connection_error));
    }

    public ArrayList<Integer> getDeleteList() {
        return deleteList;
    }

    /**
     * Ids of pictures to remove from an edited ad; they are sent in one bulk delete before the ad
     * is put.
     */
    public ArrayList deleteList = new ArrayList();

    /**
     * The URL segment is chosen by category: "Car", "Bike", and everything else as accessories.
     * Without an ad id nothing is deleted or posted, and only an error is shown. After a
     * successful delete, the listener posts the ad.
     */
    public final void deletePicturesFromServer() {
        BulkDeletePicturePostDTO postDataObj = new BulkDeletePicturePostDTO();
        postDataObj.getPictureIds().addAll(deleteList);
        Integer adId = getSellFormDTO().getAdId();
        if (adId != null) {
            String adType;
            if (getCategoryType().equalsIgnoreCase("Car")) {
                adType = "/used-cars";
            } else if (getCategoryType().equalsIgnoreCase("Bike")) {
                adType = "/used-bikes";
            } else {
                adType = "/accessories-spare-parts";
            }
            fillPostRequestObject(NetworkRequestKey.BULK_DELETE_IMAGES, BuildURLConfig.getBulkDeleteUrl(adType, String.valueOf(adId)), getBulkDeleteRequestListener(), postDataObj);
            getiNetworkRequest().performPostRequest(GenericResponseDTO.class, getPostRequestObject());
            showProgressDialog(false);
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), "Failed to remove images from ad");
        }
    }

    /**
     * True only for the three edit-form subclasses.
     */
    public final boolean isEditActivity() {

        return (getActivity() != null
                && (getActivity() instanceof EditCarTrueSingleFormActivity
                || getActivity() instanceof EditBikeSingleFormActivity
                || getActivity() instanceof EditAccessorySingleFormActivity));
    }

    /**
     * Counts grid entries whether or not they have finished uploading; the upload state is handled
     * later by postAd.
     */
    public boolean picturesValidated() {
        return getPicturesModuleSingleSellForm().getAdapter().getAdapterItemsCount() > 0;
    }

    @Override
    public void onClick(View view) {
        // Only Done is handled; an empty picture grid stops the flow with an error.
        if (view.getId() == R.id.btn_done_short_sell_form_car) {
            if (picturesValidated()) {
                showSellerEducationInformationBottomSheet();
            } else {
                CustomDialogBox.showDialogWithoutTitle(this, getResources().getString(R.string.error_missing_pictures));
            }
        }
    }



    /**
     * The thank-you sheet appears only when all of these hold: the screen is not a car edit,
     * support is enabled, the post-ad pitch flag is off, a profile parses, the user is neither
     * dealer nor agent, the category is car and all fields are valid. Every other case goes
     * straight to navigateToNextStep.
     */
    public void showSellerEducationInformationBottomSheet() {

        if ((!(getActivity() instanceof EditCarTrueSingleFormActivity))
                && RemoteConfigHelper.getBoolean(RCValues.enable_support_melvazo.toString())
                && !RemoteConfigHelper.getBoolean(RCValues.support_melvazo_post_ad_pitch.toString())) {
            String dealer = Session.get("PROFILE_INFO");
            if (!ValueVerificationHelper.isValueMissing(dealer)) {
                UserProfileDetail userProfileDetail = new Gson().fromJson(dealer, UserProfileDetail.class);
                if (userProfileDetail != null) {
                    if (!userProfileDetail.isDealerOrDealerAgent()
                            && getCategoryType().equalsIgnoreCase("Car")
                            && allFieldsAreValid()) {
                        // Persists first so the sheet receives the current form values in the DTO.
                        persistData();

                        hideSoftKeyboard();
                        NavigationMediator.navigateToThankYouSupportBottomSheet(getActivity(),sellerThankYouForChoosingBottomSheet, getSellFormDTO(), true);

                    } else {
                        navigateToNextStep();
                    }
                } else {
                    navigateToNextStep();
                }

            } else {
                navigateToNextStep();

            }

        } else {
            navigateToNextStep();
        }


    }

    /**
     * Continues with navigateToNextStep, the same step taken by every branch of
     * showSellerEducationInformationBottomSheet that skips the sheet.
     */
    public void movingForwardFromSellerThankYouForChoosingBottomSheet() {

        navigateToNextStep();

    }

    /**
     * After a successful delete it posts the ad; otherwise it shows the server message or a
     * generic text, and the ad is not posted.
     */
    public final PwRequestListener getBulkDeleteRequestListener() {
        return new PwRequestListener() {
            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                hideprogressDialog();
                GenericResponseDTO deleteResponse = (GenericResponseDTO) responseDTO.getResponseObject();
                if (deleteResponse != null && deleteResponse.getSuccess()) {
                    tryPostingAd();
                } else if (deleteResponse != null && !ValueVerificationHelper.isValueMissing(deleteResponse.getMessage())) {
                    CustomDialogBox.showDialogWithoutTitle(getContext(), deleteResponse.getMessage());
                } else {
                    CustomDialogBox.showDialogWithoutTitle(getContext(), "Something went wrong");
                }
            }

            @Override
            public void onFailure(ResponseDTO responseDTO) {
                hideprogressDialog();
                CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();

        // Dismisses the sheet synchronously while it is visible, so it does not stay open across
        // the pause.
        if (sellerThankYouForChoosingBottomSheet != null && sellerThankYouForChoosingBottomSheet.isVisible()) {
            sellerThankYouForChoosingBottomSheet.dismissNow();
        }

    }
}
