/*
 * Shows the heading block of a used-vehicle detail screen as a padded column of up to three
 * single-line texts: title, price and city. Each line appears only when its argument is non-null.
 * The price line is laid out left to right, with a currency label before the amount unless the
 * price reads as a call-for-price notice.
 */
package com.melvazo.composeComponents.bikeDetail.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.DisplayText
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para

/**
 * If all three arguments are null, only the empty padded column is drawn.
 */
@Composable
fun UsedVehicleIntro(
    title: String?,
    price: String?,
    cityName: String?
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Long titles are cut to one line and end with an ellipsis.
        title?.let {
            DisplayText(
                text = it,
                color = AppTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // Fixing the direction to left-to-right keeps the currency label left of the amount, even
        // in a right-to-left locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The check ignores case, so "call for price" also drops the label. Any other
                // text, even an empty string, gets the label.
                price?.let {
                    // No currency prefix when the price is "Call for Price"
                    if (!it.equals("Call for Price", ignoreCase = true)) {
                        // This uses the same 6.dp top padding as the amount, so the label and the
                        // number line up.
                        H2(
                            text = stringResource(id = R.string.lbl_currency_pkr),
                            modifier = Modifier.padding(top = 6.dp),
                            color = AppTheme.colors.textPrimary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        // The 2.dp gap is added only along with the label, so a bare
                        // call-for-price text has no leading space.
                        Spacer(modifier = Modifier.width(2.dp))
                    }

                    H2(
                        text = it,
                        modifier = Modifier.padding(top = 6.dp),
                        color = AppTheme.colors.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
        // The city is drawn in the secondary text colour, under the price.
        cityName?.let {
            Para(
                text = it,
                modifier = Modifier.padding(top = 6.dp),
                color = AppTheme.colors.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
