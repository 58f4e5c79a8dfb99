/*
 * Binds one row of a bike model list. Each row gets a picture, and the title, rating and formatted
 * price go through ModelReviewAndPriceRenderer. Only the first row also gets a banner ad. updateUI
 * runs the image, price and ad steps in that order on each bind. The ad container's visibility and
 * contents are reset on each bind, so recycled holders do not carry a banner to other rows.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.dto.newbike.BikeActiveModelDTO;
import com.melvazo.dto.newcar.DisplayPic;
import com.melvazo.helper.AdCreationHelper;
import com.melvazo.helper.ModelReviewAndPriceRenderer;
import com.melvazo.utils.AdUnitIds;
import com.melvazo.utils.DetailActivitiesUtils;
import com.melvazo.utils.ImageLoadingModule;

public class BikeModelsListViewHolder extends RecyclerView.ViewHolder {

    public View imgPicture;

    public TextView tvLacs;
    public ModelReviewAndPriceRenderer reviewAndPrice;
    public LinearLayout llAdContainer;

    public BikeModelsListViewHolder(View view) {
        super(view);
        this.tvLacs = (TextView) view.findViewById(R.id.txtview_ad_price_unit);
        this.imgPicture = view.findViewById(R.id.iv_new_car_model_image);
        this.setReviewAndPrice(new ModelReviewAndPriceRenderer(view));
        this.llAdContainer = (LinearLayout) view.findViewById(R.id.ll_ad_container);
    }

    public void updateUI(Context context, int position, BikeActiveModelDTO bikeActiveModelDTO, ImageLoader imageLoader, DisplayImageOptions displayImageOptions) {
        this.showImage(imageLoader, displayImageOptions, bikeActiveModelDTO.getDisplayPic());
        // tvLacs may be null, since findViewById returns null when the layout has no such id; it
        // is hidden when present.
        if (null != tvLacs)
            tvLacs.setVisibility(View.GONE);
        String priceStr;
        try {
            // Whole-number prices such as 125000 go through convertToFormattedNumber. Anything
            // parseInt rejects, such as text or a value above Integer.MAX_VALUE, is shown as
            // given.
            priceStr = DetailActivitiesUtils.convertToFormattedNumber(Integer.parseInt(bikeActiveModelDTO.getPrice()));
        } catch (Exception ex) {
            priceStr = bikeActiveModelDTO.getPrice();
        }
        String price = context.getString(R.string.price_with_label, priceStr);
        this.getReviewAndPrice().updateUI(bikeActiveModelDTO.getMakeModelTitle(), bikeActiveModelDTO.getRating(), price,false);
        showDfpAd(context, position);
    }

    public final void showDfpAd(Context context, int position) {
        if (position==0) {
            int margin = 16;
            // The top margin is set in pixels, so 16 dp is converted for the device density first.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llAdContainer.getLayoutParams();
            params.topMargin = convertDpToPixel(margin, context);
            llAdContainer.setLayoutParams(params);
            llAdContainer.setVisibility(View.VISIBLE);
            // Clears the container before adding, so binding position 0 again replaces rather than
            // stacks banners; a new banner view is created each time.
            llAdContainer.removeAllViews();
            View mPublisherAdView = AdCreationHelper.getBanner(context, AdUnitIds.MELVAZO_MOBILEAPP_NEW_BIKES_LISTING_TOPBANNER_320X50);
            llAdContainer.addView(mPublisherAdView);
        } else {
            // Other rows hide the container. Position 0 sets it back to VISIBLE when a
            // recycled holder is bound there.
            llAdContainer.setVisibility(View.GONE);
        }
    }

    public final void showImage(ImageLoader mImageLoader, DisplayImageOptions mOptions, DisplayPic displayPic) {
        // With no picture the image is cleared, so a recycled row drops its previous image.
        if (displayPic != null) {
            ImageLoadingModule.loadImageWithUrlString(displayPic.getPictureMedium(), imgPicture);
        } else if (imgPicture instanceof ImageView) {
            ((ImageView) imgPicture).setImageDrawable(null);
        }
    }

    /**
     * <editor-fold defaultstate="collapsed" desc="Getters/Setters">
     */
    public ModelReviewAndPriceRenderer getReviewAndPrice() {
        return reviewAndPrice;
    }

    public BikeModelsListViewHolder setReviewAndPrice(ModelReviewAndPriceRenderer reviewAndPrice) {
        this.reviewAndPrice = reviewAndPrice;
        return this;
    }

    /**
     * </editor-fold>
     */
    public int convertDpToPixel(int dp, Context c) {
        DisplayMetrics metrics = c.getResources().getDisplayMetrics();
        // Scales by densityDpi over 160, so 16 dp at 480 dpi gives 16 × 3 = 48 px; the int cast
        // truncates any fraction.
        return (int) (dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }
}
