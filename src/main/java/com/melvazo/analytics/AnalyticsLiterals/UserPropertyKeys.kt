/*
 * Lists the user property keys as constants whose value, returned by toString, is the key string
 * sent to analytics.
 */
package com.melvazo.analytics.AnalyticsLiterals

/**
 * Each value here equals its constant name, but value is a var, so reassigning it changes the key
 * for all callers.
 */
enum class UserPropertyKeys(var value: String) {
    UserType("UserType"),
    LoginState("LoginState"),
    NewsLetterSubscriber("NewsLetterSubscriber"),
    CarListings("CarListings"),
    BikeListings("BikeListings"),
    PartsListings("PartsListings"),
    Language("Language"),
    MobileNumber("MobileNumber");

    override fun toString(): String {
        return value
    }
}
