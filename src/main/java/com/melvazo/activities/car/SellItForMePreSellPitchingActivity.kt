/*
 * Shows a screen where the seller chooses between posting an ad themselves and the sell-it-for-me
 * service, with a disclaimer built from remote config values. The layout, title and analytics name
 * come from base-class hooks. onCreate may first show a login dialog when a remote flag asks for
 * it, then initUI wires the views. onCheckedChanged keeps the two options exclusive. Continue
 * opens the chosen flow and closes this screen.
 */
package com.melvazo.activities.car

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.helper.remoteconfig.RemoteConfigHelper
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.activities.CarSellActivity
import com.melvazo.sell.activities.CarSellActivityVariantA
import com.melvazo.utils.RCValues
import com.melvazo.utils.Util

class SellItForMePreSellPitchingActivity : BaseActivityWithToolbar(),
    CompoundButton.OnCheckedChangeListener {

    lateinit var radioButtonPostAnAdOption: RadioButton
    lateinit var radioButtonSellItForMeOption: RadioButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //check if login is mandatory
        if (RemoteConfigHelper.getBoolean(RCValues.isLoginMandatoryForPrePitchSifmScreen.toString())){
            showLoginDialog(true,true, "From - SIFM-Pre-Pitch")
        }

        // initUI runs even when the login dialog was shown, so the screen is built behind it.
        initUI()

    }

    fun initUI() {
        radioButtonPostAnAdOption = findViewById(R.id.radio_post_an_ad_option)
        radioButtonPostAnAdOption.setOnCheckedChangeListener(this)
        radioButtonSellItForMeOption = findViewById(R.id.sell_it_for_me_an_ad_option)
        radioButtonSellItForMeOption.setOnCheckedChangeListener(this)

        val btnContinue = findViewById<View>(R.id.btn_continue)
        btnContinue.setOnClickListener {

            // If neither option is checked, this test is false and the else branch opens the
            // sell-it-for-me flow.
            if (radioButtonPostAnAdOption.isChecked){
                // Reuses the intent that started this screen, so its extras carry over to the sell
                // form and only the target class changes.
                val intent = intent

                // A remote flag picks the newer sell form variant over the older one.
                if (RemoteConfigHelper.getBoolean(RCValues.isNewSellFormEnabled.toString())) {
                    intent.setClass(this@SellItForMePreSellPitchingActivity, CarSellActivityVariantA::class.java)
                } else {
                    intent.setClass(this@SellItForMePreSellPitchingActivity, CarSellActivity::class.java)
                }
                startActivity(intent)
            } else {
                NavigationMediator.navigateToSellItForMeRequestIntent(this,EventParamValues.SellItForMeRegisterYourCarHome.toString())
            }
            // Both branches finish this screen, so pressing back from the next screen skips it.
            finish()

        }

        val disclaimerView = findViewById<TextView>(R.id.sell_it_for_me_disclaimer_text)

        // The two remote values fill the format arguments of sifm_info in order: the initial
        // payment label, then the commission percentage. fromHtml then renders any markup in the
        // result.
        val disclaimerText = getString(
            R.string.sifm_info,
            RemoteConfigHelper.getString(RCValues.sellItForMeInitialPaymentLabel.toString()),
            RemoteConfigHelper.getString(RCValues.sellItForMeCommissionPercentge.toString())
        )

        disclaimerView.text = Util.fromHtml(disclaimerText)
    }

    override fun getScreenTitle(): String {
        return context.getString(R.string.sifm_pre_sell_pitching_screen_title)
    }

    /**
     * There is no state to restore here.
     */
    override fun resumeState() {

    }

    override fun getContentViewResId(): Int {
        return R.layout.layout_sell_it_for_me_pre_sell_pitching
    }

    override fun getScreenNameForAnalytics(): String {
        return "PreSellPitching-SellItForMe"
    }

    /**
     * Unchecking the other button fires this listener again with isChecked false, which the outer
     * test ignores. For example, tapping sell-it-for-me gives (sifm, true): sifm stays checked and
     * post-ad is unchecked. The follow-up call (post-ad, false) then does nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        if (isChecked){
            // Any button id other than the post-ad option is treated as the sell-it-for-me option.
            if (buttonView!!.id == R.id.radio_post_an_ad_option) {
                radioButtonPostAnAdOption.isChecked = true
                radioButtonSellItForMeOption.isChecked = false
            } else {
                radioButtonSellItForMeOption.isChecked = true
                radioButtonPostAnAdOption.isChecked = false
            }
        }
    }
}
