/*
 * Lets the user pick ride photos, starting from pictures already saved in Session, and returns the
 * chosen paths to the caller. loadImages fills the RidePhotosAdapter from numbered session slots.
 * The toolbar menu button is relabelled as submit, and onClick routes it to
 * submitMenuButtonClicked. That method either warns about an empty choice or puts the list in the
 * result intent and finishes.
 */
package com.melvazo.activities.ride;

import android.content.Intent;
import android.view.View;

import com.melvazo.R;
import com.melvazo.adapters.PhotosAdapter;
import com.melvazo.adapters.RidePhotosAdapter;
import com.melvazo.core.Session;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.sell.activities.PicturesSelectionActivityBase;
import com.melvazo.sell.dto.SellFormBaseDTO;

import java.util.ArrayList;
import java.util.List;

public class RidePicturesSelectionActivity extends PicturesSelectionActivityBase {

    @Override
    public void initUIComponents() {
        super.initUIComponents();
        getMenuBtn().setText(getString(R.string.lbl_submit));
        getMenuBtn().setOnClickListener(this);
        findViewById(R.id.in_topheader_sell_vehicle).setVisibility(View.GONE);
    }

    @Override
    public void loadImages() {

        // Restores the already uploaded pictures stored in the session slots
        for (int index = 1 ; index <= 20 ; index++) {

            String picPath = Session.get("edit_ad_pic_key_no_" + index);
            if (picPath.equals("blank_string_key"))
                continue;

            String picId = Session.get("edit_ad_pic_key_id_no" + index);

            PicturePostDTO picture = new PicturePostDTO();
            // Each restored picture carries its stored id and the already-on-server flag.
            picture.setPicturePath(picPath).setPictureId(picId).setPictureAlreadyOnServer(true);

            getPhotoAdapter().addPhoto(picture);
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Set after super.setListeners() so this activity is the menu button's listener whatever
        // the base class registered.
        getMenuBtn().setOnClickListener(this);
    }

    @Override
    public void updateTopBar() {
        super.updateTopBar();
        hideFeatureAndContactStepsIndicator();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() != R.id.btn_customMenuBtn_actionbar_menu) {
            super.onClick(v);
        } else {
            submitMenuButtonClicked();
        }
    }

    public final void submitMenuButtonClicked() {

        List<String> selectedImages = ((RidePhotosAdapter)getPhotoAdapter()).getSelectedImagesList();

        // A null list and an empty list both show the toast and leave the screen open.
        if (selectedImages == null || selectedImages.size() <= 0) {
            CustomDialogBox.showToast(this, getString(R.string.error_picture_missing), 1);
        } else {
            setResult(selectedImages);
        }
    }

    public final void setResult(List selectedImages) {

        Intent result = new Intent();
        ArrayList<String> data = new ArrayList<>();
        // Copied into an ArrayList because putStringArrayListExtra accepts only that type; the
        // copy is stored under "SELECTION_RESULT".
        data.addAll(selectedImages);

        result.putStringArrayListExtra("SELECTION_RESULT", data);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public PhotosAdapter createAndGetNewPhotoAdapter() {
        return new RidePhotosAdapter(getContext(), getView(), this);
    }

    @Override
    public SellFormBaseDTO getChildDTOReference() {
        return null;
    }

    @Override
    public Class getNextActivityClass() {
        return null;
    }

}
