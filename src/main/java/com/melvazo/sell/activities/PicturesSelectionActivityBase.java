/*
 * Runs the photo step of a sell flow. onCreate inflates the layout and stores its views in fields
 * through the fluent setters. It then colors the step indicator, wires the two add-photo buttons
 * and lets the subclass load existing images into the PhotosAdapter it created. A click checks the
 * media-read permission, either immediately or later through onRequestPermissionsResult, and when
 * it is granted opens a chooser dialog whose choice goes to PictureSelectionHelper. Results arrive
 * in onOperationsPerformedResult and are routed by request code into the adapter. Each hand-off to
 * the helper passes the remaining picture allowance, 20 minus the adapter's item count.
 */
package com.melvazo.sell.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.adapters.PhotosAdapter;
import com.melvazo.core.Session;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.PictureChooserDialog;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.modules.CheckPermissionModule;
import com.melvazo.modules.ScrollingViewPagerIndicatorModule;
import com.melvazo.sell.uimodules.PictureSelectionHelper;
import com.melvazo.ui.PagerContainer;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.StorageHandler;
import com.melvazo.utils.Util;

import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Subclasses supply the adapter through createAndGetNewPhotoAdapter and fill it in loadImages;
 * setSelectedIndex fulfils CurrentPictureIndex by moving the pager.
 */
public abstract class PicturesSelectionActivityBase extends SellParentActivity implements View.OnClickListener, CurrentPictureIndex {

    /**
     * These view fields stay null until onCreate runs initUIComponents, so any getter used earlier
     * returns null.
     */
    public PagerContainer mPagerContainer;
    public ViewPager viewPager;
    public PhotosAdapter photoAdapter;

    /**
     * The four header-line fields are filled in a shifted order: vBasic holds v_basic_top_header,
     * vBasic1 holds v_feature_top_header, vFeature holds v_feature1_top_header and vFeature1 holds
     * v_pictures_top_header.
     */
    public View vBasic;
    public View vBasic1;
    public TextView mTvBasic;
    public ImageView imgBasic;
    public View vFeature;
    public View vFeature1;
    public TextView mTvFeature;
    public ImageView imgFeature;
    public LinearLayout mLLFeature;
    public LinearLayout mLLContact;
    public TextView mTvPicture;
    public ImageView imgPicture;
    public ImageView addPhotos;

    /**
     * Created in initUIComponents with the argument "AddRide"; showCameraPics reads the camera
     * output URI from it.
     */
    public PictureSelectionHelper pictureSelectionHelper;

    /**
     * Returns the root of the window's decor view rather than a view from the inflated layout.
     */
    public View getView() {
        return getWindow().getDecorView().getRootView();
    }

    public PhotosAdapter getPhotoAdapter() {
        return photoAdapter;
    }

    /**
     * Called exactly once, from initUIComponents, and the result becomes the pager's adapter, so
     * later calls such as getPicsRemainingCount depend on it being non-null.
     */
    public abstract PhotosAdapter createAndGetNewPhotoAdapter();

    public PagerContainer getmPagerContainer() {
        return mPagerContainer;
    }

