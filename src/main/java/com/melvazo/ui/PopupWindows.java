/*
 * Wraps a PopupWindow for reuse. The constructor creates the window and installs a touch
 * interceptor that dismisses it on touches outside its bounds. Callers set content from a view or
 * a layout resource, may set a background, and then call preShow. preShow runs the onShow hook,
 * applies the background and the size, touch and focus flags, and attaches the content. preShow
 * does not display the window itself. onShow and onDismiss are empty hooks for subclasses, and the
 * chaining setters replace fields directly.
 */
package com.melvazo.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melvazo.R;

/**
 * Generic class for any PopupWindow that the developer wishes to create
 */
public class PopupWindows {

    //data
    public Context mContext;
    public PopupWindow mWindow;
    public View mRootView;
    public Drawable mBackground = null;
    public WindowManager mWindowManager;

    public PopupWindows(Context context) {
        mContext = context;
        mWindow = new PopupWindow(context);

        //  when a touch even happens outside of the window make the window go away
        mWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_OUTSIDE arrives because preShow makes the window outside-touchable;
                // returning true consumes that touch, and false lets other touches reach the
                // window normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void onShow() {
    }

    public void preShow() {
        // mRootView is set only through setContentView or setmRootView, so preShow throws
        // IllegalStateException if neither was called with a view.
        if (mRootView != null) {
            // Runs before the settings below, so a subclass can still change mBackground or
            // mRootView here.
            onShow();

            // Falls back to a bordered drawable from resources when no background was given.
            if (mBackground == null) {
                mWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_text_border));
            } else {
                mWindow.setBackgroundDrawable(mBackground);
            }
            // WRAP_CONTENT sizes the window to its content view.
            mWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            mWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mWindow.setTouchable(true);
            mWindow.setFocusable(true);
            mWindow.setOutsideTouchable(true);

            // Attaching again here also picks up a root view that was replaced through
            // setmRootView.
            mWindow.setContentView(mRootView);
        } else {
            throw new IllegalStateException(
                    "setContentView was not called with a view to display.");
        }
    }

    public void onDismiss() {
    }

    /**
     * Only stored; it takes effect at the next preShow.
     */
    public void setBackgroundDrawable(Drawable background) {
        mBackground = background;
    }

    /**
     * Storing the view here is what lets preShow pass its null check.
     */
    public void setContentView(View root) {
        mRootView = root;

        mWindow.setContentView(root);
    }

    /**
     * Inflated without a parent, so the layout's root has no parent to resolve its layout params
     * against.
     */
    public void setContentView(int layoutResID) {
        LayoutInflater inflator =
                (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        setContentView(inflator.inflate(layoutResID, null));
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mWindow.setOnDismissListener(listener);
    }

    public void dismiss() {
        mWindow.dismiss();
    }

    public Context getmContext() {
        return mContext;
    }

    public PopupWindows setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public PopupWindow getmWindow() {
        return mWindow;
    }

    /**
     * A window passed here lacks the outside-touch interceptor that the constructor installed on
     * the original one.
     */
    public PopupWindows setmWindow(PopupWindow mWindow) {
        this.mWindow = mWindow;
        return this;
    }

    public View getmRootView() {
        return mRootView;
    }

    public PopupWindows setmRootView(View mRootView) {
        this.mRootView = mRootView;
        return this;
    }

    public Drawable getmBackground() {
        return mBackground;
    }

    public PopupWindows setmBackground(Drawable mBackground) {
        this.mBackground = mBackground;
        return this;
    }

    public WindowManager getmWindowManager() {
        return mWindowManager;
    }

    public PopupWindows setmWindowManager(WindowManager mWindowManager) {
        this.mWindowManager = mWindowManager;
        return this;
    }
}
