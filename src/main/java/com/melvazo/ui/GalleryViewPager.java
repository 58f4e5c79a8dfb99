/*
 * A ViewPager that also holds a PointF and a current View for callers, each with a getter and a
 * setter that returns this so calls can be chained.
 */
package com.melvazo.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryViewPager extends ViewPager {

    //constants
    public static final int EIGHT = 8;
    /**
     * Paired with EIGHT as public constants of equal size and opposite sign.
     */
    public static final int MINUS_EIGHT = -8;

    public PointF last;
    public View mCurrentView;

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointF getLast() {
        return last;
    }

    public GalleryViewPager setLast(PointF last) {
        this.last = last;
        return this;
    }

    public View getmCurrentView() {
        return mCurrentView;
    }

    public GalleryViewPager setmCurrentView(View mCurrentView) {
        this.mCurrentView = mCurrentView;
        return this;
    }
}
