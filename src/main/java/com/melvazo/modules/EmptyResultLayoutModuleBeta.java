/*
 * Swaps between a screen's main content and an empty-state panel holding a message, an optional
 * title, an image and an optional action button. Construction finds those views under the given
 * view, hides the action button and shows the main content, so the main content view must be
 * stored first. Each show method takes a flag plus resource ids: when the flag is true the panel
 * replaces the main content, otherwise the main content returns. No method here changes the
 * image's layout parameters, so it keeps the size from the layout file.
 */
package com.melvazo.modules;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;

public class EmptyResultLayoutModuleBeta {
    public View mRlNoReslts;
    public TextView mTvNoReslts;
    public TextView mTvTitle;
    public ImageView mIvNoReslts;
    public View mainContentView;
    public Context mContext;

    public Button noResultActionBtn;


    public EmptyResultLayoutModuleBeta(Context context, View view, View mainContentView) {
        setmRlNoReslts(view.findViewById(R.id.no_result));
        setmTvNoReslts((TextView) view.findViewById(R.id.no_result_description));
        setmTvTitle((TextView) view.findViewById(R.id.no_result_title));
        setmIvNoReslts((ImageView) view.findViewById(R.id.no_result_img));
        noResultActionBtn = (Button) view.findViewById(R.id.btn_add_ride);
        noResultActionBtn.setVisibility(View.GONE);
        setMainContentView(mainContentView);
        showMainContent();
        setmContext(context);
    }

    /**
     * Title text and visibility are left as they are; only the message and image change.
     */
    public void parentShowMessageIfNoResult(boolean resultFound, int message, int drawableId) {

        if (resultFound) {
            hideMainContent(message, drawableId);
        } else {
            showMainContent();
        }
    }

    /**
     * Makes the title visible; nothing in this class hides it again, even after showMainContent.
     */
    public void showMessageIfNoResultWithTitle(boolean resultFound, int message, int title, int drawableId) {

        if (resultFound) {
            getmTvTitle().setVisibility(View.VISIBLE);
            hideMainContent(message, title, drawableId);
        } else {
            showMainContent();
        }
    }

    /**
     * Replaces any earlier listener on the action button each call; a later showMainContent leaves
     * the button's visibility unchanged.
     */
    public void showMessageIfNoResultWithTitleAndBtn(boolean resultFound, int message, int title, int drawableId, int buttonText, View.OnClickListener clickListener) {

        if (resultFound) {
            getmTvTitle().setVisibility(View.VISIBLE);
            noResultActionBtn.setOnClickListener(clickListener);
            hideMainContent(message, title, drawableId, buttonText);
        } else {
            showMainContent();
        }
    }

    /**
     * A drawableId of 0 hides the image rather than loading it; any other id makes the image
     * visible with that resource.
     */
    public final void hideMainContent(int message, int drawableId) {
        getMainContentView().setVisibility(View.GONE);
        getmRlNoReslts().setVisibility(View.VISIBLE);
        getmTvNoReslts().setText(message);
        if (drawableId == 0) {
            getmIvNoReslts().setVisibility(View.GONE);
        } else {
            getmIvNoReslts().setVisibility(View.VISIBLE);
            getmIvNoReslts().setImageResource(drawableId);
        }
    }

    /**
     * The drawable is set without a 0 check, and the image's visibility is not changed, so an
     * image hidden by the two-argument form stays hidden.
     */
    public final void hideMainContent(int message, int title, int drawableId) {
        getMainContentView().setVisibility(View.GONE);
        getmRlNoReslts().setVisibility(View.VISIBLE);
        getmTvNoReslts().setText(message);
        getmTvTitle().setText(title);
        getmIvNoReslts().setImageResource(drawableId);
    }

    /**
     * Same steps as the three-argument form, plus showing the action button with the given text
     * resource.
     */
    public final void hideMainContent(int message, int title, int drawableId, int buttonText) {
        getMainContentView().setVisibility(View.GONE);
        getmRlNoReslts().setVisibility(View.VISIBLE);
        getmTvNoReslts().setText(message);
        getmTvTitle().setText(title);
        getmIvNoReslts().setImageResource(drawableId);
        noResultActionBtn.setVisibility(View.VISIBLE);
        noResultActionBtn.setText(buttonText);
    }

    /**
     * Only the empty-state container is hidden; the title and action button keep their visibility.
     */
    public void showMainContent() {
        getMainContentView().setVisibility(View.VISIBLE);
        hideNoResultView();
    }

    public void hideNoResultView() {
        getmRlNoReslts().setVisibility(View.GONE);
    }

    public View getmRlNoReslts() {
        return mRlNoReslts;
    }

    public EmptyResultLayoutModuleBeta setmRlNoReslts(View mRlNoReslts) {
        this.mRlNoReslts = mRlNoReslts;
        return this;
    }

    public TextView getmTvNoReslts() {
        return mTvNoReslts;
    }

    public EmptyResultLayoutModuleBeta setmTvNoReslts(TextView mTvNoReslts) {
        this.mTvNoReslts = mTvNoReslts;
        return this;
    }

    public TextView getmTvTitle() {
        return mTvTitle;
    }

    public EmptyResultLayoutModuleBeta setmTvTitle(TextView mTvTitle) {
        this.mTvTitle = mTvTitle;
        return this;
    }

    public ImageView getmIvNoReslts() {
        return mIvNoReslts;
    }

    public EmptyResultLayoutModuleBeta setmIvNoReslts(ImageView mIvNoReslts) {
        this.mIvNoReslts = mIvNoReslts;
        return this;
    }

    public View getMainContentView() {
        return mainContentView;
    }

    public EmptyResultLayoutModuleBeta setMainContentView(View mainContentView) {
        this.mainContentView = mainContentView;
        return this;
    }

    public Context getmContext() {
        return mContext;
    }

    public EmptyResultLayoutModuleBeta setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }
}
