/*
 * Renders a padded full-width column holding up to two service cards, one for a car loan and one
 * for car insurance. Each card appears only when its starting price is non-null. The price is
 * turned into a string and passed to Util.getFormattedPrice before it fills a localized label.
 * Tapping a card runs the matching callback from the caller, so opening either bottom sheet is
 * left to the caller.
 */
package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.general.ComposeServiceCard
import com.melvazo.utils.Util

@Composable
fun FinanceAndInsuranceLayout(
    financePrice: Int?,
    insurancePrice: Long?,
    initFinanceBottomSheet: () -> Unit,
    initInsuranceBottomSheet: () -> Unit) {
    // The column's 8dp side padding adds to each card's own 16dp, so cards sit 24dp in from the
    // column edges.
    Column(modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp, top=16.dp,bottom=0.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        // With both prices null the column is still laid out but stays empty; when both are
        // present the finance card comes first.
        if (financePrice != null) {
            // The finance card's top padding is 4dp, against 8dp for the insurance card below it.
            val modifier = Modifier.padding(start=16.dp,end=16.dp,top=4.dp,bottom=8.dp)
            ComposeServiceCard(
                serviceTitle = stringResource(id = R.string.apply_for_car_loan),
                servicePrice = stringResource(id = R.string.lbl_finance_starts_at, Util.getFormattedPrice(financePrice.toString())),
                serviceItems = stringResource(id = R.string.lbl_apply_right_away),
                serviceIconRes = R.drawable.ic_service_card_finance,
                onClickNavigation = { initFinanceBottomSheet() },
                modifier=modifier
            )
        }
        // This check is separate from the finance check, so the insurance card can show on its
        // own.
        if (insurancePrice != null) {
            ComposeServiceCard(
                serviceTitle = stringResource(id = R.string.lbl_explore_car_insurance),
                servicePrice = stringResource(id = R.string.lbl_insurance_starts_at, Util.getFormattedPrice(insurancePrice.toString())),
                serviceItems =stringResource(id = R.string.lbl_view_plan_details),
                serviceIconRes = R.drawable.ic_service_card_insurance,
                onClickNavigation = { initInsuranceBottomSheet() },
                modifier=Modifier.padding(start=16.dp,end=16.dp,top=8.dp,bottom=8.dp)

            )
        }
    }
}
