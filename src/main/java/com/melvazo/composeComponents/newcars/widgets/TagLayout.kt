/*
 * Shows a wrapping row of status badges for a car listing. If isActive equals false, only the
 * discontinued badge shows. Any other value, null included, shows the brand-new badge, then an
 * insurance badge when the package list has entries and a financing badge when finance details
 * exist. Each badge has a dark variant picked by isDarkTheme, and the row is forced left to right.
 * A parameterless overload with the same name serves as a preview with an empty row.
 */
package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.insaurance.dto.InsurancePackageDTO


/**
 * widgetModifier is applied to the outer Column, so the caller sets outer size and padding; the
 * FlowRow inside fills that width and wraps badges onto new lines as needed.
 */
@Composable
fun TagLayout(
    widgetModifier: Modifier,
    isActive: Boolean?,
    carInsuranceCompanyList: List<InsurancePackageDTO>?,
    carFinanceWidgetDetail:CarFinanceWidgetResultDTO?,
    isDarkTheme : Boolean
) {
    Column(
        modifier = widgetModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Tags always flow left to right, regardless of the app's layout direction
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Strict comparison, so a null isActive takes the else branch and renders as brand
                // new.
                if (isActive==false) {

                    if (isDarkTheme){
                        Image(
                            painter = painterResource(id = R.drawable.discountinued_dark),
                            contentDescription = null,
                            modifier = Modifier.padding(top = 8.dp, end = 8.dp)
                        )
                    }
                    else{
                        Image(
                            painter = painterResource(id = R.drawable.discountinued),
                            contentDescription = null,
                            modifier = Modifier.padding(top = 8.dp, end = 8.dp)
                        )
                    }
                } else {

                    if (isDarkTheme){
                        Image(
                            painter = painterResource(id = R.drawable.brand_new_dark),
                            contentDescription = null,
                            modifier = Modifier.padding(top = 8.dp, end = 8.dp)
                        )
                    }
                    else{
                        Image(
                            painter = painterResource(id = R.drawable.brand_new),
                            contentDescription = null,
                            modifier = Modifier.padding(top = 8.dp, end = 8.dp)
                        )
                    }

                    // The insurance badge needs a non-null, non-empty list; the list's contents
                    // are not read.
                    if (carInsuranceCompanyList != null && carInsuranceCompanyList.isNotEmpty()) {

                        if (isDarkTheme){
                            Image(
                                painter = painterResource(id = R.drawable.insurance_available_dark),
                                contentDescription = null,
                                modifier = Modifier.padding(top = 8.dp, end = 8.dp)
                            )
                        }
                        else{
                            Image(
                                painter = painterResource(id = R.drawable.insurance_available),
                                contentDescription = null,
                                modifier = Modifier.padding(top = 8.dp, end = 8.dp)
                            )
                        }
                    }

                    // The financing badge comes last and has only top padding, no end gap.
                    if (carFinanceWidgetDetail!=null)  {

                        if (isDarkTheme){
                            Image(
                                painter = painterResource(id = R.drawable.financing_available_dark),
                                contentDescription = null,
                                modifier = Modifier.padding(top = 8.dp)
                            )
                        }
                        else{
                            Image(
                                painter = painterResource(id = R.drawable.financing_available),
                                contentDescription = null,
                                modifier = Modifier.padding(top = 8.dp)
                            )
                        }

                    }
                }
            }
        }
    }
}


/**
 * Overload with no parameters used as a preview; its FlowRow has no content, so it renders an
 * empty area.
 */
@Composable
@Preview(showBackground = true)
fun TagLayout() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
        }
    }



}
