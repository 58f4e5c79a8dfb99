/*
 * Shows the detail screen for one order handed over from an order listing. onCreate copies the
 * order from the launching intent into the view model before any content is composed, then sets
 * the themed content and a one-time launched effect. MyOrdersList chooses what to draw from the
 * view model's flags and shows any pending dialog event once.
 */
package com.melvazo.composeActivities.myOrders

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.methods.NavigationMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class MyOrderDetailActivity : Hilt_MyOrderDetailActivity() {

    val vm: MyOrderDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so orderFromListing is already set when the launched effect and
        // first composition run.
        extractExtras()
        setContent {
            LaunchedEffect(Unit) { onCreateEffect(this@MyOrderDetailActivity) }
            AppTheme(darkTheme = darkTheme.value) {
                onCreateContent(this@MyOrderDetailActivity)
            }
        }
    }

    override fun extractExtras() {
        super.extractExtras()
        // The launching intent must carry a MyOrderStatusDTO under "ORDER_ITEM"; the non-null cast
        // throws if it is missing or of another type.
        vm.orderFromListing.value = intent.getSerializableExtra("ORDER_ITEM") as MyOrderStatusDTO
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun MyOrdersList() {
        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    stringResource(R.string.order_detail),
                    backEnabled = true,
                    backAction = {
                        if (fromDeepLink) {
                            // When the screen was opened from a deep link, back goes to the home
                            // screen with a cleared stack instead of just finishing.
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(
                                baseContext
                            )
                        } else {
                            // Otherwise back simply finishes this activity, returning to whatever
                            // launched it.
                            finish()
                        }
                    },
                    null,
                    {})
            },
            backgroundColor = AppTheme.colors.backgroundPrimary,
            content = {
                val infoDialog by vm.dialogEvent.collectAsState()
                infoDialog?.let {
                    // The dialog is shown from inside composition, so the event is reset right
                    // after to keep later recompositions from showing it again.
                    CustomDialogBox.showDialogWithoutTitle(this@MyOrderDetailActivity, it)
                    vm.resetDialogEvent()
                }

                if (vm.showLoader.value) {
                    // The branches are checked in priority order: loading, then no internet, then
                    // a generic error, then the detail list; if none applies and orderDetail is
                    // null, the content area stays empty.
                    ProgressDialog()
                } else if (vm.showNoInternet.value) {
                    // The retry button asks the view model to load the order detail again.
                    ErrorView(
                        message = stringResource(R.string.internet_connection_error),
                        icon = R.drawable.ic_error_outline,
                        buttonText = stringResource(R.string.retry_text),
                        showButton = true,
                        buttonAction = { vm.getMyOrderDetail() }
                    )
                } else if (vm.showError.value) {
                    // A generic error offers no retry, so the no-op action is never triggered.
                    ErrorView(
                        message = stringResource(R.string.something_went_wrong),
                        icon = R.drawable.ic_information,
                        buttonAction = { /* on error we will not show retry button */ }
                    )
                } else if (vm.orderDetail != null) {
                    // Only reached once orderDetail is non-null, so orderDetailItems builds its
                    // rows with data present.
                    LazyColumn {
                        orderDetailItems(this@MyOrderDetailActivity)
                    }
                }
            })
    }
}
