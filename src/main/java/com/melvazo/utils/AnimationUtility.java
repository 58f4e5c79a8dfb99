/*
 * Animates Android views in four ways: it expands a view from zero to its measured height,
 * collapses it to invisible or gone, fades in an image with a listener attached, and slides a view
 * up from one own height below its position. The expand and collapse helpers start an anonymous
 * Animation that rewrites the layout height on each frame and requests a layout. Their duration
 * grows with the view's height in dp. The integer constants pick a platform interpolator through
 * getInterpolator, which bottomToUp uses for every choice except the accelerate one.
 */
package com.melvazo.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.InterpolatorRes;

import com.melvazo.listeners.ImageChangeAnimationListener;

/**
 * The AnimationUtility class handles the various animations which will be used in the application
 */

public final class AnimationUtility {

    /**
     * Fallback duration used by both bottomToUp overloads when the caller passes 0.
     */
    public static final int DURATION_MEDIUM = 500; // in milliseconds
    public static final int ANIMATION_SPEED_UP = 1;

    /**
     * Keys accepted by getInterpolator and bottomToUp; each maps to one android.R.anim
     * interpolator.
     */
    public static final int INTACCELLARATE_INTERPOLATOR = 0;
    public static final int DECCELLARATE_INTERPOLATOR = 1;
    public static final int DECELERATE_ACCELLARATE_INTERPOLATOR = 2;
    public static final int ANTICIPATE_INTERPOLATOR = 3;
    public static final int OVERSHOOT_INTERPOLATOR = 4;
    public static final int ANTICIPATE_OVERSHOOT_INTERPOLATOR = 5;
    public static final int BOUNCE_INTERPOLATOR = 6;

    /* Constructor */

    /**
     * Default constructor
     */
    private AnimationUtility() {
    }


    /**
     * Function for expanding a view
     *
     * @param <code>view</code> view which should be expanded
     */
    public static void expand(View view) {
        // A multiplier of 3 gives 3 ms of animation per dp of height.
        expand(view, 3);
    }

    public static void expand(final View v, float multiplier) {
        // The width is fixed to the parent's width so the view measures to the height it will have
        // on screen; if the parent is not a View, the view's own width is used.
        int parentWidth = v.getParent() instanceof View ? ((View) v.getParent()).getWidth() : v.getWidth();
        // An UNSPECIFIED height lets the view report its full natural height, which becomes the
        // target of the animation.
        v.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targtetHeight = v.getMeasuredHeight();
        // The height is set to 0 before the view is made visible, so the first frame does not show
        // it at full size.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Intermediate frames scale the target, e.g. a 200 px target at interpolatedTime
                // 0.25 gives 50 px; the final frame switches to WRAP_CONTENT so the view can still
                // follow its content afterwards.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration scales with the view height in dp
        int duration = (int) (targtetHeight * multiplier / v.getContext().getResources().getDisplayMetrics().density);
        // Example: a 300 px view on a density 2.0 screen with multiplier 3 gives 300 * 3 / 2 = 450
        // ms.
        a.setDuration(duration);
        v.startAnimation(a);
    }

    /**
     * Function for collapsing a view
     *
     * @param <code>view</code> view which should be collapsed
     */
    public static void collapse(View view) {
        collapse(view, 3);
    }

    public static void collapse(final View v, int multiplier) {
        // Starts from the height of the last measure pass; a view that has never been measured
        // reports 0 and gets a zero duration.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // On the last frame the view becomes INVISIBLE, which, unlike GONE in
                    // collapseGone, keeps its place in the parent's layout.
                    v.setVisibility(View.INVISIBLE);
                } else {
                    // The height shrinks linearly, e.g. 200 px at interpolatedTime 0.25 gives 200
                    // - 50 = 150 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Duration scales with the view height in dp
        a.setDuration((int) (initialHeight * (multiplier * 1) / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    public static void collapseGone(final View v, float multiplier) {
        final int initialHeight = v.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // GONE removes the view from layout on the final frame, so its siblings close
                    // the space it left.
                    v.setVisibility(View.GONE);

                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration scales with the view height in dp
        int i = (int) (initialHeight * multiplier / v.getContext().getResources().getDisplayMetrics().density);
        // Same duration rule as collapse, but the multiplier is a float, so a fractional rate such
        // as 1.5 ms per dp is possible.
        animation.setDuration(i);
        v.startAnimation(animation);
    }

    /**
     * Fades the image from transparent to opaque over 1500 ms after a 500 ms delay, 2 s in all;
     * the listener receives the image view and the type code.
     */
    public static void fadeInOverlayImage(ImageView imageView, int imageViewType) {
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(1500);
        fadeIn.setStartOffset(500);
        fadeIn.setAnimationListener(new ImageChangeAnimationListener(imageView, imageViewType));
        imageView.startAnimation(fadeIn);
    }

    public static void bottomToUp(Context context, View view, int interpolator, int duration) {
        // The accelerate choice delegates to the two-argument overload, which sets no
        // interpolator.
        if (interpolator == INTACCELLARATE_INTERPOLATOR) {
            bottomToUp(view, duration);
        } else {
            // Y moves from 1.0 of the view's own height to 0, so the view slides up into its
            // laid-out position while X stays fixed.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(duration != 0 ? duration : DURATION_MEDIUM);
            translateAnimation.setInterpolator(getInterpolator(context, interpolator));
            view.startAnimation(translateAnimation);
        }
    }

    public static void bottomToUp(View view, int duration) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(duration != 0 ? duration : DURATION_MEDIUM);
        view.startAnimation(translateAnimation);
    }

    /**
     * Loads the platform interpolator for one of the constants above; an unknown value falls
     * through the empty default and returns null.
     */
    public static Interpolator getInterpolator(Context context, int interpolator) {
        Interpolator result = null;
        switch (interpolator) {
            case INTACCELLARATE_INTERPOLATOR:
                result = AnimationUtils.loadInterpolator(context, android.R.anim.accelerate_interpolator);
                break;
            case DECCELLARATE_INTERPOLATOR:
                result = AnimationUtils.loadInterpolator(context, android.R.anim.decelerate_interpolator);
                break;
            case DECELERATE_ACCELLARATE_INTERPOLATOR:
                result = AnimationUtils.loadInterpolator(context, android.R.anim.accelerate_decelerate_interpolator);
                break;
            case ANTICIPATE_INTERPOLATOR:
                result = AnimationUtils.loadInterpolator(context, android.R.anim.anticipate_interpolator);
                break;
            case OVERSHOOT_INTERPOLATOR:
                result = AnimationUtils.loadInterpolator(context, android.R.anim.overshoot_interpolator);
                break;
            case ANTICIPATE_OVERSHOOT_INTERPOLATOR:
                result = AnimationUtils.loadInterpolator(context, android.R.anim.anticipate_overshoot_interpolator);
                break;
            case BOUNCE_INTERPOLATOR:
                result = AnimationUtils.loadInterpolator(context, android.R.anim.bounce_interpolator);
                break;
            default:
        }
        return result;
    }

    /**
     * Loads the interpolator defined by the given resource.
     *
     * @param interpolator a reference to an interpolator resource
     * @return the loaded <code>Interpolator</code>
     */
    public Interpolator getInterpolate(Context context, @InterpolatorRes int interpolator) {
        // Unlike getInterpolator, this takes an interpolator resource id and passes it straight to
        // AnimationUtils.
        return AnimationUtils.loadInterpolator(context, interpolator);
    }

}
