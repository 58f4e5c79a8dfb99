/*
 * Lets a dealer view and edit the dealership profile. onCreate builds the form, registers its
 * validators and fetches the dealer details, and the response fills every field and the logo.
 * Submit validates the form and sends a PUT built from the current field values, then fetches
 * again on success. Tapping the logo opens a gallery or camera chooser; the picked image is
 * scaled, shown at once and uploaded, and the upload's outcome is passed back through
 * onSuccess/onFailure with request code 135. The location selector opens PlaceMarkerActivity, and
 * the coordinates it returns are kept in latitude/longitude, which the save payload reads.
 */
package com.melvazo.activities.dealers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.activities.other.PlaceMarkerActivity;
import com.melvazo.analytics.GTracker;
import com.melvazo.builder.inputselection.InputSelectionMaterialUIModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleMaterialUIModuleBuilder;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.DealerUserDTO;
import com.melvazo.dto.DealerUserDetailDTO;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.PostDealerDetailDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UpdateDealerDetailsDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.SelectionModuleCreator;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.modules.CheckPermissionModule;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.network.PictureUploadWorker;
import com.melvazo.services.selection.city.CityDataServiceWithoutEventTracking;
import com.melvazo.ui.ActionItem;
import com.melvazo.ui.QuickAction;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.ImageUtils;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.StorageHandler;
import com.melvazo.utils.Util;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.ValidateCreater;
import com.melvazo.widgets.FacebookPagesWidget;
import com.evtenex.android.common.libs.validator.Validate;

import java.io.File;
import java.io.IOException;

/**
 * Acts as the PwRequestListener for its own network calls, so the fetch, the update and the
 * synthetic upload result all arrive at onSuccess/onFailure and are told apart by request code.
 */
public class DealerhipSettingsActivity extends ActivityBaseWithTopBar implements PwRequestListener {
    /**
     * Caps the address field's visible height through setMaxLines in getDealershipAddressBuilder.
     */
    public static final int MAX_LINES = 3;
    public ImageView imgDrawerIcon;
    public PWFormValidater mFormSaveChanges;
    public FacebookPagesWidget facebookPagesWidget;

