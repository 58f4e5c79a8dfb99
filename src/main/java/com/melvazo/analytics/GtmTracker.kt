/*
 * Sends analytics events and screen names to Firebase Analytics. Before logging, it refreshes the
 * user id and user properties from login state and the custom dimensions holder. Both trackEvent
 * overloads call setUserProperties first, so every event goes out with properties read at that
 * moment, while setCurrentScreen does not refresh them. The Firebase instance and the push
 * preferences helper are built once per tracker from the application context.
 */
package com.melvazo.analytics

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.analytics.UserPropertyKeys
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dataholder.CustomDimensionsHolder
import com.melvazo.helper.PushPreferencesHelper
import com.melvazo.utils.LocaleManager
import com.melvazo.utils.UserAuthentication

class GtmTracker {
    private var firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(MelvaZoApplication.getAppContext())
    private var pushPreferencesHelper = PushPreferencesHelper(MelvaZoApplication.getAppContext(), null, null)


    /**
     * Each map entry is copied into a Bundle as a string, so {"id":"7"} becomes a Bundle holding
     * id=7. A null map logs the event with an empty Bundle.
     */
    fun trackEvent(event : String, params : Map<String,String>?){

        setUserProperties()
        val bundle = Bundle()
        if(params!=null){
            for(key in params.keys){
                bundle.putString(key,params.get(key))
            }
        }
        DebugHelper.printData("Fu "+event,params.toString())
        DebugHelper.printData("Firebase Event ", "$event  $params")

        firebaseAnalyticsInstance.logEvent(event,bundle)

    }

    /**
     * Passes the caller's Bundle through unchanged, after the same user-property refresh as the
     * map overload.
     */
    fun trackEvent(event : String, params : Bundle){
        setUserProperties()
        DebugHelper.printData("Firebase Event ", "$event  $params")
        firebaseAnalyticsInstance.logEvent(event,params)
    }


    /**
     * A screen name that ValueVerificationHelper reports as missing is dropped without logging.
     * The screen class override is passed as null.
     */
    fun setCurrentScreen(activity: Activity,screen : String?){
        if(!ValueVerificationHelper.isValueMissing(screen)){
            DebugHelper.printData("GtmTrakcer","current screen : "+screen)
            firebaseAnalyticsInstance.setCurrentScreen(activity,screen,null)
        }

    }

    /**
     * Missing values make no Firebase call at all. The property key is the enum constant's
     * toString.
     */
    private fun setUserProperty(userPropertyKey: UserPropertyKeys, value: String?){
        if(!ValueVerificationHelper.isValueMissing(value)){
            firebaseAnalyticsInstance.setUserProperty(userPropertyKey.toString(),value)
        }
    }

    /**
     * The two blocks are independent. A logged-in user's id is set both as the Firebase user id
     * and as the UserID property. The dimension properties are sent only when the holder has an
     * object, whether or not anyone is logged in.
     */
    private fun setUserProperties(){
        if (UserAuthentication.isUserLoggedIn()) {
            firebaseAnalyticsInstance.setUserId(UserAuthentication.getLoggedInUserId().toString())
            setUserProperty(UserPropertyKeys.MobileNumber, UserAuthentication.getUserMobileNumber())
            setUserProperty(UserPropertyKeys.UserID, UserAuthentication.getLoggedInUserId().toString())
        }

        if (CustomDimensionsHolder.getCustomDimensionsOBJ() != null) {
            setUserProperty(UserPropertyKeys.UserType, CustomDimensionsHolder.getUserType())
            setUserProperty(UserPropertyKeys.LoginState, CustomDimensionsHolder.getLoginState())
            setUserProperty(UserPropertyKeys.NewsLetterSubscriber, CustomDimensionsHolder.getNewsLetterSubscriber())
            setUserProperty(UserPropertyKeys.CarListings, CustomDimensionsHolder.getCarListings())
            setUserProperty(UserPropertyKeys.BikeListings, CustomDimensionsHolder.getBikeListings())
            setUserProperty(UserPropertyKeys.PartsListings, CustomDimensionsHolder.getPartsListings())
            setUserProperty(UserPropertyKeys.Language, LocaleManager.currentlyAppLanguageWithUrduLabelInEnglish)
            // The value is "true" only when notifications are enabled and permission is granted.
            // Enabled but not granted gives "false".
            if (pushPreferencesHelper.areNotificationsEnabled() && pushPreferencesHelper.isPermissionGranted())
                setUserProperty(UserPropertyKeys.NotificationPermission, "true")
            else
                setUserProperty(UserPropertyKeys.NotificationPermission, "false")

        }
    }
}
