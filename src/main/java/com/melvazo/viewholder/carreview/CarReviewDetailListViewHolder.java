/*
 * Binds one car review item in a list. The holder keeps the item's Context and root View. The
 * constructor runs initUI to resolve the child views, and updateUI fills the title, subtitle,
 * picture, description, byline and star rating from a CarReviewDetailDTO. A click on the root view
 * first sends a ReadReview analytics event and then opens the full review page with the same DTO.
 */
package com.melvazo.viewholder.carreview;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.dto.carreviews.CarReviewDetailDTO;
import com.melvazo.dto.carreviews.PictureCarReviewDTO;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.Util;

public class CarReviewDetailListViewHolder {

    public static final String POSTED_BY = "By ";
    public Context context;
    public TextView tvTitle;
    public TextView tvDescription;
    public TextView tvSubHeading;
    public TextView tvPostedBy;
    public ProgressBar progressBar;
    public SimpleRatingBar rtbOverAllRating;
    public TextView tvReadMore;
    public View view;
    public View imageView;
    public static final String ON = "on";


    /**
     * initUI runs inside the constructor, so every view field is set before any updateUI call.
     * initUI and the other helpers are final, so a subclass cannot change what the constructor
     * invokes.
     */
    public CarReviewDetailListViewHolder(Context context, View view) {
        this.context = context;
        this.view = view;
        initUI();
    }


    /**
     * initializing UI
     */
    public final void initUI() {
        // The image target is kept as a plain View and passed straight to ImageLoadingModule, so
        // no image-specific type is needed here.
        imageView = view.findViewById(R.id.iv_car_review_detail_page);
        tvTitle = view.findViewById(R.id.tv_heading);
        tvSubHeading = view.findViewById(R.id.tv_sub_heading);
        tvPostedBy = view.findViewById(R.id.tv_posted_by);
        rtbOverAllRating = view.findViewById(R.id.rtb_rating_car_review);
        tvDescription = view.findViewById(R.id.tv_description_listing_item_car_review);
        tvReadMore = view.findViewById(R.id.tv_read_more_car_review);
        progressBar = view.findViewById(R.id.progressbar_similar_ads_pic);
    }

    /**
     * updating ui on basis of data
     * @param carReviewDTO car review dto
     */
    public void updateUI(final CarReviewDetailDTO carReviewDTO) {
        tvTitle.setText((carReviewDTO.getTitle()));
        tvSubHeading.setText(carReviewDTO.getSubTitle());
        setPicture(carReviewDTO.getPictureCarReviewDTO());
        tvDescription.setText(carReviewDTO.getDescription());
        // The byline is built by simple concatenation. Owner X and createdAt D give "By X on D". A
        // null owner or date shows up as the text "null", because nothing here checks for it.
        tvPostedBy.setText(POSTED_BY + carReviewDTO.getOwner() + " " +ON+ " "+carReviewDTO.getCreatedAt());
        rtbOverAllRating.setRating(carReviewDTO.getOverAllRating());

        // The listener captures carReviewDTO, so each click opens the review that was bound last.
        // Tracking runs before navigation, so the event is sent even though the screen then
        // changes.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEventForReadReview();
                NavigationMediator.navigateToCarReviewDetailPage(context,carReviewDTO);
            }
        });

    }

    /**
     * Every parameter is a fixed constant: category Car, subcategory New and screen NewCarLanding.
     * No review-specific data goes into the ReadReview event.
     */
    public final void trackEventForReadReview() {
        EnumToStringValueHashMap valueHashMap = new EnumToStringValueHashMap();
        valueHashMap.put(EventParamKeys.Category, EventParamValues.Car);
        valueHashMap.put(EventParamKeys.SubCategory, EventParamValues.New);
        valueHashMap.put(EventParamKeys.ScreenName, ScreenNames.NewCarLanding);
        AnalyticsTrackerKt.trackEvent(Events.ReadReview, valueHashMap);
    }

    /**
     * setting picture on image view
     *
     * @param pictureCarReviewDTO picture dto
     */
    public final void setPicture(PictureCarReviewDTO pictureCarReviewDTO) {
        // Util.getProperPictureUrl picks the URL from the picture DTO. The progress bar is hidden
        // right away rather than when the image finishes loading.
        String url = Util.getProperPictureUrl(pictureCarReviewDTO);
        progressBar.setVisibility(View.GONE);
        ImageLoadingModule.loadImageWithUrlString(url, imageView);
    }


}
