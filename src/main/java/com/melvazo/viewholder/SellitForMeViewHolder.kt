/*
 * Drives the sell-it-for-me card shown mid-listing. The card click set up at construction and the
 * compose card's own click both go through fireIntentForSellItForMe. That method picks a
 * navigation route from a remote config flag and then logs an analytics event. sellItForMeString
 * renders the card into the holder's view, which must be a ComposeView.
 */
package com.melvazo.viewholder

import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.analytics.trackEventSellitForme
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.components.general.ServiceCardComposable
import com.melvazo.core.keys.RCValues
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.theme.darkColorsPW
import com.melvazo.core.theme.lightColorsPW
import com.melvazo.core.theme.localColors
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.UserAuthentication

class SellitForMeViewHolder(val view: View ) : RecyclerView.ViewHolder(view) {

	init {
		view.findViewById<View>(R.id.sifm_card).setOnClickListener {
			fireIntentForSellItForMe()
		}
	}

	fun fireIntentForSellItForMe(){
		// When the flag is on, the beta request screen opens; otherwise the standard one opens.
		// Both pass the same source value.
		if (RemoteConfigHelper.getBoolean(RCValues.sellITForMe.toString())){
			NavigationMediator.navigateToSellItForMeRequestIntentBeta(
				view.context,
				EventParamValues.SellItForMeRegisterYourCarHome.toString(),
			)
		} else NavigationMediator.navigateToSellItForMeRequestIntent(
			view.context,
			EventParamValues.SellItForMeRegisterYourCarHome.toString(),
		)
		// Logged after either navigation branch, with the user's city.
		trackEventSellitForme("ViewSifmPageMidListing",
			Events.ViewSifmPageMidListing,
			UserAuthentication.getCity())
	}


	fun sellItForMeString(heading : String, subheading: String) {
		(view as ComposeView).setContent {
			val isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
			val colors = if(isDarkMode) darkColorsPW() else lightColorsPW()
			// The palette is supplied through localColors as well as AppTheme, and both follow the
			// same dark-mode check.
			CompositionLocalProvider(localColors provides colors){
				AppTheme(
					isDarkMode
				) {

					ServiceCardComposable(
						title = view.context.getString(R.string.sifm_card_text1),
						subText = heading,
						ctaLabel = "$subheading ⚡️",
						drawableRes = R.drawable.ic_sifm_pitching_image,
						onClick = {
							fireIntentForSellItForMe()
						}
					)

				}
			}
		}
	}

}
