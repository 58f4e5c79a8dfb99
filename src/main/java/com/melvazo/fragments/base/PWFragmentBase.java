/*
 * Base fragment that gives subclasses a network request manager, a cached context, ready-made GET,
 * POST and PUT request objects, a lazily built progress dialog and a single activity-result
 * launcher. Call order matters: onCreate installs the request manager, and onCreateView stores the
 * host activity as the context. Dialog helpers do nothing until that context is set, because the
 * dialog cannot be built without it. Each fill method replaces its request object with a fresh one
 * for the subclass to send. onDestroy dismisses the dialog and clears the context, bottom sheet
 * and dialog references.
 */
package com.melvazo.fragments.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melvazo.R;
import com.melvazo.activities.selection.SelectionListBottomSheet;
import com.melvazo.analytics.GTracker;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.PwPutRequestObject;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.network.IRequest;
import com.melvazo.network.RetrofitNetworkRequestManager;
import com.melvazo.ui.CustomProgressDialog;

public class PWFragmentBase extends Fragment {


    /**
     * Request manager, set to a new RetrofitNetworkRequestManager by initPWFragmentNonUICompnts
     * during onCreate.
     */
    public IRequest iNetworkRequest;
    public PwGetRequestObject getRequestObject;
    /**
     * Set from getActivity() in onCreateView and cleared in onDestroy; while it is null,
     * getProgressDialog returns null and every dialog helper does nothing.
     */
    public Context mContext;

    /**
     * Built by fillPostRequestObject; it has the same type as the PUT object but lives in its own
     * field, so filling one never overwrites the other.
     */
    public PwPutRequestObject postRequestObject;

    public PwPutRequestObject putRequestObject;

    protected SelectionListBottomSheet selectionListBottomSheet;

    public CustomProgressDialog progressDialog;

    /**
     * Callback from the latest launchActivityForResultWithLauncher call; the launcher registered
     * below forwards each result to whatever is stored here at that moment.
     */
    public ActivityResultCallback activityResultCallback = null;

    public IRequest getiNetworkRequest() {
        return iNetworkRequest;
    }

    public PWFragmentBase setiNetworkRequest(IRequest iNetworkRequest) {
        this.iNetworkRequest = iNetworkRequest;
        return this;
    }

    public PwGetRequestObject getGetRequestObject() {
        return getRequestObject;
    }

