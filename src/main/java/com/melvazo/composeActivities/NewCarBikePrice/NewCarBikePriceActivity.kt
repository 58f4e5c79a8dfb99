/*
 * Shows a brand-selection screen whose list of manufacturer logos depends on a module type read
 * from the launching intent. extractExtras runs before setContent, so moduleType is set before the
 * LaunchedEffect asks the view model to load logos for it. The screen then renders from the view
 * model's flags: a loader, one of three error views, or the brand list. Back navigation goes to
 * the home screen with a cleared stack when the screen was opened from a deep link, and otherwise
 * just finishes the activity.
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
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.composeComponents.NewCarBikePrice.SelectBrand
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.methods.NavigationMediator
import com.melvazo.viewModels.priceList.ManufacturersLogosViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComposeBaseActivity::class)
class NewCarBikePriceActivity : Hilt_NewCarBikePriceActivity() {

   val vm : ManufacturersLogosViewModel by viewModels()
    val DEFAULT_HEADING = "Select Brand"
    /**
     * Decides what the top bar's back action does; it stays false unless the intent carries
     * OPENED_AS_DEEPLINK set to true.
     */
    var fromDeeplink : Boolean = false
    var moduleType : Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractExtras()

        setContent {
            // Keyed on Unit, so the load starts once when this content first enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) { vm.loadManufacturersLogos(moduleType!!) }
            AppTheme(darkTheme = darkTheme.value) {
                BrandListScreen()
            }
        }
    }

    override fun extractExtras() {
        super.extractExtras()
        // The deep-link routers mark the screens they open with OPENED_AS_DEEPLINK.
        fromDeeplink = intent.getBooleanExtra("OPENED_AS_DEEPLINK", false)
        // Without a module type there is nothing to show, so the screen closes
        if (intent.extras?.containsKey("module") == true)
             moduleType = intent.getIntExtra("module", -1)
        else
            finish()
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun BrandListScreen() {
        val context = LocalContext.current

        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    title = DEFAULT_HEADING,
                    backEnabled = true,
                    backAction = {
                        if (fromDeeplink)
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
                        else
                            finish()
                    },
                    null
                ) {}
            },
            backgroundColor = AppTheme.colors.backgroundPrimary){
            when{
                // The loader branch comes first, so while showLoader is true no error view or list
                // is drawn, even if an error flag is already set.
                vm.showLoader.value-> ProgressDialog()
                // The error, no-results and no-internet views sit inside this branch, so it is
                // taken whenever any of those flags is set.
                vm.noInternet.value || vm.showError.value || vm.showNoResults.value ->{
                    // When several flags are set, showError wins over showNoResults, which wins
                    // over noInternet; only the no-internet view gets a retry button.
                    if (vm.showError.value){
                        ErrorView(
                            stringResource(R.string.something_went_wrong),
                            R.drawable.ic_information,
                            false,
                            null
                        ){}
                    } else if (vm.showNoResults.value) {
                        ErrorView(
                            stringResource(R.string.no_results),
                            R.drawable.ic_information,
                            false,
                            null
                        ){}
                    }
                    else if (vm.noInternet.value)
                    {
                        ErrorView(
                            stringResource(R.string.internet_connection_error),
                            R.drawable.ic_error_outline,
                            true,
                            stringResource(R.string.retry_text)
                        ){
                            // Retry repeats the same load with the same module type, and the view
                            // model's flags then decide which branch is shown next.
                            vm.loadManufacturersLogos(moduleType!!)
                        }
                    }
                }
                else -> SelectBrand(manufacturersLogosList = vm.getManufacturers(), moduleType = moduleType!!)
            }
        }

    }



}
