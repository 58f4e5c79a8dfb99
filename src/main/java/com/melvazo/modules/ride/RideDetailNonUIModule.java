/*
 * Holds the non-view state of a ride detail screen and runs its navigation: launch extras,
 * tap-versus-swipe tracking on the image pager, and the ride DTO whose fields feed the chat and
 * picture carousel intents. Setters return this so they can be chained. rideDeatilObject must be
 * set through setRideDeatilObject before navigateToEmailScreen or the carousel path runs, because
 * both read it without a null check.
 */
package com.melvazo.modules.ride;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.melvazo.activities.search.CarCarouselActivity;
import com.melvazo.composeActivities.chat.ChatThreadActivity;
import com.melvazo.core.Session;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.Picture;
import com.melvazo.interfaces.RequestData;

public class RideDetailNonUIModule {
    public Activity mActivity;
    public String screenName;

    public boolean isNewRide;
    public boolean isRideDetailRequest;

    public float motionNewX;
    public float motionOldX;
    /**
     * This is the largest horizontal distance in pixels between press and release that still
     * counts as a tap; the default is 3.
     */
    public float motionSens = 3;
    public boolean showRatingDialog;
    public boolean showRefreshButton;
    public boolean showSlider;
    public String titleToShare;
    public String urlSlug;
    public boolean shouldLoadRideDetail;
    public CoolRideDTO rideDeatilObject;
    public RequestData requestData;

    public RideDetailNonUIModule(Activity ctx, String pScreenName, RequestData pRequestData){
        screenName = pScreenName;
        mActivity = ctx;
        this.requestData = pRequestData;
    }

    public boolean isNewRide() {
        return isNewRide;
    }

    public RideDetailNonUIModule setIsNewRide(boolean isNewRide) {
        this.isNewRide = isNewRide;
        return this;
    }

    public boolean isRideDetailRequest() {
        return isRideDetailRequest;
    }

    public RideDetailNonUIModule setIsRideDetailRequest(boolean isRideDetailRequest) {
        this.isRideDetailRequest = isRideDetailRequest;
        return this;
    }

    public float getMotionNewX() {
        return motionNewX;
    }

    public RideDetailNonUIModule setMotionNewX(float motionNewX) {
        this.motionNewX = motionNewX;
        return this;
    }

    public float getMotionOldX() {
        return motionOldX;
    }

    public RideDetailNonUIModule setMotionOldX(float motionOldX) {
        this.motionOldX = motionOldX;
        return this;
    }

    public float getMotionSens() {
        return motionSens;
    }

    public RideDetailNonUIModule setMotionSens(float motionSens) {
        this.motionSens = motionSens;
        return this;
    }

    public boolean isShowRatingDialog() {
        return showRatingDialog;
    }

    public RideDetailNonUIModule setShowRatingDialog(boolean showRatingDialog) {
        this.showRatingDialog = showRatingDialog;
        return this;
    }

    public boolean showRefreshButton() {
        return showRefreshButton;
    }

    public RideDetailNonUIModule setShowRefreshButton(boolean showRefreshButton) {
        this.showRefreshButton = showRefreshButton;
        return this;
    }

    public boolean isShowSlider() {
        return showSlider;
    }

    public RideDetailNonUIModule setShowSlider(boolean showSlider) {
        this.showSlider = showSlider;
        return this;
    }

    public String getTitleToShare() {
        return titleToShare;
    }

    public RideDetailNonUIModule setTitleToShare(String titleToShare) {
        this.titleToShare = titleToShare;
        return this;
    }

    /**
     * Missing boolean keys default to false and a missing url_slug leaves urlSlug null. extras
     * itself must not be null. showSlider, titleToShare and rideDeatilObject are not read from the
     * bundle and must be set separately.
     */
    public void extractExtras(Bundle extras) {
        showRefreshButton = extras.getBoolean("SHOW_REFRESH_BUTTON",false);
        isNewRide = extras.getBoolean("new_public_cool_ride",false);
        urlSlug = extras.getString("url_slug");
        shouldLoadRideDetail = extras.getBoolean("SHOULD_LOAD_RIDE_DETAIL",false);
    }

