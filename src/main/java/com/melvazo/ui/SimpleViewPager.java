/*
 * A ViewPager that forwards a touch event to the standard paging logic only when the finger has
 * moved more than 3 pixels rightward from where it went down. handleMotionEvent stores the down
 * point in last and turns later MOVE and UP events into an (x, y) offset from it. onTouchEvent and
 * onInterceptTouchEvent both rely on that offset, so every other event, including ACTION_DOWN
 * itself, is reported as unhandled.
 */
package com.melvazo.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.melvazo.core.utilities.DebugHelper;

public class SimpleViewPager extends ViewPager {

    /**
     * Pointer-0 position at the latest ACTION_DOWN; stays null until the first down event arrives.
     */
    public PointF last;
    public ImageView mCurrentView;

    public SimpleViewPager(Context context) {
        super(context);
    }

    public SimpleViewPager(Context context, AttributeSet atts) {
        super(context, atts);
    }

    /**
     * Returns null for ACTION_DOWN and for any other action except MOVE and UP. For MOVE and UP it
     * returns {dx, dy} from last. Example: down at x=100, move to x=105, giving {5, ...}. A MOVE
     * without an earlier DOWN throws NullPointerException on last.
     */
    public final float[] handleMotionEvent(MotionEvent event) {

        int action = event.getAction();

        switch (action & MotionEvent.ACTION_MASK) {

            // first pressed gesture.
            case MotionEvent.ACTION_DOWN:
                setLast(new PointF(event.getX(0), event.getY(0)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                PointF t = new PointF(event.getX(0), event.getY(0));
                float x = t.x - getLast().x;
                float y = t.y - getLast().y;
                return new float[]{x, y};


        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {


        try {
            // Example: dx=5 passes the > 3 test and reaches ViewPager. dx=-5, a leftward drag,
            // fails it and returns false, so only rightward drags over 3 px are forwarded.
            float[] valXY = handleMotionEvent(ev);
            if (valXY != null) {
                if (valXY[0] > 3) {
                    return super.onTouchEvent(ev);
                }
            }

        } catch (Exception ignored) {
            // Exceptions such as a null last are logged here, and the event is then reported
            // unhandled.
            DebugHelper.printException(ignored);
        }

        return false;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {


        try {
            float[] valXY = handleMotionEvent(ev);
            if (valXY != null) {
                // Same threshold as onTouchEvent: interception is decided by ViewPager only once
                // dx exceeds 3.
                if (valXY[0] > 3) {
                    return super.onInterceptTouchEvent(ev);
                }
            }

        } catch (Exception d) {
            DebugHelper.printException(d);
        }


        return false;

    }

    public PointF getLast() {
        return last;
    }

    public SimpleViewPager setLast(PointF last) {
        this.last = last;
        return this;
    }

    public ImageView getmCurrentView() {
        return mCurrentView;
    }

    public SimpleViewPager setmCurrentView(ImageView mCurrentView) {
        this.mCurrentView = mCurrentView;
        return this;
    }
}