    /**
     * Shared between the picture pickers and their result handlers: navigateToDeviceCamera sets it
     * before launching the camera, and gallerySelectionCallbackActions sets it to the resolved
     * gallery URI before uploading.
     */
    public Uri outputFileURI;
    /**
     * Scaled preview of the picked image; redrawScreen reads it, so it must be assigned before
     * that call.
     */
    public Bitmap bitmap;
    public InputFieldModule dealershipNameModule;
    public InputFieldModule dealershipAddressModule;
    public InputFieldModule dealershipMobileNumber;
    public InputFieldModule dealershipEmailModule;
    public InputFieldModule dealershipOfficeTimingsModule;
    public SelectionModule dealershipPinYourLocation;
    public InputFieldModule dealershipOfficePhoneModule;
    /**
     * Set only by prefillDealerDetail. It stays null until a fetch succeeds, and
     * performRequestSaveProfileChanges refuses to save while it is null.
     */
    public DealerUserDetailDTO dealer;
    /**
     * City id sent on save; it comes from the fetched profile or from setSelectedCityValue.
     */
    public String cityId;
    public SelectionModule citySelectionModule;
    /**
     * Both coordinates start from the fetched profile and are replaced or cleared by sendLongLat
     * after the map picker returns.
     */
    public String longitude;
    public String latitude;
    public SimpleDraweeView profileImg;
    public ImageLoader imageLoader;
    public DisplayImageOptions options;
    public Button btnSumbit;
    public ProgressBar progressBar;
    public TextView tvProfileName;
    public TextView tvMemberSince;
    public SelectedFilterInfo cityInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: initUI must run before completePreValidationWork, because the validators
        // are built from the text fields that initUI creates. Reversing the two calls would pass
        // null modules to ValidateCreater.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dealer_profile);
        initUI();
        completePreValidationWork();
        // The fetch shows a progress dialog, which onSuccess or onFailure hides once the response
        // arrives.
        performReqForDealerDetails();
        getSupportActionBar().hide();
    }

    public final void initUI() {
        facebookPagesWidget = (FacebookPagesWidget) findViewById(R.id.facebook_pages_widget);
        facebookPagesWidget.init(this);
        initProfileHeaderSection();

        // The city selector is bound to a view that already exists in the layout; passing 0 to
        // both drawable setters clears its side icons.
        citySelectionModule = SelectionModuleCreator.getSellCitySelectorModule(findViewById(R.id.input_module_dealership_city_dealerprofile), null);
        citySelectionModule.setRightDrawable(0);
        citySelectionModule.setLabelResource(R.string.city_dealer);
        citySelectionModule.setLeftDrawable(0);

        dealershipNameModule = new InputFieldModule(getDisplayNameBuilder());
        // When this flavor check returns true, the name field becomes read-only. It is still
        // filled by prefillDealerDetail and its text is still sent on save.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            dealershipNameModule.getTextField().setFocusable(false);
            dealershipNameModule.getTextField().setFocusableInTouchMode(false);
            dealershipNameModule.getTextField().setEnabled(false);
        }
        // Hides the top bar's search icon, which this screen does not use.
        ImageView searchIcon = (ImageView) findViewById(R.id.iv_search);
        searchIcon.setVisibility(View.GONE);
        dealershipAddressModule = new InputFieldModule(getDealershipAddressBuilder());
        dealershipMobileNumber = new InputFieldModule(getdealershipMobileNumber());
        dealershipOfficePhoneModule = new InputFieldModule(getDealershipOfficePhone());
        dealershipEmailModule = new InputFieldModule(getdealershipEmail());
        dealershipOfficeTimingsModule = new InputFieldModule(getOfficeTimingsBuilder());
        dealershipPinYourLocation = new SelectionModule(getLocationBuilder());
        findViewById(R.id.img_upload_logo).setVisibility(View.VISIBLE);
        btnSumbit = (Button) findViewById(R.id.btn_submit_dealerprofile);
        btnSumbit.setOnClickListener(getSubmitBtnClickListener());
        initUniversalImageDownloaderObj();
    }

    /**
     * Shows the progress dialog and issues a GET under DEALER_PROFILE_REQUEST, with this activity
     * as the listener, expecting a DealerUserDTO. It runs from onCreate and again after a
     * successful update, so the form always reflects the server's copy.
     */
    public final void performReqForDealerDetails() {
        showProgressDialog();
        fillGetRequestObject(NetworkRequestKey.DEALER_PROFILE_REQUEST, BuildURLConfig.getDealerDetailUrl(), this);
        getiNetworkRequest().performGetRequest(DealerUserDTO.class, getGetRequestObject());
    }

    public final void initUniversalImageDownloaderObj() {
        imageLoader = ImageLoader.getInstance();
        options = ImageUtils.getDisplayImageOptionsObj();
    }

    /**
     * Wires the header: tapping the avatar opens the picture chooser, the drawer icon becomes a
     * back arrow that finishes the activity, and the header label is set to the settings title.
     */
    public final void initProfileHeaderSection() {
        profileImg = (SimpleDraweeView) findViewById(R.id.user_profile_picture_profile_screen);
        profileImg.setOnClickListener(getProfileSelectListener());
        tvProfileName = (TextView) findViewById(R.id.tv_dealer_name);
        tvMemberSince = (TextView) findViewById(R.id.tv_member_since_dealer_profile);
        progressBar = (ProgressBar) findViewById(R.id.spinner_profile_screen);
        imgDrawerIcon = findViewById(R.id.iv_drawer_icon);
        imgDrawerIcon.setImageResource(R.drawable.arrow_back_white_192x192);
        imgDrawerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvHeader = findViewById(R.id.tv_profile_header_label);
        tvHeader.setText(R.string.lbl_settings_homescreen);
    }


    /**
     * A fresh listener is built on each call; every one of them opens the same picture chooser.
     */
    public final View.OnClickListener getProfileSelectListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePicture();
            }
        };
    }

    public final View.OnClickListener getSubmitBtnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performRequestSaveProfileChanges();
            }
        };
    }

    /**
     * Registers four checks: name not empty, a city chosen, mobile number format, and email
     * format. Office phone, address, timings and location are not validated.
     */
    public final void completePreValidationWork() {
        mFormSaveChanges = new PWFormValidater();
        Validate editTextDealershipNamevalidate = ValidateCreater.getNotEmptyValidate(getContext(), dealershipNameModule.getTextField(), R.string.alert_dealership_name);
        Validate citySelectionValidate = ValidateCreater.getCityValidate(this, citySelectionModule);
        Validate mobileNumberValidate = ValidateCreater.getMobileNumberValidateWithZeroForced(getContext(), dealershipMobileNumber.getTextField());
        Validate emailValidate = ValidateCreater.getEmailValidate(DealerhipSettingsActivity.this, dealershipEmailModule.getTextField());
        mFormSaveChanges.addValidates(editTextDealershipNamevalidate);
        mFormSaveChanges.addValidates(citySelectionValidate);
        mFormSaveChanges.addValidates(mobileNumberValidate);
        mFormSaveChanges.addValidates(emailValidate);
    }

    public final UpdateDealerDetailsDTO getDealerProfileDetailObj() {
        UpdateDealerDetailsDTO updateDealerDetailsDTO = new UpdateDealerDetailsDTO();
        updateDealerDetailsDTO.setDealership(getDealerShipDetails());
        return updateDealerDetailsDTO;
    }

    /**
     * Builds the payload from the current text of each field rather than from the fetched DTO.
     * aboutCompany has no field on this screen, so it is copied from the loaded dealer to carry it
     * through unchanged. City id and coordinates come from the fields kept in sync by prefill,
     * city selection and the map picker.
     */
    public final PostDealerDetailDTO getDealerShipDetails() {
        PostDealerDetailDTO dealerDetailDTO = new PostDealerDetailDTO();
        dealerDetailDTO.setCompanyName(dealershipNameModule.getText());
        dealerDetailDTO.setAddress(dealershipAddressModule.getText());
        dealerDetailDTO.setCity(cityId);
        dealerDetailDTO.setMobilePhone(dealershipMobileNumber.getText());
        dealerDetailDTO.setOfficePhone(dealershipOfficePhoneModule.getText());
        dealerDetailDTO.setContactEmail(dealershipEmailModule.getText());
        dealerDetailDTO.setOfficeTimings(dealershipOfficeTimingsModule.getText());
        if (dealer != null) {
            dealerDetailDTO.setAboutCompany(dealer.getAboutUs());
        }
        dealerDetailDTO.setLatitude(latitude);
        dealerDetailDTO.setLongitude(longitude);
        return dealerDetailDTO;
    }

    public final void performRequestSaveProfileChanges() {

        // A save needs both a valid form and a loaded profile. The progress dialog is shown after
        // the PUT object is filled and before the request is sent.
        if (mFormSaveChanges.validateAndSetFirstInvalid() && dealer != null) {
            fillPutRequestObject(NetworkRequestKey.UPDATE_PROFILE_REQUEST_CODE, BuildURLConfig.getUpdateDealerDetailsURL(), this, getDealerProfileDetailObj());
            showProgressDialog();
            DebugHelper.printData("url:" + getPutRequestObject().getUrl());
            getiNetworkRequest().performPutRequest(DefaultResponse.class, getPutRequestObject());
        } else {
            // This branch also runs when the form is valid but no profile has loaded. A dialog
            // appears only if getFirstInvalidate returns a validator.
            Validate invalidValidate = (Validate) mFormSaveChanges.getFirstInvalidate();
            if (invalidValidate != null) {
                CustomDialogBox.showDialogWithoutTitle(this, invalidValidate.getMessages());
            }
        }
    }

    // Request codes: 2 = update dealer details, 126 = fetch dealer details, 135 = logo upload
    @Override
    public void onFailure(ResponseDTO responseDTO) {

        // Update and fetch failures close the progress dialog and show the network error. Code 135
        // comes only from uploadAvatar's callback, and no progress dialog was shown for it.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.UPDATE_PROFILE_REQUEST_CODE:
            case NetworkRequestKey.DEALER_PROFILE_REQUEST:
                hideprogressDialog();
                NetworkUtils.onError(getContext(), responseDTO.getMessage());
                break;
            case 135:
                // On upload failure the server message is shown. The avatar then goes back to the
                // last fetched logo, because redrawScreen had already drawn the rejected image.
                CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
                if (dealer != null) {
                    setPicture(dealer.getLogo());
                }
                progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        // The dialog is hidden for every code, including 135, which never opened one; a successful
        // upload only stops the avatar spinner.
        hideprogressDialog();
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.UPDATE_PROFILE_REQUEST_CODE:
                successOptionsOnUpdateProfile(responseDTO);
                break;
            case NetworkRequestKey.DEALER_PROFILE_REQUEST:
                DealerUserDTO dealerUserDTO = (DealerUserDTO) responseDTO.getResponseObject();
                // getDealer may return null, and prefillDealerDetail then leaves the form
                // unchanged.
                prefillDealerDetail(dealerUserDTO.getDealer());
                break;
            case 135:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Copies every fetched value into its field and the header name. It also stores the DTO, city
     * id and coordinates that later build the save payload, then refreshes the location label and
     * loads the logo URL.
     */
    public final void prefillDealerDetail(DealerUserDetailDTO dealerUserDetailDTO) {

        if (dealerUserDetailDTO != null) {

            dealer = dealerUserDetailDTO;
            dealershipNameModule.getTextField().setText(dealerUserDetailDTO.getCompanyName());
            tvProfileName.setText(dealerUserDetailDTO.getCompanyName());
            dealershipAddressModule.getTextField().setText(dealerUserDetailDTO.getAddress());
            citySelectionModule.getTextField().setText(dealerUserDetailDTO.getCityName());
            cityId = dealerUserDetailDTO.getCityId();
            dealershipOfficePhoneModule.getTextField().setText(dealerUserDetailDTO.getOfficePhone());
            dealershipEmailModule.getTextField().setText(dealerUserDetailDTO.getContactEmail());
            dealershipOfficeTimingsModule.getTextField().setText(dealerUserDetailDTO.getOfficeTimings());
            dealershipMobileNumber.getTextField().setText(dealerUserDetailDTO.getMobileNumber());
            longitude = dealerUserDetailDTO.getLongitude();
            latitude = dealerUserDetailDTO.getLatitude();
            updateDealershipPinLocation();
            setPicture(dealerUserDetailDTO.getLogo());
        }
    }

    /**
     * The response carries errors in its body. If the error text is missing, the save counts as
     * successful and the details are fetched again to refill the form; otherwise the error text is
     * shown as a dialog.
     */
    public final void successOptionsOnUpdateProfile(ResponseDTO responseDTO) {
        DefaultResponse defaultResponse = (DefaultResponse) responseDTO.getResponseObject();
        hideprogressDialog();
        if (ValueVerificationHelper.isValueMissing(defaultResponse.getError())) {
            performReqForDealerDetails();
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), defaultResponse.getError());
        }
    }

    /**
     * The location selector opens the map picker when clicked, instead of taking typed input; its
     * text is set only by updateDealershipPinLocation.
     */
    public final SelectionModuleBuilder getLocationBuilder() {
        SelectionModuleMaterialUIModuleBuilder selectionModuleBuilder = new SelectionModuleMaterialUIModuleBuilder();
        selectionModuleBuilder.setOnClickListener(getLocationPinClickListener())
                .setLabelResource(R.string.pin_your_location_dealer)
                .setIconSlug("ic-location")
                .setSelectorHint(R.string.pin_your_location_hint_dealer)
                .setView(findViewById(R.id.input_module_dealership_location_dealerprofile));
        selectionModuleBuilder.setRightDrawable(R.drawable.ic_location_dealer_profile_form);
        return selectionModuleBuilder;
    }

    public final View.OnClickListener getLocationPinClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current coordinates, which may be null, and the current name to the
                // map picker. Its result is routed with code 245, which onActivityResultActions
                // handles whatever the result code.
                Intent placeMarkerActivity = new Intent(getContext(), PlaceMarkerActivity.class);
                placeMarkerActivity.putExtra("LONGITUDE", longitude);
                placeMarkerActivity.putExtra("LATITUDE", latitude);
                placeMarkerActivity.putExtra("DEALERSHIP_NAME", dealershipNameModule.getText());
                launchActivityForResultWithLauncher(placeMarkerActivity, new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // 245 marks the place-marker result
                        onOperationsPerformedResult(245,
                                result.getResultCode(), result.getData());
                    }
                });
            }
        };
    }

    /**
     * Shows a two-item popup anchored at the avatar. The action ids given here, 33 for gallery and
     * 34 for camera, come back as actionId in onItemSelected.
     */
    public final void choosePicture() {

        ActionItem galleryActionItem = new ActionItem(33, getString(R.string.select_a_photo_from_galary),
                ContextCompat.getDrawable(this, R.drawable.ic_upload_photo));
        ActionItem cameraActionItem = new ActionItem(34, getString(R.string.take_a_photo_from_camera),
                ContextCompat.getDrawable(this, R.drawable.ic_action_photo));
        final QuickAction imagePickerLandScapeMode = new QuickAction(this, 1);
        imagePickerLandScapeMode.addActionItem(galleryActionItem);
        imagePickerLandScapeMode.addActionItem(cameraActionItem);
        imagePickerLandScapeMode.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {
                onItemSelected(actionId);
            }
        });
        imagePickerLandScapeMode.show(profileImg);
    }


    /**
     * The parameter holds the popup's action id, not an activity request code; any id other than
     * 33 or 34 is ignored.
     */
    public void onItemSelected(int requestCode) {
        switch (requestCode) {
            case 33:
                checkPermissionAndNavigateToDeviceGallery();
                break;
            case 34:
                navigateToDeviceCamera();
                break;
        }
    }

    /**
     * The file URI is kept in outputFileURI because the camera result carries no data.
     * cameraCallbackActions reads the photo back from that URI. If creating the file throws,
     * the camera is not opened.
     */
    public final void navigateToDeviceCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photo = null;
        try {
            photo = StorageHandler.createImageFile();
            outputFileURI = StorageHandler.getFileURI(photo);
        } catch (IOException ex) {
            DebugHelper.printException(ex);
            return;
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileURI);

        // The result is routed with CALLBACK_CAMERA, which onActivityResultActions maps to
        // cameraCallbackActions.
        launchActivityForResultWithLauncher(intent, result -> onOperationsPerformedResult(ActivityRequestKeys.CALLBACK_CAMERA, result.getResultCode(), result.getData()));

    }

    public final void checkPermissionAndNavigateToDeviceGallery() {
        // The gallery picker opens only when isPermissionGranted returns true; otherwise this tap
        // launches nothing here.
        if (CheckPermissionModule.isPermissionGranted(this, android.Manifest.permission.READ_EXTERNAL_STORAGE, GlobalConstants.MY_EXTERNAL_STORAGE_CODE)) {
            Intent intentPick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            // Gallery results are routed with code 3, which onActivityResultActions maps to
            // gallerySelectionCallbackActions.
            launchActivityForResultWithLauncher(intentPick, result ->
                    onOperationsPerformedResult(3, result.getResultCode(), result.getData()));
        }
    }

    public final InputSelectionMaterialUIModuleBuilder getOfficeTimingsBuilder() {
        InputSelectionMaterialUIModuleBuilder inputSelectionMaterialUIModuleBuilder = new InputSelectionMaterialUIModuleBuilder();
        inputSelectionMaterialUIModuleBuilder.setLabelResource(R.string.office_timings_dealer)
                .setIconSlug("ic-watch_later")
                .setSelectorHint(R.string.office_timings_dealer_hint)
                .setView(findViewById(R.id.input_module_dealership_office_timings_dealerprofile));
        return inputSelectionMaterialUIModuleBuilder;
    }

    public final InputSelectionMaterialUIModuleBuilder getdealershipEmail() {
        InputSelectionMaterialUIModuleBuilder inputSelectionMaterialUIModuleBuilder = new InputSelectionMaterialUIModuleBuilder();
        inputSelectionMaterialUIModuleBuilder.setInputType(Util.getEmailInputType())
                .setLabelResource(R.string.email_dealer)
                .setIconSlug("ic-envelope-o")
                .setSelectorHint(R.string.email_dealer_hint)
                .setView(findViewById(R.id.input_module_dealership_email_dealerprofile));
        return inputSelectionMaterialUIModuleBuilder;
    }

    public final InputSelectionMaterialUIModuleBuilder getdealershipMobileNumber() {
        InputSelectionMaterialUIModuleBuilder inputSelectionMaterialUIModuleBuilder = new InputSelectionMaterialUIModuleBuilder();
        inputSelectionMaterialUIModuleBuilder.setInputType(InputType.TYPE_CLASS_PHONE)
                .setLabelResource(R.string.mobile_number_dealer)
                .setIconSlug("ic-mobile")
                .setSelectorHint(R.string.mobile_number_dealer_hint)
                .setView(findViewById(R.id.input_module_dealership_mobile_number_dealerprofile));
        return inputSelectionMaterialUIModuleBuilder;
    }

    public final InputSelectionMaterialUIModuleBuilder getDealershipOfficePhone() {
        InputSelectionMaterialUIModuleBuilder inputSelectionMaterialUIModuleBuilder = new InputSelectionMaterialUIModuleBuilder();
        inputSelectionMaterialUIModuleBuilder.setInputType(InputType.TYPE_CLASS_PHONE)
                .setLabelResource(R.string.office_phone_dealer)
                .setIconSlug("ic-mobile")
                .setSelectorHint(R.string.mobile_number_dealer_hint)
                .setView(findViewById(R.id.input_module_dealership_office_phone_dealerprofile));
        return inputSelectionMaterialUIModuleBuilder;
    }

    public final InputSelectionMaterialUIModuleBuilder getDealershipAddressBuilder() {
        InputSelectionMaterialUIModuleBuilder inputSelectionMaterialUIModuleBuilder = new InputSelectionMaterialUIModuleBuilder();
        // The multi-line flag combined with MAX_LINES lets the address wrap onto up to three
        // visible lines.
        inputSelectionMaterialUIModuleBuilder.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE)
                .setMaxLines(MAX_LINES)
                .setLabelResource(R.string.dealership_address_dealerprofile)
                .setIconSlug("ic-address-card-o")
                .setSelectorHint(R.string.dealer_address)
                .setView(findViewById(R.id.input_module_dealership_address_dealerprofile));
        return inputSelectionMaterialUIModuleBuilder;
    }

    public final InputSelectionMaterialUIModuleBuilder getDisplayNameBuilder() {
        InputSelectionMaterialUIModuleBuilder inputSelectionMaterialUIModuleBuilder = new InputSelectionMaterialUIModuleBuilder();
        inputSelectionMaterialUIModuleBuilder.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .setLabelResource(R.string.dealership_name_dealer_profile)
                .setIconSlug("ic-user")
                .setSelectorHint(R.string.name_hint)
                .setView(findViewById(R.id.input_module_dealership_name_dealerprofile));
        return inputSelectionMaterialUIModuleBuilder;
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, then this screen's dispatch runs.
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        onActivityResultActions(requestCode, resultCode, data);
    }


    // Request codes: 2 = camera, 3 = gallery, 245 = place marker
    public final void onActivityResultActions(int requestCode, int resultCode, Intent data) {
        // The camera and gallery handlers run only on RESULT_OK, so a cancelled picker leaves the
        // avatar and outputFileURI as they were.
        if (resultCode == RESULT_OK) {
            dismissSelectionBottomSheet();
            switch (requestCode) {
                case 3:
                    gallerySelectionCallbackActions(data);
                    break;
                case ActivityRequestKeys.CALLBACK_CAMERA:
                    cameraCallbackActions();
                    break;
            }
        }
        // The map picker result is handled outside the RESULT_OK check so that sendLongLat can
        // clear the coordinates on cancel.
        if (requestCode == 245) {
            sendLongLat(resultCode, data);
        }
    }

    public final void redrawScreen() {
        profileImg.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    public final void cameraCallbackActions() {
        // Reads back the file that navigateToDeviceCamera prepared through outputFileURI, because
        // the camera wrote the photo there instead of returning it.
        bitmap = ImageUtils.getScaledImage(getContext(), outputFileURI.toString());
        redrawScreen();
        uploadAvatar(outputFileURI);
    }

    public final void uploadAvatar(Uri fileUri) {
        progressBar.setVisibility(View.VISIBLE);
        // Posts the image to the same update-details URL. The callback reads args[1] as the error
        // string and wraps the outcome in a ResponseDTO with code 135, so that upload success and
        // failure reuse onSuccess/onFailure. On failure, the default upload alert message is
        // replaced by the server's error.
        new PictureUploadWorker(this, BuildURLConfig.getUpdateDealerDetailsURL()).uploadPhotoAsynchronously(fileUri, new IOBoundry() {
            @Override
            public void execute(Object... args) {
                String errorMessage = (String) args[1];
                ResponseDTO responseDTO = new ResponseDTO(135);
                responseDTO.setMessage(getString(R.string.alert_image_upload));
                if (ValueVerificationHelper.isValueMissing(errorMessage)) {
                    onSuccess(responseDTO);
                } else {
                    responseDTO.setMessage(errorMessage);
                    onFailure(responseDTO);
                }
            }
        });
    }

    public final void gallerySelectionCallbackActions(Intent data) {
        Uri selectedImage = data.getData();
        // Resolves the picked URI through the content resolver and keeps it in outputFileURI, the
        // same field the camera path uses, before scaling and uploading.
        outputFileURI = ImageUtils.getUriContentResolver(this, selectedImage);
        try {
            bitmap = ImageUtils.getScaledImageFromNativeGallery(outputFileURI.toString(), 100);
            redrawScreen();
            uploadAvatar(outputFileURI);
        } catch (Exception ex) {
            DebugHelper.printException(ex);
            GTracker.sendExceptions(ex);
        }
    }

    /**
     * Hides the avatar spinner before loading, so both the fetch path and the upload-failure path
     * leave the spinner off.
     */
    public final void setPicture(String url) {
        progressBar.setVisibility(View.GONE);
        ImageLoadingModule.loadImageWithUrlString(url, profileImg);
    }

    public final void sendLongLat(int resultCode, Intent data) {
        // On RESULT_OK with data, both coordinates are taken from the extras. Otherwise both are
        // set to null, so cancelling the picker blanks the label and the next save sends no
        // coordinates.
        if (resultCode == RESULT_OK && data != null) {
            longitude = data.getStringExtra("LONGITUDE");
            latitude = data.getStringExtra("LATITUDE");
        } else {
            longitude = null;
            latitude = null;
        }
        updateDealershipPinLocation();
    }

    public final void updateDealershipPinLocation() {
        dealershipPinYourLocation.getTextField().setText(getLatLongLabel());
    }

    public final String getLatLongLabel() {
        // Only latitude is checked: latitude "24.8" with longitude "67.0" gives "24.8,67.0", and a
        // missing latitude gives an empty label even when longitude is set.
        if (ValueVerificationHelper.isValueMissing(latitude)) {
            return "";
        }
        return latitude + "," + longitude;
    }

    public void setSelectedCityValue(Intent data) {
        // Takes the chosen city from the result intent, shows its name and stores its id for the
        // save payload.
        cityInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        citySelectionModule.getTextField().setText(cityInfo.getName());
        cityId = cityInfo.getId();
    }

    public IDataService getCitySearchDataService() {
        // Each call returns a new city data service.
        return new CityDataServiceWithoutEventTracking(getContext(), "");
    }

    @Override
    public String getScreenNameForAnalytics() {
        // Fixed screen name reported for analytics.
        return "DealerProfile";
    }

    @Override
    public void resumeState() {
    }

}
