/*
 * Keeps the in-memory list of an ad's photos and drives the views around a photo adapter that is
 * reached through IPicturesAdapter. The add button, empty-state layout and gallery are shown or
 * hidden from the list size and the adapter count. A tap on a photo's icon stores its index in
 * pictureIndexToPerformAction and opens an options dialog. The chosen option then deletes, moves
 * to the cover position or opens a full-screen view of that photo. Deleting a photo already on the
 * server either queues its id in an edit activity's delete list or sends a remove request, and
 * this helper gets the network result back as its own listener.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.esafirm.imagepicker.model.Image;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.melvazo.R;
import com.melvazo.activities.search.AccessoryCarouselActivity;
import com.melvazo.builder.PicturesAdapterHelperBuilder;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dialogs.EditPhotosDialog;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.Picture;
import com.melvazo.dto.PwPutRequestObject;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.interfaces.IGetUrlForRemoveListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.sell.activities.CurrentPictureIndex;
import com.melvazo.sell.activities.EditAccessorySingleFormActivity;
import com.melvazo.sell.activities.EditBikeSingleFormActivity;
import com.melvazo.sell.activities.EditCarTrueSingleFormActivity;
import com.melvazo.ui.CustomProgressDialog;
import com.melvazo.utils.ImageUtils;
import com.melvazo.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PicturesAdapterHelper implements View.OnClickListener, PwRequestListener {

    /**
     * Used as the fallback when the dialog result has no "picture_choice" extra; it matches none
     * of the handled codes, so nothing happens.
     */
    public static final int DELETE_PHOTO_ITEM = 2;

    public static final String FILE = "file://";

    /**
     * The photo at position 0 of the list is the cover photo.
     */
    public static final int COVER_PHOTO_INDEX = 0;

    /**
     * The add button is hidden once the list holds this many photos.
     */
    public int maxImagesCount = 20;

    public static final String REMOVING = "Removing...";

    public static final int EDIT_OPTION = 0;
    public static final int RE_ORDER_OPTION = 1;

    public Context mContext;

    /**
     * Raw list that holds PicturePostDTO items; it is replaced as a whole by setPhotosList.
     */
    public List picturesPostList;

    public LayoutInflater mLayoutInflater;

    public ImageLoader imageLoader;

    public DisplayImageOptions options;

    public Map picIdHash;

    public View btnAdd;

    public View mGalleryLayout;

    public View mImageLayout;

    public View separatorAddPhoto;

    public PicturesAdapterHelperBuilder picturesAdapterHelperBuilder;

    public IPicturesAdapter picturesAdapterListener;

    public IGetUrlForRemoveListener
            iGetUrlForRemoveListener;

    public CustomProgressDialog progressDialog;

    public CurrentPictureIndex mSelectedPictureIndex;

    /**
     * Stays -1 until showOptionsDialog sets it. The delete, reorder and view operations all act on
     * the photo at this index.
     */
    public int pictureIndexToPerformAction = -1;

    public PicturesAdapterHelper(PicturesAdapterHelperBuilder picturesAdapterHelperBuilder) {
        // Non-UI state is set up here, but the views come later from initUI, which must run before
        // any show/hide method because those dereference the views.
        initNonUI(picturesAdapterHelperBuilder);
        this.picturesAdapterListener = picturesAdapterHelperBuilder.getPicturesAdapterListener();
        this.iGetUrlForRemoveListener = picturesAdapterHelperBuilder.getiGetUrlForRemoveListener();
    }

    public final void initNonUI(PicturesAdapterHelperBuilder picturesAdapterHelperBuilder) {
        picturesPostList = new ArrayList();
        this.picturesAdapterHelperBuilder = picturesAdapterHelperBuilder;
        mContext = picturesAdapterHelperBuilder.getContext();
        // The context must be an AppCompatActivity, since getActivity casts it for the dialog's
        // fragment manager and for the edit-activity checks.
        mSelectedPictureIndex = picturesAdapterHelperBuilder.getCurrentPictureIndex();
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = ImageLoader.getInstance();
        // Caches decoded images in memory and on disk, and decodes to RGB_565 (2 bytes per pixel
        // instead of 4 for ARGB_8888). It scales down by powers of two and applies EXIF
        // orientation so photos display upright.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .considerExifParams(true).build();
    }

    public void showOrHideGallery() {
        // Uses the adapter's item count, whereas showOrHideAddBtn uses the list size; the two
        // agree only after the adapter has been refreshed.
        if (picturesAdapterListener.getAdapterItemsCount() > 0)
            mGalleryLayout.setVisibility(View.VISIBLE);
        else
            mGalleryLayout.setVisibility(View.GONE);
    }

    public void initUI(View viewForContainerView, View separatorAddPhoto,
                       View btnAdd, View view) {

        this.mImageLayout = viewForContainerView;
        this.separatorAddPhoto = separatorAddPhoto;
        this.btnAdd = btnAdd;
        this.mGalleryLayout = view;
    }

    public final void addImageCommonOps() {

        picturesAdapterListener.notifyAdapterForDataSetChanged();
        showOrHideAddBtn();
        showOrHideGallery();
        // A non-empty list always resets the selected picture to the cover position.
        if (picturesAdapterListener.getAdapterItemsCount() > 0)
            mSelectedPictureIndex.setSelectedIndex(COVER_PHOTO_INDEX);
    }

    public void showPicsSelected(List<Image> selectedPicsList) {
        List<PicturePostDTO> pictures = new ArrayList();
        for (Image image : selectedPicsList) {
            // Entries without a path are skipped. addPhotos still runs when every entry is
            // skipped, so the views are refreshed even for an empty list.
            if (image.getPath() != null) {
                PicturePostDTO picturePostDTO = new PicturePostDTO();
                // Prefixes the raw path with ImageUtils.FILE_TEXT and marks the DTO as showing a
                // local file, not a server picture.
                picturePostDTO.setLocalFilePath(ImageUtils.FILE_TEXT + image.getPath());
                picturePostDTO.showingLocalFile(true);
                pictures.add(picturePostDTO);
            }
        }
        addPhotos(pictures);
    }

    public void showOrHideAddBtn() {
        // With the default limit of 20, the button stays visible at 19 photos and is hidden at 20.
        if (getPhotosList().size() < maxImagesCount) {
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
        }
        // The empty-state layout and its optional separator show only when there are no photos;
        // the separator may be null and is then skipped.
        if (getPhotosList().size() > 0) {
            mImageLayout.setVisibility(View.GONE);
            if (separatorAddPhoto != null) {
                separatorAddPhoto.setVisibility(View.GONE);
            }
        } else {
            mImageLayout.setVisibility(View.VISIBLE);
            if (separatorAddPhoto != null) {
                separatorAddPhoto.setVisibility(View.VISIBLE);
            }
        }
    }

    public LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public DisplayImageOptions getOptions() {
        return options;
    }

    /**
     * Shows a progress dialog and requests removal of the selected photo's URL with no body.
     * onSuccess or onFailure dismisses the dialog and removes the photo locally on success. The
     * return value is always false.
     */
    public final boolean removeImageFromServer() {
        progressDialog = new CustomProgressDialog(mContext);
        progressDialog.show(REMOVING);
        String url = iGetUrlForRemoveListener.
                getUrlToRemovePicture(getPhotosList().
                        get(pictureIndexToPerformAction).
                        getPictureId());
        PwPutRequestObject requestObject = new PwPutRequestObject();
        requestObject.setObject(null).setUrl(url).setNetworkRequestListener(this).setRequestCode(NetworkRequestKey.REMOVE_PICTURE_FROM_SERVER);
        NetworkRequestFactory.getRequestObject().performPostRequest(DefaultResponse.class, requestObject);

        return false;
    }

    public final void onImageDeleteClickOperations() {
        try {
            // Three paths: a local-only photo leaves the list at once; a server photo inside an
            // edit activity has its id queued for later deletion and leaves the list at once; any
            // other server photo is removed only after the server request succeeds.
            if (getPhotosList().get(pictureIndexToPerformAction).isPictureAlreadyOnServer()) {
                if (isEditActivity()) {
                    // Integer.valueOf throws if the id is not numeric; that exception and an index
                    // outside the list both end in the toast below.
                    addPictureToDelete(Integer.valueOf(getPhotosList().
                            get(pictureIndexToPerformAction).
                            getPictureId()));
                    removeImageActions();
                } else {
                    removeImageFromServer();
                }
            } else {
                removeImageActions();
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "Failed to remove picture", Toast.LENGTH_SHORT).show();
            DebugHelper.printException(e);
        }
    }

    public final void addPictureToDelete(int pictureId){
        // Only the car, bike and accessory edit activities keep a delete list; in any other
        // activity the id is dropped.
        if (getActivity() != null) {
            if (getActivity() instanceof EditCarTrueSingleFormActivity) {
                ((EditCarTrueSingleFormActivity) (getActivity())).getDeleteList().add(pictureId);
            } else if (getActivity() instanceof EditBikeSingleFormActivity) {
                ((EditBikeSingleFormActivity) (getActivity())).getDeleteList().add(pictureId);
            } else if (getActivity() instanceof EditAccessorySingleFormActivity) {
                ((EditAccessorySingleFormActivity) (getActivity())).getDeleteList().add(pictureId);
            }
        }
    }

    public final boolean isEditActivity() {
        return (getActivity() != null && getActivity() instanceof EditCarTrueSingleFormActivity)
                || getActivity() instanceof EditBikeSingleFormActivity
                || getActivity() instanceof EditAccessorySingleFormActivity;
    }

    public final void onImageViewClickOperations() {
        PicturePostDTO picturePostDTO = getPhotosList().get(pictureIndexToPerformAction);
        Intent intent = new Intent(mContext, AccessoryCarouselActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("sliderStartPoition", COVER_PHOTO_INDEX);
        Picture picture = new Picture();
        // The carousel gets a one-element array, so the same path serves as both the medium and
        // the original image, and the slider starts at index 0.
        picture.setMedium(picturePostDTO.getPicturePath());
        picture.setOriginal(picturePostDTO.getPicturePath());

        bundle.putSerializable("pictures", new Picture[]{picture});
        bundle.putBoolean("carousal_hide_contact", true);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);
    }

    public final void removeImageActions() {
        // An index past the end only refreshes the adapter. Otherwise the photo is removed before
        // the views are toggled and the adapter is notified.
        if (pictureIndexToPerformAction >= getPhotosList().size()) {
            picturesAdapterListener.notifyAdapterForDataSetChanged();
        } else {
            getPhotosList().remove(pictureIndexToPerformAction);
            showOrHideAddBtn();
            showOrHideGallery();
            picturesAdapterListener.notifyAdapterForDataSetChanged();
        }
    }

    public Context getContext() {
        return picturesAdapterHelperBuilder.getContext();
    }

    @Override
    public void onFailure(ResponseDTO failureResponseDTO) {

        // The dialog was created in removeImageFromServer, the only place in this helper that
        // sends a request with this helper as listener.
        progressDialog.dismiss();

        NetworkUtils.onError(mContext, failureResponseDTO.getMessage());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(ResponseDTO successResponseDTO) {
        progressDialog.dismiss();
        DefaultResponse defaultResponse = (DefaultResponse) successResponseDTO.getResponseObject();
        // An error text in the response is shown in a dialog and the photo is kept; only an empty
        // error removes it from the list.
        if (!ValueVerificationHelper.isValueMissing(defaultResponse.getError())) {
            CustomDialogBox.showDialogWithoutTitle(mContext,
                    defaultResponse.getError());

        } else {
            removeImageActions();
        }
    }

    public final void showOptionsDialog(int indexSelected) {
        EditPhotosDialog editPhotosDialog = new EditPhotosDialog();
        // Stored before the dialog is shown so that the option picked later acts on this index.
        pictureIndexToPerformAction = indexSelected;
        Intent intent = new Intent();
        // Editing is offered only for photos not yet on the server, and "set as cover" is disabled
        // for the photo that is already the cover.
        intent.putExtra("SHOW_EDIT_PHOTO_OPTION", !getPhotosList()
                .get(pictureIndexToPerformAction).isPictureAlreadyOnServer());
        intent.putExtra("ENABLE_SET_AS_COVER_OPTION",
                pictureIndexToPerformAction != COVER_PHOTO_INDEX);
        editPhotosDialog.setData(intent, data -> {
            Intent it = (Intent) data;
            editPhotoOperation(it);
        });
        editPhotosDialog.show(getActivity().getSupportFragmentManager(), editPhotosDialog.getTag());
    }

    public final AppCompatActivity getActivity() {
        return (AppCompatActivity) mContext;
    }

    public void editPhotoOperation(Intent intent) {
        // The dialog returns its choice in the same "picture_choice" key: 226 deletes, 227 moves
        // the photo to the cover position and 310 opens the viewer. Any other value does nothing.
        int operationChoosen = intent.getIntExtra("picture_choice", DELETE_PHOTO_ITEM);

        switch (operationChoosen) {
            case 226:
                onImageDeleteClickOperations();
                break;
            case 227:
                reorderPicture();
                break;
            case 310:
                onImageViewClickOperations();
                break;
        }
    }

    public final void reorderPicture() {
        // Moves the selected photo to the front and shifts the others right; for example [A, B, C]
        // with index 2 becomes [C, A, B]. Unlike addImageCommonOps, it leaves the selected index
        // unchanged.
        PicturePostDTO movedPicture = getPhotosList().remove(pictureIndexToPerformAction);
        getPhotosList().add(COVER_PHOTO_INDEX, movedPicture);
        picturesAdapterListener.notifyAdapterForDataSetChanged();
    }

    public Map<String, String> getPicIdHash() {
        return picIdHash;
    }

    @Override
    public void onClick(View v) {
        // Each clickable view must carry its list index as an Integer tag, or this unboxing
        // throws; only the delete icon opens the options dialog.
        int index = (Integer) v.getTag();

        if (v.getId() == R.id.iv_delete_img) {
            showOptionsDialog(index);
        }
    }

    public void addPhotos(List<PicturePostDTO> imagesListFromGallery) {
        // New photos are appended after the existing ones, so the current cover stays at index 0.
        picturesPostList.addAll(imagesListFromGallery);
        addImageCommonOps();
    }

    public void addPhoto(PicturePostDTO photo) {
        picturesPostList.add(photo);
        addImageCommonOps();
    }

    public String getPictureIds(){
        String pictureIds = "";
        // Joins the photos that have an id with "|" and drops the trailing separator; for example
        // ids "5", missing and "9" give "5|9", and no ids give an empty string.
        for (PicturePostDTO picturePostDTO: getPhotosList()){
            if(!ValueVerificationHelper.isValueMissing(picturePostDTO.getPictureId())){
                pictureIds = pictureIds + picturePostDTO.getPictureId() + "|";
            }
        }
        return pictureIds.length() > 0 ? pictureIds.substring(0, pictureIds.length() - 1) : pictureIds;
    }

    public boolean allImagesPosted(){
        // Returns false at the first photo without a server id; an empty list returns true.
        for (PicturePostDTO picturePostDTO :  getPhotosList()){
            if(ValueVerificationHelper.isValueMissing(picturePostDTO.getPictureId()))
                return false;
        }
        return true;
    }


    public List<PicturePostDTO> getPhotosList() {
        return picturesPostList;
    }

    public void setPhotosList(List<PicturePostDTO> photosList) {
        // Only swaps the list reference; no adapter or view refresh follows.
        this.picturesPostList = photosList;
    }

    public View.OnClickListener getOnClickListener() {
        return this;
    }
}
