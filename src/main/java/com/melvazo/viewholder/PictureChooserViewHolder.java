/*
 * RecyclerView holder for a picture choice: the constructor finds an image view and a caption in
 * the item view, and updateUi sets the image from the DTO's drawable resource ID and the caption
 * from its title.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.ImagesTextDto;

public class PictureChooserViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivPicture;
    public TextView tvPicture;

    public PictureChooserViewHolder(View itemView) {
        super(itemView);
        ivPicture = (ImageView) itemView.findViewById(R.id.iv_picture_chosing);
        tvPicture = (TextView) itemView.findViewById(R.id.tv_picture_chosing);
    }

    public void updateUi(ImagesTextDto imagesTextDto){
        ivPicture.setImageResource(imagesTextDto.getResource());
        tvPicture.setText(imagesTextDto.getTitle());
    }

}
