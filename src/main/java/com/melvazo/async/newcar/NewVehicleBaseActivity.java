/*
 * Base screen for vehicle pages that load data over the network: it tracks whether the last
 * request failed, reports that to the retry logic of NetworkRetryActivity, and offers a share menu
 * action. Subclasses supply the share title, text, URL and tracking. After each request they call
 * one of the common success or failure helpers, which hide the progress dialog and update the
 * failure flag.
 */
package com.melvazo.async.newcar;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.melvazo.R;
import com.melvazo.activities.base.NetworkRetryActivity;
import com.melvazo.helper.ShareHelperKt;
import com.melvazo.utils.ErrorUtils;

public abstract class NewVehicleBaseActivity extends NetworkRetryActivity {


    public View layoutView;
    /**
     * Starts true, so firstPageReqFailed reports a failure until onRequestSuccessCommonOps has
     * run.
     */
    public boolean requestFailed = true;

    public View getNewVehicleLayoutView() {
        return layoutView;
    }

    public void setNewVehicleLayoutView(View layoutView) {
        this.layoutView = layoutView;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_share_ad) {
            share();
        }

        // The share item is still passed on to the superclass after sharing.
        return super.onOptionsItemSelected(item);
    }

    public void share() {
        // Tracking is recorded before the share call starts.
        trackEventForSharing();
        ShareHelperKt.share(getTitleToShare(), getTextToShare(), getUrlToShare());
    }

    public abstract void trackEventForSharing();

    public abstract String getUrlToShare();

    public abstract String getTextToShare();

    public abstract String getTitleToShare();


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_price_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean firstPageReqFailed() {
        // Tells the retry base whether the first page load failed, using the flag kept by the
        // helpers below.
        return isRequestFailed();
    }

    @Override
    public void resumeState() {

    }

    /**
     * Turns the SpiceException into a message through ErrorUtils before offering a retry.
     */
    public void onRequestFailedCommonOps(SpiceException spiceException) {
        hideprogressDialog();
        setRequestFailed(true);
        showRetryIfNecassory(ErrorUtils.getErrorMessage(getContext(), spiceException));
    }


    public void onRequestFailedCommonOps(String errorMessage) {
        hideprogressDialog();
        setRequestFailed(true);
        showRetryIfNecassory(errorMessage);
    }

    /**
     * Only clears the flag; no retry message is shown here.
     */
    public void onRequestSuccessCommonOps() {
        hideprogressDialog();
        setRequestFailed(false);
    }

    public boolean isRequestFailed() {
        return requestFailed;
    }

    public void setRequestFailed(boolean requestFailed) {
        this.requestFailed = requestFailed;
    }
}
