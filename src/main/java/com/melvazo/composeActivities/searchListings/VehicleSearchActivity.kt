/*
 * Shows the vehicle search filter bar as a Compose screen bound to an activity-scoped
 * FreehandSearchViewModel.
 */
package com.melvazo.composeActivities.searchListings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.melvazo.activities.base.ComposeBaseActivity as AbstrBaseLandingActivity
import com.melvazo.composeActivities.landingSearch.FreehandSearchViewModel
import com.melvazo.composeComponents.searchListing.views.VehicleSearchFilterBar
import com.melvazo.core.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_VehicleSearchActivity on top of the base class named here, which lets
 * viewModels() supply an injected view model.
 */
@AndroidEntryPoint(AbstrBaseLandingActivity::class)
class VehicleSearchActivity : Hilt_VehicleSearchActivity() {
    val vm: FreehandSearchViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractExtras()
        setContent {
            // The theme takes the base activity's darkTheme value at composition.
            AppTheme(darkTheme = darkTheme.value) {
                VehicleSearchFilterBar(vm = vm)
            }
        }
    }
}
