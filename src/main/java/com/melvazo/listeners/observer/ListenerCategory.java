/*
 * Groups of observers. EventsListeners makes one EventListener for each constant and looks it up
 * by ordinal(), so adding or reordering constants changes which slot each category maps to.
 */
package com.melvazo.listeners.observer;

/**
 *
 * Category against Events
 *
 */

public enum ListenerCategory {

    SEARCH_AD_RESULTS,
    CONVERSATION,
    LOAD_PROFILE,
    LOAD_SCREEN,
    POST_LOGIN_ACTIONS,
    MY_ADS_OBJECT_UPDATED,
    COOL_RIDE_OBJECT_UPDATED,
    PICTURE_DELETED,
    FINISH_SELL_ACTIVITES,
    GET_MORE_RIDE_SEARCH_RESULTS,
    GET_MORE_BLOG_SEARCH_RESULTS,
    SAVE_ADS,
    RIDE_SEARCH_RESULTS,
    CLOSE_RIDE_DETAIL,
    SAVE_ADS_FROM_SAVE_AD_SCREEN,
    CART_ITEM_DELETED,
    BLOG_SEARCH_RESULTS,
    MOBILE_NUMBER_VERIFY,
    PAYMENT_COMPLETED,

}
