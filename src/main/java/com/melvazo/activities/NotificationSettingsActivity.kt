/*
 * Shows five push-notification category switches plus a master switch, loads their current state
 * from the server, and submits the user's selection. onCreate builds the helper, reads the
 * deep-link flag, hides the content and starts the GET, then wires the click listeners. onSuccess
 * routes each response by request code: a fetch fills labels, switches and the currentPushSettings
 * snapshot, and a successful save replaces that snapshot with the on-screen selection. The Save
 * button is enabled only while the switches differ from that snapshot.
 */
package com.melvazo.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.databinding.LayoutNotificationSettingsActivityBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.PushNotificationSettingsDTO
import com.melvazo.dto.PushNotificationSettingsDetailedDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.helper.PushPreferencesHelper
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig

class NotificationSettingsActivity : ActivityBaseWithTopBar(), PwRequestListener {

    lateinit var binding: LayoutNotificationSettingsActivityBinding
    val ALLOW_STRING = "ALLOW_NOTIFICATIONS"
    /**
     * Last settings known to match the server. It stays null until the first fetch succeeds, and
     * while null enableSaveButton leaves Save disabled.
     */
    var currentPushSettings: PushNotificationSettingsDTO? = null
    var notificationsAllowed = true
    /**
     * When true, back navigation goes to the home screen instead of the normal back behaviour.
     */
    var fromDeeplink: Boolean = false
    lateinit var pushPreferencesHelper: PushPreferencesHelper

    override fun getScreenNameForAnalytics(): String {
        return context.getString(R.string.lbl_notifications)
    }

    override fun handleBackPressedOfOptionsItem() {
        onBackNavigationPerformed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutNotificationSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The helper must exist before setListeners wires Save to it. The flag must be read before
        // any back press is handled.
        initNonUI()
        extractExtras()
        initUI()
        setListeners()
    }

    fun initNonUI() {
        pushPreferencesHelper = PushPreferencesHelper(context, this, this)
    }

    fun extractExtras() {
        if (intent.extras != null) {
            // A missing extra counts as not opened from a deep link.
            fromDeeplink = intent.extras!!.getBoolean("FROM_DEEPLINK", false)
        }
    }

