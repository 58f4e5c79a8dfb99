package com.melvazo.core.analytics

/**
 * User property keys reported to analytics; value is the key string.
 */
enum class UserPropertyKeys(var value: String) {
    UserType("UserType"),
    LoginState("LoginState"),
    NewsLetterSubscriber("NewsLetterSubscriber"),
    CarListings("CarListings"),
    BikeListings("BikeListings"),
    PartsListings("PartsListings"),
    Language("Language"),
    MobileNumber("MobileNumber"),
    NotificationPermission("NotificationPermission"),
    UserID("UserID");

    override fun toString(): String {
        return value
    }
}
