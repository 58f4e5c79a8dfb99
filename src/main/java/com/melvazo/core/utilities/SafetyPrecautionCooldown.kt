/*
 * Decides when a safety message may be shown again, using a date stored under one
 * shared-preferences key. updateSafetyMessageCooldown stores now plus a remote-configured number
 * of days, or 15 when that value is empty or not an integer. shouldShowSafetyMessage parses that
 * string back and returns true once the current time is past it, or when nothing is stored yet.
 * Both methods must use the same formatter and key so the stored string round-trips.
 */
package com.melvazo.core.utilities

import android.content.Context
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.keys.RCValues
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object SafetyPrecautionCooldown {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /**
     * Check karta hai ke kya safety precaution dobara dikhani chahiye.
     */
    fun shouldShowSafetyMessage(context: Context): Boolean {
        val sharedPreferences =
            SharedPreferencesHelper(context, "GENERAL_SHARED_PREFERENCE")
        val lastShownDateString =
            sharedPreferences.getString(GlobalConstants._15_DAYS_EXCEED, null)

        if (lastShownDateString != null) {
            return try {
                val calendarLastShown = dateFormat.parse(lastShownDateString)
                // True only when the current time is strictly after the stored date.
                Date().after(calendarLastShown)
            } catch (e: ParseException) {
                e.printStackTrace()
                // An unparseable stored value hides the message until updateSafetyMessageCooldown
                // overwrites it.
                false
            }
        } else {
            return true
        }
    }

    fun updateSafetyMessageCooldown(context: Context) {
        val sharedPreferences = SharedPreferencesHelper(context, "GENERAL_SHARED_PREFERENCE")

        val days: Int = try {
            // An empty value falls back to 15 here, and a non-numeric value such as "abc" throws
            // NumberFormatException, which the catch below turns into 15.
            RemoteConfigHelper.getString(RCValues.safetyPrecautionCoolDownDays.toString())!!.takeIf { it.isNotEmpty() }?.toInt() ?: 15
        } catch (e: NumberFormatException) {
            15
        }

        val calendar = Calendar.getInstance()
        // DAY_OF_YEAR rolls over into the next year, so 25 December plus 15 days gives 9 January.
        calendar.add(Calendar.DAY_OF_YEAR, days)

        val futureDate = calendar.time
        val formattedDate = dateFormat.format(futureDate)

        sharedPreferences.setString(GlobalConstants._15_DAYS_EXCEED, formattedDate)
    }

}