    override fun onBackNavigationPerformed() {
        // Instead of returning to a previous screen, it opens the home screen through
        // NavigationMediator with clear, then finishes this activity.
        if (fromDeeplink) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
            finish()
        } else {
            super.onBackNavigationPerformed()
        }
    }

    fun initUI() {
        binding.btnSave.isEnabled = false
        // Content stays hidden until updateUI reveals it after a successful fetch. The
        // enableSaveButton call below returns early because no snapshot exists yet, so Save stays
        // disabled.
        binding.mainContent.visibility = View.GONE
        enableSaveButton()

        getPreferences()
    }

    fun setListeners() {

        binding.allowSwitch.setOnClickListener {
            // The click listener runs after the switch has toggled, so isChecked is the new state.
            // Turning the master switch on enables and checks all five categories; turning it off
            // disables and unchecks them. Both cases then re-run the comparison.
            if (binding.allowSwitch.isChecked) {
                enabledNotifications()
            } else {
                disableNotification()
            }

            enableSaveButton()
        }

        binding.chatSwitch.setOnClickListener {
            enableSaveButton()
        }

        binding.generalSwitch.setOnClickListener {
            enableSaveButton()
        }

        binding.recentSearchesSwitch.setOnClickListener {
            enableSaveButton()
        }

        binding.savedAdsSwitch.setOnClickListener {
            enableSaveButton()
        }

        binding.latestNewsSwitch.setOnClickListener {
            enableSaveButton()
        }

        binding.btnSave.setOnClickListener {
            pushPreferencesHelper.savePreferences(getSelectedPreferences())
        }
    }

    /**
     * Compares each switch with the snapshot and stops at the first difference. Example: the
     * snapshot has general=true and chat=false, and the user checks chat. General matches, chat
     * does not, so disableButton becomes false and Save is enabled. Unchecking chat again restores
     * equality and disables Save.
     */
    fun enableSaveButton() {
        binding.btnSave.isEnabled = false
        if (currentPushSettings == null) return
        var disableButton = currentPushSettings?.generalPush == binding.generalSwitch.isChecked

        if (disableButton) {
            disableButton = currentPushSettings?.chatPush == binding.chatSwitch.isChecked
        }

        if (disableButton) {
            disableButton = currentPushSettings?.recentSearchPush == binding.recentSearchesSwitch.isChecked
        }

        if (disableButton) {
            disableButton = currentPushSettings?.savedAdsPush == binding.savedAdsSwitch.isChecked
        }

        if (disableButton) {
            disableButton = currentPushSettings?.latestNewsPush == binding.latestNewsSwitch.isChecked
        }
        binding.btnSave.isEnabled = !disableButton
    }

    fun disableNotification() {
        binding.generalSwitch.isEnabled = false
        binding.generalSwitch.isChecked = false

        binding.chatSwitch.isEnabled = false
        binding.chatSwitch.isChecked = false

        binding.recentSearchesSwitch.isEnabled = false
        binding.recentSearchesSwitch.isChecked = false

        binding.savedAdsSwitch.isEnabled = false
        binding.savedAdsSwitch.isChecked = false

        binding.latestNewsSwitch.isEnabled = false
        binding.latestNewsSwitch.isChecked = false
    }

    fun enabledNotifications() {
        binding.generalSwitch.isEnabled = true
        binding.generalSwitch.isChecked = true

        binding.chatSwitch.isEnabled = true
        binding.chatSwitch.isChecked = true

        binding.recentSearchesSwitch.isEnabled = true
        binding.recentSearchesSwitch.isChecked = true

        binding.savedAdsSwitch.isEnabled = true
        binding.savedAdsSwitch.isChecked = true

        binding.latestNewsSwitch.isEnabled = true
        binding.latestNewsSwitch.isChecked = true
    }

    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        // Closes the progress dialog opened by getPreferences, then shows the server message or a
        // generic error.
        hideprogressDialog()
        CustomDialogBox.showDialogWithoutTitle(
            context, errorResponseDTO?.message ?: context.getString(R.string.other_error)
        )
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()

        // A null response or an unknown request code matches no branch, so only the progress
        // dialog is closed.
        when (responseDTO?.requestCode) {
            // settings fetched
            NetworkRequestKey.PUSH_NOTIFICATIONS_SETTINGS -> {
                if (responseDTO.responseObject != null) {
                    val resp = responseDTO.responseObject as PushNotificationSettingsDetailedDTO?
                    if (resp != null) {
                        // Labels are set first, then switch states and the snapshot. Setting
                        // isChecked from code does not trigger the click listeners, so Save stays
                        // disabled after loading.
                        updateUI(resp)
                        setPreferences(resp)
                    }
                } else {
                    CustomDialogBox.showDialogWithoutTitle(
                        context, responseDTO.message ?: context.getString(R.string.other_error)
                    )
                }

            }

            // settings saved
            NetworkRequestKey.SEND_UPDATED_PUSH_SETTINGS_TO_SERVER -> {
                // A non-empty success string counts as saved. The snapshot then becomes the
                // current selection and Save is disabled again. Otherwise the snapshot is
                // unchanged, so Save stays enabled and the user can retry.
                val resp = responseDTO.responseObject as DefaultResponse?
                if (resp?.success != null && resp.success.isNotEmpty()) {
                    Toast.makeText(context, resp.success, Toast.LENGTH_SHORT).show()
                    currentPushSettings = getSelectedPreferences()
                    enableSaveButton()
                } else {
                    Toast.makeText(context, resp?.error ?: context.getString(R.string.other_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun getPreferences() {
        // The progress dialog is dismissed in onSuccess or onFailure. The response is parsed as
        // PushNotificationSettingsDetailedDTO and handled under PUSH_NOTIFICATIONS_SETTINGS.
        showProgressDialog()
        fillGetRequestObject(NetworkRequestKey.PUSH_NOTIFICATIONS_SETTINGS, BuildURLConfig.getUrlToUpdateNotificationSettings(), this)
        iNetworkRequest.performGetRequest(PushNotificationSettingsDetailedDTO::class.java, getRequestObject)
    }

    fun setPreferences(settings: PushNotificationSettingsDetailedDTO) {
        val pushPreference = PushNotificationSettingsDTO()

        // A category missing from the response, or one without an enabled value, is treated as
        // off.
        pushPreference.generalPush = settings.generalPush?.enabled ?: false
        pushPreference.chatPush = settings.chatPush?.enabled ?: false
        pushPreference.recentSearchPush = settings.recentSearchPush?.enabled ?: false
        pushPreference.savedAdsPush = settings.savedAdsPush?.enabled ?: false
        pushPreference.latestNewsPush = settings.latestNewsPush?.enabled ?: false

        binding.chatSwitch.isChecked = pushPreference.chatPush
        binding.generalSwitch.isChecked = pushPreference.generalPush
        binding.recentSearchesSwitch.isChecked = pushPreference.recentSearchPush
        binding.savedAdsSwitch.isChecked = pushPreference.savedAdsPush
        binding.latestNewsSwitch.isChecked = pushPreference.latestNewsPush

        currentPushSettings = pushPreference

        // The master switch is on if at least one category is on. For example, general=false,
        // chat=true and the rest false turns it on; all five false turns it off.
        binding.allowSwitch.isChecked = pushPreference.chatPush
                || pushPreference.generalPush
                || pushPreference.recentSearchPush
                || pushPreference.savedAdsPush
                || pushPreference.latestNewsPush

    }

    /**
     * Reads only the five category switches, not the master switch. The result is both the save
     * payload and, after a successful save, the new snapshot.
     */
    fun getSelectedPreferences(): PushNotificationSettingsDTO {
        val pushPreference = PushNotificationSettingsDTO()

        pushPreference.chatPush = binding.chatSwitch.isChecked
        pushPreference.generalPush = binding.generalSwitch.isChecked
        pushPreference.recentSearchPush = binding.recentSearchesSwitch.isChecked
        pushPreference.savedAdsPush = binding.savedAdsSwitch.isChecked
        pushPreference.latestNewsPush = binding.latestNewsSwitch.isChecked

        return pushPreference
    }

    fun updateUI(resp: PushNotificationSettingsDetailedDTO) {
        // Names and descriptions from the server take precedence; the local string resources are
        // used only when the server omits them.
        binding.tvGeneral.text = resp.generalPush?.name ?: context.getString(R.string.lbl_general_notifications)
        binding.tvGeneralDescription.text = resp.generalPush?.description ?: context.getString(R.string.lbl_general_notifications_description)


        binding.tvChat.text = resp.chatPush?.name ?: context.getString(R.string.lbl_chat)
        binding.tvChatDescription.text = resp.chatPush?.description ?: context.getString(R.string.lbl_chat_description)


        binding.tvRecentSearches.text = resp.recentSearchPush?.name ?: context.getString(R.string.recent_searches_sentence_case)
        binding.tvRecentSearchDescription.text = resp.recentSearchPush?.description ?: context.getString(R.string.recent_searches_sentence_case)


        binding.tvSavedAds.text = resp.savedAdsPush?.name ?: context.getString(R.string.lbl_saved_ads_small)
        binding.tvSavedAdsDescription.text = resp.savedAdsPush?.description ?: context.getString(R.string.lbl_saved_ads_description)


        binding.tvLatestNews.text = resp.latestNewsPush?.name ?: context.getString(R.string.lbl_latest_news)
        binding.tvLatestNewsDescription.text = resp.latestNewsPush?.description ?: context.getString(R.string.lbl_latest_news_description)


        // Showing the content here means it appears only after a successful fetch that carries a
        // response object.
        binding.mainContent.visibility = View.VISIBLE
    }

    override fun resumeState() {}
}
