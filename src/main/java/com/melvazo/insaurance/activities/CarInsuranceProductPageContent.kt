package com.melvazo.insaurance.activities

import androidx.compose.runtime.Composable
import com.melvazo.composeComponents.ProgressDialog

/**
 * Represents the content of the car insurance product page.
 */
class CarInsuranceProductPageContent(private val activity: CarInsuranceProductPageActivity) {
    /**
     * Renders the main content of the car insurance product page, with a progress dialog
     * while the product page is loading.
     */
    @Composable
    operator fun invoke() {
        // The dialog is drawn as well as the main container, not instead of it.
        if (activity.viewModel.isProductPageLoading.value) {
            ProgressDialog()
        }
        activity.CarInsuranceMainContainer()
    }
}
