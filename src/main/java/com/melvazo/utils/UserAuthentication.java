/*
 * Static helpers that answer questions about the current user from values kept in Session. A user
 * counts as logged in only when the access-token entry is present. Most getters check that first
 * and fall back to 0, an empty string, null or "none". The stored profile JSON is parsed with
 * Gson. When parsing fails, a ProfileBackgroundTask is started to reload it and the caller gets
 * null for now.
 */
package com.melvazo.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.melvazo.async.ProfileBackgroundTask;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.UserProfileDetail;

import java.util.regex.Pattern;

public final class UserAuthentication
{
    private UserAuthentication()
    {
    }

    public static boolean isUserLoggedIn()
    {
        // Logged-in state hinges solely on the access-token entry; no other session field is
        // consulted.
        return !ValueVerificationHelper.isValueMissing(Session.get("user_access_token_key"));
    }

    public static int getLoggedInUserId()
    {
        if(!isUserLoggedIn())
        {
            return 0;
        }

        try
        {
            // A missing or non-numeric id makes Integer.valueOf throw, which is caught below and
            // reported as 0, the same value a logged-out user gets.
            return Integer.valueOf(Session.get("id"));
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    @Nullable
    public static UserProfileDetail getProfileDetail(Context context)
    {
        if(!isUserLoggedIn())
        {
            return null;
        }

        try
        {
            String profile = Session.get("PROFILE_INFO");
            // Gson maps the stored JSON onto UserProfileDetail; a malformed string throws here and
            // lands in the catch below.
            return new Gson().fromJson(profile, UserProfileDetail.class);
        }
        catch (Exception e)
        {
            // Starts an asynchronous profile reload with caching allowed, but this call still
            // returns null, so only a later call can see reloaded data.
            setProfileDetail(context);
            return null;
        }
    }

    public static String getProfileUserName()
    {
        if(!isUserLoggedIn())
        {
            return "";
        }

        return validateDisplayName(Session.get("user_full_name_key"));
    }

    public static String getLoggedInUserDisplayName()
    {
        if(!isUserLoggedIn())
        {
            return "";
        }

        // Unlike getProfileUserName, this also blanks names that look like placeholders, via
        // formatDummyDisplayName.
        return formatDummyDisplayName(validateDisplayName(Session.get("user_full_name_key")));
    }

    public static String validateDisplayName(String fullName)
    {
        // Null, empty and the session's blank-marker string are all treated alike and become "".
        return TextUtils.isEmpty(fullName) || Session.BLANK_STRING_KEY.equals(fullName) ? "" : fullName;
    }

    public static String formatDummyDisplayName(String fullName)
    {
        // Case-insensitive substring test: any name containing "pwuser" or "pak" becomes "", so
        // "PWUser123" returns "" while "Sara Ahmed" comes back unchanged. A null name throws here.
        return fullName.toLowerCase().contains("pwuser") || fullName.toLowerCase().contains("pak") ? "" : fullName;
    }

    public static String getLoggedInUserEmail()
    {
        // The stored email is returned only when the user is logged in and isValidEmail accepts
        // it, so addresses on the excluded domain come back as "".
        if(isUserLoggedIn() && isValidEmail())
        {
            return Session.get("user_email_key");
        }

        return "";
    }

    public static boolean userAlreadyProvidedTempEmail()
    {
        return Session.get("user_email_key").equals("blank_string_key");
    }

    public static void setProfileDetail(Context context)
    {
        setProfileDetail(context, false);
    }

    public static void setProfileDetail(Context context, boolean bypassCache)
    {
        try
        {
            // The task runs asynchronously; a failure to start it is only logged, so callers get
            // no signal.
            new ProfileBackgroundTask(context, bypassCache).execute();
        }
        catch (Exception e)
        {
            DebugHelper.printException(e);
        }
    }

    public static boolean userLoggedInViaFacebook()
    {
        return isUserLoggedIn() && !ValueVerificationHelper.isValueMissing(
                Session.get("LOGGED_IN_VIA_FACEBOOK"));
    }

    public static boolean userLoggedInViaMobile()
    {
        return isUserLoggedIn() && !ValueVerificationHelper.isValueMissing(
                Session.get("LOGGED_IN_VIA_MOBILE"));
    }

    public static String getUserMobileNumber()
    {
        if(isUserLoggedIn())
        {
            String mobileNumber = Session.get("user_mobile_number_key");
            return (ValueVerificationHelper.isValueMissing(mobileNumber)) ? "" : mobileNumber;
        }

        return "";
    }

    public static boolean userCanBid()
    {
        // Read directly from the session, with no login check.
        return Session.getBoolean("USER_CAN_BID");
    }

    public static boolean isCurrentUserAgent()
    {
        // Unlike getProfileDetail, this makes no login check, and a malformed profile string is
        // not caught here.
        String profile = Session.get("PROFILE_INFO");
        if(!ValueVerificationHelper.isValueMissing(profile))
        {
            return new Gson().fromJson(profile, UserProfileDetail.class).isCurrentUserDealerAgent();
        }

        return false;
    }

    public static String getProfilePicUrl(Context context)
    {
        // Returns null whenever no user id is available, that is, when logged out or when the
        // stored id is non-numeric; the context argument is not used.
        return (getLoggedInUserId() != 0)
                ? BuildURLConfig.getUserProfilePictureUrl(getLoggedInUserId())
                : null;
    }

    public static boolean isValidEmail()
    {
        String email = Session.get("user_email_key");
        // An email containing "@carportal.example" is rejected, as is a missing one.
        return !ValueVerificationHelper.isValueMissing(email) && !email.contains("@carportal.example");
    }

    public static String getAccessToken()
    {
        return  Session.get("user_access_token_key");
    }

    public static String getCity()
    {
        // The city name is passed through StringUtils.formatForFirebaseEvents; "none" is used both
        // as the session default and for logged-out users.
        return (isUserLoggedIn())
                ? StringUtils.formatForFirebaseEvents(Session.get("USER_CITY_NAME", "none"))
                : "none";
    }

    public static Boolean isValidFullName(String fullName)
    {
        // Placeholder-looking names are blanked first, so they fail the emptiness check below.
        fullName  = formatDummyDisplayName(fullName);
        if(TextUtils.isEmpty(fullName))
        {
            return false;
        }
        else
        {
            // The whole name must be 3 to 25 ASCII letters or spaces: "Ali Khan" passes, while
            // "Al" and "O'Neil" fail.
            String regex = "[a-zA-Z ]{3,25}";
            return Pattern.compile(regex).matcher(fullName).matches();
        }
    }
}
