/*
 * Shows ad pictures in a ViewPager with either a dot indicator or an "n/total" counter, and opens
 * a carousel screen on a tap. setPicutres must be called before anything is shown; it copies the
 * array, builds a new adapter, and either shows the slider or hides the whole block. The module is
 * the pager's touch listener: a press and release that moves less than the sensitivity threshold
 * counts as a tap and starts the carousel activity with the current page, title and pictures. The
 * showSlider flag, set by the show and hide paths, decides whether a tap may navigate.
 */
package com.melvazo.modules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.melvazo.R;
import com.melvazo.activities.search.CarCarouselActivity;
import com.melvazo.adapters.SimpleImageViewPagerAdapter;
import com.melvazo.dto.Picture;
import com.melvazo.interfaces.RequestData;
import com.melvazo.ui.PagerContainer;

import java.util.Arrays;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 *
 * This class is responsible for showing all the pictures in viewpager and allow to view in carousel view
 */
public class PicturesGalleryModule implements View.OnTouchListener {


    public PagerContainer mPagerContainer;
    public ViewPager viewPager;
    public Context mContext;
    /**
     * Used as the ViewPager page margin between pictures.
     */
    public static final int MARGIN_PIXELS = 12;
    /**
     * motionSens is the tap threshold in pixels used by onImagesViewPagerTouchAction; the x values
     * hold the press and release positions.
     */
    public float motionOldX, motionNewX, motionSens = 3;
    public LinearLayout linearLayoutImagesBlock;
    public boolean showSlider;
    public SimpleImageViewPagerAdapter picsAdapter;
    public Picture pictures[];
    /**
     * Prefixed to a drawable resource id to build the placeholder picture address in hideSlider.
     */
    public static final String DRAWABLE = "drawable://";
    public ImageLoader imageLoader;
    public ScrollingPagerIndicator pagerIndicator;
    public RequestData mRequestData;
    public String titleForGallery;
    public static final int MOTION_SENS_VAL = 3;
    public TextView pageCounts;


    /**
     * The pager is taken from the container, so the container id must exist; pageCounts may be
     * absent and is null-checked later.
     */
    public PicturesGalleryModule(Context cntx, android.view.View view, RequestData requestData, String titleForGallery) {
        this.titleForGallery = titleForGallery;
        this.mContext = cntx;
        this.linearLayoutImagesBlock = (LinearLayout) view.findViewById(R.id.linearlayout_slider_block_detailpage);
        this.mPagerContainer = (PagerContainer) view.findViewById(R.id.pager_container_ad_detail);
        this.viewPager = mPagerContainer.getViewPager();
        this.pagerIndicator = (ScrollingPagerIndicator) view.findViewById(R.id.indicator_detailpage);
        this.mRequestData = requestData;
        initUniversalImageDownloaderObjects();
        this.pageCounts = (TextView) view.findViewById(R.id.pictureCount);
        this.viewPager.setOnTouchListener(PicturesGalleryModule.this);
    }

