/*
 * Shows the signed-in user's orders in a Compose screen whose content is driven entirely by state
 * held in MyOrdersListingViewModel. onCreate starts the orders request before setting content, and
 * the Scaffold then reads the view model's loader, no-internet, error, dialog-event and order-list
 * state on each recomposition. Back navigation and each card's display depend on the fromDeepLink
 * flag inherited from the base activity, and card taps open the order detail screen through
 * NavigationMediator.
 */
package com.melvazo.composeActivities.myOrders

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.myOrders.NoOrders
import com.melvazo.composeComponents.myOrders.OrderCard
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.core.theme.AppTheme
import com.melvazo.methods.NavigationMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class MyOrderListingActivity : Hilt_MyOrderListingActivity() {
    /**
     * Activity-scoped through viewModels(), so the same instance and its loaded state survive
     * configuration changes.
     */
    val vm: MyOrdersListingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractExtras()
        // Runs on every onCreate, including recreation after a configuration change, so orders are
        // requested again even though the view model already holds them.
        vm.getMyOrders()
        setContent {
            AppTheme(darkTheme = darkTheme.value) {
                MyOrdersList()
            }
        }
    }

    /**
     * Adds nothing to the inherited extraction and only delegates to it.
     */
    override fun extractExtras() {
        super.extractExtras()
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun MyOrdersList() {
        val backgroundPrimary = AppTheme.colors.backgroundPrimary

        Scaffold(
            modifier = Modifier
                .navigationBarsPadding(),
            topBar = {

                CustomTopBar(
                    title = stringResource(id = R.string.my_orders),
                    backEnabled = true,
                    backAction = {
                        if (fromDeepLink) {
                            // With fromDeepLink set, back opens the appropriate home screen
                            // through the mediator instead of just closing this activity.
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(
                                baseContext,
                            )
                        } else {
                            finish()
                        }
                    },
                    null,
                    actionItemClick = {}
                )
            },
            backgroundColor = backgroundPrimary,
            content = {

                when {
                    // Only the first true flag is rendered, so the loader outranks no-internet,
                    // and no-internet outranks the generic error; the dialog and list below are
                    // composed regardless of these flags.
                    vm.showLoader.value -> ProgressDialog()
                    // Retry calls getMyOrders again, which lets the view model update the same
                    // flags.
                    vm.showNoInternet.value -> {
                        com.melvazo.core.components.general.ErrorView(
                            message = stringResource(id = R.string.internet_connection_error),
                            icon = R.drawable.ic_error_outline,
                            showButton = true,
                            buttonText = stringResource(id = R.string.retry_text),
                            buttonAction = {
                                vm.getMyOrders()
                            })
                    }

                    // The generic error view has no button and an empty action, so there is no
                    // retry from this state.
                    vm.showError.value -> {
                        com.melvazo.core.components.general.ErrorView(
                            message = stringResource(id = R.string.something_went_wrong),
                            icon = R.drawable.ic_information,
                            buttonAction = {},
                        )
                    }
                }
                val dialogData = vm.dialogEvent.collectAsState()
                dialogData.value?.let {
                    // This exact message is treated as an empty result and shows NoOrders; the
                    // event is not reset, so that view stays on every recomposition.
                    if (it == "No results found.")
                        NoOrders()
                    else {
                        // Any other message opens a dialog, and resetting the event stops the same
                        // message from opening another dialog on the next recomposition.
                        CustomDialogBox.showDialogWithoutTitle(this, message = it)
                        vm.resetDialogEvent()
                    }
                }
                if (vm.myOrdersList.value.orders != null) {
                    // A non-null but empty orders list gives an empty LazyColumn rather than
                    // NoOrders.
                    LazyColumn {
                        // The card-click handler reads vm.myOrdersList again at click time by
                        // index, so it uses whatever list is current when tapped.
                        vm.myOrdersList.value.orders?.toList()
                            ?.let { it1 ->
                                itemsIndexed(it1) { index, it ->
                                    OrderCard(
                                        item = it,
                                        onClick = { vm.syncIncrementItem(it) },
                                        onCardClick = {
                                            NavigationMediator.navigateToMyOrdersDetailActivity(
                                                baseContext, vm.myOrdersList.value.orders!![index]
                                            )
                                        },
                                        showButton = false,
                                        fromDeeplink = fromDeepLink
                                    )
                                    // Adds 4 dp below every card, the last one included.
                                    Spacer(Modifier.height(4.dp))
                                }
                            }
                    }
                }
            }
        )
    }

}
