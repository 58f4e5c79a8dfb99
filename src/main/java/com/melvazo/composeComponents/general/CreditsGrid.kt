/*
 * Lays out a list of themed credits as a three-column grid of cards, each showing an icon, a name
 * and a value. CreditsGrid pads the list with nulls up to a multiple of three. It then feeds that
 * list into a FlowRow capped at three items per row. Each real entry becomes a CreditGridItem and
 * each null becomes an equally weighted spacer, so cards in a partial last row keep the same width
 * as cards in full rows. The preview renders five copies of one credit in both light and dark UI
 * modes.
 */
package com.melvazo.composeComponents.general

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.SmallText
import com.melvazo.core.utilities.cardShadow
import com.melvazo.dto.dealers.ThemedCredit

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CreditsGrid(
    creditsList: List<ThemedCredit>,
    darkTheme : Boolean,
    modifier: Modifier = Modifier,
) {
    // Pad with nulls so the last row is filled up to three columns
    val adjustedCreditsList = remember(creditsList) {
        // Example: 5 credits give remainder 2, so one null is added, making 6 slots and two full
        // rows; an exact multiple of three adds nothing, and an empty list stays empty.
        val adjustedList: MutableList<ThemedCredit?> = creditsList.toMutableList()
        val remainder = adjustedList.size % 3
        if (remainder != 0) {
            val itemsToAdd = 3 - remainder
            repeat(itemsToAdd) {
                adjustedList.add(null)
            }
        }
        adjustedList
    }

    // Weights share space only among items in the same row, so maxItemsInEachRow must stay equal
    // to the padding width of three or column widths will differ between rows.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        maxItemsInEachRow = 3,
    ) {
        adjustedCreditsList.forEach { credit ->
            if (credit != null) {
                CreditGridItem(
                    credit, darkTheme = darkTheme,
                    Modifier.weight(1f)
                )
            }else{
                // The spacer takes the same weight as a card, so real cards in the last row keep
                // one-third width instead of stretching.
                Spacer(
                    Modifier
                        .weight(1f)
                        .height(80.dp)
                )
            }
        }
    }
}

@Composable
fun CreditGridItem(
    credit: ThemedCredit,
    darkTheme: Boolean,
    modifier: Modifier = Modifier
) {
    // Bottom padding is applied before the fixed height, so each slot is 108dp tall with a 92dp
    // card, and this padding is the only vertical gap between rows.
    Card(
        modifier = modifier.padding(bottom = 16.dp).fillMaxWidth().height(92.dp)
            .cardShadow(elevation = 5.dp),
        shape = RoundedCornerShape(5.dp),
        backgroundColor = AppTheme.colors.backgroundSecondary,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // In dark theme the dark drawable is used when it is non-null, otherwise the light
            // one; in light theme the light drawable is always used.
            Image(
                painter = painterResource(id = if (darkTheme) credit.darkDrawable ?: credit.lightDrawable else credit.lightDrawable),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
            // Setting minLines and maxLines both to 2 reserves two lines for every name, so icons
            // and values line up across cards whether or not a name wraps.
            SmallText(
                credit.name,
                modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp).fillMaxWidth(),
                color = AppTheme.colors.textPrimary,
                maxLines = 2,
                minLines = 2,
                textAlign = TextAlign.Center
            )
            SmallText(
                text = credit.value.toString(),
                modifier = Modifier.padding(top = 4.dp),
                color = AppTheme.colors.textPrimary
            )
        }
    }
}

@Preview(name = "Light Theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun _previewCreditsGrid() {
    val credit = ThemedCredit(
        lightDrawable = R.drawable.ic_dealer_notes,
        darkDrawable = R.drawable.ic_dealer_notes,
        value = 3,
        name = "Boost\nCredits"
    )
    val listOfCredits = arrayListOf(
        credit, credit, credit, credit, credit
    )
    // Both the theme and the grid read the system dark mode, so each preview's uiMode drives
    // colors and icon choice together.
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        CreditsGrid(
            listOfCredits,
            isSystemInDarkTheme()
        )
    }
}