    public void setPicutres(Picture pics[]) {
        // pics must not be null because its length is read; an empty array reaches hideSlider.
        this.pictures = Arrays.copyOf(pics, pics.length);
        this.picsAdapter = new SimpleImageViewPagerAdapter(mContext, mRequestData);

        if (hasPictures()) {
            showPicsInSlider(pics);
            this.viewPager.setAdapter(picsAdapter);
            this.pagerIndicator.attachToPager(viewPager, new ScrollingViewPagerIndicatorModule());
            this.viewPager.setClipChildren(false);
            this.viewPager.setPageMargin(MARGIN_PIXELS);
            this.pagerIndicator.setVisibility(View.VISIBLE);
            // When the counter view exists it replaces the dot indicator: the indicator is hidden
            // again and the counter tracks pages; for example 5 pictures start at "1/5", and
            // selecting position 2 shows "3/5".
            if(pageCounts != null) {
                this.pageCounts.setText("1/" + String.valueOf(this.pictures.length));
                this.pageCounts.setVisibility(View.VISIBLE);
                this.pagerIndicator.setVisibility(View.GONE);
                this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        pageCounts.setText(String.valueOf(position+1)+"/"+String.valueOf(pictures.length));

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        } else {
            hideSlider();
        }
    }

    public final void initUniversalImageDownloaderObjects() {
        this.imageLoader = ImageLoader.getInstance();
    }

    public final void showPicsInSlider(Picture[] pics) {
        setShowSlider(true);
        linearLayoutImagesBlock.setVisibility(View.VISIBLE);
        picsAdapter.setPictures(pics);
        viewPager.setVisibility(View.VISIBLE);
        mPagerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the block, pager and container and gives the adapter one placeholder picture; clearing
     * showSlider stops taps from opening the carousel.
     */
    public final void hideSlider() {
        setShowSlider(false);
        linearLayoutImagesBlock.setVisibility(View.GONE);
        Picture noPic[] = {new Picture(DRAWABLE + R.drawable.no_image_available_detail, "")};
        picsAdapter.setPictures(noPic);
        viewPager.setVisibility(View.GONE);
        mPagerContainer.setVisibility(View.GONE);
    }

    /**
     * Only checks for null, so an empty array passes here; navigation is still stopped because
     * hideSlider cleared showSlider.
     */
    public final boolean picturesAvailable(Picture pics[]) {
        return (pics != null);
    }

    /**
     * DOWN records x and UP compares; for example down at 100 and up at 101.5 differ by 1.5, under
     * 3, so the carousel opens and the event is consumed, while up at 140 is a swipe, both values
     * reset to 0 and false lets the pager scroll.
     */
    public final boolean onImagesViewPagerTouchAction(MotionEvent event) {
        boolean actionTaken = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                motionOldX = event.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                motionNewX = event.getX();
                if (Math.abs(motionOldX - motionNewX) < motionSens && picturesAvailable(pictures)) {
                    navigateToCarouselActivity(viewPager.getCurrentItem());
                    actionTaken = true;
                } else {
                    motionOldX = 0;
                    motionNewX = 0;
                }
                break;
            }
        }
        return actionTaken;
    }

    /**
     * Extras carry the start page, title prefix and picture array; FLAG_ACTIVITY_CLEAR_TOP is
     * added to the intent.
     */
    public final void navigateToCarouselActivity(int currentItem) {
        if(isShowSlider()) {
            Intent intent = new Intent(mContext, CarCarouselActivity.class);
            Bundle bundle = new Bundle();

            bundle.putInt("sliderStartPoition", currentItem);
            bundle.putString("PICTURE_TITLE_PREFIX", titleForGallery);
            bundle.putSerializable("pictures", pictures);


            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            mContext.startActivity(intent);
        }
    }

    @Override
    public boolean onTouch(android.view.View view, MotionEvent motionEvent) {
        boolean actionTaken = false;

        switch (view.getId()) {
            case R.id.view_pager_ad_detail: {
                actionTaken = onImagesViewPagerTouchAction(motionEvent);
                break;
            }
        }

        return actionTaken;
    }

    /**
     * Loads the first picture's original URL with the caller's listener; does nothing when there
     * are no pictures.
     */
    public void savePicture(SimpleImageLoadingListener simpleImageLoadingListener){
        if ( hasPictures() ) {
            imageLoader.loadImage(this.pictures[0].getOriginal(), simpleImageLoadingListener);
        }
    }

    /**
     * Requires a non-null, non-empty array; setPicutres uses this to choose between showing and
     * hiding the slider.
     */
    public boolean hasPictures() {
        return (this.pictures != null) && (this.pictures.length > 0);
    }

    public boolean isShowSlider() {
        return showSlider;
    }

    public PicturesGalleryModule setShowSlider(boolean showSlider) {
        this.showSlider = showSlider;
        return this;
    }
}
