/*
 * A base activity that owns a NetworkRequestRetryModule, which hides the main content on a request
 * error and retries when the retry button is tapped. Subclasses supply firstPageReqFailed, which
 * is passed to the module on both error and retry. initNetWorkRetryComp must run before
 * showRetryIfNecassory or a click, because the getter returns the field as set.
 */
package com.melvazo.activities.base;

import android.view.View;

import com.melvazo.R;
import com.melvazo.interfaces.RequestData;
import com.melvazo.modules.NetworkRequestRetryModule;

public abstract class NetworkRetryActivity extends ActivityBaseWithTopBar implements RequestData, View.OnClickListener {

    public NetworkRequestRetryModule mNetworkRequestRetryModule;
    public abstract boolean firstPageReqFailed();

    public void initNetWorkRetryComp(View rootView) {
        // This activity is passed as both arguments, matching the RequestData and
        // View.OnClickListener it implements.
        setNetworkRequestRetryModule(new NetworkRequestRetryModule(getContext(),
                rootView, this, this));
    }

    public void showRetryIfNecassory(String errorMsgr) {
        getNetworkRequestRetryModule().setErrorMsg(errorMsgr);
        // The message is set and then read back from the module before hiding the main content.
        getNetworkRequestRetryModule().hideMainContent(getNetworkRequestRetryModule().getErrorMsg(), firstPageReqFailed());
    }

    @Override
    public void onClick(View v) {
        performNetworkRetryScreenOnClickOps(v);
    }

    /**
     * Only the retry button is handled; final, so a subclass overriding onClick can still call it
     * to keep retry working.
     */
    public final void performNetworkRetryScreenOnClickOps(View v) {
        if(v.getId() == R.id.btn_request_again_search)
        {
            getNetworkRequestRetryModule().tryToLoadDataAgain(firstPageReqFailed());
        }
    }

    public NetworkRequestRetryModule getNetworkRequestRetryModule() {
        return mNetworkRequestRetryModule;
    }

    public NetworkRetryActivity setNetworkRequestRetryModule(NetworkRequestRetryModule mNetworkRequestRetryModule) {
        this.mNetworkRequestRetryModule = mNetworkRequestRetryModule;
        return NetworkRetryActivity.this;
    }
}
