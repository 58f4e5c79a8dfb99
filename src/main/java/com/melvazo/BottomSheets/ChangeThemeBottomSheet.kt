/*
 * Shows a theme picker with device-default, light and dark toggles, loads the stored choice into
 * them, and writes the chosen state back when the user saves. onCreateView inflates the binding.
 * onViewCreated then loads preferences through ThemePreferencesHelper, wires the toggle and button
 * listeners, adjusts for older Android and calls updateUI. Because listeners are wired before
 * updateUI, the toggles clear each other as they are set. Saving persists the preferences, then
 * passes them to a DealersDashboardActivity host and to the optional listener.
 */
package com.melvazo.BottomSheets

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.melvazo.activities.dealers.DealersDashboardActivity
import com.melvazo.core.data.ChangeThemeSettingsDTO
import com.melvazo.core.helpers.ThemePreferencesHelper
import com.melvazo.databinding.LayoutChangeThemeBottomsheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment

class ChangeThemeBottomSheet(preferenceKey : String?) : RoundedBottomSheetFragment() {
    lateinit var binding : LayoutChangeThemeBottomsheetBinding
    var preferences: ChangeThemeSettingsDTO? = null
    var preferenceKey: String?
    lateinit var pushPreferenceHelper : ThemePreferencesHelper

    // Told about the saved choice, when the host passed one.
    var listener: onThemeSelectedListener? = null

    init {
        this.preferenceKey = preferenceKey
    }

    /**
     * A null key means updateUI applies only the stored preferences.
     */
    constructor() : this(null)

    constructor(preferenceKey: String?, listener: onThemeSelectedListener) : this(preferenceKey) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = LayoutChangeThemeBottomsheetBinding.inflate(inflater, container, false)
        val view: View = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {

            val window = activity?.window
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

            // The helper is lateinit and savePreferences uses it, so it must be assigned before
            // setListeners wires the save button.
            pushPreferenceHelper = ThemePreferencesHelper()
            this.preferences = pushPreferenceHelper.getThemePreferences()

            // Listeners must already exist when updateUI runs, so each toggle it checks clears the
            // other two and the last one checked wins: stored device true and light true ends with
            // only light checked.
            setListeners()
            // Below Android Q the device-default option is hidden and cleared, and light is forced
            // on unless dark is already true: stored device true, dark false gives light true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                binding.deviceSettingsLayout.visibility = View.GONE
                preferences?.deviceSetting = false
                if(preferences?.darkTheme != true)
                    preferences?.lightTheme = true
            }
            updateUI()
        }catch (e:Exception){
            dismiss()
        }
    }

    fun setListeners(){
        binding.icClose.setOnClickListener {
            dismiss()   // close pop up
        }
        binding.btnSaveChoices.setOnClickListener {
            savePreferences()
            dismiss()
        }
        // Unchecking a toggle does nothing here, so the user can end with none checked.
        binding.deviceSettings.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                binding.deviceSettings.isChecked = true
                binding.lightTheme.isChecked = false
                binding.darkTheme.isChecked = false
            }
        }
        binding.lightTheme.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                binding.deviceSettings.isChecked = false
                binding.lightTheme.isChecked = true
                binding.darkTheme.isChecked = false
            }
        }
        binding.darkTheme.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                binding.deviceSettings.isChecked = false
                binding.lightTheme.isChecked = false
                binding.darkTheme.isChecked = true
            }
        }
    }

    fun updateUI(){
        binding.deviceSettings.isChecked = preferences?.deviceSetting ?: false
        binding.darkTheme.isChecked = preferences?.darkTheme ?: false
        binding.lightTheme.isChecked = preferences?.lightTheme ?: false
        // The key is applied last, so it overrides the stored values; a null or unmatched key
        // leaves them as they are.
        when(preferenceKey){
            "SYSTEM_DEFAULT_1" -> binding.deviceSettings.isChecked = true
            "DARK_THEME_1" -> binding.darkTheme.isChecked = true
            "LIGHT_THEME_1" -> binding.lightTheme.isChecked = true
        }
    }

    fun savePreferences(){
        // With null preferences nothing is stored and no one is notified, but the save button
        // still dismisses the sheet.
        if (preferences != null) {
            preferences?.deviceSetting = binding.deviceSettings.isChecked
            preferences?.darkTheme = binding.darkTheme.isChecked
            preferences?.lightTheme = binding.lightTheme.isChecked
            preferences?.let { pushPreferenceHelper.savePreferences(it) }
            // The host activity and the listener are notified independently, so both may receive
            // the same preferences.
            if(activity is DealersDashboardActivity){
                (activity as DealersDashboardActivity).onSavedPref(preferences!!)
            }
            preferences?.let { listener?.onSavedPref(it) }
        }
    }


}
