/*
 * Shows two groups of credits, dealership and user, in a Compose screen fed by state flows from a
 * Hilt-provided view model. onCreate collects five flows into Compose state, starts one credit
 * load when the content first composes, and hands every value to UserCreditsScreen inside
 * AppTheme. The screen draws either an error view with a retry button or a scrolling list of up to
 * two grids, and may draw a progress dialog over either one. The first load and each retry call
 * the same getCredits method with the composition's context.
 */
package com.melvazo.composeActivities.userCredits

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CreditsGrid
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.dealers.ThemedCredit

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class UserCreditsActivity : Hilt_UserCreditsActivity() {
    /**
     * Created lazily on first access and kept by the activity's ViewModelStore, so its flows and
     * loaded lists outlive a configuration change.
     */
    val vm by viewModels<UserCreditsViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val context = LocalContext.current
            // Each collected flow recomposes the screen when it emits, so the view model alone
            // decides what is shown.
            val userCreditsList by vm.userCreditsList.collectAsState()
            val dealershipCreditsList by vm.dealershipCreditsList.collectAsState()
            val showErrorScreen by vm.showErrorScreen.collectAsState()
            val showProgressDialog by vm.showProgressDialog.collectAsState()
            val errorMessage by vm.errorMessage.collectAsState()
            // The Unit key makes this run once when the content enters composition, not on every
            // recomposition; a recreated activity calls setContent again and so loads again.
            LaunchedEffect(Unit) {
                vm.getCredits(context)
            }
            AppTheme(darkTheme = darkTheme.value) {
                UserCreditsScreen(
                    userCredits = userCreditsList,
                    dealershipCredits = dealershipCreditsList,
                    showError = showErrorScreen,
                    showProgressDialog = showProgressDialog,
                    errorContent = errorMessage,
                    onRetryClick = {
                        vm.getCredits(context)
                    }
                )
            }
        }
    }

    /**
     * Holds no state of its own and gets every value through parameters, which lets the preview
     * below call it with fixed data; the back arrow finishes the activity.
     */
    @Composable
    fun UserCreditsScreen(
        userCredits: List<ThemedCredit>,
        dealershipCredits: List<ThemedCredit>,
        showError: Boolean,
        showProgressDialog: Boolean,
        errorContent: String? = null,
        onRetryClick : () -> Unit
    ) {
        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    title = stringResource(id = R.string.my_credits),
                    backEnabled = true,
                    backAction = { finish() },
                    actionItemClick = {  },
                )
            },
            backgroundColor = AppTheme.colors.backgroundPrimary
        ) {
            // The error branch replaces the whole list, so no credits are shown while showError is
            // true, even ones already loaded.
            if (showError){
                // A null errorContent falls back to the generic string resource.
                ErrorView(
                    message = errorContent ?: stringResource(id = R.string.something_went_wrong),
                    icon = R.drawable.ic_information,
                    showButton = true,
                    buttonText = stringResource(id = R.string.retry_text),
                    buttonAction = { onRetryClick() }
                )
            }else{
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 16.dp, bottom = 16.dp)
                ) {
                    // Each section adds two items, a heading and a grid, and an empty list skips
                    // both; if both lists are empty the column stays blank with no message.
                    if (dealershipCredits.isNotEmpty()) {
                        item {
                            CreditsSubHeadingSemiBold(text = stringResource(id = R.string.dealership_credits))
                        }
                        item {
                            // The whole grid is a single lazy item, so all of its credits compose
                            // together instead of one at a time.
                            CreditsGrid(
                                creditsList = dealershipCredits,
                                darkTheme = darkTheme.value,
                                modifier = Modifier.padding(
                                    top = 16.dp,
                                    bottom = 32.dp
                                )
                            )
                        }
                    }
                    // The user section comes last and gets no bottom padding of its own; the
                    // column's 16 dp bottom padding ends the list.
                    if (userCredits.isNotEmpty()) {
                        item {
                            CreditsSubHeadingSemiBold(text = stringResource(id = R.string.user_credits))
                        }
                        item {
                            CreditsGrid(
                                creditsList = userCredits,
                                darkTheme = darkTheme.value,
                                modifier = Modifier.padding(
                                    top = 16.dp
                                )
                            )
                        }
                    }
                }
            }
            // This is placed after the if/else, so the dialog is drawn on top of whichever branch
            // was shown.
            if (showProgressDialog) {
                ProgressDialog()
            }
        }
    }


    @Preview(showBackground = true)
    @Composable
    fun _previewUserCreditScreen() {
        // Both drawables point to the same resource, so the preview looks alike in either theme.
        val creditItem = ThemedCredit(
            lightDrawable = R.drawable.ic_dealer_boosted_ads,
            darkDrawable = R.drawable.ic_dealer_boosted_ads,
            value = 3,
            name = "Boost Credits",
        )
        // Eleven copies of one item fill both sections, giving a longer list to check scrolling
        // and spacing.
        val items = arrayListOf(
            creditItem, creditItem,
            creditItem, creditItem,
            creditItem, creditItem,
            creditItem, creditItem,
            creditItem, creditItem,
            creditItem
        )
        // Follows the system setting instead of darkTheme.value, so the preview renders without
        // the activity's own theme state.
        AppTheme(darkTheme = isSystemInDarkTheme()) {
            UserCreditsScreen(
                userCredits = items,
                dealershipCredits = items,
                showError = false,
                showProgressDialog = false,
                errorContent = null,
                onRetryClick = {}
            )
        }
    }
}
