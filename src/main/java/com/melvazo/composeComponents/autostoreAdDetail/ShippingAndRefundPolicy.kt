/*
 * Builds the shipping and return policy section of an ad detail screen as three stacked rows on
 * the secondary background. The first row holds a title and a read-more button that opens the
 * return policy detail screen. The second row shows the estimated delivery time, but only when the
 * ad's expectedTimeToDeliver is not reported missing by ValueVerificationHelper. The third row
 * pairs a fixed return policy label with fixed text from string resources. The AdResult parameter
 * feeds only the delivery row.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.Para
import com.melvazo.dto.AdResult
import com.melvazo.methods.NavigationMediator

@Composable
fun ShippingAndReturnPolicy(
    deliveryTime: AdResult
) {
    // The context is read here during composition because the click lambda below is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight(1f), the title box takes all width left after the button is measured, so
            // a long title wraps instead of pushing the button out of the row.
            Box(modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                H1(
                    text = stringResource(id = R.string.shipping_time_amp_return_policy),
                    color = AppTheme.colors.textPrimary
                )
            }

            TertiaryButton(
                buttonText = stringResource(id = R.string.lbl_read_more),
                modifier = Modifier.padding(end = 16.dp),
                12
            ) {
                // Navigation uses the context captured at the start of composition.
                NavigationMediator.navigateToReturnPolicyDetail(context)
            }

        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // When the value is missing, the Row is still composed but empty, so its 8dp bottom
            // padding stays in the layout.
            if (!ValueVerificationHelper.isValueMissing(deliveryTime.expectedTimeToDeliver)) {

                // The label is the only weighted child here, so it gets all the width the
                // unweighted value box leaves over, whatever the 0.5f fraction.
                Para(
                    text = stringResource(id = R.string.estimated_delivery_time),
                    modifier = Modifier.weight(0.5f),
                    textAlign = TextAlign.Start,
                    color = AppTheme.colors.textSecondary
                )

                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // The value text is laid out left to right even under a right-to-left screen
                    // direction, while the label keeps the screen's direction; TextAlign.End then
                    // resolves to the right edge inside this box.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr
                    ) {

                        Para(
                            text = deliveryTime.expectedTimeToDeliver,
                            textAlign = TextAlign.End,
                            color = AppTheme.colors.textPrimary
                        )
                    }
                }
            }

        }


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {

            Para(
                text = stringResource(id = R.string.return_policy),
                modifier = Modifier.weight(0.5f),
                textAlign = TextAlign.Start,
                color = AppTheme.colors.textSecondary
            )

            // Both texts carry weight 0.5f, so they split the row evenly, e.g. a 360dp row minus
            // 32dp padding leaves 164dp for each.
            Para(
                text = stringResource(id = R.string.return_policy_text),
                modifier = Modifier.weight(0.5f),
                textAlign = TextAlign.End,
                color = AppTheme.colors.textPrimary,
            )

        }

    }
}