    public PWFragmentBase setGetRequestObject(PwGetRequestObject getRequestObject) {
        this.getRequestObject = getRequestObject;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets Android call the onCreateOptionsMenu of this fragment and its subclasses, so they
        // can add action-bar items.
        setHasOptionsMenu(true);
        // Installs the request manager here, before any view exists, so subclasses can use it as
        // early as onCreateView.
        initPWFragmentNonUICompnts();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is captured only here, so getmContext() returns null before the first
        // onCreateView and again after onDestroy.
        setmContext(getActivity());
        // Fragment's default returns a view only when a layout id was given to its constructor, so
        // subclasses inflate their own layout after calling this.
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    public Context getmContext() {
        return mContext;
    }

    public PWFragmentBase setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public void initPWFragmentNonUICompnts() {
        setiNetworkRequest(new RetrofitNetworkRequestManager());
    }

    public void fillGetRequestObject(int reqCode, String url, PwRequestListener pwRequestListener) {
        // Same as the four-argument form with a cache duration of 0 hours.
        fillGetRequestObject(reqCode, url, pwRequestListener, 0);
    }

    /**
     * Each call makes a new request object and drops the previous one, so a request built earlier
     * and not yet sent is lost.
     */
    public void fillGetRequestObject(int reqCode, String url, PwRequestListener pwRequestListener, int cacheDurationInHours) {
        setGetRequestObject(new PwGetRequestObject());
        getGetRequestObject()
                .setNetworkRequestListener(pwRequestListener)
                .setRequestCode(reqCode)
                .setUrl(url)
                .setMaxAgeCacheInHours(cacheDurationInHours);
    }

    /**
     * Clearing the reference after dismiss makes a second call a no-op.
     */
    public void dismissSelectionBottomSheet() {
        DebugHelper.printData("dismissSelectionBottomSheet called");
        if (selectionListBottomSheet != null) {
            selectionListBottomSheet.dismiss();
            selectionListBottomSheet=null;
            DebugHelper.printData("dismissSelectionBottomSheet executed");
        }
    }

    /**
     * The listener expects data to be an Intent, or the cast throws. A missing REQUEST_CODE extra
     * arrives as -1 and a missing RESULT_CODE extra as 0 in onOperationsPerformedResult.
     */
    public IOperationPerformedListener getOperationsPerformedListener() {
        IOperationPerformedListener iOperationPerformedListener = data -> {
            Intent intent = (Intent) data;
            onOperationsPerformedResult(intent.getIntExtra("REQUEST_CODE", -1), intent.getIntExtra("RESULT_CODE", 0), intent);
        };
        return iOperationPerformedListener;
    }

    /**
     * Empty hook that subclasses override to receive results routed through
     * getOperationsPerformedListener.
     */
    public void onOperationsPerformedResult(int reqCode, int resultCode, @Nullable Intent data) {

    }

    public void showProgressDialog() {
        // Dismisses any dialog already showing before showing it again.
        hideprogressDialog();
        if (getProgressDialog()!=null)
            getProgressDialog().show();
    }

    public void setProgressDialog(
            CustomProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    public void showProgressDialog(String message) {
        hideprogressDialog();
        if (getProgressDialog()!=null && getActivity() != null && !getActivity().isFinishing())
            getProgressDialog().show(message);
    }

    public void hideprogressDialog() {
        if (getProgressDialog()!=null && getActivity() != null && !getActivity().isFinishing())
            getProgressDialog().dismiss();
    }

    /**
     * Builds the dialog once, when it is first needed and the context is set, with the loading
     * text and cancellable true. Later calls reuse the same instance until onDestroy clears it.
     */
    public CustomProgressDialog getProgressDialog() {
        if (progressDialog == null && getmContext() != null) {
            progressDialog = new CustomProgressDialog(getContext());
            progressDialog.setMessage(getmContext().getString(R.string.loading));
            progressDialog.setCancellable(true);
        }
        return progressDialog;
    }

    /**
     * The cancellable flag is set on the shared dialog instance, and the other show overloads
     * reuse it without resetting the flag.
     */
    public void showProgressDialog(boolean cancelable) {
        hideprogressDialog();
        if (getProgressDialog()!=null && getActivity() != null && !getActivity().isFinishing()){
            getProgressDialog().setCancellable(cancelable);
            getProgressDialog().show();
        }
    }

    public void trackScreenView(String screenName) {
        DebugHelper.printData("VIVZ_SCREEN_NAME", screenName);
        // Sends the screen name with an empty Intent, so no extras go along with the view event.
        GTracker.trackView(screenName, new Intent());
    }

    public PwPutRequestObject getPostRequestObject() {
        return postRequestObject;
    }

    public void setPostRequestObject(PwPutRequestObject postRequestObject) {
        this.postRequestObject = postRequestObject;
    }

    /**
     * reqObject is stored as the request body along with the code, listener and URL.
     */
    public void fillPostRequestObject(int reqCode, String url, PwRequestListener pwRequestListener, Object reqObject) {
        setPostRequestObject(new PwPutRequestObject());
        getPostRequestObject().setRequestCode(reqCode);
        getPostRequestObject().setNetworkRequestListener(pwRequestListener);
        getPostRequestObject().setUrl(url);
        getPostRequestObject().setObject(reqObject);
    }


    /**
     * Same steps as fillPostRequestObject, but the result goes into the separate PUT field.
     */
    public void fillPutRequestObject(int reqCode, String url, PwRequestListener pwRequestListener, Object reqObject) {
        setPutRequestObject(new PwPutRequestObject());
        getPutRequestObject().setRequestCode(reqCode);
        getPutRequestObject().setNetworkRequestListener(pwRequestListener);
        getPutRequestObject().setUrl(url);
        getPutRequestObject().setObject(reqObject);
    }

    public PwPutRequestObject getPutRequestObject() {
        return putRequestObject;
    }

    public void setPutRequestObject(PwPutRequestObject putRequestObject) {
        this.putRequestObject = putRequestObject;
    }


    /**
     * Only one callback is held. Launching again before a result arrives replaces it, so the
     * earlier launch's result is delivered to the newer callback.
     */
    public void launchActivityForResultWithLauncher(Intent intent, ActivityResultCallback<ActivityResult> activityResultCallback) {
        this.activityResultCallback = activityResultCallback;
        activityResultLaunch.launch(intent);
    }

    /**
     * Registered in a field initializer, so it runs while the fragment is constructed; the
     * Activity Result API requires registration before the fragment is created.
     */
    public ActivityResultLauncher activityResultLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Results that arrive while no callback is stored are dropped.
            if (activityResultCallback != null)
                activityResultCallback.onActivityResult(result);
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog before the reference is nulled, so it does not stay on screen after
        // the fragment is gone.
        if (progressDialog != null)
            progressDialog.dismiss();
        mContext = null;
        selectionListBottomSheet = null;
        progressDialog = null;
    }
}
