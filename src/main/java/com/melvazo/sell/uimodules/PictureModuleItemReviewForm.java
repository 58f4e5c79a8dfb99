/*
 * Hosts the picture-picking section of an item review form inside the given view: it finds the
 * views, attaches a horizontal picture adapter, and shows either the empty "choose pictures" panel
 * or the panel with pictures. Taps on either panel open a PictureChooserDialog, and its result
 * goes to a PictureSelectionHelper. That result passes through the fragment when one is set, and
 * through the activity otherwise. Constructor order matters: fields are assigned before initUI,
 * and initUI runs before setListeners and updateUI, because each later step uses values or views
 * from the earlier one.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.dialogs.PictureChooserDialog;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.sell.activities.CurrentPictureIndex;
import com.melvazo.sell.adapter.HorizontalPicturesItemReviewAdapter;

import java.util.List;

//This is the class which will be used to create an instance of picture module for context of PictureModule.
public class PictureModuleItemReviewForm implements View.OnClickListener, CurrentPictureIndex {
    public final AppCompatActivity activity;
    public PictureSelectionHelper pictureSelectionHelper;
    public View viewChooseImage;
    public View viewWithPics;
    public View llAddMorePhotos;
    public HorizontalPicturesItemReviewAdapter adapter;
    public final String categoryLabelForEventTracking;
    public RecyclerView recyclerView;
    public View view;
    /**
     * Raw list read only by updateUI to pick the visible panel; photos added later go to the
     * adapter, not into this list.
     */
    public List picturesList;
    /**
     * When non-null, the chooser result is routed through this fragment instead of the activity.
     */
    public Fragment fragment;
    public PictureModuleItemReviewForm(AppCompatActivity activity, View view, List<PicturePostDTO> picturesList,
                                       String categoryLabelForEventTracking) {
        this.activity = activity;
        this.view = view;
        this.categoryLabelForEventTracking = categoryLabelForEventTracking;
        this.picturesList = picturesList;
        initUI(activity);
        setListeners();
        updateUI();
    }

    /**
     * Resets to the empty panel first, then swaps panels when the list has at least one item, so
     * each call leaves exactly one of the two panels visible.
     */
    public void updateUI(){
        viewChooseImage.setVisibility(View.VISIBLE);
        viewWithPics.setVisibility(View.GONE);
        if (!picturesList.isEmpty()) {
            viewChooseImage.setVisibility(View.GONE);
            viewWithPics.setVisibility(View.VISIBLE);

        }
    }

    public final void setListeners() {
        viewChooseImage.setOnClickListener(this);
        llAddMorePhotos.setOnClickListener(this);
    }

    public final void initUI(Context context) {
        // Relies on categoryLabelForEventTracking being assigned before the constructor calls
        // initUI.
        pictureSelectionHelper = new PictureSelectionHelper(categoryLabelForEventTracking);
        viewChooseImage = view.findViewById(R.id.ll_view_choose_pictures);
        viewWithPics = view.findViewById(R.id.ll_view_with_pics);
        llAddMorePhotos = view.findViewById(R.id.ll_add_more_photos_container);
        recyclerView = view.findViewById(R.id.rv_pictures_gallery);
        // The adapter gets this object as its CurrentPictureIndex, so it can call setSelectedIndex
        // to scroll this recycler view.
        adapter = new HorizontalPicturesItemReviewAdapter(context, view, getCurrentIndex());
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    //Implementations of OnClickListeners
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId){
            // Marks the camera guide as shown, then falls through to open the chooser, the same as
            // the two panel taps.
            case R.id.btn_continue_camera_tips:
                GlobalConstants.isCameraGuideShown = true;
            case R.id.ll_view_choose_pictures:
            case R.id.ll_add_more_photos_container:
                selectPhotos(activity);
        }
    }

    public void selectPhotos(AppCompatActivity activity) {
        showChoosePictureDialog(activity);
    }

    public final void showChoosePictureDialog(AppCompatActivity activity) {
        PictureChooserDialog dialog = new PictureChooserDialog();
        if (fragment != null){
            // The count passed is five minus the adapter's current items, worked out when the
            // dialog delivers its result; with two pictures already shown, 3 is passed.
            dialog.setData(new Intent(), data -> pictureSelectionHelper.takePictureUsingChoosenMethod(fragment,
                    (Intent) data, 5 - adapter.getAdapterItemsCount()));
        } else dialog.setData(new Intent(), data -> pictureSelectionHelper.takePictureUsingChoosenMethod(activity,
                (Intent) data, 5 - adapter.getAdapterItemsCount()));

        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void setSelectedIndex(int position) {
            recyclerView.scrollToPosition(position);
    }


    public PictureSelectionHelper getPictureSelectionHelper() {
        return pictureSelectionHelper;
    }

    public void setPictureSelectionHelper(PictureSelectionHelper pictureSelectionHelper) {
        this.pictureSelectionHelper = pictureSelectionHelper;
    }

    public HorizontalPicturesItemReviewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Refreshes the adapter's count label; addPhotos and addPhoto call it after each change so the
     * label matches the new items, but neither touches picturesList or the panel visibility.
     */
    public void updateViewCount() {
        adapter.updatePicturesCountLabel();
    }

    public void addPhotos(List<PicturePostDTO> originalImagesToUpload) {
        getAdapter().addPhotos(originalImagesToUpload);
        updateViewCount();
    }

    public void addPhoto(PicturePostDTO picturePostDTO) {
       getAdapter().addPhoto(picturePostDTO);
       updateViewCount();
    }

    public final CurrentPictureIndex getCurrentIndex() {
        return this;
    }
}
