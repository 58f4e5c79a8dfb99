/*
 * Builds the rows of an ad detail screen as a lambda that a lazy list runs in its LazyListScope,
 * adding items in a fixed order from the response held in accesssoriesState. Many rows are added
 * only under conditions on that response: promotion rows for used accessory results, a reactivate
 * row, owner action rows, description and seller comment rows, and buyer rows. The response is
 * dereferenced with !! throughout, so it must be non-null whenever the lambda runs. The cart flag
 * and the two visibility flags are passed through as MutableState, so the item composables they
 * reach can read and change them.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.autostoreAdDetail.AboutThisItem
import com.melvazo.core.components.buttons.PrimaryButtonIcon
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

/**
 * Which items exist is decided each time the returned lambda runs, from the state value read at
 * that moment, while each item body reads the state again when that item composes.
 */
fun AutoStoreDetailLazyListContent(
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    accesssoriesState: State<AutoStoreAdDetailUpdatedState>,
    viewCartState: MutableState<Boolean>,
    context: Context,
    source: String,
    darkMode: Boolean,
    fromTheSameStoreVisible: MutableState<Boolean>,
    frequentlyBoughtTogetherVisible: MutableState<Boolean>
): LazyListScope.() -> Unit = {
    item { autoStoreDetailItem1(accessoriesViewModel, accesssoriesState) }

    item { autoStoreDetailItem2(accessoriesViewModel, viewCartState, accesssoriesState) }

    item { autoStoreDetailItem3(accesssoriesState, context, accessoriesViewModel, source) }

    // Promotion Advert (Detail) Composable
    if (accesssoriesState.value.response is UsedAccessorySearchResult) {
        // The promotion row needs both a non-null promotionEndTime and an ad that is not being
        // shown as sold.
        if ((accesssoriesState.value.response as UsedAccessorySearchResult).promotionEndTime != null && !accesssoriesState.value.response!!.isShowingSoldAd()) {
            item { autoStoreDetailItem4(darkMode, accesssoriesState) }
        }

        // Item 5 is added for every UsedAccessorySearchResult, whether or not the promotion row
        // was added.
        item { autoStoreDetailItem5(accessoriesViewModel, accesssoriesState) }
    }

    // Reactivate Ad Composable
    if (!accesssoriesState.value.response!!.canReactivate &&
        accesssoriesState.value.response!!.isLoggedInUserAd() &&
        (accesssoriesState.value.response!!.status == 4 ||
                accesssoriesState.value.response!!.status == 5) &&
        !accesssoriesState.value.response!!.isAdPending() &&
        !accesssoriesState.value.response!!.isAdActive()
    ) {
        // Added only when the ad is the logged-in user's, canReactivate is false, status is 4 or
        // 5, and the ad is neither pending nor active. For example, an owned ad with status 5 that
        // is not active gets this row, while status 3 does not.
        item { autoStoreDetailItem6(context, accesssoriesState) }
    }

    // Owner Action Components
    if (accesssoriesState.value.response?.isLoggedInUserAd() == true) {
        // Actions are computed once per run of the list lambda and handed to item 7, not
        // recomputed inside the item.
        val ownerActions = accessoriesViewModel.getAdStateBasedActions(false)
        item { autoStoreDetailItem7(ownerActions, accesssoriesState) }
        if (accesssoriesState.value.response!!.showSellerActions()) {
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.backgroundSecondary),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The activate button needs both an exceeded limit and a verified number, and
                    // the 8dp spacer is emitted only with it, so there is no gap when the button
                    // is absent.
                    if (accesssoriesState.value.response!!.isExceededLimit() && accesssoriesState.value.response!!.numberIsVerified()) {
                        PrimaryButtonIcon(
                            buttonText = stringResource(id = R.string.btn_activate_my_ad_text),
                            modifier = Modifier.padding(start = 16.dp, top = 0.dp, bottom = 0.dp, end = 16.dp),
                            isEnabled = true,
                            icon = R.drawable.ic_tick_svg,
                            onClickListener = { autoStoreDetailActivateClick(accessoriesViewModel) },
                            iconColorFilter = true
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    Box(
                        modifier = Modifier.padding(start = 8.dp, top = 0.dp, bottom = 0.dp, end = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The status-driven button is a composable on the view model, drawn from
                        // the current response.
                        accessoriesViewModel.ButtonOnAdStatus(
                            adResult = accesssoriesState.value.response!!,
                        )
                    }
                }
            }
        }

        // Item 9 closes the owner section and is added even when seller actions are hidden.
        item { autoStoreDetailItem9() }
    }

    // Rich Description Composable
    if (!ValueVerificationHelper.isValueMissing(accesssoriesState.value.response!!.richDescription)) {
        // The spacers sit inside the same item as the description, so they scroll and appear
        // together with it.
        item {
            Spacer(modifier = Modifier.height(4.dp))
            AboutThisItem(accesssoriesState.value.response!!.richDescription, darkMode)
            Spacer(modifier = Modifier.height(4.dp))
        }
    }

    if (!ValueVerificationHelper.isValueMissing(accesssoriesState.value.response!!.sellerComments) && accesssoriesState.value.response!!.sellerComments != "No comments posted.") {
        // Comments are skipped when the value is missing or equals the literal placeholder text
        // "No comments posted.".
        item { autoStoreDetailItem10(accesssoriesState) }
    }

    // Buyer Components
    if (!accesssoriesState.value.response!!.isLoggedInUserAd() && accesssoriesState.value.response is UsedAccessorySearchResult) {
        // Buyer rows need both an ad that is not the user's own and a used accessory result.
        item {
            autoStoreDetailItem11(accesssoriesState, accessoriesViewModel)
        }
    }

    if (accesssoriesState.value.response!!.isBuyNowAd()) {
        item {
            autoStoreDetailItem12(accesssoriesState = accesssoriesState)
        }
    }

    item {
        // From here on, items 13 to 17 are always added, in this order, whatever the response
        // holds.
        autoStoreDetailItem13(accessoriesViewModel, accesssoriesState, context)
    }

    // From The Same Store Composable
    item {
        // The visibility flag is handed over as mutable state, so the item can read it and change
        // it.
        autoStoreDetailItem14(accessoriesViewModel, fromTheSameStoreVisible, context)
    }

    // Frequently Bought Together Products Composable
    item {
        autoStoreDetailItem15(frequentlyBoughtTogetherVisible, accessoriesViewModel, context)
    }

    item {
        autoStoreDetailItem16(accesssoriesState)
    }

    item {
        autoStoreDetailItem17(accesssoriesState, context, source)
    }
}
