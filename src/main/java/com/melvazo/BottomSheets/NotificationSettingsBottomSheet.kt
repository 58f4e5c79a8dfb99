/*
 * Prompts the user to turn on push notifications. Title, description and CTA text come from the
 * remote-config JSON "PushNotificationsSliderDetails", parsed with Gson into SliderDetails. The
 * CTA logs push_enabled, marks ctaClicked, dismisses and opens the system notification settings;
 * the close icon only dismisses. onDetach always runs onSkipOperation, which logs push_not_enabled
 * only when the CTA was not clicked. It then calls the interactor's onSkipPressed, so the
 * interactor is notified on every detach, even after the CTA.
 */
package com.melvazo.BottomSheets

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.analytics.trackEvent
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutNotificationSettingsBottomSheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.receiver.PWActions

/**
 * The default interactor only prints a debug line.
 */
class NotificationSettingsBottomSheet (
    val notificationSettingsBottomSheetInteractor: NotificationSettingsBottomSheetInteractor = object : NotificationSettingsBottomSheetInteractor {
        override fun onSkipPressed() {
            DebugHelper.printData("Notification bottomsheet on skip pressed")
        }
    }
): RoundedBottomSheetFragment() {

    lateinit var _binding: LayoutNotificationSettingsBottomSheetBinding
    var ctaClicked = false

    // Property names must match the JSON keys, since Gson maps fields by name.
    data class SliderDetails(
        val notification_slider_title: String,
        val notification_slider_description: String,
        val notification_slider_cta_text: String,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutNotificationSettingsBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        return _binding.root
    }

    // Runs however the sheet goes away (close icon, CTA, swipe or back), so skip handling lives
    // here and not in the click listeners.
    override fun onDetach() {
        Log.w("NotificationSettings", "onDetach ctaClicked $ctaClicked")
        onSkipOperation()
        super.onDetach()
    }

    fun initUI() {
        try {
            val details = RemoteConfigHelper.getString("PushNotificationsSliderDetails")
            // An empty or missing config yields null data, and the three texts are then set to
            // null. A parse failure is caught below, leaving the layout's own texts.
            val data = if (!TextUtils.isEmpty(details)) Gson().fromJson(details, SliderDetails::class.java) else null

            _binding.tvPushNotificationTitle.text = data?.notification_slider_title
            _binding.tvPushNotificationText.text = data?.notification_slider_description
            _binding.btnPushNotificationCta.text = data?.notification_slider_cta_text
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Called outside the try, so the buttons are wired even when the config cannot be parsed.
        setListeners()    }

    fun setListeners() {
        _binding.icClose.setOnClickListener {
            dismiss()
        }
        _binding.btnPushNotificationCta.setOnClickListener {
            trackFirebaseEvent(Events.push_enabled.toString())
            // Must be set before the sheet detaches, or onDetach would also log push_not_enabled.
            ctaClicked = true
            dismiss()
            openNotificationSettings()

        }
    }

    fun openNotificationSettings() {
        // App-level notification settings exist from Android O; older versions open the app details screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, PWActions.getPackageName())
            startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + PWActions.getPackageName())
            startActivity(intent)
        }
    }

    fun onSkipOperation() {
        if(!ctaClicked) {
            trackFirebaseEvent(Events.push_not_enabled.toString())
        }
        notificationSettingsBottomSheetInteractor.onSkipPressed()
    }

    fun trackFirebaseEvent(event: String) {
        val data = Session.get("USER_CITY_NAME").equals("Loading")
        val eventData = EnumToStringValueHashMap()
        // Every tracked event carries the session's USER_CITY_NAME as the City parameter.
        eventData.put(EventParamKeys.City, Session.get("USER_CITY_NAME"))
        event.trackEvent(eventData)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeWithoutTopMargin
    }

    interface NotificationSettingsBottomSheetInteractor {
        fun onSkipPressed()
    }
}
