/*
 * Shows the SIFM pre-pitching screen in an activity. onCreate builds each card's text list from
 * string resources and passes both lists with four callbacks to SIFMPrePitchingScreen inside
 * AppTheme. Back finishes the activity, and learn more opens the product page. The SIFM choice
 * picks the beta or standard request flow from a remote config flag. The normal-ad choice opens
 * CarSellActivity for logged-in users and otherwise logs an event and shows a login dialog; every
 * route passes the same pre-sell pitching source value.
 */
package com.melvazo.composeActivities.sifmPrePitching

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext
import com.melvazo.R
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.core.theme.AppTheme
import com.melvazo.analytics.trackEvent
import com.melvazo.dialogs.login.LoginDialogForActivity
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.activities.CarSellActivity
import com.melvazo.utils.UserAuthentication
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's generated Hilt_ base class extends ComposeBaseActivity, so this activity gets injection
 * plus that base's behaviour.
 */
@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class SIFMPrePitchingActivityVariant : Hilt_SIFMPrePitchingActivityVariant() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The generated base performs injection during this call, before any content is composed.
        super.onCreate(savedInstanceState)
        setContent {
            val context = LocalContext.current
            // These lists are not remembered, so each recomposition of this content reads the
            // strings again and builds new lists.
            val normalCardContent = arrayListOf(
                context.getString(R.string.post_ad_in_2_mins),
                context.getString(R.string.twenty_million_users),
                context.getString(R.string.connect_directly_with_buyers)
            )

            val sifmCardContent = arrayListOf(
                context.getString(R.string.sell_your_car_without_hassle),
                context.getString(R.string.free_inspection_and_feature_ad),
                context.getString(R.string.maximize_offer_with_sales_agent)
            )

            // The theme is chosen from darkTheme.value each time this content composes.
            AppTheme(darkTheme = darkTheme.value) {
                SIFMPrePitchingScreen(
                    normalCardContent = normalCardContent,
                    sifmCardContent = sifmCardContent,
                    onBackClick = {
                        finish()
                    },
                    onSIFMSelection = {
                        if (RemoteConfigHelper.getBoolean(RCValues.sellITForMe.toString())) {
                            // The flag is read when the card is tapped, not at composition, so a
                            // changed config value applies to the next tap.
                            NavigationMediator.navigateToSellItForMeRequestIntentBeta(
                                context,
                                EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString()
                            )
                        } else {
                            // When the flag is false, the standard request flow gets the same
                            // source value.
                            NavigationMediator.navigateToSellItForMeRequestIntent(
                                context,
                                EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString()
                            )
                        }
                    },
                    onNormalAdSelection = {
                        if (UserAuthentication.isUserLoggedIn()) {
                            // A logged-in user goes straight to the car sell form.
                            val intent = Intent(context, CarSellActivity::class.java)
                            // The source value is stored under the string name of the
                            // SourceOfAction key.
                            intent.putExtra(
                                EventParamKeys.SourceOfAction.toString(),
                                EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString()
                            )
                            context.startActivity(intent)
                        } else {
                            // A guest is logged as reaching sell-form pre-verification for the
                            // used car category. No sell form opens in this branch.
                            trackEvent(
                                event = Events.SellFormPreVerification,
                                param = EnumToStringValueHashMap().apply {
                                    put(EventParamKeys.Category, "Car")
                                    put(
                                        EventParamKeys.SubCategory, EventParamValues.Used
                                    )
                                })

                            // The dialog gets the activity itself rather than the composition
                            // context, and its event label marks this screen as the login source.
                            LoginDialogForActivity(
                                activity = this@SIFMPrePitchingActivityVariant,
                                eventlabel = "From - SIFM-Pre-Pitch"
                            ).show()
                        }
                    },
                    onLearnMoreClick = {
                        NavigationMediator.navigateToSellItForMeProduct(
                            context, EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString()
                        )
                    }
                )
            }
        }
    }
}
