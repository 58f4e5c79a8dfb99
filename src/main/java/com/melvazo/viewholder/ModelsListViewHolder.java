/*
 * Binds one new-car model row: the picture is loaded here, while title, rating and price are
 * delegated to a ModelReviewAndPriceRenderer built on the same row view. updateUI passes
 * isImportedVersion through to that renderer. The field is not set in this class, so it stays
 * false unless a caller changes it before binding.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.dto.newcar.DisplayPic;
import com.melvazo.dto.newcar.NewCarModelDTO;
import com.melvazo.helper.ModelReviewAndPriceRenderer;
import com.melvazo.utils.ImageLoadingModule;

public class ModelsListViewHolder extends RecyclerView.ViewHolder {

    public View imgPicture;
    public ProgressBar progressBar;
    public ModelReviewAndPriceRenderer reviewAndPrice;
    public boolean isImportedVersion;
    public ModelsListViewHolder(View v) {
        super(v);
        imgPicture = v.findViewById(R.id.iv_new_car_model_image);
        progressBar = v.findViewById(R.id.progressbar_img_new_car_model);
        // The renderer receives the whole row view.
        setReviewAndPrice(new ModelReviewAndPriceRenderer(v));
    }

    /**
     * The image is handled first, and then the renderer fills the text parts from the DTO's title,
     * review rating and price.
     */
    public void updateUI(NewCarModelDTO newCarModelDTO, ImageLoader imageLoader, DisplayImageOptions options){
        showImage(imageLoader, options, newCarModelDTO.getDisplayPic());
        getReviewAndPrice().updateUI(newCarModelDTO.getTitle(), newCarModelDTO.getReviewRating(), newCarModelDTO.getPrice(),isImportedVersion);
    }

    public final void showImage(ImageLoader imageLoader, DisplayImageOptions options, DisplayPic displayPic) {
        // The spinner is hidden only when a picture exists. With a null displayPic the spinner
        // is shown, the previous image is cleared and no image is loaded.
        if (displayPic!=null ) {
            progressBar.setVisibility(View.GONE);
            ImageLoadingModule.loadImageWithUrlString(displayPic.getPictureMedium(), imgPicture);

        } else {
            progressBar.setVisibility(View.VISIBLE);
            if (imgPicture instanceof ImageView) {
                ((ImageView) imgPicture).setImageDrawable(null);
            }
        }
    }

    public ModelReviewAndPriceRenderer getReviewAndPrice() {
        return reviewAndPrice;
    }

    public ModelsListViewHolder setReviewAndPrice(ModelReviewAndPriceRenderer reviewAndPrice) {
        this.reviewAndPrice = reviewAndPrice;
        return this;
    }
}
