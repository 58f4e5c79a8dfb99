/*
 * Renders the screen of offers on the user's vehicle. A Scaffold holds a top bar, whose back
 * action returns to the home screen with the stack cleared, and a lazy list. The list starts with
 * a best-offer row built from maxOffer, then shows one card per offer. Cards turn raw buyer-type
 * and status codes into display labels, and every amount is formatted through
 * Util.convertNumToWord. Previews render the screen in light and dark mode with an empty list.
 */
package com.melvazo.composeActivities.allDealerOffers

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.Para
import com.melvazo.core.utilities.cardShadow
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.search.OfferDto
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util

/**
 * When offersList is null or empty, only the best-offer row appears. A null or non-numeric
 * maxOffer is shown as 0.0.
 */
@Composable
fun AllOffersScreen(offersList: List<OfferDto>?, maxOffer: String?) {
    val context = LocalContext.current
    // The snackbar state is remembered so the same instance survives recomposition and stays
    // attached to the Scaffold's SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }

    // This Scaffold comes from the material package, which is where the backgroundColor parameter
    // used below comes from. Its content lambda receives padding that must be applied, or the list
    // would sit under the top bar.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            CustomTopBar(
                title = stringResource(id = R.string.lbl_offers_on_your_vehicle),
                backEnabled = true,
                backAction = { NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context) },
                actionItemIcon = null,
                actionItemClick = { }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        backgroundColor = AppTheme.colors.backgroundPrimary,
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues).padding(horizontal = 8.dp)
            ) {
                item {
                }

                // Best Offer Section
                item {
                    val bestOfferHeading = stringResource(id = R.string.lbl_best_offer)
                    // maxOffer is parsed before formatting. For example, "23" becomes 23.0, while
                    // null or "abc" falls back to 0.0, so the row always gets some value to show.
                    val convertNumToWord = Util.convertNumToWord(
                        context,
                        maxOffer?.toDoubleOrNull() ?: 0.0
                    )
                    BestOfferRow(bestOfferHeading, convertNumToWord)
                }

                // Latest Offers Section
                offersList?.let {
                    // No key is given, so cards are tracked by position and appear in the order of
                    // offersList.
                    items(it) { offer ->
                        OfferCardItem(offer)
                    }
                }

            }
        }
    )
}

/**
 * Draws one offer as a shadowed card with two rows: the buyer type and status on top, the buyer,
 * date and amount below.
 */
@Composable
fun OfferCardItem(offer: OfferDto) {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .cardShadow(8.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors().copy(containerColor = AppTheme.colors.backgroundSecondary),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Buyer types are mapped as follows: "Regular" shows "Private Buyer", and "Power
            // Seller" or "Dealer" shows "Business". Any other value passes through, and null shows
            // as empty. Only a status of exactly "invalid" shows "Withdrawn" in the error colour.
            // Otherwise the status text is empty but keeps its weight, so the buyer label stays at
            // half the row width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Buyer Type
                Para(
                    text = when (offer.buyerType) {
                        "Regular" -> "Private Buyer"
                        "Power Seller", "Dealer" -> "Business"
                        else -> offer.buyerType.orEmpty()
                    },
                    modifier = Modifier.weight(1f).padding(end = 8.dp)
                )
                // Status
                Dt(
                    text = if(offer.status == "invalid") "Withdrawn" else "",
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.errorPrimary,
                    textAlign = TextAlign.End)
            }
            // Weights of 1.5 and 0.5 give the details three quarters of the row and the amount one
            // quarter. A null buyer name or date becomes an empty string in the formatted text.
            // The amount uses the same fallback as the best offer, so null or non-numeric values
            // become 0.0.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Offer Details (Buyer, Date)
                Dt(
                    text = context.getString(R.string.offer_placed_by, offer.buyerName.orEmpty(), offer.date.orEmpty()),
                    modifier = Modifier.weight(1.5f), textAlign = TextAlign.Start)
                // Price in Words
                Para(text = Util.convertNumToWord(context, offer.amount?.toDoubleOrNull() ?: 0.0), modifier = Modifier.weight(.5f), color = AppTheme.colors.textPrimary, textAlign = TextAlign.End)
            }
        }
    }
}

/**
 * Stacks a large heading over a smaller description, with the description in the secondary text
 * colour.
 */
@Composable
fun OfferHeading(heading: String, description: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        H1(text = heading, modifier = Modifier.padding(top = 16.dp))
        Dt(text = description, modifier = Modifier.padding(top = 8.dp), color = AppTheme.colors.textSecondary)
    }
}

@Composable
fun BestOfferRow(bestOfferHeading: String, bestOfferValue: String) {
    val context = LocalContext.current
    // SpaceBetween pushes the heading to the left edge and the value to the right. Top alignment
    // keeps both texts level at their first line if either one wraps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        H1(text = bestOfferHeading)
        H1(text = bestOfferValue, color = AppTheme.colors.textPrimary)
    }
}

/**
 * Both previews render the same function. isSystemInDarkTheme follows each preview's uiMode, so
 * one shows the light colours and the other the dark ones.
 */
@Preview("Light Theme", uiMode = UI_MODE_NIGHT_NO, showSystemUi = true)
@Preview("Dark Theme", uiMode = UI_MODE_NIGHT_YES, showSystemUi = true)
@Composable
fun _previewSIFMAdStatisticsBottomSheet() {
    UsedCarSearchRecord()
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        // With an empty list, the preview shows only the best-offer row, formatted from "23".
        AllOffersScreen(listOf(), "23")
    }
}
