/*
 * Renders the button blocks of an ad detail screen. ContactButtonsAdDetail stacks a call button
 * above a row of SMS, chat and, when the ad allows it, WhatsApp buttons, and hands each tap to the
 * view model it receives. BuyNowButtons stacks a buy-now and an add-to-cart button. For a
 * logged-in user these record analytics, pass the current ad response to CartServiceNew, call
 * syncIncrementItem on the view model and then let the caller refresh its cart count. Otherwise
 * they only ask the caller to show a login dialog, and login state is read on each tap, not at
 * composition.
 */
package com.melvazo.composeComponents.bikeDetail.widgets

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.analytics.trackEventForLoginPitching
import com.melvazo.analytics.trackAddToCartEvent
import com.melvazo.analytics.trackBuyNowEvent
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.buttons.PrimaryButtonIcon
import com.melvazo.core.components.buttons.PrimaryButtonShimmer
import com.melvazo.core.components.buttons.SecondaryButtonAutoStoreIcon
import com.melvazo.core.components.buttons.TertiaryButtonIcon
import com.melvazo.core.theme.AppTheme
import com.melvazo.dialogs.login.LoginDialogForActivity
import com.melvazo.dto.AdResult
import com.melvazo.utils.UserAuthentication
import com.melvazo.viewModels.AdDetailBaseViewModel
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

@Composable
fun ContactButtonsAdDetail(viewModel: AdDetailBaseViewModel) {
    // The context is read during composition because the click lambdas run outside it. The chat
    // branch casts it to ComposeBaseActivity, so this composable must be hosted by such an
    // activity for that tap to work.
    val context  = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary)
            .padding(start = 16.dp, end = 16.dp, top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        PrimaryButtonShimmer(stringResource(id = R.string.call_seller)) { viewModel.onCallClickActions() }
        // Secondary buttons row
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 12.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
            // Weights are 1, 1 and 2. With WhatsApp shown it takes half the row (2 of 4) and SMS
            // and chat a quarter each. Without it, SMS and chat split the row evenly.
            TertiaryButtonIcon(buttonText = stringResource(id = R.string.lbl_sms), modifier = Modifier
                .padding(end = 2.dp)
                .weight(1f), iconColorFilter = true,icon = R.drawable.ic_sms_action) {
                viewModel.onSmsClickActions()
            }
            TertiaryButtonIcon(buttonText = stringResource(id = R.string.lbl_chat), modifier = Modifier
                .padding(start = 4.dp, end = 4.dp)
                .weight(1f), iconColorFilter = true,icon = R.drawable.ic_chat_action) {
                // Checked when tapped, so a user who logs in while the screen is open goes
                // straight to chat on the next tap.
                if (UserAuthentication.isUserLoggedIn()) {
                    viewModel.navigateToChat()
                } else {
                    // The login dialog opens first, then a login-pitching event is tracked with
                    // source "chat". Neither step navigates to chat.
                    LoginDialogForActivity(context as ComposeBaseActivity, eventlabel = "From - Detail").show()
                    trackEventForLoginPitching(context = context, source = "chat")
                }
            }
            // Show WhatsApp only when the ad allows it
            if (viewModel.getDetailObject()?.isAllowWhatsapp == true) {
                TertiaryButtonIcon(buttonText = stringResource(id = R.string.lbl_whatsapp), modifier = Modifier
                    .padding(start = 2.dp)
                    .weight(2f), iconColorFilter = false,icon = R.drawable.ic_whatsapp) {
                                        viewModel.performWhatsAppClickActions()
                }
            }
        }
    }
}
/**
 * source may be null and goes unchanged to both analytics calls. showLoginDialog receives (true,
 * false, "From - AutoParts") from both buttons.
 */
@Composable
fun BuyNowButtons(
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    context: Context,
    source:String?,
    showCustomToast: () -> Unit,
    updateCartCount: () -> Unit,
    showLoginDialog: (showLoginDialogState: Boolean, myOffer: Boolean, from: String) -> Unit
) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.backgroundSecondary)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryButtonIcon(
            buttonText = stringResource(R.string.buy_now),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 0.dp),
            isEnabled = true,
            icon = R.drawable.buynow,
            iconColorFilter = true, // for AutoStore
            onClickListener = {
                if (UserAuthentication.isUserLoggedIn()) {
                    // Each use casts uiUsedBikesState.value.response to AdResult anew, so the
                    // response must be an AdResult whenever a tap occurs. Buy now records an
                    // add-to-cart event as well as a buy-now event.
                    trackAddToCartEvent(
                        context,
                        accessoriesViewModel.uiUsedBikesState.value.response as AdResult,
                        source,
                        EventParamValues.AutoStore.toString()
                    )
                    trackBuyNowEvent(
                        context,
                        accessoriesViewModel.uiUsedBikesState.value.response as AdResult,
                        source,
                        EventParamValues.AutoStore.toString()
                    )
                    // This receives the same ad that the two analytics events just recorded.
                    CartServiceNew.performBuyNowOperations(
                        context,
                        accessoriesViewModel.uiUsedBikesState.value.response as AdResult
                    )
                    // The view model's count is incremented before the caller's updateCartCount
                    // runs, so any refresh happens after the increment.
                    accessoriesViewModel.syncIncrementItem()
                    updateCartCount()
                } else {
                    // A logged-out tap makes no analytics call and no cart change. It only asks
                    // for the dialog, passing showLoginDialogState true and myOffer false.
                    showLoginDialog(
                        true,
                        false,
                        "From - AutoParts"
                    )
                }
            }
        )

        // This puts an 8dp gap between the two buttons, since both have zero vertical padding.
        Spacer(modifier = Modifier.height(8.dp))

        SecondaryButtonAutoStoreIcon(
            buttonText = stringResource(R.string.add_to_cart),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 0.dp, bottom = 0.dp),
            isEnabled = true,
            icon = R.drawable.adtocart,
            onClickListener = {
                if (UserAuthentication.isUserLoggedIn()) {
                    // Add to cart records only the add-to-cart event, not a buy-now event.
                    trackAddToCartEvent(
                        context,
                        accessoriesViewModel.uiUsedBikesState.value.response as AdResult,
                        source,
                        EventParamValues.AutoStore.toString()
                    )
                    CartServiceNew.addToCart(
                        context,
                        accessoriesViewModel.uiUsedBikesState.value.response as AdResult
                    )
                    accessoriesViewModel.syncIncrementItem()
                    // Only this button shows the caller's toast. It does so after the cart call
                    // and the increment, and before the cart count refresh.
                    showCustomToast()
                    updateCartCount()
                } else {
                    showLoginDialog(
                        true,
                        false,
                        "From - AutoParts"
                    )
                }
            },
            iconColorFilter = true
        )
    }
}
