/*
 * Shows a screen listing bike prices for one make and lets the user share a link to it. onCreate
 * first reads the make name from the intent, then starts the view model load once and renders
 * PriceListScreen, which picks an error, loader or list view from the view model's flags. The same
 * make name feeds the load, the retry button, the title and the shared link.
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
import com.melvazo.activities.base.ComposeBaseActivity as BasicExtResponseHandler
import com.melvazo.composeComponents.NewCarBikePrice.PriceList
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.helper.share
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.viewModels.priceList.ManufacturersLogosViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_BikePriceListActivityK as a subclass of the aliased base class named here,
 * and this activity extends that generated class.
 */
@AndroidEntryPoint(BasicExtResponseHandler::class)
class BikePriceListActivityK : Hilt_BikePriceListActivityK() {

    /**
     * The leading space keeps the title readable once the make name is joined in front of it, so
     * "X" becomes "X Bike Prices".
     */
    val DEFAULT_HEADING = " Bike Prices"
    var makeName: String? = null
    val vm: ManufacturersLogosViewModel by viewModels()

    var fromDeeplink: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractExtras()
        setContent {
            // A Unit key makes this load run once when the content first composes, not again on
            // recomposition.
            LaunchedEffect(Unit) { vm.loadBikePrice(makeName!!) }
            AppTheme(darkTheme = darkTheme.value) {
                PriceListScreen()
            }
        }
    }


    override fun extractExtras() {
        super.extractExtras()
        when {
            // Comparing with true also covers null extras, and an explicit MAKE_NAME wins over the
            // deep-link keys.
            intent.extras?.containsKey("MAKE_NAME") == true -> {
                makeName = intent.getStringExtra("MAKE_NAME")
            }

            fromDeepLink -> {
                intent.extras!!.getString("selected_make_slug_for_price")
                makeName = intent.extras!!.getString("selected_make_name_for_price")
            }

            else -> finish()
        }
    }


    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun PriceListScreen() {
        val context = LocalContext.current
        val showLoader = vm.showLoader
        val noInternet = vm.noInternet
        val showNoResults = vm.showNoResults
        val showError = vm.showError

        // Back goes to the home screen with a cleared stack when opened from a deep link, because
        // there may be no screen of this app behind it; otherwise it just finishes.
        Scaffold(topBar = {
            CustomTopBar(
                title = makeName + DEFAULT_HEADING,
                backEnabled = true,
                backAction = {
                    if (fromDeepLink) NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context) else finish()
                },
                actionItemIcon = R.drawable.foreward,
                actionItemClick = { share() })
        }, backgroundColor = AppTheme.colors.backgroundPrimary,
            modifier = Modifier.navigationBarsPadding(),
            content = {
                when {
                    // The branches are checked in order, so the offline view wins over the loader
                    // and every error view wins over the list.
                    noInternet.value -> {
                        ErrorView(
                            stringResource(R.string.internet_connection_error),
                            R.drawable.ic_error_outline,
                            true,
                            stringResource(R.string.retry_text)
                        ) {
                            // Retry repeats the same load with the same make name.
                            vm.loadBikePrice(makeName!!)
                        }
                    }
                    showLoader.value -> {
                        ProgressDialog()
                    }
                    showError.value -> {
                        ErrorView(stringResource(R.string.something_went_wrong), R.drawable.ic_information, false) {

                        }
                    }
                    showNoResults.value -> {
                        ErrorView(stringResource(R.string.no_results), R.drawable.ic_information, false) {}
                    }
                    // This branch is reached only when no earlier flag is set.
                    !showNoResults.value -> {
                        PriceList(vm.getBikePriceList())
                    }
                }
            })
    }

    fun share() {
        val bikePriceListURLToShare = BuildURLConfig.getBikePriceListURLToShare(makeName)
        // This three-argument call resolves to the imported share helper, not back to this method.
        share("Sharing Text", makeName + " Bike Prices", bikePriceListURLToShare)
    }

}
