/*
 * Keeps the settings that a swipeable detail-page adapter reads: a context, a result list, and
 * flags for loading from an object, fetching detail from the server and showing options. Setters
 * return this builder so calls chain, and the copy constructor lets a subclass start from another
 * builder's values. showProgressDialog and hideProgressDialog share progressDialog: while it is
 * non-null a dialog is up, and no second one opens until hide clears it.
 */
package com.melvazo.builder;

import android.app.ProgressDialog;
import android.content.Context;

import com.melvazo.R;
import com.melvazo.core.data.PwItem;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.utils.NetworkUtils;

import java.util.List;

public abstract class SwipeableDetailPageAdapterBuilder {
    public boolean loadDataFromObject, fetchDetailFromServer;
    public Context mContext;
    public ProgressDialog progressDialog;
    /**
     * Raw List field; the typed getter and setter expect PwItem elements.
     */
    public List resultsList;
    public boolean showOptions;

    public SwipeableDetailPageAdapterBuilder() {
    }

    public boolean shouldShowProgress() {
        return progressDialog == null && NetworkUtils.isNetworkAvailable();
    }

    public boolean isLoadDataFromObject() {
        return loadDataFromObject;
    }

    public SwipeableDetailPageAdapterBuilder setLoadDataFromObject(boolean loadDataFromObject) {
        this.loadDataFromObject = loadDataFromObject;
        return this;
    }

    /**
     * Copies the context, progress dialog, result list and the server-fetch and options flags from
     * the given builder.
     */
    public SwipeableDetailPageAdapterBuilder(SwipeableDetailPageAdapterBuilder builder) {
        this.fetchDetailFromServer = builder.shouldFetchDetailFromServer();
        this.mContext = builder.getContext();
        this.progressDialog = builder.getProgressDialog();
        this.showOptions = builder.shouldShowOptions();
        this.resultsList = builder.getResultsList();
    }

    public boolean shouldLoadDataFromObject() {
        return loadDataFromObject;
    }

    public boolean shouldFetchDetailFromServer() {
        return fetchDetailFromServer;
    }

    /**
     * Stores the given value, the same as setLoadDataFromObject.
     */
    public SwipeableDetailPageAdapterBuilder setLoadDataFromObjectTrue(boolean loadDataFromObject) {
        this.loadDataFromObject = loadDataFromObject;
        return this;
    }

    public SwipeableDetailPageAdapterBuilder setFetchDetailFromServer(boolean fetchDetailFromServer) {
        this.fetchDetailFromServer = fetchDetailFromServer;
        return this;
    }


    public Context getContext() {
        return mContext;
    }

    public SwipeableDetailPageAdapterBuilder setContext(Context context) {
        this.mContext = context;
        return this;
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public SwipeableDetailPageAdapterBuilder setProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
        return this;
    }

    public List<? extends PwItem> getResultsList() {
        return resultsList;
    }

    public SwipeableDetailPageAdapterBuilder setResultsList(List<? extends PwItem> resultsList) {
        this.resultsList = resultsList;
        return this;
    }

    public boolean shouldShowOptions() {
        return showOptions;
    }

    public SwipeableDetailPageAdapterBuilder setShowOptions(boolean showOptions) {
        this.showOptions = showOptions;
        return this;
    }

    /**
     * Setting the field back to null after dismiss is what lets showProgressDialog open a new
     * dialog later.
     */
    public void hideProgressDialog() {
        DebugHelper.printData("hideProgressDialog()");
        if (getProgressDialog() != null) {
            DebugHelper.printData("hideProgressDialog() progress dialog dismiss");
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * True once pos is within the last five items: with 20 results, pos 15 to 19 give true and 14
     * gives false; with fewer than five results any non-negative pos gives true. resultsList must
     * be set before this is called.
     */
    public boolean userReachingToLastItem(int pos) {
        return resultsList.size() - 5 <= pos;
    }

    /**
     * Needs mContext set; the new dialog is stored, so a repeat call does nothing until
     * hideProgressDialog runs.
     */
    public void showProgressDialog() {
        if (shouldShowProgress()) {
            DebugHelper.printData("showProgressDialog()");
            progressDialog = CustomDialogBox.showProgressDialog(mContext, mContext.getString(R.string.loading_more_results), false);
        }
    }
}
