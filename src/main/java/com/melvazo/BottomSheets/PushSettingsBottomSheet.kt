/*
 * Lets the user turn five push notification categories on or off in a bottom sheet and saves the
 * choices when it closes. The hosting activity supplies a PushPreferencesHelper through
 * PushPreferencesBottomSheetInteractor. onViewCreated loads the stored preferences from that
 * helper, wires the buttons and calls updateUI to set each switch. Every dismissal passes through
 * onDismiss, which copies the switch states into the loaded preferences object and saves it
 * through the same helper, so the close icon and the save button both save.
 */
package com.melvazo.BottomSheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.melvazo.databinding.LayoutPushSettingsBottomsheetBinding
import com.melvazo.dto.PushNotificationSettingsDTO
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.helper.PushPreferencesHelper

class PushSettingsBottomSheet(
    /**
     * The preferences that should be checked when the UI loads; null when the system recreates the
     * sheet.
     */
    private val preferenceKey: String? = null
) : RoundedBottomSheetFragment() {

    private lateinit var binding: LayoutPushSettingsBottomsheetBinding

    /**
     * Set when the sheet dismisses itself because the preferences could not be loaded.
     */

    private var skipDenied: Boolean = false

    /**
     * Assigned only when the activity provides a helper, and read in savePreferences only when
     * preferences is non-null, which can only happen after this assignment.
     */
    private lateinit var pushPreferenceHelper: PushPreferencesHelper

    /**
     * Stays null if the sheet dismisses itself before loading, and then savePreferences writes
     * nothing.
     */
    private var preferences: PushNotificationSettingsDTO? = null

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LayoutPushSettingsBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset on every view creation so that an earlier early dismissal does not carry over.
        skipDenied = false
        super.onViewCreated(view, savedInstanceState)
        // Any exception here, including a failed cast when the activity does not implement the
        // interface, dismisses the sheet instead of crashing.
        try {
            // Keeps the soft keyboard hidden and lets the window resize if it does appear.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Without a preferences helper the sheet dismisses itself
            if ((activity as PushPreferencesBottomSheetInteractor).pushPreferenceHelper == null) {
                skipDenied = true
                dismiss()
                return
            }
            pushPreferenceHelper =
                (activity as PushPreferencesBottomSheetInteractor).pushPreferenceHelper!!
            preferences = pushPreferenceHelper.getPushPreferences()
            setListeners()
            updateUI()
        } catch (ex: Exception) {
            skipDenied = true
            dismiss()
        }
    }

    fun setListeners() {
        binding.icClose.setOnClickListener { dismiss() }
        binding.btnSaveChoices.setOnClickListener { dismiss() }
    }

    /**
     * Load and display the appropriate state for the push notification toggle.
     */
    fun updateUI() {
        // Every setting defaults to enabled when no preferences are available
        binding.generalSwitch.isChecked = preferences?.generalPush ?: true

        binding.chatSwitch.isChecked = preferences?.chatPush ?: true

        binding.recentSearchesSwitch.isChecked = preferences?.recentSearchPush ?: true

        binding.savedAdsSwitch.isChecked = preferences?.savedAdsPush?: true

        binding.latestNewsSwitch.isChecked = preferences?.latestNewsPush ?: true

        // Runs after the stored values, so the requested switch always ends up on. For example,
        // with "chat_push" and a stored chatPush of false, the chat switch is shown checked. An
        // unrecognised key changes nothing.
        preferenceKey?.let {
            when(it) {
                "recent_search_push" ->
                    binding.recentSearchesSwitch.isChecked = true
                "latest_news_push" ->
                    binding.latestNewsSwitch.isChecked = true
                "general_push" ->
                    binding.generalSwitch.isChecked = true
                "chat_push" ->
                    binding.chatSwitch.isChecked = true
                "saved_ads_push" ->
                    binding.savedAdsSwitch.isChecked = true
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Saving happens here, so every way of closing the sheet stores the current switch states,
        // as long as preferences was loaded.
        savePreferences()
        super.onDismiss(dialog)
    }

    fun savePreferences() {
        preferences?.let { preference ->
            preference.generalPush = binding.generalSwitch.isChecked
            preference.chatPush = binding.chatSwitch.isChecked
            preference.recentSearchPush = binding.recentSearchesSwitch.isChecked
            preference.savedAdsPush = binding.savedAdsSwitch.isChecked
            preference.latestNewsPush = binding.latestNewsSwitch.isChecked
            // The loaded object is changed in place and then handed to the helper to be stored.
            pushPreferenceHelper.savePreferences(preference)
        }
    }
}
