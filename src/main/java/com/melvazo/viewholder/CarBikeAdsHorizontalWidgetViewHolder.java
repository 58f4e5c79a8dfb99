/*
 * Binds one used-vehicle ad card in a horizontal list: picture, title, price, year, mileage,
 * engine or auction grade, city, and the featured and certified badges. updateUi is the single
 * bind entry and calls setPrice and showImage itself. Each optional view (last separator,
 * certified icon, last margin, start margin) is null-checked, because the inflated layout may not
 * contain it. showOrHideStartMargin is separate from updateUi, so the caller controls the leading
 * margin apart from the bind.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.Picture;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.UsedVehicleSearchRecord;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.Util;

public class CarBikeAdsHorizontalWidgetViewHolder extends RecyclerView.ViewHolder {

    /**
     * Marker text searched for inside the price string. A price containing it shows the localized
     * call-for-price text instead of a number.
     */
    public static final String CALL = "Call";
    public TextView tvTitle;
    public TextView tvYear;
    public TextView tvMileage;
    public TextView tvEngineType;
    public TextView tvPrice;
    public View ivSimilarAdPic;
    public TextView tvCity;
    public TextView tvPriceUnitLacs;
    public TextView tvPKRTag;
    public ImageView ivFeatureIcon;
    public View lastItemSeparator;
    public final View marginStart;
    public final View ivCertifiedImage;
    public View viewLastMargin;

    public CarBikeAdsHorizontalWidgetViewHolder(View v) {
        super(v);
        tvTitle = v.findViewById(R.id.tv_similar_ad_title);
        tvYear = v.findViewById(R.id.tv_first_text);
        tvMileage = v.findViewById(R.id.tv_second_text);
        tvEngineType = v.findViewById(R.id.tv_third_text);
        tvPrice = v.findViewById(R.id.txtview_ad_price);
        ivSimilarAdPic = v.findViewById(R.id.iv_similar_ad_pic);
        tvCity = v.findViewById(R.id.tv_similar_ad_city);
        tvPriceUnitLacs = v.findViewById(R.id.txtview_ad_price_unit);
        tvPKRTag = v.findViewById(R.id.txtview_price_currency_search_car_finance);
        ivFeatureIcon = v.findViewById(R.id.iv_feature_icon_feature_ads);
        lastItemSeparator = v.findViewById(R.id.lastItemSeparator);
        marginStart = v.findViewById(R.id.marginStart);
        ivCertifiedImage = v.findViewById(R.id.iv_certified_img);
        viewLastMargin = v.findViewById(R.id.view_last_margin);
    }

    /**
     * The record is cast to UsedVehicleSearchRecord for year, mileage and engine type. Any
     * AdResult passed in must therefore be that type, or the cast throws ClassCastException.
     */
    public void updateUi(AdResult searchRecordDomain, ImageLoader imageLoader,
                         DisplayImageOptions imageOptions, boolean isCurrentItemLastItem){

        Picture[] picture = searchRecordDomain.getPictures();
        // Starts as an empty string rather than null, so showImage still calls the loader when
        // there are no pictures. It is skipped only if the first picture's medium URL is itself
        // null.
        String imageUrl = "";
        if (picture != null && picture.length !=0) {
            imageUrl = picture[0].getMedium();
        }
        showImage(imageLoader, imageOptions,imageUrl);
        tvTitle.setText(searchRecordDomain.getTitle());

        setPrice(searchRecordDomain);

        tvYear.setText(((UsedVehicleSearchRecord)searchRecordDomain).getModelYear());
        tvMileage.setText(((UsedVehicleSearchRecord)searchRecordDomain).getMileage());
        tvEngineType.setText(((UsedVehicleSearchRecord)searchRecordDomain).getEngineType());

        // For cars with a verified auction sheet, the third text slot shows the auction grade in
        // place of the engine type set just above.
        if(searchRecordDomain instanceof UsedCarSearchRecord) {
            UsedCarSearchRecord usedCarSearchRecord = (UsedCarSearchRecord) searchRecordDomain;
            if(usedCarSearchRecord.isAuctionSheetVerified()) {
                tvEngineType.setText(usedCarSearchRecord.getAuctionGrade());
            }
        }

        // Show the feature icon if the ad is a featured ad
        if (searchRecordDomain.isFeatured()) {
            ivFeatureIcon.setVisibility(View.VISIBLE);
        } else {
            ivFeatureIcon.setVisibility(View.GONE);
        }
        tvCity.setText(searchRecordDomain.getCityName());

        // Both trailing views follow the same last-item flag, so only the final card in the row
        // shows the end separator and the extra margin.
        if(lastItemSeparator!=null){
            lastItemSeparator.setVisibility(isCurrentItemLastItem ? View.VISIBLE : View.GONE);
        }

        if (ivCertifiedImage != null) {
            ivCertifiedImage.setVisibility(searchRecordDomain.isCertifiedAd() ? View.VISIBLE : View.GONE);
        }

        if (viewLastMargin != null) {
            viewLastMargin.setVisibility(isCurrentItemLastItem ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Both unit views are hidden first, so a recycled card never keeps a currency tag or unit
     * label from its previous ad. A price of "0" or one containing "Call" shows the call-for-price
     * text.
     */
    public final void setPrice(AdResult adResult) {
        tvPKRTag.setVisibility(View.GONE);
        tvPriceUnitLacs.setVisibility(View.GONE);

        if (adResult.getPrice().contains(CALL) || "0".equals(adResult.getPrice())) {
            tvPrice.setText(itemView.getContext().getString(R.string.call_for_price_word_case));
        } else {
            tvPKRTag.setVisibility(View.VISIBLE);
            String price = adResult.getPrice();
            // Strips every non-digit, for example "PKR 1,250,000" becomes "1250000" and then
            // parses to the long 1250000. A price with no digits at all leaves an empty string,
            // and Long.parseLong then throws NumberFormatException.
            price = price.replaceAll("[^\\d]", "");
            long parsePriceLong = Long.parseLong(price);
            // The unit TextView is handed to the helper together with the numeric price.
            String priceText = Util.getPriceInLacsOrProperlyFormatted(parsePriceLong, tvPriceUnitLacs);
            tvPrice.setText(priceText);
        }
    }

    public final void showImage(ImageLoader imageLoader, DisplayImageOptions options, String imageUrl) {
        if (imageUrl!=null) {
            ImageLoadingModule.loadImageWithUrlString(imageUrl, ivSimilarAdPic);

        }
    }

    /**
     * Has no effect when the layout lacks the start-margin view.
     */
    public void showOrHideStartMargin(boolean show) {
        if(marginStart!=null) marginStart.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
