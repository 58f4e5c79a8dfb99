/*
 * Applies a signed-in user's profile across the app. setDetails first sends profile tags to
 * OneSignal, then stores the user's city as a location filter, then writes profile fields into
 * Session. It also sets the MoEngage unique id, applies push preferences and records dealer
 * logins. Any other classes that read these Session keys depend on this order of writes.
 */
package com.melvazo.methods;

import android.content.Context;
import android.database.SQLException;

import com.google.gson.Gson;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.onesignal.OneSignal;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.core.Session;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.PWDBHelper;
import com.melvazo.dto.UserProfileDetail;
import com.melvazo.dto.mobileNumbers;
import com.melvazo.helper.PushPreferencesHelper;
import com.melvazo.helper.SerializeAndDeserialize;

import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PostSignInWork {


    /**
     * userProfileDetail must be non-null. The OneSignal and location calls run before the try
     * block, so an exception they do not handle reaches the caller and no Session field is
     * written.
     */
    public void setDetails(UserProfileDetail userProfileDetail, Context context) {
        sendDataToOneSignal(userProfileDetail);
        setMyLocationInKey(userProfileDetail.getCity(), context);

        DebugHelper.printData("setDetailsCalled");

        // Any exception here is only logged. Keys written before the failing line stay in Session
        // and later ones are skipped.
        try {
            String jsonFormOfUser = new Gson().toJson(userProfileDetail);
            //for  loading later from session when required.
            Session.put("PROFILE_INFO", jsonFormOfUser);

            Session.put("user_username_key", userProfileDetail.getUsername());
            Session.put("user_full_name_key", userProfileDetail.getDisplayName());
            Session.put("USER_CITY_NAME", userProfileDetail.getCity());
            Session.put("user_email_key", userProfileDetail.getEmail());
            // The numeric user id is stored as text, for example 42 becomes "42".
            Session.put("id", String.valueOf(userProfileDetail.getUserId()));
            Session.put("USER_CAN_BID", userProfileDetail.canBid());
            Session.put("user_uuid", userProfileDetail.getUUID());
            MoEAnalyticsHelper.INSTANCE.setUniqueId(context, userProfileDetail.getUUID());
            DebugHelper.printData("userID" + userProfileDetail.getUserId());
            DebugHelper.printData("userID, USER_USERID" + Session.get("id"));
            Session.put("user_mobile_number_key", mobileNumbers.extractNumber(userProfileDetail.getMobileNumbers()));

            PushPreferencesHelper pushPreferencesHelper = null;
            // Push preferences are applied only when the profile carries push settings; otherwise
            // any existing preferences are left as they are.
            if (userProfileDetail.getPushSettings() != null) {
                pushPreferencesHelper = new PushPreferencesHelper(context, null, null);
                pushPreferencesHelper.setUserPreferences(userProfileDetail.getPushSettings());
            }

            // The dealer login event is tracked only when isDealerApp returns true for this flavor
            // name.
            if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                AnalyticsTrackingHelperKt.trackDealerLoginEvent(context);
            }

        } catch (Exception exception) {
            DebugHelper.printException(exception);
        }

    }

    /**
     * Looks up the SelectedFilterInfo that PWDBHelper returns for the city name and stores it in
     * serialized form under LOCATION_HASH_KEY. Only an SQLException is caught; the key is then
     * left unchanged.
     */
    public final void setMyLocationInKey(String userCityName, Context context) {
        try {
            PWDBHelper pwdbHelper = new PWDBHelper(context);
            SelectedFilterInfo locationsList = pwdbHelper.getDbData(" city ", "name", userCityName);
            Session.put("LOCATION_HASH_KEY", SerializeAndDeserialize.serializeSelectedFilterInfo(locationsList));
        } catch (SQLException exception) {
            DebugHelper.printException(exception);
        }
    }


    public final void sendDataToOneSignal(UserProfileDetail userProfileDetail) {
        // When OneSignal has no device state, no tags are sent. The push token is read from that
        // same state.
        if(OneSignal.getDeviceState()!=null) {
            OneSignal.sendTags(getUserDetailJsonObject(userProfileDetail, OneSignal.getDeviceState().getPushToken()));
        }
    }

    /**
     * Builds a flat JSON object of six string tags: city, user name, email, first name, last name
     * and the push token under uaAlias.
     */
    public final JSONObject getUserDetailJsonObject(UserProfileDetail userProfileDetail, String pushToken) {
        Map<String, String> hashMapUserDetails = new HashMap<String, String>();
        hashMapUserDetails.put("city", userProfileDetail.getCity());
        hashMapUserDetails.put("userName", userProfileDetail.getUsername());
        hashMapUserDetails.put("email", userProfileDetail.getEmail());
        hashMapUserDetails.put("uaAlias",pushToken);
        hashMapUserDetails.put("first_name", userProfileDetail.getFirstName());
        hashMapUserDetails.put("last_name", userProfileDetail.getLastName());
        return new JSONObject(hashMapUserDetails);
    }

    /**
     * Overwrites the stored full name with "Loading"; a later setDetails call replaces it with the
     * display name.
     */
    public void setProfileIntermediateState() {
        Session.put("user_full_name_key", "Loading");
        Session.put("user_full_name_key", "Loading");
    }
}
