/*
 * Keeps the list of pictures for a sell or edit form and the add, remove, reorder and view actions
 * on it. Pictures come in as image-picker results or as PicturePostDTOs, and each add refreshes
 * the adapter, the button and gallery visibility, and the selected index. A tap on a picture's
 * delete icon stores its index and opens an options dialog. The dialog's numeric choice then picks
 * reorder-to-cover, full-screen view or delete. A picture that is already on the server is deleted
 * through a network call, unless the host is an edit activity; then its id is only queued in that
 * activity's delete list. Finished uploads are exposed as a pipe-joined string of picture ids.
 */
package com.melvazo.sell.uimodules;

import android.app.ProgressDialog;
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
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dialogs.EditPhotosDialog;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.Picture;
import com.melvazo.dto.PwPutRequestObject;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.interfaces.IGetUrlForRemoveListener;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.sell.activities.CurrentPictureIndex;
import com.melvazo.sell.activities.EditAccessorySingleFormActivity;
import com.melvazo.sell.activities.EditBikeSingleFormActivity;
import com.melvazo.sell.activities.EditCarTrueSingleFormActivity;
import com.melvazo.utils.ImageUtils;
import com.melvazo.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PicturesReviewItemAdapterHelper implements View.OnClickListener, PwRequestListener {

    public ImageLoader imageLoader;
    public DisplayImageOptions options;
    public Map picIdHash;
    public List picturesPostList;
    public View btnAdd;
    public View mImageLayout;
    public View mGalleryLayout;
    public View separatorAddPhoto;
    public CurrentPictureIndex mSelectedPictureIndex;
    /**
     * Upper bound used by showOrHideAddBtn: the add button stays visible only while fewer pictures
     * than this are held.
     */
    public int maxImagesCount = 20;
    public Context mContext;
    public LayoutInflater mLayoutInflater;

    public PicturesAdapterHelperBuilder picturesAdapterHelperBuilder;
    public IPicturesAdapter picturesAdapterListener;
    public IGetUrlForRemoveListener iGetUrlForRemoveListener;

    /**
     * The index picked in showOptionsDialog, read later by the delete, view, reorder and remove
     * operations. Those operations assume it was set first, because -1 is only the starting value.
     */
    public int pictureIndexToPerformAction = -1;
    public ProgressDialog progressDialog;
    public static final int EDIT_OPTION = 0;
    public static final int RE_ORDER_OPTION = 1;
    public static final int DELETE_PHOTO_ITEM = 2;
    public static final String FILE = "file://";
    public static final int COVER_PHOTO_INDEX = 0;
    public static final String REMOVING = "Removing...";

    public PicturesReviewItemAdapterHelper(PicturesAdapterHelperBuilder picturesAdapterHelperBuilder) {
        initNonUI(picturesAdapterHelperBuilder);
        this.picturesAdapterListener = picturesAdapterHelperBuilder.getPicturesAdapterListener();
        iGetUrlForRemoveListener = picturesAdapterHelperBuilder.getiGetUrlForRemoveListener();
    }

    public final void initNonUI(PicturesAdapterHelperBuilder picturesAdapterHelperBuilder) {
        picturesPostList = new ArrayList<PicturePostDTO>();
        this.picturesAdapterHelperBuilder = picturesAdapterHelperBuilder;
        this.mContext = picturesAdapterHelperBuilder.getContext();
        this.mSelectedPictureIndex = picturesAdapterHelperBuilder.getCurrentPictureIndex();
        this.mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = ImageLoader.getInstance();
        // Images are cached in memory and on disk, decoded as RGB_565 with power-of-two
        // downsampling, and rotated according to their EXIF data.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).considerExifParams(true).build();

    }

    public void showOrHideGallery() {
        // Uses the adapter's item count rather than this helper's own list, so visibility follows
        // whatever the adapter reports.
        mGalleryLayout.setVisibility(picturesAdapterListener.getAdapterItemsCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * These views must be supplied before any show/hide method runs, because those methods
     * dereference them. Only the separator is null-checked.
     */
    public void initUI(View imageLayout, View separatorAddPhoto, View btnAdd, View galleryLayout) {
        this.mImageLayout = imageLayout;
        this.separatorAddPhoto = separatorAddPhoto;
        this.btnAdd = btnAdd;
        this.mGalleryLayout = galleryLayout;
    }

    public final void addImageCommonOps() {
        picturesAdapterListener.notifyAdapterForDataSetChanged();
        showOrHideAddBtn();
        showOrHideGallery();
        // After a non-empty add, selection goes back to the first picture, so the host scrolls to
        // the start of the gallery.
        if (picturesAdapterListener.getAdapterItemsCount() > 0)
            mSelectedPictureIndex.setSelectedIndex(0);
    }

    public void showPicsSelected(List<Image> images) {
        List<PicturePostDTO> postDTOS = new ArrayList<>();
        for (Image image : images) {
            // Images without a path are skipped, so the number of DTOs added can be lower than the
            // number of images picked.
            if (image.getPath() != null) {
                PicturePostDTO picturePostDTO = new PicturePostDTO();
                // The path gets the file prefix and the DTO is marked as a local file, so it is
                // shown from disk and not from a server URL.
                picturePostDTO.setLocalFilePath(ImageUtils.FILE_TEXT + image.getPath());
                picturePostDTO.showingLocalFile(true);
                postDTOS.add(picturePostDTO);
            }
        }
        addPhotos(postDTOS);
    }

    public void showOrHideAddBtn() {
        // With the limit of 20, a list of 19 keeps the add button visible and a list of 20 hides
        // it.
        if (getPhotosList().size() < maxImagesCount) {
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
        }
        // The empty-state image layout and its optional separator appear only when there are no
        // pictures.
        if (getPhotosList().size() > 0) {
            mImageLayout.setVisibility(View.GONE);
            if (separatorAddPhoto != null)
                separatorAddPhoto.setVisibility(View.GONE);
        } else {
            mImageLayout.setVisibility(View.VISIBLE);
            if (separatorAddPhoto != null)
            separatorAddPhoto.setVisibility(View.VISIBLE);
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

    public final boolean removeImageFromServer() {
        // The progress dialog stored here is dismissed by onSuccess or onFailure, which is where
        // the result of this request arrives. The picture is removed from the list only in
        // onSuccess, and the method itself always returns false.
        progressDialog = CustomDialogBox.showProgressDialog(mContext, REMOVING);
        String url = iGetUrlForRemoveListener.getUrlToRemovePicture(getPhotosList().get(pictureIndexToPerformAction).getPictureId());
        PwPutRequestObject pwPutRequestObject = new PwPutRequestObject();
        pwPutRequestObject.setObject(null).setUrl(url).setNetworkRequestListener(this)
                .setRequestCode(NetworkRequestKey.REMOVE_PICTURE_FROM_SERVER);
        NetworkRequestFactory.getRequestObject().performPostRequest(DefaultResponse.class, pwPutRequestObject);
        return false;
    }

    public final void onImageDeleteClickOperations() {
        //if from server
        if (getPhotosList().get(pictureIndexToPerformAction).isPictureAlreadyOnServer()) {
            if (isEditActivity()) {
                //if edit ad activity
                //add picture id to delete list
                try {
                    // Integer.valueOf throws if the id is not numeric. The catch then shows a
                    // toast and the picture stays in the list.
                    addPictureToDelete(Integer.valueOf(getPhotosList().get(pictureIndexToPerformAction).getPictureId()));
                    removeImageActions();
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Failed to remove picture", Toast.LENGTH_SHORT).show();
                }
            } else {
                removeImageFromServer();
            }

        } else {
            removeImageActions();
        }
    }
    public final void addPictureToDelete(int id){
        if(getActivity()!=null){
            // Only the three edit activity types keep a delete list. For any other host the id is
            // dropped silently.
            if(getActivity() instanceof EditCarTrueSingleFormActivity){
                ((EditCarTrueSingleFormActivity)getActivity()).getDeleteList().add(id);
            }else if(getActivity() instanceof EditBikeSingleFormActivity){
                ((EditBikeSingleFormActivity)getActivity()).getDeleteList().add(id);
            }
            else if(getActivity() instanceof EditAccessorySingleFormActivity){
                ((EditAccessorySingleFormActivity)getActivity()).getDeleteList().add(id);
            }
        }
    }

    public final boolean isEditActivity() {
        return (getActivity()!=null && getActivity() instanceof EditCarTrueSingleFormActivity
                ||getActivity() instanceof EditBikeSingleFormActivity
                ||getActivity() instanceof EditAccessorySingleFormActivity);
    }

    /**
     * Opens the carousel with a one-element picture array that starts at index 0 and hides the
     * contact controls. The same path is used for both the medium and original sizes.
     */
    public final void onImageViewClickOperations() {
        PicturePostDTO picturePostDTO = getPhotosList().get(pictureIndexToPerformAction);
        Intent intent = new Intent(mContext, AccessoryCarouselActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("sliderStartPoition", 0);
        Picture pic = new Picture();
        pic.setMedium(picturePostDTO.getPicturePath());
        pic.setOriginal(picturePostDTO.getPicturePath());
        bundle.putSerializable("pictures", new Picture[]{pic});
        bundle.putBoolean("carousal_hide_contact", true);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);
    }

    public final void removeImageActions() {
        // An out-of-range index only triggers a refresh. This covers the case where the list
        // shrank after the index was chosen.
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
    public void onFailure(ResponseDTO responseDTO) {
        progressDialog.dismiss();
        NetworkUtils.onError(mContext, responseDTO.getMessage());
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        progressDialog.dismiss();
        DefaultResponse response = (DefaultResponse) responseDTO.getResponseObject();
        // A missing error value in the response counts as success. Any error text is shown to the
        // user and the picture is kept.
        if (ValueVerificationHelper.isValueMissing(response.getError())) {
            removeImageActions();
        } else {
            CustomDialogBox.showDialogWithoutTitle(mContext, response.getError());
        }
    }

    public final void showOptionsDialog(int index) {
        pictureIndexToPerformAction = index;
        EditPhotosDialog editPhotosDialog = new EditPhotosDialog();
        Intent intent = new Intent();
        // Editing is offered only for pictures not yet on the server. Set-as-cover is always
        // disabled in this dialog.
        intent.putExtra("SHOW_EDIT_PHOTO_OPTION",!getPhotosList().get(pictureIndexToPerformAction).isPictureAlreadyOnServer());
        intent.putExtra("ENABLE_SET_AS_COVER_OPTION",false);
        editPhotosDialog.setData(intent, new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object o) {
                editPhotoOperation((Intent)o);
            }
        });
        editPhotosDialog.show(getActivity().getSupportFragmentManager(),editPhotosDialog.getTag());
    }
    public final AppCompatActivity getActivity(){
        // The builder's context is cast directly, so this helper needs it to be an
        // AppCompatActivity. showOptionsDialog relies on this to reach the fragment manager.
        return (AppCompatActivity) mContext;
    }

    public void editPhotoOperation(Intent intent) {
        // If the extra is absent, the default DELETE_PHOTO_ITEM (2) matches no case, so nothing
        // happens. Codes 227, 310 and 226 lead to reorder, view and delete respectively.
        int item = intent.getIntExtra("picture_choice", DELETE_PHOTO_ITEM);
        switch (item) {
            case 227:
                reorderPicture();
                break;
            case 310:
                onImageViewClickOperations();
                break;
            case 226:
                onImageDeleteClickOperations();
                break;
        }
    }

    public final void reorderPicture() {
        // Moves the chosen picture to the cover slot and shifts the others right. For example,
        // [A,B,C] with index 2 becomes [C,A,B].
        PicturePostDTO selectedPicturePostDTO = getPhotosList().remove(pictureIndexToPerformAction);
        getPhotosList().add(COVER_PHOTO_INDEX, selectedPicturePostDTO);
        picturesAdapterListener.notifyAdapterForDataSetChanged();
    }

    public Map<String, String> getPicIdHash() {
        return this.picIdHash;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold the item's position as an Integer, which the cast
        // unboxes into index.
        int index = (int) v.getTag();
        switch (v.getId()) {
            case R.id.iv_delete_img:
                showOptionsDialog(index);
                break;
        }
    }

    public void addPhotos(List<PicturePostDTO> picturePostDTOS) {
        this.picturesPostList.addAll(picturePostDTOS);
        addImageCommonOps();
    }

    public void addPhoto(PicturePostDTO picturePostDTO) {
        this.picturesPostList.add(picturePostDTO);
        addImageCommonOps();
    }

    /**
     * Joins every non-missing picture id with '|' and drops the trailing separator. For example,
     * ids 11, missing, 42 give "11|42", and a list with no ids gives "".
     */
    public String getPictureIds() {
        String cd = "";
        for (PicturePostDTO pd : getPhotosList()) {
            if (!ValueVerificationHelper.isValueMissing(pd.getPictureId()))
                cd += pd.getPictureId() + "|";
        }
        return cd.length() > 0 ? cd.substring(0, cd.length() - 1) : cd;
    }

    /**
     * Returns true when every picture has an id, which also holds for an empty list.
     */
    public boolean allImagesPosted() {
        for (PicturePostDTO pd : getPhotosList()) {
            if (ValueVerificationHelper.isValueMissing(pd.getPictureId()))
                return false;
        }
        return true;
    }

    public List<PicturePostDTO> getPhotosList() {
        return picturesPostList;
    }

    /**
     * Replaces the list reference. Later adds, removals and size checks then act on the list
     * passed in.
     */
    public void setPhotosList(List<PicturePostDTO> picturesPostList) {
        this.picturesPostList = picturesPostList;
    }

    public View.OnClickListener getOnClickListener() {
        return this;
    }
}
