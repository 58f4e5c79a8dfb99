package com.melvazo.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Shows the image view when the animation starts and sets the new image when it ends
 *
 */
public class ImageChangeAnimationListener implements Animation.AnimationListener {

    /**
     * Reveals the image view when the animation starts and swaps in the new resource only when it
     * ends, so the old image stays visible during the animation.
     */
    public ImageView mView;
    public int mImageSource;

    /**
     * @param mView the image view on which image will be set
     * @param mImageSource the image that needs to be set on imageview
     */
    public ImageChangeAnimationListener(ImageView mView, int mImageSource) {
        super();
        this.mView = mView;
        this.mImageSource = mImageSource;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        mView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mView.setImageResource(mImageSource);
    }
}
