/*
 * Base for a swipeable help screen that has a request button and a cancel icon, with the pages
 * supplied by the subclass. onCreate inflates the layout, hides the action bar, binds the views
 * and then attaches the click listeners. The subclass supplies the title, the button icon, the
 * page builder and the action behind the button. That action can use sendCarSureRequest or
 * sendFeatureMyAdRequest, which issue GET requests with this activity as the listener. The outcome
 * is recorded with setReqSucceeded and setResultMessage before setSuccessResult returns it to the
 * caller. Back navigation reports RESULT_CANCELED.
 */
package com.melvazo.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.adapters.search.HelpWizardAdapter;
import com.melvazo.builder.HelpWizardBuilder;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.modules.ScrollingViewPagerIndicatorModule;
import com.melvazo.utils.BuildURLConfig;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class HelpWizardScreenBaseActivity extends ActivityBaseWithTopBar implements View.OnClickListener, PwRequestListener {
    public TextView tvLabel;
    public View btnRequest;
    public ImageView ivRequestBtnLeftIcon;
    public ImageView ivCancel;

    public String mUrlSlug;
    public boolean reqSucceeded;
    public String resultMessage;



    /**
     * Fills the slug that sendFeatureMyAdRequest reads through getUrlSlug; until this runs the
     * slug stays null.
     */
    public void extractIntentData() {
        mUrlSlug = getIntent().getStringExtra("url_slug");
    }

    public abstract int getTitleLabel();

    public abstract int getRequestButtonLeftIcon();

    public abstract void performRequest();

    public abstract HelpWizardBuilder getHelperBuilder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_featured_ad_marketing);
        hideActionBar();
        initializeGUIComponents();
        setListeners();
    }

    @Override
    public void onBackNavigationPerformed() {
        setResult(RESULT_CANCELED);
        super.onBackNavigationPerformed();
    }

    /**
     * Builds a new adapter from a new builder on each call; initializeGUIComponents calls it once
     * per screen.
     */
    public PagerAdapter getAdapter() {
        return new HelpWizardAdapter(getContext(), getHelperBuilder());
    }

    public void initializeGUIComponents() {
        tvLabel = findViewById(R.id.tv_get_your_ad_featured);
        // getTitleLabel returns a string resource id, so setText(int) resolves it as a resource
        // rather than printing the number.
        tvLabel.setText(getTitleLabel());

        ViewPager mViewPager = findViewById(R.id.pager_carousal_activity);
        ScrollingPagerIndicator mScrollingPagerIndicator = findViewById(R.id.indicator_carousal_activity);
        btnRequest = findViewById(R.id.ll_feature_btn);

        ivRequestBtnLeftIcon = findViewById(R.id.iv_marketing_btn_left_icon_marketing_screen);
        ivRequestBtnLeftIcon.setImageResource(getRequestButtonLeftIcon());
        ivCancel = findViewById(R.id.img_cancel_how_it_works);
        mViewPager.setAdapter(getAdapter());
        mScrollingPagerIndicator.attachToPager(mViewPager, new ScrollingViewPagerIndicatorModule());
        // Sets both the pager and the indicator to page 0 so that the dots match the first visible
        // page.
        mViewPager.setCurrentItem(0);
        mScrollingPagerIndicator.setCurrentPosition(0);
    }

    public void setListeners() {
        btnRequest.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    /**
     * Maps a clicked view id to an action; ids other than the request button and the cancel icon
     * are ignored.
     */
    public void performClick(int viewId) {
        switch (viewId) {
            case R.id.ll_feature_btn:
                performRequest();
                break;
            case R.id.img_cancel_how_it_works:
                finish();
                break;
        }
    }

    /**
     * Reads the current field values, so setReqSucceeded and setResultMessage must be called
     * first; it only sets the result and does not finish the activity.
     */
    public void setSuccessResult() {
        Intent intentResult = new Intent();
        intentResult.putExtra("REQUEST_SUCCEDDED", isReqSucceeded());
        intentResult.putExtra("AD_OPERATION_MESSAGE", getResultMessage());
        setResult(RESULT_OK, intentResult);
    }

    public boolean isReqSucceeded() {
        return reqSucceeded;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setReqSucceeded(boolean reqSucceeded) {
        this.reqSucceeded = reqSucceeded;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public final String getUserID() {
        return getIntent().getStringExtra("USER_ID_FOR_CARSURE_REQ");
    }

    public final int getAdId() {
        // Returns -1 when the caller passed no ad id.
        return getIntent().getIntExtra("AD_ID_FOR_CARSURE_REQ", -1);
    }

    /**
     * The response arrives through this activity's PwRequestListener callbacks under
     * CARSURE_REQUEST and is parsed as DefaultResponse.
     */
    public void sendCarSureRequest() {
        fillGetRequestObject(NetworkRequestKey.CARSURE_REQUEST,
                BuildURLConfig.buildURLForRequestCarSure(getUserID(), getAdId()), this);
        // fillGetRequestObject must run first, because performGetRequest sends whatever
        // getGetRequestObject holds.
        getiNetworkRequest().performGetRequest(DefaultResponse.class, getGetRequestObject());
    }

    public void sendFeatureMyAdRequest() {
        fillGetRequestObject(NetworkRequestKey.FEATURE_MY_AD_REQUEST,
                BuildURLConfig.getUrlForFeatureAd(getUrlSlug()), this);
        getiNetworkRequest().performGetRequest(DefaultResponse.class, getGetRequestObject());
    }

    public String getUrlSlug() {
        return mUrlSlug;
    }
}
