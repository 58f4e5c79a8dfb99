/*
 * Builds the car insurance header model from string and drawable resources and renders it with
 * ProductPageHeader; invoke lets callers write ProductPageHeaderContent() like a composable
 * function.
 */
package com.melvazo.insaurance.Composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melvazo.R

object ProductPageHeaderContent {

    @Composable
    operator fun invoke() {

        // stringResource only works during composition, so the model is rebuilt here on each
        // recomposition rather than stored in the object.
        val productPageHeaderDataModel = PWProductInfoWidgetDataModel(
            heading = stringResource(id = R.string.melvaZo_car_insurance),
            subHeading = stringResource(id = R.string.affordable_plans_just_for_you),
            description = listOf(
                stringResource(id = R.string.quick_processing),
                stringResource(id = R.string.no_hidden_costs),
                stringResource(id = R.string.dedicated_customer_support),
                stringResource(id = R.string.calculate_and_compare)
            ),
            imageName = R.drawable.insurance_card_image
        )
        ProductPageHeader(productPageHeaderDataModel)
    }
}
