/*
 * Shows the price list for one car make, named by the launching intent. onCreate reads the make
 * name first. The composed screen then starts one load on the view model and redraws from its
 * state flags: no internet, loading, error, no results, or the list itself. The same make name
 * feeds the top bar title, the retry action and the share link, so it has to be set before content
 * is composed.
 */
package com.melvazo.composeActivities.NewCarBikePrice

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.composeComponents.NewCarBikePrice.CarPriceList
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.helper.share
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.viewModels.priceList.ManufacturersLogosViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class CarPriceListActivity : Hilt_CarPriceListActivity() {

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes; the
     * LaunchedEffect keyed on Unit starts the load once when the content enters composition, not
     * on each recomposition.
     */
    val vm: ManufacturersLogosViewModel by viewModels()

    /**
     * Assigned only in extractExtras, and stays null when neither branch there supplies a value.
     */
    var makeName: String? = null

    /**
     * The leading space separates it from the make name, so "Honda" gives the title "Honda Car
     * Prices".
     */
    val DEFAULT_HEADING = " Car Prices"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before setContent, because both the load effect and the top bar title read
        // makeName.
        extractExtras()
        setContent {
            LaunchedEffect(Unit) {
                vm.loadCarPrice(makeName!!)
            }
            AppTheme(darkTheme = darkTheme.value) {
                PriceListScreen()
            }
        }

    }

    override fun extractExtras() {
        super.extractExtras()
        // An explicit MAKE_NAME extra takes priority over the deep-link extras.
        if (intent.extras != null && intent.extras!!.containsKey("MAKE_NAME")) {
            makeName =
                intent.getStringExtra("MAKE_NAME")
        } else if (fromDeepLink) {
            // The slug is read but not used; only the make name is kept
            intent.extras!!.getString("selected_make_slug_for_price")
            makeName =
                intent.extras!!.getString("selected_make_name_for_price")
        } else {
            // With no source for the make name, the activity closes itself.
            finish()
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun PriceListScreen() {
        val context = LocalContext.current
        Scaffold(
            modifier = Modifier
                .navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    title = makeName + DEFAULT_HEADING,
                    backEnabled = true,
                    backAction = {
                            if (fromDeepLink) {
                                // When the screen was opened from a deep link, back goes through
                                // the mediator to a home screen instead of simply finishing.
                                NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
                            } else {
                                finish()
                            }
                    },
                    actionItemIcon = R.drawable.foreward,
                    actionItemClick = { share() }
                )
            },
            backgroundColor = AppTheme.colors.backgroundPrimary,
            content = {
                if (vm.noInternet.value) {
                    // The flags are checked in priority order: no internet comes before loading,
                    // loading before error, and error before an empty result. Only this view
                    // offers retry, which reloads the same make.
                    ErrorView(stringResource(R.string.internet_connection_error),
                        R.drawable.ic_error_outline,
                        true , stringResource(R.string.retry_text), {
                            vm.loadCarPrice(makeName!!)
                        })
                } else if (vm.showLoader.value) {
                    ProgressDialog()
                } else if (vm.showError.value) {
                    ErrorView(
                        stringResource(R.string.something_went_wrong), R.drawable.ic_information, false, null,
                        {})
                } else if (vm.showNoResults.value) {
                    ErrorView(stringResource(R.string.no_results), R.drawable.ic_information , false, null,  {})
                } else if (!vm.showNoResults.value) {
                    // Reached only when no flag is set; the list is read from the view model on
                    // each recomposition.
                    CarPriceList(carPriceList = vm.getCarPriceList())
                }
            }
        )
    }

    fun share() {
        // The share link is built from the make name, and the message text repeats the title
        // wording.
        val carPriceListURLToShare = BuildURLConfig.getCarPriceListURLToShare(makeName)
        share("Sharing Text",
            "$makeName Car Prices", carPriceListURLToShare)
    }


}
