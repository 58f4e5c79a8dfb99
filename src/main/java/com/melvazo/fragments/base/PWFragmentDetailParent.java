/*
 * Abstract parent for detail screens. It adds a screen name that is sent to analytics when the
 * view is created, a retry module that shows an error in place of content, and click handling for
 * that retry screen. Subclasses must call initNetWorkRetryComp with their inflated view before
 * showRetryIfNecassory runs or a retry-button click arrives. They also supply firstPageReqFailed,
 * which is handed to the retry module each time.
 */
package com.melvazo.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.R;
import com.melvazo.analytics.GTracker;
import com.melvazo.interfaces.RequestData;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.NetworkRequestRetryModule;

public abstract class PWFragmentDetailParent extends PWFragmentBase implements RequestData, View.OnClickListener {

    public String screenName;

    public NetworkRequestRetryModule mNetworkRequestRetryModule;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Installs a new request manager again, replacing the one from onCreate, so each view
        // creation starts with a fresh manager.
        initPWFragmentNonUICompnts();
        // Sends null unless setScreenName was called first, along with the host activity's launch
        // Intent.
        GTracker.trackView(getScreenName(), getActivity().getIntent());
        return view;
    }

    public void initNetWorkRetryComp(View view) {
        // Passes this fragment as both the data source and the click listener; getmContext() is
        // only set once super.onCreateView has run.
        setmNetworkRequestRetryModule(new NetworkRequestRetryModule(getmContext(), view, this, this));
    }

    public ActionBar getSupportActionBar() {
        // Assumes the host activity is an AppCompatActivity, or the cast throws.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    public void showRetryIfNecassory(String errorMsg) {
        getmNetworkRequestRetryModule().setErrorMsg(errorMsg);
        // Stores the message, then reads it back from the module and passes it to hideMainContent
        // together with the subclass's first-page failure flag.
        getmNetworkRequestRetryModule().hideMainContent(getmNetworkRequestRetryModule().getErrorMsg(), firstPageReqFailed());
    }

    public abstract boolean firstPageReqFailed();

    public abstract String getLabel();


    @Override
    public void onClick(View view) {
       performNetworkRetryScreenOnClickOps(view);

    }

    /**
     * The retry button reloads through the retry module, the linking block opens the buy-car flow,
     * and any other id is ignored.
     */
    private void performNetworkRetryScreenOnClickOps(View view) {
        int id = view.getId();
        if (id != R.id.btn_request_again_search) {
            if (id==R.id.rl_linking_block)
                NavigationMediator.proceedToBuyCar(getmContext());

        } else {
            getmNetworkRequestRetryModule().tryToLoadDataAgain(firstPageReqFailed());
        }
    }

    @Override
    public void onDestroy() {
        // Lets the request manager run its teardown before the base class dismisses the dialog and
        // clears its references.
        getiNetworkRequest().onDestroyActions();
        super.onDestroy();
    }

    public String getScreenName() {
        return screenName;
    }

    public PWFragmentDetailParent setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    public NetworkRequestRetryModule getmNetworkRequestRetryModule() {
        return mNetworkRequestRetryModule;
    }

    public PWFragmentDetailParent setmNetworkRequestRetryModule(NetworkRequestRetryModule mNetworkRequestRetryModule) {
        this.mNetworkRequestRetryModule = mNetworkRequestRetryModule;
        return this;
    }
}
