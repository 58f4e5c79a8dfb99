/*
 * Shows a screen with two Compose cards: one to request sell-it-for-me and one to post an ad
 * yourself. onCreate runs the base setup, then initUI. initUI uses a remote-config flag to choose
 * which pair of ComposeViews in the layout gets filled. Tapping the first card hands off to
 * NavigationMediator. Tapping the second opens CarSellActivity when logged in; otherwise it logs
 * an analytics event and shows a login dialog.
 */
package com.melvazo.activities.car

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.analytics.AnalyticsLiterals.Events
import com.melvazo.analytics.trackEvent
import com.melvazo.core.components.general.ServiceCardComposable
import com.melvazo.dialogs.login.LoginDialogForActivity
import com.melvazo.helper.remoteconfig.RemoteConfigHelper
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.activities.CarSellActivity
import com.melvazo.utils.RCValues
import com.melvazo.utils.UserAuthentication

class SellItForMePrePitchingVariantA : BaseActivityWithToolbar() {

    /**
     * Both containers are set in initUI and are null before it runs. Each stays null if its chosen
     * id is missing from the layout, and the safe calls in initUI then skip it.
     */
    @JvmField
    var sifmContainer: ComposeView? = null
    @JvmField
    var postAdContainer: ComposeView? = null
    /**
     * Empty override, so nothing is restored here.
     */
    public override fun resumeState() {}
    override fun getContentViewResId(): Int {
        return R.layout.layout_sifm_pre_pitching_variant_a
    }

    override fun getScreenNameForAnalytics(): String {
        return "PreSellPitching-SellItForMe"
    }

    override fun getScreenTitle(): String {
        return context.getString(R.string.sifm_pre_sell_pitching_screen_title_variant_a)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
    }

    fun initUI() {
        // A true flag picks the variant_b card views and false picks the default ones. Only the
        // chosen pair gets content below.
        if (RemoteConfigHelper.getBoolean(RCValues.sell_form_prepitching.toString())){
            sifmContainer = findViewById(R.id.sifm_card_variant_b)
            postAdContainer = findViewById(R.id.normal_ad_card_variant_b)
        } else {
            sifmContainer = findViewById(R.id.sifm_card)
            postAdContainer = findViewById(R.id.normal_ad_card)
        }

        sifmContainer?.setContent {
            ServiceCardComposable(
                context.getString(R.string.sifm_card_text1),
                context.getString(R.string.sifm_card_text2),
                context.getString(R.string.sifm_card_text3),
                R.drawable.ic_sifm_pitching_image,
                {
                    // Passes this activity and the SellItForMeRegisterYourCarHome value as its
                    // string.
                    NavigationMediator.navigateToSellItForMeRequestIntent(this, EventParamValues.SellItForMeRegisterYourCarHome.toString())
                },
                true
            )
        }

        postAdContainer?.setContent {
            ServiceCardComposable(
                context.getString(R.string.normal_ad_card_text1),
                context.getString(R.string.normal_ad_card_text2),
                context.getString(R.string.normal_ad_card_text3),
                R.drawable.ic_sifm_pitching_image_normal_ad,
                {
                    // Login is checked at tap time, not when the card is built. A user who logs in
                    // after the screen opens goes straight to CarSellActivity on the next tap.
                    if(UserAuthentication.isUserLoggedIn()){
                        val intent = Intent(context, CarSellActivity::class.java)
                        context.startActivity(intent)
                    }else {
                        // Sends SellFormPreVerification with category Car and sub-category Used
                        // before the login dialog opens.
                        val Params = EnumToStringValueHashMap()
                        Params[EventParamKeys.Category] = "Car"
                        Params[EventParamKeys.SubCategory] = EventParamValues.Used
                        trackEvent(Events.SellFormPreVerification, Params)
                        // The dialog gets this activity and a fixed origin label.
                        val checkDialog = LoginDialogForActivity(this, "From - SIFM-Pre-Pitch")
                        checkDialog.show()
                    }
                },
                false
            )
        }
    }
}
