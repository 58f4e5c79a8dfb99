/*
 * Shows the signed-in user's mobile numbers, email and Facebook link state, loaded from the
 * server's users.json endpoint. onCreate initialises the Facebook SDK, binds the views, attaches
 * the click listener and then requests the profile. Both network results come back through
 * onSuccess and onFailure, which route them by request code. The selected state of the Facebook
 * icon decides what a tap does: when selected it sends a disconnect request, otherwise it opens
 * the Facebook sign-in screen. tryingToConnectFb makes onResume reload the profile after that
 * screen, and previousRequestFailed tells the retry base class whether the last profile load
 * failed.
 */
package com.melvazo.activities.users.authenticated;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.melvazo.R;
import com.melvazo.activities.base.NetworkRetryActivity;
import com.melvazo.activities.users.anonymous.FBSignInActivity;
import com.melvazo.adapters.UserMobileNoListAdapter;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.FBDisconnectResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UserProfile;
import com.melvazo.dto.UserProfileDetail;
import com.melvazo.dto.mobileNumbers;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.PostSignInWork;
import com.melvazo.ui.CustomAdapterView;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.NetworkUtils;

public class UserVerificationsActivity extends NetworkRetryActivity implements PwRequestListener {

    public UserMobileNoListAdapter mMobileNoAdapter;
    public LinearLayout mHolderLoading;
    public ImageView mIvFbConnectDisconnect;
    public TextView mTvUserEmail;
    public RelativeLayout mRlFb, mRlEmail;
    public CustomAdapterView mLvPhoneNos;
    /**
     * Set to true only after the sign-in screen is launched, and cleared on every click. While it
     * is true, every onResume reloads the profile.
     */
    public boolean tryingToConnectFb;
    public View layoutView;
    /**
     * Starts true and is set back to true at each profile request. Only a successful profile
     * response sets it to false, so a load that is pending or failed counts as failed for
     * firstPageReqFailed.
     */
    public boolean previousRequestFailed = true;
    public TextView mTvPhoneNo, mTvAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any AccessToken use later in this class.
        FacebookSdk.sdkInitialize(getApplicationContext());
        super.onCreate(savedInstanceState);
        // The inflated root is kept because initNetWorkRetryComp needs it to set up the retry
        // views.
        layoutView = getLayoutInflater().inflate(R.layout.layout_verifications_activity, null);
        setContentView(layoutView);
        initUIComponents();
        setListeners();
        // The profile request must come after initUIComponents, because showLoading touches the
        // views bound there and they would still be null.
        performRequestForUserProfile();
    }

    public final void setListeners() {
        mIvFbConnectDisconnect.setOnClickListener(this);
    }

    public final void performRequestForFBDisconnect() {
        // The disconnect is sent as a GET. Its FB_DISCONNECT_REQUEST key routes the reply to
        // onFBDisconnectSuccessOps or to the disconnect branch of onFailure.
        fillGetRequestObject(NetworkRequestKey.FB_DISCONNECT_REQUEST, Config.appendInURL(Config.getBaseURL() + BuildURLConfig.URL_FB_DISCONNECT), this);
        showLoading(true);
        getiNetworkRequest().performGetRequest(FBDisconnectResponse.class, getGetRequestObject());
    }

    public final void performRequestForUserProfile() {
        previousRequestFailed = true;
        fillGetRequestObject(NetworkRequestKey.USER_VERIFICATION_ACTIVITY, Config.appendInURL(Config.getBaseURL() + "/users.json/?"), this);
        showLoading(true);
        // The reply arrives under USER_VERIFICATION_ACTIVITY and is handled by onSuccessOPs, or by
        // the retry path in onFailure.
        getiNetworkRequest().performGetRequest(UserProfile.class, getGetRequestObject());
    }

    @Override
    public void onStop() {
        hideprogressDialog();
        super.onStop();
    }

    /**
     * true shows only the loading holder and hides the phone label, account label, number list,
     * Facebook row and email row. false reverses every one of these.
     */
    public final void showLoading(boolean isLoading) {
        mHolderLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mTvPhoneNo.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mTvAccount.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mLvPhoneNos.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mRlFb.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mRlEmail.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    public final void initUIComponents() {
        mHolderLoading = (LinearLayout) findViewById(R.id.ui_center_loading_verification_activity);
        mTvPhoneNo = (TextView) findViewById(R.id.tv_phone_number_verification_activity);
        mTvAccount = (TextView) findViewById(R.id.tv_account_verification_activity);
        mLvPhoneNos = (CustomAdapterView) findViewById(R.id.lv_mobile_nos_verification_activity);
        mIvFbConnectDisconnect = (ImageView) findViewById(R.id.ic_fb_connect_disconnect_verification_activity);
        mTvUserEmail = (TextView) findViewById(R.id.tv_email_verification_activity);
        mRlFb = (RelativeLayout) findViewById(R.id.rl_fb_verification_activity);
        mRlEmail = (RelativeLayout) findViewById(R.id.rl_email_verification_activity);

        // Must run after setContentView, since the retry component is given the inflated root.
        initNetWorkRetryComp(layoutView);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The profile is reloaded on return from the sign-in screen so the icon matches the
        // server's Facebook state.
        if (tryingToConnectFb)
            performRequestForUserProfile();
    }

    public final void perforOnClickOperation(View clickedView) {
        // The flag is cleared first. showFBConnectScreen sets it again after launching, so only
        // the connect path leaves it true.
        tryingToConnectFb = false;
        switch (clickedView.getId()) {
            case R.id.ic_fb_connect_disconnect_verification_activity:
                connectDisconnectFBButtonClicked();
                break;
            default:
                // Ids other than the Facebook icon go to the base class's click handling.
                super.onClick(clickedView);
                break;
        }
    }

    public final void connectDisconnectFBButtonClicked() {
        // When offline, no request is made and only an error dialog is shown.
        if (NetworkUtils.isNetworkAvailable()) {
            if (mIvFbConnectDisconnect.isSelected()) {
                // Make Request to DisConnect FB
                performRequestForFBDisconnect();
            } else {
                // Show FB Connect Screen
                showFBConnectScreen();
            }
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), getString(R.string.internet_connection_error));

        }

    }


    public final void showFBConnectScreen() {
        Intent intentFBSignIn = new Intent(this, FBSignInActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("call-back", true);
        intentFBSignIn.putExtras(bundle);
        // CLEAR_TOP finishes any activities above an existing sign-in screen in the task, instead
        // of stacking another copy.
        intentFBSignIn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The result is forwarded with request code 1, which is the only case
        // onOperationsPerformedResult handles.
        launchActivityForResultWithLauncher(intentFBSignIn, result -> onOperationsPerformedResult(1, result.getResultCode(), result.getData()));
        tryingToConnectFb = true;

    }

    @Override
    public void onClick(View clickedView) {
        perforOnClickOperation(clickedView);
    }

    /*
        Accepts the user profile and stores its details in the session
    */
    public final void setProfileDetailsInSession(UserProfile userProfile) {

        PostSignInWork signInWork = new PostSignInWork();
        signInWork.setDetails(userProfile.getUser(), getContext());
    }

    /**
     * The session is updated before the views, using the same user detail.
     */
    public final void onUserProfileRequestSuccessActions(UserProfile userProfile) {
        // set profile details into session as well
        setProfileDetailsInSession(userProfile);
        updateProfileUI(userProfile.getUser());
    }

    public final void updateProfileUI(UserProfileDetail userProfileDetail) {
        try {
            // If the profile detail or its number array is null, the NullPointerException is
            // logged and the list is left as it was. Execution then continues to the email and
            // Facebook lines below.
            mobileNumbers[] arrayOfMbNo = userProfileDetail.getMobileNumbers();

            if (arrayOfMbNo.length != 0) {
                // The first load creates the adapter and attaches it to the list. Later loads
                // reuse it, swapping in the new array and notifying. An empty array only hides the
                // phone-number label.
                if (mMobileNoAdapter == null) {
                    mMobileNoAdapter = new UserMobileNoListAdapter(this, arrayOfMbNo);
                    mLvPhoneNos.setAdapter(mMobileNoAdapter);

                } else {
                    mMobileNoAdapter.clearAll();
                    mMobileNoAdapter.setData(arrayOfMbNo);
                    mMobileNoAdapter.notifyDataSetChanged();
                }

            } else {
                mTvPhoneNo.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            DebugHelper.printException(e);
        }

        mTvUserEmail.setText(userProfileDetail.getEmail());
        // The icon's selected state mirrors the server's Facebook-verified flag.
        // connectDisconnectFBButtonClicked reads it to choose between connect and disconnect.
        mIvFbConnectDisconnect.setSelected(userProfileDetail.isFacebookVerified());
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // Failures under any other request code are ignored.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.USER_VERIFICATION_ACTIVITY:
                showLoading(false);
                // A failed profile load offers the retry UI. A failed disconnect only shows the
                // error message.
                showRetryIfNecassory(responseDTO.getMessage());
                break;
            case NetworkRequestKey.FB_DISCONNECT_REQUEST:
                showLoading(false);
                NetworkUtils.onError(getContext(), responseDTO.getMessage());
                break;
        }

    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.USER_VERIFICATION_ACTIVITY:
                onSuccessOPs(responseDTO);
                break;
            case NetworkRequestKey.FB_DISCONNECT_REQUEST:
                onFBDisconnectSuccessOps(responseDTO);
                break;
        }
    }

    public final void onFBDisconnectSuccessOps(ResponseDTO responseDTO) {

        showLoading(false);
        FBDisconnectResponse response = (FBDisconnectResponse) responseDTO.getResponseObject();
        // A null response object leaves the icon and token untouched. Otherwise the icon is
        // deselected and the local Facebook access token is cleared, so the device matches the
        // server.
        if (response != null) {
            // fb session disconnected from server
            // Disconnect it from FB level
            mIvFbConnectDisconnect.setSelected(false);
            AccessToken.setCurrentAccessToken(null);
        }

    }

    public final void onSuccessOPs(ResponseDTO responseDTO) {
        // Cleared before the null check, so even a reply without a profile object counts as a
        // successful load.
        previousRequestFailed = false;
        showLoading(false);
        UserProfile userProfile = (UserProfile) responseDTO.getResponseObject();
        if (userProfile != null) {
            onUserProfileRequestSuccessActions(userProfile);
        }
    }

    @Override
    public String getScreenNameForAnalytics() {
        return GAScreenConstants.getTempFlow() + "/Verifications";
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);

        // Results without the OPERATION_SUCCESSFUL extra do nothing beyond the base-class call.
        if (data != null && data.hasExtra("OPERATION_SUCCESSFUL")) {
            boolean isOperationSuccessfull = data.getBooleanExtra("OPERATION_SUCCESSFUL", false);
            String message = "";
            switch (requestCode) {
                case 1:

                    // A cancelled sign-in leaves the icon unchanged. Otherwise the message extra
                    // is shown in a dialog only when the operation failed.
                    if (resultCode != Activity.RESULT_CANCELED) {
                        // A successful connect selects the icon here, and the profile
                        // reload from onResume then sets it from the server.
                        mIvFbConnectDisconnect.setSelected(isOperationSuccessfull);
                        message = data.getStringExtra("OPERATION_MESSAGE");
                        if (!isOperationSuccessfull) {
                            CustomDialogBox.showDialogWithoutTitle(getContext(), message);
                        }
                    }


            }
        }

    }


    @Override
    public void resumeState() {

    }

    @Override
    public void getDataFromServer() {
        // The retry action re-runs the profile request, which sets previousRequestFailed back to
        // true until a reply arrives.
        performRequestForUserProfile();
    }

    @Override
    public boolean firstPageReqFailed() {
        return previousRequestFailed;
    }
}
