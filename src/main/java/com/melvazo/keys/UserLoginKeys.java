package com.melvazo.keys;

/**
 * Keys for user data kept around the sign-up and login screens, plus conversation and push
 * settings.
 */
public interface UserLoginKeys {
    /*
     * This is never meant to be instantiated.
     */
    //------This class contains the keys which will save user related data when the user goes to the Singup or Login screen-----//

    //TODO: Need to find relevant usages of these keys to get rid of duplicate keys

    public static final String USER_DISPLAY_NAME = "user_full_name_key";
    public static final String USER_EMAIL = "user_email_key";
    public static final String USER_MOBILE_NUMBER = "user_mobile_number_key";
    public static final String USER_PASSWORD = "user_password_key";
    public static final String USER_USERNAME = "user_username_key";
    public static final String USER_ACCESS_TOKEN = "user_access_token_key";

    /**
     * TEMP_ keys use different values from the matching user keys, so the two sets never overwrite
     * each other.
     */
    public static final String TEMP_USER_DISPLAY_NAME = "temp_user_full_name_key";
    public static final String TEMP_USER_EMAIL = "temp_user_email_key";

    /**
     * USER_PIC_URL and USER_PROFILE_PIC_URL use different values, so they are two separate
     * entries.
     */
    public static final String USER_PIC_URL = "user_pic_url";
    public static final String USER_PROFILE_PIC_URL = "user_profile_url";

    public static final String USER_UUID = "user_uuid";

    /**
     * The bare value "id" can collide with any other key named "id" in the same bundle or map.
     */
    public static final String USER_USERID = "id";

    public static final String IS_CONVERSATION_BLOCKED = "is_conversation_blocked";
    public static final String CONVERSATION_BLOCKED_BY = "conversation_blocked_by";
    public static final String CONVERSATION_ID = "conversation_id";

    public static final String LOGGED_IN_VIA_FACEBOOK = "LOGGED_IN_VIA_FACEBOOK";
    public static final String LOGGED_IN_VIA_GOOGLE = "LOGGED_IN_VIA_GOOGLE";
    public static final String LOGGED_IN_VIA_MOBILE = "LOGGED_IN_VIA_MOBILE";

    /**
     * Push preference values are lowercase, unlike the login-method flags above.
     */
    public static final String CHAT_PUSH_PREFERENCE = "chat_push";
    public static final String SAVED_ADS_PUSH_PREFERENCE = "saved_ads_push";
    public static final String LATEST_NEWS_PUSH_PREFERENCE = "latest_news_push";
    public static final String GENERAL_PUSH_PREFERENCE = "general_push";
    public static final String RECENT_SEARCH_PUSH_PREFERENCE = "recent_search_push";
    public static final String PUSH_NOTIFICATION_STATUS = "push_notification_status";
    public static final String PROFILE_INFO = "PROFILE_INFO";

    public static final String USER_CITY_NAME = "USER_CITY_NAME";
    public static final String USER_CAN_BID = "USER_CAN_BID";
}
