/*
 * Keeps the user's five push notification category flags in Session, mirrors them to MoEngage user
 * attributes and sends changes to the server. setUserPreferences writes both stores directly, and
 * getPushPreferences reads the flags back from Session. savePreferences sends a PUT from a
 * background thread. The per-request listener routes the outcome into this class's own onFailure
 * and onSuccess, which apply the saved settings locally, track the permission-allowed event and
 * then forward to the optional listener given at construction. The class also reports overall push
 * status to MoEngage and opens the system notification settings screen.
 */
package com.melvazo.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.PushNotificationSettingsDTO
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.receiver.PWActions
import com.melvazo.utils.BuildURLConfig

class PushPreferencesHelper(
    context: Context,
    activity: Activity?,
    requestListener: PwRequestListener?
): PwRequestListener {

    private val mContext: Context = context
    /**
     * May be null; isPermissionGranted then treats the permission as held.
     */
    private val mActivity: Activity? = activity

    private val pushSettingsPreferenceHelper =
        SharedPreferencesHelper(context, "PUSH_PREFERENCE_SETTINGS_SHARED_PREFERENCE")
    private val DENIED_STRING = "_denied"
    private val LAST_PITCHED = "_last_pitched"
    /**
     * Optional outside listener; both callbacks are forwarded to it after this class's own
     * handling.
     */
    private val networkRequestListener: PwRequestListener? = requestListener
    /**
     * Settings from the last successful save; onSuccess applies them only while updateMoEngage is
     * true.
     */
    private var userPreferences: PushNotificationSettingsDTO? = null
    private var updateMoEngage: Boolean = false

    fun setUserPreferences(settings: PushNotificationSettingsDTO) {
        setSessionData(settings)
        setMoEngageAttributes(settings)
    }

    fun setSessionData(settings: PushNotificationSettingsDTO) {
        // These keys must match the ones read in getPushPreferences, or saved values fall back to
        // the default true.
        Session.put("general_push",settings.generalPush)
        Session.put("chat_push",settings.chatPush)
        Session.put("recent_search_push",settings.recentSearchPush)
        Session.put("saved_ads_push",settings.savedAdsPush)
        Session.put("latest_news_push",settings.latestNewsPush)
    }

    fun setMoEngageAttributes(settings: PushNotificationSettingsDTO) {
        // The attribute names are the same strings as the Session keys.
        MoEAnalyticsHelper.setUserAttribute(mContext, "general_push",settings.generalPush)
        MoEAnalyticsHelper.setUserAttribute(mContext, "chat_push",settings.chatPush)
        MoEAnalyticsHelper.setUserAttribute(mContext, "recent_search_push",settings.recentSearchPush)
        MoEAnalyticsHelper.setUserAttribute(mContext, "saved_ads_push",settings.savedAdsPush)
        MoEAnalyticsHelper.setUserAttribute(mContext, "latest_news_push",settings.latestNewsPush)
    }

    fun areNotificationsEnabled(): Boolean {
        val notificationManager = NotificationManagerCompat.from(mContext)
        return notificationManager.areNotificationsEnabled()
    }

    fun isPermissionGranted(): Boolean {
        // Returns true below API 33, where POST_NOTIFICATIONS is not a runtime permission, and
        // also when no activity was given.
        return if (mActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setPushStatusAttribute() {
        // Status is the literal string "false" when notifications are blocked or the permission is
        // missing. Otherwise it is whatever checkPushSettings derives from the stored category
        // flags.
        if (areNotificationsEnabled() && isPermissionGranted()) {
            val settings = getPushPreferences()
            MoEAnalyticsHelper.setUserAttribute(mContext, "push_notification_status",settings.checkPushSettings())
        } else {
            MoEAnalyticsHelper.setUserAttribute(mContext, "push_notification_status","false")
        }
    }

    fun openNotificationSettings() {
        // API 26+ opens the app's own notification settings page, passing the package as an extra.
        // Older versions fall back to the app details page addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, PWActions.getPackageName());
            mContext.startActivity(intent);
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.data = Uri.parse("package:" + PWActions.getPackageName())
            mContext.startActivity(intent);
        }
    }

    fun shouldPitchReminder(key: String): Boolean {
        return false
    }

    fun enoughTimeSinceLastReminder(key: String): Boolean {
        return false

    }

    fun updatePermissionDeniedCount(key: String) {
        return
    }

    fun clearRetries(key: String) {
        // Resets the denial counter stored under the key plus the suffix; for example, key "chat"
        // writes 0 to "chat_denied".
        pushSettingsPreferenceHelper.setInt(key + DENIED_STRING, 0)
        return
    }

    fun eventForNextPitching() {

    }

    fun getPushPreferences(): PushNotificationSettingsDTO {
        val settings = PushNotificationSettingsDTO()
        // Each flag defaults to true when Session has no value, so a user who never saved settings
        // reads as opted in to every category.
        settings.generalPush = Session.getBooleanWithDefault("general_push", true)
        settings.chatPush = Session.getBooleanWithDefault("chat_push", true)
        settings.recentSearchPush = Session.getBooleanWithDefault("recent_search_push", true)
        settings.savedAdsPush = Session.getBooleanWithDefault("saved_ads_push", true)
        settings.latestNewsPush = Session.getBooleanWithDefault("latest_news_push", true)
        return settings
    }

    fun savePreferences(settings: PushNotificationSettingsDTO) {
        // The request runs on a new thread. Each request's listener sets userPreferences and
        // updateMoEngage to its own settings under a lock just before onSuccess reads them.
        Thread {
            val networkObject = NetworkRequestFactory.getRequestObject()
            val requestObj = PwPutRequestObject()
            requestObj.url = BuildURLConfig.getUrlToUpdateNotificationSettings()?.let { it }
            requestObj.setObject(settings)
            requestObj.setNetworkRequestListener(object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO?) {
                    // A failure leaves Session and MoEngage untouched and only forwards the error.
                    this@PushPreferencesHelper.onFailure(errorResponseDTO)
                }

                override fun onSuccess(responseDTO: ResponseDTO?) {
                    synchronized(this@PushPreferencesHelper) {
                        userPreferences = settings
                        updateMoEngage = true
                        this@PushPreferencesHelper.onSuccess(responseDTO)
                    }
                }
            })
            requestObj.setRequestCode(NetworkRequestKey.SEND_UPDATED_PUSH_SETTINGS_TO_SERVER)
            networkObject.performPutRequest(DefaultResponse::class.java, requestObj)
        }.start()
        return
    }

    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        networkRequestListener?.onFailure(errorResponseDTO)
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        // Session and MoEngage values change only after the server accepts the PUT, so a failed
        // save leaves them as they were.
        if (updateMoEngage) {
            userPreferences?.let {
                setMoEngageAttributes(it)
                setSessionData(it)
                var hashMap=EnumToStringValueHashMap()
                var properties=Properties()
                var sourceOfAction="forced_bottom_sheet"
                properties.addAttribute(EventParamKeys.SourceOfAction.toString(),sourceOfAction)
                // MoEngage gets the raw source string, while the Firebase map gets it after
                // formatForFirebaseEvents.
                hashMap[EventParamKeys.SourceOfAction]= StringUtils.formatForFirebaseEvents(sourceOfAction)
                MoEngageTrackingHelper.trackEvent(mContext,Events.NotificationPermissionAllowed.toString(),properties)
                trackEvent(Events.NotificationPermissionAllowed.toString(),hashMap) //firebase
            }
        }
        // The outside listener is notified after the local updates, whether or not any were made.
        networkRequestListener?.onSuccess(responseDTO)
    }

}
