/*
 * Handles the sell-car entry. A signed-in user goes straight to the sell flow, tagged with the
 * More-page analytics value. Anyone else sees a login-required dialog whose callback opens
 * sign-in.
 */
package com.melvazo.composeActivities.homeScreenMore

import com.melvazo.R
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.UserAuthentication

internal class SellCarOrLoginAction(private val activity: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        if (UserAuthentication.isUserLoggedIn()) {
            val userSellIntent = NavigationMediator.getSellIntentForCar(activity.getContext(), EventParamValues.MorePage.toString())
            activity.startActivity(userSellIntent)
        } else {
            CustomDialogBox.showDialogWithoutTitle(
                activity.getContext(),
                activity.requireContext().getString(R.string.login_required),
                activity.requireContext().getString(R.string.login_txt),
                activity.requireContext().getString(R.string.cancel)
            ) { dialog, _ ->
                NavigationMediator.navigateToSignInActivity(activity.getContext())
                // Closes the dialog once sign-in has been launched.
                dialog.dismiss()
            }
        }
    }
}
