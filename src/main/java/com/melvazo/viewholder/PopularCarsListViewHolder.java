/*
 * Binds one car card (image, title, star rating, price) in a horizontal list, from either a
 * popular-category landing item or an alternate car item. The first updateUI also toggles the
 * right-hand spacer and sets no click listener. The second attaches a click that opens a version
 * or model detail screen, so only cards bound from a CarAlternateDTO navigate.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.dto.newcar.CarAlternateDTO;
import com.melvazo.dto.newcar.DisplayPic;
import com.melvazo.dto.newcar.NewCarPopularCategoryLandingDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.Util;

import java.util.ArrayList;

public class PopularCarsListViewHolder extends RecyclerView.ViewHolder {
    public View viewOnRight;
    public TextView tvHeading;

    public SimpleRatingBar rating;
    public TextView tvPriceValue;
    public View image;
    public View marginStart;
    public PopularCarsListViewHolder(View itemView) {
        super(itemView);
        initUI(itemView);
    }

    public final void initUI(View itemView) {
        marginStart = itemView.findViewById(R.id.marginStart);
        viewOnRight = itemView.findViewById(R.id.view_right);
        tvHeading = itemView.findViewById(R.id.tv_heading);
                image = itemView.findViewById(R.id.iv_popular_reviewed_cars);
        rating = itemView.findViewById(R.id.rtb_popular_reviewed_cars);
        tvPriceValue = itemView.findViewById(R.id.txtview_ad_price);
    }

    public void updateUI(NewCarPopularCategoryLandingDTO dto, boolean shouldShowRightView){
        // The image URL comes from Util.getProperPictureUrl applied to the review picture.
        ImageLoadingModule.loadImageWithUrlString(Util.getProperPictureUrl(dto.getPictureCarReviewDTO()), image);
        tvHeading.setText(dto.getTitle());
        setRating(dto.getRating());
        setPriceValue(dto.getPrice());
        viewOnRight.setVisibility(shouldShowRightView ? View.VISIBLE : View.GONE);
    }

public void updateUI(CarAlternateDTO carAlternateDTO, Boolean isVersion){
    ImageLoadingModule.loadImageWithUrlString(carAlternateDTO.getMedium(), image);
    tvHeading.setText(carAlternateDTO.getName());
    setRating(carAlternateDTO.getRating());
    setPriceValue(carAlternateDTO.getPrice());
    // A one-item picture list with the medium and original URLs is built at bind time and handed
    // to the version detail screen on click.
    ArrayList<DisplayPic> pics = new ArrayList<>();
    DisplayPic pic = new DisplayPic();
    pic.setPictureMedium(carAlternateDTO.getMedium());
    pic.setPictureOriginal(carAlternateDTO.getOriginal());
    pics.add(pic);
    itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // isVersion is unboxed here at click time, so it must be non-null; true opens version
            // detail, false opens model detail, both tagged with the NewCarModel screen name.
            if (isVersion){
                NavigationMediator.navigateToNewCarVersionDetail(itemView.getContext(), carAlternateDTO.getLink(), pics, false,
                        ScreenNames.NewCarModel.toString());
            } else {
                NavigationMediator.navigateToModelDetailScreen(itemView.getContext(), carAlternateDTO.getLink(),
                        ScreenNames.NewCarModel.toString());
            }
        }
    });
}
    public final void setRating(int value) {
        // Indicator mode is set on every bind, before the value; the int rating is widened to the
        // bar's float value.
        rating.setIndicator(true);
        rating.setRating(value);
    }

    public static final String LACS = "lacs";
    public static final String PKR = "PKR";
    public final void setPriceValue(String price) {
        // A null price shows "-" but leaves visibility unchanged, while any non-null price, even
        // an empty one, also forces the view visible.
        if (price == null){
            tvPriceValue.setText("-");
        } else {
            tvPriceValue.setVisibility(View.VISIBLE);
            tvPriceValue.setText(price);
        }
    }

    public void showOrHideStartMargin(boolean show){
        // findViewById returns null when the layout has no such view, so layouts without the start
        // margin are tolerated.
        if (marginStart != null){
            marginStart.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
