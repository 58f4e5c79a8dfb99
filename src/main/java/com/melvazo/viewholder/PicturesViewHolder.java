/*
 * RecyclerView holder for one picture in an upload list. The two-argument constructor binds all
 * widgets and attaches the caller's listener to the edit icon. updateUI sets that icon's tag to
 * the adapter position, so one listener can tell rows apart. It loads the picture from its path,
 * marks the first position as the cover photo, and reflects upload progress and success from the
 * PicturePostDTO. Several widgets are null-checked, so layouts lacking them still bind.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.post.PicturePostDTO;
import com.melvazo.utils.ImageLoadingModule;

public class PicturesViewHolder extends RecyclerView.ViewHolder {

    public View ivPicture;
    public ProgressBar progressBar;
    public ImageView ivEdit;
    public TextView coverPhotoLabel;
    public ProgressBar progressBarUploadImage;
    public ImageView ivUploadSuccess;

    public View.OnClickListener onclickListener;

    /**
     * This constructor binds no widgets and sets no listener; only the two-argument constructor
     * runs initUI and setListeners.
     */
    public PicturesViewHolder(View view) {
        super(view);
    }

    public PicturesViewHolder(View itemView, View.OnClickListener onclickListener) {
        super(itemView);
        this.onclickListener = onclickListener;
        initUI(itemView);
        // This runs after initUI, because setListeners needs ivEdit to be found first.
        setListeners();
    }

    public final void setListeners() {
        ivEdit.setOnClickListener(onclickListener);
    }

    public final void initUI(View view) {
        ivPicture = view.findViewById(R.id.iv_choose_img);
        progressBar = view.findViewById(R.id.progressbar_choose_img);
        progressBarUploadImage = view.findViewById(R.id.progressbar_upload_img);
        ivEdit = view.findViewById(R.id.iv_delete_img);
        coverPhotoLabel = view.findViewById(R.id.tv_cover_photo_label);
        ivUploadSuccess = view.findViewById(R.id.ic_uploaded_successfully);
    }

    public void updateUI(ImageLoader imageLoader, DisplayImageOptions options, PicturePostDTO picture, int position) {
        ivEdit.setTag(position);

        // Position 0 shows the cover label and every other position hides it, so reused rows
        // switch correctly.
        if (coverPhotoLabel != null && position != 0) {
            coverPhotoLabel.setVisibility(View.GONE);
        } else if (coverPhotoLabel != null && position == 0) {
            coverPhotoLabel.setVisibility(View.VISIBLE);
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        ImageLoadingModule.loadImageWithUrlString(picture.getPicturePath(), ivPicture,picture.isShowingLocalFile());

        DebugHelper.printData("showing local file : " + picture.isShowingLocalFile() + " at position : " + position);

        ivEdit.setTag(position);
        if (progressBarUploadImage != null) {
            progressBarUploadImage.setVisibility(picture.isInProgress() ? View.VISIBLE : View.GONE);
        }

        // The success icon shows both for a fresh upload and for a picture already on the server,
        // and is hidden otherwise.
        if (picture.isUploadedSuccessfully() || picture.isPictureAlreadyOnServer()) {
            if (ivUploadSuccess != null) {
                ivUploadSuccess.setVisibility(View.VISIBLE);
            }
        } else {
            if (ivUploadSuccess != null) {
                ivUploadSuccess.setVisibility(View.GONE);
            }
        }
    }
}
