package com.melvazo.display

import android.os.Bundle
import android.widget.RadioButton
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

    /**
     * The saved theme decides the initial radio state, so initNonUI and initUi must both run
     * before it is read; otherwise the helper and buttons are still null and every safe call is
     * skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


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
        // Theme is read from the "GENERAL_SHARED_PREFERENCE" file, so writers of THEME must use
        // the same file name.
        sharedPreferencesHelper = SharedPreferencesHelper(context, "GENERAL_SHARED_PREFERENCE")
    }

    fun initUi(){
        lightRadio = findViewById(R.id.light)
        darkRadio = findViewById(R.id.dark)
        systemDefaultRadio = findViewById(R.id.system_default)
    }

    fun setClickListeners(){

    }

    /**
     * Returns "system" when no THEME key is stored; returns null only when the helper has not been
     * created yet.
     */
    fun getAppTheme(): String? {
        return sharedPreferencesHelper?.getString("THEME", "system")
    }

}
