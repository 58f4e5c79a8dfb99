/*
 * Decides whether to offer an in-app update by comparing the installed version code with a JSON
 * rule set read from the remote-config key "android_app_update", and picks the update type to use.
 * isUpdateAvailable sets the shared isFlexible flag that getUpdateType reads, so call it first;
 * until then getUpdateType reports flexible.
 */
package com.melvazo.helper.appupdate

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.google.android.play.core.install.model.AppUpdateType
import com.google.gson.Gson
import com.melvazo.core.analytics.RemoteConfigHelper

class AppUpdateHelper {

    /**
     * Only a rule that matches the installed version changes this: a forced rule sets it to false
     * and a recommended rule sets it back to true.
     */
    var isFlexible = true
    fun isUpdateAvailable(activity: Activity) : Boolean {
        var isUpdateAvailable = false
        // Missing, empty or unparsable config means no update is offered.
        var updateDetails = getUpdateDetailsFromRemoteConfig() ?: return false
        var appVersion = getCurrentAppVersion(ctx = activity)

        // Example: with version 40 installed and latest 42, the rules are checked; with 42 or
        // higher installed they are skipped and false is returned.
        if(appVersion < updateDetails.latest_app_version) {
            // Only the first entry matching the installed version decides the result
            updateDetails.targeted_app_versions.forEach { item ->
                if(appVersion == item.targeted_app_version) {
                    if(item.update_required_forced) {
                        isFlexible = false
                        isUpdateAvailable = true
                        return isUpdateAvailable
                    } else if(item.update_required_recomended) {
                        isFlexible = true
                        isUpdateAvailable = true
                        return isUpdateAvailable
                    } else {
                        return isUpdateAvailable
                    }
                }
            }
        }
        return isUpdateAvailable
    }

    fun getUpdateDetailsFromRemoteConfig() : UpdateDetails? {
        return try{
            val remoteconfig = RemoteConfigHelper.getString("android_app_update")
            if (!TextUtils.isEmpty(remoteconfig)) {
                // Any parse error is caught below and turned into null, which the caller treats as
                // no update.
                Gson().fromJson(remoteconfig, UpdateDetails::class.java)
            } else {
                null
            }
        } catch (throwable: Exception) {
            null
        }
    }

    fun getCurrentAppVersion(ctx: Context): Int {
        try {
            val pInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            val versionCode = pInfo.versionCode
            return versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // If the package lookup fails, 0 is returned, so any positive latest_app_version counts as
        // newer and the rules are matched against version 0.
        return 0
    }



    fun getUpdateType(): Int {
        return if(isFlexible) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE
    }
}
