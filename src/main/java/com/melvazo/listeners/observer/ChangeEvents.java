/*
 * Event identifiers that the observer broadcast passes, each naming what changed, from profile and
 * saved-ad updates to cart, friends and search-result changes. An observer receives one of these
 * together with a ListenerCategory and an optional Bundle in onReceivebroadCastEvent. The category
 * picks which observers hear it, and the event says what happened.
 */
package com.melvazo.listeners.observer;

public enum ChangeEvents {
    /**
     * Change events
     */
    OBJECT_CHANGED,
    IS_CONVERSATION_BLOCKED,
    LOAD_PROFILE,
    REMOVE_SAVED_AD,
    MY_AD_STATUS,
    POST_LOGIN_MY_ADS_ACTION,
    AD_SAVED,
    POST_LOGIN_ALERTS_ACTION,
    POST_LOGIN_MESSAGES_ACTION,
    POST_LOGIN_SAVE_AD_ACTION_DEATIL,
    POST_LOGIN_SAVE_AD_ACTION_LISTING,
    AD_DETAIL_OBJECT_CHANGED,
    SEARCH_RESULTS_CHANGED,
    AD_POSTING_IS_COMPLETE,
    GET_MORE_RIDES_SEARCH_DATA,
    GET_MORE_BLOG_SEARCH_DATA,
    COOL_RIDE_DELETED,
    COOL_RIDE_RATING_UPDATED,
    COOL_RIDE_SHOWN_OFF,
    COOL_RIDE_ADDED,
    SERVICE_LOG_UPDATED,
    PICTURE_DELETED,
    COOL_RIDE_RELOAD_REQUIRED,
    ADS_SAVED_STATUS,
    RIDE_RESULTS_CHANGED,
    BLOG_RESULTS_CHANGED,
    KEEP_MY_RIDE_PRIVATE,
    FRIENDS_UPDATED,
    NO_FRIENDS,
    PAGE_LOADED,
    CART_EMPTY,
    UPDATE_PRICE_TEXT,
    PROFILE_CHANGED,
    SAVED_ADS_REMOVED,
    MOBILE_NUMBER_VERIFY

}
