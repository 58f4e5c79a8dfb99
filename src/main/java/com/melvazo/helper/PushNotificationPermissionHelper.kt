/*
 * Decides when to ask for the notification permission and when to show the notification settings
 * bottom sheet, with a longer wait after each skip. checkNotificationPermission starts the flow:
 * on API 33+ without the permission it asks the system, and the answer must be passed to
 * onRequestPermissionsResult; otherwise it checks whether notifications are enabled. A denial
 * count, a skip count and the next allowed show time live in their own SharedPreferences file, and
 * they are deleted once permission is granted or notifications are on. The sheet gets this object
 * as its interactor, so a skip press on the sheet calls onSkipPressed.
 */
package com.melvazo.helper

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat

import com.melvazo.BottomSheets.NotificationSettingsBottomSheet
import com.melvazo.core.helpers.SharedPreferencesHelper

import java.util.Calendar

class PushNotificationPermissionHelper(val activity: AppCompatActivity) : NotificationSettingsBottomSheet.NotificationSettingsBottomSheetInteractor {

    private val notificationSettingsPreferenceHelper =
        SharedPreferencesHelper(activity, "NOTIFICATION_SETTINGS_SHARED_PREFERENCE")
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private val NOTIFICATION_PERMISSION_CODE = 666666
    private val KEY_NOTIFICATION_DENIED_ATTEMPT = "KEY_NOTIFICATION_DENIED_ATTEMPT"
    private val KEY_NOTIFICATION_DIALOG_SKIP_COUNT = "KEY_NOTIFICATION_DIALOG_SKIP_COUNT"
    private val KEY_NOTIFICATION_DIALOG_CAN_SHOW_TIME = "KEY_NOTIFICATION_DIALOG_CAN_SHOW_TIME"

    fun showBottomSheetForNotificationSettings() {
        val notificationSettingsBottomSheet = NotificationSettingsBottomSheet(this)
        notificationSettingsBottomSheet.show(activity.supportFragmentManager, "NotificationSettingsBottomSheetTAG")
    }

    fun checkNotificationPermission (){
        // Below API 33 the && stops early, so the POST_NOTIFICATIONS check is skipped and the else
        // branch runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isPermissionGranted()) {
            activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_CODE)
        } else {
            if (isNotificationEnabled()) {
                clearNotificationSettingsPreferences()
            } else {
                // Notifications are off here, so the sheet appears only once the stored next show
                // time has passed.
                if (isEligibleForForcePermissionDialog()) {
                    showBottomSheetForNotificationSettings()
                }
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults : IntArray) {
        // Check if permission request was accepted
        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            // An empty grantResults array matches neither branch and changes nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                clearNotificationSettingsPreferences()
            else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // The count defaults to 1, so the first denial stores 2 and the second stores 3.
                // From the third denial on, the value read is 3, which exceeds 2, so the count
                // stops growing and the sheet is offered instead.
                val attemptCount = notificationSettingsPreferenceHelper.getInt(KEY_NOTIFICATION_DENIED_ATTEMPT, 1)
                if (attemptCount > 2) {
                    if (isEligibleForForcePermissionDialog())
                        showBottomSheetForNotificationSettings()
                } else {
                    notificationSettingsPreferenceHelper.setInt(KEY_NOTIFICATION_DENIED_ATTEMPT, attemptCount + 1)
                }
            }
        }
    }

    private fun isEligibleForForcePermissionDialog() : Boolean {
        // Defaults to 0, so the sheet is allowed until a skip stores a future time.
        val dialogCanShowTime = notificationSettingsPreferenceHelper.getLong(KEY_NOTIFICATION_DIALOG_CAN_SHOW_TIME, 0)
        val currentTime = Calendar.getInstance().timeInMillis
        return (currentTime > dialogCanShowTime)
    }

    override fun onSkipPressed() {
        Log.w("NotificationSettings", "onSkipPressed start")
        val skipCount = notificationSettingsPreferenceHelper.getInt(KEY_NOTIFICATION_DIALOG_SKIP_COUNT, 0)
        val enableRequestTime = Calendar.getInstance()
        // The wait doubles with each skip: 1, 2, 4, then 8 days, then 16 days for every later
        // skip. For example, a stored skipCount of 2 sets the next show time 4 days from now.
        when (skipCount) {
            0 -> enableRequestTime.add(Calendar.DAY_OF_YEAR, 1)
            1 -> enableRequestTime.add(Calendar.DAY_OF_YEAR, 2)
            2 -> enableRequestTime.add(Calendar.DAY_OF_YEAR, 4)
            3 -> enableRequestTime.add(Calendar.DAY_OF_YEAR, 8)
            else -> enableRequestTime.add(Calendar.DAY_OF_YEAR, 16)
        }
        notificationSettingsPreferenceHelper.setInt(KEY_NOTIFICATION_DIALOG_SKIP_COUNT, skipCount + 1)
        notificationSettingsPreferenceHelper.setLong(KEY_NOTIFICATION_DIALOG_CAN_SHOW_TIME, enableRequestTime.timeInMillis)
        Log.w("NotificationSettings", "onSkipPressed end")
    }

    /**
     * This removes only the three keys declared here; other keys in the file stay.
     */
    private fun clearNotificationSettingsPreferences() {
        notificationSettingsPreferenceHelper.deleteKey(KEY_NOTIFICATION_DENIED_ATTEMPT)
        notificationSettingsPreferenceHelper.deleteKey(KEY_NOTIFICATION_DIALOG_SKIP_COUNT)
        notificationSettingsPreferenceHelper.deleteKey(KEY_NOTIFICATION_DIALOG_CAN_SHOW_TIME)
    }

    fun isNotificationEnabled(): Boolean {
        val notificationManager = NotificationManagerCompat.from(activity)
        return notificationManager.areNotificationsEnabled()
    }

    fun isPermissionGranted(): Boolean {
        return activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }
}
