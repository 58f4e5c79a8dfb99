/*
 * Lets the user choose a light, dark or system-following theme. onCreate creates the preferences
 * helper, binds the three radio buttons and attaches their listeners, then ticks the button that
 * matches the stored THEME value. A click goes through saveTheme, which writes the choice, ticks
 * only that button and passes the matching night mode to AppCompatDelegate.
 */
package com.melvazo.display

import android.os.Bundle
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.core.helpers.SharedPreferencesHelper

class DisplayActivity: BaseActivityWithToolbar(){

    var lightRadio: RadioButton? = null
    var darkRadio: RadioButton? = null
    var systemDefaultRadio: RadioButton? = null

    var sharedPreferencesHelper: SharedPreferencesHelper? = null

    override fun getScreenTitle(): String {
        return getString(R.string.display);
    }

    override fun getScreenNameForAnalytics(): String {
        return "DisplayScreen"
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_display;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // These calls must run in this order. initNonUI comes first because without the helper
        // getAppTheme returns null, and the system default button would be ticked whatever is
        // stored. initUi must come before setClickListeners, or the safe calls on null radios
        // attach no listeners.
        initNonUI();
        initUi()
        setClickListeners()

        if (getAppTheme() == "light") {
            lightRadio?.isChecked = true
            darkRadio?.isChecked = false
            systemDefaultRadio?.isChecked = false
        } else if(getAppTheme() == "dark") {
            lightRadio?.isChecked = false
            darkRadio?.isChecked = true
            systemDefaultRadio?.isChecked = false
        } else {
            lightRadio?.isChecked = false
            darkRadio?.isChecked = false
            systemDefaultRadio?.isChecked = true
        }
    }

    override fun resumeState() {

    }

    fun initNonUI(){
        sharedPreferencesHelper = SharedPreferencesHelper(context, "GENERAL_SHARED_PREFERENCE")
    }

    fun initUi(){
        lightRadio = findViewById(R.id.light)
        darkRadio = findViewById(R.id.dark)
        systemDefaultRadio = findViewById(R.id.system_default)
    }

    fun setClickListeners(){
        lightRadio?.setOnClickListener { saveTheme("light", AppCompatDelegate.MODE_NIGHT_NO) }
        darkRadio?.setOnClickListener { saveTheme("dark", AppCompatDelegate.MODE_NIGHT_YES) }
        systemDefaultRadio?.setOnClickListener { saveTheme("system", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) }
    }

    /** Stores the choice under THEME (read back by getAppTheme), ticks only its button and applies it. */
    private fun saveTheme(theme: String, nightMode: Int) {
        sharedPreferencesHelper?.setString("THEME", theme)
        lightRadio?.isChecked = theme == "light"
        darkRadio?.isChecked = theme == "dark"
        systemDefaultRadio?.isChecked = theme == "system"
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    fun getAppTheme(): String? {
        // Falls back to "system" when nothing has been saved yet, so the first visit ticks the
        // system default button.
        return sharedPreferencesHelper?.getString("THEME", "system")
    }

}
