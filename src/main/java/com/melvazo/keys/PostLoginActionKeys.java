/*
 * Holds the string key under which a pending post-login action is stored, plus the identifiers
 * that can be stored under it. The class is final with a private constructor, so only its static
 * constants are used.
 */
package com.melvazo.keys;

public final class PostLoginActionKeys {

    //Do not instantiate this.
    private PostLoginActionKeys(){

    }

    public static final String POST_LOGIN_ACTION = "PostLoginAction";

    /**
     * Each identifier from here down is spelled exactly like its constant name, and all are
     * distinct, so a value read back can be matched with equals against exactly one constant.
     */
    public static final String POST_LOGIN_SAVE_AD_ACTION_LISTING = "POST_LOGIN_SAVE_AD_ACTION_LISTING";
    public static final String POST_LOGIN_SAVE_AD_ACTION_DETAIL = "POST_LOGIN_SAVE_AD_ACTION_DETAIL";
    public static final String POST_LOGIN_MESSAGES_ACTION = "POST_LOGIN_MESSAGES_ACTION";
    public static final String POST_LOGIN_DEALERS_DASHBOARD = "POST_LOGIN_DEALERS_DASHBOARD";
    public static final String POST_LOGIN_RATE_RIDE_ACTION = "POST_LOGIN_RATE_RIDE_ACTION";
    public static final String POST_LOGIN_ADD_RIDE_ACTION = "POST_LOGIN_ADD_RIDE_ACTION";
    public static final String POST_LOGIN_HOME_SCREEN = "POST_LOGIN_HOME_SCREEN";
    public static final String POST_LOGIN_WRITE_REVIEW = "POST_LOGIN_WRITE_REVIEW";
    public static final String POST_LOGIN_ALERTS_ACTION = "POST_LOGIN_ALERTS_ACTION";
    public static final String POST_LOGIN_MY_ADS_ACTION = "POST_LOGIN_MY_ADS_ACTION";
    public static final String POST_LOGIN_GARAGE_ACTION = "POST_LOGIN_GARAGE_ACTION";
    public static final String POST_LOGIN_CONVERSATION_ACTION = "POST_LOGIN_CONVERSATION_ACTION";
    public static final String POST_LOGIN_DATA = "POST_LOGIN_DATA";
}
