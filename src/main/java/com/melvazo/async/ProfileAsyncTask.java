/*
 * Fetches the signed-in user's profile with a synchronous GET on a background thread and stores
 * its details and avatar. Back on the main thread it closes the launching activity and runs
 * whatever post-login action was left in the session. Without a context, neither main-thread step
 * runs, so only the fetch and storing happen. A progress dialog wraps the work only when the
 * constructor asks for one.
 */
package com.melvazo.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.application.Session;
import com.melvazo.dataholder.CustomDimensionsHolder;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.UserProfile;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.helper.PostLoginActionPerforHelper;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.methods.PostSignInWork;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

public class ProfileAsyncTask extends AsyncTask<Void,Void,String> {
    /**
     * One PostSignInWork per task; it marks the profile as in progress and then stores the user
     * details.
     */
    public PostSignInWork objPostSigninWork = new PostSignInWork();
    public Context mContext;
    public ProgressDialog progressDialog;
    public boolean mShowProgress;
    /**
     * Log text printed after either save-ad action.
     */
    public static final String PERFORM_REQUESTED_OP_FOR_SAVE_AD = "performRequestedOp for save ad";


    public ProfileAsyncTask(Context context,boolean showProgress){
        this.mContext = context;
        this.mShowProgress=showProgress;
    }
    /**
     * Leaves mContext null and mShowProgress false, so no dialog is shown and onPostExecute skips
     * finishing and the post-login action.
     */
    public ProfileAsyncTask(){
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if(mShowProgress)
            progressDialog = CustomDialogBox.showProgressDialog(mContext);
    }

    @Override
    public String doInBackground(Void... params) {

        // Set before the request, so the intermediate state holds while the call blocks.
        objPostSigninWork.setProfileIntermediateState();
        String profileURL = Config.appendInURL(Config.getBaseURL()+"/users.json/?");
        // A blocking call here runs off the main thread; the result comes back as a plain Object
        // and is cast below.
        Object response = NetworkRequestFactory.getRequestObject().performSynchronousGetRquest( UserProfile.class ,profileURL);

        // Any exception while casting or reading the profile, such as a response of another type,
        // is logged and the method falls through to return null.
        try{
            UserProfile profile=(UserProfile)response;
            DebugHelper.printData("Profile fetched : " , new Gson().toJson(profile));

            // A null profile skips all storing and returns null.
            if(profile!=null) {
                setKeyForAppIdSendEvent();
                CustomDimensionsHolder.setCustomDimensions(profile);
                objPostSigninWork.setDetails(profile.getUser(), mContext);
                if(profile.getUser().getAvatar()!=null)
                    Session.put("user_profile_url", profile.getUser().getAvatar());

                // Returns the avatar, which may be null; the session entry is written only when it
                // is not null.
                return profile.getUser().getAvatar();
            }
        }
        catch(Exception e){
            DebugHelper.printData("ProfileAsyncTask", "ProfileAsyncTask exception occured ");
            DebugHelper.printException(e);
        }

        return null;
    }

    public final void setKeyForAppIdSendEvent() {

        SharedPreferencesHelper objSharedPreferencesHelper =
                new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "NOTIFICATION_SETTINGS_SHARED_PREFERENCE");

        // Writes true into the preferences named NOTIFICATION_SETTINGS_SHARED_PREFERENCE each time
        // a non-null profile is fetched.
        objSharedPreferencesHelper.setBoolean("ALREADY_SENT_APP_ID_TO_SERVER", true);
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);

        if(mContext!=null) {
            // Finishing comes before the post-login action, so any navigation the action starts is
            // launched from an activity already marked to finish.
            finishIFStartedByActivity();
            performPostLoginAction();
        }

        // Runs whether or not a context was given, so a dialog that was shown is always closed.
        if(progressDialog!=null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public final void finishIFStartedByActivity() {
        if(mContext instanceof AppCompatActivity)
            ((AppCompatActivity) mContext).finish();
    }

    public void performPostLoginAction(){
        String postLoginAction =  Session.get("PostLoginAction");
        // "blank_string_key" marks that no action is pending; any other value is handed on.
        if(!postLoginAction.equals("blank_string_key"))
            performRequestedOp(postLoginAction);
    }


    /**
     * Compares against fixed action names, and a value matching none of them does nothing. The two
     * save-ad actions differ only in the ChangeEvents value passed, and the last three go through
     * NavigationMediator instead of the helper.
     */
    public final void performRequestedOp(String postLoginAction) {
        // Built on every call, even for branches that do not use it.
        PostLoginActionPerforHelper helper=new PostLoginActionPerforHelper(mContext);
        if(postLoginAction.equals("POST_LOGIN_SAVE_AD_ACTION_DETAIL")){
            // call saved ad api
            helper.saveAd(ChangeEvents.POST_LOGIN_SAVE_AD_ACTION_DEATIL);
            DebugHelper.printData(PERFORM_REQUESTED_OP_FOR_SAVE_AD);

        }

        else if(postLoginAction.equals("POST_LOGIN_SAVE_AD_ACTION_LISTING")){
            // call saved ad from listing api
            helper.saveAd(ChangeEvents.POST_LOGIN_SAVE_AD_ACTION_LISTING);
            DebugHelper.printData(PERFORM_REQUESTED_OP_FOR_SAVE_AD);

        }

        else if(postLoginAction.equals("POST_LOGIN_MY_ADS_ACTION")){
            helper.navigateToMyAds();
        }
        else if(postLoginAction.equals("POST_LOGIN_ALERTS_ACTION")){
            helper.navigateToAlert();
        }
        else if(postLoginAction.equals("POST_LOGIN_MESSAGES_ACTION")){
            helper.navigateToMessages();
        }
        else if(postLoginAction.equals("POST_LOGIN_GARAGE_ACTION")){
            helper.navigateToMyGarage();
        }
        else if(postLoginAction.equals("POST_LOGIN_ADD_RIDE_ACTION")){
            helper.navigateToAddRideBasicInfoScreen();
        }
        else if(postLoginAction.equals("POST_LOGIN_RATE_RIDE_ACTION")){
            helper.navigateToRideDetailThenRateRide();
        }
        else if(postLoginAction.equals("POST_LOGIN_CONVERSATION_ACTION")){
            helper.navigateToConversationThread();
        }
        else if(postLoginAction.equals("POST_LOGIN_HOME_SCREEN")){
            NavigationMediator.navigateToHomeScreenActivity(mContext);
        }
        else if(postLoginAction.equals("POST_LOGIN_WRITE_REVIEW")) {
            NavigationMediator.navigateToWriteReviewActivity(mContext);
        }
        else if(postLoginAction.equals("POST_LOGIN_DEALERS_DASHBOARD")) {
            NavigationMediator.navigateToDealersDashBoard(mContext);
        }
    }
}