    public String getUrlSlug() {
        return urlSlug;
    }
    public RideDetailNonUIModule setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
        return this;
    }


    public boolean shouldLoadRideDetail() {
        return  shouldLoadRideDetail;
    }

    public CoolRideDTO getRideDeatilObject() {
        return  rideDeatilObject;
    }

    public RideDetailNonUIModule setRideDeatilObject(CoolRideDTO rideDTO) {
        rideDeatilObject = rideDTO;
        return this;
    }

    public Activity getContext() {
        return mActivity;
    }

    public Activity getActivity() {return mActivity;}

    public String getScreenName() {
        return screenName;
    }


    public void navigateToEmailScreen() {
        trackEmailEvent();
        // CLEAR_TOP closes any activities above an existing chat screen in the task instead of
        // stacking another one on top.
        Intent intent = new Intent(getContext(), ChatThreadActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TYPE", "Ride");
        intent.putExtra("ad_listing_id", rideDeatilObject.getRideId());
        intent.putExtra("came_from_detail", true);
        intent.putExtra("ad_owner_name", rideDeatilObject.getDisplayName());

        intent.putExtra("conversation_title", rideDeatilObject.getTitle());
        intent.putExtra("url_slug", rideDeatilObject.getUrlSlug());
        // Overwrites any conversation id held in the Session with "0" before the chat screen
        // starts.
        Session.put("conversation_id","0");
        getContext().startActivity(intent);
    }


    public final void trackEmailEvent() {
    }

    public final void navigateToCarouselActivity(int imageStartPosition) {
        // Does nothing unless showSlider has been set true, and the caller gets no sign that
        // nothing happened.
        if (isShowSlider()) {
            logEventForNavigationToCarousalActivity();
            Intent car = new Intent(getContext(), CarCarouselActivity.class);
            Bundle bundle = new Bundle();
            // When called from the touch handler, imageStartPosition is the pager's current index,
            // so the carousel opens at the picture on screen.
            bundle.putInt("sliderStartPoition", imageStartPosition);
            bundle.putString("PICTURE_TITLE_PREFIX", rideDeatilObject.getTitle());
            bundle.putSerializable("pictures", convertPicturesListToArray());
            car.putExtras(bundle);
            car.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(car);
        }

    }


    public Picture[] convertPicturesListToArray() {
        // Sizes the array by getPicturesCount and copies the list's i-th picture into index i,
        // keeping the list order.
        Picture[] pictures = new Picture[getRideDeatilObject().getPicturesCount()];
        for(int i = 0;i < getRideDeatilObject().getPictures().size(); i ++) {
            pictures[i] = getRideDeatilObject().getPictures().get(i);
        }
        return pictures;
    }

    public final void logEventForNavigationToCarousalActivity() {
    }

    /**
     * Called for each touch on the image pager: ACTION_DOWN records the x position and ACTION_UP
     * compares the release x with it. For example, with motionSens 3, a press at 100 and a release
     * at 101.5 differ by 1.5, which counts as a tap, so the carousel opens and true is returned. A
     * release at 160 differs by 60, which counts as a swipe. Other actions such as ACTION_MOVE
     * fall through and return false.
     */
    public boolean onImagesViewPagerTouchAction(ViewPager viewPager, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                motionOldX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                motionNewX = event.getX();
                // A tap (almost no horizontal movement) opens the full-screen carousel
                if (Math.abs(motionOldX - motionNewX) < motionSens) {
                    navigateToCarouselActivity(viewPager.getCurrentItem());
                    // Returns true for any tap, even when showSlider is false and no carousel was
                    // started.
                    return true;
                } else {
                    // After a swipe both positions go back to 0 and the method returns false.
                    motionOldX = 0;
                    motionNewX = 0;
                }
                break;
        }
        return false;
    }

    public RequestData getRequestData() {
        return requestData;
    }

}
