/*
 * Applies a signed-in user's profile and then runs whatever action was queued before login.
 * setUserProfileInformation runs the PostSignInWork steps, marks the app ID as sent in shared
 * preferences, passes the user's identifiers to MoEngage analytics, stores the UUID and avatar in
 * Session, and applies the push settings. The queued action lives in Session under
 * "PostLoginAction", where "blank_string_key" means nothing is pending. performPostLoginAction
 * hands any pending action to performRequestedOp, which maps it to a PostLoginActionPerforHelper
 * method or a NavigationMediator call, and then resets the key.
 */
package com.melvazo.helper;

import android.content.Context;
import android.text.TextUtils;

import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.UserProfileDetail;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.methods.PostSignInWork;

public class ProfileUpdateHelper {
	public Context context;
	public PostSignInWork postSignInWork;
	public static final String PERFORM_REQUESTED_OP_FOR_SAVE_AD = "performRequestedOp for save ad";
	public ProfileUpdateHelper(Context context) {
		this.context = context;
		postSignInWork = new PostSignInWork();
	}

	public void setUserProfileInformation(UserProfileDetail userProfileDetail) {
		// These three steps sit outside the try, so an exception from them skips the analytics,
		// avatar and post-login action below.
		postSignInWork.setProfileIntermediateState();
		setKeyForAppIdSendEvent();
		postSignInWork.setDetails(userProfileDetail, context);
		// Failures while setting analytics or push preferences are only logged, so the avatar is
		// still stored and the queued action still runs.
		try {

			if (!(userProfileDetail == null)) {
				if((userProfileDetail.getMobileNumbers()!=null) && (userProfileDetail.getMobileNumbers().length >0)){
					// Only the first mobile number is sent to analytics; an empty array sends
					// none.
					MoEAnalyticsHelper.INSTANCE.setMobileNumber(context,userProfileDetail.getMobileNumbers()[0].getNumber());
				}
				if(!TextUtils.isEmpty(userProfileDetail.getEmail())) {
					MoEAnalyticsHelper.INSTANCE.setEmailId(context,userProfileDetail.getEmail());
				}
				if((userProfileDetail.getUUID() != null && !TextUtils.isEmpty(userProfileDetail.getUUID()))){
					Session.put("user_uuid",userProfileDetail.getUUID());
					MoEAnalyticsHelper.INSTANCE.setUniqueId(context,userProfileDetail.getUUID());
				}

				if(userProfileDetail.getPushSettings() != null){
					// Only setUserPreferences is used on this helper, so the two null arguments
					// are never needed here.
					PushPreferencesHelper pushPreferencesHelper = new PushPreferencesHelper(context,null,null);
					pushPreferencesHelper.setUserPreferences(userProfileDetail.getPushSettings());
				}
			}
		} catch (Exception e) {
			DebugHelper.printException(e);
		}

		// Kept outside the try, so the avatar is stored even if analytics setup threw.
		if (!(userProfileDetail == null) && userProfileDetail.getAvatar() != null) {
			Session.put("user_profile_url", userProfileDetail.getAvatar());
		}

		performPostLoginAction();
	}

	public final void setKeyForAppIdSendEvent() {
		// Uses the application context, not the context field, so the flag is written to the same
		// preference file whatever screen calls this.
		SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(MelvaZoApplication.getAppContext(),"NOTIFICATION_SETTINGS_SHARED_PREFERENCE");
		sharedPreferencesHelper.setBoolean("ALREADY_SENT_APP_ID_TO_SERVER",true);
	}

	public void performPostLoginAction() {
		// The stored value is dereferenced directly, so this relies on Session holding a string
		// under this key.
		String requestedAction = Session.get("PostLoginAction");
		// call requested operation
		if (!requestedAction.equals("blank_string_key")) {
			performRequestedOp(requestedAction);
		}

		// The key is reset after the dispatch, even when nothing was pending, so a queued action
		// runs once. If performRequestedOp throws, the reset is skipped.
		Session.put("PostLoginAction", "blank_string_key");
	}

	/**
	 * Matching is exact and case-sensitive, and an unknown action does nothing. The rate-ride
	 * check stands outside the else-if chain, but because every action string is distinct, at most
	 * one branch runs.
	 */
	public final void performRequestedOp(String requestedAction) {
		PostLoginActionPerforHelper postLoginActionPerforHelper = new PostLoginActionPerforHelper(context);

		if (requestedAction.equals("POST_LOGIN_SAVE_AD_ACTION_DETAIL")) {
			postLoginActionPerforHelper.saveAd(ChangeEvents.POST_LOGIN_SAVE_AD_ACTION_DEATIL);
			DebugHelper.printData(PERFORM_REQUESTED_OP_FOR_SAVE_AD);
		} else if (requestedAction.equals("POST_LOGIN_SAVE_AD_ACTION_LISTING")) {
            postLoginActionPerforHelper.saveAd(ChangeEvents.POST_LOGIN_SAVE_AD_ACTION_LISTING);
			DebugHelper.printData(PERFORM_REQUESTED_OP_FOR_SAVE_AD);
		} else if (requestedAction.equals("POST_LOGIN_MY_ADS_ACTION")) {
			postLoginActionPerforHelper.navigateToMyAds();
		} else if (requestedAction.equals("POST_LOGIN_ALERTS_ACTION")) {
			postLoginActionPerforHelper.navigateToAlert();
		} else if (requestedAction.equals("POST_LOGIN_MESSAGES_ACTION")) {
			postLoginActionPerforHelper.navigateToMessages();
		} else if (requestedAction.equals("POST_LOGIN_GARAGE_ACTION")) {
			postLoginActionPerforHelper.navigateToMyGarage();
		} else if (requestedAction.equals("POST_LOGIN_ADD_RIDE_ACTION")) {
            postLoginActionPerforHelper.navigateToAddRideBasicInfoScreen();
        } else if (requestedAction.equals("POST_LOGIN_CONVERSATION_ACTION")){
            postLoginActionPerforHelper.navigateToConversationThread();

        }else if(requestedAction.equals("POST_LOGIN_HOME_SCREEN")){
            NavigationMediator.navigateToHomeScreenActivity(context);
        }else if(requestedAction.equals("POST_LOGIN_WRITE_REVIEW")){
            NavigationMediator.navigateToWriteReviewActivity(context);
        }
		else if(requestedAction.equals("POST_LOGIN_DEALERS_DASHBOARD")){
			NavigationMediator.navigateToDealersDashBoard(context);
		}
		if(requestedAction.equals("POST_LOGIN_RATE_RIDE_ACTION")){
			postLoginActionPerforHelper.navigateToRideDetailThenRateRide();
		}
	}
}
