/*
 * Renders one benefit entry as a small round bullet and a heading on one row, with a description
 * stacked below, plus a preview sample. The caller's modifier comes before the column's own
 * padding, so its effects wrap around that inset.
 */
package com.melvazo.composeComponents.productpagescomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H3

@Composable
fun InsuranceBenefitRow(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            start = 16.dp, top = 8.dp, bottom = 8.dp
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // A 5dp square with 8dp corners, more than half its side, so the bullet comes out
            // round.
            Box(
                Modifier
                    .width(5.dp)
                    .height(5.dp)
                    .clip(
                        RoundedCornerShape(8.dp)
                    )
                    .background(AppTheme.colors.textPrimary)
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the title all width left after the dot and spacer, so long titles
            // wrap within the row.
            H3(
                text = title, modifier = Modifier.weight(1f), textAlign = TextAlign.Start
            )
        }
        Spacer(Modifier.height(8.dp))


        // The 20dp start inset moves the description past the bullet, whose dot and spacer take
        // 17dp, so it sits roughly under the title.
        Dt(
            text = description,
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.padding(start = 20.dp, end = 16.dp).fillMaxWidth()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InsuranceBenefitRowPreview() {
    // The 16dp top padding shows how a caller's modifier stacks with the column's own padding.
    InsuranceBenefitRow(
        title = "How to Verify the Auction Sheet of ",
        description = "In Pakistan, mostly, dealers buy Japanese cars with with with with with with with with with withw" +
                "  ww w w w ",
        modifier = Modifier.padding(top = 16.dp)
    )
}