    /**
     * Each setter in this group assigns the field and returns this so calls can be chained.
     */
    public PicturesSelectionActivityBase setmPagerContainer(PagerContainer mPagerContainer) {
        this.mPagerContainer = mPagerContainer;
        return this;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public PicturesSelectionActivityBase setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    public PicturesSelectionActivityBase setPhotoAdapter(PhotosAdapter photoAdapter) {
        this.photoAdapter = photoAdapter;
        return this;
    }

    public View getvBasic() {
        return vBasic;
    }

    public PicturesSelectionActivityBase setvBasic(View vBasic) {
        this.vBasic = vBasic;
        return this;
    }

    public View getvBasic1() {
        return vBasic1;
    }

    public PicturesSelectionActivityBase setvBasic1(View vBasic1) {
        this.vBasic1 = vBasic1;
        return this;
    }

    public TextView getmTvBasic() {
        return mTvBasic;
    }

    public PicturesSelectionActivityBase setmTvBasic(TextView mTvBasic) {
        this.mTvBasic = mTvBasic;
        return this;
    }

    public ImageView getImgBasic() {
        return imgBasic;
    }

    public PicturesSelectionActivityBase setImgBasic(ImageView imgBasic) {
        this.imgBasic = imgBasic;
        return this;
    }

    public View getvFeature() {
        return vFeature;
    }

    public PicturesSelectionActivityBase setvFeature(View vFeature) {
        this.vFeature = vFeature;
        return this;
    }

    public View getvFeature1() {
        return vFeature1;
    }

    public PicturesSelectionActivityBase setvFeature1(View vFeature1) {
        this.vFeature1 = vFeature1;
        return this;
    }

    public TextView getmTvFeature() {
        return mTvFeature;
    }

    public PicturesSelectionActivityBase setmTvFeature(TextView mTvFeature) {
        this.mTvFeature = mTvFeature;
        return this;
    }

    public ImageView getImgFeature() {
        return imgFeature;
    }

    public PicturesSelectionActivityBase setImgFeature(ImageView imgFeature) {
        this.imgFeature = imgFeature;
        return this;
    }

    public LinearLayout getmLLFeature() {
        return mLLFeature;
    }

    public PicturesSelectionActivityBase setmLLFeature(LinearLayout mLLFeature) {
        this.mLLFeature = mLLFeature;
        return this;
    }

    public LinearLayout getmLLContact() {
        return mLLContact;
    }

    public PicturesSelectionActivityBase setmLLContact(LinearLayout mLLContact) {
        this.mLLContact = mLLContact;
        return this;
    }

    public TextView getmTvPicture() {
        return mTvPicture;
    }

    public PicturesSelectionActivityBase setmTvPicture(TextView mTvPicture) {
        this.mTvPicture = mTvPicture;
        return this;
    }

    public ImageView getImgPicture() {
        return imgPicture;
    }

    public PicturesSelectionActivityBase setImgPicture(ImageView imgPicture) {
        this.imgPicture = imgPicture;
        return this;
    }

    public ImageView getAddPhotos() {
        return addPhotos;
    }

    public PicturesSelectionActivityBase setAddPhotos(ImageView addPhotos) {
        this.addPhotos = addPhotos;
        return this;
    }

    public PictureSelectionHelper getPictureSelectionHelper() {
        return pictureSelectionHelper;
    }

    public PicturesSelectionActivityBase setPictureSelectionHelper(PictureSelectionHelper pictureSelectionHelper) {
        this.pictureSelectionHelper = pictureSelectionHelper;
        return this;
    }

    /**
     * Called last in onCreate, after the adapter is attached to the pager, so added photos show up
     * at once.
     */
    public abstract void loadImages();

    @Override
    public void resumeState() {

    }

    @Override
    public void persistData() {

    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.lbl_upload_photos);
    }

