/*
 * Holds string constants for actions, one per screen or task that can follow a login, plus keys
 * for the action itself and for its data and home screen. The class is final and cannot be
 * instantiated.
 */
package com.melvazo.core.keys;

public final class PostLoginActionKeys {
    private PostLoginActionKeys() {
    }

    /**
     * Unlike the rest, whose values repeat their names, this value is camelCase "PostLoginAction",
     * so the string must be used as written.
     */
    public static final String POST_LOGIN_ACTION = "PostLoginAction";
    public static final String POST_LOGIN_GARAGE_ACTION = "POST_LOGIN_GARAGE_ACTION";
    public static final String POST_LOGIN_MESSAGES_ACTION = "POST_LOGIN_MESSAGES_ACTION";
    public static final String POST_LOGIN_ADD_RIDE_ACTION = "POST_LOGIN_ADD_RIDE_ACTION";
    public static final String POST_LOGIN_ALERTS_ACTION = "POST_LOGIN_ALERTS_ACTION";
    public static final String POST_LOGIN_CONVERSATION_ACTION = "POST_LOGIN_CONVERSATION_ACTION";
    public static final String POST_LOGIN_MY_ADS_ACTION = "POST_LOGIN_MY_ADS_ACTION";
    public static final String POST_LOGIN_WRITE_REVIEW = "POST_LOGIN_WRITE_REVIEW";
    public static final String POST_LOGIN_RATE_RIDE_ACTION = "POST_LOGIN_RATE_RIDE_ACTION";
    public static final String POST_LOGIN_SAVE_AD_ACTION_DETAIL = "POST_LOGIN_SAVE_AD_ACTION_DETAIL";
    public static final String POST_LOGIN_SAVE_AD_ACTION_LISTING = "POST_LOGIN_SAVE_AD_ACTION_LISTING";
    public static final String POST_LOGIN_DEALERS_DASHBOARD = "POST_LOGIN_DEALERS_DASHBOARD";
    /**
     * POST_LOGIN_DATA and POST_LOGIN_HOME_SCREEN keep the same name-equals-value pattern as the
     * action constants above.
     */
    public static final String POST_LOGIN_DATA = "POST_LOGIN_DATA";
    public static final String POST_LOGIN_HOME_SCREEN = "POST_LOGIN_HOME_SCREEN";

}
