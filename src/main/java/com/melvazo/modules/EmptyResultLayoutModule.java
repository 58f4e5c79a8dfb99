/*
 * Toggles a screen between its main content and an empty-state panel with a message, an optional
 * title, an image and an optional action button. The constructor finds the panel views under the
 * given view and hides the action button. It stores the main content view before calling
 * showMainContent, which reads it. Each show method takes a flag plus string and drawable resource
 * ids: true hides the main content and fills the panel, false brings the main content back.
 * Setters return this so calls can be chained.
 */
package com.melvazo.modules;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvazo.R;

public class EmptyResultLayoutModule {

    public View mRlNoReslts;
    public TextView mTvNoReslts;
    public TextView mTvTitle;
    public ImageView mIvNoReslts;
    public View mainContentView;
    public Context mContext;

    public Button noResultActionBtn;


    public EmptyResultLayoutModule(Context context, View view, View mainContentView) {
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
     * Only the message and image are filled; the title keeps its current text and visibility.
     */
    public void parentShowMessageIfNoResult(boolean resultFound, int message, int drawableId) {

        if (resultFound) {
            hideMainContent(message, drawableId);
        } else {
            showMainContent();
        }
    }

    /**
     * The title is made visible here, and no method in this class hides it again, so it stays
     * visible after a later showMainContent.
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
     * Each call replaces the button's earlier listener. showMainContent does not reset the
     * button's visibility.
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
     * A drawableId of 0 hides the image instead of loading it; any other id shows the image with
     * that resource.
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
     * Swaps in wrap-content LinearLayout params, replacing any size from the layout file so the
     * image takes its drawable's own size.
     */
    public final void setImageDimentions() {
        getmIvNoReslts().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Here the drawable is loaded without the 0 check, and the image size is reset after loading.
     */
    public final void hideMainContent(int message, int title, int drawableId) {
        getMainContentView().setVisibility(View.GONE);
        getmRlNoReslts().setVisibility(View.VISIBLE);
        getmTvNoReslts().setText(message);
        getmTvTitle().setText(title);
        getmIvNoReslts().setImageResource(drawableId);
        setImageDimentions();
    }

    /**
     * Adds the action button to the three-argument steps: it is made visible and given the text
     * resource.
     */
    public final void hideMainContent(int message, int title, int drawableId, int buttonText) {
        getMainContentView().setVisibility(View.GONE);
        getmRlNoReslts().setVisibility(View.VISIBLE);
        getmTvNoReslts().setText(message);
        getmTvTitle().setText(title);
        getmIvNoReslts().setImageResource(drawableId);
        setImageDimentions();
        noResultActionBtn.setVisibility(View.VISIBLE);
        noResultActionBtn.setText(buttonText);
    }

    /**
     * Only the empty-state container is hidden; the title and action button keep their own
     * visibility for the next time the panel appears.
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

    public EmptyResultLayoutModule setmRlNoReslts(View mRlNoReslts) {
        this.mRlNoReslts = mRlNoReslts;
        return this;
    }

    public TextView getmTvNoReslts() {
        return mTvNoReslts;
    }

    public EmptyResultLayoutModule setmTvNoReslts(TextView mTvNoReslts) {
        this.mTvNoReslts = mTvNoReslts;
        return this;
    }

    public TextView getmTvTitle() {
        return mTvTitle;
    }

    public EmptyResultLayoutModule setmTvTitle(TextView mTvTitle) {
        this.mTvTitle = mTvTitle;
        return this;
    }

    public ImageView getmIvNoReslts() {
        return mIvNoReslts;
    }

    public EmptyResultLayoutModule setmIvNoReslts(ImageView mIvNoReslts) {
        this.mIvNoReslts = mIvNoReslts;
        return this;
    }

    public View getMainContentView() {
        return mainContentView;
    }

    public EmptyResultLayoutModule setMainContentView(View mainContentView) {
        this.mainContentView = mainContentView;
        return this;
    }

    public Context getmContext() {
        return mContext;
    }

    public EmptyResultLayoutModule setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }
}