    /**
     * The order matters: initUIComponents must fill the fields before updateTopBar and
     * setListeners dereference them, and loadImages needs the adapter already created.
     */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.layout_sell_vehicle_step_3);
        initUIComponents();
        updateTopBar();
        setListeners();
        loadImages();
        // Asks for the options menu to be rebuilt now that the views and adapter exist.
        supportInvalidateOptionsMenu();
    }

    /**
     * Marks the first two steps as done with the success color and green check icon, and the
     * pictures step as current with the main color and unverified icon.
     */
    public void updateTopBar() {
        getvBasic().setBackgroundColor(Util.getColorFromResources(R.color.overlay));
        getvBasic1().setBackgroundColor(Util.getColorFromResources(R.color.overlay));
        getmTvBasic().setTextColor(Util.getColorFromResources(R.color.successPrimary));
        getImgBasic().setImageResource(R.drawable.ic_green_sell_verified);
        getvFeature().setBackgroundColor(Util.getColorFromResources(R.color.overlay));
        getvFeature1().setBackgroundColor(Util.getColorFromResources(R.color.overlay));
        getmTvFeature().setTextColor(Util.getColorFromResources(R.color.successPrimary));
        getImgFeature().setImageResource(R.drawable.ic_green_sell_verified);
        getmTvPicture().setTextColor(Util.getColorFromResources(R.color.mainLight));
        getImgPicture().setImageResource(R.drawable.ic_blue_sell_unverified);
        boldCurrentText();

        // Hides the feature step when the session value under "klass" equals "Accessory", ignoring
        // case.
        if (Session.get("klass").equalsIgnoreCase("Accessory")) {
            getmLLFeature().setVisibility(View.GONE);
        }
    }

    /**
     * Sets all three step labels bold, not only the current one.
     */
    public final void boldCurrentText() {
        getmTvBasic().setTypeface(null, Typeface.BOLD);
        getmTvFeature().setTypeface(null, Typeface.BOLD);
        getmTvPicture().setTypeface(null, Typeface.BOLD);
    }

    /**
     * Both buttons use this activity as listener, so both clicks reach onClick and then
     * performOnClickOps.
     */
    public void setListeners() {
        findViewById(R.id.btn_add_photos).setOnClickListener(this);
        getAddPhotos().setOnClickListener(this);
    }

    public void hideFeatureAndContactStepsIndicator() {
        getmLLFeature().setVisibility(View.GONE);
        getmLLContact().setVisibility(View.GONE);
    }

    /**
     * The pager container must be found before its ViewPager is read. The adapter is set before
     * the indicator attaches so the indicator sees the page count. Turning off child clipping and
     * adding the "large" page margin lets neighbouring pages show beside the current one.
     */
    public void initUIComponents() {
        initTopBarComponents();
        setAddPhotos((ImageView) findViewById(R.id.iv_choose_img));
        setmPagerContainer((PagerContainer) findViewById(R.id.pager_container_sellform));
        setViewPager(getmPagerContainer().getViewPager());
        setPhotoAdapter(createAndGetNewPhotoAdapter());
        ScrollingPagerIndicator lIndicatorSellform;
        lIndicatorSellform = (ScrollingPagerIndicator) findViewById(R.id.indicator_sellform);
        getViewPager().setAdapter(getPhotoAdapter());
        lIndicatorSellform.attachToPager(getViewPager(), new ScrollingViewPagerIndicatorModule());
        getViewPager().setClipChildren(false);
        getViewPager().setPageMargin((int) getResources().getDimension(R.dimen.large));
        setPictureSelectionHelper(new PictureSelectionHelper("AddRide"));
    }

    /**
     * Only finds and stores the header views; updateTopBar colors them afterwards.
     */
    public final void initTopBarComponents() {
        setvBasic(findViewById(R.id.v_basic_top_header));
        setvBasic1(findViewById(R.id.v_feature_top_header));
        setvFeature(findViewById(R.id.v_feature1_top_header));
        setvFeature1(findViewById(R.id.v_pictures_top_header));

        setmTvBasic((TextView) findViewById(R.id.tv_basic_top_header));
        setImgBasic((ImageView) findViewById(R.id.img_basic_verifeid_top_header));
        setImgFeature((ImageView) findViewById(R.id.img_feature_verifeid_top_header));
        setImgPicture((ImageView) findViewById(R.id.img_photo_verifeid_top_header));
        setmLLFeature((LinearLayout) findViewById(R.id.ll_feature_top_header));
        setmLLContact((LinearLayout) findViewById(R.id.ll_contact_top_header));
        setmTvFeature((TextView) findViewById(R.id.tv_feature_top_header));
        setmTvPicture((TextView) findViewById(R.id.tv_pictures_top_header));
    }

    @Override
    public String getScreenNameForAnalytics() {
        return GAScreenConstants.getTempFlow() + "/Picture";
    }

    @Override
    public void onOperationsPerformedResult(int pRequestCode, int pResultCode, final Intent pData) {
        super.onOperationsPerformedResult(pRequestCode, pResultCode, pData);
        if (pResultCode == Activity.RESULT_OK) {
            onActivityResultOps(pRequestCode, pData);
        }
    }

    public final void onActivityResultOps(int pRequestCode, Intent pData) {
        // Request codes not listed are ignored.
        switch (pRequestCode) {
            // picture picked through the chooser
            case 223:
                getPictureSelectionHelper().takePictureUsingChoosenMethod(this, pData, getPicsRemainingCount());
                break;

            // picture taken with the camera
            case ActivityRequestKeys.CALLBACK_CAMERA:
                showCameraPics();
                break;

            // edited (cropped / compressed) picture
            case 224:
                getPhotoAdapter().editPhotoOperation(pData);
                break;

            // files picked from the media picker
            case ActivityRequestKeys.PICK_IMAGE_FROM_PHONE_GALLERY:
                // Every returned DTO is added in list order; an empty list adds nothing.
                List<PicturePostDTO> imageFiles = StorageHandler.getSelectedFiles(pData,getContext());
                for(PicturePostDTO imageModel: imageFiles)
                    getPhotoAdapter().addPhoto(imageModel);
                break;
        }
    }

    /**
     * Adds the just-captured file as a local-file DTO built from the helper's output URI, then
     * hands control back to the helper's camera path. The count is read after the add, so with 5
     * photos before capture the helper receives 20 - 6 = 14.
     */
    public final void showCameraPics() {
        DebugHelper.printData("showCameraPics called");
        PicturePostDTO lPictPostModel = new PicturePostDTO();

        lPictPostModel.showingLocalFile(true);
        lPictPostModel.setPicturePath(getPictureSelectionHelper().getOutputFileURI().toString());
        getPhotoAdapter().addPhoto(lPictPostModel);

        getPictureSelectionHelper().takePictureUsingCamera(this, getPicsRemainingCount());
    }

    // at most 20 pictures per ad
    public final int getPicsRemainingCount() {
        // For example, 7 photos in the adapter give 13.
        return 20 - getPhotoAdapter().getAdapterItemsCount();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id only.
        performOnClickOps(view.getId());
    }

    public final void performOnClickOps(int pId) {
        // Any other id does nothing.
        if (pId == R.id.btn_add_photos || pId == R.id.iv_choose_img) {
            checkPermissionAndSelectPhotos();
        }
    }

    /**
     * On Android 13 (TIRAMISU) and later READ_MEDIA_IMAGES is checked, otherwise
     * READ_EXTERNAL_STORAGE. When the check returns false the dialog opens later, through
     * onRequestPermissionsResult with the same MY_EXTERNAL_STORAGE_CODE.
     */
    public final void checkPermissionAndSelectPhotos() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (CheckPermissionModule.isPermissionGranted(this, Manifest.permission.READ_MEDIA_IMAGES, GlobalConstants.MY_EXTERNAL_STORAGE_CODE))
                showChoosePictureDialog();
        } else {
            if (CheckPermissionModule.isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, GlobalConstants.MY_EXTERNAL_STORAGE_CODE))
                showChoosePictureDialog();
        }
    }

    public final void showChoosePictureDialog() {
        PictureChooserDialog pictureChooserDialog = new PictureChooserDialog();
        // The allowance is computed when the callback fires rather than when the dialog opens,
        // using the same 20-minus-count rule as getPicsRemainingCount. The dialog's result is cast
        // to Intent.
        pictureChooserDialog.setData(new Intent(), result -> getPictureSelectionHelper().takePictureUsingChoosenMethod(PicturesSelectionActivityBase.this, (Intent) result, 20 - getPhotoAdapter().getAdapterItemsCount()));
        pictureChooserDialog.show(getSupportFragmentManager(), pictureChooserDialog.getTag());
    }

    @Override
    public void setSelectedIndex(int index) {
        // Passing false jumps to the page without a scroll animation.
        getViewPager().setCurrentItem(index, false);
    }

    @Override
    public void onRequestPermissionsResult(int pRequestCode, String[] pPermissions, int[] pGrantResults) {
        // Only the storage request code is handled here; every other code goes to super.
        switch (pRequestCode) {
            case GlobalConstants.MY_EXTERNAL_STORAGE_CODE:
                proceedIfPermssionGranted(pGrantResults);
                break;
            default:
                super.onRequestPermissionsResult(pRequestCode, pPermissions, pGrantResults);
        }
    }

    public final void proceedIfPermssionGranted(int[] pGrantResults) {
        // A null or empty array leaves the dialog closed, and only the first grant result is
        // checked.
        if (pGrantResults != null && pGrantResults.length > 0) {
            if (pGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showChoosePictureDialog();
            }
        }
    }
}
