/*
 * Switches a screen between its main content and an error layout, and reruns a request through the
 * caller's RequestData when the network is back. The constructor stores its inputs through the
 * setters, then looks up the views and gives the retry button the caller's click listener, so the
 * caller decides when to call tryToLoadDataAgain. The isInline flag chooses between showing the
 * error inside the layout and passing it to NetworkUtils.onError. The stored error message starts
 * as the connection-error string.
 */
package com.melvazo.modules;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.interfaces.RequestData;
import com.melvazo.utils.NetworkUtils;

/**
 * This class will handle the network error and it reloading.
 */

public class NetworkRequestRetryModule {

    public Button btnSendRequestAgain;
    public TextView tvErrorMsg;
    public View mRlOnErrorLayout;
    public View mRlMainContent;
    /**
     * Starts empty, but initComponents replaces it with the internet_connection_error string
     * during construction.
     */
    public String mErrorMsg = "";
    public Context mContext;
    public View mView;
    public View.OnClickListener mOnClickListener;
    public RequestData mRequestData;
    public ImageView imgErrorView;
    public View tvWhoopsMessage;


    /**
     * The setters must run before initComponents, which reads the context, view and listener back
     * through the getters.
     */
    public NetworkRequestRetryModule(final Context context, View view, final View.OnClickListener onClickListener
            , final RequestData requestData){

        setmContext(context);
        setmView(view);
        setmOnClickListener(onClickListener);
        setmRequestData(requestData);
        initComponents();
    }

    public final void initComponents() {
        String errorMsg = getmContext().getString(R.string.internet_connection_error);
        setmErrorMsg(errorMsg);

        setBtnSendRequestAgain((Button) getmView().findViewById(R.id.btn_request_again_search));
        getBtnSendRequestAgain().setOnClickListener(getmOnClickListener());

        setTvErrorMsg((TextView) getmView().findViewById(R.id.tv_error_msg_search));
        setmRlOnErrorLayout(getmView().findViewById(R.id.rl_error_msg));
        setmRlMainContent(getmView().findViewById(R.id.rl_main_content));

        imgErrorView = getmView().findViewById(R.id.iv_error_view);
        tvWhoopsMessage = getmView().findViewById(R.id.tv_woops_msg);
    }

    /**
     * Applies the same visibility to the error image and the whoops text together.
     */
    public void setWhoopsMessageVisibility(int visibility) {
        imgErrorView.setVisibility(visibility);
        tvWhoopsMessage.setVisibility(visibility);
    }

    /**
     * Loads the data again from the server when the network is available,
     * otherwise shows the inline error layout.
     */
    public void tryToLoadDataAgain(boolean isInline) {

        // With the network up, content is shown and data reloaded only when isInline is true; with
        // the network down and isInline false, nothing happens at all, not even a call to
        // NetworkUtils.onError.
        if (NetworkUtils.isNetworkAvailable()) {
            // Net work is now available so show main content
            showMainContentAndLoadData(isInline);
        } else if (isInline) {
            // Net work is still not available so hide the main content and show error layout
            hideMainContent(getmErrorMsg(), isInline);
        }
    }

    /**
     * The request is sent only after the layouts are switched; for example isInline false makes
     * canShowMainContent return false, so neither the layout change nor the request happens.
     */
    public void showMainContentAndLoadData(boolean isInline) {
        boolean result = canShowMainContent(isInline);

        if (result) {
            showMainContentAndHideErrorLayout();
            // Load data again
            getmRequestData().getDataFromServer();
        }
    }

    /**
     * Same decision as showMainContentAndLoadData, but without sending the request.
     */
    public void setMainContentVisible(boolean isInline) {
        boolean result = canShowMainContent(isInline);

        if (result) {
            showMainContentAndHideErrorLayout();
        }
    }

    /**
     * The result is the isInline flag itself, so inline mode is the only case that shows content.
     */
    public final boolean canShowMainContent(boolean isInline) {
        return isInline;
    }

    /**
     * The error layout is hidden before the main content is shown.
     */
    public final void showMainContentAndHideErrorLayout() {
        // Hide error message/layout and show main layout
        getmRlOnErrorLayout().setVisibility(View.GONE);
        getmRlMainContent().setVisibility(View.VISIBLE);
    }

    public void showMainContent() {
        showMainContentAndHideErrorLayout();
    }

    /**
     * The message is stored in both cases; inline swaps to the error layout and shows it there,
     * otherwise the layout is left unchanged and NetworkUtils.onError receives it.
     */
    public void hideMainContent(String errorMsg, boolean isInline){
        setErrorMsg(errorMsg);

        if (isInline) {
            getmRlMainContent().setVisibility(View.GONE);     // Hide main layout
            getmRlOnErrorLayout().setVisibility(View.VISIBLE); // show error layout
            getTvErrorMsg().setText(errorMsg);
        } else {
            NetworkUtils.onError(getmContext(), errorMsg);
        }

    }

    /**
     * Plain wrappers around the m-prefixed accessors for the same error message.
     */
    public void setErrorMsg(String errorMsg) {
        setmErrorMsg(errorMsg);
    }

    public String getErrorMsg() {
        return getmErrorMsg();
    }

    public Button getBtnSendRequestAgain() {
        return btnSendRequestAgain;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public NetworkRequestRetryModule setBtnSendRequestAgain(Button btnSendRequestAgain) {
        this.btnSendRequestAgain = btnSendRequestAgain;
        return this;
    }

    public TextView getTvErrorMsg() {
        return tvErrorMsg;
    }

    public NetworkRequestRetryModule setTvErrorMsg(TextView tvErrorMsg) {
        this.tvErrorMsg = tvErrorMsg;
        return this;
    }

    public View getmRlOnErrorLayout() {
        return mRlOnErrorLayout;
    }

    public NetworkRequestRetryModule setmRlOnErrorLayout(View mRlOnErrorLayout) {
        this.mRlOnErrorLayout = mRlOnErrorLayout;
        return this;
    }

    public View getmRlMainContent() {
        return mRlMainContent;
    }

    public NetworkRequestRetryModule setmRlMainContent(View mRlMainContent) {
        this.mRlMainContent = mRlMainContent;
        return this;
    }

    public String getmErrorMsg() {
        return mErrorMsg;
    }

    public NetworkRequestRetryModule setmErrorMsg(String mErrorMsg) {
        this.mErrorMsg = mErrorMsg;
        return this;
    }

    public Context getmContext() {
        return mContext;
    }

    public NetworkRequestRetryModule setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public View getmView() {
        return mView;
    }

    public NetworkRequestRetryModule setmView(View mView) {
        this.mView = mView;
        return this;
    }

    public final View.OnClickListener getmOnClickListener() {
        return mOnClickListener;
    }

    public NetworkRequestRetryModule setmOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
        return this;
    }

    public RequestData getmRequestData() {
        return mRequestData;
    }

    public NetworkRequestRetryModule setmRequestData(RequestData mRequestData) {
        this.mRequestData = mRequestData;
        return this;
    }


}
