/*
 * Binds one ride item into a list row: title text, cover picture and star rating. The constructor
 * looks up the views once through initUI, and updateUI then fills them on each bind, remembering
 * the bound item in mCoolRide. Thumbnail handling is split into showThumbnail, which hides the
 * spinner in both of its branches and picks either the first remote picture or a local
 * placeholder.
 */
package com.melvazo.viewholder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.utils.ImageLoadingModule;

public class CoolRideViewHolder {

    public ProgressBar progressBarSpinner;
    public View imgViewAdImage;
    public TextView mTvImpressionText;
    public SimpleRatingBar mRbRating;
    /**
     * The item last bound by updateUI. The rating is read from this field right after it is
     * assigned.
     */
    public CoolRideDTO mCoolRide;

    public CoolRideViewHolder(View v) {
        initUI(v);
    }

    /**
     * Assigns the views through the fluent setters. The rating bar is assigned directly.
     */
    public final void initUI(View v) {
        setProgressBarSpinner((ProgressBar) v.findViewById(R.id.pb_progressbar_coolRide));
        setImgViewAdImage(v.findViewById(R.id.iv_coverImage_coolRideItem));
        setmTvImpressionText((TextView) v.findViewById(R.id.tv_impression_coolRideItem));
        mRbRating = v.findViewById(R.id.rb_rating_coolRideItem);
    }


    public void updateUI(CoolRideDTO coolRide, ImageLoader imageLoader, DisplayImageOptions options) {
        mCoolRide = coolRide;
        getmTvImpressionText().setText(coolRide.getTitle());
        showThumbnail(coolRide, imageLoader, options);

        mRbRating.setNumberOfStars(mRbRating.getNumberOfStars());
        mRbRating.setRating(mCoolRide.getRating());
        // Returning false means the listener does not consume the touch, so the event goes on to
        // the rating bar's own handling.
        mRbRating.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * A positive picture count is taken to mean the pictures list has an element 0, whose
     * original-size URL is loaded. With no pictures, the image view must be a SimpleDraweeView,
     * because the cast throws otherwise.
     */
    public final void showThumbnail(CoolRideDTO coolRide, ImageLoader imageLoader, DisplayImageOptions options) {
        if (coolRide.getPicturesCount() > 0) {
            getProgressBarSpinner().setVisibility(View.GONE);
            ImageLoadingModule.loadImageWithUrlString(coolRide.getPictures().get(0).getOriginal(), getImgViewAdImage());
        } else {
            getProgressBarSpinner().setVisibility(View.GONE);
            SimpleDraweeView dv = (SimpleDraweeView) getImgViewAdImage();
            dv.setImageResource(R.drawable.no_image_small);
        }
    }

    public ProgressBar getProgressBarSpinner() {
        return progressBarSpinner;
    }

    public CoolRideViewHolder setProgressBarSpinner(ProgressBar progressBarSpinner) {
        this.progressBarSpinner = progressBarSpinner;
        return this;
    }

    public View getImgViewAdImage() {
        return imgViewAdImage;
    }

    public CoolRideViewHolder setImgViewAdImage(View imgViewAdImage) {
        this.imgViewAdImage = imgViewAdImage;
        return this;
    }

    public TextView getmTvImpressionText() {
        return mTvImpressionText;
    }

    public CoolRideViewHolder setmTvImpressionText(TextView mTvImpressionText) {
        this.mTvImpressionText = mTvImpressionText;
        return this;
    }
}
