/*
 * Renders a card where the user picks an auction offer by stepping through allowed amounts, then
 * submits it or dismisses the card. The only local state is a step counter and the price derived
 * from it through the auction's getMinAllowedOffer. The minus and plus buttons change the counter
 * and recompute the price within the same click. The price appears once raw beside the currency
 * and once formatted in lacs. The amount leaves the card only through onPlaceOfferClick, and a
 * preview renders the card with a sample auction.
 */
package com.melvazo.composeComponents.general

import android.content.res.Configuration
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.SecondaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.Para
import com.melvazo.dto.search.AuctionInfo
import com.melvazo.dto.search.OfferPriceAndColor
import com.melvazo.utils.Util

/**
 * Nothing here hides or closes the card; what happens after either callback is up to the caller.
 */
@Composable
fun PlaceOfferDialog(
    auctionInfo: AuctionInfo,
    onPlaceOfferClick: (amount: Long) -> Unit,
    onCancelClick: () -> Unit,
) {
    // Read here because the Util helpers below take a Context argument.
    val context = LocalContext.current
    // The first shown price uses step 1, the same value incrementCount starts at. Both are
    // remembered, so the price and step survive recomposition but reset when the dialog leaves
    // composition. The price is recomputed for the current step when a new auctionInfo is passed.
    var incrementCount by remember { mutableIntStateOf(1) }
    var bidPrice by remember(auctionInfo) { mutableLongStateOf(auctionInfo.getMinAllowedOffer(incrementCount)) }
    // Chosen on each recomposition: the button reads as a revision only when the auction holds an
    // owner's offer with a non-null price. A null ownersOffer or a null price both keep the
    // new-offer text.
    var bidBtnText = stringResource(R.string.make_an_offer)
    if (auctionInfo.ownersOffer?.price != null) {
        bidBtnText = stringResource(R.string.revise_offer)
    }

    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.backgroundSecondary,
            disabledContainerColor = AppTheme.colors.backgroundSecondary
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),

        ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                H4(
                    stringResource(R.string.enter_max_offer_lbl),
                    modifier = Modifier.padding(start = 16.dp),
                    color = AppTheme.colors.textPrimary,
                )

                // Cancel is plain text made clickable, not a button, so it has no enabled state;
                // each tap only calls onCancelClick and changes no local state.
                Dt(
                    stringResource(R.string.lbl_cancel),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .clickable(onClick = { onCancelClick() }),
                    color = AppTheme.colors.textTertiary,
                )
            }



            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .border(
                        width = 1.dp,
                        color = AppTheme.colors.textTertiary,
                        shape = RoundedCornerShape(4.dp),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows the raw Long with no grouping; SpaceBetween pushes the currency label to
                // the far end of the bordered row.
                Para(
                    bidPrice.toString(), modifier = Modifier.padding(
                        start = 16.dp,
                        top = 8.dp,
                        bottom = 8.dp
                    ),
                    color = AppTheme.colors.textPrimary
                )

                val currency = Util.getCurrency(context)
                Dt(
                    currency,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    color = AppTheme.colors.textTertiary
                )
            }


            Spacer(modifier = Modifier.height(4.dp))

            // A second view of the same bidPrice, passed with the context and 2 to the Util
            // formatter and placed between the currency and the lacs label. It is rebuilt on
            // recomposition, so it follows every plus or minus tap.
            Para(
                "${
                    Util.getCurrency(context)
                } ${
                    Util.getPriceInLacsOrProperlyFormattedWithoutZero(
                        bidPrice.toLong(), context, 2
                    )
                } ${stringResource(R.string.lacs)}",
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                color = AppTheme.colors.textSecondary
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Always enabled; weight 1f gives it the width left after the two 50dp step
                // buttons and the spacer.
                PrimaryButton(
                    text = bidBtnText,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    enabled = true
                ) {
                    // Sends a newly computed minimum for the current step instead of reading
                    // bidPrice; both come from the same call with the same step count.
                    onPlaceOfferClick(auctionInfo.getMinAllowedOffer(incrementCount))
                }

                // bid amount decrement button
                SecondaryButton(
                    text = "-",
                    modifier = Modifier.width(50.dp),
                    enabled = incrementCount > 1
                ) {
                    // Runs only while the count is above 1, because the button is disabled
                    // otherwise, so the count never goes below 1. For example, at 2 a tap sets 1,
                    // recomputes the price for step 1 and disables this button.
                    incrementCount -= 1
                    bidPrice = auctionInfo.getMinAllowedOffer(incrementCount)
                }

                Spacer(modifier = Modifier.width(8.dp))

                // bid amount increment button
                SecondaryButton(
                    text = "+",
                    modifier = Modifier.width(50.dp),
                    enabled = true
                ) {
                    // No upper bound is applied; a tap at 1 sets 2, and the shown price becomes
                    // getMinAllowedOffer(2).
                    incrementCount += 1
                    bidPrice = auctionInfo.getMinAllowedOffer(incrementCount)
                }
            }
        }
    }
}


/**
 * Uses the day UI mode, under which isSystemInDarkTheme below reports false, so AppTheme gets the
 * light setting.
 */
@Preview(name = "Light Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun _previewPlaceOfferDialog() {
    AppTheme(isSystemInDarkTheme()) {
        // The preview sets only the starting price (the base of the minimum allowed offer).
        // ownersOffer is left at its default, so the preview shows the "make an offer" text.
        val auctionInfo = AuctionInfo().apply { startingPrice = OfferPriceAndColor().apply { price = 1234 } }
        // Both callbacks are no-ops, so taps in the preview only change the step and the price.
        PlaceOfferDialog(
            auctionInfo = auctionInfo,
            onPlaceOfferClick = {},
            onCancelClick = {})
    }
}
